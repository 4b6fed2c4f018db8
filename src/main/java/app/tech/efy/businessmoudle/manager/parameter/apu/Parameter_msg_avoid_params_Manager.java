/*
 * Sends one avoid-params HTTP request at a time for the device named by the bundle's iccid, adding
 * the current user's id as an int under "userid". The request stays in LINK until refleshState
 * sees an inner HTTP error, a msg_ack_en_ext_rsp on the MQTT user channel, or a parse failure, or
 * until the 5000 ms watchdog posts a timeout. Each of these emits the outward ERR or SUCCESS event
 * and calls resetState. Outward events use the .method. names, while the MQTT intent is matched
 * under its .event. name.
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

public class Parameter_msg_avoid_params_Manager {

    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;

    public Parameter_msg_avoid_params_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    private enum State {
        IDLE,
        LINK
    }

    private WatchDog watchDog = new WatchDog();
    /**
     * Guards start: only IDLE accepts a request, and LINK routes intents through refleshState.
     */
    private State state = State.IDLE;


    /**
     * Removing the pending timeout here keeps a late timer from sending code 11 after the request
     * has already finished.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // While a request is in flight, a new start gets code 7 and the current request keeps its
        // state and timer.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_ERR", 7);
        } else if (!bundle.containsKey("iccid")) {
            // Without "iccid" the request is refused with code 3 before anything is sent.
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_ERR", 3);
            resetState();
        } else {
            // The caller's bundle is changed in place and is the one passed to the HTTP command.
            bundle.putInt("userid",Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            // LINK and the timer are in place before the command is issued, so any reply that
            // follows is matched against this request.
            state = State.LINK;
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getHttpConnectManager().getHttpActionManager()
                    .Command_msg_avoid_params(bundle);
        }
    }

    /**
     * Acts on intents only while LINK; in IDLE every intent is ignored.
     */
    public void refleshState(ComponentIntent componentIntent) {

        switch (state) {
            case IDLE:
                break;
            case LINK:
                switch (componentIntent.getType()) {
                    // HTTP success alone leaves the request open; it completes only on the MQTT
                    // acknowledgement or the timeout.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_INNER_HTTP_MSG_AVOID_PARAMS_SUCCESS":

                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_INNER_HTTP_MSG_AVOID_PARAMS_ERR":
                        // The inner error's data bundle is forwarded unchanged as the outward ERR
                        // payload.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_ERR", componentIntent.getData());
                        resetState();
                        break;

                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            // Throws if the "class" bytes are missing or are not a
                            // userChannelMessage, which the catch below reports as code 12.
                            UserChannelMessage.userChannelMessage braterixDeviceMessage = UserChannelMessage.userChannelMessage
                                    .parseFrom(componentIntent.
                                            getData().getByteArray("class"));
                            // Messages with any other name leave the state in LINK, and the
                            // watchdog keeps counting.
                            if (braterixDeviceMessage.getMessageName().equals("msg_ack_en_ext_rsp")) {
                                BraterixMessage braterixMessage = handleData(braterixDeviceMessage.getMessageContext().toByteArray());
                                Bundle bundle = new Bundle();
                                bundle.putString("name", braterixDeviceMessage.getMessageName());
                                // The SUCCESS bundle carries the received message name and the
                                // decoded message, which is null if no packet could be unpacked.
                                bundle.putSerializable("data", braterixMessage);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_SUCCESS", bundle);
                                resetState();
                            }
                        } catch (Exception e) {
                            // Any failure in parsing or decoding closes the request with code 12
                            // rather than waiting for the timeout.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_ERR", 12);
                            resetState();
                        }
                        break;
                }

                break;
        }

    }


    /**
     * Handler on the main looper. Restarting removes the previous callback before posting, so at
     * most one timeout is ever queued.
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
     * Reached only if no completion path reset within 5000 ms of start; reports code 11.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_ERR", 11);
        resetState();
    }

    /**
     * Parses the payload one byte at a time with a new parser, so no partial packet carries over
     * between calls, and stops at the first packet that unpacks to a message. An empty or
     * incomplete payload returns null.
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
                // Masking with 0xff gives the parser an unsigned value; for example, byte -128
                // becomes 128.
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
