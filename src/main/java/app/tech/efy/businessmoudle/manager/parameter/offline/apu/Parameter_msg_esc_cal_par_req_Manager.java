/*
 * Runs one offline msg_esc_cal_par_req_ext_ack request built from the bundle's "state" and
 * "iccid"; the matching reply or a timeout ends it. start refuses while a request is in flight or
 * when either key is missing. Otherwise it switches to LINK, arms a 5000 ms main-thread timer and
 * hands the message to the TCP manager. refleshState ends the request only on a
 * "msg_ack_en_ext_rsp" params-data intent received in LINK, and republishes that reply as the
 * success event. Expiry of the timer sends error code 11 instead, and both paths reset to IDLE.
 */
package app.tech.efy.businessmoudle.manager.parameter.offline.apu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.parameter.ParameterMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextcmd.msg_esc_cal_par_req_ext_ack;

public class Parameter_msg_esc_cal_par_req_Manager {

    private WatchDog watchDog;
    private ParameterMainManager parameterMainManager;
    private BusinessModule businessModule;
    /**
     * Only IDLE accepts a start; LINK lasts from the send until the reply, the timeout or
     * resetState.
     */
    private State state;
    public Parameter_msg_esc_cal_par_req_Manager(BusinessModule businessModule , ParameterMainManager parameterMainManager){
        watchDog = new WatchDog();
        state = State.IDLE;
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * Stops the timer before going idle so that no stale timeout fires after a finished request.
     * With nothing pending, the removal does nothing.
     */
    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle data){
        if(this.state != State.IDLE){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_ERR" , 7);
            return;
        }
        // A missing key is reported as code 3, and resetState keeps the manager idle.
        if(!(data.containsKey("iccid") && data.containsKey("state"))){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_ERR" , 3);
            resetState();
            return;
        }
            data.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            state = State.LINK;
            // Bundle.getShort returns 0 when "state" was stored as another type, such as an int,
            // so the caller must put a short.
            msg_esc_cal_par_req_ext_ack msg = new msg_esc_cal_par_req_ext_ack(data.getShort("state"));
            // getBytes encodes the iccid with the platform default charset.
            msg.iccid = data.getString("iccid").getBytes();
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getTcpConnectManager().sendofflineMsg(msg);

    }

    /**
     * Intents are ignored outside LINK, so a reply that comes after the timeout changes nothing.
     */
    public void refleshState(ComponentIntent componentIntent){
        switch (this.state){
            case LINK:
                switch (componentIntent.getType()){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle data = componentIntent.getData();
                        String name = data.getString("name");
                        if(TextUtils.isEmpty(name)){
                            break;
                        }
                        if(name.equals("msg_ack_en_ext_rsp")){
                            // The reply is re-wrapped under the same "name" and "data" keys for
                            // the success event, and then the manager resets.
                            BraterixMessage message = (BraterixMessage) data.getSerializable("data");
                            Bundle evnetData = new Bundle();
                            evnetData.putString("name", "msg_ack_en_ext_rsp");
                            evnetData.putSerializable("data", message);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_SUCCESS" , evnetData);
                            resetState();
                            break;
                        }
                        break;
                }
                break;

        }
    }

    /**
     * Returns the first message a fresh parser completes from these bytes, or null when the array
     * is empty or holds no whole packet. Parser state is not kept between calls, so a packet split
     * over two calls is lost.
     */
    private BraterixMessage handleData(byte[] b){
        BraterixParser mParser = new BraterixParser();
        byte[] buffer = b;
        int size = buffer.length;
        if( size < 1){
            return null;
        }
        for(int i = 0 ; i < size ; i++){
            BraterixPacket pkt = mParser.mavlink_parse_char(buffer[i]&0xff);
            if(pkt != null){
                BraterixMessage msg = pkt.unpack();
                if(msg != null){
                    return msg;
                }
            }
        }

        return null;
    }

    /**
     * Fires on the main thread after 5000 ms without a matching reply.
     */
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_ERR" , 11);
        resetState();
    }

    /**
     * Its Handler is bound to the main looper, so the callback runs there whichever thread armed
     * it.
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        private Handler watchdog = new Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long milliseconds) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, milliseconds);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    private enum State{
        IDLE,
        LINK
    }

}
