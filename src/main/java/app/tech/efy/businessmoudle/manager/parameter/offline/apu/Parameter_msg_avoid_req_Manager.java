/*
 * Asks one device, named by its iccid, for its obstacle-avoidance settings over the offline TCP
 * link, and returns the device's answer in an event. start checks for the iccid, enters LINK, arms
 * a five-second watchdog and sends a request that carries only that iccid. refleshState waits for
 * TCP parameter data named msg_avoid_req_rsq and forwards it in a success event. A timeout sends
 * an error code instead, and it, the reply and resetState each return the manager to IDLE so the
 * next request can start.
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
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextcmd.msg_avoid_req_ack;

/**
 * 避障参数请求
 */
public class Parameter_msg_avoid_req_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * Holds the single timeout callback shared by start, resetState and the timeout path.
     */
    private WatchDog watchDog = new WatchDog();
    /**
     * LINK marks a request in flight; IDLE allows a new start.
     */
    private State state = State.IDLE;

    public Parameter_msg_avoid_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * Callable in any state, since removing a callback that is not queued does nothing.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // A start during LINK is refused with code 7, and the pending request keeps its timer.
        if (!(state == State.IDLE)) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_ERR", 7);
            return;
        } else if (!bundle.containsKey("iccid")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_ERR", 3);
            resetState();
            return;
        }
        bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        // Entering LINK before sending lets a reply that is handled immediately be matched.
        state = State.LINK;
        // The request has no fields besides iccid, which is encoded in the platform default
        // charset.
        msg_avoid_req_ack msgAvoidReqAck = new msg_avoid_req_ack();
        msgAvoidReqAck.iccid = bundle.getString("iccid").getBytes();
        // Armed before sending so that an immediate reply's resetState can cancel it.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getTcpConnectManager().sendofflineMsg(msgAvoidReqAck);
    }

    /**
     * While IDLE every intent is dropped, including a reply that arrives after a timeout.
     */
    public void refleshState(ComponentIntent componentIntent) {
        switch (state) {
            case LINK:
                String action = componentIntent.getType();
                switch (action) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle data = componentIntent.getData();
                        String name = data.getString("name");
                        // Any other name is ignored, and the wait continues until the timeout.
                        if (!TextUtils.isEmpty(name)) {
                            if (name.equals("msg_avoid_req_rsq")) {
                                // The device's reply is passed on unchanged under "data", which is
                                // where listeners read the settings.
                                BraterixMessage braterixMessage = (BraterixMessage) data.getSerializable("data");
                                Bundle event = new Bundle();
                                event.putString("name", "msg_avoid_req_rsq");
                                event.putSerializable("data", braterixMessage);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_SUCCESS", event);
                                resetState();
                            }
                        }
                        break;
                }
                break;
        }
    }

    private BraterixMessage handleData(byte[] data) {
        BraterixParser mParser = new BraterixParser();
        BraterixPacket packet;
        int len = data.length;
        if (len < 1) {

            return null;
        }
        for (int i = 0; i < len; i++) {

            packet = mParser.mavlink_parse_char(data[i] & 0xFF);
            if (packet != null) {
                BraterixMessage braterixMessage = packet.unpack();
                if (braterixMessage != null) {
                    return braterixMessage;
                }
            }
        }
        return null;
    }

    /**
     * Runs on the main thread five seconds after the send if no reply arrived; it sends code 11
     * and returns to IDLE.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_ERR", 11);
        resetState();
    }

    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5 * 1000L;
        /**
         * The main-looper Handler makes the timeout run on the UI thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());

        private void startWatchdog(long timeout) {
            // Removing any earlier posting first leaves a single queued timeout.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };
    }

    private enum State {
        IDLE, LINK
    }
}
