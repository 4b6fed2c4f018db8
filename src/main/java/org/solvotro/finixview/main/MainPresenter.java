/*
 * Acts as the presenter of the main screen and talks to background logic only through broadcasts.
 * It sends request intents that carry a "parameter" bundle and receives results in mReceiver,
 * which is paired with the shared filter from getFilter. Incoming location, team and base data are
 * stored in fields, then posted through mHandler as runnables that push them into the view's map
 * helper. start requests team data and offline data, and stop sends the request that ends the
 * team-data stream. The navigation methods open other activities through ActivityUtils.
 */
package org.solvotro.finixview.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.tech.efy.businessmoudle.module.base.data.BaseSnItem;
import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.httpmoduleutils.module.others.UserAndBaseLocation;
import app.tech.efy.httpmoduleutils.module.team.Teams;
import app.tech.efy.httpmoduleutils.module.user.LoginData;
import app.tech.efy.httpmoduleutils.module.user.PreservationTeamsData;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.R;
import org.solvotro.finixview.draw.DrawActivity;
import org.solvotro.finixview.login.LoginActivity;
import org.solvotro.finixview.msgcenter.MsgCenterActivity;
import org.solvotro.finixview.rtkset.RTKSetActivity;
import org.solvotro.finixview.user.UserActivity;
import org.solvotro.finixview.user.appset.AppSetActivity;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.SharedPreferencesManager;
import org.solvotro.finixview.work.WorkActivity;

/**
 * Listens to user actions from the UI ({@link MainFragment}), retrieves the data and updates the
 * UI as required.
 */
