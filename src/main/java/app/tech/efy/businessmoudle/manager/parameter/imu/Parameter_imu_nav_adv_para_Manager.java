/*
 * Handles one request-reply exchange at a time for the Command_msg_imu_nav_adv_para HTTP command.
 * start needs iccid, magInterCaliFlag, sendGyrOriFlag, accLpFilter, rAltBar1 and rAltBar2 in the
 * Bundle, adds the user id, moves to LINK, arms a 5-second main-thread timer and sends the
 * command. While in LINK, refleshState completes the exchange on an MQTT user message named
 * msg_ack_en_ext_rsp (success with the decoded Braterix message), on the inner HTTP error event,
 * on a parse failure (code 12), or on a timeout (code 11). Each of these paths ends in resetState,
 * which cancels the timer and returns to IDLE.
 */
package app.tech.efy.businessmoudle.manager.parameter.imu;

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

public class Parameter_imu_nav_adv_para_Manager {

    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    private WatchDog watchDog=new WatchDog();
    /**
     * start only proceeds in IDLE and refleshState only acts in LINK; every completion path sets
     * the state back to IDLE.
     */
    private State state=Parameter_imu_nav_adv_para_Manager.State.IDLE;
    private enum State{
        IDLE,
        LINK,
    }

    public Parameter_imu_nav_adv_para_Manager(BusinessModule businessModule,ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    public void resetState(){
        // The pending timeout must be cancelled along with the state; otherwise it would later
        // report code 11 for an exchange that has already ended.
        watchDog.stopWatchdog();
        state=Parameter_imu_nav_adv_para_Manager.State.IDLE;
    }

    public void start(Bundle data){
        // A start made while a request is pending is refused with code 7; the pending request and
        // its timer continue.
        if(state!=Parameter_imu_nav_adv_para_Manager.State.IDLE){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_UP_NAV_PARA_ERR",7);
        }
        else {
            // All six keys must exist, whatever their values. If any is absent, code 3 is sent and
            // the manager remains IDLE.
            if(!data.containsKey("iccid")|| !data.containsKey("magInterCaliFlag")|| !data.containsKey("sendGyrOriFlag")|| !data.containsKey("accLpFilter")|| !data.containsKey("rAltBar1")|| !data.containsKey("rAltBar2")){
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_UP_NAV_PARA_ERR",3);
                resetState();
            }
            else{
                // The Bundle is updated in place before any state change, so an exception while
                // getting or converting the user id leaves the manager IDLE with no timer.
                data.putInt("userid",Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
                // Entering LINK and arming the timer before sending lets refleshState accept any
                // event triggered by the send itself.
                state=Parameter_imu_nav_adv_para_Manager.State.LINK;
                watchDog.startWatchdog(watchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_imu_nav_adv_para(data);
            }
        }
    }

    public void refleshState(ComponentIntent intent){
        switch (state){
            // In IDLE every event is ignored, including replies that arrive after the exchange
            // ended.
            case IDLE:break;
            case LINK:
                String type=intent.getType();
                switch (type){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        UserChannelMessage.userChannelMessage res=null;
                        try {
                            res= UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            // A message with a different name is ignored and the wait in LINK
                            // continues.
                            if(res.getMessageName().equals("msg_ack_en_ext_rsp")){
                                BraterixMessage message=handleData(res.getMessageContext().toByteArray());
                                Bundle up=new Bundle();
                                up.putString("name","msg_ack_en_ext_rsp");
                                // If handleData found no complete packet, message is null and the
                                // success event carries a null data entry.
                                up.putSerializable("data",message);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_UP_NAV_PARA_SUCCESS",up);
                                resetState();
                            }
                        } catch (Exception e) {
                            // Every exception thrown while reading the intent, parsing the wrapper
                            // or decoding the reply ends the exchange with code 12.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_UP_NAV_PARA_ERR",12);
                            resetState();
                        }
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_ERR":
                        // The inner event's Bundle becomes the outward error payload unchanged.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_UP_NAV_PARA_ERR",intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_SUCCESS":
                        // The HTTP success event leaves the state at LINK and the timer running;
                        // completion waits for the MQTT reply or the timeout.
                        break;
                }
                break;
        }
    }

    /**
     * Its Handler is tied to the main looper, so the timeout callback runs on the main thread.
     */
    private class WatchDog {
        private Handler watchdog;
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT=5000;

        public WatchDog() {
            watchdog=new Handler(Looper.getMainLooper());
        }

        private void startWatchdog(long delayMillis){
            // Removing the same Runnable before posting keeps exactly one deadline pending after
            // each restart.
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
     * Creates a new parser per call so no bytes from an earlier reply remain. It returns the first
     * packet that unpacks, or null for empty input or when no packet completes.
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
            // The mask maps the signed byte onto 0..255; for example, byte -16 is passed as 240.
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
        // Fires 5000 ms after start if resetState has not cancelled it; reports code 11 and
        // returns to IDLE.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_UP_NAV_PARA_ERR",11);
        resetState();
    }



}
