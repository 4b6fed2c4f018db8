/*
 * Sends two requests as broadcasts and turns their results into view calls: one loads a member's
 * details and one removes that member from a team. Each request shows a loading indicator and
 * sends an Intent whose "parameter" extra is a Bundle of string arguments. The receiver hides the
 * loading indicator first, then maps the success and error actions to view methods. getReceiver
 * and getFilter expose that receiver and the four actions it handles. The constructor hands the
 * presenter to the view before anything else is called.
 */
package org.solvotro.finixview.team.details.user.teamuser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.UserDetailVo;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.im.config.preference.Preferences;
import org.solvotro.finixview.utils.ActivityUtils;

/**
 * Asks the team business module for a member's data (BUSINESS_GET_USER_DETAIL) and removes the
 * member from the team (BUSINESS_REMOVE_TEAM_MEMBER), reporting both to the view.
 */
public class TeamUserDataPresenter implements TeamUserDataContract.Presenter {

    /**
     * Static, so every instance shares one filter. It lists exactly the four actions that the
     * receiver's switch handles.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("EVENT_HTTP_GET_USER_DETAIL_SUCCESS");
        mFilter.addAction("EVENT_HTTP_GET_USER_DETAIL_ERR");
        mFilter.addAction("EVENT_HTTP_REMOVE_TEAM_MEMBER_SUCCESS");
        mFilter.addAction("EVENT_HTTP_REMOVE_TEAM_MEMBER_ERR");
    }

    private final TeamUserDataContract.View mView;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs before the switch, so any of the four results ends the wait that getUserData or
            // removeMember started.
            mView.hideLoading();
            Bundle bundle = intent.getBundleExtra("Bundle");
            switch (intent.getAction()) {
                case "EVENT_HTTP_GET_USER_DETAIL_SUCCESS":
                    // A success with no "Bundle" extra, or with no "data" entry in it, falls
                    // through to errorView rather than passing null to updateView.
                    UserDetailVo userDetailVo = bundle == null ? null : (UserDetailVo) bundle.getSerializable("data");
                    if (userDetailVo == null) {
                        mView.errorView();
                    } else {
                        mView.updateView(userDetailVo);
                    }
                    break;
                case "EVENT_HTTP_GET_USER_DETAIL_ERR":
                    mView.errorView();
                    break;
                case "EVENT_HTTP_REMOVE_TEAM_MEMBER_SUCCESS":
                    mView.memberRemoved();
                    break;
                case "EVENT_HTTP_REMOVE_TEAM_MEMBER_ERR":
                    // Every removal error is reported to the user as a missing permission,
                    // whatever the cause.
                    mView.toastError(R.string.no_permission);
                    break;
            }
        }
    };

    public TeamUserDataPresenter(TeamUserDataContract.View view) {
        mView = view;
        // Registers with the view during construction, so the view can call back as soon as the
        // presenter exists.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void result(int requestCode, int resultCode) {
    }

    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }

    @Override
    public void getUserData(String accid) {
        mView.showLoading(R.string.wait_for);
        Intent intent = new Intent("BUSINESS_GET_USER_DETAIL");
        Bundle bundle = new Bundle();
        // The member to load is sent under the key "accid".
        bundle.putString("accid", accid);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void removeMember(String accid, String tid) {
        mView.showLoading(R.string.wait_for);
        Intent intent = new Intent("BUSINESS_REMOVE_TEAM_MEMBER");
        Bundle bundle = new Bundle();
        bundle.putString("userAccid", accid);
        // The signed-in account is read from Preferences at call time and sent as the team owner,
        // next to the member's "userAccid" and the team "tid".
        bundle.putString("ownerAccid", Preferences.getUserAccount());
        bundle.putString("tid", tid);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void onBack() {
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }
}
