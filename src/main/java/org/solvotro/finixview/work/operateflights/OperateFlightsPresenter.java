/*
 * Runs the operation screen for one aircraft. It turns telemetry broadcasts into view state and
 * sends take-off, landing, home, pause and start commands as broadcasts. start reads the task, the
 * aircraft iccid and an optional first telemetry frame from the view's bundle. After that, each
 * EVENT_FLIGHT_CURRENT_DATA broadcast for the same iccid replaces uavInfo and refreshes the view
 * through updateFlightStatus. Each command method shows a loading state and broadcasts a request,
 * and the matching EVENT_WORK_* success or error broadcast shows a toast, speaks a message and
 * hides the loading state. Replies arrive only while getReceiver is registered with getFilter.
 */
package org.solvotro.finixview.work.operateflights;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;
import app.tech.efy.httpmoduleutils.module.task.TaskDetail;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.utils.FragmentUtils;
import org.solvotro.finixview.work.WorkActivity;

/**
 * 作业执行
 */

public class OperateFlightsPresenter implements OperateFlightsContract.Presenter{
    /**
     * The view is fixed at construction and used by every handler and command. Most paths call it
     * directly, so they assume it stays attached while broadcasts arrive.
     */
    private final  OperateFlightsContract.View mView;

    /**
     * This filter is static, so all presenter instances share one filter and getFilter always
     * returns the same object. The static block below fills it once, when the class loads.
     */
    private static IntentFilter mFilter = new IntentFilter();
    /**
     * Holds the latest telemetry frame for operateIccid. operateTakeOff and operateLanding read it to decide
     * whether a command may be sent.
     */
    UavCurrentInfo uavInfo=null;
    /**
     * Sortie info taken from the start bundle. It is null when the bundle has no "sortieInfo" key.
     */
    TaskCurrentInfoNew.SortiesInfo flights=null;
    /**
     * The task, read in start and read again in finishFlights. Its spray width feeds the area
     * figure.
     */
    TaskDetail.TaskDetailItem task=null;

    static {
        // Actions listed here but with no case in the receiver's switch, such as "Test", are
        // received and then ignored.
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_FLIGHT_CURRENT_DATA");
        mFilter.addAction("EVENT_WORK_TAKE_OFF_SUCCESS");
        mFilter.addAction("EVENT_WORK_TAKE_OFF_ERR");
        mFilter.addAction("EVENT_WORK_LANDIND_SUCCESS");
        mFilter.addAction("EVENT_WORK_LANDIND_ERR");
        mFilter.addAction("EVENT_WORK_HOME_SUCCESS");
        mFilter.addAction("EVENT_WORK_HOME_ERR");
        mFilter.addAction("EVENT_WORK_START_WORK_SUCCESS");
        mFilter.addAction("EVENT_WORK_START_WORK_ERR");
        mFilter.addAction("EVENT_WORK_PAUSE_WORK_SUCCESS");
        mFilter.addAction("EVENT_WORK_PAUSE_WORK_ERR");
    }

    /**
     * Task state from the start bundle. It is passed to the activity together with flights when a
     * sortie is present.
     */
    TaskCurrentInfoNew currentInfo=null;
    /**
     * The iccid this screen operates. Telemetry is accepted only when it matches, and every
     * command bundle carries it. It starts empty, so no telemetry is taken before start sets it.
     */
    private String operateIccid = "" ;
    /**
     * Spray width copied from the task in start and used as a factor in the area sent to
     * showSplashData. It stays 0.0 until start runs, so the area is 0 before then.
     */
    double width=0.0;

