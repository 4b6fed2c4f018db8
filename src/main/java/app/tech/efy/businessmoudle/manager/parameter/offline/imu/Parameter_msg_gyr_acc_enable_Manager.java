/*
 * Sends a msg_gyr_acc_enable_ext_ack request for an iccid over the offline TCP channel and reports
 * success or error events, logging the start, the first timeout and the final failure. The manager
 * is a two-state machine. start goes from IDLE to LINK and arms a watchdog, refleshState finishes
 * on a msg_gyr_acc_data_ext_rsp reply, and onTimeout retries once before failing. resetState is
 * the common exit: it clears retry, cancels the watchdog and returns to IDLE.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_gyr_acc_enable_ext_ack;
import app.tech.efy.ymodes.log.YmodeLog;

public class Parameter_msg_gyr_acc_enable_Manager {
    private Parameter_msg_gyr_acc_enable_Manager.WatchDog watchDog = new Parameter_msg_gyr_acc_enable_Manager.WatchDog();

    private enum State {
        IDLE,
        LINK
    }
    private Parameter_msg_gyr_acc_enable_Manager.State state = Parameter_msg_gyr_acc_enable_Manager.State.IDLE;

    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * False until the first timeout sets it. The second timeout finds it true and fails, so at
     * most one resend happens. resetState clears it again.
     */
    private boolean retry=false;
    private Bundle bundleTmp=new Bundle();


    public Parameter_msg_gyr_acc_enable_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    public void resetState() {
        retry=false;
        watchDog.stopWatchdog();
        state = Parameter_msg_gyr_acc_enable_Manager.State.IDLE;
    }

    public void start(Bundle bundle) {
        // When busy, code 7 is sent, and the in-flight request keeps its state, retry flag and
        // watchdog.
        if (state != Parameter_msg_gyr_acc_enable_Manager.State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_ERR", 7);
        } else {
            // Only the iccid key is required, and its value must be a non-null String for the
            // getBytes call.
            if (bundle.containsKey("iccid")) {
                bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
                state = Parameter_msg_gyr_acc_enable_Manager.State.LINK;
                // Kept so that onTimeout can resend to the same iccid.
                bundleTmp=bundle;
                YmodeLog.e("IMU使能，开始");
                msg_gyr_acc_enable_ext_ack msg_tmp=new msg_gyr_acc_enable_ext_ack();
                msg_tmp.iccid=bundle.getString("iccid").getBytes();
                // The watchdog is armed before the send. With 5000 ms and no reply, the request is
                // resent at 5 s and fails with code 11 at 10 s.
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                businessModule.getTcpConnectManager().sendofflineMsg(msg_tmp);
            } else {
                // A bundle without iccid gets code 3, and the manager ends in IDLE.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_ERR", 3);
                resetState();
            }
        }
    }

    public void refleshState(ComponentIntent componentIntent) {
        switch (state) {
            case IDLE:
                break;
            case LINK:
                // Only the TCP params-data event type is examined; any other type falls through
                // with no effect.
                switch (componentIntent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle bundle = componentIntent.getData();
                        String name = bundle.getString("name");
                        // The reply must be named msg_gyr_acc_data_ext_rsp. Any other name leaves
                        // LINK and the pending timeout as they are.
                        if (!TextUtils.isEmpty(name) && name.equals("msg_gyr_acc_data_ext_rsp")) {
                            BraterixMessage message = (BraterixMessage) bundle.getSerializable("data");
                            Bundle bundle_tmp=new Bundle();
                            bundle_tmp.putString("name", "msg_gyr_acc_data_ext_rsp");
                            bundle_tmp.putSerializable("data", message);
                            // The success event carries a new bundle holding the same name and
                            // message. resetState then stops the watchdog so that no timeout
                            // follows.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_SUCCESS", bundle_tmp);
                            resetState();
                        }
                        break;
                }
                break;
        }

    }

    private class WatchDog {
        /**
         * The handler posts to the main looper, so the timeout runs on the main thread.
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
            // Removing first leaves a single pending callback, so the resend restarts a full 5000
            // ms wait.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, delay);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

    }

    /**
     * Parses the buffer byte by byte with a new parser and returns the first message that unpacks.
     * An empty buffer, or no complete packet, yields null.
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
            // & 0xFF widens the byte as unsigned; for example, 0x80 read as -128 becomes 128.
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
        // retry being true means the resend has already timed out, so code 11 is reported and the
        // manager resets.
        if(retry==true){
            YmodeLog.e("IMU使能，超时失败");
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_ERR",11);
            resetState();
        }else{
            YmodeLog.e("IMU使能，超时1次----开始重试");
            retry=true;
            // The resend goes over the same offline TCP channel as the first send, using the
            // saved bundle.
            msg_gyr_acc_enable_ext_ack msg_tmp=new msg_gyr_acc_enable_ext_ack();
            msg_tmp.iccid=bundleTmp.getString("iccid").getBytes();
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getTcpConnectManager().sendofflineMsg(msg_tmp);
        }
    }

}
