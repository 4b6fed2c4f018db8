/*
 * Runs a single request and reply exchange that sends one enable value to the device. start
 * rejects the call if an exchange is pending or if iccid or enable is missing. Otherwise it builds
 * a msg_ack_nav_adv_para_ext_ack, arms a five-second watchdog and sends the message on the offline
 * TCP path. In LINK state, refleshState completes the exchange on a params-data event named
 * msg_imu_nav_adv_para_exe_rsp and republishes its payload as the success event. resetState is the
 * common exit for success, bad input and timeout: it cancels the watchdog and returns to IDLE.
 */
package app.tech.efy.businessmoudle.manager.parameter.offline.imu;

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
import app.tech.efy.efyuav.ardupilotextcmd.msg_ack_nav_adv_para_ext_ack;

public class Parameter_ack_nav_adv_para_Manager {

    private BusinessModule businessModule;

    private ParameterMainManager parameterMainManager;

    public Parameter_ack_nav_adv_para_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager){
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    private WatchDog watchDog = new WatchDog();

    private State state = State.IDLE;

    /**
     * IDLE allows start; LINK means a reply or the timeout is awaited.
     */
    private enum State{
        IDLE,
        LINK,
    }

    /**
     * One Handler on the main looper and one reusable Runnable, so removeCallbacks can cancel
     * exactly the armed timeout.
     */
    private class WatchDog{
        /**
         * 5 * 1000 = 5000 ms before onTimeout fires.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5 * 1000;

        private Handler watchdog = new Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long time) {
            // Removing any pending callback first keeps a single timeout outstanding.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback,time);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

    }

    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle data){

        // A busy manager reports code 7 and keeps its current exchange and watchdog running.
        if (state != State.IDLE){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_ERR", 7);
            return;
        }

        // Missing keys report code 3 and stay IDLE; nothing is sent.
        if (!(data.containsKey("iccid") && data.containsKey("enable"))){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_ERR", 3);
            resetState();
        }else {
            // The user lookup runs before the state changes, so an exception here leaves the
            // manager IDLE with no watchdog armed.
            data.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            state = State.LINK;
            msg_ack_nav_adv_para_ext_ack msg = new msg_ack_nav_adv_para_ext_ack(
                    data.getShort("enable")
            );
            msg.iccid = data.getString("iccid").getBytes();
            // wait for the ack, report an error on timeout
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getTcpConnectManager().sendofflineMsg(msg);
        }
    }

    public void refleshState(ComponentIntent intent) {
        switch (state){
            case LINK:
                switch ((intent.getType())){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle intentBundle = intent.getData();
                        String msgname;
                        msgname = intentBundle.getString("name");
                        // The reply name differs from the sent message's name; only
                        // msg_imu_nav_adv_para_exe_rsp ends the exchange, and any other name keeps
                        // waiting.
                        if (!TextUtils.isEmpty(msgname)
                                && msgname.equals("msg_imu_nav_adv_para_exe_rsp")){
                            BraterixMessage message = (BraterixMessage) intentBundle.getSerializable("data");
                            Bundle bundle = new Bundle();
                            bundle.putString("name", "msg_imu_nav_adv_para_exe_rsp");
                            bundle.putSerializable("data",  message);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_SUCCESS", bundle);
                            // Clearing state here cancels the watchdog, so the timeout error
                            // cannot follow a success.
                            resetState();
                        }
                        break;
                }
                break;
        }
    }


    /**
     * Parses the bytes one by one with a new parser and returns the first message unpacked from a
     * complete packet, or null for an empty array or no complete packet.
     */
    private BraterixMessage handleData(byte[] data){
        BraterixParser mParser = new BraterixParser();
        BraterixMessage m = null;
        int size = data.length;
        if(size < 1){
            m = null;
        }else{
            for(int i=0;i<size;i++) {
                BraterixPacket pack = mParser.mavlink_parse_char(data[i]&0xff);
                if (pack != null) {
                    m = pack.unpack();
                    if (m != null) {
                        return m;
                    }
                }
            }
        }
        return m;
    }

    /**
     * Fires on the main thread after 5000 ms without a matching reply, reports code 11 and frees
     * the manager for the next start.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_ERR", 11);
        resetState();
    }

}
