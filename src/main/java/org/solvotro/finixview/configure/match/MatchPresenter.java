/*
 * Runs the manual base-matching screen. Both match and refresh show a loading indicator, put a
 * parameter Bundle that includes the hosting MenuActivity's iccid into an Intent, and send it
 * through BackgroundMessage. The receiver, exposed with the shared filter through getReceiver and
 * getFilter, ends the loading state with a toast when one of the two manual link replies arrives.
 * onBack removes the fragment and asks the activity to show the menu again.
 */
package org.solvotro.finixview.configure.match;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class MatchPresenter implements MatchContract.Presenter {

    private final MatchContract.View mView;
    /**
     * Static, so every instance shares one filter, and the static block below fills it once when
     * the class loads.
     */
    private static IntentFilter mFilter = new IntentFilter();
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both reply actions end the loading state that match started: success shows a plain
            // toast and failure an error toast. Other actions the filter admits, such as "Test",
            // match no case and have no effect.
            switch(intent.getAction()) {
                case "EVENT_WORK_FLIGHT_LINK_BASE_SUCCESS_MANUAL":
                    mView.hideLoading();
                    mView.toast(R.string.match_success);
                    break;
                case "EVENT_WORK_FLIGHT_LINK_BASE_ERR_MANUAL":
                    mView.hideLoading();
                    mView.toastError(R.string.match_error);
                    break;
            }
        }
    };

    /*应进行的Action请于此处进行注册*/
    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_WORK_FLIGHT_LINK_BASE_SUCCESS_MANUAL");
        mFilter.addAction("EVENT_WORK_FLIGHT_LINK_BASE_ERR_MANUAL");
    }


    /**
     * Registers itself with the view during construction, so the view already holds this presenter
     * when the constructor returns.
     */
    public MatchPresenter(MatchContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {}

    public void refresh() {
        mView.showLoading(R.string.geting);
        Intent intent = new Intent("CONFIGURE_GET_FLIGHT_BASE");
        Bundle parameter = new Bundle();
        // The view's activity must be a MenuActivity for this cast to work. The iccid comes from
        // that activity, and state is sent as the short value 0.
        parameter.putString("iccid", (((MenuActivity) mView.getActivity()).getIccid()));
        parameter.putShort("state", (short) 0);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    /*获取Presenter注册的消息管理器*/
    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    /*获取Fragment所需要接收的消息类型*/
    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }

    @Override
    public void onBack() {
        // The fragment is removed before the activity is asked to show the menu. The view must be
        // a MatchFragment for the cast to work.
        FragmentUtils.removeFragment((MatchFragment) mView);
        ((MenuActivity)mView.getActivity()).showMenu();
    }

    @Override
    public void match(String baseSN) {
        mView.showLoading(R.string.setting);
        Intent intent = new Intent("BUSINESS_FLIGHT_LINK_BASE");
        Bundle parameter = new Bundle();
        parameter.putString("iccid", (((MenuActivity) mView.getActivity()).getIccid()));
        parameter.putString("baseSN", baseSN);
        parameter.putBoolean("isManual", true);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }
    public void onRefresh() {
        refresh();
    }
}
