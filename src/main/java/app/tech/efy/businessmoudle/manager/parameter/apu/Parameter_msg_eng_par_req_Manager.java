/*
 * Sends an engine parameter request for one iccid and state at a time and waits for the reply on
 * the MQTT user channel. start validates the bundle, stores the user id as an integer, enters
 * LINK, arms a 5000 ms timeout and calls the HTTP action layer. refleshState finishes the request
 * on a user-channel message named msg_eng_par_get_ext_rsp. It decodes the payload with handleData
 * and publishes it as the ENG_PAR_REQ success event. The HTTP error event, an exception while
 * handling the reply, and the timeout publish the error event instead. All of them end in
 * resetState, which reopens the manager for another start.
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

public class Parameter_msg_eng_par_req_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * Provides the single deadline for a pending request. It is armed by start and cleared by
     * resetState.
     */
    private WatchDog watchDog = new WatchDog();
    /**
     * Gatekeeps both entry points: start runs only from IDLE, and refleshState handles events only
     * in LINK.
     */
    private Parameter_msg_eng_par_req_Manager.State state = Parameter_msg_eng_par_req_Manager.State.IDLE;

    public Parameter_msg_eng_par_req_Manager(BusinessModule module, ParameterMainManager parameterMainManager){
        this.businessModule = module;
        this.parameterMainManager = parameterMainManager;
    }

    private enum State{
        IDLE,
        LINK,
    }

    /**
     * Used by every completion path. Cancelling the callback first stops an expired timer from
     * failing the next request.
     */
    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle info){
        // A start during a pending request returns error code 7 without resetting, so the first
        // request still completes or times out.
        if(state != State.IDLE){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_REQ_ERR",7);
            return;
        }
        // Both iccid and state are required. Otherwise error code 3 is sent and nothing goes to
        // the HTTP layer.
        if(!info.containsKey("iccid") || !info.containsKey("state")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_REQ_ERR",3);
            resetState();
            return;
        }
        // Integer.valueOf parses the user id string. A non-numeric id throws NumberFormatException
        // here, before LINK is set, so the manager stays IDLE.
        info.putInt("userid",Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        state = State.LINK;
        // The deadline is armed before sending, so a reply handled during the send clears it, and
        // replaces any earlier one.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_eng_par_req(info);
    }

    public void refleshState(ComponentIntent intent){
        switch (state){
            // Idle managers ignore everything, including replies that arrive after a timeout.
            case IDLE:
                break;
            case LINK:
                switch (intent.getType()){
                    // Passes the HTTP error's own bundle on as the error payload, then resets.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_REQ_ERR",intent.getData());
                        resetState();
                    break;
                    // HTTP success does not complete the request. LINK and the timeout remain
                    // until the MQTT reply.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_SUCCESS":break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":{
                        try {
                            // The class byte array is decoded as a userChannelMessage. A malformed
                            // array throws InvalidProtocolBufferException and lands in the catch.
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            // Only this reply name completes the request. Other user-channel
                            // messages leave it waiting.
                            if(res.getMessageName().equals("msg_eng_par_get_ext_rsp")){
                                // handleData can return null for bytes without a complete packet,
                                // and null is published as the data.
                                BraterixMessage braterixMessage = handleData(res.getMessageContext().toByteArray());
                                Bundle info = new Bundle();
                                info.putString("name","msg_eng_par_get_ext_rsp");
                                info.putSerializable("data",braterixMessage);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_REQ_SUCCESS",info);
                                resetState();
                            }
                        }
                        catch (Exception ex){
                            // Exceptions during decoding or publishing end the request with error
                            // code 12.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_REQ_ERR",12);
                            resetState();
                        }
                    }
                    break;
                }
                break;
        }
    }

    private class WatchDog {
        /**
         * Uses the main looper, so the timeout callback executes on the main thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        /**
         * Milliseconds of waiting before onTimeout fires, which is 5 seconds.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        public WatchDog() {

        }

        private void startWatchdog(long timeoutMessage) {
            // Clearing first ensures only one timeout callback is ever queued.
            stopWatchdog();
            this.watchdog.postDelayed(this.watchdogCallback, timeoutMessage);
        }

        private void stopWatchdog() {
            this.watchdog.removeCallbacks(this.watchdogCallback);
        }
    }

    /**
     * Error code 11 reports the expired wait. After the reset, late replies are dropped by the
     * IDLE branch.
     */
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_REQ_ERR",11);
        resetState();
    }

    /**
     * Creates a new parser per payload and pushes bytes through it in order. Returns the first
     * message unpacked from a completed packet and ignores the rest of the bytes.
     */
    private BraterixMessage handleData(byte[] dataPackage) {
        BraterixParser mParser = new BraterixParser();
        BraterixMessage braterixMessage = null;
        int toProcess = dataPackage.length;
        // No bytes means no packet, so null is returned.
        if(toProcess < 1) {
            return braterixMessage;
        } else {
            for(int i = 0; i < toProcess; ++i) {
                // Masking converts the signed byte to 0..255, for example byte -16 becomes 240.
                BraterixPacket braterixPacket = mParser.mavlink_parse_char(dataPackage[i] & 255);
                if(braterixPacket != null) {
                    // A packet that unpacks to null is passed over and the loop continues.
                    braterixMessage = braterixPacket.unpack();
                    if(braterixMessage != null) {
                        return braterixMessage;
                    }
                }
            }
            // Null when the whole payload produced no unpacked message.
            return braterixMessage;
        }
    }
}
