/*
 * Runs one pump calibration parameter request at a time as a two-state machine. start checks the
 * bundle, adds the user id, sends the HTTP command and arms a 5 second main-thread timeout, while
 * refleshState reacts to events arriving during LINK. A "msg_ack_en_ext_rsp" message on the user
 * MQTT channel is decoded into a BraterixMessage and reported as success. An inner HTTP error, a
 * parse failure or the timeout is reported as an error with a numeric code. Each outcome reported
 * from LINK ends in resetState, which cancels the timer and returns to IDLE so the next start is
 * accepted.
 */
package app.tech.efy.businessmoudle.manager.parameter.apu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.parameter.ParameterMainManager;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;

public class Parameter_msg_pump_cal_par_req_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    private WatchDog watchDog = new WatchDog();
    private State state = State.IDLE;

    public Parameter_msg_pump_cal_par_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // A request made while one is already in LINK is refused with code 7 and leaves the
        // pending request and its timer untouched, so only one request is in flight.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_CAL_PAR_REQ_ERR", 7);
            return;
        }
        if (bundle.containsKey("iccid") && bundle.containsKey("state")) {
            // The caller's bundle is modified in place to carry the user id before it is handed to
            // the HTTP action.
            bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            // State is set and the timer armed before the command is sent, so events produced
            // during sending are matched in LINK and the timeout covers the whole wait.
            state = State.LINK;
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_pump_cal_par_req(bundle);
        } else {
            // A bundle missing either the iccid or the state key gives code 3, and nothing is
            // sent.
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_CAL_PAR_REQ_ERR", 3);
            resetState();
        }
    }

    public void refleshState(ComponentIntent componentIntent) {
        // Only LINK reacts; any event arriving while IDLE is ignored.
        switch (state) {
            case LINK:
                String type = componentIntent.getType();
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_CAL_PAR_REQ_ERR", componentIntent.getData());
                        resetState();
                        break;
                    // HTTP success does not end the exchange: the state stays LINK and the
                    // watchdog keeps running until the MQTT reply or the timeout.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_SUCCESS":
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            // Bad bytes under "class" throw, and the catch reports code 12.
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(componentIntent.getData().getByteArray("class"));
                            // Other message names fall through silently, and the request keeps
                            // waiting.
                            switch (res.getMessageName()) {
                                case "msg_ack_en_ext_rsp":
                                    BraterixMessage message = handleData(res.getMessageContext().toByteArray());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("name", "msg_ack_en_ext_rsp");
                                    // handleData returns null when no complete packet unpacks, and
                                    // that null is still sent as the success data.
                                    bundle.putSerializable("data", message);
                                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_CAL_PAR_REQ_SUCCESS", bundle);
                                    resetState();
                                    break;
                            }
                        } catch (Exception e) {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_CAL_PAR_REQ_ERR", 12);
                            resetState();
                        }
                        break;
                }
                break;
        }
    }


    private enum State {
        IDLE, LINK
    }

    /**
     * Holds a single reusable callback on the main looper; startWatchdog removes any pending post
     * first, so at most one timeout is queued.
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000L;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        public WatchDog() {
        }

        private void startWatchdog(long delay) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, delay);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    /**
     * Runs on the main thread, reports code 11 and returns to IDLE.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_CAL_PAR_REQ_ERR", 11);
        resetState();
    }

    // Feeds the bytes to the parser and returns the first message decoded, or null.
    private BraterixMessage handleData(byte buffer[]) {
        // A fresh parser per call keeps a partial packet from one reply out of the next.
        BraterixParser mParser = new BraterixParser();
        BraterixMessage msg = null;
        int len = buffer.length;
        if (len < 1) {
            return msg;
        } else {
            BraterixPacket packet;
            for (int i = 0; i < len; ++i) {
                // Masking turns the signed byte into the range 0 to 255; for example, byte -1
                // becomes 255.
                int c = 255 & buffer[i];
                packet = mParser.mavlink_parse_char(c);
                if (packet != null) {
                    // A packet that does not unpack lets scanning continue, and any bytes after
                    // the first unpacked message are ignored.
                    if ((msg = packet.unpack()) != null) {
                        return msg;
                    }
                }
            }
        }
        return msg;
    }
}
