/*
 * Drives the route-assignment screen for the drone picked in the WorkActivity: it loads the task's
 * progress, lets the user adjust flight settings, checks the route's distance, uploads it as a
 * sortie, and sends take-off, start, landing and resume commands. Requests go out as broadcasts
 * carrying a "parameter" bundle, and the results come back to mReceiver, which handles only the
 * actions in the shared static filter. The usual order is onResume, then loadTaskStatus, then the
 * status result going through showContent into loadParams, which sets Mode to 1 so that telemetry
 * frames can enable the send button. After that, startFlight leads to sendLine, then to the upload
 * result, and finally to a telemetry frame whose sortie code equals tempFlightNum, which opens the
 * operate screen. The presenter keeps its state in Mode, mode, tempFlightNum, uavInfo and
 * isLineSended, and several handlers read and reset these fields.
 */
package org.solvotro.finixview.work.allotflight;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.httpmoduleutils.module.data.LatLongHeightAgri;
import app.tech.efy.httpmoduleutils.module.task.SortieInfo;
import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;
import app.tech.efy.httpmoduleutils.module.task.TaskDetail;
import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.line.Line;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.mapmodule.land.LineTrackInfo;
import org.solvotro.finixview.route.LatLongAgri;
import org.solvotro.finixview.utils.AppUtils;
import org.solvotro.finixview.utils.FragmentUtils;
import org.solvotro.finixview.work.MissionProxy;
import org.solvotro.finixview.work.WorkActivity;
import org.solvotro.finixview.work.WorkAgency;

import timber.log.Timber;

/**
 * Presenter side of AllotFlightContract. Its code casts the view to AllotFlightFragment and its
 * activity to WorkActivity, so it works only with that fragment hosted in that activity.
 */
public class AllotFlightPresenter implements AllotFlightContract.Presenter {

    /**
     * Fixed at construction. Every UI change and every lookup of the activity, context and
     * arguments bundle goes through this view.
     */
    private final AllotFlightContract.View mView;
    /**
     * Static, so every presenter instance shares one filter and the static block fills it only
     * once. getFilter hands it out.
     */
    private static IntentFilter mFilter = new IntentFilter();
    /**
     * Holds the latest telemetry, replaced by each EVENT_FLIGHT_CURRENT_DATA frame that carries a
     * bundle. It stays null until such a frame arrives. While it is null the operate* commands do
     * nothing and judgeOut4km reports every route as too far.
     */
    UavCurrentInfo uavInfo = null;
    /**
     * 航线是否已经发送过的标志
     */
    private boolean isLineSended = false;

    static {
        // No case in mReceiver matches "Test", so a broadcast with this action passes the filter
        // but has no effect.
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_WORK_GET_MISSION_STATUS_SUCCESS");
        mFilter.addAction("EVENT_WORK_GET_MISSION_STATUS_FAILED");
        mFilter.addAction("EVENT_WORK_UPLOAD_FLIGHTS_SUCCESS");
        mFilter.addAction("EVENT_WORK_UPLOAD_FLIGHTS_PERCENT");
        mFilter.addAction("EVENT_WORK_UPLOAD_FLIGHTS_FAILED");
        mFilter.addAction("EVENT_FLIGHT_CURRENT_DATA");
        mFilter.addAction("EVENT_WORK_TAKE_OFF_SUCCESS");
        mFilter.addAction("EVENT_WORK_TAKE_OFF_ERR");
        mFilter.addAction("EVENT_WORK_LANDIND_SUCCESS");
        mFilter.addAction("EVENT_WORK_LANDIND_ERR");
        mFilter.addAction("EVENT_WORK_START_FLIGHT_ERR");
    }
    /**
     * 起飞等待达到页面表现效果
     */
    private int mode = 0;

    /**
     * Sortie code whose appearance in telemetry hands the screen over to the operate fragment. It
     * is set by upload success, by an upload timeout (errno 11), and in offline mode by
     * showContent. The telemetry handler clears it on a match. An empty value means nothing is
     * being awaited.
     */
    private String tempFlightNum = "";

    /**
     * 起飞等待达到页面表现效果
     */
    private void showWaitTakeOff() {
        // Called only from the one-key upload path, after the start command has been broadcast and
        // only when the returned sortie code is not "-1".
        Log.i("多机切换", "起飞等待中");
        mode = 1;
        mView.showTakeOffLoading();
        mView.speakNormal(R.string.flight_start_take_off);
    }


