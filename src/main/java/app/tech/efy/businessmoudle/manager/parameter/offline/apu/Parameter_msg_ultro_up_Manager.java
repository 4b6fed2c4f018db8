/*
 * Runs a single request and reply exchange with a five-second timeout. start checks that no
 * exchange is pending and that the Bundle holds iccid, enable, sensity and biasX/Y/Z. It then
 * builds a msg_ultro_up_ext_ack from those values, arms the watchdog and sends the message through
 * the TCP connection manager's offline path. While the state is LINK, refleshState waits for a
 * params-data event named msg_ack_en_ext_rsp and republishes its payload as the success event.
 * Success, missing keys and watchdog expiry all end in resetState, which cancels the pending
 * timeout and returns to IDLE so the next start is accepted.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_ultro_up_ext_ack;

public class Parameter_msg_ultro_up_Manager {

    private BusinessModule businessModule;

    private ParameterMainManager parameterMainManager;

    public Parameter_msg_ultro_up_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager){
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    private WatchDog watchDog = new WatchDog();

    /**
     * IDLE accepts a new start; LINK means a message was sent and its ack or timeout is still
     * pending.
     */
    private State state = State.IDLE;
    private enum State{
        IDLE,
        LINK,
    }

    /**
     * Holds one Handler on the main looper and one fixed Runnable, so a timeout can be armed and
     * cancelled by identity. As an inner class, the Runnable reaches the outer onTimeout.
     */
    private class WatchDog{
        /**
         * 5 * 1000 = 5000 ms, the wait for the ack before onTimeout fires.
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
            // Cancelling first keeps at most one timeout pending, so re-arming restarts the full
            // delay instead of stacking a second callback.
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
        // A start while LINK is rejected with code 7 and leaves the running exchange and its
        // watchdog untouched.
        if (state != State.IDLE){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_UP_ERR", 7);
            return;
        }
        // Only the presence of the six keys is checked; Bundle.getShort returns 0 when a value was
        // stored under another type.
        if (!(data.containsKey("iccid") && data.containsKey("biasZ") && data.containsKey("enable") && data.containsKey("sensity") && data.containsKey("biasX") && data.containsKey("biasY"))){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_UP_ERR", 3);
            // State is still IDLE here, so resetState only clears any stray watchdog.
            resetState();
        }else {
            data.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            // LINK is set before sending, so a reply that arrives through refleshState is matched.
            state = State.LINK;
            msg_ultro_up_ext_ack msg = new msg_ultro_up_ext_ack(
                    data.getShort("enable"),
                    data.getShort("sensity"),
                    data.getShort("biasX"),
                    data.getShort("biasY"),
                    data.getShort("biasZ")
            );
            // String.getBytes uses the platform default charset.
            msg.iccid = data.getString("iccid").getBytes();
            // wait for the ack, report an error on timeout
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getTcpConnectManager().sendofflineMsg(msg);
        }
    }

    /**
     * Ignores every event unless an exchange is pending. In LINK, only a params-data event named
     * msg_ack_en_ext_rsp ends it; any other name leaves the watchdog running.
     */
    public void refleshState(ComponentIntent intent) {
        switch (state){
            case LINK:
                switch ((intent.getType())){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle intentBundle = intent.getData();
                        String msgname;
                        msgname = intentBundle.getString("name");
                        if (!TextUtils.isEmpty(msgname)
                                && msgname.equals("msg_ack_en_ext_rsp")){
                            BraterixMessage message = (BraterixMessage) intentBundle.getSerializable("data");
                            Bundle bundle = new Bundle();
                            bundle.putString("name", "msg_ack_en_ext_rsp");
                            bundle.putSerializable("data",  message);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_UP_SUCCESS", bundle);
                            // Ending here cancels the timeout, so no error event follows a
                            // success.
                            resetState();
                        }
                        break;
                }
                break;
        }
    }


    /**
     * Feeds the bytes one at a time into a fresh parser and returns the first packet that unpacks
     * to a message. An empty array, or one with no complete packet, yields null.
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
     * Posted to the main looper 5000 ms after start; it reports code 11 and returns to IDLE.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_UP_ERR", 11);
        resetState();
    }
}
