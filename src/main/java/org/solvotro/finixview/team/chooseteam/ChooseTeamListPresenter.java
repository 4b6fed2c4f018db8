/*
 * Presenter for the team-choice screen, which sends requests as broadcasts through
 * BackgroundMessage and handles their results in a BroadcastReceiver. The receiver and its filter
 * are handed out through getReceiver and getFilter for registration. recortTeams saves the chosen
 * team for a user. A save success shows a toast, updates the team id and closes the activity. A
 * team-list success passes the deserialized list to the view.
 */
package org.solvotro.finixview.team.chooseteam;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.httpmoduleutils.module.team.Teams;
import app.tech.efy.httpmoduleutils.module.user.PreservationTeamsData;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.utils.ActivityUtils;

/**
 * @Description 团队列表数据
 */
public class ChooseTeamListPresenter implements ChooseTeamListContract.Presenter {

    /**
     * 广播
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Loading is hidden on every handled result, including team-list results, which
            // UpdateTeam starts without showing a loading indicator.
            mView.hideLoading();
            switch (intent.getAction()) {
                case "EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS":
                    mView.toast(R.string.team_preservation_succes);
                    mView.updateTeamid();
                    onBack();
                    break;
                case "EVENT_ON_HTTP_RECORD_TEAMS_ERROR":
                    mView.toastError(R.string.team_preservation_fail);
                    break;
                case "EVENT_GET_TEAM_LIST_SUCCESS":
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    // The list arrives serialized under "data" inside the "Bundle" extra and is
                    // cast back unchecked to a list of Teams.
                    List<Teams> teamList = (ArrayList) bundle.getSerializable("data");
                    mView.updateTeam(teamList);
                    break;
                case "EVENT_GET_TEAM_LIST_ERROR":
                    mView.errorView();
                    break;
            }
        }
    };

    /**
     * 广播类型
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        // The filter is static, so all presenter instances share these four actions, and they must
        // match the case labels in the receiver above.
        mFilter.addAction("EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS");
        mFilter.addAction("EVENT_ON_HTTP_RECORD_TEAMS_ERROR");
        mFilter.addAction("EVENT_GET_TEAM_LIST_SUCCESS");
        mFilter.addAction("EVENT_GET_TEAM_LIST_ERROR");
    }

    /**
     * Set once in the constructor, which also registers this presenter with the view, so the view
     * must be fully usable before construction.
     */
    private final ChooseTeamListContract.View mView;

    public ChooseTeamListPresenter(ChooseTeamListContract.View view) {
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
    public void recortTeams(String uid, Teams teams) {
        mView.showLoading(R.string.load_more);
        // The request travels as a PreservationTeamsData serialized under "preservationTeamsData",
        // inside a bundle stored as the "parameter" extra.
        Intent intent = new Intent("BUSINESS_RECORD_TEAMS");
        Bundle bundle = new Bundle();
        PreservationTeamsData preservationTeamsData = new PreservationTeamsData();
        preservationTeamsData.setUserId(uid);
        preservationTeamsData.setTeamId(teams.getTeamid());
        preservationTeamsData.setTeamName(teams.getTeamName());
        bundle.putSerializable("preservationTeamsData", preservationTeamsData);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void UpdateTeam() {
        // An empty "parameter" bundle is still attached, so the handler of "BUSINESS_MY_TEAM"
        // always finds that extra.
        Intent intent = new Intent("BUSINESS_MY_TEAM");
        Bundle bundle = new Bundle();
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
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
    public void onBack() {
        ActivityUtils.finishActivity(mView.getActivity(),true);
    }

}
