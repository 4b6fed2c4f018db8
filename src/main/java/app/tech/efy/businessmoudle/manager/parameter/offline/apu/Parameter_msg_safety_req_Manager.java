/*
 * Sends a msg_safety_req_ext_ack built from the caller's state and iccid values over the offline
 * TCP link, and waits for a msg_safety_up_ext_rsp reply. start rejects calls while busy or with
 * missing keys, then sets state to LINK, arms a 5 second WatchDog and sends. refleshState relays
 * the matching TCP parameter event as a success event, and onTimeout reports an error if none
 * comes. Both endings go through resetState, which cancels the timer and restores IDLE, so
 * requests cannot overlap.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_safety_req_ext_ack;

public class Parameter_msg_safety_req_Manager {

    private BusinessModule businessModule;

    private ParameterMainManager parameterMainManager;

    /**
     * The one timeout timer; each accepted start rearms it and resetState cancels it.
     */
    private WatchDog watchDog = new WatchDog();

    /**
     * IDLE accepts a new start; LINK means waiting for the device's reply or the timeout.
     */
    private State state = State.IDLE;

    public Parameter_msg_safety_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }


    /**
     * 重置状态
     *
     * */
    public void resetState() {
        // Stopping the timer first keeps an already posted timeout from raising an error after the
        // exchange has finished.
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * 开始
     *
     * */
    public void start(Bundle bundle) {
        // A start during a pending exchange reports error code 7 and does not touch that exchange.
        if (state != State.IDLE) {
            /*繁忙*/
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_REQ_ERR", 7);
            return;
        } else {
            // Without both iccid and state, error code 3 is reported and no message is sent.
            if (!(bundle.containsKey("iccid") && bundle.containsKey("state"))) {
                /*参数错误*/
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_REQ_ERR", 3);
                this.resetState();
                return;
            }
            /*
             * 发送er信令状态机进入link状态
             *
             * */
            bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));

            state = State.LINK;
            // Bundle.getShort returns 0 if state was stored as another type.
            msg_safety_req_ext_ack msg_safety_req_ext_ack = new msg_safety_req_ext_ack(bundle.getShort("state"));
            msg_safety_req_ext_ack.iccid = bundle.getString("iccid").getBytes();

            /*启动dog*/
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            // Because the timer runs before the send, the manager returns to IDLE after 5000 ms if
            // the device stays silent.
            businessModule.getTcpConnectManager().sendofflineMsg(msg_safety_req_ext_ack);
        }
    }


    /**
     * 更新状态
     *
     * */
    public void refleshState(ComponentIntent intent) {
        // Called for each component event; events are acted on only in LINK.
        switch (this.state) {
            case IDLE:{
                break;
            }
            case LINK:{
                // Only TCP parameter data events are inspected here.
                switch (intent.getType()){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":{
                        Bundle intentBundle = intent.getData();
                        String msgname = intentBundle.getString("name");
                        // The name alone identifies the reply; a msg_safety_up_ext_rsp received
                        // while idle is dropped.
                        if (!TextUtils.isEmpty(msgname) &&
                                msgname.equals("msg_safety_up_ext_rsp")){
                            /*
                             * 如果是对应的信令
                             *
                             * 取出硬件响应后的信息
                             *
                             * */
                            BraterixMessage hardWareResult = (BraterixMessage) intentBundle.getSerializable("data");
                            /*
                             * 向外提供服务反馈
                             *
                             * */
                            Bundle bundle = new Bundle();
                            // The success event repeats the reply name and passes the device
                            // message through under data.
                            bundle.putString("name", "msg_safety_up_ext_rsp");
                            bundle.putSerializable("data", hardWareResult);

                            // The reset after this event stops the timer so no timeout error
                            // follows the success.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_REQ_SUCCESS", bundle);

                            /*reset*/
                            this.resetState();
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * 处理返回的结果
     *
     * */
    private BraterixMessage handleData(byte[] message) {
        BraterixParser mParser = new BraterixParser();
        int size = message.length;
        if (size < 1)
            return null;
        for (int i = 0; i < size; i++) {
            BraterixPacket receivedPacket = mParser.mavlink_parse_char(message[i] & 0x00ff);
            if (receivedPacket != null) {
                BraterixMessage tmp = receivedPacket.unpack();
                if (tmp != null) {
                    return tmp;
                }
            }
        }
        return null;
    }

    /**
     * 超时
     *
     * */
    private void onTimeout() {
        /*
         * 反馈超时信息
         *
         * 回归idle状态
         *
         *      */
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_REQ_ERR", 11);

        // Error code 11 marks the timeout; the reset makes the manager available again.
        this.resetState();
    }


    /* state */
    private enum State {
        IDLE,

        LINK,
    }


    /* watchdog */
    private class WatchDog {
        /**
         * 5 * 1000 = 5000 ms between send and timeout.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5*1000;

        /**
         * Tied to the main looper, so onTimeout always runs on the main thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {

            @Override
            public void run() {
                onTimeout();
            }
        };

        public WatchDog() {}

        private void startWatchdog(long delayMills) {
            // Any previous post is removed first, so only one timeout is ever queued and it gets
            // the full delay.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, delayMills);
        }

        private void stopWatchdog() {
            // A call with nothing posted does nothing, so resetState can use it from any state.
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

}
