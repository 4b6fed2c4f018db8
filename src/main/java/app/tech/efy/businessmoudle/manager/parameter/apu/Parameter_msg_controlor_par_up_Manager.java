/*
 * Sends one parameter upload command at a time and waits for its acknowledgement. start requires
 * iccid and rfType, adds the user's id, moves to LINK, arms a 5000 ms timeout and calls the HTTP
 * action layer. While LINK, refleshState watches three events: the HTTP SET error, the HTTP SET
 * success, and an MQTT user-channel message named msg_ack_en_ext_rsp. A matching MQTT reply is
 * decoded by handleData and republished as the UP success event. The HTTP error, an exception
 * while decoding, or the timeout publishes the UP error event instead. resetState closes every
 * outcome by cancelling the timeout and going back to IDLE.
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

public class Parameter_msg_controlor_par_up_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * Holds the single pending timeout. It is re-armed on each accepted start and cancelled by
     * resetState.
     */
    private WatchDog watchDog = new WatchDog();
    /**
     * start accepts a request only in IDLE. LINK is the only state in which refleshState reacts.
     */
    private Parameter_msg_controlor_par_up_Manager.State state = Parameter_msg_controlor_par_up_Manager.State.IDLE;

    public Parameter_msg_controlor_par_up_Manager(BusinessModule module, ParameterMainManager parameterMainManager){
        this.businessModule = module;
        this.parameterMainManager = parameterMainManager;
    }

    private enum State{
        IDLE,
        LINK,
    }

    /**
     * Cancelling the callback before going IDLE stops an old timeout from firing into the next
     * request.
     */
    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle info){
        // A call while busy gets error code 7. It returns without resetState, leaving the pending
        // request and its deadline untouched.
        if(state != State.IDLE){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_ERR",7);
            return;
        }

        // If either iccid or rfType is absent, error code 3 is sent and no command goes out.
        if(!info.containsKey("iccid") || !info.containsKey("rfType") ){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_ERR",3);
            resetState();
            return;
        }
        // Adds userId to the same bundle the caller passed in, which is then sent as is.
        info.putString("userId",businessModule.getModuleManager().getUserInTeam().getUser().getUserId());

        // LINK and the timeout are in place before the command is sent. A reply processed during
        // the call can then complete normally and cancel the timeout.
        state = State.LINK;
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_controlor_par_up(info);
    }

    public void refleshState(ComponentIntent intent){
        switch (state){
            // Nothing pending, so every event is ignored, including late replies after a timeout.
            case IDLE:
                break;
            case LINK:
                switch (intent.getType()){
                    // The HTTP error ends the request, and the incoming bundle is passed through
                    // as the error payload.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_ERR",intent.getData());
                        resetState();
                        break;
                    // HTTP success leaves the request in LINK. Only the MQTT acknowledgement, an
                    // error or the timeout ends it.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_SUCCESS":break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":{
                        try {
                            // The class byte array is decoded as a userChannelMessage. A malformed
                            // array throws InvalidProtocolBufferException and lands in the catch.
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            // Messages with any other name fall through and leave the request
                            // waiting.
                            if(res.getMessageName().equals("msg_ack_en_ext_rsp")){
                                // The decoded message may be null when no complete packet is
                                // found, and it is published as is.
                                BraterixMessage braterixMessage = handleData(res.getMessageContext().toByteArray());
                                Bundle info = new Bundle();
                                info.putString("name","msg_ack_en_ext_rsp");
                                info.putSerializable("data",braterixMessage);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_SUCCESS",info);
                                resetState();
                            }
                        }
                        catch (Exception ex){
                            // Any exception in decoding or publishing gives error code 12 and
                            // frees the manager.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_ERR",12);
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
         * Posting through the main looper means the timeout callback always runs on the main
         * thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        /**
         * Timeout in milliseconds: 5000 gives a 5 second wait for the acknowledgement.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        public WatchDog() {

        }

        private void startWatchdog(long timeoutMessage) {
            // Removing first guarantees that a single timeout is queued after each arm.
            stopWatchdog();
            this.watchdog.postDelayed(this.watchdogCallback, timeoutMessage);
        }

        private void stopWatchdog() {
            this.watchdog.removeCallbacks(this.watchdogCallback);
        }
    }

    /**
     * Error code 11 marks the expired wait, and resetState makes any later reply be ignored.
     */
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_ERR",11);
        resetState();
    }

    /**
     * Runs each payload byte through a newly created parser. Returns as soon as a finished packet
     * unpacks to a message, so trailing bytes are not examined.
     */
    private BraterixMessage handleData(byte[] dataPackage) {
        BraterixParser mParser = new BraterixParser();
        BraterixMessage braterixMessage = null;
        int toProcess = dataPackage.length;
        // A zero-length payload returns null without parsing.
        if(toProcess < 1) {
            return braterixMessage;
        } else {
            for(int i = 0; i < toProcess; ++i) {
                // Masking with 255 turns a negative byte into its unsigned value: byte -128
                // becomes 128.
                BraterixPacket braterixPacket = mParser.mavlink_parse_char(dataPackage[i] & 255);
                if(braterixPacket != null) {
                    // A packet that unpacks to null is ignored and scanning continues.
                    braterixMessage = braterixPacket.unpack();
                    if(braterixMessage != null) {
                        return braterixMessage;
                    }
                }
            }
            // No byte produced a usable message, so null is returned.
            return braterixMessage;
        }
    }
}
