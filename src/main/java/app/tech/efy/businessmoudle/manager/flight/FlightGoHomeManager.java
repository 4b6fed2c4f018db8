/*
 * Drives a go-home command for one aircraft through two waits. start stores the requested state
 * byte and the iccid, calls the control-panel HTTP action and arms a 15-second watchdog in LINK.
 * The HTTP success is ignored, and the flow waits for MQTT user-channel messages. An rtlRoute
 * message publishes the route points, moves to WAIT_GOHOME and re-arms a 5-second watchdog; there,
 * a current-detail update for the same iccid with mode 6 reports success. In both waiting states,
 * a decoded msg_control_req_ext_rsp whose code is not 1 ends the flow, and every error event
 * carries the requested state byte.
 */
package app.tech.efy.businessmoudle.manager.flight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextcmd.msg_control_req_ext_rsp;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlightGoHomeManager {
    private BusinessModule businessModule;
    private FlightMainManager flightMainManager;
    private WatchDog watchDog = new WatchDog();
    private String iccid;
    private State state= State.IDLE;
    /**
     * Requested state byte from start, sent back as "state" in every error event so listeners can
     * tell which request failed.
     */
    private byte stateTmp;



    private enum State{
        IDLE,//空闲
        LINK,
        WAIT_GOHOME,
    }
    public FlightGoHomeManager(BusinessModule businessModule, FlightMainManager flightMainManager) {
        this.businessModule = businessModule;
        this.flightMainManager = flightMainManager;
    }

    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle data) {
        // Read before the key check; Bundle.getByte returns 0 for a missing key, so a code 3 error
        // then carries 0.
        byte requestedState = data.getByte("state");
        // Only one command runs at a time: a call while busy gets code 7 and leaves the running
        // flow and its timer untouched.
        if (state != State.IDLE){
            sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_ERR",7,requestedState);
            return;
        }
        stateTmp = requestedState;
        if (data.containsKey("iccid")&&data.containsKey("state")){
            data.putInt("userid",Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            state = State.LINK;
            iccid = data.getString("iccid");
            businessModule.getHttpConnectManager().getHttpActionManager().flightControlPannel(data);
            // 15000 ms for the whole LINK wait, covering both the HTTP reply and the MQTT
            // messages.
            watchDog.startWatchdog(15000L);
        }else {
            sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_ERR",3,stateTmp);
            resetState();
        }

    }

    public void refleshState(ComponentIntent intent) {
        String event = intent.getType();
        switch (state){
            case LINK:
                switch (event){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS":
                        // HTTP success alone changes nothing; the flow keeps waiting for an MQTT
                        // message or the timeout.
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR":
                        sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_ERR",intent.getData(),stateTmp);
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            byte[] data = intent.getData().getByteArray("class");
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(data);
                            if (res.getMessageName().equals("msg_control_req_ext_rsp")){
                                // The message context holds raw packet bytes that handleData
                                // decodes. A null result makes the ack.code read throw, and a
                                // message of another type fails the cast; the catch turns either
                                // into code 12.
                                BraterixMessage message = handleData(res.getMessageContext().toByteArray());
                                Bundle rsp = new Bundle();
                                msg_control_req_ext_rsp ack = (msg_control_req_ext_rsp) message;
                                // A code of 1 is not reported and leaves the state and timer as
                                // they are.
                                if (ack.code!=1){
                                    rsp.putString("name","msg_control_req_ext_rsp");
                                    rsp.putSerializable("data",message);
                                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_RSP",rsp);
                                    resetState();
                                }
                            }else if (res.getMessageName().equals("rtlRoute")){
                                int latNum = res.getLatCount();
                                List<LatLon> latLons = new ArrayList<>();
                                // Each point pairs lat(i) with lon(i) using the latitude count. If
                                // the lon list is shorter, the protobuf getter throws and the
                                // catch sends code 12.
                                for (int i = 0;i <latNum;i++){
                                    latLons.add(new LatLon(res.getLat(i),res.getLon(i)));
                                }
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data",(Serializable) latLons);
                                bundle.putString("iccid",iccid);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_PAUSE_SUCCESS",bundle);
                                // Only the route moves the flow on; the watchdog restarts with
                                // 5000 ms, replacing the LINK deadline.
                                state = State.WAIT_GOHOME;
                                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                            }
                        }catch (Exception e){
                            sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_ERR",12,stateTmp);
                            resetState();
                        }
                        break;
                }
                break;
            case WAIT_GOHOME:
                switch (event){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            byte[] data = intent.getData().getByteArray("class");
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(data);
                            if (res.getMessageName().equals("msg_control_req_ext_rsp")){
                                BraterixMessage message = handleData(res.getMessageContext().toByteArray());
                                Bundle rsp = new Bundle();
                                msg_control_req_ext_rsp ack = (msg_control_req_ext_rsp) message;
                                if (ack.code!=1){
                                    rsp.putString("name","msg_control_req_ext_rsp");
                                    rsp.putSerializable("data",message);
                                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_RSP",rsp);
                                    resetState();
                                }
                            }
                        }catch (Exception e){
                            sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_ERR",12,stateTmp);
                            resetState();
                        }
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_UAV_CURRENT_DETAIL_UPDATA":{
                        String temp = intent.getData().getString("iccid");
                        // Both ids must be non-empty and equal, so updates for other aircraft are
                        // skipped.
                        if (!TextUtils.isEmpty(iccid)&&!TextUtils.isEmpty(temp)&&iccid
                                .equals(temp)) {
                            UavCurrentInfo uavCurrentInfo = (UavCurrentInfo) intent.getData().getSerializable("data");
                            // Success needs mode 6 exactly; any other mode keeps waiting until the
                            // 5000 ms timeout.
                            if (uavCurrentInfo!=null&&uavCurrentInfo.getMode()==6){
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_SUCCESS");
                                resetState();
                            }
                        }
                    }
                    break;
                }
                break;
            case IDLE:
                break;
        }

    }

    /**
     * Decodes one message with a fresh parser, so no partial state carries over between calls.
     * Bytes are fed one at a time, and the first packet that unpacks is returned; bytes after it
     * are dropped. Empty input, or input without a complete message, gives null.
     */
    private BraterixMessage handleData(byte[] data){
        BraterixParser mParser = new BraterixParser();
        BraterixMessage msg = null;
        int size = data.length;
        if (size < 1){
            return null;
        }
        for(int i=0; i<size; i++){
            // Masking turns the signed byte into 0..255 before it is passed to the parser, e.g. -1
            // becomes 255.
            BraterixPacket packet = mParser.mavlink_parse_char(data[i] & 0xff);
            if(packet != null){
                msg = packet.unpack();
                if (msg != null){
                    return msg;
                }
            }
        }
        return null;
    }


    private class WatchDog {
        /**
         * 5000 ms, used only for WAIT_GOHOME; LINK passes 15000 ms explicitly.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        private Handler watchdog = new Handler(Looper.getMainLooper());

        // 开始看门狗
        private void startWatchdog(long delay) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, delay);
        }

        // 停止看门狗
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                // 超时
                FlightGoHomeManager.this.onTimeout();
            }
        };
    }

    private void onTimeout() {
        sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_ERR", 11,stateTmp);
        resetState();
    }

    /**
     * Builds a fresh Bundle with "errno" and "state" for errors that have only a numeric code.
     */
    public void sendEvent(String event, int code,byte mode){
        Bundle bundle = new Bundle();
        bundle.putInt("errno",code);
        bundle.putByte("state",mode);
        BusinessUpdata.sendEvent(event,bundle);
    }
    /**
     * Adds "state" to the given Bundle itself, so the incoming intent's data is changed before it
     * is forwarded.
     */
    private void sendEvent(String event, Bundle data,byte mode){
        data.putByte("state",mode);
        BusinessUpdata.sendEvent(event,data);

    }
}
