/*
 * Sends a msg_gyr_acc_disable_ext_ack request for an iccid over the offline TCP channel and turns
 * the reply, or its absence, into success or error events. start arms a watchdog and moves the
 * manager from IDLE to LINK. refleshState, fed bus intents, ends the request when a matching reply
 * arrives, and onTimeout resends once before giving up. Each way out goes through resetState,
 * which returns to IDLE so that a new start is accepted.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_gyr_acc_disable_ext_ack;

public class Parameter_msg_gyr_acc_disable_Manager {
    private Parameter_msg_gyr_acc_disable_Manager.WatchDog watchDog = new Parameter_msg_gyr_acc_disable_Manager.WatchDog();

    private enum State {
        IDLE,
        LINK
    }
    private Parameter_msg_gyr_acc_disable_Manager.State state = Parameter_msg_gyr_acc_disable_Manager.State.IDLE;

    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * Set by the first timeout. The second timeout finds it true and gives up, so a request is
     * sent at most twice.
     */
    private boolean retry=false;
    /**
     * Keeps the running request's bundle so that the resend in onTimeout reads the same iccid.
     */
    private Bundle bundleTmp=new Bundle();

    public Parameter_msg_gyr_acc_disable_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    public void resetState() {
        retry=false;
        watchDog.stopWatchdog();
        state = Parameter_msg_gyr_acc_disable_Manager.State.IDLE;
    }

    public void start(Bundle bundle) {
        // A start while in LINK is answered with code 7 and leaves the running request and its
        // watchdog untouched.
        if (state != Parameter_msg_gyr_acc_disable_Manager.State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_DISABLE_ERR", 7);
        } else {
            // containsKey only checks that the key exists, so its value must be a non-null String
            // for getString(...).getBytes() below.
            if (bundle.containsKey("iccid")) {
                bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
                state = Parameter_msg_gyr_acc_disable_Manager.State.LINK;
                bundleTmp=bundle;
                msg_gyr_acc_disable_ext_ack msg_tmp=new msg_gyr_acc_disable_ext_ack();
                msg_tmp.iccid=bundle.getString("iccid").getBytes();
                // The watchdog is armed before sending. With 5000 ms and no reply, the request is
                // sent at 0 s, resent at 5 s, and fails with error 11 at 10 s.
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                businessModule.getTcpConnectManager().sendofflineMsg(msg_tmp);
            } else {
                // A missing iccid gives code 3, and resetState leaves the manager IDLE with
                // nothing armed.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_DISABLE_ERR", 3);
                resetState();
            }
        }
    }

    /**
     * In LINK, only the TCP params-data event named msg_ack_en_ext_rsp ends the request. Other
     * events and names are ignored, and the watchdog keeps running.
     */
    public void refleshState(ComponentIntent componentIntent) {
        switch (state) {
            case IDLE:
                break;
            case LINK:
                switch (componentIntent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle bundle = componentIntent.getData();
                        String name = bundle.getString("name");
                        if (!TextUtils.isEmpty(name) && name.equals("msg_ack_en_ext_rsp")) {
                            BraterixMessage message = (BraterixMessage) bundle.getSerializable("data");
                            Bundle bundle_tmp=new Bundle();
                            bundle_tmp.putString("name", "msg_ack_en_ext_rsp");
                            bundle_tmp.putSerializable("data", message);
                            // The reply is rewrapped under the same name in a fresh bundle and
                            // published before resetState cancels the watchdog.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_DISABLE_SUCCESS", bundle_tmp);
                            resetState();
                        }
                        break;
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
        public final static long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000L;
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long delay) {
            // Clearing first keeps a single pending callback, so re-arming restarts the count
            // instead of adding a second timeout.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, delay);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

    }

    /**
     * Feeds the bytes into a fresh parser and returns the first packet that unpacks to a message.
     * It returns null for an empty buffer or when no packet unpacks.
     */
    private BraterixMessage handleData(byte[] buffer) {
        BraterixParser mParser= new BraterixParser();
        BraterixMessage msg = null;
        int recBytes = buffer.length;
        int i = 0;
        if(recBytes < 1) {
           return  msg;
        }

        for (i = 0; i < recBytes; i ++) {
            // The mask maps the signed byte to 0..255; for example, -1 becomes 255.
            BraterixPacket pPacket = mParser.mavlink_parse_char(buffer[i] & 0xFF);
            if (pPacket != null) {
                msg = pPacket.unpack();
                if(msg==null){
                    continue;
                }
                return msg;
             }
            }
        return  msg;
        }

    private void onTimeout() {
        // Otherwise, the first timeout sets retry, rebuilds the request from bundleTmp, re-arms
        // the watchdog and resends.
        if(retry==true){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_DISABLE_ERR",11);
            resetState();
        }else{
            retry=true;
            msg_gyr_acc_disable_ext_ack msg_tmp=new msg_gyr_acc_disable_ext_ack();
            msg_tmp.iccid=bundleTmp.getString("iccid").getBytes();
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getTcpConnectManager().sendofflineMsg(msg_tmp);
        }
    }

}
