/*
 * Sends obstacle-avoidance settings for one device over the offline TCP link, with values read
 * from the caller's bundle, and reports the result as an event. start requires an iccid, enters
 * LINK, arms a five-second watchdog and sends the settings message. refleshState completes the
 * exchange when TCP parameter data named msg_ack_en_ext_rsp arrives, forwarding that message in a
 * success event. A timeout or resetState also cancels the wait, so one send can be pending at a
 * time.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_avoid_params_ack;

/**
 * 避障参数下发
 */
public class Parameter_msg_avoid_params_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * Owns the single timeout callback that start arms and resetState cancels.
     */
    private WatchDog watchDog = new WatchDog();
    /**
     * LINK means settings were sent and the acknowledgement or timeout is still pending.
     */
    private State state = State.IDLE;

    public Parameter_msg_avoid_params_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * Callable in any state; removing a callback that is not queued has no effect.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // A new start during LINK gets code 7 and does not disturb the pending send or its timer.
        if (!(state == State.IDLE)) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_ERR", 7);
            return;
        } else if (!bundle.containsKey("iccid")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_ERR", 3);
            resetState();
            return;
        }
        bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        // LINK is set before sending, so an acknowledgement processed right after the send is
        // accepted.
        state = State.LINK;
        // Missing fields read as 0 through Bundle defaults: a bundle holding only iccid and
        // avoidLevel 2 sends 0 for avoidSensor, aircraftWidth, aircraft_height, installAngle and
        // safeDistancel. Keys must match exactly, including "aircraft_height" and "safeDistancel".
        // The width and height are ints and the rest are shorts, and a short stored as an int also
        // reads as 0.
        msg_avoid_params_ack msgAvoidParamsAck = new msg_avoid_params_ack(bundle.getShort("avoidSensor"),bundle.getInt("aircraftWidth"),bundle.getInt("aircraft_height"),bundle.getShort("installAngle"),bundle.getShort("avoidLevel"),bundle.getShort("safeDistancel"));
        // The iccid is encoded with the platform default charset, UTF-8 on Android.
        msgAvoidParamsAck.iccid = bundle.getString("iccid").getBytes();
        // Armed before the send so that a resetState triggered by an immediate reply cancels it.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getTcpConnectManager().sendofflineMsg(msgAvoidParamsAck);
    }

    /**
     * Intents arriving while IDLE are ignored, so an acknowledgement after a timeout produces
     * nothing.
     */
    public void refleshState(ComponentIntent componentIntent) {
        switch (state) {
            case LINK:
                String action = componentIntent.getType();
                switch (action) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle data = componentIntent.getData();
                        String name = data.getString("name");
                        // Data with another name leaves the manager in LINK and the timer running.
                        if (!TextUtils.isEmpty(name)) {
                            if (name.equals("msg_ack_en_ext_rsp")) {
                                // The acknowledgement travels unchanged as "data" in the success
                                // event.
                                BraterixMessage braterixMessage = (BraterixMessage) data.getSerializable("data");
                                Bundle event = new Bundle();
                                event.putString("name", "msg_ack_en_ext_rsp");
                                event.putSerializable("data", braterixMessage);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_SUCCESS", event);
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
     * Fires on the main thread after five seconds without an acknowledgement; it sends code 11 and
     * frees the manager.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_ERR", 11);
        resetState();
    }

    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5 * 1000L;
        /**
         * Posting on the main looper makes the timeout run on the UI thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());

        private void startWatchdog(long timeout) {
            // Clearing first keeps at most one timeout queued for this manager.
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
