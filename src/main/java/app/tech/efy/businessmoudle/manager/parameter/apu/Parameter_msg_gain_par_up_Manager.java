/*
 * Uploads a GainParUp object and waits for its acknowledgement. start needs a "gainParUp" entry,
 * stamps the user id onto it, enters LINK, arms a 5000 ms watchdog and sends the bundle through
 * the HTTP action manager. refleshState reacts only in LINK. An inner HTTP error is forwarded as
 * the public error. An MQTT user message named msg_ack_en_ext_rsp is decoded by handleData and
 * published as success. Every outcome, including timeout and decode failure, calls resetState to
 * stop the watchdog and go back to IDLE.
 */
package app.tech.efy.businessmoudle.manager.parameter.apu;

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
import app.tech.efy.httpmoduleutils.module.parameter.GainParUp;

public class Parameter_msg_gain_par_up_Manager {

    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;

    private enum State {
        IDLE,    // 空闲
        LINK,    // 逻辑链接
    }

    /**
     * Timer shared by start, resetState and onTimeout; its single callback object makes cancelling
     * exact.
     */
    private WatchDog watchDog = new WatchDog();

    private State state = State.IDLE;

    public Parameter_msg_gain_par_up_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * 重置管理器的状态
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle data) {
        // A second start during LINK gets code 7 and leaves the pending upload and its timer as
        // they are.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_ERR", 7);
        }else if (!data.containsKey("gainParUp")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_ERR", 3);
            resetState();
        }else {
            // The cast and setUserId run before LINK is set, so a failure here leaves the manager
            // IDLE.
            GainParUp gainParUp=(GainParUp) data.getSerializable("gainParUp");
            gainParUp.setUserId(Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            // LINK is set and the timer armed before the command is sent, so a reply handled
            // during the call is accepted, and its reset also stops the timer.
            state = State.LINK;
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_gain_par_up(data);
        }
    }

    /**
     * 状态机转换
     */
    public void refleshState(ComponentIntent componentIntent) {
        switch (state) {
            // While IDLE, every intent is dropped, including replies that arrive after a timeout.
            case IDLE:
                break;
            case LINK:
                switch (componentIntent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_ERR":
                        // The inner error's bundle is re-sent as is under the public error type.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_ERR", componentIntent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        UserChannelMessage.userChannelMessage request = null;
                        try {
                            request = UserChannelMessage.userChannelMessage.parseFrom(componentIntent.getData().getByteArray("class"));
                            // Any other user message is ignored, and the wait and the timer
                            // continue.
                            if (request.getMessageName().equals("msg_ack_en_ext_rsp")) {
                                BraterixMessage braterixMessage = handleData(request.getMessageContext().toByteArray());
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "msg_ack_en_ext_rsp");
                                bundle.putSerializable("data", braterixMessage);
                                // The "data" entry is null when handleData finds no complete
                                // frame.
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_SUCCESS", bundle);
                                resetState();
                            }
                        } catch (Exception e) {
                            // A missing "class" array or a protobuf decode failure ends here with
                            // code 12.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_ERR", 12);
                            resetState();
                        }
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_SUCCESS":
                        // The HTTP success event does not complete the upload; only the MQTT
                        // reply, an error or the timeout does.
                        break;
                }
                break;
        }
    }

    /**
     * 逐字节解析，返回第一个完整的消息
     */
    private BraterixMessage handleData(byte[] data) {
        // A fresh parser each call, so earlier partial frames cannot join this payload.
        BraterixParser mParser = new BraterixParser();
        BraterixMessage msg = null;
        BraterixPacket braterixPacket;
        int len = data.length;
        if (len < 1) {
            return msg;
        }
        for (int i = 0; i < len; i++) {
            // The mask turns the signed byte into 0..255, for example -1 into 255.
            braterixPacket = mParser.mavlink_parse_char(data[i] & 0xff);
            if (braterixPacket != null) {
                msg = braterixPacket.unpack();
                // The first unpacked message ends the scan; null unpacks are skipped.
                if (msg != null) {
                    break;
                }
            }
        }
        return msg;
    }

    private void onTimeout() {
        // Called by the watchdog after 5000 ms without an ending reply; sends code 11.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_ERR", 11);
        resetState();
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000L;

        private Handler watchdog;

        public WatchDog() {
            watchdog = new Handler(Looper.getMainLooper());
        }

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long timeout) {
            // Cancelling first keeps at most one timeout queued.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

}
