/*
 * Drives the add-member screen. search() and the two add methods pack their inputs into a Bundle
 * under "parameter" and broadcast a BUSINESS_* action through BackgroundMessage. The results come
 * back as EVENT_HTTP_* broadcasts that mReceiver turns into view updates or toasts. The view
 * reaches mReceiver and the shared filter through getReceiver and getFilter, so results arrive
 * only once that receiver is registered with that filter. search() stores the team size that
 * addTeamUser checks, so a search has to come before adding a person for the limit to apply.
 */
package org.solvotro.finixview.team.details.operation.addmember;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.UserInfo;

import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.AppUtils;

public class AddMemberPresenter implements AddMemberContract.Presenter {

    private final AddMemberContract.View mView;
    /**
     * One filter is shared by every instance. The static block fills it once with the eight result
     * actions mReceiver handles, a success and an error action for each of the four requests.
     */
    private static IntentFilter intentFilter = new IntentFilter();
    /**
     * Holds the team size from the last search call. It stays 0 until then, so addTeamUser before
     * any search is checked against a size of 0.
     */
    private int userSize;

    static {
        intentFilter.addAction("EVENT_HTTP_SEARCH_PEOPLE_SUCCESS");
        intentFilter.addAction("EVENT_HTTP_SEARCH_PEOPLE_ERR");
        intentFilter.addAction("EVENT_HTTP_ADD_TEAM_MEMBER_SUCCESS");
        intentFilter.addAction("EVENT_HTTP_ADD_TEAM_MEMBER_ERR");
        intentFilter.addAction("EVENT_HTTP_SEARCH_AIRCRAFT_SUCCESS");
        intentFilter.addAction("EVENT_HTTP_SEARCH_AIRCRAFT_ERR");
        intentFilter.addAction("EVENT_HTTP_ADDTEAM_AIRCRAFT_SUCCESS");
        intentFilter.addAction("EVENT_HTTP_ADDTEAM_AIRCRAFT_ERR");
    }

    public AddMemberPresenter(AddMemberContract.View mView) {
        this.mView = mView;
        // Registers itself with the view, so the code that creates the presenter does not call
        // setPresenter.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }
    @Override
    public void result(int requestCode, int resultCode){

    }
    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return intentFilter;
    }

