/*
 * Sends a msg_return_req_ext_ack built from the caller's state and iccid values to the device over
 * the offline TCP link, and waits for a msg_return_up_ext_rsp reply. start validates input and
 * moves the shared state from IDLE to LINK. refleshState turns the matching TCP parameter event
 * into a success event, and a 5 second WatchDog turns silence into an error event. Every ending
 * goes through resetState, which cancels the timer and returns to IDLE, so only one request can be
 * outstanding at a time.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_return_req_ext_ack;

public class Parameter_msg_return_req_Manager {

    private BusinessModule businessModule;

    private ParameterMainManager parameterMainManager;

    /**
     * Holds the single timeout callback for this manager; it is restarted on each accepted start
     * and cancelled on every exit.
     */
    private WatchDog watchDog = new WatchDog();

    /**
     * Guards against overlapping requests: start only proceeds from IDLE, and refleshState only
     * acts in LINK.
     */
    private State state = State.IDLE;

    public Parameter_msg_return_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }


    /**
     * 重置状态
     *
     * */
    public void resetState() {
        // Stopping the timer before going idle stops a late timeout from reporting an error for an
        // exchange that has already succeeded.
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * 开始
     *
     * */
    public void start(Bundle bundle) {
        // Busy case: error code 7 is reported, and the pending exchange keeps its state and timer.
        if (state != State.IDLE) {
            /*繁忙*/
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_REP_ERR", 7);
            return;
        } else {
            // Missing iccid or state yields error code 3 without sending anything.
            if (!(bundle.containsKey("iccid") && bundle.containsKey("state"))) {
                /*参数错误*/
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_REP_ERR", 3);
                this.resetState();
                return;
            }
            /*
             * 发送er信令状态机进入link状态
             *
             * */
            bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));

            state = State.LINK;
            // getShort gives 0 if state was stored with another type, and that 0 would be sent as
            // is.
            msg_return_req_ext_ack msg_return_req_ext_ack = new msg_return_req_ext_ack(bundle.getShort("state"));
            msg_return_req_ext_ack.iccid = bundle.getString("iccid").getBytes();

            /*启动dog*/
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            // The timeout is already armed here, so the manager leaves LINK after 5000 ms even if
            // the device never answers.
            businessModule.getTcpConnectManager().sendofflineMsg(msg_return_req_ext_ack);
        }
    }


    /**
     * 更新状态
     *
     * */
    public void refleshState(ComponentIntent intent) {
        // Invoked for each component event; in IDLE every event is ignored.
        switch (this.state) {
            case IDLE:{
                break;
            }
            case LINK:{
                // Only EVENT_INNER_TCP_PARAMS_DATA can complete the exchange.
                switch (intent.getType()){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":{
                        Bundle intentBundle = intent.getData();
                        String msgname = intentBundle.getString("name");
                        // The reply is matched by name only, so the first msg_return_up_ext_rsp
                        // seen in LINK completes the request.
                        if (!TextUtils.isEmpty(msgname) &&
                                msgname.equals("msg_return_up_ext_rsp")){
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
                            // The device message is passed on unchanged under data, with the same
                            // name, in the success event.
                            bundle.putString("name", "msg_return_up_ext_rsp");
                            bundle.putSerializable("data", hardWareResult);

                            // After the success event, resetState stops the timer and frees the
                            // manager for another start.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_REP_SUCCESS", bundle);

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
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_REP_ERR", 11);

        // Error code 11 reports the timeout; the reset lets a later start be accepted.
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
         * 5 * 1000 = 5000 ms allowed for the device to reply.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5*1000;

        /**
         * Posting to the main looper makes the timeout run on the main thread.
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
            // Removing any earlier post keeps at most one timeout pending and gives the new one
            // the full delay.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, delayMills);
        }

        private void stopWatchdog() {
            // Safe to call when nothing is posted, which lets resetState call it unconditionally.
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

}
