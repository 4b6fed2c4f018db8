/*
 * Turns broadcast events for the phone's location, the nearby-aircraft list and add-to-team
 * replies into updates on the map and the view. The receiver writes myLocLatlon and baseListInfo.
 * It then posts fixed Runnables to a Handler, and those Runnables read the two fields and push
 * them to the map helper. addTeamAircraft appends to flights, remembers teamAircraftInfo and sends
 * the request. The later success or error event reads that state, with sign (set through
 * updateSign) deciding whether user feedback is shown. A successful add sets
 * aircraftInfoModifySign, which makes onBack return RESULT_OK. start fills selectedIccid from the
 * RTK base info so that onCalloutShow can mark the matching flight as selected.
 */
package org.solvotro.finixview.team.details.operation.nearbyaircraft.aircraft;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import app.tech.efy.businessmoudle.module.base.data.BaseItem;
import app.tech.efy.businessmoudle.module.base.data.BaseStaticInfo;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.TeamAircraftInfo;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.bean.SystemMsg;
import org.solvotro.finixview.team.details.operation.addmember.AddMemberActivity;
import org.solvotro.finixview.team.details.operation.nearbyaircraft.NearbyAircraftActivity;
import org.solvotro.finixview.utils.ActivityUtils;

public class NearbyAircraftPresenter implements NearbyAircraftContract.Presenter {

    /**
     * Static, so every instance returns the same filter object, built once in the static block
     * below.
     */
    private static IntentFilter mFilter;
    private final NearbyAircraftContract.View mView;
    /**
     * Stays empty unless start finds a non-empty base iccid. While empty, onCalloutShow never
     * marks a flight as selected.
     */
    private String selectedIccid = "";
    private LatLon myLocLatlon;
    /**
     * Set only through updateSign; while false, the add-reply cases skip the toasts, the activity
     * update and the rollback of flights.
     */
    private boolean sign = false;
    /**
     * Never reassigned, so the posted Runnable always reads the same list, which the success case
     * refills in place.
     */
    private List<Flight> baseListInfo = new ArrayList<>();
    private final Handler mHandler = new Handler();
    /**
     * Gets one entry per addTeamAircraft call; the error case removes the last entry, for example
     * [A, B] after adding B becomes [A].
     */
    private ArrayList<TeamAircraftInfo> flights = new ArrayList<>();
    /**
     * Replaced wholesale on each updateAddAircraft call.
     */
    private ArrayList<TeamAircraftInfo> nearbyflights = new ArrayList<>();
    /**
     * The aircraft from the latest addTeamAircraft call, handed to the activity when the success
     * reply arrives.
     */
    private TeamAircraftInfo teamAircraftInfo;
    /**
     * Once true it stays true for this presenter, so onBack reports a change even if later adds
     * fail.
     */
    private boolean aircraftInfoModifySign = false;

