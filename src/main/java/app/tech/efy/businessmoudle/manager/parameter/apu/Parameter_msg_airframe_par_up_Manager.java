/*
 * Runs one airframe-parameter upload at a time. start writes the current user's id into the
 * AirframeParUp held in the bundle, arms a 5000 ms watchdog and issues the HTTP command. The owner
 * then feeds bus intents to refleshState, which acts only while the state is LINK. There, an inner
 * HTTP error, a msg_ack_en_ext_rsp arriving over the MQTT user channel, or a parse failure becomes
 * an outward ERR or SUCCESS event. Every completion path, the timeout included, ends in
 * resetState, so the timer is cancelled and the next start is accepted.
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
import app.tech.efy.httpmoduleutils.module.parameter.AirframeParUp;

public class Parameter_msg_airframe_par_up_Manager {

    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;

    public Parameter_msg_airframe_par_up_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    private enum State {
        IDLE,
        LINK
    }

    private WatchDog watchDog = new WatchDog();
    /**
     * IDLE accepts a new start; LINK means a request is in flight and incoming intents are matched
     * against it.
     */
    private State state = State.IDLE;


    /**
     * Cancels any pending timeout before returning to IDLE, so a timer armed for a finished
     * request cannot later report code 11 against the next one.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {

        // A second start while LINK is rejected with code 7 and, unlike the other error paths,
        // leaves the running request and its timer untouched.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR", 7);
        } else if (!bundle.containsKey("airframeParUp")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR", 3);
            // The state is already IDLE here, so this only removes a timer callback that is not
            // pending.
            resetState();
        } else {
            // The payload is changed in place and written back under the same key, so the HTTP
            // command receives it with the user id set.
            AirframeParUp airframeParUp = (AirframeParUp) bundle.getSerializable("airframeParUp");
            airframeParUp.setUserId(Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            bundle.putSerializable("airframeParUp", airframeParUp);
            // State and timer are set before the command goes out, so a reply that reaches
            // refleshState straight away is still matched to this request.
            state = State.LINK;
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getHttpConnectManager().getHttpActionManager()
                    .Command_msg_airframe_par_up(bundle);
        }

    }

    /**
     * Matches a bus intent against the request in flight; in IDLE every intent is dropped.
     */
    public void refleshState(ComponentIntent componentIntent) {

        switch (state) {
            case IDLE:
                break;
            case LINK:
                switch (componentIntent.getType()) {

                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR", componentIntent.getData());
                        resetState();
                        break;
                    // HTTP success does not finish the request: the state stays LINK and the
                    // watchdog keeps running until the MQTT acknowledgement arrives.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_SUCCESS":

                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            // The intent data must carry the serialized userChannelMessage as a
                            // byte array under "class".
                            UserChannelMessage.userChannelMessage braterixDeviceMessage = UserChannelMessage.userChannelMessage
                                    .parseFrom(componentIntent.
                                            getData().getByteArray("class"));
                            // Other user-channel messages are ignored, and the timer keeps running
                            // for them.
                            if (braterixDeviceMessage.getMessageName().equals("msg_ack_en_ext_rsp")) {
                                BraterixMessage braterixMessage = handleData(braterixDeviceMessage.getMessageContext().toByteArray());

                                Bundle bundle = new Bundle();
                                bundle.putString("name", braterixDeviceMessage.getMessageName());
                                // The decoded message is null when the payload held no complete
                                // packet, and SUCCESS is still sent with that null.
                                bundle.putSerializable("data", braterixMessage);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_SUCCESS", bundle);
                                resetState();
                            }
                        } catch (Exception e) {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR", 12);
                            resetState();
                        }

                        break;
                }
                break;
        }

    }


    /**
     * A one-shot timer on a Handler bound to the main looper, so onTimeout runs on the main
     * thread. Starting it removes the earlier callback first, so at most one timeout is pending
     * per manager.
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
     * Runs 5000 ms after start unless a completion path has already reset, and reports code 11.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR", 11);
        resetState();
    }

    /**
     * Feeds the payload byte by byte into a fresh parser, so no partial packet carries over
     * between calls. It returns the first packet that unpacks to a non-null message and ignores
     * the bytes after it. An empty array, or one without a complete packet, yields null.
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
                // The & 0xff turns the signed byte into 0..255 before the parser takes it as an
                // int; for example, byte -1 becomes 255.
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
