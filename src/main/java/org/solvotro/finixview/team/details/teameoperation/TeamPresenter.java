/*
 * Drives the team screen by sending broadcast requests and reacting to broadcast results. Each
 * action method shows a loading state where needed and sends a BUSINESS_* intent carrying a
 * "parameter" bundle through BackgroundMessage. The receiver exposed by getReceiver then handles
 * the matching EVENT_HTTP_*_SUCCESS and _ERR actions listed in the shared filter. It updates the
 * view, sets the activity result and closes the screen after a dismiss or quit. The only state
 * carried between a request and its reply is the accid saved by attornTeam.
 */
package org.solvotro.finixview.team.details.teameoperation;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Teamdatails;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.utils.ActivityUtils;

public class TeamPresenter implements TeamContract.Presenter{

    private final TeamContract.View mView;
    /**
     * The filter is static, so every presenter instance shares the same set of actions.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        // Each request has a success and an error action, and onReceive has a case for each of
        // them.
        mFilter.addAction("EVENT_HTTP_TEAM_DATAILS_SUCCESS");
        mFilter.addAction("EVENT_HTTP_TEAM_DATAILS_ERR");

        mFilter.addAction("EVENT_HTTP_DISMISS_TEAM_SUCCESS");
        mFilter.addAction("EVENT_HTTP_DISMISS_TEAM_ERR");

        mFilter.addAction("EVENT_HTTP_QUIT_TEAM_SUCCESS");
        mFilter.addAction("EVENT_HTTP_QUIT_TEAM_ERR");

        mFilter.addAction("EVENT_HTTP_ATTORN_TEAM_SUCCESS");
        mFilter.addAction("EVENT_HTTP_ATTORN_TEAM_ERR");
    }

    public TeamPresenter(TeamContract.View mView) {
        this.mView = mView;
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

    /**
     * Set by attornTeam before its request goes out, and read when the transfer-success reply
     * arrives. A second transfer sent before the first reply overwrites it.
     */
    private String accid;
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Replies carry their data in a "Bundle" extra. Only the team-details cases read it,
            // so the other replies work without one.
            Bundle bundle = intent.getBundleExtra("Bundle");
            switch (intent.getAction()) {
                //获取队伍数据
                case "EVENT_HTTP_TEAM_DATAILS_SUCCESS":
                    Teamdatails teamInfo = (Teamdatails) bundle.getSerializable("data");
                    mView.loadTeamInfo(teamInfo);
                    break;
                case "EVENT_HTTP_TEAM_DATAILS_ERR":
                    // The message text picks the toast: "error=11" means a timeout; the
                    // missing-team text and anything else give the no-team-info message.
                    String msg = bundle.getString("msg","");
                    if(msg.contains("wrong tid,no teaminfo")){
                        mView.toastError(R.string.not_team_info);
                    }else if(msg.contains("error=11")){
                        mView.toastError(R.string.request_overtime);
                    }else{
                        mView.toastError(R.string.not_team_info);
                    }
                    // errorView runs after every details failure, whatever toast was shown.
                    mView.errorView();
                    break;
                case "EVENT_HTTP_DISMISS_TEAM_SUCCESS":
                    mView.hideLoading();
                    // The caller learns the reason through RESULT_EXTRA_REASON before onBack
                    // finishes the activity.
                    mView.getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("RESULT_EXTRA_REASON", "RESULT_EXTRA_REASON_DISMISS"));
                    onBack();
                    break;
                case "EVENT_HTTP_DISMISS_TEAM_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.dismiss_team_failed);
                    break;
                case "EVENT_HTTP_ATTORN_TEAM_SUCCESS":
                    mView.hideLoading();
                    mView.updateViewTeamMember(accid);
                    break;
                case "EVENT_HTTP_ATTORN_TEAM_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.transfer_error);
                    break;
                case "EVENT_HTTP_QUIT_TEAM_SUCCESS":
                    mView.hideLoading();
                    // The quit success message is shown through toastError, the same call used for
                    // errors.
                    mView.toastError(R.string.team_invalid_tip);
                    mView.getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("RESULT_EXTRA_REASON", "RESULT_EXTRA_REASON_QUIT"));
                    onBack();
                    break;
                case "EVENT_HTTP_QUIT_TEAM_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.quit_team_error);
                    break;
            }
        }
    };

    @Override
    public void dismissTeam(String userId) {
        mView.showLoading(R.string.wait_for);
        // The id is sent as a Long; a null or non-numeric userId throws NumberFormatException
        // before any loading is undone.
        Number users = Long.valueOf(userId);
        Intent dismissTeamIntent = new Intent("BUSINESS_DISMISS_TEAM");
        Bundle mBundle1 = new Bundle();
        mBundle1.putSerializable("userId", users);
        dismissTeamIntent.putExtra("parameter", mBundle1);
        BackgroundMessage.sendBroadcast(dismissTeamIntent);
    }

    @Override
    public void quitTeam(String userId) {
        mView.showLoading(R.string.wait_for);
        Number users = Long.valueOf(userId);
        // Same request shape as dismissTeam, only the action differs.
        Intent dismissTeamIntent = new Intent("BUSINESS_QUIT_TEAM");
        Bundle mBundle1 = new Bundle();
        mBundle1.putSerializable("userId", users);
        dismissTeamIntent.putExtra("parameter", mBundle1);
        BackgroundMessage.sendBroadcast(dismissTeamIntent);
    }


    @Override
    public void attornTeam(Number teamId, String accid, String ownerId) {
        mView.showLoading(R.string.wait_for);
        // Parsed before anything is sent, so a bad ownerId throws with the loading state already
        // showing.
        Number ownerIId = Long.valueOf(ownerId);
        Intent dismissTeamIntent = new Intent("BUSINESS_ATTORN_TEAM");
        Bundle mBundle1 = new Bundle();
        // Saved on the presenter so the success case can pass the new owner to
        // updateViewTeamMember.
        this.accid = accid;
        mBundle1.putString("accid",this.accid);
        mBundle1.putSerializable("ownerId", ownerIId);
        dismissTeamIntent.putExtra("parameter", mBundle1);
        BackgroundMessage.sendBroadcast(dismissTeamIntent);
    }

    @Override
    public void getTeamData(String tid) {
        // No loading indicator here; a failure is handled by the details-error case in the
        // receiver.
        Intent TeamDatailsIntent = new Intent("BUSINESS_TEAM_DATAILS");
        Bundle mBundle = new Bundle();
        mBundle.putString("tid", tid);
        TeamDatailsIntent.putExtra("parameter", mBundle);
        BackgroundMessage.sendBroadcast(TeamDatailsIntent);
    }

    @Override
    public void finish(boolean isLoadAnim) {
        ActivityUtils.finishActivity(mView.getActivity(), isLoadAnim);
    }

    @Override
    public void onBack() {
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }
}
