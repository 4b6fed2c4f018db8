/*
 * Uploads one offline msg_gcs_extr_up_ext_ack message that carries a max and min pair for each
 * channel of an ExrtUp, then waits for its acknowledgement. start rejects a call while a request
 * is running or when "exrtUp" or a non-null "iccid" is absent. Otherwise it stamps the current
 * user id on the ExrtUp, moves to LINK, arms a 5000 ms timer and sends. refleshState completes the
 * request on a "msg_ack_en_ext_rsp" params-data intent seen in LINK, while the timer reports error
 * code 11 instead. Either way the manager returns to IDLE.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_gcs_extr_up_ext_ack;
import app.tech.efy.efyuav.object.Gcs_extr_item;
import app.tech.efy.httpmoduleutils.module.parameter.ExrtUp;

import java.util.ArrayList;
import java.util.List;

public class Parameter_msg_extr_send_Manager {
    private WatchDog watchDog;
    private ParameterMainManager parameterMainManager;
    private BusinessModule businessModule;
    /**
     * Read by refleshState to decide whether a reply belongs to a running upload; the main-thread
     * timer also clears it.
     */
    private State state;
    public Parameter_msg_extr_send_Manager(BusinessModule businessModule , ParameterMainManager parameterMainManager){
        watchDog = new WatchDog();
        state = State.IDLE;
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * Removes the pending timeout as well as clearing the state, so an earlier upload cannot raise
     * a late error.
     */
    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle data){
        // Code 7 is sent without a reset, which leaves the upload already in flight and its timer
        // intact.
        if(this.state != State.IDLE){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_EXT_RSE_ND_ERR" , 7);
            return;
        }
        // Both exrtUp and iccid are checked here, since each is read below.
        if(!(data.containsKey("exrtUp")) || data.getString("iccid") == null){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_EXT_RSE_ND_ERR" , 3);
            resetState();
            return;
        }
        // A non-null value of another type under this key makes the cast throw ClassCastException.
        ExrtUp exrtUp = (ExrtUp) data.getSerializable("exrtUp");
        // The user id is written into the ExrtUp object held by the caller's bundle.
        exrtUp.setUserId(Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        // Set before sending so that refleshState, which ignores everything while IDLE, accepts
        // the acknowledgement.
        state = State.LINK;
        msg_gcs_extr_up_ext_ack msg = new msg_gcs_extr_up_ext_ack();
        msg.iccid = data.getString("iccid").getBytes();
        List<Gcs_extr_item> list = new ArrayList<>();
        // Builds one item per channel in list order, with max before min. Two channels give two
        // items, and an empty channel list sends an empty item list.
        for (ExrtUp.Channel ch : exrtUp.getChannelList()){
            list.add(new Gcs_extr_item(ch.getCH_Max() , ch.getCH_Min()));
        }
        msg.item = list;
        // The timeout counts 5000 ms from here.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getTcpConnectManager().sendofflineMsg(msg);

    }

    public void refleshState(ComponentIntent componentIntent){
        switch (this.state){
            case LINK:
                // Only params-data intents named "msg_ack_en_ext_rsp" finish the upload; anything
                // else leaves it waiting with the timer running.
                switch (componentIntent.getType()){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle data = componentIntent.getData();
                        String name = data.getString("name");
                        if(TextUtils.isEmpty(name)){
                            break;
                        }
                        if(name.equals("msg_ack_en_ext_rsp")){
                            // The acknowledgement is forwarded unchanged inside a new bundle, and
                            // resetState then cancels the timer.
                            BraterixMessage message = (BraterixMessage) data.getSerializable("data");
                            Bundle evnetData = new Bundle();
                            evnetData.putString("name", "msg_ack_en_ext_rsp");
                            evnetData.putSerializable("data", message);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_EXT_RSE_ND_SUCCESS" , evnetData);
                            resetState();
                            break;
                        }
                        break;
                }
                break;

        }
    }

    /**
     * Parses the bytes with a new parser on each call and returns the first message unpacked. It
     * returns null for an empty array or incomplete data.
     */
    private BraterixMessage handleData(byte[] b){
        BraterixParser mParser = new BraterixParser();
        byte[] buffer = b;
        int size = buffer.length;
        if( size < 1){
            return null;
        }
        for(int i = 0 ; i < size ; i++){
            // Masking yields the unsigned value, so byte -128 becomes 128.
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

    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_EXT_RSE_ND_ERR" , 11);
        resetState();
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        private Handler watchdog = new Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        /**
         * Clears any earlier callback first, so only one timeout is pending and a restart gets the
         * full delay.
         */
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
