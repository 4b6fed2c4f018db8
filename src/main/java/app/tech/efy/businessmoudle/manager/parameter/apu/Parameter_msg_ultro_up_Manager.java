/*
 * Runs one request-reply exchange at a time for the Command_msg_ultro_up HTTP command. start
 * checks the caller's Bundle, adds the user id, moves from IDLE to LINK, arms a 5-second
 * main-thread timer and sends the command. While in LINK, refleshState ends the exchange in one of
 * three ways: an MQTT user message named msg_ack_en_ext_rsp (success event carrying the decoded
 * Braterix message), the inner HTTP error event (forwarded), or a failure while parsing the reply
 * (code 12). A timeout (code 11) also ends it. Each ending path calls resetState, which cancels
 * the timer and returns to IDLE so the next start is accepted.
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

public class Parameter_msg_ultro_up_Manager {

    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    private WatchDog watchDog=new WatchDog();
    /**
     * IDLE accepts a new start; LINK means a command is outstanding and refleshState inspects
     * incoming events.
     */
    private Parameter_msg_ultro_up_Manager.State state=State.IDLE;
    private enum State{
        IDLE,
        LINK,
    }

    public Parameter_msg_ultro_up_Manager(BusinessModule businessModule,ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    public void resetState(){
        // The timer is cancelled as well as the state cleared, so a pending timeout cannot fire
        // after the exchange has ended and report code 11 for a finished request.
        watchDog.stopWatchdog();
        state=State.IDLE;
    }

    public void start(Bundle data){
        // A second start while in LINK is rejected with code 7 and leaves the request already in
        // flight and its timer untouched.
        if(state!=State.IDLE){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_UP_ERR",7);
        }
        else {
            // All six keys must be present; only presence is checked, not value types.
            if(!data.containsKey("iccid")|| !data.containsKey("biasZ")|| !data.containsKey("enable")|| !data.containsKey("sensity")|| !data.containsKey("biasX")|| !data.containsKey("biasY")){
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_UP_ERR",3);
                // The state is still IDLE here; resetState also clears any stray timer.
                resetState();
            }
            else{
                // The user id is added before the state changes, so if fetching or converting it
                // throws, the manager stays IDLE with no timer armed. The caller's Bundle itself
                // is modified and then passed to the command.
                data.putInt("userid",Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
                // LINK and the timer are set before the command is sent, so any event produced by
                // the send is already accepted by refleshState.
                state=State.LINK;
                watchDog.startWatchdog(watchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_ultro_up(data);
            }
        }
    }

    public void refleshState(ComponentIntent intent){
        // Events that arrive in IDLE are ignored, including late replies after a timeout or error
        // has already ended the exchange.
        switch (state){
            case IDLE:break;
            case LINK:
                String type=intent.getType();
                switch (type){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        UserChannelMessage.userChannelMessage res=null;
                        try {
                            res= UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            // MQTT messages with any other name are skipped, and the manager keeps
                            // waiting in LINK until the expected reply arrives or the timer fires.
                            if(res.getMessageName().equals("msg_ack_en_ext_rsp")){
                                BraterixMessage message=handleData(res.getMessageContext().toByteArray());
                                Bundle up=new Bundle();
                                up.putString("name", "msg_ack_en_ext_rsp");
                                // handleData returns null when no complete packet is found, and
                                // the success event is still sent, with a null data entry.
                                up.putSerializable("data",message);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_UP_SUCCESS",up);
                                resetState();
                            }
                        } catch (Exception e) {
                            // Any exception thrown while reading the intent, parsing the protobuf
                            // wrapper or decoding the packet ends the exchange with code 12.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_UP_ERR",12);
                            resetState();
                        }
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_ERR":
                        // The inner error event's Bundle is forwarded unchanged as the outward
                        // error.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_UP_ERR",intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_SUCCESS":
                        // The HTTP success event does not end the exchange; the state stays LINK
                        // and the timer keeps running until the MQTT reply or the timeout.
                        break;
                }
                break;
        }
    }

    /**
     * Wraps a Handler bound to the main looper, so the timeout runs on the main thread whichever
     * thread called start.
     */
    private class WatchDog {
        private Handler watchdog;
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT=5000;

        public WatchDog() {
            watchdog=new Handler(Looper.getMainLooper());
        }

        private void startWatchdog(long delayMillis){
            // Removing the callback first leaves at most one timeout pending. Because the same
            // Runnable instance is posted and removed, restarting replaces the deadline instead of
            // adding a second one.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback,delayMillis);
        }

        private void stopWatchdog(){
            watchdog.removeCallbacks(watchdogCallback);
        }

        private final Runnable watchdogCallback=new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };
    }

    /**
     * Feeds the bytes one at a time into a fresh parser, so no partial packet carries over between
     * replies, and returns the first packet that unpacks to a message. Bytes after that packet are
     * ignored. An empty array, or one with no complete packet, gives null.
     */
    private BraterixMessage handleData(byte[] data) {
        BraterixParser mParser = new BraterixParser();
        BraterixPacket packet = null;
        BraterixMessage message = null;
        int count = data.length;
        if (count < 1) {
            return null;
        }
        for (int i = 0; i < count; i++) {
            // Masking widens the signed byte to the range 0..255; for example, byte -2 is passed
            // as 254.
            packet = mParser.mavlink_parse_char(data[i] & 0xff);
            if (packet != null) {
                message = packet.unpack();
                if (message != null) {
                    break;
                }
            }
        }
        return message;
    }

    private void onTimeout(){
        // Runs 5000 ms after start unless resetState cancelled it first; reports code 11 and
        // returns to IDLE.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_UP_ERR",11);
        resetState();
    }



}
