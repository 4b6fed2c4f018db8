/*
 * Sends one request of this kind at a time and waits for its reply on the MQTT user channel. start
 * requires the iccid and state keys, adds the user id, moves to LINK, arms a 5000 ms timer and
 * issues the HTTP command. While in LINK, refleshState forwards an inner HTTP error as the public
 * error and completes on a user-channel reply named msg_ultro_up_ext_rsp, sending the parsed
 * message as success. HTTP success does nothing, and all endings, the timeout included, go through
 * resetState so the manager returns to IDLE.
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

public class Parameter_msg_ultro_req_Manager {

    private BusinessModule businessModule;

    private ParameterMainManager parameterMainManager;

    /**
     * Its callback calls onTimeout; resetState cancels it so a finished request cannot later
     * report a timeout.
     */
    private Parameter_msg_ultro_req_Manager.WatchDog watchDog = new Parameter_msg_ultro_req_Manager.WatchDog();

    /**
     * LINK marks an outstanding request; start refuses new work and refleshState processes replies
     * only in this state.
     */
    private Parameter_msg_ultro_req_Manager.State state = Parameter_msg_ultro_req_Manager.State.IDLE;


    public Parameter_msg_ultro_req_Manager(BusinessModule businessModule, ParameterMainManager
            parameterMainManager) {
        super();
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;

    }

    /**
     * 将初始化恢复默认值，一般用作初始化。
     */
    public void resetState() {
        // Stopping the timer before going IDLE prevents a stray code 11 after success or error.
        watchDog.stopWatchdog();
        state = Parameter_msg_ultro_req_Manager.State.IDLE;
    }

    public void start(Bundle dataBundle ) {
        // A start during an outstanding request sends code 7 and leaves that request and its timer
        // unchanged.
        if (state != Parameter_msg_ultro_req_Manager.State.IDLE) {
            //上一个请求尚未结束，发送错误广播
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_REQ_ERR", 7);
        } else {
            //开始新的请求
            if (dataBundle.containsKey("iccid")&&dataBundle.containsKey("state")) {
                // The user id must parse as an int; if Integer.valueOf throws, it does so before
                // the state moves to LINK.
                dataBundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
                // LINK is set before the timer and the HTTP call, so replies reaching refleshState
                // are not dropped.
                state = Parameter_msg_ultro_req_Manager.State.LINK;
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_ultro_req(dataBundle);
            } else {
                //参数错误，发送错误广播
                BusinessUpdata.sendEvent
                        ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_REQ_ERR",
                                3);
                // Code 3 is sent when either key is missing; with no timer armed, resetState only
                // keeps IDLE.
                resetState();
            }

        }
    }

    public void refleshState(ComponentIntent componentIntent) {
        // There is no IDLE case; in IDLE the default branch runs, so every intent then is ignored.
        switch (state) {
            case LINK:
                switch (componentIntent.getType()) {

                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_ERR":
                        BusinessUpdata.sendEvent
                                ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_REQ_ERR",
                                        componentIntent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            // Bytes are read from the key class of the intent data; a missing key
                            // or bad protobuf throws and is handled below with code 12.
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(componentIntent
                                    .getData().getByteArray("class"));
                            // Other user-channel message names are ignored, leaving the request in
                            // LINK with the timer still armed.
                            if (res.getMessageName().equals("msg_ultro_up_ext_rsp")) {
                                BraterixMessage finxMessage = handleData(res.getMessageContext().toByteArray
                                        ());
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "msg_ultro_up_ext_rsp");
                                // data holds null when no complete message was parsed; success is
                                // reported regardless.
                                bundle.putSerializable("data", finxMessage);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_REQ_SUCCESS",
                                        bundle);
                                resetState();
                            }

                        } catch (Exception e) {
                            BusinessUpdata.sendEvent
                                    ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_REQ_ERR",
                                            12);
                            resetState();
                        }
                        break;
                    // HTTP success shares the empty default branch, so the timer keeps running
                    // until the MQTT reply or the 5000 ms timeout.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_SUCCESS":
                    default:
                        break;
                }
                break;
            default:
                break;
        }

    }


    /**
     * A new parser per call receives the payload byte by byte; the first packet that unpacks to a
     * non-null message is returned, and an empty payload or one with no complete message gives
     * null.
     */
    private BraterixMessage handleData(byte[] payload) {
        BraterixParser mParser = new BraterixParser();
        final int len = payload.length;

        if (len < 1) {
            return null;
        } else {
            BraterixPacket pack = null;

            for (int i = 0; i < len; i++) {
                // Masking with 0xff passes values from 0 to 255, for example byte -16 becomes 240.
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
     * Called by the watchdog 5000 ms after start unless reset first; sends code 11 and returns to
     * IDLE.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent
                ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_REQ_ERR",
                        11);
        resetState();
    }

    private enum State {
        IDLE, LINK
    }

    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000L;

        /**
         * A main-looper Handler, so the timeout callback runs on the main thread.
         */
        private android.os.Handler watchdog = new android.os.Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                Parameter_msg_ultro_req_Manager.this.onTimeout();
            }
        };

        public WatchDog() {
        }

        // Start watchdog with a specific amount of time to wait before calling onTimeout
        private void startWatchdog(long timeoutMs) {
            // Cancelling first keeps at most one timeout pending, so re-arming restarts the
            // countdown.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeoutMs);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

    }
}
