/*
 * Sends one HTTP request at a time and waits for its answer on the user MQTT channel. start checks
 * that iccid and state are present, tags the Bundle with the user id, switches to LINK, arms a
 * 5000 ms watchdog and issues the command. While in LINK, refleshState turns a
 * msg_return_up_ext_rsp message into a SUCCESS event carrying the decoded BraterixMessage. It
 * turns an HTTP error, a parse failure or the timeout into an ERR event instead. Each ending
 * passes through resetState, which cancels the timer and returns to IDLE.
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

public class Parameter_msg_return_req_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * Each manager owns its watchdog, whose callback reaches this instance's onTimeout.
     */
    private WatchDog watchDog = new WatchDog();

    public Parameter_msg_return_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    private enum State {
        IDLE,
        LINK,
    }

    private Parameter_msg_return_req_Manager.State state = Parameter_msg_return_req_Manager.State.IDLE;

    public void resetState() {
        watchDog.stopWatchdog();
        state = Parameter_msg_return_req_Manager.State.IDLE;
    }

    public void start(Bundle bundle) {
        // A busy manager refuses with code 7 without resetting, so the request already in flight
        // keeps its state and timer.
        if (state != Parameter_msg_return_req_Manager.State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_REP_ERR", 7);
            return;
        }
        // On a missing key, code 3 is reported and nothing is sent.
        if (!bundle.containsKey("iccid") || !bundle.containsKey("state")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_REP_ERR", 3);
            resetState();
            return;
        }
        bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        state = Parameter_msg_return_req_Manager.State.LINK;
        // 1000 * 5 ms is five seconds; without a terminal event by then, onTimeout reports code
        // 11.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_return_req(bundle);
    }

    public void refleshState(ComponentIntent event) {
        switch (state) {
            case IDLE:

                break;
            case LINK:
                switch (event.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            // The event Bundle must hold the serialized userChannelMessage under
                            // class; any exception here or in decoding reports code 12.
                            UserChannelMessage.userChannelMessage msg = UserChannelMessage.userChannelMessage.parseFrom(event.getData().getByteArray("class"));
                            // Only this reply name ends the wait; other user-channel messages
                            // leave state and timer as they are.
                            if (msg.getMessageName().equals("msg_return_up_ext_rsp")) {
                                BraterixMessage apuMsg = handleData(msg.getMessageContext().toByteArray());
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "msg_return_up_ext_rsp");
                                // If no complete packet was decoded, data is null in the SUCCESS
                                // Bundle.
                                bundle.putSerializable("data", apuMsg);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_REP_SUCCESS", bundle);
                                resetState();
                            }
                        } catch (Exception e) {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_REP_ERR", 12);
                            resetState();
                        }
                        break;
                    // Acceptance by HTTP is not a result; the reply still has to arrive over MQTT
                    // before the watchdog expires.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_SUCCESS":
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_ERR":
                        // The HTTP layer's error Bundle is passed on unchanged to listeners.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_REP_ERR", event.getData());
                        resetState();
                        break;
                }
                break;
        }
    }

    private BraterixMessage handleData(byte[] buffer) {

        BraterixMessage mBraterixMessage = null;

        // A new parser for each payload means decoding never continues a packet from earlier
        // input.
        BraterixParser mParser = new BraterixParser();

        int length = buffer.length;

        if (length < 1) {

            return mBraterixMessage;

        }

        for (int i = 0; i < length; i++) {

            // & 0xff yields 0..255, so a byte such as -128 is passed as 128.
            BraterixPacket mBraterixPacket = mParser.mavlink_parse_char(buffer[i]
                    & 0xff);

            if (mBraterixPacket != null) {

                BraterixMessage message = mBraterixPacket.unpack();

                if (message != null) {


                    mBraterixMessage = message;

                    // Stops at the first message; any further packets in the buffer are not read.
                    break;

                }

            }

        }

        return mBraterixMessage;

    }

    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_REP_ERR", 11);
        resetState();
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 1000 * 5;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        /**
         * Kept as one Runnable so removeCallbacks cancels the exact callback that was posted.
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
            // Removing the old callback first means a restart replaces the pending timeout instead
            // of adding another.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);

        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

    }
}