    @Override
    public void addTeamAircraft(Flight flight, Number type) {
        mView.showLoading(R.string.wait_for);
        Intent intent = new Intent("BUSINESS_ADDTEAM_AIRCRAFT");
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        args.putSerializable("statues", flight.getStatues());
        args.putSerializable("uavtype", flight.getUavtype());
        args.putString("iccid", flight.getIccid());
        intent.putExtra("parameter", args);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void addTeamUser(String userId) {
        // Blocks the invite once the team size seen at the last search has reached the limit. A
        // size equal to MAX_TEAM_PERSONNEL only toasts MAX_USER and sends nothing.
        if (userSize >= AppUtils.MAX_TEAM_PERSONNEL) {
            mView.toastNormal(R.string.MAX_USER);
        } else {
            mView.showLoading(R.string.wait_for);
            Intent intent = new Intent("BUSINESS_ADD_TEAM_MEMBER");
            Bundle args = new Bundle();
            // userId must be decimal digits. "1024" is sent as Integer 1024, while non-numeric
            // text makes Integer.valueOf throw NumberFormatException.
            Number persionInfo = Integer.valueOf(userId);
            args.putSerializable("userId", persionInfo);
            intent.putExtra("parameter", args);
            BackgroundMessage.sendBroadcast(intent);
        }
    }

    @Override
    public void search(String keyword, int type, int userSize) {
        // keyword must not be null. Empty text only toasts, and nothing is sent.
        if (keyword.length() == 0) {
            mView.toastNormal(R.string.input_content_null);
        } else {
            Intent intent = null;
            Bundle args = new Bundle();
            // Stored before the type checks, so a rejected aircraft keyword or an unknown type
            // still updates the size that addTeamUser uses.
            this.userSize = userSize;
            if (type == 0) { //搜索人员
                intent = new Intent("BUSINESS_SEARCH_PEOPLE");
                args.putString("phoneOrName", keyword);
            } else if (type == 1) { //搜索飞行器
                // Aircraft serial searches need at least six characters. "AB123" (5 characters)
                // toasts least_sn and returns without a broadcast.
                if (keyword.length() < 6) {
                    mView.toastNormal(R.string.least_sn);
                    return;
                }
                intent = new Intent("BUSINESS_SEARCH_AIRCRAFT");
                args.putString("sn", keyword);
            }
            // A type other than 0 or 1 leaves intent null and returns silently, without showing
            // the loading indicator.
            if (intent == null) {
                return;
            }
            mView.showLoading(R.string.wait_for);
            intent.putExtra("parameter", args);
            BackgroundMessage.sendBroadcast(intent);
        }
    }

    /**
     * Every broadcast first hides the loading indicator. The result data comes in a Bundle under
     * the "Bundle" extra, and the error cases read their reason from its "msg" string, which
     * defaults to empty.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mView.hideLoading();
            Bundle bundle = intent.getBundleExtra("Bundle");
            switch (intent.getAction()) {
                case "EVENT_HTTP_ADD_TEAM_MEMBER_SUCCESS":
                    mView.updateAddedSign();
                    mView.toast(R.string.invitation_join_team);
                    break;
                case "EVENT_HTTP_ADD_TEAM_MEMBER_ERR":
                    String reson = bundle.getString("msg", "");
                    // Any reason containing "403" is shown as the existence_team notice. Every
                    // other failure gets the invite_member_failed error toast.
                    if (reson.contains("403")) {
                        mView.toastNormal(R.string.existence_team);
                    } else {
                        mView.toastError(R.string.invite_member_failed);
                    }
                    break;
                case "EVENT_HTTP_SEARCH_PEOPLE_SUCCESS":
                    // A null data entry means no match, and it is reported as the user_not_exsit
                    // notice rather than as an error.
                    if (bundle.getSerializable("data") != null) {
                        UserInfo userInfo = (UserInfo) bundle.getSerializable("data");
                        mView.updatePeople(userInfo);
                    } else {
                        mView.toastNormal(R.string.user_not_exsit);
                    }
                    break;
                case "EVENT_HTTP_SEARCH_PEOPLE_ERR":
                    String msg = bundle.getString("msg", "");
                    if (msg.contains("error=11")) {
                        mView.toastError(R.string.error_11);
                    } else {
                        mView.toastError(R.string.search_error);
                    }
                    break;
                case "EVENT_HTTP_SEARCH_AIRCRAFT_SUCCESS":
                    // A null list and an empty list both end in the aircraft_no_existence notice.
                    // Only a non-empty list reaches updateAircraft.
                    if (bundle.getSerializable("data") != null) {
                        List<Flight> flightls = (List<Flight>) bundle.getSerializable("data");
                        if (flightls.size() > 0) {
                            mView.updateAircraft(flightls);
                        } else {
                            mView.toastNormal(R.string.aircraft_no_existence);
                        }
                    } else {
                        mView.toastNormal(R.string.aircraft_no_existence);
                    }
                    break;
                case "EVENT_HTTP_SEARCH_AIRCRAFT_ERR":
                    // Every aircraft search failure is shown as network_is_not_available, whatever
                    // its msg says.
                    mView.toastError(R.string.network_is_not_available);
                    break;
                case "EVENT_HTTP_ADDTEAM_AIRCRAFT_SUCCESS":
                    mView.updateAddedSign();
                    mView.toast(R.string.add_aircraft_success);
                    break;
                case "EVENT_HTTP_ADDTEAM_AIRCRAFT_ERR":
                    String msg2 = bundle.getString("msg", "");
                    // The two 403 texts are matched as substrings. "already in other team" gets an
                    // error toast, "already in team" gets a plain notice, and anything else gets
                    // add_aircraft_fail.
                    if (msg2.contains("403:uav already in other team")) {
                        mView.toastError(R.string.aircraft_other_team);
                    } else if (msg2.contains("403:uav already in team")) {
                        mView.toastNormal(R.string.aircraft_existence_team);
                    } else {
                        mView.toastError(R.string.add_aircraft_fail);
                    }
                    break;
            }
        }
    };


    @Override
    public void onBack() {
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }
}
