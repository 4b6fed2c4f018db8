/*
 * Sends one agr_par_up parameter set at a time to the offline TCP link and reports the result as
 * events. start requires every parameter key plus iccid, packs the values into a
 * msg_agr_par_up_ext_ack through its constructor, arms a 5-second watchdog and sends.
 * refleshState, fed with incoming component events, ends the request when a TCP params event named
 * msg_ack_en_ext_rsp arrives and re-emits it as the success event. If no such reply comes, the
 * watchdog reports error code 11. Both outcomes go through resetState back to IDLE.
 */
package app.tech.efy.businessmoudle.manager.parameter.offline.apu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.parameter.ParameterMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextcmd.msg_agr_par_up_ext_ack;

public class Parameter_msg_agr_par_up_Manager {

    /**
     * 空闲态、等待回复态
     */
    private enum State {
        IDLE,
        LINK
    }

    private BusinessModule businessModule;

    private Parameter_msg_agr_par_up_Manager.WatchDog watchDog = new Parameter_msg_agr_par_up_Manager.WatchDog();

    /**
     * Only start moves this to LINK; the reply, a timeout and resetState bring it back to IDLE.
     */
    private Parameter_msg_agr_par_up_Manager.State state = Parameter_msg_agr_par_up_Manager.State.IDLE;
    private ParameterMainManager parameterMainManager;


    public Parameter_msg_agr_par_up_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * The timer is cancelled before IDLE, so a timeout from a finished request cannot fire later.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = Parameter_msg_agr_par_up_Manager.State.IDLE;
    }

    public void start(Bundle bundle) {
        // Code 7 means a request is still in flight, and that request is left as is.
        if (state != Parameter_msg_agr_par_up_Manager.State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_ERR", 7);
            return;
        }
        // All nine keys are checked only for presence. Any one missing gives code 3 and nothing is
        // sent.
        if (!bundle.containsKey("iccid") || !bundle.containsKey("flowSen") || !bundle.containsKey("mode") || !bundle.containsKey("interval")
                || !bundle.containsKey("flowType") || !bundle.containsKey("flowRatio") || !bundle.containsKey("uTurnEnable")
                || !bundle.containsKey("throttleEnable") || !bundle.containsKey("expFlow")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_ERR", 3);
            resetState();
            return;
        }
        state = Parameter_msg_agr_par_up_Manager.State.LINK;
        // Values are passed by position: mode, interval, flowType, flowRatio, flowSen,
        // uTurnEnable, throttleEnable, expFlow. Swapping two of the same type, such as mode and
        // interval, would compile but fill the wrong fields. Each getter returns 0 if the stored
        // value has another type; for example, a flowRatio put as a short is read by getInt as 0.
        msg_agr_par_up_ext_ack msg = new msg_agr_par_up_ext_ack(bundle.getShort("mode"), bundle.getShort("interval"),
                bundle.getShort("flowType"), bundle.getInt("flowRatio"), bundle.getShort("flowSen"),
                bundle.getByte("uTurnEnable"), bundle.getByte("throttleEnable"), bundle.getShort("expFlow"));


        // The iccid uses the platform default charset.
        msg.iccid = bundle.getString("iccid").getBytes();
        // Armed before the send, so a reply handled during the send clears it too. If no reply
        // clears it within 5000 ms, onTimeout reports code 11.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getTcpConnectManager().sendofflineMsg(msg);
    }

    public void refleshState(ComponentIntent data) {
        String action = data.getType();
        // Nothing is handled while IDLE, so a reply arriving after the timeout is discarded.
        switch (state) {
            case LINK:
                switch (action) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle bundle = data.getData();
                        String name = bundle.getString("name");
                        // Only this reply name ends the request; others leave the timer running.
                        if (!TextUtils.isEmpty(name) && name.equals("msg_ack_en_ext_rsp")) {
                            BraterixMessage message = (BraterixMessage) bundle.getSerializable("data");
                            Bundle buffer = new Bundle();
                            buffer.putString("name", "msg_ack_en_ext_rsp");
                            buffer.putSerializable("data", message);

                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_SUCCESS", buffer);
                            resetState();
                        }
                        break;
                }
                break;
            case IDLE:
            default:
                break;
        }
    }

    /**
     * Runs on the main thread from the watchdog, reports code 11 and resets for the next start.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_ERR", 11);
        resetState();
    }


    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5 * 1000;
        private Handler watchdog = new Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long timeout) {
            // Cancels any earlier post first, so only one 5000 ms timeout is ever pending.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
