/*
 * Drives a single outstanding request through two states. start checks for iccid and state,
 * records the user id in the Bundle, switches to LINK, starts a 5000 ms watchdog and calls the
 * HTTP command. refleshState reacts only in LINK: a user-channel MQTT message named
 * msg_safety_up_ext_rsp is decoded and sent on as SUCCESS. An HTTP error, a decoding exception or
 * the timer firing sends ERR instead. All of these finish with resetState, so the manager is IDLE
 * and ready for the next start.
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

public class Parameter_msg_safety_req_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * The watchdog's callback calls this manager's onTimeout, so it resets the same state.
     */
    private WatchDog watchDog = new WatchDog();

    public Parameter_msg_safety_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    private enum State {
        IDLE,
        LINK,
    }

    private Parameter_msg_safety_req_Manager.State state = Parameter_msg_safety_req_Manager.State.IDLE;

    /**
     * The cancel comes before going IDLE, so no timeout from this exchange can reach the next one.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = Parameter_msg_safety_req_Manager.State.IDLE;
    }

    public void start(Bundle bundle) {
        // While in LINK, a new start gets code 7 and does not disturb the request already waiting.
        if (state != Parameter_msg_safety_req_Manager.State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_REQ_ERR", 7);
            return;
        }
        // Missing iccid or state gives code 3 and sends nothing.
        if (!bundle.containsKey("iccid") || !bundle.containsKey("state")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_REQ_ERR", 3);
            resetState();
            return;
        }
        // userid is added to the caller's own Bundle before that Bundle is passed to the HTTP
        // command.
        bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        state = Parameter_msg_safety_req_Manager.State.LINK;
        // Armed before the command goes out, so the five seconds cover the whole round trip.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_safety_req(bundle);
    }

    public void refleshState(ComponentIntent event) {
        switch (state) {
            case IDLE:

                break;
            case LINK:
                switch (event.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            // Reads the serialized userChannelMessage under class; a failure here
                            // or in handleData is caught and reported as code 12.
                            UserChannelMessage.userChannelMessage msg = UserChannelMessage.userChannelMessage.parseFrom(event.getData().getByteArray("class"));
                            // Replies with other names are ignored and the wait continues.
                            if (msg.getMessageName().equals("msg_safety_up_ext_rsp")) {
                                BraterixMessage apuMsg = handleData(msg.getMessageContext().toByteArray());
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "msg_safety_up_ext_rsp");
                                // With no decodable packet, handleData returns null, and listeners
                                // receive that null as data.
                                bundle.putSerializable("data", apuMsg);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_REQ_SUCCESS", bundle);
                                resetState();
                            }
                        } catch (Exception e) {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_REQ_ERR", 12);
                            resetState();
                        }
                        break;
                    // The HTTP success event is ignored; the exchange keeps waiting in LINK for
                    // the MQTT reply, still under the watchdog.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_SUCCESS":
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_ERR":
                        // Forwards the HTTP error data unchanged, then resets.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_REQ_ERR", event.getData());
                        resetState();
                        break;
                }
                break;
        }
    }

    private BraterixMessage handleData(byte[] buffer) {

        BraterixMessage mBraterixMessage = null;

        // Created per call, so each payload is decoded from a clean parser state.
        BraterixParser mParser = new BraterixParser();

        int length = buffer.length;

        if (length < 1) {

            return mBraterixMessage;

        }

        for (int i = 0; i < length; i++) {

            // Masking gives the unsigned byte value, e.g. -16 becomes 240.
            BraterixPacket mBraterixPacket = mParser.mavlink_parse_char(buffer[i]
                    & 0xff);

            if (mBraterixPacket != null) {

                BraterixMessage message = mBraterixPacket.unpack();

                if (message != null) {


                    mBraterixMessage = message;

                    // Returning on the first message means trailing bytes in the payload are
                    // ignored.
                    break;

                }

            }

        }

        return mBraterixMessage;

    }

    /**
     * Fires on the main thread five seconds after arming unless cancelled, and reports code 11.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_REQ_ERR", 11);
        resetState();
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 1000 * 5;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        /**
         * One stored Runnable lets removeCallbacks cancel exactly what postDelayed queued.
         */
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        public WatchDog() {
        }

        private void startWatchdog(long timeout) {
            // Clearing first ensures only one timeout is pending at a time.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);

        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

    }
}
