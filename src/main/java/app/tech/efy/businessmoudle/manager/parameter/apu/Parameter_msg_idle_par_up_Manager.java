/*
 * Sends one upload request and waits for its acknowledgement through an IDLE/LINK state machine.
 * start needs "iccid" and "motoIdle", adds "userid", switches to LINK, starts a 5000 ms timer on
 * the main looper and calls the HTTP command. refleshState reacts only in LINK: it forwards an
 * inner HTTP error, or takes the MQTT user-channel message msg_ack_en_ext_rsp, decodes its payload
 * through handleData and publishes the success event. All finishing paths, the timer's included,
 * go through resetState, which cancels the timer and restores IDLE.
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

public class Parameter_msg_idle_par_up_Manager {
    private WatchDog watchDog = new WatchDog();
    private State state = State.IDLE;
    private BusinessModule businessModule;  //上一级管理者模块
    private ParameterMainManager parameterMainManager;  //上一级管理者模块
    public Parameter_msg_idle_par_up_Manager(BusinessModule businessModule,
                                        ParameterMainManager parameterMainManager)
    {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }
    public void resetState()
    {
        watchDog.stopWatchdog();
        state = State.IDLE;   //切换到空闲状态
    }
    /**
     * 执行 开始的动作
     */
    public void start(Bundle data)
    {
        switch(state)
        {
            case IDLE:
                // The keys checked here are "iccid" and "motoIdle", and their values pass through
                // untouched.
                if(data.containsKey("iccid")
                        && data.containsKey("motoIdle"))
                {
                    data.putInt("userid", Integer.valueOf(this.businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
                    // LINK is set before the command call, so a reply routed to refleshState is
                    // accepted even if it arrives during that call.
                    state = State.LINK;   //切换到连接请求状态
                    watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                    businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_idle_par_up(data);
                }
                else
                {
                    // A bundle missing either key gets code 3 and no request is made.
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_UP_ERR", 3);
                    resetState();
                }
                break;
            default:
                // Calling start while in LINK sends code 7 without touching the pending exchange.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_UP_ERR", 7);
                break;
        }
    }
    public void refleshState(ComponentIntent intent)
    {
        switch(state)
        {
            case IDLE:
                break;
            case LINK:
                switch (intent.getType()) {
                    // On an inner HTTP error, the event's bundle is forwarded as is and the
                    // manager returns to IDLE.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_UP_ERR", intent.getData());
                        resetState();
                        break;
                    // HTTP success is not the end. The acknowledgement over MQTT must still arrive
                    // within the timeout.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_SUCCESS":

                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            UserChannelMessage.userChannelMessage userChannelMessage = UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            // The awaited reply here is named msg_ack_en_ext_rsp. Any other name
                            // is ignored and the wait continues.
                            if (userChannelMessage.getMessageName().equals("msg_ack_en_ext_rsp")) {
                                BraterixMessage msg = handleData(userChannelMessage.getMessageContext().toByteArray());
                                Bundle data = new Bundle();
                                data.putString("name", "msg_ack_en_ext_rsp");
                                // msg may be null if the payload contained no complete packet, and
                                // null is still sent under "data".
                                data.putSerializable("data", msg);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_UP_SUCCESS", data);
                                resetState();
                            }
                        }catch (Exception e)
                        {
                            // Code 12 is sent for any exception in parsing or decoding, then the
                            // state resets.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_UP_ERR", 12);
                            resetState();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Parses the bytes in order with a new parser and stops at the first packet that unpacks to a
     * message. It returns null for empty input or when no message completes.
     */
    private BraterixMessage handleData(byte[] data)
    {
        BraterixParser mParser = new BraterixParser();
        BraterixMessage msg = null;
        BraterixPacket packet = null;
        final int len = data.length;
        if (len < 1) {
            return msg;
        }
        for (int i = 0; i < len; i++) {
            // The 0xff mask keeps values in 0..255, e.g. byte -2 becomes 254.
            packet = mParser.mavlink_parse_char(data[i] & 0xff);
            if (packet != null) {
                msg = packet.unpack();
                if (msg != null) {
                    break;
                }
            }
        }
        return msg;
    }
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;
        private Handler watchdog = null;
        public WatchDog(){
            watchdog = new Handler(Looper.getMainLooper());
        }
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        /**
         * The old callback is cleared before posting, so only one timeout is ever pending per
         * instance.
         */
        private void startWatchdog(long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
    private void onTimeout()
    {
        // Reached only when 5000 ms pass in LINK without a finishing event. It sends code 11 and
        // resets.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_UP_ERR", 11);
        resetState();
    }
    private enum State {
        /** 空闲状态*/
        IDLE,
        /** 连接请求状态*/
        LINK,
    }
}
