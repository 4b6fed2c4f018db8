/*
 * Runs one request-and-reply exchange. start checks the input bundle and adds the user id. It then
 * moves from IDLE to LINK, arms a 5000 ms timer and sends the bundle through the HTTP action
 * manager. refleshState handles replies only while in LINK. An inner HTTP error is forwarded, and
 * an MQTT user message named msg_ack_en_ext_rsp is decoded by handleData and published as the
 * success event. Error, success, parse failure and timeout all go through resetState, which
 * cancels the timer and returns to IDLE so that start is accepted again.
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

public class Parameter_msg_esc_cal_par_req_Manager {

    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;

    private enum State {
        IDLE,    // 空闲
        LINK,    // 逻辑链接
    }

    private WatchDog watchDog = new WatchDog();

    /**
     * IDLE accepts start and ignores every intent; LINK means a command is out and a reply or a
     * timeout is awaited.
     */
    private State state = State.IDLE;

    public Parameter_msg_esc_cal_par_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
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
        // A start during LINK only reports code 7 and does not reset, so the pending request and
        // its timer keep running.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_ERR", 7);
        }else if (!data.containsKey("iccid") || !data.containsKey("state")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_ERR", 3);
            resetState();
        }else {
            // The user id is added before the state changes, so if this lookup throws, the manager
            // stays IDLE.
            data.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            // LINK is set and the timer armed before the command is sent, so a reply handled during
            // the call is not dropped by the IDLE branch and its reset stops the timer.
            state = State.LINK;
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_esc_cal_par_req(data);
        }
    }

    /**
     * 状态机转换
     */
    public void refleshState(ComponentIntent componentIntent) {
        switch (state) {
            case IDLE:
                // Intents that arrive after a reset, such as a reply that comes after the timeout,
                // are dropped here.
                break;
            case LINK:
                switch (componentIntent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_ERR", componentIntent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        UserChannelMessage.userChannelMessage request = null;
                        try {
                            // A missing "class" array or bytes that do not decode throw into the
                            // catch below, which reports code 12 and resets.
                            request = UserChannelMessage.userChannelMessage.parseFrom(componentIntent.getData().getByteArray("class"));
                            // A message with any other name is ignored, and the timer keeps
                            // running.
                            if (request.getMessageName().equals("msg_ack_en_ext_rsp")) {
                                BraterixMessage braterixMessage = handleData(request.getMessageContext().toByteArray());
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "msg_ack_en_ext_rsp");
                                // handleData returns null when no complete frame is found; "data"
                                // then holds null in the success event.
                                bundle.putSerializable("data", braterixMessage);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_SUCCESS", bundle);
                                resetState();
                            }
                        } catch (Exception e) {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_ERR", 12);
                            resetState();
                        }
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_SUCCESS":
                        // An accepted HTTP call does not end the exchange; only the MQTT reply, an
                        // error or the timeout does.
                        break;
                }
                break;
        }
    }

    /**
     * 逐字节解析，返回第一个完整的消息
     */
    private BraterixMessage handleData(byte[] data) {
        BraterixParser mParser = new BraterixParser();
        BraterixMessage msg = null;
        BraterixPacket braterixPacket;
        int len = data.length;
        if (len < 1) {
            return msg;
        }
        for (int i = 0; i < len; i++) {
            // The mask maps the signed byte to 0..255, so byte -1 becomes 255. Because each call
            // builds a fresh parser, frames from an earlier payload never carry over.
            braterixPacket = mParser.mavlink_parse_char(data[i] & 0xff);
            if (braterixPacket != null) {
                // The first packet that unpacks to a message ends the loop. Packets that unpack to
                // null are skipped, and any later bytes are ignored.
                msg = braterixPacket.unpack();
                if (msg != null) {
                    break;
                }
            }
        }
        return msg;
    }

    private void onTimeout() {
        // Fires on the main thread 5000 ms after start if no ending reply came.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_ERR", 11);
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
            // Removing the callback first keeps at most one timeout pending.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

}
