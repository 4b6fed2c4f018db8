/*
 * Runs a pump calibration exchange over the offline TCP channel as a state machine (IDLE, SET,
 * CAL, STOP) guarded by two watchdogs. start sends msg_pump_calibration_ack carrying the requested
 * number and waits in SET for an "msg_ack_en_ext_rsp" under a 5-second type-0 watchdog. That ack
 * moves it to CAL, where each msg_pump_calibration_rsq progress report re-arms a 30-second type-1
 * watchdog and may raise success or error events. Report 7 with pump_all_calibrated 1 triggers
 * stop, which sends number 0 and waits in STOP for an ack. currentIndex and currentCalStatus carry
 * the previous report into the next comparison, and resetAllState clears them together with iccid.
 */
package app.tech.efy.businessmoudle.manager.parameter.offline.apu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.parameter.ParameterMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextcmd.msg_pump_calibration_ack;
import app.tech.efy.efyuav.ardupilotextdata.msg_pump_calibration_rsq;

public class Parameter_msg_pump_calibration_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * Type 0 times the SET and STOP acknowledgements; type 1 times the gap between CAL progress
     * reports. The tag picks the branch in onTimeout.
     */
    private WatchDog watchDog = new WatchDog(0);
    private WatchDog calWatchDog = new WatchDog(1);
    private State state = State.IDLE;
    /**
     * When empty or null, refleshState returns early in IDLE, so reports are only logged while a
     * run is active.
     */
    private String iccid = "";
    private int number = 1;
    /**
     * pump_number_calibrated from the previous report; a report is acted on when its number is
     * exactly one higher.
     */
    private int currentIndex = 0 ;
    /**
     * pump_all_calibrated from the previous report. Starting at 2 rather than 0 means a first
     * report with status 2 is not treated as a single-step failure.
     */
    private int  currentCalStatus =2 ;
    private enum State {
        IDLE, SET, CAL ,STOP
    }

    public Parameter_msg_pump_calibration_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;

    }

    /**
     * Stops only the type-0 watchdog; a running type-1 watchdog keeps going.
     */
    public void resetState() {
        Log.i("水泵标定","resetState");
        watchDog.stopWatchdog();
        state = State.IDLE;
    }
    /**
     * Stops only the type-1 watchdog; the type-0 watchdog is untouched.
     */
    public void resetCalState() {
        Log.i("水泵标定","resetCalState");
        calWatchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * Requires "number" and IDLE, otherwise code 7. "iccid" is not checked; if absent, getString
     * gives null and IDLE-state reports are ignored.
     */
    public void start(Bundle bundle) {
        if (!bundle.containsKey("number") || state != State.IDLE) {
            //告警
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_ASK_ERR", 7);
        } else {
            number = bundle.getInt("number");
            Log.i("水泵标定","开始标定"+number);
            iccid = bundle.getString("iccid");
            bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            state = State.SET;
            // The cast wraps values outside the short range, e.g. 70000 becomes 4464.
            msg_pump_calibration_ack msg = new msg_pump_calibration_ack((short) number);
            // The request is sent before the 5000 ms watchdog is armed, so the timeout counts from
            // after the send.
            businessModule.getTcpConnectManager().sendofflineMsg(msg);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }

    }

    /**
     * Allowed from CAL or IDLE; from SET or STOP it reports code 7. The progress watchdog is
     * stopped so no CAL timeout fires while waiting for the stop ack. The "number" and "userid"
     * put into the bundle are not read here.
     */
    public void stop(Bundle bundle) {
        if ((state == State.CAL||state == State.IDLE) ) {
            bundle.putInt("number", 0);
            bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            Log.i("水泵标定","结束标定"+number);
            calWatchDog.stopWatchdog();
            state = State.STOP;
            msg_pump_calibration_ack msg = new msg_pump_calibration_ack((short) 0);
            businessModule.getTcpConnectManager().sendofflineMsg(msg);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        } else  {
            //告警
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_STOP_WATER_CAL_ERR", 7);
        }

    }

    public void refleshState(ComponentIntent intent) {
        String type = intent.getType();

        switch (state) {
            // In IDLE, reports are only logged and no state changes.
            case IDLE:
            if(iccid==null||iccid.length()<=0){
                return;
            }
            switch (type) {
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                    Bundle intentBundle = intent.getData();
                    String msgname = intentBundle.getString("name");
                    if (!TextUtils.isEmpty(msgname)) {
                        if (msgname.equals("msg_pump_calibration_rsq")) {
                            BraterixMessage message = (BraterixMessage) intentBundle.getSerializable("data");
                            msg_pump_calibration_rsq msg = (msg_pump_calibration_rsq) message;
                            Log.i("水泵标定","IDLE 收到校准回复："+"1="+msg.pump_number_calibrated+"***  2="+msg.pump_all_calibrated);
                        }
                    }
                    break;
                default:

                    break;
            }
            break;
            // resetState sets IDLE and clears the SET watchdog, so CAL must be assigned after it.
            // The success event reuses the incoming intent bundle with "number" added.
            case SET:
               Log.i("232323","SET"+type);
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        String msgname = intent.getData().getString("name");
                        if (!TextUtils.isEmpty(msgname)) {
                            if (msgname.equals("msg_ack_en_ext_rsp")) {
                                Bundle bundle = intent.getData();
                                bundle.putInt("number", number);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_ASK_SUCCESS", bundle);
                                resetState();
                                state = State.CAL;
                                calWatchDog.startWatchdog(WatchDog.LONG_RESPONSE_NORMAL_TIMEOUT);
                            }

                        }
                        break;
                    default:
                        break;
                }
            break;
            // The ack ends the run: both watchdogs stop and resetAllState clears iccid and
            // progress, so later reports fall into IDLE and return early.
            case STOP:
                Log.i("232323","STOP"+type);
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        String msgname = intent.getData().getString("name");
                        if (!TextUtils.isEmpty(msgname)) {
                            if (msgname.equals("msg_ack_en_ext_rsp")) {
                                Log.i("水泵标定","STOP 收到指令回复");
                                Bundle bundle = intent.getData();
                                bundle.putInt("number", number);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_STOP_WATER_CAL_SUCCESS", bundle);
                                resetState();
                                resetCalState();
                                resetAllState();
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;

            // Each report restarts the 30000 ms watchdog, so a CAL timeout needs 30 seconds with
            // no report.
            case CAL:
                Log.i("232323","CAL"+type);
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle intentBundle = intent.getData();
                        String msgname = intentBundle.getString("name");
                        if (!TextUtils.isEmpty(msgname)) {
                            if (msgname.equals("msg_pump_calibration_rsq")) {
                                BraterixMessage message = (BraterixMessage) intentBundle.getSerializable("data");
                                msg_pump_calibration_rsq msg = (msg_pump_calibration_rsq) message;
                                Log.i("水泵标定","CAL 收到校准回复："+"1="+msg.pump_number_calibrated+"***  2="+msg.pump_all_calibrated);
                                calWatchDog.startWatchdog(WatchDog.LONG_RESPONSE_NORMAL_TIMEOUT);
                                // Acts when the report number is one past the previous one, e.g.
                                // previous 3 and now 4, or when the status is 1 or 2.
                                // resetCalState then leaves the state IDLE, so later reports are
                                // only logged unless stop runs.
                                if(msg.pump_number_calibrated ==currentIndex+1 ||msg.pump_all_calibrated==1 || msg.pump_all_calibrated==2){
                                    resetCalState();
                                    // A status that goes from 0 in the previous report to 2 in
                                    // this one is reported as a calibration error.
                                    if(currentCalStatus==0&& msg.pump_all_calibrated==2){
                                        Log.i("水泵标定","CAL 单次标定失败");
                                        Bundle bundle = intent.getData();
                                        bundle.putInt("number", number);
                                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_CAL_ERR", bundle);
                                    }else {
                                        // Report 7 with status 1 sends success and then calls
                                        // stop; because the state was just set to IDLE, stop
                                        // accepts it, sends number 0 and enters STOP.
                                        if(msg.pump_number_calibrated ==7&& msg.pump_all_calibrated==1){
                                            Log.i("水泵标定","CAL 第7次校准完成，开始停止");
                                            Bundle bundle = intent.getData();
                                            bundle.putInt("number", number);
                                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_CAL_SUCCESS", bundle);
                                            Bundle bundle1 = new Bundle();
                                            bundle1.putString("iccid",iccid);
                                            stop(bundle1);
                                        }else {
                                            Log.i("水泵标定","CAL  校准结束"+number);
                                            Bundle bundle = intent.getData();
                                            bundle.putInt("number", number);
                                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_CAL_SUCCESS", bundle);
                                        }
                                    }
                                }
                                // The index and status are saved even when no event is sent, so
                                // the next report is always compared with this one.
                                currentIndex = msg.pump_number_calibrated;
                                currentCalStatus = msg.pump_all_calibrated;
                            }
                        }

                        break;
                    default:
                        break;
                }
                break;
        }
    }
    /**
     * Leaves the watchdogs running; the callers stop them beforehand.
     */
    private void resetAllState(){
        state = State.IDLE;
        iccid = "";
        currentIndex = 0;
        currentCalStatus = 2;
    }

    /**
     * Parses the bytes with a fresh parser and returns the first unpacked message, or null for an
     * empty buffer or no complete packet.
     */
    private BraterixMessage handleData(byte[] buffer) {
        BraterixParser mParser = new BraterixParser();
        int n = buffer.length;
        if (n < 1)
            return null;
        for (int i = 0; i < n; i++) {
            BraterixPacket m = mParser.mavlink_parse_char(buffer[i] & 0xFF);
            if (m != null) {
                BraterixMessage msg = m.unpack();
                if (msg != null) {
                    return msg;
                }
            }

        }
        return null;
    }

    /**
     * Type 1 reports a silent calibration with errno 11 and fully resets. Type 0 acts only in SET
     * or STOP and restores IDLE through resetState, which leaves iccid and the progress values as
     * they were.
     */
    private void onTimeout(int type) {

        switch (type) {
            case 1:
                Log.i("水泵标定","CAL  校准1秒一次回复超时"+number);
                Bundle bundle1 = new Bundle();
                bundle1.putInt("number", number);
                bundle1.putInt("errno", 11);
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_CAL_ERR", bundle1);
                resetCalState();
                resetAllState();
                break;
            case 0:
                switch (state) {
                    case SET:
                        Log.i("水泵标定","SET  设置超时"+number);
                        Bundle bundle = new Bundle();
                        bundle.putInt("number", number);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_ASK_ERR", bundle);
                        resetState();
                        break;
                    case STOP:
                        Log.i("水泵标定","STOP  停止超时"+number);
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("number", number);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_STOP_WATER_CAL_ERR", bundle2);
                        resetState();
                        break;
                    default:
                        break;
                }
                break;
        }
    }
    /**
     * Clears both watchdogs, the state and all progress without sending anything to the device.
     */
    public void noConnectStop() {
        resetState();
        resetCalState();
        resetAllState();
    }

    /**
     * Each instance owns its Handler and Runnable, so stopping one watchdog never cancels the
     * other. The callback passes this instance's type to onTimeout.
     */
    private class WatchDog {

        private int type = 0;

        public WatchDog(int type) {
            this.type = type;
        }

        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout(type);
            }
        };
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;
        /**
         * 30000 ms, the longest allowed gap between CAL progress reports.
         */
        public static final long LONG_RESPONSE_NORMAL_TIMEOUT = 30000;


        private void startWatchdog(long timeout) {
            // The previous post is removed first, so a restart replaces the pending timeout rather
            // than adding a second one.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
