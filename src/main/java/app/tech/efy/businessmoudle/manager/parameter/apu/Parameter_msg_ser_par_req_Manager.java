/*
 * Drives one request of this kind at a time. start needs the iccid and state keys, adds the user
 * id, enters LINK, arms a 5000 ms timer and issues the HTTP command, logging each step through
 * YmodeLog. refleshState reacts to bus intents only while in LINK. An inner HTTP error forwards
 * its data as the public error, HTTP success only logs and waits, and an MQTT user-channel reply
 * named msg_ser_par_up_ext_rsp is parsed into a message and sent as success. Timeout, error and
 * success all end in resetState, which cancels the timer and returns to IDLE.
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
import app.tech.efy.ymodes.log.YmodeLog;

public class Parameter_msg_ser_par_req_Manager {

    private BusinessModule businessModule;

    private ParameterMainManager parameterMainManager;

    /**
     * The watchdog's only callback is onTimeout; resetState stops it so a request that already
     * ended cannot report a timeout afterwards.
     */
    private Parameter_msg_ser_par_req_Manager.WatchDog watchDog = new Parameter_msg_ser_par_req_Manager.WatchDog();

    /**
     * LINK marks an outstanding request; while it holds, start refuses new work and refleshState
     * processes replies.
     */
    private Parameter_msg_ser_par_req_Manager.State state = Parameter_msg_ser_par_req_Manager.State.IDLE;


    public Parameter_msg_ser_par_req_Manager(BusinessModule businessModule, ParameterMainManager
            parameterMainManager) {
        super();
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;

    }

    /**
     * 将初始化恢复默认值，一般用作初始化。
     */
    public void resetState() {
        // Order matters little here, but both steps are needed: leaving the timer armed would fire
        // a stray code 11 after success or error.
        watchDog.stopWatchdog();
        state = Parameter_msg_ser_par_req_Manager.State.IDLE;
    }

    public void start(Bundle dataBundle ) {
        // While a request is outstanding, a new start only sends code 7; the running request, its
        // bundle and its timer are unchanged.
        if (state != Parameter_msg_ser_par_req_Manager.State.IDLE) {
            //上一个请求尚未结束，发送错误广播
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_REQ_ERR", 7);
        } else {
            //开始新的请求
            if (dataBundle.containsKey("iccid")&&dataBundle.containsKey("state")) {
                // The user id must parse as an int; if Integer.valueOf throws, it does so before
                // state changes, so the manager remains IDLE.
                dataBundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
                // LINK is set before the timer and the HTTP call, so a reply dispatched to
                // refleshState is never dropped as arriving in IDLE.
                state = Parameter_msg_ser_par_req_Manager.State.LINK;
                YmodeLog.e("舵机标定，开始");
                //启动超时监控
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_ser_par_req(dataBundle);
            } else {
                //参数错误，发送错误广播
                BusinessUpdata.sendEvent
                        ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_REQ_ERR",
                                3);
                // Code 3 is sent when either required key is absent; no timer exists yet, so
                // resetState only keeps the state at IDLE.
                resetState();
            }

        }
    }

    public void refleshState(ComponentIntent componentIntent) {
        // Any intent received while IDLE is dropped, which makes late replies after a timeout
        // harmless.
        switch (state) {

            case IDLE:
                break;
            case LINK:
                switch (componentIntent.getType()) {

                    //网络报错，发送错误广播
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_REQ_ERR":
                        YmodeLog.e("舵机标定，Http失败");
                        // The inner error's data bundle is passed through as the public error's
                        // payload.
                        BusinessUpdata.sendEvent
                                ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_REQ_ERR",
                                        componentIntent.getData());
                        resetState();
                        break;
                    //一切顺利，继续等待
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_REQ_SUCCESS":
                        YmodeLog.e("舵机标定，Http成功");
                        // HTTP success does not stop the timer; completion still waits for the
                        // MQTT reply within 5000 ms of start.
                        break;

                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            // The protobuf bytes come from the key class of the intent data; a
                            // missing key or bad bytes throw and are handled below with code 12.
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(componentIntent
                                    .getData().getByteArray("class"));
                            // The awaited reply name is msg_ser_par_up_ext_rsp; any other
                            // user-channel message is ignored and the request stays in LINK.
                            if (res.getMessageName().equals("msg_ser_par_up_ext_rsp")) {
                                BraterixMessage finxMessage = handleData(res.getMessageContext().toByteArray
                                        ());
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "msg_ser_par_up_ext_rsp");
                                // A null message from handleData is stored as is; success is
                                // reported either way.
                                bundle.putSerializable("data", finxMessage);
                                YmodeLog.e("舵机标定，MQTT成功");
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_REQ_SUCCESS",
                                        bundle);
                                resetState();
                            }

                        } catch (Exception e) {
                            YmodeLog.e("舵机标定，MQTT异常");
                            BusinessUpdata.sendEvent
                                    ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_REQ_ERR",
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
     * Creates a new parser per call, so bytes from earlier payloads cannot complete a frame here,
     * and returns the first packet that unpacks to a non-null message, or null for an empty
     * payload or one with no complete message.
     */
    private BraterixMessage handleData(byte[] payload) {
        BraterixParser mParser = new BraterixParser();
        final int len = payload.length;

        if (len < 1) {
            return null;
        } else {
            BraterixPacket pack = null;

            for (int i = 0; i < len; i++) {
                // The 0xff mask turns signed bytes into 0 to 255, for example -1 becomes 255.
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
     * Fires on the main looper once 5000 ms pass without a reset; logs, sends code 11 and returns
     * to IDLE.
     */
    private void onTimeout() {
        YmodeLog.e("舵机标定，超时失败");
        BusinessUpdata.sendEvent
                ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_REQ_ERR",
                        11);
        resetState();
    }

    private enum State {
        IDLE, LINK
    }

    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000L;

        /**
         * Bound to the main looper, so the timeout callback always runs on the main thread.
         */
        private android.os.Handler watchdog = new android.os.Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                Parameter_msg_ser_par_req_Manager.this.onTimeout();
            }
        };

        public WatchDog() {
        }

        // Start watchdog with a specific amount of time to wait before calling onTimeout
        private void startWatchdog(long timeoutMs) {
            // Cancelling first keeps a single scheduled timeout, so repeated arming restarts the
            // 5000 ms count.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeoutMs);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

    }
}