    /**
     * Hands this presenter to the view straight away, so view callbacks can reach it before
     * onResume loads anything.
     */
    public AllotFlightPresenter(AllotFlightContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * screen form
     * 0 is first loading
     * 1 is load normal
     * 2 is cannot load
     */
    private int Mode = 0;

    /**
     * Decides what the screen shows once the task status arrives. In both modes, if the selected
     * drone already reports a sortie listed in the status, the operate screen opens and parameter
     * loading is skipped. Otherwise online mode either finishes, when no routes are left unsent,
     * or loads parameters. Offline mode instead rebuilds the status so that every route counts as
     * unsent. A sortie code that is not numeric makes Long.parseLong throw.
     */
    private void showContent(TaskCurrentInfoNew status) {
        // The activity's own data for the selected drone, which may be null. It is separate from
        // the uavInfo field, which this presenter fills from broadcasts.
        UavCurrentInfo info = ((WorkActivity) mView.getActivity()).getSelectedData();
        // A true result from getMode is the online branch, as the comment below marks it.
        if (ModeHelper.getInstance().getMode(mView.getContext())) {
            // 在线模式：飞机已有正在执行的架次时直接进入架次操作界面
            if (info != null && info.getSortieCode() != -1) {
                for (TaskCurrentInfoNew.SortiesInfo flights : status.getSortiesInfos()) {
                    // Matches by numeric value, so sortie code "0042" in the status matches a
                    // drone reporting 42.
                    if (Long.parseLong(flights.getSortieCode()) == info.getSortieCode()) {
                        // The task comes from the fragment's arguments bundle under "task" and is
                        // passed on to the operate screen.
                        TaskDetail.TaskDetailItem task = (TaskDetail.TaskDetailItem) mView.getBundle().getSerializable("task");
                        ((WorkActivity) mView.getActivity()).setOperateFlightsFragment(status, flights, task);
                        // Removes this fragment after the operate fragment has been set. The
                        // return below then skips loadParams, so Mode stays 0 for this instance.
                        FragmentUtils.removeFragment((AllotFlightFragment) mView);
                        return;
                    }
                }
            }
            // An empty unsent-route list in online mode tells the view the mission is complete and
            // returns to the mission fragment.
            if (status.getNoSendRouteInfos().size() == 0) {
                mView.missionCompete();
                back();
            } else {
                // setLimitData gets the status so the flight proxy sees which routes are still
                // unsent.
                if (status != null) {
                    ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().setLimitData(status);
                }
                loadParams();
            }
        } else {
            // Offline mode records the code of the sortie at index 0 as the one to wait for. A
            // later telemetry frame reporting that code therefore opens the operate screen.
            if (status.getSortiesInfos() != null && status.getSortiesInfos().size() > 0) {
                status.getSortiesInfos().size();
                // Takes the entry at index 0 of the sortie list.
                tempFlightNum = status.getSortiesInfos().get(0).getSortieCode();
                Log.i("12345", "设置最后一个架次号=" + tempFlightNum);
            }
            // Same lookup as in online mode. A drone already flying a listed sortie goes straight
            // to the operate screen.
            if (info != null && info.getSortieCode() != -1) {
                for (TaskCurrentInfoNew.SortiesInfo flights : status.getSortiesInfos()) {
                    if (Long.parseLong(flights.getSortieCode()) == info.getSortieCode()) {
                        TaskDetail.TaskDetailItem task = (TaskDetail.TaskDetailItem) mView.getBundle().getSerializable("task");
                        ((WorkActivity) mView.getActivity()).setOperateFlightsFragment(status, flights, task);
                        FragmentUtils.removeFragment((AllotFlightFragment) mView);
                        return;
                    }
                }
            }
            // 离线模式：清空架次，将所有航线标记为未发送
            if (status != null) {
                // Offline mode drops every reported sortie and rebuilds the unsent list from the
                // local track. For example, 3 agricultural tracks give the progress entries
                // ("1","0"), ("2","0") and ("3","0").
                status.setSortiesInfos(new ArrayList<>());
                List<TaskCurrentInfoNew.RouteProgress> list = new ArrayList<>();
                MissionProxy proxy = ((WorkActivity) mView.getActivity()).getMissionProxy();
                LineTrackInfo trackInfo = proxy.getLineTrack();
                // Route numbers run from 1 up to and including the track count.
                for (int i = 1; i <= trackInfo.getAgriTrack().size(); i++) {
                    list.add(new TaskCurrentInfoNew.RouteProgress(String.valueOf(i), "0"));
                }
                status.setNoSendRouteInfos(list);
                ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().setLimitData(status);
            }
            // Offline mode always continues to parameter loading, even when the rebuilt list is
            // empty.
            loadParams();
        }
    }

    /**
     * Has no effect. Loading starts in onResume instead.
     */
    @Override
    public void start() {
        if (mView != null) {

        }
    }

    /**
     * Activity results are ignored by this presenter.
     */
    @Override
    public void result(int requestCode, int resultCode) {
    }

    /**
     * Single receiver for every action in mFilter. Each handler reads its payload from the
     * "Bundle" extra, and several handlers change the shared Mode, mode, tempFlightNum and
     * isLineSended fields.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_WORK_GET_MISSION_STATUS_SUCCESS":
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    TaskCurrentInfoNew status = null;
                    // If the bundle is missing, showContent does not run and Mode stays 0, so
                    // isLoading keeps returning true.
                    if (bundle != null) {
                        status = (TaskCurrentInfoNew) bundle.getSerializable("data");
                        showContent(status);
                    }
                    Log.i("12345", "EVENT_WORK_GET_MISSION_STATUS_SUCCESS");
                    break;
                // Mode 2 makes isLoading return false. It also keeps the telemetry handler from
                // enabling the send button, because that requires Mode 1.
                case "EVENT_WORK_GET_MISSION_STATUS_FAILED":
                    Log.i("12345", "EVENT_WORK_GET_MISSION_STATUS_FAILED");
                    Mode = 2;
                    Log.i("多机切换", "设置Mode=" + Mode);
                    mView.showError();
                    break;
                // On upload success the returned sortie code becomes tempFlightNum and
                // isLineSended turns true. In one-key mode the start command is broadcast at once
                // without a loading indicator. Otherwise the user is only notified.
                case "EVENT_WORK_UPLOAD_FLIGHTS_SUCCESS":
                    Log.i("12345", "EVENT_WORK_UPLOAD_FLIGHTS_SUCCESS");
                    Bundle uploadBundle = intent.getBundleExtra("Bundle");
                    if (uploadBundle != null) {
                        tempFlightNum = uploadBundle.getString("data");
                        Log.i("12345", "tempFlightNum=" + tempFlightNum);
                        isLineSended = true;
                        if (mView != null) {
                            if (mView.isOneKey()) {
                                operateStartFlights(false);
                                // The "-1" code skips the take-off wait. Telemetry could never
                                // match it anyway, because frames with sortie code -1 are ignored
                                // in the handoff check.
                                if(!"-1".equals(tempFlightNum)){
                                    showWaitTakeOff();
                                }
                            } else {
                                mView.dismissUploadPercent();
                                mView.toast(R.string.send_line_success);
                                mView.speakNormal(R.string.send_line_success);
                            }
                            // Runs in both branches, after either the start command or the success
                            // notice.
                            mView.unable();
                        }
                    }
                    break;
                // The bundle is used without a null check. A missing "current" or "sum" key reads
                // as 0, which is Bundle.getInt's default.
                case "EVENT_WORK_UPLOAD_FLIGHTS_PERCENT":
                    Bundle percentBundle = intent.getBundleExtra("Bundle");
                    int current = percentBundle.getInt("current");
                    int sum = percentBundle.getInt("sum");
                    mView.showPercent(current, sum);
                    break;
                // Any upload failure clears isLineSended. Errno 11 still stores the returned
                // sortie code, so a telemetry frame that reports that sortie can still open the
                // operate screen.
                case "EVENT_WORK_UPLOAD_FLIGHTS_FAILED":
                    isLineSended = false;
                    Bundle failedBundle = intent.getBundleExtra("Bundle");
                    if (failedBundle != null && failedBundle.containsKey("errno")) {
                        int error = failedBundle.getInt("errno");
                        if (error == 11) {
                            tempFlightNum = failedBundle.getString("data");
                            mView.toastError(R.string.send_line_timeout);
                            mView.speakNormal(R.string.send_line_timeout);
                        } else {
                            mView.toastError(R.string.send_failed);
                        }
                    } else {
                        mView.toastError(R.string.send_failed);
                    }
                    // Both failure paths close the progress dialog and re-enable the send button.
                    mView.dismissUploadPercent();
                    mView.resetSendBtn();
                    break;
                // Telemetry frame. uavInfo is replaced before the ICCID check, but only frames for
                // the selected drone change the UI.
                case "EVENT_FLIGHT_CURRENT_DATA":
                    Bundle dataBundle = intent.getBundleExtra("Bundle");
                    if (dataBundle != null) {
                        String iccid = dataBundle.getString("iccid");
                        uavInfo = (UavCurrentInfo) dataBundle.getSerializable("data");
                        // Both the ICCID and the telemetry object are needed before the activity
                        // is consulted.
                        if (iccid != null && uavInfo != null) {

                            WorkActivity activity = (WorkActivity) mView.getActivity();
                            if (activity != null && activity.getSelectedIccid().equals(iccid)) {
                                List<LatLongAgri> sendList = activity.getMissionProxy().getFlightProxy().getSelectedList();
                                // The send button is enabled only when the drone is online and
                                // locked, Mode is 1 (parameters loaded), and the selected route
                                // has between 1 and 255 points. For example, 256 points disable it
                                // with LINE_MAX, and an empty list disables it with NORMAL.
                                if (uavInfo.isUavOnline() && uavInfo.isLockState() && Mode == 1) {
                                    if (sendList != null && sendList.size() > 0) {
                                        if (sendList.size() > 255) {
                                            mView.showSendBtnEnable(false, ErrorType.LINE_MAX);
                                        } else {
                                            mView.showSendBtnEnable(true, ErrorType.NORMAL);
                                        }
                                    } else {
                                        mView.showSendBtnEnable(false, ErrorType.NORMAL);
                                    }
                                } else {
                                    mView.showSendBtnEnable(false, ErrorType.NORMAL);
                                }
                                // The break button appears only when getMode is false, the drone
                                // is online and locked, and AppUtils.isBreakStatus accepts the
                                // frame.
                                if (!ModeHelper.getInstance().getMode(mView.getContext()) && uavInfo.isUavOnline() && uavInfo.isLockState() && AppUtils.isBreakStatus(uavInfo)) {
                                    mView.setBreakVisible(true);
                                } else {
                                    mView.setBreakVisible(false);
                                }
                                // A drone mode of 14 disables the take-off control, and any other
                                // value enables it.
                                if (uavInfo.getMode() == 14) {
                                    mView.setTakeOffOperate(false);
                                } else {
                                    mView.setTakeOffOperate(true);
                                }
                                Log.i("12345", "uavInfo.getSortieCode()=" + uavInfo.getSortieCode());
                                // Handoff check. For example, with tempFlightNum "1024" and a
                                // frame reporting sortie 1024, the operate screen opens. The
                                // isEmpty test also keeps parseLong from being called on an empty
                                // string.
                                if (uavInfo.getSortieCode() != -1 && !TextUtils.isEmpty(tempFlightNum) && uavInfo.getSortieCode() == Long.parseLong(tempFlightNum)) {
                                    mode = 0;
                                    tempFlightNum = ""; // found: a frame queued behind this one must not open the operate screen again
                                    mView.dismissUploadPercent();
                                    mView.enable();
                                    TaskDetail.TaskDetailItem task = (TaskDetail.TaskDetailItem) mView.getBundle().getSerializable("task");
                                    ((WorkActivity) mView.getActivity()).setOperateFlightsFragment(null, null, task);
                                    FragmentUtils.removeFragment((AllotFlightFragment) mView);
                                    mView.speakNormal(R.string.work_start);
                                    // A sprayer channel value below -20 adds a spoken warning
                                    // after the work-start announcement.
                                    if (uavInfo.getSprayerChannel() < -20) {
                                        mView.speakNormal(mView.getContext().getString(R.string.spray_not_opened));
                                    }
                                }
                                ((WorkActivity) mView.getActivity()).updateFlightSupport(uavInfo);
                            }
                        }
                    }
                    break;
                // A start error ends any take-off wait (mode back to 0) and restores the controls
                // before the message is chosen. The bundle is read without a null check.
                case "EVENT_WORK_START_FLIGHT_ERR":
                    Bundle startErrBundle = intent.getBundleExtra("Bundle");
                    mode = 0;
                    mView.hideLoading();
                    mView.dismissUploadPercent();
                    mView.enable();
                    mView.resetSendBtn();
                    // Codes 1 to 9 each have their own message. Code 15 and any other value fall
                    // back to start_flight_err.
                    if (startErrBundle.containsKey("code")) {
                        int code = startErrBundle.getInt("code");
                        Log.i("调试自主指令", "EVENT_WORK_START_FLIGHT_ERR=" + code);
                        switch (code) {
                            case 1:
                                mView.toastError(R.string.mode_err);
                                mView.speakNormal(R.string.mode_err);
                                break;
                            case 2:
                                mView.toastError(R.string.command_invaild);
                                mView.speakNormal(R.string.command_invaild);
                                break;
                            case 3:
                                mView.toastError(R.string.takeoffing);
                                mView.speakNormal(R.string.takeoffing);
                                break;
                            case 4:
                                mView.toastError(R.string.rc_no_mid);
                                mView.speakNormal(R.string.rc_no_mid);
                                break;
                            case 5:
                                mView.toastError(R.string.sensor_adjusting);
                                mView.speakNormal(R.string.sensor_adjusting);
                                break;
                            case 6:
                                mView.toastError(R.string.flights_check_error);
                                mView.speakNormal(R.string.flights_check_error);
                                break;
                            case 7:
                                mView.toastError(R.string.motor_unlock);
                                mView.speakNormal(R.string.motor_unlock);
                                break;
                            case 8:
                                mView.toastError(R.string.no_point);
                                mView.speakNormal(R.string.no_point);
                                break;
                            case 9:
                                mView.toastError(R.string.flight_on_sky);
                                mView.speakNormal(R.string.flight_on_sky);
                                break;
                            case 15:
                                mView.toastError(R.string.start_flight_err);
                                mView.speakNormal(R.string.start_flight_err);
                                break;
                            default:
                                mView.toastError(R.string.start_flight_err);
                                mView.speakNormal(R.string.start_flight_err);
                                break;
                        }
                    } else {
                        // An error without a code marks the route as sent, so isLineSended reports
                        // true afterwards.
                        isLineSended = true;
                        mView.toastError(R.string.start_flight_err);
                        mView.speakNormal(R.string.start_flight_err);
                    }
                    break;
                // Take-off success only informs the user and removes the loading indicator. It
                // does not change mode or tempFlightNum.
                case "EVENT_WORK_TAKE_OFF_SUCCESS":
                    mView.toast(R.string.take_off_off);
                    mView.speakNormal(R.string.take_off_off);
                    mView.hideLoading();
                    break;
                // Uses the same mapping for codes 1 to 9 as the start error, with take_off_err for
                // 15 and for any other code. When no code is present the error is shown but not
                // spoken.
                case "EVENT_WORK_TAKE_OFF_ERR":
                    Bundle takeOffErrBundle = intent.getBundleExtra("Bundle");
                    if (takeOffErrBundle.containsKey("code")) {
                        int code = takeOffErrBundle.getInt("code");
                        Log.i("调试自主指令", "EVENT_WORK_TAKE_OFF_ERR=" + code);
                        switch (code) {
                            case 1:
                                mView.toastError(R.string.mode_err);
                                mView.speakNormal(R.string.mode_err);
                                break;
                            case 2:
                                mView.toastError(R.string.command_invaild);
                                mView.speakNormal(R.string.command_invaild);
                                break;
                            case 3:
                                mView.toastError(R.string.takeoffing);
                                mView.speakNormal(R.string.takeoffing);
                                break;
                            case 4:
                                mView.toastError(R.string.rc_no_mid);
                                mView.speakNormal(R.string.rc_no_mid);
                                break;
                            case 5:
                                mView.toastError(R.string.sensor_adjusting);
                                mView.speakNormal(R.string.sensor_adjusting);
                                break;
                            case 6:
                                mView.toastError(R.string.flights_check_error);
                                mView.speakNormal(R.string.flights_check_error);
                                break;
                            case 7:
                                mView.toastError(R.string.motor_unlock);
                                mView.speakNormal(R.string.motor_unlock);
                                break;
                            case 8:
                                mView.toastError(R.string.no_point);
                                mView.speakNormal(R.string.no_point);
                                break;
                            case 9:
                                mView.toastError(R.string.flight_on_sky);
                                mView.speakNormal(R.string.flight_on_sky);
                                break;
                            case 15:
                                mView.toastError(R.string.take_off_err);
                                mView.speakNormal(R.string.take_off_err);
                                break;
                            default:
                                mView.toastError(R.string.take_off_err);
                                mView.speakNormal(R.string.take_off_err);
                                break;
                        }
                    } else {
                        mView.toastError(R.string.take_off_err);
                    }
                    // The loading indicator is removed whichever branch ran.
                    mView.hideLoading();
                    break;
                case "EVENT_WORK_LANDIND_SUCCESS":
                    mView.toast(R.string.landing_now);
                    mView.speakNormal(R.string.landing_now);
                    mView.hideLoading();
                    break;
                // Same mapping for codes 1 to 9, with landing_error for 15, any other code, and a
                // missing code. In every case the error is both shown and spoken.
                case "EVENT_WORK_LANDIND_ERR":
                    Bundle landingErrBundle = intent.getBundleExtra("Bundle");
                    if (landingErrBundle.containsKey("code")) {
                        int code = landingErrBundle.getInt("code");
                        Log.i("调试自主指令", "EVENT_WORK_LANDIND_ERR=" + code);
                        switch (code) {
                            case 1:
                                mView.toastError(R.string.mode_err);
                                mView.speakNormal(R.string.mode_err);
                                break;
                            case 2:
                                mView.toastError(R.string.command_invaild);
                                mView.speakNormal(R.string.command_invaild);
                                break;
                            case 3:
                                mView.toastError(R.string.takeoffing);
                                mView.speakNormal(R.string.takeoffing);
                                break;
                            case 4:
                                mView.toastError(R.string.rc_no_mid);
                                mView.speakNormal(R.string.rc_no_mid);
                                break;
                            case 5:
                                mView.toastError(R.string.sensor_adjusting);
                                mView.speakNormal(R.string.sensor_adjusting);
                                break;
                            case 6:
                                mView.toastError(R.string.flights_check_error);
                                mView.speakNormal(R.string.flights_check_error);
                                break;
                            case 7:
                                mView.toastError(R.string.motor_unlock);
                                mView.speakNormal(R.string.motor_unlock);
                                break;
                            case 8:
                                mView.toastError(R.string.no_point);
                                mView.speakNormal(R.string.no_point);
                                break;
                            case 9:
                                mView.toastError(R.string.flight_on_sky);
                                mView.speakNormal(R.string.flight_on_sky);
                                break;
                            case 15:
                                mView.toastError(R.string.landing_error);
                                mView.speakNormal(R.string.landing_error);
                                break;
                            default:
                                mView.toastError(R.string.landing_error);
                                mView.speakNormal(R.string.landing_error);
                                break;
                        }
                    } else {
                        mView.toastError(R.string.landing_error);
                        mView.speakNormal(R.string.landing_error);
                    }
                    mView.hideLoading();
                    break;
            }
        }
    };

    /**
     * Always returns the same receiver instance, so registering and unregistering refer to one
     * object.
     */
    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    /**
     * Returns the static filter shared by every instance.
     */
    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }

