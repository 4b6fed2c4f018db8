/*
 * Submits feedback and reports the outcome through local broadcasts. commitFeedBack shows a
 * loading indicator and broadcasts the text together with the device model and OS release. The
 * receiver handed to the view hides the loading indicator and toasts success or failure when one
 * of the two reply actions in the shared filter arrives. The constructor attaches the presenter to
 * its view immediately. start and result do nothing.
 */
package org.solvotro.finixview.user.feedback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.utils.ActivityUtils;

public class FeedBackPresenter implements FeedBackContract.Presenter {

    private final FeedBackContract.View mView;

    public FeedBackPresenter(FeedBackContract.View view) {
        mView = view;

        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    /**
     * Static, so every presenter instance returns the same filter, which matches exactly the two
     * reply actions added below.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        // Add intent
        mFilter.addAction("EVENT_UPDATE_MY_SUGGESTION_SUCCESS");
        mFilter.addAction("EVENT_UPDATE_MY_SUGGESTION_ERR");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Loading is hidden for any delivered action before the outcome toast is chosen.
            mView.hideLoading();

            switch (intent.getAction()) {


                case "EVENT_UPDATE_MY_SUGGESTION_SUCCESS":
                    mView.toast(R.string.submit_suggestion_success);
                    break;

                case "EVENT_UPDATE_MY_SUGGESTION_ERR":
                    mView.toastError(R.string.submit_suggestion_err);
                    break;
            }
        }
    };

    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }


    @Override
    public void onBack() {
        // Closes the activity that hosts the view.
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }

    @Override
    public void commitFeedBack(String suggest) {
        mView.showLoading(R.string.wait_for);

        // Example: model "M1" and release "10" give "M1----10".
        String deviceInfo = getSystemModel() +"----" + getSystemVersion();
        Intent intent = new Intent("BUSINESS_UPDATE_MY_SUGGESTION");
        Bundle bundle = new Bundle();

        bundle.putString("suggest", suggest);
        bundle.putString("deviceInfo", deviceInfo);

        // The request fields travel inside a nested Bundle under "parameter", not as top-level
        // extras.
        intent.putExtra("parameter", bundle);
        BackgroundMessage.getLocalBroadcastManager().sendBroadcast(intent);
    }

    public String getSystemVersion() {

        return Build.VERSION.RELEASE;
    }

    public String getSystemModel() {
        return Build.MODEL;
    }
}
