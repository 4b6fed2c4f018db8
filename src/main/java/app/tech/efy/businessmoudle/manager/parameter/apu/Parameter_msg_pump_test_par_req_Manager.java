/*
 * Runs one request-and-reply exchange at a time. start validates the Bundle, adds the user id,
 * moves from IDLE to LINK, arms a five-second watchdog and sends the HTTP command. In LINK,
 * refleshState waits for a user-channel MQTT message named msg_ack_en_ext_rsp, decodes its payload
 * and broadcasts it as SUCCESS. An HTTP error, a decoding exception or the watchdog firing ends
 * the exchange with an ERR event instead. Every exit calls resetState, so the next start is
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

public class Parameter_msg_pump_test_par_req_Manager {

    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    private WatchDog watchDog = new WatchDog();
    public Parameter_msg_pump_test_par_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    private enum State {
        IDLE,
        LINK,
    }

    private State state = State.IDLE;

    /**
     * Stopping the timer first keeps a stale timeout from reporting error 11 against a later
     * request.
     */
    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // A second start while a reply is pending reports code 7 and leaves the pending request,
        // timer and state untouched.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_ERR", 7);
            return;
        }
        // Only the presence of the keys is checked, not their values; a missing key reports code
        // 3.
        if (!bundle.containsKey("iccid") || !bundle.containsKey("state")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_ERR", 3);
            resetState();
            return;
        }
        // The caller's Bundle is changed in place: the current user's id is added under userid
        // before the Bundle goes to the HTTP command.
        bundle.putInt("userid",Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        state = State.LINK;
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_pump_test_par_req(bundle);
    }
    public void refleshState(ComponentIntent event){
        switch (state){
            case IDLE:

                break;
            case LINK:
                switch (event.getType()){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            // Any exception from reading, parsing or decoding the payload stored
                            // under class lands in the catch and reports code 12.
                            UserChannelMessage.userChannelMessage msg = UserChannelMessage.userChannelMessage.parseFrom(event.getData().getByteArray("class"));
                            // Messages with other names are skipped without a reset, so unrelated
                            // traffic does not end the wait.
                            if(msg.getMessageName().equals("msg_ack_en_ext_rsp")){
                                BraterixMessage apuMsg = handleData(msg.getMessageContext().toByteArray());
                                Bundle bundle = new Bundle();
                                bundle.putString("name","msg_ack_en_ext_rsp");
                                bundle.putSerializable("data",apuMsg);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_SUCCESS", bundle);
                                resetState();
                            }
                        } catch (Exception e) {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_ERR", 12);
                            resetState();
                        }
                        break;
                    // HTTP success alone does not finish the exchange; it stays in LINK with the
                    // timer running until the MQTT reply arrives.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_SUCCESS":
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_ERR", event.getData());
                        resetState();
                        break;
                }
                break;
        }
    }
    private BraterixMessage handleData(byte[] buffer) {

        BraterixMessage mBraterixMessage = null;

        // A fresh parser per call keeps a partial packet from an earlier payload from merging with
        // this one.
        BraterixParser mParser = new BraterixParser();

        int length = buffer.length;

        if (length < 1) {

            return mBraterixMessage;

        }

        for (int i = 0; i < length; i++) {

            // Masking with 0xff passes the byte as unsigned, e.g. byte -1 becomes 255 rather than
            // -1.
            BraterixPacket mBraterixPacket = mParser.mavlink_parse_char(buffer[i]
                    & 0xff);

            if (mBraterixPacket != null) {

                // The first packet that unpacks to a message is returned and later bytes are
                // ignored; null comes back if no packet completes.
                BraterixMessage message = mBraterixPacket.unpack();

                if (message != null) {


                    mBraterixMessage = message;

                    break;

                }

            }

        }

        return mBraterixMessage;

    }
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_ERR", 11);
        resetState();
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 1000 * 5;
        /**
         * Bound to the main looper, so onTimeout runs on the main thread whichever thread armed
         * the timer.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        public WatchDog() {}
        private void startWatchdog(long timeout) {
            // Cancelling first leaves at most one pending timeout, so re-arming restarts the
            // five-second countdown.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);

        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

    }
}
