/*
 * Sends one midUp command through the HTTP action manager and waits for its acknowledgement on the
 * MQTT user channel. start checks that the manager is free and that midUp is present, adds the
 * user id to the bundle, moves to LINK and arms a 5000 ms watchdog before the HTTP call.
 * refleshState, only in LINK, turns an HTTP error event into this manager's error event. It
 * decodes a matching MQTT protobuf message into a success event. Timeout, HTTP error, a parse
 * failure or success each end in resetState, freeing the manager for the next start.
 */
package app.tech.efy.businessmoudle.manager.parameter.offline.apu;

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

/**
 * 指定编号的透传指令
 * 透传模式：HTTP
 */
public class Parameter_msg_mid_send_Manager {
    /**
     * start only proceeds from IDLE; LINK lasts from the HTTP call until an error, an
     * acknowledgement, a timeout or resetState.
     */
    private enum State {
        IDLE, //空闲
        LINK, //请求中
    }

    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    private WatchDog watchDog = new WatchDog();
    private Parameter_msg_mid_send_Manager.State state = Parameter_msg_mid_send_Manager.State.IDLE;

    public Parameter_msg_mid_send_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * Cancelling the watchdog before returning to IDLE keeps an old timeout from ending a newer
     * request; events arriving later are ignored.
     */
    public void resetState() {
        watchDog.stopWatchdog();//关闭看门狗
        state = Parameter_msg_mid_send_Manager.State.IDLE;//设置为空闲状态
    }

    public void start(Bundle bundle) {
        // A call while busy publishes error 7 and leaves the pending request running.
        if (state != Parameter_msg_mid_send_Manager.State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MID_SEND_ERR", 7);
            return;
        } else {
            //参数修正
            if (!bundle.containsKey("midUp")) {
                // Without midUp, error 3 is published and no HTTP call is made; the manager stays
                // IDLE.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MID_SEND_ERR", 3);
                resetState();
                return;
            } else {
                // The user id is added to the same bundle that is then passed whole to the HTTP
                // call. This happens while still IDLE, so a throw here does not leave the manager
                // in LINK.
                bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            }
        }
        //修正后可以正常运行
        state = Parameter_msg_mid_send_Manager.State.LINK;//设置为请求状态
        // The 5000 ms watchdog starts before the HTTP call, so a reply handled during it stops it.
        watchDog.startWatchdog(Parameter_msg_mid_send_Manager.WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);//开启看门狗
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_mid_send(bundle);
    }

    /*********************************监听Component通讯接口******************************************/
    public void refleshState(ComponentIntent intent) {
        // Nothing happens in IDLE, so a late error or acknowledgement after a reset or timeout has
        // no effect.
        switch (state) {
            case LINK://请求中
                String type = intent.getType();
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MID_SEND_ERR":
                        // The HTTP layer's error data is republished as is, and resetState stops
                        // the 5000 ms timeout.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MID_SEND_ERR", intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            // The protobuf bytes come from the "class" entry; a missing entry or
                            // bad bytes throw and reach the catch below.
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            // Other message names on the user channel are skipped while the
                            // request stays in LINK, leaving the watchdog to end it.
                            if (res.getMessageName().equals("msg_ack_en_ext_rsp")) {
                                // The message content holds raw packet bytes, so handleData
                                // decodes them here; when no complete packet is found, data is
                                // null but the success event is still sent.
                                BraterixMessage message = handleData(res.getMessageContext().toByteArray());
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "msg_ack_en_ext_rsp");
                                bundle.putSerializable("data", message);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MID_SEND_SUCCESS", bundle);
                                resetState();
                            }
                        } catch (Exception e) {
                            // Any exception during parsing or decoding publishes error 12 and
                            // frees the manager instead of waiting for the timeout.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MID_SEND_ERR", 12);
                            resetState();
                        }
                        break;
                }

                break;
        }
    }


    /**
     * Posts its single Runnable to the main looper, so onTimeout runs on the main thread.
     */
    private class WatchDog {
        private Handler watchdog = new Handler(Looper.getMainLooper());
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;


        private void startWatchdog(long timeoutMillis) {
            // Clearing before posting means at most one timeout is pending; removeCallbacks needs
            // the same Runnable instance, hence the single field.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeoutMillis);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

        private final Runnable watchdogCallback = new Runnable() {
            public void run() {
                onTimeout();
            }
        };

    }

    /**
     * 将字符数组封装成包并解析
     *
     * @param buffer
     * @return 解析结束：BraterixMessage； 解析中：null
     */
    private BraterixMessage handleData(byte[] buffer) {
        // A new parser each call keeps buffers independent; one MQTT payload must hold a whole
        // packet.
        BraterixParser mParser = new BraterixParser();
        BraterixMessage mMessage = null;
        int size = buffer.length;
        if (size < 1) {
            return null;
        }
        for (int i = 0; i < size; i++) {
            BraterixPacket packet = null;
            // The 0xff mask gives the unsigned byte value, e.g. -2 becomes 254.
            int tmp = buffer[i] & 0xff;
            packet = mParser.mavlink_parse_char(tmp);
            if (packet != null) {
                mMessage = packet.unpack();
                if (mMessage != null) {
                    // Stops at the first packet that unpacks to a message; an empty buffer or one
                    // with no complete packet returns null.
                    return mMessage;
                }
            }
        }
        return null;
    }

    //超时回调
    private void onTimeout() {
        // Runs 5000 ms after start when neither an error nor an acknowledgement has come; error 11
        // is published and the manager returns to IDLE.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MID_SEND_ERR", 11);
        resetState();
    }

}
