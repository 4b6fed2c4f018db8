/*
 * Drives the team land list by sending request broadcasts and reacting to result broadcasts. A
 * team list result is stored in teamList and turns refresh on. refreshTop and loadBottom then send
 * BUSINESS_DRAW_GET_TEAM_LAND with a page size of 20, a time cursor and a team id string. Land
 * results go to the view by its refresh status, either replacing or appending the list, while add
 * and delete events change single items. currentTeam picks one team, or all teams with id -1, and
 * start must run before the first request to set that default.
 */
package org.solvotro.finixview.draw.land.teamland;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.team.Teams;

import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;

public class DrawTeamLandPresenter implements DrawTeamLandContract.Presenter {
    private final DrawTeamLandContract.View mView;
    /**
     * Static, so one filter is shared by every presenter instance. Matching actions that the
     * switch does not list, such as Test, fall to default and are ignored.
     */
    private static IntentFilter mFilter = new IntentFilter();
    private List<Teams> teamList;
    /**
     * Page size sent with each request; the fragment's checks against 20 only hold while this
     * value stays equal to 20.
     */
    private static int MAX_LIMIT = 20;
    /**
     * Team id -1 selects all teams in the requests; start sets it along with the all-teams name.
     */
    private Teams currentTeam=new Teams();
    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_DRAW_TEAM_LAND_SUCCESS");
        mFilter.addAction("EVENT_DRAW_TEAM_LAND_ERROR");
        mFilter.addAction("EVENT_GET_TEAM_LIST_SUCCESS");
        mFilter.addAction("EVENT_GET_TEAM_LIST_ERROR");
        mFilter.addAction("EVENT_DRAW_ADD_LAND_SUCCESS");
        mFilter.addAction("EVENT_DRAW_ADD_LAND_ERROR");
        mFilter.addAction("DELETE_LAND");


    }

    public DrawTeamLandPresenter(DrawTeamLandContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        currentTeam.setTeamid(-1);
        currentTeam.setTeamName(mView.getContext().getResources().getString(R.string.allTeam));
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
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                //Team
                case "EVENT_GET_TEAM_LIST_SUCCESS": {
                    // teamList is left unchanged if the bundle is missing, but refresh is turned
                    // on in either case.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        teamList = (List<Teams>) bundle.getSerializable("data");
                    }
                    mView.setRefreshon();
                }
                break;
                case "EVENT_GET_TEAM_LIST_ERROR":
                    mView.setRefreshno();
                    break;
                case "EVENT_DRAW_TEAM_LAND_SUCCESS": {
                    Log.i("12345", "EVENT_DRAW_TEAM_LAND_SUCCESS");
                    Bundle listbundle = intent.getBundleExtra("Bundle");
                    if (listbundle != null) {
                        List<Lands.LandItem> list = (List<Lands.LandItem>) listbundle.getSerializable("data");
                        // Status 1 means this page answers a refresh and replaces the list, and 0
                        // means it answers a load-more and is appended. With -1 the page is
                        // dropped.
                        int i = mView.getRefreshStatus();
                        if (i == 1) {
                            Log.i("1234567", "刷新成功");
                            mView.showLandList(list);
                        } else if (i == 0) {
                            mView.addLandList(list);
                            Log.i("1234567", "加载成功");
                        }
                    }
                }
                break;
                case "EVENT_DRAW_TEAM_LAND_ERROR":{
                    Log.i("12345", "EVENT_DRAW_MY_LAND_ERROR");
                    // Errors are routed the same way: a refresh error clears the list, a load-more
                    // error is reported on the footer, and -1 ignores it.
                    int i = mView.getRefreshStatus();
                    if (i == 1) {
                        mView.RefreshError();
                        Log.i("1234567", "刷新失败");
                    } else if (i == 0) {
                        mView.LoadError();
                        Log.i("1234567", "加载失败");
                    }
                }
                break;
                case "EVENT_DRAW_ADD_LAND_SUCCESS": {
                    //新增地块加入列表
                    Log.i("11111", "team add——land");
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    LandDetailInfo land = (LandDetailInfo) bundle.getSerializable("data");
                    // LandItem is an inner class, so creating one needs a Lands instance. Its
                    // fields are copied from the detail, with area turned into a string.
                    Lands lands = new Lands();
                    Lands.LandItem item = lands.new LandItem();
                    item.setLandId(land.getLandId());
                    item.setLandName(land.getLandName());
                    item.setOwnerName(land.getOwnerName());
                    item.setArea(String.valueOf(land.getArea()));
                    item.setCreateTime(land.getCreateTime());
                    item.setType(land.getType());
                    item.setTeamName(land.getTeamName());
                    item.setBorder(land.getBorder());
                    item.setObstacle(land.getObstacle());
                    // The new land is shown only when teams are known and non-empty, and the
                    // selected entry is all teams or matches the land's team id. For example, with
                    // team 5 selected, land of team 7 is skipped.
                    if (teamList==null){
                        mView.complete();
                    }else if (teamList!=null&&teamList.size()==0){
                        mView.setEmptyTeam();
                    }else {
                        if (currentTeam != null && teamList != null && teamList.size() > 0 && (currentTeam.getTeamid()==-1 || currentTeam.getTeamid() == land.getTeamId())) {
                        Log.i("11111", "team add——land true");
                        mView.addLand(item);

                        }
                    }
                }
                break;
                case "DELETE_LAND": {
                    Log.i("11111", "team delete——land");
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    // The item to remove is read under the key land, not data as in the other
                    // events.
                    Lands.LandItem land = (Lands.LandItem) bundle.getSerializable("land");
                    mView.deleteLand(land);
                }
                break;
                case "EVENT_DRAW_ADD_LAND_ERROR":
                default:
                    break;
            }
        }
    };

    @Override
    public void refreshTeam(Teams team) {
        // The old team's items are cleared before switching teams, then refresh is turned on for
        // the new team.
        mView.clearList();
        currentTeam=team;
        mView.setRefreshon();
    }
    @Override
    public void refreshTop() {
        // With no team list yet, the refresh is just ended. With an empty list, the no-team
        // message is shown and no request is sent.
        if(teamList==null ){
            mView.complete();
        }else if (teamList!=null&&teamList.size()==0){
            mView.setEmptyTeam();
        }else {
            long id = -1;
            String id1 = "";
            // With all teams selected, every id is followed by a comma, so teams 3 and 7 give 3,7,
            // with a trailing comma. Otherwise the single current id is sent.
            if (teamList != null && currentTeam.getTeamid() == -1) {
                for (Teams team :teamList){
                    id1 += team.getTeamid()+",";
                }
            }else{
                id1=String.valueOf(currentTeam.getTeamid());
            }
            Intent intent = new Intent("BUSINESS_DRAW_GET_TEAM_LAND");
            Log.i("123456", "BUSINESS_DRAW_GET_TEAM_LAND");
            Bundle parameter = new Bundle();
            parameter.putInt("pageSize", MAX_LIMIT);
            // The first page is always requested with a time cursor of -1.
            parameter.putLong("timeStamp", id);
            parameter.putString("teamid", id1);

            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
        }
    }


    @Override
    public void loadBottom(long timeStamp) {
        if(teamList==null){
            mView.complete();
        }else {
            String id = "";
            // Builds the same id string as refreshTop, but a null currentTeam also counts as all
            // teams. An empty teamList with all teams selected sends an empty id string, and the
            // cursor is the given time stamp.
            if (teamList != null && (currentTeam == null || currentTeam.getTeamid() == -1)) {
                for (Teams team : teamList) {
                    id += team.getTeamid() + ",";
                }
            } else {
                id = String.valueOf(currentTeam.getTeamid());
            }
            Intent intent = new Intent("BUSINESS_DRAW_GET_TEAM_LAND");
            Log.i("123456", "BUSINESS_DRAW_GET_TEAM_LAND");
            Bundle parameter = new Bundle();
            parameter.putInt("pageSize", MAX_LIMIT);
            parameter.putLong("timeStamp", timeStamp);
            parameter.putString("teamid", id);
            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
        }
    }
}