public class MainPresenter implements MainContract.Presenter {
    /**
     * Created on the constructing thread and bound to that thread's Looper, so every posted map
     * update runs there, whichever thread stored the data.
     */
    private final Handler mHandler = new Handler();
    private final MainContract.View mView;
    /**
     * Static, so every presenter instance returns the same filter object. The static block fills
     * it once with the actions the receiver's switch handles.
     */
    private static IntentFilter mFilter = new IntentFilter();
    private UserAndBaseLocation mTeamData;
    private BaseSnItem mBaseSnItem;
    private LatLon myLocLatlon;
    /**
     * Last position passed on to the map. Both values start at 0.0, so a first fix at exactly 0,0
     * counts as unchanged and is not posted.
     */
    double latitude_sign;
    double longtitude_sign;

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_LOCATION");
        mFilter.addAction("EVENT_GET_ALL_TEAM_DATA");
        mFilter.addAction("EVENT_RTK_BASE_HEART_DATA");
        mFilter.addAction("EVENT_ON_HTTP_USER_LOGIN_SUCCESS");
        mFilter.addAction("EVENT_ON_HTTP_USER_LOGIN_ERROR");
        mFilter.addAction("EVENT_HTTP_UPDATE_TEAM_SUCCESS");
        mFilter.addAction("EVENT_HTTP_UPDATE_TEAM_ERR");
        mFilter.addAction("EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS");
        mFilter.addAction("EVENT_INNER_SWITCH_SELECTED_BASE");
    }

    /**
     * Hands itself to the view right away, so the view holds its presenter before any other call.
     * mReceiver and the runnables are field initializers and already exist when this body runs.
     */
    public MainPresenter(MainContract.View view) {
        mView = view;

        mView.setPresenter(this);
    }

    private void postTeamDataUpdate() {
        this.mHandler.post(this.mUpdateTeamDataMap);
    }

    private void postBaseSelectedDataUpdate() {
        this.mHandler.post(this.mUpdateBaseSelectedMap);
    }

    public final void postMyLocationUpdate() {
        this.mHandler.post(this.mUpdateMyLocMap);
    }

    /**
     * Each data case reads its payload from the "Bundle" extra, stores it and posts a runnable.
     * The map is only touched later, when that runnable runs on the handler, not inside onReceive.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "Test":
                    break;
                case "EVENT_HTTP_UPDATE_TEAM_ERR":
                    break;
                case "EVENT_LOCATION": {
                    final Bundle bundle = intent.getBundleExtra("Bundle");
                    double latitude = bundle.getDouble("gps_latitude");
                    double longtitude = bundle.getDouble("gps_longtitude");

                    // Skips repeats: a new LatLon is built and posted only when latitude or
                    // longitude differs from the last stored pair. For example, two fixes at the
                    // same point give one map update.
                    if (latitude_sign != latitude || longtitude_sign != longtitude) {
                        latitude_sign = latitude;
                        longtitude_sign = longtitude;
                        double accuracy = bundle.getDouble("accuracy");
                        int satellites = (int) bundle.getDouble("satellites");
                        myLocLatlon = new LatLon(latitude, longtitude);
                        postMyLocationUpdate();
                    }
                    break;
                }
                case "EVENT_GET_ALL_TEAM_DATA": {
                    final Bundle bundle = intent.getBundleExtra("Bundle");
                    mTeamData = (UserAndBaseLocation) bundle.getSerializable("data");
                    postTeamDataUpdate();
                    break;
                }
                case "EVENT_RTK_BASE_HEART_DATA": {
                    final Bundle bundle = intent.getBundleExtra("Bundle");
                    mBaseSnItem = (BaseSnItem) bundle.getSerializable("data");
                    postBaseSelectedDataUpdate();
                    break;
                }
                case "EVENT_ON_HTTP_USER_LOGIN_SUCCESS": {
                    final Bundle bundle = intent.getBundleExtra("Bundle");
                    LoginData loginData = (LoginData) bundle.getSerializable("data");
                    // A missing or empty team list only adds a toast; landingJump still runs with
                    // the account id and token.
                    if (loginData.getTeamList() == null || loginData.getTeamList().size() == 0) {
                        mView.toastNormal(R.string.no_join_team);
                    }
                    mView.landingJump(loginData.getAccid(), loginData.getToken());
                    break;
                }
                case "EVENT_ON_HTTP_USER_LOGIN_ERROR":
                    Log.i("12345", "MainPresenter EVENT_HTTP_USER_LOGIN_ERR");
                    mView.toastError(R.string.error_login);
                    Bundle extra_data = new Bundle();
                    // Same outcome as againLogin: the login screen is opened and this screen's
                    // activity is finished.
                    ActivityUtils.startActivity(extra_data, LoginActivity.class);
                    ActivityUtils.finishActivity(mView.getActivity(),false);

                    break;
                case "EVENT_HTTP_UPDATE_TEAM_SUCCESS": {
                    final Bundle bundle = intent.getBundleExtra("Bundle");
                    List<Teams> teams = (ArrayList) bundle.getSerializable("data");
                    mView.updateTeam(teams);
                    break;
                }
                case "EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS": {
                    // Another team is worked in: the map asks for its drones and bases.
                    Intent loc_start = new Intent("START_GET_ALLTEAM_DATA");
                    loc_start.putExtra("parameter", new Bundle());
                    BackgroundMessage.sendBroadcast(loc_start);
                    break;
                }
                case "EVENT_INNER_SWITCH_SELECTED_BASE": {
                    String selectedBase = intent.getStringExtra("selectedBase");
                    if (mView != null && mView.getMapHelper() != null) {
                        mView.getMapHelper().setBaseId(selectedBase);
                    }
                }
            }
        }
    };

    /**
     * Does nothing until team data has arrived. When it runs, the map is given the team's drones
     * and bases and the latest own position.
     */
    private Runnable mUpdateTeamDataMap = new Runnable() {
        public void run() {
            if (mTeamData != null) {
                mView.getMapHelper().updateTeamData(mTeamData);
                mView.getMapHelper().updateLoc(myLocLatlon);
            }
        }
    };

    /**
     * Pushes the most recent base heartbeat item. If several heartbeats arrive before it runs,
     * each queued run shows the latest stored item, since the field is overwritten.
     */
    private Runnable mUpdateBaseSelectedMap = new Runnable() {
        public void run() {
            if (mBaseSnItem != null && mView != null) {
                mView.getMapHelper().updateBaseSelectedLoc(mBaseSnItem);
            }
        }
    };

    /**
     * Posted by the location case and also through the public postMyLocationUpdate. It reads
     * myLocLatlon when it runs, not when it was posted.
     */
    private Runnable mUpdateMyLocMap = new Runnable() {
        public void run() {
            if (myLocLatlon != null && mView != null) {
                mView.getMapHelper().updateLoc(myLocLatlon);
            }
        }
    };

    /**
     * Sends the team-data start request, then sets the map helper's base from the application's
     * selected-base proxy. Next it sets the crash reporter's user id from getUid and finally sends
     * the offline-data request. mView.getActivity() must be non-null here, because the application
     * is reached through it.
     */
    @Override
    public void start() {
        Intent loc_start = new Intent("START_GET_ALLTEAM_DATA");
        Bundle param = new Bundle();
        loc_start.putExtra("parameter", param);
        BackgroundMessage.sendBroadcast(loc_start);
        BasFarmApplication application = ((BasFarmApplication)(mView.getActivity().getApplication()));
        BaseSnItem baseSelectedData = application.getBaseSelectedProxy().getData();
        mView.getMapHelper().setBaseSnItem(baseSelectedData);
        CrashReport.setUserId(getUid());
        //数据更新
        Intent offline_intent = new Intent("BUSINESS_START_OFFLINE_DATA");
        Bundle extra = new Bundle();
        // The offline request reuses param, the same empty bundle already sent with the team-data
        // request.
        offline_intent.putExtra("parameter", param);
        BackgroundMessage.sendBroadcast(offline_intent);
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
     * This and the following navigation methods up to goUser each pass a bundle holding the same
     * fixed iccid string to the activity they open.
     */
    @Override
    public void goRtkSet() {
        Bundle extra = new Bundle();
        extra.putString("iccid", "12");
        ActivityUtils.startActivity(extra, RTKSetActivity.class);
    }

    @Override
    public void goNotify() {
        Bundle extra = new Bundle();
        extra.putString("iccid", "12");
        ActivityUtils.startActivity(extra, MsgCenterActivity.class);
    }

    @Override
    public void goDraw() {
        Bundle extra = new Bundle();
        extra.putString("iccid", "12");
        ActivityUtils.startActivity(extra, DrawActivity.class);
    }

    @Override
    public void goWork() {
        Bundle extra = new Bundle();
        extra.putString("iccid", "12");
        ActivityUtils.startActivity(extra, WorkActivity.class);
    }

    @Override
    public void goUser() {
        Bundle extra = new Bundle();
        extra.putString("iccid", "12");
        ActivityUtils.startActivity(extra, UserActivity.class);
    }
    @Override
    public void goChat() {
        org.solvotro.finixview.im.main.activity.MainActivity.start(mView.getActivity(), null);
    }

    @Override
    public void goSetting() {
        ActivityUtils.startActivity(AppSetActivity.class);
    }

    @Override
    public void stop() {
        Intent loc_stop = new Intent("STOP_GET_ALLTEAM_DATA");
        Bundle paramaters = new Bundle();
        loc_stop.putExtra("parameter", paramaters);
        BackgroundMessage.sendBroadcast(loc_stop);
    }

    /**
     * Queries the current user synchronously through the view's attribute call. When that returns
     * null, the id falls back to "1".
     */
    private String getUid() {
        Intent intent = new Intent("ATTRIBUTE_GET_CURRENT_INFO");
        Bundle parameter = new Bundle();
        intent.putExtra("parameter", parameter);
        Bundle attribute = mView.getAttribute(intent);
        String userId = "1";
        if (attribute != null) {
            User user = (User) attribute.getSerializable("data");
            userId = user.getUserId();
        }
        return userId;
    }

    /**
     * The password argument is sent under "pwd" as given, with the login type read from shared
     * preferences. Broadcasts carrying the login success and error actions are handled in
     * mReceiver.
     */
    @Override
    public void login(String name, String pwd_md5) {
        Intent intent = new Intent("BUSINESS_USER_LOGIN");
        Bundle parameter = new Bundle();
        parameter.putString("name", name);
        parameter.putString("pwd", pwd_md5);
        parameter.putInt("type", SharedPreferencesManager.getInstance().getLoginType(mView.getContext()));
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void UpdateTeam() {
        Intent intent = new Intent("BUSINESS_UPDATE_USERTEAM");
        Bundle parameter = new Bundle();
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * Network counts as available unless the attribute query returns a bundle whose type is 3; a
     * null bundle yields true.
     */
    @Override
    public boolean getNetWorkStatus() {
        Intent intent = new Intent("ATTRIBUTE_GET_NETWORK_STATUS");
        Bundle parameter = new Bundle();
        intent.putExtra("parameter", parameter);
        Bundle attribute = mView.getAttribute(intent);
        boolean result = true;
        if (attribute != null) {
            int type = attribute.getInt("type");
            // type 3 means no network
            if (type == 3) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public void againLogin() {
        Bundle extra_data = new Bundle();
        ActivityUtils.startActivity(extra_data, LoginActivity.class);
        ActivityUtils.finishActivity(mView.getActivity(),false);
    }

    /**
     * Wraps the user id, team id and name in PreservationTeamsData under the
     * "preservationTeamsData" key. A later record-teams success action makes mReceiver send a
     * fresh team-data request.
     */
    @Override
    public void recordOnlyTeam(String userId, int id, String name) {
        Intent intent = new Intent("BUSINESS_RECORD_TEAMS");
        Bundle parameter = new Bundle();
        PreservationTeamsData preservationTeamsData = new PreservationTeamsData();
        preservationTeamsData.setUserId(userId);
        preservationTeamsData.setTeamId(id);
        preservationTeamsData.setTeamName(name);
        parameter.putSerializable("preservationTeamsData", preservationTeamsData);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }
}