    /**
     * One receiver handles telemetry and all command replies, dispatching on the intent action.
     * Every reply case ends with hideLoading, which closes the loading state opened by the command
     * methods.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_FLIGHT_CURRENT_DATA":
                {
                    // Telemetry arrives in a Bundle extra holding the sender's iccid and a
                    // serialized frame under "data".
                    Bundle bundle = intent.getBundleExtra("Bundle");

                    if (bundle != null) {
                        String iccid = bundle.getString("iccid");
                        UavCurrentInfo data = (UavCurrentInfo) bundle.getSerializable("data");
                        if (mView != null) {

                            // Frames from other aircraft are dropped. For example, with
                            // operateIccid "A", a frame tagged "B" changes nothing, and a frame
                            // tagged "A" replaces uavInfo and refreshes the view.
                            if (!TextUtils.isEmpty(operateIccid) && operateIccid.equals(iccid)) {
                                uavInfo = data;
                                Log.i("121212","架次号="+uavInfo.getSortieCode());
                                Log.i("调试全自助状态", "state="+uavInfo.getState());
                                updateFlightStatus(uavInfo);

                            }
                        }
                    }
                }
                    break;
                // Take-off accepted. The message is both shown and spoken before the loading state
                // is cleared.
                case "EVENT_WORK_TAKE_OFF_SUCCESS": {
                    mView.toast(R.string.take_off_off);
                    mView.speakNormal(R.string.take_off_off);
                    mView.hideLoading();
                }
                    break;
                case "EVENT_WORK_TAKE_OFF_ERR":{
                    // The failure reason is an int under "code". Codes 1 to 9 each map to a
                    // specific message, and 15 or any other value falls back to the generic
                    // take-off error.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if(bundle.containsKey("code")) {
                        int code = bundle.getInt("code");
                        Log.i("调试自主指令","EVENT_WORK_TAKE_OFF_ERR="+code);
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

                    }else {
                        // Without a code, this path only shows the toast and speaks nothing,
                        // unlike the landing, start and pause error paths.
                        mView.toastError(R.string.take_off_err);
                    }
                    mView.hideLoading();
                }
                    break;
                // Landing accepted. The message is shown, spoken, and then the loading state is
                // cleared.
                case "EVENT_WORK_LANDIND_SUCCESS":{
                    mView.toast(R.string.landing_now);
                    mView.speakNormal(R.string.landing_now);
                    mView.hideLoading();
                }
                    break;
                case "EVENT_WORK_LANDIND_ERR":{
                    // Uses the same code table as take-off. Only the fallback for 15, unknown
                    // codes and a missing code changes to the landing error.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if(bundle.containsKey("code")) {
                        int code = bundle.getInt("code");
                        Log.i("调试自主指令","EVENT_WORK_LANDIND_ERR="+code);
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

                    }else {
                        mView.toastError(R.string.landing_error);
                        mView.speakNormal(R.string.landing_error);
                    }
                    mView.hideLoading();
                }
                    break;
                // Home accepted. The message is shown and spoken, then the loading state is
                // cleared.
                case "EVENT_WORK_HOME_SUCCESS":
                    mView.toast(R.string.homeing);
                    mView.speakNormal(R.string.homeing);
                    mView.hideLoading();
                    break;
                case "EVENT_WORK_HOME_ERR":
                    // This reply reads "errno" rather than "code", and it is the only reply that
                    // tolerates a missing bundle. An errno of 11 gives the timeout message, and
                    // any other errno or a missing key gives the generic home error.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if(bundle != null && bundle.containsKey("errno")) {
                        int errno = bundle.getInt("errno");
                        if(errno == 11) {
                            mView.toastError(R.string.command_timeout);
                            mView.speakNormal(R.string.command_timeout);
                        } else{
                            mView.toastError(R.string.home_err);
                            mView.speakNormal(R.string.home_err);
                        }
                    } else {
                        mView.toastError(R.string.home_err);
                        mView.speakNormal(R.string.home_err);
                    }
                    mView.hideLoading();
                    break;
                // A successful start clears the pause flag in the view before the message, so the
                // pause/start control reflects running work.
                case "EVENT_WORK_START_WORK_SUCCESS":
                    mView.setIsPause(false);
                    mView.toast(R.string.start_working);
                    mView.speakNormal(R.string.start_working);
                    mView.hideLoading();
                    break;
                case "EVENT_WORK_START_WORK_ERR": {
                    // Uses the shared code table for 1 to 9. Code 15, unknown codes and a missing
                    // code all fall back to the start-work error.
                    Bundle b = intent.getBundleExtra("Bundle");
                    if(b.containsKey("code")){
                        int code = b.getInt("code");
                        Log.i("调试自主指令","EVENT_WORK_START_WORK_ERR="+code);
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
                                mView.toastError(R.string.start_work_err);
                                mView.speakNormal(R.string.start_work_err);
                                break;
                            default:
                                mView.toastError(R.string.start_work_err);
                                mView.speakNormal(R.string.start_work_err);
                                break;
                        }

                    }else {
                        mView.toastError(R.string.start_work_err);
                        mView.speakNormal(R.string.start_work_err);
                    }
                    mView.hideLoading();
                }
                break;
                // A successful pause sets the view's pause flag to true, the reverse of the
                // start-success case.
                case "EVENT_WORK_PAUSE_WORK_SUCCESS":
                    mView.setIsPause(true);
                    mView.toast(R.string.pause_work);
                    mView.speakNormal(R.string.pause_work);
                    mView.hideLoading();
                    break;
                case "EVENT_WORK_PAUSE_WORK_ERR":{
                    // Uses the same code table. The fallback here is the pause-work error.
                    Bundle bundlex = intent.getBundleExtra("Bundle");
                    if(bundlex.containsKey("code")) {
                        int code = bundlex.getInt("code");
                        Log.i("调试自主指令","EVENT_WORK_PAUSE_WORK_ERR="+code);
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
                                mView.toastError(R.string.pause_work_err);
                                mView.speakNormal(R.string.pause_work_err);
                                break;
                            default:
                                mView.toastError(R.string.pause_work_err);
                                mView.speakNormal(R.string.pause_work_err);
                                break;
                        }

                    }else {
                        mView.toastError(R.string.pause_work_err);
                        mView.speakNormal(R.string.pause_work_err);
                    }
                    mView.hideLoading();
                }
                    break;
            }
        }
    };

    /**
     * Maps one telemetry frame onto the view: the end-of-sortie check, home and pause/start
     * availability, the pause flag, the indicator and the spray figures. It runs for each matching
     * broadcast and once from start when a first frame is supplied.
     */
    private void updateFlightStatus(UavCurrentInfo uav) {

        // A sortie code of -1 announces completion and hands over to the allot-flight screen. The
        // rest of this method still runs afterwards on the same frame.
        if(uav.getSortieCode()==-1)
        {
            mView.speakNormal(R.string.finsih_flights);
            finishFlights();
        }
        // Home is disabled when the aircraft is offline, in mode 6, or in state 1, 6, 7 or 8. For
        // example, online, mode 3 and state 5 enables it, while the same frame with state 7
        // disables it.
        if (!uav.isUavOnline() || Integer.valueOf(uav.getMode()) == 6 || uav.getState() == 1 || uav.getState() == 8 || uav.getState() == 6 || uav.getState() == 7) {
            mView.setHomeUnable(false);
        } else {
            mView.setHomeUnable(true);
        }
        // Pause/start depends only on whether the aircraft is online.
        if (!uav.isUavOnline()) {
            mView.setPauseOrStartUnable(false);
        } else {
            mView.setPauseOrStartUnable(true);
        }
        Log.i("12333","uav.getstatus="+uav.getState());
        // Only state 5 clears the pause flag. Every other state sets it, so this frame-driven
        // value overrides what the start and pause replies set.
        if (uav.getState() == 5) {
            mView.setIsPause(false);
        } else {
            mView.setIsPause(true);
        }
        // The indicator shows the raw state only in mode 14. In any other mode it receives -1.
        if(uav.getMode() == 14) {
            mView.showIndictor(uav.getState());
        } else {
            mView.showIndictor(-1);
        }

        // Area is spray voyage × width × 0.0015. For example, a voyage of 1000 with width 4.0
        // gives 1000 × 4.0 × 0.0015 = 6.0.
        double area=uav.getSprayVoyage()*width*0.0015;
        mView.showSplashData(uav.getTakeoffDistance(),area,uav.getSprayCap(),uav.getSprayTime(),uav.getSprayVoyage(),uav.getFlyTime());
    }

