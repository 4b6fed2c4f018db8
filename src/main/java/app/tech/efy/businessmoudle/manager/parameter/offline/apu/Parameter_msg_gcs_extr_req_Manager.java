/*
 * Issues the msg_gcs_extr_req HTTP command and waits for its answer, which arrives as an MQTT
 * user-channel message, reporting the outcome as business events. start checks the bundle, adds
 * the user id, enters LINK, arms a five-second timer and makes the HTTP call. refleshState accepts
 * either an inner HTTP error, forwarded as is, or an MQTT message named msg_gcs_extr_up_ext_rsp.
 * That message's payload is decoded into a BraterixMessage and sent as success. Every ending path,
 * including timeout and decode failure, calls resetState so the next start is accepted.
 */
package app.tech.efy.businessmoudle.manager.parameter.offline.apu;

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

public class Parameter_msg_gcs_extr_req_Manager {

    private enum State {
        IDLE, LINK;
    }

    private WatchDog watchDog = new WatchDog();
    private ParameterMainManager parameterMainManager;
    private State state = State.IDLE;
    private BusinessModule businessModule;

    public Parameter_msg_gcs_extr_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // While LINK, a new start gets error 7 without a reset, so the pending request keeps its
        // timer.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_EXT_REQ_ERR",
                    7);
            return;
        }
        // Only the presence of "iccid" and "state" is checked, not their types or values. Missing
        // either gives error 3.
        if(!bundle.containsKey("iccid")||
                !bundle.containsKey("state")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_EXT_REQ_ERR",
                    3);
            resetState();
            return;
        }else {
            // The user id is added to the caller's own bundle, which is then passed to the HTTP
            // command.
            bundle.putInt("userid",Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            state = State.LINK;
            // LINK and the timer are set before the call so that an error or reply delivered
            // afterwards is handled and cancels the timer.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_gcs_extr_req(bundle);
        }
    }

    public void refleshState(ComponentIntent intent) {
        switch (state) {
            case IDLE:
                break;
            case LINK:
                switch (intent.getType()) {
                    // An HTTP-level failure is passed on with its original data rather than an
                    // error code, ending the request.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_ERR": {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_EXT_REQ_ERR", intent.getData());
                        resetState();
                    }
                    break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER": {
                        Bundle bundle = intent.getData();
                        try {
                            // The "class" bytes are parsed as a protobuf userChannelMessage.
                            // Messages with any other name are ignored, and the timer keeps
                            // running.
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(bundle.getByteArray("class"));
                            if (res.getMessageName().equals("msg_gcs_extr_up_ext_rsp")) {
                                // If no packet decodes from the payload, message is null and the
                                // success event carries null as "data".
                                BraterixMessage message = handleData(res.getMessageContext().toByteArray());
                                Bundle bundleMsg = new Bundle();
                                bundleMsg.putString("name", "msg_gcs_extr_up_ext_rsp");
                                bundleMsg.putSerializable("data",message);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_EXT_REQ_SUCCESS", bundleMsg);

                                        resetState();
                            }
                        } catch (Exception e) {

                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_EXT_REQ_ERR", 12);
                            resetState();
                        }
                    }
                    break;
                }
                break;
            default:
                break;
        }
    }


    /**
     * A new parser per call starts from a clean state. Returns the first message unpacked, or null
     * for an empty array or when nothing decodes.
     */
    private BraterixMessage handleData(byte[] receiverMsg) {
        BraterixPacket receivedPacket;
        BraterixParser mParser = new BraterixParser();

        byte[] Msgbuffer = receiverMsg;
        final int payloadLength = Msgbuffer.length;
        // If the length is less than 1
        if (payloadLength < 1)
            return null;

        // Feed bytes to the parser and return the first message decoded
        for (int i = 0; i < payloadLength; i++) {
            // Masking with 0xff passes each byte as 0..255, for example byte -128 as 128.
            receivedPacket = mParser.mavlink_parse_char(Msgbuffer[i] & 0xff);
            if (receivedPacket != null) {

                BraterixMessage braterixMessage = receivedPacket.unpack();
                if (braterixMessage != null) {
                    return braterixMessage;
                }
            }
        }
        return null;
    }

    /**
     * Fires after 5000 ms without a matching reply or HTTP error.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_EXT_REQ_ERR", 11);
        resetState();
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        /**
         * Runs the timeout callback on the main thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long duration) {
            // Removing any pending callback first leaves a single scheduled timeout.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, duration);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

        public WatchDog() {

        }
    }

}
