/*
 * Enables data through an HTTP command and finishes when the MQTT reply named
 * msg_gyr_acc_data_ext_rsp arrives, logging each step through YmodeLog. start checks the iccid,
 * adds the user id, keeps the Bundle for a retry, switches to LINK, arms a 5000 ms timer and
 * sends. refleshState treats HTTP success as progress only, while an HTTP error, a parse exception
 * or the matching reply ends the exchange with an event. The first timeout resends once with the
 * kept Bundle; the second reports code 11. Every ending path calls resetState, which clears the
 * retry flag, cancels the timer and returns to IDLE.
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
import app.tech.efy.ymodes.log.YmodeLog;

public class Parameter_msg_gyr_acc_enable_Manager {

    /**
     * IDLE lets start begin an exchange; LINK covers both the first attempt and the single retry.
     */
    private enum State {
        IDLE, LINK;
    }


    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * One Handler-backed timer per manager; starting it again replaces the pending deadline.
     */
    private Parameter_msg_gyr_acc_enable_Manager.WatchDog watchDog = new Parameter_msg_gyr_acc_enable_Manager.WatchDog();
    private Parameter_msg_gyr_acc_enable_Manager.State state = Parameter_msg_gyr_acc_enable_Manager.State.IDLE;
    /**
     * False for the first attempt and true once a timeout has caused the resend, so a second
     * timeout becomes an error.
     */
    private boolean retry = false;
    /**
     * Refers to the Bundle last passed to start, userid included, and is reused unchanged for the
     * resend.
     */
    private Bundle bundleTmp = new Bundle();

    public Parameter_msg_gyr_acc_enable_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        private Handler watchdog = new Handler(Looper.getMainLooper());  // 超时控制器

        // 启动看门狗
        private void startWatchdog(long taskTime) {
            // Cancelling first keeps at most one onTimeout pending, which the retry path needs
            // when it re-arms.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, taskTime);
        }

        // 停止看门狗
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

        /**
         * The callback is posted to the main looper, so timeouts and resends run on the main
         * thread.
         */
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

    }

    /**
     * Clearing retry here means each new exchange gets one retry of its own.
     */
    public void resetState() {
        retry = false;
        watchDog.stopWatchdog();
        state = Parameter_msg_gyr_acc_enable_Manager.State.IDLE;
    }

    public void start(Bundle bundle) {

        int errCode;
        // A second start during an exchange, retry included, reports code 7 and does not restart
        // anything.
        if (state != Parameter_msg_gyr_acc_enable_Manager.State.IDLE) {
            errCode = 7;
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_ERR", errCode);
            return;
        }

        // 判断iccid
        {
            // Without an iccid the call stops with code 3, before state, bundleTmp or the timer
            // change.
            if (!bundle.containsKey("iccid")) {
                errCode = 3;
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_ERR", errCode);
                resetState();
                return;
            }
        }

        {
            // The user id string must parse as an int, or Integer.valueOf throws out of start
            // while the state is still IDLE.
            int userid = Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId());
            bundle.putInt("userid", userid);
        }

        state = Parameter_msg_gyr_acc_enable_Manager.State.LINK;
        // Kept before sending so onTimeout can resend exactly this Bundle.
        bundleTmp = bundle;
        YmodeLog.e("IMU使能，开始");
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_gyr_acc_enable(bundle);
    }


    /**
     * While IDLE every event is dropped, including replies that arrive after the final timeout.
     */
    public void refleshState(ComponentIntent intent) {
        switch (state) {
            case IDLE:
                break;
            case LINK:
                switch (intent.getType()) {
                    // Logged only; the exchange stays LINK and the timer keeps running until the
                    // MQTT reply or a timeout.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_SUCCESS":
                        YmodeLog.e("IMU使能，Http成功");
                        break;
                    // An HTTP error ends the exchange at once, in the first attempt or the retry,
                    // and forwards the error data unchanged.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_ERR":
                        YmodeLog.e("IMU使能，Http接口失败");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_ERR", intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            // The reply name differs from the acknowledgement name used by the
                            // other managers; any other name is ignored and the timer keeps
                            // running.
                            if (res.getMessageName().equals("msg_gyr_acc_data_ext_rsp")) {
                                // If no packet decodes, the success event still goes out with null
                                // as its data.
                                BraterixMessage braterixMessage = handleData(res.getMessageContext().toByteArray());
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "msg_gyr_acc_data_ext_rsp");
                                bundle.putSerializable("data", braterixMessage);
                                YmodeLog.e("IMU使能，MQTT成功");
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_SUCCESS", bundle);
                                resetState();
                            }
                        } catch (Exception e) {
                            // Code 12 covers any exception here, such as a payload that is not a
                            // valid protobuf message.
                            YmodeLog.e("IMU使能，MQTT异常");
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_ERR", 12);
                            resetState();
                        }
                        break;

                }

                break;
        }
    }


    /**
     * Pushes the bytes into a new parser one at a time and returns the first message that unpacks,
     * or null when the payload is empty or holds no complete packet.
     */
    private BraterixMessage handleData(byte[] data) {

        BraterixParser mParser = new BraterixParser();
        BraterixPacket packet;
        BraterixMessage m;

        BraterixMessage msg = null;

        int len = data.length;

        if (len < 1) {
            return null;
        }
        for (int i = 0; i < len; i++) {

            // Masking gives unsigned values, so byte -1 reaches the parser as 255.
            packet = mParser.mavlink_parse_char(data[i] & 0xff);
            if (packet != null) {
                m = packet.unpack();
                if (m != null) {
                    // Returns as soon as one message decodes; the rest of the payload is not
                    // parsed.
                    return m;
                }
            }
        }
        return msg;
    }

    /**
     * Example: a start at 0 ms with no reply resends at 5000 ms and reports code 11 at 10000 ms; a
     * matching reply before then sends success and resets instead.
     */
    private void onTimeout() {
        if (retry) {
            YmodeLog.e("IMU使能，超时失败");
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_ERR", 11);
            resetState();
        } else {
            YmodeLog.e("IMU使能，超时1次----开始重试");
            retry = true;
            // Re-arming before the resend keeps the state LINK and the timer running while the
            // second request is out.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_gyr_acc_enable(bundleTmp);
        }

    }
}