    static {
        mFilter = new IntentFilter();
        mFilter.addAction("EVENT_LOCATION");

        mFilter.addAction("EVENT_CASE_LINK_BASE_SUCCESS");
        mFilter.addAction("EVENT_CASE_LINK_BASE_ERR");

        mFilter.addAction("EVENT_HTTP_NEARBY_AIRCRAFT_SUCCESS");
        mFilter.addAction("EVENT_HTTP_NEARBY_AIRCRAFT_ERR");

        //增加团队飞机数据
        mFilter.addAction("EVENT_HTTP_ADDTEAM_AIRCRAFT_SUCCESS");
        mFilter.addAction("EVENT_HTTP_ADDTEAM_AIRCRAFT_ERR");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_LOCATION":
                    // The coordinates come from a Bundle extra named "Bundle", under the keys
                    // gps_latitude and gps_longtitude.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    double latitude = bundle.getDouble("gps_latitude");
                    double longtitude = bundle.getDouble("gps_longtitude");
                    myLocLatlon = new LatLon(latitude, longtitude);
                    postMyLocationUpdate();
                    break;

                // These two link-base actions are registered in the filter but deliberately do
                // nothing here.
                case "EVENT_CASE_LINK_BASE_SUCCESS": {
                    break;
                }
                case "EVENT_CASE_LINK_BASE_ERR": {
                    break;
                }

                case "EVENT_HTTP_NEARBY_AIRCRAFT_SUCCESS": {
                    Bundle baseListBundle = intent.getBundleExtra("Bundle");
                    if (baseListBundle != null) {
                        List<Flight> list = (List<Flight>) baseListBundle.
                                getSerializable("data");
                        // If the reply carries no data, list becomes a copy of the current
                        // contents, so the clear and addAll below keep the old list instead of
                        // emptying it; a copy is needed because clear would otherwise empty the
                        // very list being re-added.
                        if (list == null) list = new ArrayList<>(baseListInfo);
                        baseListInfo.clear();
                        baseListInfo.addAll(list);
                        // The map is updated on the Handler's thread, not inside onReceive.
                        postBaseListUpdate();
                    }
                    break;
                }
                case "EVENT_HTTP_NEARBY_AIRCRAFT_ERR": {
                    // On a failed lookup the callout is hidden and all base markers are removed,
                    // so no stale aircraft stay on the map.
                    mView.getMapHelper().hideCallout();
                    mView.getMapHelper().removeBaseList();
                    break;
                }

                case "EVENT_HTTP_ADDTEAM_AIRCRAFT_SUCCESS": {
                    aircraftInfoModifySign = true;
                    // The loading bar and the add icon follow the reply even while the activity is
                    // stopped, so they are right on return. sign gates only the rest of the UI
                    // feedback. The add request itself is sent regardless of it.
                    mView.hideLoading();
                    mView.updateIcAdd();
                    if (sign) {
                        ((NearbyAircraftActivity) mView.getActivity()).updateAircraft(teamAircraftInfo);
                        mView.toast(R.string.add_aircraft_success);
                    }
                    break;
                }
                case "EVENT_HTTP_ADDTEAM_AIRCRAFT_ERR": {
                    // The loading bar is hidden even while the activity is stopped.
                    mView.hideLoading();
                    if (sign) {
                        // Assumes the failing request is the latest one, whose entry
                        // addTeamAircraft appended at the end; when sign is false the entry is
                        // left in place.
                        int whoNoHave = flights.size() - 1;
                        flights.remove(whoNoHave);
                        Bundle bundle1 = intent.getBundleExtra("Bundle");
                        // Falls back to an empty message, which matches neither check below and so
                        // gives the generic failure toast.
                        String msg = bundle1.getString("msg","");
                        // A substring match on the server message picks the toast: already in
                        // another team is shown as an error, already in this team as a normal
                        // notice.
                        if(msg.contains("403:uav already in other team")){
                            mView.toastError(R.string.aircraft_other_team);
                        }else if(msg.contains("403:uav already in team")){
                            mView.toastNormal(R.string.aircraft_existence_team);
                        }else {
                            mView.toastError(R.string.add_aircraft_fail);
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * The view gets its presenter reference here, so the view exists before the presenter does.
     */
    public NearbyAircraftPresenter(NearbyAircraftContract.View view) {
        mView = view;
        mView.setPresenter(this);//两者建立联系
    }

    @Override
    public void start() {
        // getRTKInfo may return null, in which case selectedIccid keeps its empty default.
        Bundle bundle = getRTKInfo();
        if (bundle != null) {
            BaseItem info = (BaseItem) bundle.getSerializable("data");
            BaseStaticInfo baseStaticInfo = info.getBaseStaticInfo();
            if (!TextUtils.isEmpty(baseStaticInfo.getBaseIccid())) {
                selectedIccid = baseStaticInfo.getBaseIccid();
            }
        }
    }

    /**
     * Activity results, including the one from searchActivity's request 1004, are ignored.
     */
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

    // 将更新我的位置的任务发送到Main线程
    private final Runnable mUpdateMyLocMap = new Runnable() {
        @Override
        public void run() {
            // Skips the update until the first EVENT_LOCATION has arrived.
            if (myLocLatlon != null) {
                mView.getMapHelper().updateLoc(myLocLatlon);
            }
        }
    };

    /**
     * Reposts the same Runnable each time, so it always draws the latest myLocLatlon rather than
     * the value held when it was posted.
     */
    public final void postMyLocationUpdate() {
        mHandler.post(mUpdateMyLocMap);
    }

    // 将更新基站信息的方法发送到Main线程
    private final Runnable mUpdateBaselistMap = new Runnable() {
        @Override
        public void run() {
            if (baseListInfo != null) {
                mView.getMapHelper().updateBaseList(baseListInfo);
            }
        }
    };

    public final void postBaseListUpdate() {
        mHandler.post(mUpdateBaselistMap);
    }

    @Override
    public void refresh(List<SystemMsg> messages) {
        // The messages argument is ignored; the map is just redrawn from baseListInfo.
        postBaseListUpdate();
    }

    @Override
    public void hideCallout() {
        mView.getMapHelper().hideCallout();
    }

    @Override
    public void onCalloutShow(Flight baseListInfo) {
        boolean isSelected = false;
        // A flight counts as selected only when a base iccid is known and equals the flight's
        // iccid exactly.
        if (!TextUtils.isEmpty(selectedIccid) && baseListInfo != null) {
            if (baseListInfo.getIccid().equals(selectedIccid)) {
                isSelected = true;
            }
        }
        if (baseListInfo != null) {
            mView.getMapHelper().onCalloutShow(baseListInfo, isSelected);
        }
    }

    @Override
    public void searchActivity() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(mView.getActivity(), AddMemberActivity.class);
        // Opens AddMemberActivity with type 1, for a result under request code 1004.
        bundle.putInt("type", 1);
        intent.putExtras(bundle);
        mView.getActivity().startActivityForResult(intent, 1004);
    }

    /**
     * 获取RTK基站信息
     * @return RTK基站信息
     */
    public Bundle getRTKInfo(){
        // A synchronous query: BackgroundAttribute.getAttribute returns the RTK detail as a
        // Bundle, with the aircraft under the key "data".
        Intent intent = new Intent("ATTRIBUTE_GET_RTK_DETAIL_INFO");
        Bundle bundle = new Bundle();
        intent.putExtra("parameter", bundle);
        mView.getBackgroundAttribute();
        return BackgroundAttribute.getAttribute(intent);
    }

    @Override
    public void addTeamAircraft(TeamAircraftInfo teamAircraftInfo) {
        mView.showLoading(R.string.wait_for);
        // The status is set to 1 before it is stored and sent, so both the kept copy and the
        // request carry 1.
        teamAircraftInfo.setStatues(1);
        flights.add(teamAircraftInfo);
        this.teamAircraftInfo = teamAircraftInfo;
        Intent intent = new Intent("BUSINESS_ADDTEAM_AIRCRAFT");
        Bundle parameter = new Bundle();
        // The request sends type 0 with the aircraft's status, uav type and iccid; the reply
        // arrives as an EVENT_HTTP_ADDTEAM_AIRCRAFT success or error event.
        parameter.putSerializable("type", 0);
        parameter.putSerializable("statues", teamAircraftInfo.getStatues());
        parameter.putSerializable("uavtype", teamAircraftInfo.getUavtype());
        parameter.putString("iccid", teamAircraftInfo.getIccid());
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void updateAddAircraft(final List<TeamAircraftInfo> flights) {
        // Clears and refills the list, so the presenter keeps its own list rather than the
        // caller's.
        nearbyflights.clear();
        nearbyflights.addAll(flights);
    }

    @Override
    public void onBack() {
        // RESULT_OK is set only if at least one add succeeded on this screen; otherwise no result
        // is set before finishing.
        if (aircraftInfoModifySign) {
            Intent intent = new Intent();
            mView.getActivity().setResult(Activity.RESULT_OK, intent);
        }
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }

    @Override
    public void updateSign(boolean sign) {
        this.sign = sign;
    }
}
