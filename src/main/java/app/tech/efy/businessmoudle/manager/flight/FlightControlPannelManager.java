/*
 * Sends a flight control-panel request over HTTP with the current user id added, then waits in
 * LINK for the answer over the MQTT user channel rather than from the HTTP success event. A
 * user-channel message is parsed as a protobuf wrapper, and its inner bytes go through the
 * Braterix parser. A msg_control_req_ext_rsp whose code is not 1 is published as success. HTTP
 * errors, parse failures and the 5-second watchdog each publish the error event with the
 * remembered state byte. Every final outcome calls resetState, and a start while in LINK is
 * rejected.
 */
package app.tech.efy.businessmoudle.manager.flight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextcmd.msg_control_req_ext_rsp;

public class FlightControlPannelManager {

    private WatchDog watchDog = new WatchDog();
    private BusinessModule businessModule;
    private FlightMainManager flightMainManager;

    private State state = State.IDLE;
    private enum State {
        IDLE,
        LINK,
    }

    /**
     * State byte of the current request, kept so error and timeout events can echo it; it is
     * overwritten on every start from IDLE, even when validation then fails.
     */
    private byte stateTmp;

    public FlightControlPannelManager(BusinessModule businessModule, FlightMainManager flightMainManager) {
        this.businessModule = businessModule;
        this.flightMainManager = flightMainManager;
    }

    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle data){
        // Both the errno 7 and errno 3 events carry the requested state byte. A missing key
        // yields 0.
        // errno 7 means a request is already in LINK; that request keeps its state and watchdog.
        if(state != State.IDLE){
            sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR", 7, data.getByte("state"));
        }else{
            stateTmp = data.getByte("state");
            if((!data.containsKey("iccid")) || (!data.containsKey("state"))){
                sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR", 3, stateTmp);
                resetState();
            }else{
                // Integer.valueOf parses the user id string, so a non-numeric id throws out of
                // start while state is still IDLE and before any request is sent.
                data.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));

                state = State.LINK;
                businessModule.getHttpConnectManager().getHttpActionManager().flightControlPannel(data);
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            }
        }
    }

    public void refleshState(ComponentIntent msg){
        switch (state){
            case IDLE:

                break;
            case LINK:
                switch (msg.getType()){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS":
                        // HTTP success is ignored, so the request stays in LINK and the watchdog
                        // keeps running until the MQTT reply or a timeout ends it.
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR":
                        sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR", msg.getData(), stateTmp);
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try{
                            // Any exception here is reported as error code 12. Causes include a
                            // missing class array, a protobuf parse failure, a null result from
                            // handleData when the code field is read, or a different message type
                            // failing the cast.
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(msg.getData().getByteArray("class"));

                            // Messages with another name are ignored and the wait continues.
                            if(res.getMessageName().equals("msg_control_req_ext_rsp")){
                                BraterixMessage braterixMessage = handleData(res.getMessageContext().toByteArray());
                                Bundle bundle = new Bundle();
                                // A code of 1 ends nothing: the manager stays in LINK, so a later
                                // reply or the timeout decides the outcome.
                                if(((msg_control_req_ext_rsp)braterixMessage).code != 1){
                                    bundle.putString("name", "msg_control_req_ext_rsp");
                                    bundle.putSerializable("data", braterixMessage);
                                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS", bundle);
                                    resetState();
                                }
                            }
                        }catch (Exception e){
                            sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR", 12, stateTmp);
                            resetState();
                        }
                        break;
                    default:break;
                }
                break;
        }
    }

    // Feeds the bytes to the parser and returns the first message that unpacks
    private BraterixMessage handleData(byte[] content){
        // A new parser is made on each call, so no partial packet carries over from an earlier
        // payload.
        BraterixParser mParser = new BraterixParser();
        BraterixMessage msg = null;
        int size = content.length;
        if (size < 1) {
            return msg;
        }

        BraterixPacket pkt;

        for (int i = 0; i < size; i++) {
            // The & 0xFF maps a signed byte into 0..255, so byte -2 is fed as 254.
            pkt = mParser.mavlink_parse_char(content[i] & 0xFF);
            if (pkt != null) {
                msg = pkt.unpack();
                if (msg != null) {
                    return msg;
                }
            }
        }

        return null;
    }

    ///////////////////////////////////////////////////////////////
    //////  Watch Dog
    ///////////////////////////////////////////////////////////////
    private class WatchDog{
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;//millisecond
        private Handler watchdog = new Handler(Looper.getMainLooper());

        private void startWatchdog(long timeout){
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }
        private void stopWatchdog(){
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
     * Fires 5 seconds after the last start with no final reply, reporting error 11 with the
     * requested state.
     */
    private void onTimeout() {
        sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR", 11, stateTmp);
        resetState();
    }

    /**
     * Builds a fresh bundle holding errno and state and publishes it as the control-panel error
     * event.
     */
    public void sendEvent(String intent, int errno, byte state){
        Bundle bundle = new Bundle();
        bundle.putInt("errno", errno);
        bundle.putByte("state", state);
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR", bundle);
    }
    /**
     * Adds the state byte to the given bundle and publishes it as the control-panel error event.
     */
    private void sendEvent(String intent, Bundle bundle, byte state){
        bundle.putByte("state", state);
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR", bundle);
    }
}
