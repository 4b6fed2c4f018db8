/*
 * Sends an ExrtUp object and waits for its acknowledgement. start requires an "exrtUp" entry, sets
 * the current user id on that object, enters LINK, arms a 5000 ms watchdog and issues the send
 * command with the whole bundle. While in LINK, refleshState ends the wait on an inner HTTP error
 * or on an MQTT user message named msg_ack_en_ext_rsp, whose payload handleData decodes for the
 * success event. The watchdog ends the wait with code 11 when neither arrives in time. Each of
 * these endings calls resetState, which stops the watchdog and returns to IDLE.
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
import app.tech.efy.httpmoduleutils.module.parameter.ExrtUp;

public class Parameter_msg_extr_send_Manager {

    /**
     * Provides both the user id and the HTTP action manager used by start.
     */
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;

    private enum State {
        IDLE,    // 空闲
        LINK,    // 逻辑链接
    }

    /**
     * One watchdog with a single callback instance, so resetState cancels exactly the pending
     * timeout.
     */
    private WatchDog watchDog = new WatchDog();

    private State state = State.IDLE;

    public Parameter_msg_extr_send_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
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
        // While in LINK, a new start is refused with code 7 and no reset, so the first request's
        // timer stays in place.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_EXT_RSE_ND_ERR", 7);
        }else if (!data.containsKey("exrtUp")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_EXT_RSE_ND_ERR", 3);
            resetState();
        }else {
            ExrtUp exrtUp=(ExrtUp) data.getSerializable("exrtUp");
            // The user id is set on the ExrtUp read from the bundle before the bundle is sent.
            exrtUp.setUserId(Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            state = State.LINK;
            // The 5000 ms start counting before the command call, so a reply handled during it
            // stops them.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_extr_send(data);
        }
    }

    /**
     * 状态机转换
     */
    public void refleshState(ComponentIntent componentIntent) {
        switch (state) {
            // Nothing is done while IDLE, so a reply that arrives after a timeout or reset
            // produces no second event.
            case IDLE:
                break;
            case LINK:
                switch (componentIntent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_ERR":
                        // The public error carries the inner error's bundle as is.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_EXT_RSE_ND_ERR", componentIntent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        UserChannelMessage.userChannelMessage request = null;
                        try {
                            request = UserChannelMessage.userChannelMessage.parseFrom(componentIntent.getData().getByteArray("class"));
                            // Only this name completes the send; other user messages leave the
                            // state and the timer untouched.
                            if (request.getMessageName().equals("msg_ack_en_ext_rsp")) {
                                BraterixMessage braterixMessage = handleData(request.getMessageContext().toByteArray());
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "msg_ack_en_ext_rsp");
                                bundle.putSerializable("data", braterixMessage);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_EXT_RSE_ND_SUCCESS", bundle);
                                resetState();
                            }
                        } catch (Exception e) {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_EXT_RSE_ND_ERR", 12);
                            resetState();
                        }
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_SUCCESS":
                        // HTTP success alone does not finish the exchange; the wait continues
                        // until the MQTT reply or the timeout.
                        break;
                }
                break;
        }
    }

    /**
     * 逐字节解析，返回第一个完整的消息
     */
    private BraterixMessage handleData(byte[] data) {
        // Each call builds its own parser, so no partial frame survives between payloads; an empty
        // array returns null at once.
        BraterixParser mParser = new BraterixParser();
        BraterixMessage msg = null;
        BraterixPacket braterixPacket;
        int len = data.length;
        if (len < 1) {
            return msg;
        }
        for (int i = 0; i < len; i++) {
            braterixPacket = mParser.mavlink_parse_char(data[i] & 0xff);
            if (braterixPacket != null) {
                // A packet that unpacks to null lets parsing continue with the next byte. The
                // first real message is returned, or null if none completes.
                msg = braterixPacket.unpack();
                if (msg != null) {
                    break;
                }
            }
        }
        return msg;
    }

    private void onTimeout() {
        // Reached only through the watchdog callback, 5000 ms after start with no ending reply.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_EXT_RSE_ND_ERR", 11);
        resetState();
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000L;

        private Handler watchdog;

        public WatchDog() {
            // Bound to the main looper, so the timeout runs on the main thread whatever thread
            // called start.
            watchdog = new Handler(Looper.getMainLooper());
        }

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

}
