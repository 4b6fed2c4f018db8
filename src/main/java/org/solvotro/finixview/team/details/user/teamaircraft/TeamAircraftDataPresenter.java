/*
 * Drives the aircraft detail screen by sending requests as broadcasts and turning broadcast
 * replies into view updates. Each request method puts its arguments in a "parameter" bundle on an
 * Intent with a BUSINESS_ action and sends it through BackgroundMessage; all except
 * getAircraftInfo first show a loading indicator. Replies arrive as EVENT_ actions matched by the
 * shared filter, with their payload in a "Bundle" extra. A flag records whether the aircraft
 * changed, so onBack can report RESULT_OK before finishing.
 */
package org.solvotro.finixview.team.details.user.teamaircraft;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.httpmoduleutils.module.user.PreservationTeamsData;
import app.tech.efy.teaminfohttpmoduleutils.module.aircraft.AircraftDetailVo;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.utils.ActivityUtils;

public class TeamAircraftDataPresenter implements TeamAircraftDataContract.Presente {
    private final TeamAircraftDataContract.View mView;
    /**
     * Set by a successful take-over, call-off or removal reply and by rename, and read only in
     * onBack.
     */
    private boolean aircraftInfoModifySign = false;//飞机信息有变动时设为true

    public TeamAircraftDataPresenter(TeamAircraftDataContract.View view) {
        mView = view;
        // Constructing the presenter is all it takes to attach it, since the view receives this
        // presenter immediately.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    /**
     * Static, so every instance hands out the same filter, covering the twelve reply actions the
     * receiver handles.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("EVENT_HTTP_AIRCRAFT_DETAIL_SUCCESS");
        mFilter.addAction("EVENT_HTTP_AIRCRAFT_DETAIL_ERR");
        mFilter.addAction("EVENT_HTTP_TAKE_OVER_AIRCRAFT_SUCCESS");
        mFilter.addAction("EVENT_HTTP_TAKE_OVER_AIRCRAFT_ERR");
        mFilter.addAction("EVENT_HTTP_CALL_OFF_AIRCRAFT_SUCCESS");
        mFilter.addAction("EVENT_HTTP_CALL_OFF_AIRCRAFT_ERR");
        mFilter.addAction("EVENT_HTTP_LEAVE_TEAM_AIRCRAFT_SUCCESS");
        mFilter.addAction("EVENT_HTTP_LEAVE_TEAM_AIRCRAFT_ERR");
        mFilter.addAction("EVENT_HTTP_MAINTAIN_AIRCRAFT_SUCCESS");
        mFilter.addAction("EVENT_HTTP_MAINTAIN_AIRCRAFT_ERR");
        mFilter.addAction("EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS");
        mFilter.addAction("EVENT_ON_HTTP_RECORD_TEAMS_ERROR");
    }

