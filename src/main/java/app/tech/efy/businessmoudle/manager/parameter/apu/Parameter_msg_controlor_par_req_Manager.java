/*
 * Runs one parameter request at a time. start checks the caller's bundle, adds the current user's
 * id, marks the manager LINK, arms a 5000 ms timeout and hands the bundle to the HTTP action
 * layer. The reply is expected as an MQTT user-channel message named msg_bus_par_req_ext_rsp.
 * refleshState decodes it with handleData and republishes it as a success event carrying the
 * parsed message. An HTTP error event, an exception while decoding, or the timeout publishes the
 * error event instead. Every one of these outcomes ends in resetState, which cancels the timeout
 * and returns to IDLE so start can run again.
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

public class Parameter_msg_controlor_par_req_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * Posts onTimeout after the deadline. At most one callback is pending, because each start
     * removes the previous one first.
     */
    private WatchDog watchDog = new WatchDog();
    /**
     * refleshState acts on incoming events only in LINK, and start accepts a new request only in
     * IDLE.
     */
    private Parameter_msg_controlor_par_req_Manager.State state = Parameter_msg_controlor_par_req_Manager.State.IDLE;

    public Parameter_msg_controlor_par_req_Manager(BusinessModule module, ParameterMainManager parameterMainManager){
        this.businessModule = module;
        this.parameterMainManager = parameterMainManager;
    }

    private enum State{
        IDLE,
        LINK,
    }

    /**
     * Called on success, on every error path and on timeout. Removing the pending callback first
     * keeps a stale timeout from failing a later request.
     */
    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle info){
        // A second start while a request is pending is refused with error code 7. It returns
        // without resetting, so the pending request and its timeout carry on.
        if(state != State.IDLE){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_ERR",7);
            return;
        }

        // A bundle without iccid gets error code 3, and nothing is sent.
        if(!info.containsKey("iccid")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_ERR",3);
            resetState();
            return;
        }
        // The caller's own bundle object is modified here and is the one passed to the HTTP layer.
        info.putString("userId",businessModule.getModuleManager().getUserInTeam().getUser().getUserId());

        // State and timeout are set before the send. A reply or error handled during the send then
        // finds LINK, and its resetState cancels the timeout already posted.
        state = State.LINK;
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_controlor_par_req(info);
    }

    public void refleshState(ComponentIntent intent){
        switch (state){
            // Events that arrive while idle are dropped, including replies that come after a
            // timeout.
            case IDLE:
                break;
            case LINK:
                switch (intent.getType()){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":{
                        try {
                            // The bytes stored under class are parsed as a userChannelMessage. A
                            // malformed array throws InvalidProtocolBufferException and lands in
                            // the catch.
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            // Other message names on the user channel are ignored. The request
                            // stays pending until its reply, an HTTP error or the timeout.
                            if(res.getMessageName().equals("msg_bus_par_req_ext_rsq")){
                                // handleData can return null, and the success event still goes out
                                // with null data in that case.
                                BraterixMessage braterixMessage = handleData(res.getMessageContext().toByteArray());
                                Bundle info = new Bundle();
                                info.putString("name","msg_bus_par_req_ext_rsq");
                                info.putSerializable("data",braterixMessage);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_SUCCESS",info);
                                resetState();
                            }
                        }
                        catch (Exception ex){
                            // Any exception while parsing or publishing the reply ends the request
                            // with error code 12.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_ERR",12);
                            resetState();
                        }

                    }
                        break;
                    // The HTTP layer's error is forwarded with its own bundle rather than a
                    // numeric code.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_ERR",intent.getData());
                        resetState();
                        break;
                    // HTTP success does not finish the request. State stays LINK and the timeout
                    // keeps running until the MQTT reply arrives.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_SUCCESS":break;
                }
                break;
        }
    }

    private class WatchDog {
        /**
         * The handler is bound to the main looper, so onTimeout runs on the main thread whichever
         * thread armed it.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        /**
         * Milliseconds passed to postDelayed, so a request with no reply fails after 5 seconds.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        public WatchDog() {

        }

        private void startWatchdog(long timeoutMessage) {
            // Cancels any earlier posting, so repeated arming never leaves two callbacks queued.
            stopWatchdog();
            this.watchdog.postDelayed(this.watchdogCallback, timeoutMessage);
        }

        private void stopWatchdog() {
            this.watchdog.removeCallbacks(this.watchdogCallback);
        }
    }

    /**
     * Publishes error code 11 and returns to IDLE. A reply that arrives afterwards hits the IDLE
     * branch and is dropped.
     */
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_ERR",11);
        resetState();
    }

    /**
     * Feeds the payload byte by byte into a new parser, so no partial frame carries over between
     * calls. Returns the first packet that unpacks to a message, or null if none does.
     */
    private BraterixMessage handleData(byte[] dataPackage) {
        BraterixParser mParser = new BraterixParser();
        BraterixMessage braterixMessage = null;
        int toProcess = dataPackage.length;
        // An empty payload returns null at once.
        if(toProcess < 1) {
            return braterixMessage;
        } else {
            for(int i = 0; i < toProcess; ++i) {
                // The mask turns the signed byte into 0..255, so the parser gets 255 rather than
                // -1 for the byte 0xFF.
                BraterixPacket braterixPacket = mParser.mavlink_parse_char(dataPackage[i] & 255);
                if(braterixPacket != null) {
                    // A completed packet whose unpack gives null is skipped, and parsing goes on
                    // with the next byte.
                    braterixMessage = braterixPacket.unpack();
                    if(braterixMessage != null) {
                        return braterixMessage;
                    }
                }
            }
            // Reached only when no byte completed a packet that unpacked, so the result is null.
            return braterixMessage;
        }
    }
}
