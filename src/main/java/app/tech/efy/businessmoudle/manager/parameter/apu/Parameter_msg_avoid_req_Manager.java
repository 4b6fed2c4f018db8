/*
 * Issues one avoid-req HTTP request at a time for the device named by "iccid", stamping the
 * current user's id as an int under "userid". After start arms a 5000 ms watchdog, refleshState
 * waits in LINK for an inner HTTP error or an MQTT user-channel message named msg_avoid_req. The
 * payload of that message is decoded by handleData and sent out as SUCCESS, reported under the
 * name msg_avoid_req_rsq. Errors, parse failures and the timeout send ERR with a code, and every
 * ending calls resetState.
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

public class Parameter_msg_avoid_req_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;

    public Parameter_msg_avoid_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    private enum State {
        IDLE,
        LINK
    }

    private WatchDog watchDog = new WatchDog();
    /**
     * Only IDLE admits start; LINK marks a request awaiting its MQTT reply.
     */
    private State state = State.IDLE;


    /**
     * Stopping the timer first means a timeout queued for a finished request cannot fire code 11
     * against a later one.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // A start during LINK reports code 7 without touching the request already in progress.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_ERR", 7);
        } else if (!bundle.containsKey("iccid")) {
            // A bundle lacking "iccid" is rejected with code 3 and nothing is sent.
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_ERR", 3);
            resetState();
        } else {
            // The "userid" entry is added to the same bundle that the HTTP command then receives.
            bundle.putInt("userid",Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            // Entering LINK and arming the timer before the command goes out lets any reply be
            // recognised as belonging to this request.
            state = State.LINK;
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getHttpConnectManager().getHttpActionManager()
                    .Command_msg_avoid_req(bundle);
        }
    }

    /**
     * Intents are processed only in LINK; in IDLE they are all dropped.
     */
    public void refleshState(ComponentIntent componentIntent) {

        switch (state) {
            case IDLE:
                break;
            case LINK:
                switch (componentIntent.getType()) {
                    // HTTP success does not close the request; only the matching MQTT message or
                    // the timeout does.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AVOID_REQ_SUCCESS":

                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AVOID_REQ_ERR":
                        // The inner error's data bundle is passed through unchanged as the outward
                        // ERR payload.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_ERR", componentIntent.getData());
                        resetState();
                        break;

                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            // Parsing the "class" byte array throws for a missing or malformed
                            // message, which ends in code 12 below.
                            UserChannelMessage.userChannelMessage braterixDeviceMessage = UserChannelMessage.userChannelMessage
                                    .parseFrom(componentIntent.getData().getByteArray("class"));
                            // Completion is keyed to a message named msg_avoid_req; any other name
                            // is ignored and the watchdog keeps running.
                            if (braterixDeviceMessage.getMessageName().equals("msg_avoid_req")) {
                                BraterixMessage braterixMessage = handleData(braterixDeviceMessage.getMessageContext().toByteArray());

                                Bundle bundle = new Bundle();
                                // The outward name is the fixed msg_avoid_req_rsq rather than the
                                // received name; the data may be null if no packet was unpacked.
                                bundle.putString("name", "msg_avoid_req_rsq");
                                bundle.putSerializable("data", braterixMessage);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_SUCCESS", bundle);
                                resetState();

                            }
                        } catch (Exception e) {
                            // Any exception from parsing or decoding ends the request at once with
                            // code 12.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_ERR", 12);
                            resetState();
                        }
                        break;
                }

                break;
        }

    }


    /**
     * A one-shot timer on the main looper, so its callback runs on the main thread. startWatchdog
     * cancels any earlier callback, so only one timeout can be pending.
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000L;

        public WatchDog() {
        }

        private Handler watchdog = new Handler(Looper.getMainLooper());

        private void startWatchdog(long time) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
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

    /**
     * Runs when 5000 ms pass without a completion path resetting; reports code 11.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_ERR", 11);
        // 清除状态
        resetState();
    }

    /**
     * Pushes each payload byte into a new parser and returns the first packet that unpacks to a
     * non-null message; later bytes are ignored. An empty array, or one with no complete packet,
     * gives null.
     */
    private BraterixMessage handleData(byte[] data) {
        BraterixParser braterixParser = new BraterixParser();
        BraterixMessage braterixMessage = null;
        int size = data.length;

        if (size < 1)
        {
            braterixMessage = null;
        } else {
            for (int i = 0; i < size; i++) {
                BraterixPacket braterixPacket;
                // The mask maps the signed byte to 0..255 for the parser; for example, byte -2
                // becomes 254.
                if ((braterixPacket = braterixParser.mavlink_parse_char(data[i] & 0xff)) != null) {
                    braterixMessage = braterixPacket.unpack();
                    if (braterixMessage != null) {
                        break;
                    }

                }
            }
        }
        return braterixMessage;
    }
}
