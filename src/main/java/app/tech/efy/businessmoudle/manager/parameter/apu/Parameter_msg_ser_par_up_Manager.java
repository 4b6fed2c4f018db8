/*
 * Sends one serParUp upload at a time and reports its result on the component bus. start takes a
 * SerParUp object from the bundle, sets the user id on it, enters LINK, arms a 5000 ms timer and
 * passes the bundle to the HTTP action manager. While in LINK, refleshState turns an inner HTTP
 * error into the public error event, ignores HTTP success, and treats an MQTT user-channel reply
 * named msg_ack_en_ext_rsp as completion. Error, success and timeout each end in resetState, which
 * cancels the timer and makes the manager accept a new start.
 */
package app.tech.efy.businessmoudle.manager.parameter.apu;

import android.os.Bundle;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.parameter.ParameterMainManager;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.httpmoduleutils.module.parameter.SerParUp;

public class Parameter_msg_ser_par_up_Manager {

    private BusinessModule businessModule;

    private ParameterMainManager parameterMainManager;

    /**
     * The single watchdog whose callback calls onTimeout; it is armed in start and cancelled by
     * resetState.
     */
    private Parameter_msg_ser_par_up_Manager.WatchDog watchDog = new Parameter_msg_ser_par_up_Manager.WatchDog();

    /**
     * IDLE allows a new start; LINK means a request is outstanding and further starts are refused
     * with code 7.
     */
    private Parameter_msg_ser_par_up_Manager.State state = Parameter_msg_ser_par_up_Manager.State.IDLE;


    public Parameter_msg_ser_par_up_Manager(BusinessModule businessModule, ParameterMainManager
            parameterMainManager) {
        super();
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * 将初始化恢复默认值，一般用作初始化。
     */
    public void resetState() {
        // Cancelling the timer is required before returning to IDLE, or the pending callback would
        // later send code 11 for a request already finished.
        watchDog.stopWatchdog();
        state = Parameter_msg_ser_par_up_Manager.State.IDLE;
    }

    public void start(Bundle dataBundle) {
        // Only one upload can be in flight; a second start sends code 7 and does not touch the
        // current request.
        if (state != Parameter_msg_ser_par_up_Manager.State.IDLE) {
            //上一个请求尚未结束，发送错误广播
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_UP_ERR", 7);
        } else {
            //开始新的请求
            if (dataBundle.containsKey("serParUp")) {
                // The value under serParUp must be a non-null SerParUp; another type fails the
                // cast, and this happens before state changes.
                SerParUp serParUp = (SerParUp) dataBundle.getSerializable("serParUp");
                // The user id is set on the SerParUp object itself, and it must parse as an int or
                // Integer.valueOf throws while the manager is still IDLE.
                serParUp.setUserId(Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
                // LINK is set before the timer and the HTTP call, so replies reaching refleshState
                // are processed.
                state = Parameter_msg_ser_par_up_Manager.State.LINK;
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_ser_par_up(dataBundle);
            } else {
                //参数错误，发送错误广播
                BusinessUpdata.sendEvent
                        ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_UP_ERR",
                                3);
                // Code 3 is sent when the serParUp key is absent; no timer was armed, so
                // resetState only keeps IDLE.
                resetState();
            }

        }
    }

    /**
     * 状态刷新
     */
    public void refleshState(ComponentIntent componentIntent) {
        // Intents received while IDLE are ignored, so replies arriving after completion or timeout
        // change nothing.
        switch (state) {

            case IDLE:
                break;
            case LINK:
                switch (componentIntent.getType()) {

                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_UP_ERR":
                        // The inner error's data bundle is forwarded unchanged as the payload of
                        // the public error.
                        BusinessUpdata.sendEvent
                                ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_UP_ERR",
                                        componentIntent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_UP_SUCCESS":
                        // HTTP success leaves the timer armed; completion waits for the MQTT reply
                        // within 5000 ms of start.
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            // The protobuf is read from the key class of the intent data; a
                            // missing key or malformed bytes throw and are caught below with code
                            // 12.
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(componentIntent
                                    .getData().getByteArray("class"));
                            // Only a reply named msg_ack_en_ext_rsp completes the upload; other
                            // user-channel messages leave it in LINK with the timer running.
                            if (res.getMessageName().equals("msg_ack_en_ext_rsp")) {
                                BraterixMessage finxMessage = handleData(res.getMessageContext().toByteArray
                                        ());
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "msg_ack_en_ext_rsp");
                                // data may be null when no complete message was found in the
                                // reply; success is still sent.
                                bundle.putSerializable("data", finxMessage);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_UP_SUCCESS",
                                        bundle);
                                resetState();
                            }

                        } catch (Exception e) {
                            BusinessUpdata.sendEvent
                                    ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_UP_ERR",
                                            12);
                            resetState();
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

    }


    /**
     * Uses a fresh parser per call and feeds it each byte, returning the first packet that unpacks
     * to a non-null message, or null when the payload is empty or holds no complete message.
     */
    private BraterixMessage handleData(byte[] payload) {
        BraterixParser mParser = new BraterixParser();
        final int len = payload.length;

        if (len < 1) {
            return null;
        } else {
            BraterixPacket pack = null;

            for (int i = 0; i < len; i++) {
                // The 0xff mask gives the parser unsigned values, for example byte -128 becomes
                // 128.
                pack = mParser.mavlink_parse_char(payload[i] & 0xff);

                if (pack != null) {
                    BraterixMessage msg = pack.unpack();
                    if (msg != null) {
                        return msg;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Runs from the watchdog after 5000 ms without a reset; sends code 11 and frees the manager.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent
                ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_UP_ERR",
                        11);
        resetState();
    }

    private enum State {
        IDLE, LINK
    }

    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000L;

        /**
         * Bound to the main looper, so onTimeout runs on the main thread regardless of the
         * caller's thread.
         */
        private android.os.Handler watchdog = new android.os.Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                Parameter_msg_ser_par_up_Manager.this.onTimeout();
            }
        };

        public WatchDog() {
        }

        // Start watchdog with a specific amount of time to wait before calling onTimeout
        private void startWatchdog(long timeoutMs) {
            // Removing the pending callback first keeps just one timeout scheduled, so re-arming
            // restarts the countdown.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeoutMs);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

    }
}
