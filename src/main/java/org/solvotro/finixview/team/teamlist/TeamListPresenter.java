/*
 * Creates a team for the signed-in user, opens the team chooser and closes the screen. addTeam
 * checks the name and the stored user id, shows loading and broadcasts BUSINESS_ADD_TEAM with a
 * "parameter" Bundle. The receiver hides loading, then either toasts success and asks the view to
 * refresh its teams, or shows a create error. getReceiver and getFilter expose the receiver and
 * its two actions.
 */
package org.solvotro.finixview.team.teamlist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.im.config.preference.Preferences;
import org.solvotro.finixview.team.chooseteam.ChooseTeamListActivity;
import org.solvotro.finixview.utils.ActivityUtils;

/**
 * Team list presenter: creates a team under the signed-in user (BUSINESS_ADD_TEAM), opens the
 * team chooser, and closes the screen.
 */
public class TeamListPresenter implements TeamListContract.Presenter {

    /**
     * Static, so every instance shares one filter. It matches the two actions the receiver's
     * switch handles.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("EVENT_HTTP_ADD_TEAM_SUCCESS");
        mFilter.addAction("EVENT_HTTP_ADD_TEAM_ERR");
    }

    private final TeamListContract.View mView;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mView.hideLoading();
            switch (intent.getAction()) {
                case "EVENT_HTTP_ADD_TEAM_SUCCESS":
                    mView.toast(R.string.added);
                    mView.refreshTeams();
                    break;
                case "EVENT_HTTP_ADD_TEAM_ERR":
                    mView.toastError(R.string.create_error);
                    break;
            }
        }
    };

    public TeamListPresenter(TeamListContract.View view) {
        mView = view;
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
    public void addTeam(String teamName) {
        // Rejects null, empty and blank names. For example, "  " trims to "", so an error toast is
        // shown and nothing is sent.
        if (TextUtils.isEmpty(teamName) || TextUtils.isEmpty(teamName.trim())) {
            mView.toastError(R.string.not_allow_empty);
            return;
        }
        String userId = Preferences.getUserId();
        // Without a stored user id, nothing is sent and no loading indicator is shown.
        if (TextUtils.isEmpty(userId)) {
            mView.toastError(R.string.error_get_user_data);
            return;
        }
        mView.showLoading(R.string.wait_for);
        Intent intent = new Intent("BUSINESS_ADD_TEAM");
        Bundle bundle = new Bundle();
        // The trimmed name is sent, so " Alpha " goes out as "Alpha".
        bundle.putString("teamName", teamName.trim());
        // The creator id is sent as a Long, so the stored id must be a decimal number for
        // Long.valueOf to parse it.
        bundle.putSerializable("teamCreaterId", Long.valueOf(userId));
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void chooseTeam() {
        Bundle bundle = new Bundle();
        // The chooser is started with the "sign" flag set to true.
        bundle.putBoolean("sign", true);
        ActivityUtils.startActivity(bundle, ChooseTeamListActivity.class);
    }

    @Override
    public void onBack() {
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }
}