    /**
     * Binds the view and registers this presenter with it. The view gets its presenter here,
     * before it can call start or any command.
     */
    public OperateFlightsPresenter(final OperateFlightsContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Must run before any command, since it sets operateIccid and width. The bundle is expected to
     * hold "task" and "iccid", and it may hold "currentInfo", "sortieInfo" and "uavCurrentInfo".
     */
    @Override
    public void start() {

        Bundle bundle = mView.getBundle();
        task = (TaskDetail.TaskDetailItem) bundle.getSerializable("task");
        currentInfo = (TaskCurrentInfoNew) bundle.getSerializable("currentInfo");

        operateIccid = bundle.getString("iccid");
        // Reading the width here needs "task" to be present. A bundle without it fails at this
        // line.
        width = task.getSprayWidth();

        // The aircraft type comes from the host activity, keyed by iccid. This relies on the
        // view's activity being a WorkActivity.
        int type = ((WorkActivity)mView.getActivity()).getUavType(operateIccid);
        mView.setUavType(type);
        if(bundle != null) {
            if (bundle.containsKey("sortieInfo")) {
               flights = (TaskCurrentInfoNew.SortiesInfo) bundle.getSerializable("sortieInfo");
           }
           else {
                flights = null;
            }

            // The activity's sortie display is updated only when a sortie was supplied.
            if(flights != null) {
                ((WorkActivity)mView.getActivity()).updateSortieInfo(currentInfo, flights);
            }

            // The initial frame only seeds the view. uavInfo stays null until the first matching
            // telemetry broadcast, so take-off and landing are refused until then.
            UavCurrentInfo uav = (UavCurrentInfo)bundle.getSerializable("uavCurrentInfo");
            if(uav != null) {
                updateFlightStatus(uav);
            }
        }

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
     * Copies height, speed, spray speed, start and back positions and area number from the
     * activity's flight proxy into the view, then clears the pause flag. It returns early without
     * an attached view or activity. onResume calls it each time the screen resumes.
     */
    @Override
    public void loadParams() {
        if(mView == null || mView.getActivity() == null)
            return;

        mView.setHeight(((WorkActivity)mView.getActivity()).getMissionProxy().getFlightProxy().getHeight());
        mView.setSpeed(((WorkActivity)mView.getActivity()).getMissionProxy().getFlightProxy().getSpeed());
        mView.setSpSpeed(((WorkActivity)mView.getActivity()).getMissionProxy().getFlightProxy().getSpspeed());
        mView.setSupport(((WorkActivity)mView.getActivity()).getMissionProxy().getFlightProxy().getStartLatLongAlt(), ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().getBackLatLongAlt());
        mView.setArea(((WorkActivity)mView.getActivity()).getMissionProxy().getFlightProxy().getAreaNum());
        mView.setIsPause(false);
    }

    /**
     * Sends take-off only when the last frame shows the locked state and a mode other than 12.
     * Otherwise it shows the already-taken-off error. The request carries state byte 0 and the
     * iccid under "parameter".
     */
    @Override
    public void operateTakeOff() {
        if(mView != null) {
            if(uavInfo!=null&&uavInfo.isLockState()&&(uavInfo.getMode()!=12)){
                mView.showLoading(R.string.command_sending);
                Intent intent = new Intent("BUSINESS_WORK_TAKE_OFF");
                Bundle bundle = new Bundle();
                bundle.putString("iccid", operateIccid);
                bundle.putByte("state", (byte)0);
                intent.putExtra("parameter", bundle);
                BackgroundMessage.sendBroadcast(intent);
            }
            else {
                mView.toastError(R.string.has_takeoff);
            }

        }
    }

    /**
     * The mirror of take-off. It needs the unlocked state and a mode other than 13, and sends
     * state byte 1.
     */
    @Override
    public void operateLanding() {
        if(mView != null) {

            if(uavInfo!=null&&!uavInfo.isLockState()&&(uavInfo.getMode()!=13)){
                mView.showLoading(R.string.command_sending);
                Intent intent = new Intent("BUSINESS_WORK_LANDING");
                Bundle bundle = new Bundle();
                bundle.putByte("state", (byte) 1);
                bundle.putString("iccid", operateIccid);
                intent.putExtra("parameter", bundle);
                BackgroundMessage.sendBroadcast(intent);
            }
            else {
                mView.toastError(R.string.has_landing);
            }
        }
    }

    @Override
    public void onResume() {
        loadParams();
    }

    /**
     * Puts the mission fragment back before removing this one. The cast requires the view to be an
     * OperateFlightsFragment.
     */
    @Override
    public void back() {
        if(mView != null && mView.getActivity() != null) {
            ((WorkActivity)mView.getActivity()).showMissionFragment(true);
            FragmentUtils.removeFragment((OperateFlightsFragment) mView);
        }
    }

    /**
     * Leaves the operation screen for the allot-flight screen. It reloads the task from the bundle
     * so that screen gets the current task object. It does nothing when the view or activity is
     * gone.
     */
    public void finishFlights()
    {
        Log.i("多机切换","finishFlights");

        if(mView != null && mView.getActivity() != null) {
            Log.i("多机切换","finishFlights OperateFlights切换");


            task = (TaskDetail.TaskDetailItem)  mView.getBundle().getSerializable("task");
            ((WorkActivity)mView.getActivity()).setAllotFlightFragment(task);

                FragmentUtils.removeFragment((OperateFlightsFragment) mView);
        }

    }

    /**
     * Home is sent without any check of telemetry, using state byte 2. Its reply uses the "errno"
     * key handled above.
     */
    @Override
    public void operateBack() {
        if (mView != null) {
            mView.showLoading(R.string.command_sending);
            Intent intent = new Intent("BUSINESS_WORK_HOME");
            Bundle bundle = new Bundle();
            bundle.putByte("state", (byte) 2);
            bundle.putString("iccid", operateIccid);
            intent.putExtra("parameter", bundle);
            BackgroundMessage.sendBroadcast(intent);}
    }

    /**
     * Pause is sent without any check of telemetry, using state byte 4. Success sets the view's
     * pause flag.
     */
    @Override
    public void operatePause() {
        if (mView != null) {
            mView.showLoading(R.string.command_sending);
            Intent intent = new Intent("BUSINESS_WORK_PAUSE");
            Bundle bundle = new Bundle();
            bundle.putByte("state", (byte)4);
            bundle.putString("iccid", operateIccid);
            intent.putExtra("parameter", bundle);
            BackgroundMessage.sendBroadcast(intent);}
    }

    /**
     * Start or continue is sent without any check of telemetry, using state byte 6. Success clears
     * the pause flag.
     */
    @Override
    public void operateContinue() {
        if (mView != null) {
            mView.showLoading(R.string.command_sending);
            Intent intent = new Intent("BUSINESS_WORK_START");
            Bundle bundle = new Bundle();
            bundle.putByte("state", (byte)6);
            bundle.putString("iccid", operateIccid);
            intent.putExtra("parameter", bundle);
            BackgroundMessage.sendBroadcast(intent);}
    }

    /**
     * Loading flight info is handled entirely by switching to the allot-flight screen.
     */
    @Override
    public void loadFlightInfo() {
        finishFlights();
    }
}
