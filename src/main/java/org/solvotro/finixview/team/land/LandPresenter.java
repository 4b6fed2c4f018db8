/*
 * Drives the land-detail screen through broadcasts. It sends requests for land details and for
 * saving the selected team through BackgroundMessage. One receiver, which the view registers with
 * the filter below, handles the matching success and error events. A saved team leads straight to
 * addMission, which turns the current land into a LandItem, opens WorkActivity with it and
 * finishes the hosting activity.
 */
package org.solvotro.finixview.team.land;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.user.PreservationTeamsData;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.work.WorkActivity;

public class LandPresenter implements LandContract.Presenter {

    private final LandContract.View mView;

    /**
     * Static and built once: two team-save events and two land-detail events, the same actions the
     * receiver's switch handles.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        //团队预存
        mFilter.addAction("EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS");
        mFilter.addAction("EVENT_ON_HTTP_RECORD_TEAMS_ERROR");

        //地号详情EVENT_DRAW_LAND_DETAIL_SUCCESS
        mFilter.addAction("EVENT_DRAW_LAND_DETAIL_SUCCESS");
        mFilter.addAction("EVENT_DRAW_LAND_DETAIL_ERROR");
    }

    /**
     * Registers itself with the view at once, so constructing the presenter is enough to wire the
     * two.
     */
    public LandPresenter(LandContract.View mView) {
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
        return broadcastReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }

    @Override
    public void switchTeam(String userId, int teamId, String teamName) {
        // The receiver hides this loading indicator when any of its events arrives.
        mView.showLoading(R.string.load_more);
        //执行团队保存
        Intent intent = new Intent("BUSINESS_RECORD_TEAMS");
        Bundle bundle = new Bundle();
        PreservationTeamsData preservationTeamsData = new PreservationTeamsData();
        preservationTeamsData.setUserId(userId);
        preservationTeamsData.setTeamId(teamId);
        preservationTeamsData.setTeamName(teamName);
        bundle.putSerializable("preservationTeamsData", preservationTeamsData);
        // The request travels under "parameter" as a bundle holding the PreservationTeamsData.
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void addMission() {
        Bundle bundle = new Bundle();
        // A null land yields a null LandItem payload; type 1 is passed to WorkActivity as given.
        bundle.putSerializable("land", LandDetail2Item(mView.getLandDetail()));
        bundle.putInt("type", 1);
        ActivityUtils.startActivity(bundle,WorkActivity.class);
        // The hosting activity is finished only after WorkActivity has been started.
        ActivityUtils.finishActivity(mView.getActivity(),true);
    }

    @Override
    public void getLandInfo(int landid) {

        Intent intent = new Intent("BUSINESS_DRAW_GET_LAND_DETAIL");

        Log.i("123456","BUSINESS_DRAW_GET_LAND_DETAIL");
        Bundle parameter = new Bundle();
        parameter.putInt("landid", landid);
        // The online flag is put only when offline, so an online request carries just the land id.
        boolean isOnLine = ModeHelper.getInstance().getMode(mView.getContext());
        if (!isOnLine){
            parameter.putBoolean("online",isOnLine);
        }
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each of the four events hides loading before it is handled.
            mView.hideLoading();

            switch (intent.getAction()) {
                //团队预存
                case "EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS"://成功
                    mView.toast(R.string.team_preservation_succes);
                    addMission();
                    break;
                case "EVENT_ON_HTTP_RECORD_TEAMS_ERROR"://失败
                    mView.toastError(R.string.team_preservation_fail);
                    break;

                case "EVENT_DRAW_LAND_DETAIL_SUCCESS":

                    // The detail is nested under "Bundle" and then "data"; a missing bundle leaves
                    // the view unchanged, spinner included.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        LandDetailInfo mDetailInfo = (LandDetailInfo) bundle.getSerializable("data");
                        mView.UpdateLoadLand(mDetailInfo);
                    }
                    break;
                case "EVENT_DRAW_LAND_DETAIL_ERROR":
                    mView.toastError(R.string.get_land_info_err);
                    // errView hides the spinner after the error toast.
                    mView.errView();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Copies a subset of the detail's fields into a LandItem, with the area turned into text by
     * String.valueOf; a null detail returns null.
     */
    public Lands.LandItem LandDetail2Item(LandDetailInfo landDetailInfo){
        Lands.LandItem landItem;
        if (landDetailInfo!=null){
            Lands lans =new Lands();
            // LandItem is a non-static inner class, so a throwaway Lands instance is needed to
            // create it.
            landItem =lans.new LandItem();
            landItem.setLandId(landDetailInfo.getLandId());
            landItem.setLandName(landDetailInfo.getLandName());
            landItem.setOwnerName(landDetailInfo.getOwnerName());
            landItem.setArea(String.valueOf(landDetailInfo.getArea()));
            landItem.setCreateTime(landDetailInfo.getCreateTime());
            landItem.setType(landDetailInfo.getType());
            landItem.setTeamName(landDetailInfo.getTeamName());
            landItem.setBorder(landDetailInfo.getBorder());
            landItem.setObstacle(landDetailInfo.getObstacle());
        }else {
            landItem =null;
        }
        return landItem;
    }
}
