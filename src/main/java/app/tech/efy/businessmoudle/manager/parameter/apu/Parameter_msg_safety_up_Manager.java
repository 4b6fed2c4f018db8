/*
 * Runs one safety-parameter upload at a time as a two-state machine. start checks the bundle, adds
 * the user id, moves from IDLE to LINK, arms a 5000 ms timer and hands the bundle to the HTTP
 * action manager. Component-bus intents are then passed to refleshState, which acts only while in
 * LINK. An inner HTTP error or an MQTT user-channel reply named msg_ack_en_ext_rsp ends the
 * request with an ERR or SUCCESS event, while an HTTP success only keeps waiting. Every ending
 * path, the timeout included, goes through resetState, which cancels the timer and returns to IDLE
 * so the next start is accepted.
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

public class Parameter_msg_safety_up_Manager {

    private BusinessModule businessModule;

    private ParameterMainManager parameterMainManager;

    /**
     * One watchdog per manager; its single callback is what calls onTimeout, so stopping it in
     * resetState keeps a finished request from later reporting a timeout.
     */
    private WatchDog watchDog = new WatchDog();

    /**
     * IDLE means start may begin a request; LINK means one is in flight and any further start is
     * refused with code 7.
     */
    private State state = State.IDLE;

    public Parameter_msg_safety_up_Manager(BusinessModule businessModule, ParameterMainManager
            parameterMainManager) {
        super();
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;

    }

    /**
     * 将初始化恢复默认值，一般用作初始化。
     */
    public void resetState() {
        // The timer is cancelled before leaving LINK, otherwise the pending callback would still
        // fire onTimeout and send error code 11 for a request that already ended.
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle dataBundle) {
        // A second start while in LINK sends code 7 and leaves the running request, its state and
        // its timer untouched.
        if (state != State.IDLE) {
            //上一个请求尚未结束，发送错误广播
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_UP_ERR", 7);
        } else {
            //开始新的请求
            if (dataBundle.containsKey("iccid")
                    && dataBundle.containsKey("stateFailsafe")
                    && dataBundle.containsKey("protectTimeFail")
                    && dataBundle.containsKey("stateLowpower")
                    && dataBundle.containsKey("warningVoltage1")
                    && dataBundle.containsKey("warningVoltage2")
                    && dataBundle.containsKey("protectTimeLow")
                    && dataBundle.containsKey("powerCali")
                    && dataBundle.containsKey("stateOutspray")
                    && dataBundle.containsKey("protectTimeSpray")) {
                // The current user id is added to the caller's bundle and must parse as an int; if
                // Integer.valueOf throws, it does so before state changes, so the manager stays
                // IDLE.
                dataBundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
                // State becomes LINK before the timer and the HTTP call, so any reply that reaches
                // refleshState finds the request active.
                state = State.LINK;
                //启动超时监控
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_safety_up(dataBundle);
            } else {
                //参数错误，发送错误广播
                BusinessUpdata.sendEvent
                        ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_UP_ERR",
                                3);
                // Missing any one of the ten required keys sends code 3; no timer was started, so
                // resetState here only reasserts IDLE.
                resetState();
            }

        }
    }

    public void refleshState(ComponentIntent componentIntent) {
        // Intents arriving while IDLE are ignored, so late replies after a timeout or a finished
        // request have no effect.
        switch (state) {

        case IDLE:
            break;
        case LINK:
            switch (componentIntent.getType()) {

            //网络报错，发送错误广播
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_ERR":
                // The inner error's own data bundle is forwarded unchanged as the payload of the
                // public error event.
                BusinessUpdata.sendEvent
                        ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_UP_ERR",
                                componentIntent.getData());
                resetState();
                break;
            //一切顺利，继续等待
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_SUCCESS":
                // The timer keeps running after HTTP success; the request completes only when the
                // MQTT reply arrives or when 5000 ms have passed since start.
                break;

            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                try {
                    // The user-channel payload is a protobuf stored under the key class; a missing
                    // key or unparsable bytes throw and land in the catch below with code 12.
                    UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(componentIntent
                            .getData().getByteArray("class"));
                    // Replies with any other message name are ignored, leaving the request in LINK
                    // with its timer still armed.
                    if (res.getMessageName().equals("msg_ack_en_ext_rsp")) {
                        BraterixMessage finxMessage = handleData(res.getMessageContext().toByteArray
                                ());
                        Bundle bundle = new Bundle();
                        bundle.putString("name", "msg_ack_en_ext_rsp");
                        // data may hold null when handleData finds no complete message; success is
                        // still reported.
                        bundle.putSerializable("data", finxMessage);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_UP_SUCCESS",
                                bundle);
                        resetState();
                    }

                } catch (Exception e) {
                    BusinessUpdata.sendEvent
                            ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_UP_ERR",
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
     * Feeds the payload byte by byte into a fresh parser, so no partial frame carries over between
     * calls, and returns the first packet that unpacks to a non-null message; an empty payload, or
     * one with no complete message, yields null.
     */
    private BraterixMessage handleData(byte[] payload) {
        BraterixParser mParser = new BraterixParser();
        final int len = payload.length;

        if (len < 1) {
            return null;
        } else {
            BraterixPacket pack = null;

            for (int i = 0; i < len; i++) {
                // Masking with 0xff passes each byte as an unsigned value from 0 to 255, for
                // example byte -2 becomes 254.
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
     * Called from the watchdog 5000 ms after start unless cancelled; sends code 11 and frees the
     * manager for a new request.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent
                ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_UP_ERR",
                        11);
        resetState();
    }


    private enum State {
        IDLE, LINK
    }

    /**
     * The Handler is bound to the main looper, so onTimeout runs on the main thread whichever
     * thread called start.
     */
    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000L;

        private android.os.Handler watchdog = new android.os.Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                Parameter_msg_safety_up_Manager.this.onTimeout();
            }
        };

        public WatchDog() {
        }

        // Start watchdog with a specific amount of time to wait before calling onTimeout
        private void startWatchdog(long timeoutMs) {
            // Removing any pending callback first keeps at most one timeout scheduled, so
            // re-arming restarts the countdown instead of adding a second one.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeoutMs);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

    }
}