    /**
     * Swaps the activity to the point-allotment screen. This presenter keeps no state for it.
     */
    @Override
    public void operateArea() {
        ((WorkActivity) mView.getActivity()).setAllotPointFragment();
    }

    @Override
    public void operateSupport() {
        ((WorkActivity) mView.getActivity()).setEditSupportFragment();
    }

    /**
     * operateHeight, operateSpeed and operateSpSpeed open the same seek-bar screen and differ only
     * in the argument: 5, 3 or 4.
     */
    @Override
    public void operateHeight() {
        ((WorkActivity) mView.getActivity()).setSeekBarFragment(5);
    }

    @Override
    public void operateSpeed() {
        ((WorkActivity) mView.getActivity()).setSeekBarFragment(3);
    }

    @Override
    public void operateSpSpeed() {
        ((WorkActivity) mView.getActivity()).setSeekBarFragment(4);
    }

    /**
     * Setting Mode to 1 first lets the next telemetry frame enable the send button. The view then
     * receives the flight proxy's current height, speeds, support points and area, and the
     * activity reloads the selected lines.
     */
    @Override
    public void loadParams() {
        Mode = 1;
        Log.i("多机切换", "设置Mode=" + Mode);
        mView.showContent();
        mView.setHeight(((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().getHeight());
        mView.setSpeed(((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().getSpeed());
        mView.setSpSpeed(((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().getSpspeed());
        mView.setSupport(((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().getStartLatLongAlt(), ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().getBackLatLongAlt());
        mView.setArea(((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().getAreaNum());
        ((WorkActivity) mView.getActivity()).loadLineSelected();
    }

    /**
     * Does nothing without an arguments bundle. If the flights bundle's "break" flag is false, the
     * route is sent at once. Otherwise a dialog offers three choices: cancel, restart from the
     * beginning, or resume. Each choice ends by resetting the send button.
     */
    @Override
    public void startFlight() {
        if (mView.getBundle() != null) {
            TaskDetail.TaskDetailItem task = (TaskDetail.TaskDetailItem) mView.getBundle().getSerializable("task");
            boolean isBreak = ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().getFlightsBundle().getBoolean("break");
            if (!isBreak) {
                sendLine();
            } else {
                DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("work_break_start");
                dialog.setBreakConfirmListener(new DialogManager.ConfirmDialog.OnBreakConfirmListener() {
                    @Override
                    public void onCancel() {
                        mView.resetSendBtn();
                    }

                    @Override
                    public void onStartBegin() {
                        ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().setIsBreak(false);
                        ((WorkActivity) mView.getActivity()).loadLineSelected();
                        // Restarting first clears the break flag and reloads the selected lines,
                        // then sends.
                        sendLine();
                        mView.resetSendBtn();
                    }

                    @Override
                    public void onBreakBegin() {
                        sendLine();
                        mView.resetSendBtn();
                    }
                });
                // Requires the view to be an AllotFlightFragment, since its fragment manager hosts
                // the dialog.
                dialog.show(((AllotFlightFragment) mView).getFragmentManager());
            }
        }
    }

    /**
     * Reads speed, start, back and line from the flight proxy's bundle. It rejects routes that
     * fail either distance check and otherwise broadcasts a create-sortie request. The point count
     * shown in the upload dialog includes the start and back points. For example, 10 route points
     * plus both points gives 12.
     */
    private void sendLine() {
        WorkActivity activity = ((WorkActivity) mView.getActivity());
        if (activity != null && activity.getMissionProxy() != null) {
            TaskDetail.TaskDetailItem task = (TaskDetail.TaskDetailItem) mView.getBundle().getSerializable("task");
            Bundle bundle = activity.getMissionProxy().getFlightProxy().getFlightsBundle();
            double speed = bundle.getDouble("speed");
            LatLongHeightAgri start = (LatLongHeightAgri) bundle.getSerializable("startLatLongAlt");
            LatLongHeightAgri back = (LatLongHeightAgri) bundle.getSerializable("backLatLongAlt");
            List<LatLongHeightAgri> list = (List<LatLongHeightAgri>) bundle.getSerializable("line");
            int size = list.size();
            if (start != null) {
                size++;
            }
            if (back != null) {
                size++;
            }
            // The fixed 4000 limit is checked before the configurable threshold, so a route past
            // both shows line_too_far, not distance_too_far.
            boolean isOut4km = judgeOut4km(4000, list, start, back);
            if (isOut4km) {
                mView.toastError(R.string.line_too_far);
                mView.speakNormal(R.string.line_too_far);
            } else {
                // Second check against WorkAgency's threshold, using the same drone-to-point test.
                boolean isOutToolong = judgeOut4km(WorkAgency.getDistanceThreshold(), list, start, back);
                if (isOutToolong) {
                    mView.toastError(R.string.distance_too_far);
                    mView.speakNormal(R.string.distance_too_far);
                } else {
                    mView.showUploadPointDialog(size);

                    Log.i("12345", "BUSINESS_WORK_CREATE_FLIGHTS");
                    // An empty route list still opens the upload dialog above but sends no
                    // request.
                    if (list != null && list.size() > 0) {
                        Intent intent = new Intent("BUSINESS_WORK_CREATE_FLIGHTS");
                        Bundle bundle1 = new Bundle();
                        // The remaining-airline length is taken from the first route point, and
                        // the spray width comes from the task.
                        SortieInfo sort = new SortieInfo(activity.getSelectedIccid(), 1, task.getTaskCode(), list, start, back, speed, list.get(0).getAirlineLengthLeft(), task.getSprayWidth(), 1);
                        bundle1.putSerializable("sortieInfo", sort);
                        bundle1.putString("iccid", sort.getIccid());
                        // uavInfo is not null here, because judgeOut4km returns true whenever it
                        // is null and this branch would not be reached.
                        bundle1.putDouble("angle", uavInfo.getAngle());
                        boolean isOnLine = ModeHelper.getInstance().getMode(mView.getContext());
                        // The "online" key is added only in offline mode, with the value false.
                        // Online requests omit it.
                        if (!isOnLine) {
                            bundle1.putBoolean("online", isOnLine);
                        }
                        intent.putExtra("parameter", bundle1);
                        BackgroundMessage.sendBroadcast(intent);
                    }
                }
            }
        }
    }

    /**
     * 判断所有航线 是否超出 最大距离 默认 4公里
     * 最大距离 从调用处传参进来
     *
     * @param distanceThreshold 最大距离
     * @return 有航点超出最大距离或 uavInfo 为空时返回 true
     */
    private boolean judgeOut4km(double distanceThreshold, List<LatLongHeightAgri> list, LatLongHeightAgri start, LatLongHeightAgri back) {
        // Measures from the drone's reported position to every route point and to the start and
        // back points, and stops at the first one beyond the threshold. Only the start and back
        // points are converted from GCJ-02 to WGS-84. The route points are used as given, and the
        // converted copies carry latitude and longitude only.
        if (uavInfo != null) {
            //将高德坐标系 转换为 84坐标系
            LatLongHeightAgri starttmp = new LatLongHeightAgri();
            if (start != null) {
                LatLon start01 = CoordinateUtil.gcj02_To_Gps84(new LatLon(start.getLatitude(), start.getLongitude()));
                starttmp.setLatitude(start01.getLatitude());
                starttmp.setLongitude(start01.getLongitude());
            }
            LatLongHeightAgri backtmp = new LatLongHeightAgri();
            if (back != null) {

                LatLon back01 = CoordinateUtil.gcj02_To_Gps84(new LatLon(back.getLatitude(), back.getLongitude()));
                backtmp.setLatitude(back01.getLatitude());
                backtmp.setLongitude(back01.getLongitude());
            }

            //将航点集合放到对象集合中
            List<LatLongHeightAgri> calList = new ArrayList<LatLongHeightAgri>();
            // A copy is built so that adding the converted start and back points does not change
            // the caller's list.
            calList.addAll(list);
            if (start != null) {
                calList.add(starttmp);
            }
            if (back != null) {
                calList.add(backtmp);
            }
            LatLon loc = null;
            //获取飞机当前位置
            loc = new LatLon(uavInfo.getMylocation().getLatitude(), uavInfo.getMylocation().getLongtitude());
            //判断所有航点 是否超出 最大距离
            for (LatLongHeightAgri latlon : calList) {
                // The comparison is strict, so a point exactly at the threshold still passes.
                double d = Line.distance(loc, new LatLon(latlon.getLatitude(), latlon.getLongitude()));
                if (d > distanceThreshold) {
                    Log.i("发送航线距离", "loc=" + loc.toString());
                    Log.i("发送航线距离", "uavInfo=" + uavInfo.toString());
                    Log.i("发送航线距离", "latlong=" + new LatLon(latlon.getLatitude(), latlon.getLongitude()).toString());
                    return true;
                }
            }
        }else{
            Log.i("发送航线距离", "uavInfo=null");
            Timber.d("uavInfo=null");
            // With no telemetry yet, the route is treated as out of range, so sendLine refuses to
            // send it.
            return true;
        }

        return false;
    }

    /**
     * Sends take-off with state byte 0 only when telemetry exists, the drone is online and locked,
     * and its mode is not 12. A locked drone in mode 12 or an unlocked drone gets has_takeoff.
     * With no telemetry, nothing happens and nothing is shown.
     */
    @Override
    public void operateTakeOff() {
        if (uavInfo != null) {
            if (uavInfo.isUavOnline()) {
                if (uavInfo.isLockState() && uavInfo.getMode() != 12) {
                    mView.showLoading(R.string.command_sending);
                    Intent intent = new Intent("BUSINESS_WORK_TAKE_OFF");
                    Bundle bundle = new Bundle();
                    bundle.putString("iccid", ((WorkActivity) mView.getActivity()).getSelectedIccid());
                    bundle.putByte("state", (byte) 0);
                    intent.putExtra("parameter", bundle);
                    BackgroundMessage.sendBroadcast(intent);
                } else {
                    mView.toastError(R.string.has_takeoff);
                }
            } else {
                mView.toastError(R.string.has_offline);
            }
        }
    }

    /**
     * Checks only that the drone is online, then sends state byte 3. The one-key upload path
     * passes false so that showWaitTakeOff's indicator is used instead.
     */
    @Override
    public void operateStartFlights(boolean isShowLoading) {
        if (uavInfo != null) {
            if (uavInfo.isUavOnline()) {
                if (isShowLoading) {
                    mView.showLoading(R.string.command_sending);
                }
                Intent intent = new Intent("BUSINESS_WORK_START_FLIGHTS");
                Bundle bundle = new Bundle();
                bundle.putString("iccid", ((WorkActivity) mView.getActivity()).getSelectedIccid());
                bundle.putByte("state", (byte) 3);
                intent.putExtra("parameter", bundle);
                BackgroundMessage.sendBroadcast(intent);
            } else {
                mView.toastError(R.string.has_offline);
            }
        }
    }

    /**
     * Refused with has_landing when the drone is locked or in mode 13. Otherwise it sends landing
     * with state byte 1.
     */
    @Override
    public void operateLanding() {
        if (uavInfo != null) {
            if (uavInfo.isUavOnline()) {
                if (uavInfo.isLockState() || uavInfo.getMode() == 13) {
                    mView.toastError(R.string.has_landing);
                } else {
                    mView.showLoading(R.string.command_sending);
                    Intent intent = new Intent("BUSINESS_WORK_LANDING");
                    Bundle bundle = new Bundle();
                    bundle.putByte("state", (byte) 1);
                    bundle.putString("iccid", ((WorkActivity) mView.getActivity()).getSelectedIccid());
                    intent.putExtra("parameter", bundle);
                    BackgroundMessage.sendBroadcast(intent);
                }
            } else {
                mView.toastError(R.string.has_offline);
            }
        }
    }


    /**
     * Each resume with a task in the arguments clears isLineSended and requests the task status
     * again. Without a task, the screen keeps its previous state.
     */
    @Override
    public void onResume() {
        if (mView.getBundle() != null) {
            TaskDetail.TaskDetailItem task = (TaskDetail.TaskDetailItem) mView.getBundle().getSerializable("task");
            if (task != null) {
                Log.i("多机切换", "加载任务当前状态");
                isLineSended = false;
                loadTaskStatus(task.getTaskCode());
            }else{
                Log.i("多机切换", "task ==null 未加载当前任务");
            }
        }
    }


    /**
     * Resetting Mode to 0 makes isLoading true and keeps the send button disabled until the status
     * success or failure handler runs. As in sendLine, the "online" key is added only when
     * offline.
     */
    private void loadTaskStatus(final String taskCode) {
        Mode = 0;
        Log.i("多机切换", "设置Mode=" + Mode);
        mView.showLoading();
        Intent intent = new Intent("BUSINESS_WORK_MISSION_STATUS");
        Log.i("12345", "BUSINESS_WORK_MISSION_STATUS");
        Bundle bundle = new Bundle();
        bundle.putString("taskCode", taskCode);
        boolean isOnLine = ModeHelper.getInstance().getMode(mView.getContext());
        if (!isOnLine) {
            bundle.putBoolean("online", isOnLine);
        }
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * true reloads through onResume, and false only logs.
     */
    @Override
    public void loadFlightInfo(boolean isLoad) {
        if (isLoad) {
            onResume();
        } else {
            Log.i("多机切换", "没有load");
        }

    }

    /**
     * Shows the mission fragment before removing this one.
     */
    @Override
    public void back() {

        ((AllotFlightFragment) mView).getActivityExt();
        ((WorkActivity) mView.getActivity()).showMissionFragment(true);
        FragmentUtils.removeFragment((AllotFlightFragment) mView);
    }

    /**
     * Busy while a status load is pending (Mode 0) or while a take-off is awaited (mode 1). A
     * failed load, Mode 2, counts as not loading.
     */
    @Override
    public boolean isLoading() {
        Log.i("多机切换", "判断 分配航线界面是否再加载中 Mode=" + getMode() + ".mode=" + mode);
        return Mode == 0 || mode == 1;
    }

    /**
     * 1 normal
     * 0 loading
     * 2 cannot load
     */
    @Override
    public int getMode() {
        return Mode;
    }

    /**
     * Set true by upload success or by a start error with no code. Cleared by onResume and by
     * upload failure.
     */
    @Override
    public boolean isLineSended() {
        return isLineSended;
    }

    /**
     * Same shape as operateStartFlights, with state byte 3 and an online-only check, but it
     * broadcasts the "BUSINESS_WORK_START" action.
     */
    @Override
    public void operateBreakWork(boolean isShowLoading) {
        if (uavInfo != null) {
            if (uavInfo.isUavOnline()) {
                if (isShowLoading) {
                    mView.showLoading(R.string.command_sending);
                }
                Intent intent = new Intent("BUSINESS_WORK_START");
                Bundle bundle = new Bundle();
                bundle.putByte("state", (byte) 3);
                bundle.putString("iccid", ((WorkActivity) mView.getActivity()).getSelectedIccid());
                intent.putExtra("parameter", bundle);
                BackgroundMessage.sendBroadcast(intent);
            } else {
                mView.toastError(R.string.has_offline);
            }
        }
    }

    /**
     * Reason passed with a disabled send button: LINE_MAX when the selection exceeds 255 points,
     * NORMAL otherwise.
     */
    enum ErrorType {
        NORMAL,
        LINE_MAX
    }
}
