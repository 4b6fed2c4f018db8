/*
 * Requests gain parameters and waits for the msg_gain_par_up_ext_rsp reply. start needs "iccid"
 * and "state" in the bundle and adds "userid". It then switches to LINK, starts a 5000 ms timer
 * and calls the HTTP command. refleshState ignores everything while IDLE. In LINK it forwards an
 * inner HTTP error, or decodes the matching MQTT user message through handleData into the success
 * event. resetState runs after each outcome, including timeout and decode failure, so the timer is
 * cleared and a new request can start.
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

public class Parameter_msg_gain_par_req_Manager {

    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;

    private enum State {
        IDLE,    // 空闲
        LINK,    // 逻辑链接
    }

    /**
     * Holds the single pending timeout; starting it again replaces the earlier one.
     */
    private WatchDog watchDog = new WatchDog();

    private State state = State.IDLE;

    public Parameter_msg_gain_par_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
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
        // Refuses overlapping requests with code 7; the request already running is not reset.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_ERR", 7);
        }else if (!data.containsKey("iccid") || !data.containsKey("state")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_ERR", 3);
            resetState();
        }else {
            // The lookup runs before LINK is set, so if it throws, the manager remains IDLE and no
            // timer is armed.
            data.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            // LINK and the timer are set before the command call, so a reply handled during that
            // call is not dropped by the IDLE branch, and its reset stops the timer.
            state = State.LINK;
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_gain_par_req(data);
        }
    }

    /**
     * 状态机转换
     */
    public void refleshState(ComponentIntent componentIntent) {
        switch (state) {
            case IDLE:
                // A reply that comes after a timeout finds IDLE and is discarded.
                break;
            case LINK:
                switch (componentIntent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_ERR":
                        // The inner error's data bundle becomes the public error payload
                        // unchanged.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_ERR", componentIntent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        UserChannelMessage.userChannelMessage request = null;
                        try {
                            request = UserChannelMessage.userChannelMessage.parseFrom(componentIntent.getData().getByteArray("class"));
                            // Other message names fall through without ending the wait, so the
                            // timer still runs.
                            if (request.getMessageName().equals("msg_gain_par_up_ext_rsp")) {
                                BraterixMessage braterixMessage = handleData(request.getMessageContext().toByteArray());
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "msg_gain_par_up_ext_rsp");
                                bundle.putSerializable("data", braterixMessage);
                                // If handleData finds no complete frame, this event carries null
                                // under "data".
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_SUCCESS", bundle);
                                resetState();
                            }
                        } catch (Exception e) {
                            // Reached on any exception while parsing or building the event;
                            // reports code 12.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_ERR", 12);
                            resetState();
                        }
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_SUCCESS":
                        // Success of the HTTP call itself is not the end of the exchange.
                        break;
                }
                break;
        }
    }

    /**
     * 逐字节解析，返回第一个完整的消息
     */
    private BraterixMessage handleData(byte[] data) {
        // A new parser per call keeps state from earlier payloads out.
        BraterixParser mParser = new BraterixParser();
        BraterixMessage msg = null;
        BraterixPacket braterixPacket;
        int len = data.length;
        if (len < 1) {
            return msg;
        }
        for (int i = 0; i < len; i++) {
            // Masking with 0xff gives the parser values 0..255; for example, byte -128 becomes
            // 128.
            braterixPacket = mParser.mavlink_parse_char(data[i] & 0xff);
            if (braterixPacket != null) {
                msg = braterixPacket.unpack();
                // Stops at the first packet that unpacks to a message; the remaining bytes are not
                // read.
                if (msg != null) {
                    break;
                }
            }
        }
        return msg;
    }

    private void onTimeout() {
        // Posted 5000 ms after start on the main looper; reports code 11.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_ERR", 11);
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
            // Clearing first ensures that only one timeout is ever queued.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

}
