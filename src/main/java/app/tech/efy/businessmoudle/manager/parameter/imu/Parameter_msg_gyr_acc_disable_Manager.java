/*
 * Sends the command through HTTP and waits for the MQTT reply named msg_ack_en_ext_rsp, one
 * exchange at a time. start checks for an iccid, adds the user id, keeps the Bundle in bundleTmp,
 * switches to LINK, arms a 5000 ms timeout and sends the command. refleshState ends the exchange
 * on an HTTP error, a parse exception or the matching reply, which handleData decodes into a
 * BraterixMessage for the success event. The first timeout resends the kept Bundle once, and the
 * second reports an error. resetState clears the retry flag, the timer and the state together, so
 * every ending path leaves the manager ready for the next start.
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

public class Parameter_msg_gyr_acc_disable_Manager {

    /**
     * IDLE accepts a start and ignores events; LINK is the wait for the reply, including the retry
     * window.
     */
    private enum State {
        IDLE, LINK;
    }


    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    private Parameter_msg_gyr_acc_disable_Manager.WatchDog watchDog = new WatchDog();
    private Parameter_msg_gyr_acc_disable_Manager.State state = State.IDLE;
    /**
     * This is set by the first timeout; if it is still set when the timer fires again, the
     * exchange fails instead of resending.
     */
    private boolean retry = false;
    /**
     * Holds the same Bundle object given to start, with userid already added, so the retry sends
     * identical parameters.
     */
    private Bundle bundleTmp = new Bundle();

    public Parameter_msg_gyr_acc_disable_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    private class WatchDog {
        /**
         * This timeout in milliseconds is used for the first attempt and again for the retry.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        private Handler watchdog = new Handler(Looper.getMainLooper());  // 超时控制器

        // 启动看门狗
        private void startWatchdog(long taskTime) {
            // Removing the pending callback first means onTimeout can re-arm the timer without two
            // timeouts being queued.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, taskTime);
        }

        // 停止看门狗
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

        /**
         * The callback is posted on the main looper, so onTimeout and the resend it makes run on
         * the main thread.
         */
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

    }

    /**
     * Clearing retry here gives the next exchange its own single retry.
     */
    public void resetState() {
        retry = false;
        watchDog.stopWatchdog();
        state = Parameter_msg_gyr_acc_disable_Manager.State.IDLE;
    }

    public void start(Bundle bundle) {

        int errCode;
        // While LINK, including during a retry, a new start reports code 7 and leaves the exchange
        // running.
        if (state != Parameter_msg_gyr_acc_disable_Manager.State.IDLE) {
            errCode = 7;
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_DISABLE_ERR", errCode);
            return;
        }

        // 判断iccid
        {
            // A missing iccid reports code 3 before anything is armed or stored in bundleTmp.
            if (!bundle.containsKey("iccid")) {
                errCode = 3;
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_DISABLE_ERR", errCode);
                resetState();
                return;
            }
        }

        {
            // A non-numeric user id makes Integer.valueOf throw out of start, and the state stays
            // IDLE.
            int userid = Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId());
            bundle.putInt("userid", userid);
        }

        state = Parameter_msg_gyr_acc_disable_Manager.State.LINK;
        // The Bundle is stored before sending so that onTimeout can resend it.
        bundleTmp = bundle;
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_gyr_acc_disable(bundle);
    }


    /**
     * Events while IDLE are ignored, so a reply that arrives after the final timeout changes
     * nothing.
     */
    public void refleshState(ComponentIntent intent) {
        switch (state) {
            case IDLE:
                break;
            case LINK:
                switch (intent.getType()) {
                    // HTTP success is not the end of the exchange; the MQTT reply is still awaited
                    // under the same timer.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_SUCCESS":
                        break;
                    // An HTTP error ends the exchange at once, even during the retry, and forwards
                    // the error data as it came.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_DISABLE_ERR", intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            // Other MQTT user messages pass through without stopping the timer.
                            if (res.getMessageName().equals("msg_ack_en_ext_rsp")) {
                                // The decoded message may be null if no packet parses from the
                                // payload, and it is forwarded as is.
                                BraterixMessage braterixMessage = handleData(res.getMessageContext().toByteArray());
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "msg_ack_en_ext_rsp");
                                bundle.putSerializable("data", braterixMessage);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_DISABLE_SUCCESS", bundle);
                                resetState();
                            }
                        } catch (Exception e) {
                            // Any exception while reading or decoding the reply reports code 12
                            // and ends the exchange.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_DISABLE_ERR", 12);
                            resetState();
                        }
                        break;

                }

                break;
        }
    }


    /**
     * Each call builds a new parser and pushes bytes until the first packet unpacks; an empty
     * payload or one with no complete packet gives null.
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

            // The & 0xff turns each signed byte into 0 to 255, for example -128 becomes 128.
            packet = mParser.mavlink_parse_char(data[i] & 0xff);
            if (packet != null) {
                m = packet.unpack();
                if (m != null) {
                    return m;
                }
            }
        }
        return msg;
    }

    /**
     * Example: start at 0 ms arms the timer; at 5000 ms with no reply the command is resent and
     * the timer re-armed; at 10000 ms code 11 is reported and the manager resets.
     */
    private void onTimeout() {
        if (retry) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_DISABLE_ERR", 11);
            resetState();
        } else {
            retry = true;
            // The timer is re-armed before the resend, as in start, so a reply to either send is
            // taken while still LINK.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_gyr_acc_disable(bundleTmp);
        }

    }
}
