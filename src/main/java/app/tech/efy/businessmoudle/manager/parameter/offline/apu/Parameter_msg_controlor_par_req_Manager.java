/*
 * Asks one device, chosen by iccid, for its controller parameters over the TCP offline channel and
 * republishes the reply as a bus event. start validates the bundle, moves to LINK and arms a 5000
 * ms watchdog before sending. The caller passes component intents to refleshState, which waits for
 * a TCP params-data event named msg_bus_par_req_ext_rsq and forwards its message. That reply and
 * the main-thread timeout both end in resetState, and start refuses work outside IDLE, so one
 * request runs at a time.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_bus_par_req_ext_ack;

/**
 * 请求控制器参数指令
 */

public class Parameter_msg_controlor_par_req_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * A single watchdog whose one callback is replaced, not stacked, on each start.
     */
    private WatchDog watchDog = new WatchDog();
    private State state = State.IDLE;

    public Parameter_msg_controlor_par_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * 恢复初始状态
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * 发送请求控制器参数指令
     *
     * @param bundle 请求参数
     */
    public void start(Bundle bundle) {
        // A busy manager answers error 7 and leaves the pending request and its timeout running.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_ERR", 7);
            return;
        }
        // Missing iccid gives error 3; resetState here only confirms IDLE, since nothing was armed
        // yet.
        if (!bundle.containsKey("iccid")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_ERR", 3);
            resetState();
            return;
        }

        // Stores the user id as a string in the caller's bundle.
        bundle.putString("userId", businessModule.getModuleManager().getUserInTeam().getUser().getUserId());
        state = State.LINK;
        // The request carries nothing but the target iccid.
        msg_bus_par_req_ext_ack message = new msg_bus_par_req_ext_ack();
        message.iccid = bundle.getString("iccid").getBytes();
        // Started before sending, so a reply handled during the send stops it. The request ends
        // with a reply or with error 11 after 5000 ms.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getTcpConnectManager().sendofflineMsg(message);
    }

    /**
     * 刷新状态，收到msg_bus_par_req_ext_rsq后回调结果
     */
    public void refleshState(ComponentIntent intent) {
        switch (state) {
            case LINK:
                switch (intent.getType()) {
                    // Replies are not checked against the requested iccid, so any message with
                    // this name ends the current request.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle bundle = intent.getData();
                        String name = bundle.getString("name");
                        if (TextUtils.isEmpty(name)) return;

                        if (name.equals("msg_bus_par_req_ext_rsq")) {
                            // Whatever sits under "data" is forwarded as is, including null when
                            // the key is absent; a non-message value throws ClassCastException
                            // here.
                            BraterixMessage message = (BraterixMessage) bundle.getSerializable("data");
                            //数据返回，跳转回调
                            Bundle data = new Bundle();
                            data.putString("name", "msg_bus_par_req_ext_rsq");
                            data.putSerializable("data", message);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_SUCCESS", data);

                            // Resetting after the event stops the watchdog, so no error 11 follows
                            // a delivered reply.
                            resetState();
                        }
                        break;
                }
        }
    }

    /**
     * 解析数据
     *
     * @param data 数据体
     * @return 消息对象
     */
    private BraterixMessage handleData(byte[] data) {
        // Parses with a fresh parser per call and returns the first unpacked message, or null for
        // an empty array or when no packet completes.
        BraterixParser mParser = new BraterixParser();
        BraterixMessage msg = null;
        int count = data.length;
        if (count < 1) {
            return null;
        }

        for (int i = 0; i < count; i++) {
            // Mask to 0–255 so bytes above 127 are not passed as negatives, e.g. -1 becomes 255.
            int c = data[i] & 0xFF;
            BraterixPacket packet = mParser.mavlink_parse_char(c);
            if (packet != null) {
                msg = packet.unpack();
                if (msg != null) {
                    break;
                }
            }
        }
        return msg;
    }

    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_ERR", 11);
        resetState();
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        /**
         * The same Runnable instance is posted and removed, which lets removeCallbacks find it.
         */
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    private enum State {
        /**
         * 初始状态
         */
        IDLE,

        LINK,
    }
}
