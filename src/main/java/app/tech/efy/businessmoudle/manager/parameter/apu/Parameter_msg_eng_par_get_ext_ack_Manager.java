/*
 * Requests engine parameters through the HTTP layer, one request at a time, and waits for the
 * reply on the MQTT user channel. start needs iccid, gainEng, rpmEng and curve, stores the user id
 * as an integer, switches to LINK and arms a 5000 ms timeout before sending. refleshState
 * completes the request when a user-channel message named msg_ack_en_ext_rsp arrives. It decodes
 * the payload with handleData and publishes the GET_EXT_ACK success event. The HTTP error event,
 * any exception while handling the reply, and the timeout each publish the error event instead.
 * Every path back to IDLE goes through resetState.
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

public class Parameter_msg_eng_par_get_ext_ack_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * Owns the pending timeout callback that ends a request left unanswered.
     */
    private WatchDog watchDog = new WatchDog();
    /**
     * IDLE admits a new start. LINK is the state in which refleshState processes events.
     */
    private Parameter_msg_eng_par_get_ext_ack_Manager.State state = Parameter_msg_eng_par_get_ext_ack_Manager.State.IDLE;

    public Parameter_msg_eng_par_get_ext_ack_Manager(BusinessModule module, ParameterMainManager parameterMainManager){
        this.businessModule = module;
        this.parameterMainManager = parameterMainManager;
    }

    private enum State{
        IDLE,
        LINK,
    }

    /**
     * Shared exit for success, errors and timeout. The callback is removed so it cannot fire
     * against a later request.
     */
    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle info){
        // While a request is pending, a new start gets error code 7 and the pending one keeps its
        // state and timeout.
        if(state != State.IDLE){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR",7);
            return;
        }
        // All four keys must be present. Missing any one sends error code 3 and no command is
        // sent.
        if(!info.containsKey("iccid") || !info.containsKey("gainEng")|| !info.containsKey("rpmEng") || !info.containsKey("curve")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR",3);
            resetState();
            return;
        }
        // The string user id is parsed with Integer.valueOf and stored under userid. A non-numeric
        // id throws NumberFormatException before state changes, leaving the manager IDLE.
        info.putInt("userid",Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));

        state = State.LINK;
        // The timeout starts before the send, so a reply handled during it stops the timeout, and
        // runs for 5000 ms.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_eng_par_get_ext_ack(info);
    }

    public void refleshState(ComponentIntent intent){
        switch (state){
            // With no request pending, all events are dropped.
            case IDLE:
                break;
            case LINK:
                switch (intent.getType()){
                    // Forwards the HTTP layer's error bundle unchanged as the error payload, then
                    // frees the manager.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR",intent.getData());
                        resetState();
                        break;
                    // HTTP success keeps the request in LINK with its timeout running, waiting for
                    // the MQTT reply.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_SUCCESS":break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":{
                        try {
                            // Decodes the bytes under class as a userChannelMessage. A malformed
                            // array throws InvalidProtocolBufferException and lands in the catch.
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            // Replies with any other name are ignored, and the request stays
                            // pending.
                            if(res.getMessageName().equals("msg_ack_en_ext_rsp")){
                                // May yield null when the bytes hold no complete packet. The
                                // success event then carries null data.
                                BraterixMessage braterixMessage = handleData(res.getMessageContext().toByteArray());
                                Bundle info = new Bundle();
                                info.putString("name","msg_ack_en_ext_rsp");
                                info.putSerializable("data",braterixMessage);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_SUCCESS",info);
                                resetState();

                            }
                        }
                        catch (Exception ex){
                            // Any exception raised while handling the reply ends the request with
                            // error code 12.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR",12);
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
         * Tied to the main looper, so the timeout runs on the main thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        /**
         * Delay in milliseconds given to postDelayed, which is 5 seconds.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        public WatchDog() {

        }

        private void startWatchdog(long timeoutMessage) {
            // Removing any queued callback first keeps exactly one timeout pending after arming.
            stopWatchdog();
            this.watchdog.postDelayed(this.watchdogCallback, timeoutMessage);
        }

        private void stopWatchdog() {
            this.watchdog.removeCallbacks(this.watchdogCallback);
        }
    }

    /**
     * Sends error code 11 and resets. Replies that arrive later meet IDLE and are dropped.
     */
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR",11);
        resetState();
    }

    /**
     * Parses the payload one byte at a time with a parser made for this call, returning the first
     * message a completed packet unpacks to, or null.
     */
    private BraterixMessage handleData(byte[] dataPackage) {
        BraterixParser mParser = new BraterixParser();
        BraterixMessage braterixMessage = null;
        int toProcess = dataPackage.length;
        // An empty payload gives null right away.
        if(toProcess < 1) {
            return braterixMessage;
        } else {
            for(int i = 0; i < toProcess; ++i) {
                // The mask gives the unsigned byte value, for example byte -2 becomes 254.
                BraterixPacket braterixPacket = mParser.mavlink_parse_char(dataPackage[i] & 255);
                if(braterixPacket != null) {
                    // A completed packet that unpacks to null does not stop the scan.
                    braterixMessage = braterixPacket.unpack();
                    if(braterixMessage != null) {
                        return braterixMessage;
                    }
                }
            }
            // Only reached when no message was unpacked, so the value is null.
            return braterixMessage;
        }
    }

}