    /**
     * The receiver is per instance because it calls back into this presenter's view.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Loading is hidden for every reply, including detail replies for which
            // getAircraftInfo showed none, so each request's indicator ends whatever the outcome.
            mView.hideLoading();
            Bundle mBundle = intent.getBundleExtra("Bundle");
            // Actions not listed have no effect beyond hiding the loading indicator.
            switch (intent.getAction()) {
                case "EVENT_HTTP_AIRCRAFT_DETAIL_SUCCESS":
                    //获取飞机详情数据成功
                    AircraftDetailVo aircraftDetailVo = (AircraftDetailVo) mBundle.getSerializable("data");
                    mView.updateView(aircraftDetailVo);
                    break;
                case "EVENT_HTTP_AIRCRAFT_DETAIL_ERR":
                    //获取飞机详情数据失败
                    mView.errorView();
                    break;
                case "EVENT_HTTP_TAKE_OVER_AIRCRAFT_SUCCESS":
                    //转接飞机成功
                    aircraftInfoModifySign = true;
                    mView.updateOperationAtrcraftJurisdiction(true);
                    break;
                case "EVENT_HTTP_TAKE_OVER_AIRCRAFT_ERR":
                    //转接飞机失败
                    String msg = mBundle.getString("msg") == null ? "" : mBundle.getString("msg");
                    if (msg.equals("403:uav have already been takenOver by others")) {
                        mView.toastError(R.string.other_member_aircraft);
                    } else if (msg.contains("403:one member three uav at most")) {
                        mView.toastNormal(R.string.aircraft_max_size);
                    } else {
                        mView.toastError(R.string.take_fail);
                    }
                    break;
                case "EVENT_HTTP_CALL_OFF_AIRCRAFT_SUCCESS":
                    //解除飞机成功
                    aircraftInfoModifySign = true;
                    mView.updateOperationAtrcraftJurisdiction(false);
                    break;
                case "EVENT_HTTP_CALL_OFF_AIRCRAFT_ERR":
                    //解除飞机失败
                    mView.toast(R.string.relieve_aircraft_err);
                    break;
                case "EVENT_HTTP_LEAVE_TEAM_AIRCRAFT_SUCCESS":
                    //移除飞机成功
                    aircraftInfoModifySign = true;
                    mView.toast(R.string.leave_succes);
                    // Leaving also closes the screen, and the flag is set first so onBack reports
                    // RESULT_OK.
                    onBack();
                    break;
                case "EVENT_HTTP_LEAVE_TEAM_AIRCRAFT_ERR":
                    //移除飞机失败
                    mView.toast(R.string.leave_fail);
                    break;
                case "EVENT_HTTP_MAINTAIN_AIRCRAFT_SUCCESS":
                    //接管维护飞机成功
                    mView.updateMaintain(true);
                    break;
                case "EVENT_HTTP_MAINTAIN_AIRCRAFT_ERR":
                    //接管维护飞机失败
                    mView.updateMaintain(false);
                    break;
                case "EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS":
                    //本地记录团队切换 success
                    mView.toast(R.string.team_preservation_succes);
                    break;
                case "EVENT_ON_HTTP_RECORD_TEAMS_ERROR":
                    //本地记录团队切换 error
                    mView.toastError(R.string.team_preservation_fail);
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
    public void getAircraftInfo(String iccid) {
        //请求团队飞机数据详情
        Intent intent = new Intent("BUSINESS_AIRCRAFT_DETAIL");
        Bundle bundle = new Bundle();
        bundle.putString("iccid", iccid);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void removeAircraft(String iccid) {
        // Shows the loading indicator before sending. A LEAVE_TEAM_AIRCRAFT reply hides it and, on
        // success, closes the screen.
        mView.showLoading(R.string.wait_for);
        Intent intent = new Intent("BUSINESS_LEAVE_TEAM_AIRCRAFT");
        Bundle bundle = new Bundle();
        bundle.putString("iccid", iccid);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void kateOverAircraft(String iccid, String userId) {
        mView.showLoading(R.string.wait_for);
        Intent intent = new Intent("BUSINESS_TAKE_OVER_AIRCRAFT");
        Bundle bundle = new Bundle();
        // userId must be a decimal long: Long.valueOf throws NumberFormatException for null or for
        // text such as "12a", after loading is shown but before any request is sent. "42" becomes
        // the Long 42, stored as a Serializable number.
        Number userIds = Long.valueOf(userId);
        bundle.putString("iccid", iccid);
        bundle.putSerializable("userId", userIds);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void callOffAircraft(String iccid, String userId) {
        mView.showLoading(R.string.wait_for);
        Intent intent = new Intent("BUSINESS_CALL_OFF_AIRCRAFT");
        Bundle bundle = new Bundle();
        Number userIds = Long.valueOf(userId);
        bundle.putString("iccid", iccid);
        bundle.putSerializable("userId", userIds);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void aircraftMainain(String iccid, String userId) {
        Log.i("数据异常", "接管飞机,iccid=" + iccid+"userId="+userId);
        mView.showLoading(R.string.wait_for);
        Intent intent = new Intent("BUSINESS_MAINTAIN_AIRCRAFT");
        Bundle bundle = new Bundle();
        Number userIds = Long.valueOf(userId);
        bundle.putString("iccid", iccid);
        bundle.putSerializable("userId", userIds);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void ifSwitchTeam(String userId, int teamId, String teamName) {
        mView.showLoading(R.string.load_more);
        Intent intent = new Intent("BUSINESS_RECORD_TEAMS");
        Bundle bundle = new Bundle();
        // The team choice travels as one serializable PreservationTeamsData object rather than as
        // separate bundle keys.
        PreservationTeamsData preservationTeamsData = new PreservationTeamsData();
        preservationTeamsData.setUserId(userId);
        preservationTeamsData.setTeamId(teamId);
        preservationTeamsData.setTeamName(teamName);
        bundle.putSerializable("preservationTeamsData", preservationTeamsData);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void rename(boolean sign) {
        // Overwrites the flag rather than adding to it, so rename(false) also clears a change
        // recorded by an earlier take-over or removal.
        aircraftInfoModifySign = sign;
    }

    @Override
    public void onBack() {
        // Only a changed aircraft produces RESULT_OK with an empty intent; otherwise no result is
        // set here before finishing.
        if (aircraftInfoModifySign) {
            Intent intent = new Intent();
            mView.getActivity().setResult(Activity.RESULT_OK, intent);
        }
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }
}
