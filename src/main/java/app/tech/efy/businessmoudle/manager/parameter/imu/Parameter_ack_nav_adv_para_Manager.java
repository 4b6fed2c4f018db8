/*
 * Drives one request-reply exchange at a time for the Command_msg_ack_nav_adv_para HTTP command.
 * start requires iccid and enable in the Bundle, adds the user id, moves from IDLE to LINK, arms a
 * 5-second main-thread timer and sends the command. While in LINK, refleshState finishes the
 * exchange on an MQTT user message named msg_imu_nav_adv_para_exe_rsp (success with the decoded
 * message), on the inner HTTP error event (forwarded), or on a parse failure (code 12). A timeout
 * (code 11) also finishes it. resetState, called on each of these paths, stops the timer and
 * restores IDLE.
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

public class Parameter_ack_nav_adv_para_Manager {

    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    private WatchDog watchDog=new WatchDog();
    /**
     * The state gates both start, which is accepted only in IDLE, and refleshState, which acts
     * only in LINK.
     */
    private Parameter_ack_nav_adv_para_Manager.State state=State.IDLE;
    private enum State{
        IDLE,
        LINK,
    }

    public Parameter_ack_nav_adv_para_Manager(BusinessModule businessModule,ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    public void resetState(){
        // Stopping the timer here keeps a timeout queued for an exchange that has already ended
        // from sending code 11 later.
        watchDog.stopWatchdog();
        state=Parameter_ack_nav_adv_para_Manager.State.IDLE;
    }

    public void start(Bundle data){
        // While a request is outstanding, another start is answered with code 7 and changes
        // nothing.
        if(state!=Parameter_ack_nav_adv_para_Manager.State.IDLE){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_ERR",7);
        }
        else {
            // Only the presence of the two keys is checked. If either is missing, code 3 is sent
            // and the manager stays IDLE.
            if(!data.containsKey("iccid")|| !data.containsKey("enable")){
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_ERR",3);
                resetState();
            }
            else{
                // Any exception from fetching or converting the user id escapes before the state
                // or timer changes, leaving the manager IDLE. The caller's Bundle is filled in and
                // handed to the command.
                data.putInt("userid",Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
                // The state and timer are set before the command goes out, so events raised by the
                // send are already handled as part of this exchange.
                state=Parameter_ack_nav_adv_para_Manager.State.LINK;
                watchDog.startWatchdog(watchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_ack_nav_adv_para(data);
            }
        }
    }

    public void refleshState(ComponentIntent intent){
        switch (state){
            // Nothing is done in IDLE, so replies that arrive after a timeout or error are
            // dropped.
            case IDLE:break;
            case LINK:
                String type=intent.getType();
                switch (type){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        UserChannelMessage.userChannelMessage res=null;
                        try {
                            res= UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            // MQTT messages with other names leave the exchange waiting in LINK.
                            if(res.getMessageName().equals("msg_imu_nav_adv_para_exe_rsp")){
                                BraterixMessage message=handleData(res.getMessageContext().toByteArray());
                                Bundle up=new Bundle();
                                up.putString("name","msg_imu_nav_adv_para_exe_rsp");
                                // message is null if no complete packet was found; success is
                                // still reported in that case.
                                up.putSerializable("data",message);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_SUCCESS",up);
                                resetState();
                            }
                        } catch (Exception e) {
                            // Reading the intent's bytes, parsing the wrapper or decoding can
                            // throw; every such exception ends the exchange with code 12.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_ERR",12);
                            resetState();
                        }
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_ERR":
                        // The inner error Bundle is passed through unchanged as the outward error.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_ERR",intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_SUCCESS":
                        // HTTP success alone does not end the exchange; the timer and LINK state
                        // remain until the MQTT reply or the timeout.
                        break;
                }
                break;
        }
    }

    /**
     * Uses a Handler on the main looper, so onTimeout always runs on the main thread.
     */
    private class WatchDog {
        private Handler watchdog;
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT=5000;

        public WatchDog() {
            watchdog=new Handler(Looper.getMainLooper());
        }

        private void startWatchdog(long delayMillis){
            // Clearing first guarantees a single pending callback, because the same Runnable is
            // both posted and removed.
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
     * Feeds each byte into a parser created for this call and returns the first packet that
     * unpacks to a message, ignoring any bytes after it. Returns null for an empty array or when
     * no packet completes.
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
            // For example, byte -128 is passed as 128 after the mask.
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
        // Fires 5000 ms after start unless cancelled; reports code 11 and resets to IDLE.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_ERR",11);
        resetState();
    }



}
