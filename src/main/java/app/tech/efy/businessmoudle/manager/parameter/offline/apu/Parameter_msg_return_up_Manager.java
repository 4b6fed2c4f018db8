/*
 * Sends a msg_return_up_ext_ack carrying returnAlt, returnVel and returnYaw values for a given
 * iccid over the offline TCP link, and reports the device's reply. start checks that all four keys
 * are present, sets state to LINK, arms a 5 second WatchDog and sends. refleshState completes the
 * exchange when a TCP parameter event named msg_ack_en_ext_rsp arrives. onTimeout ends it with an
 * error otherwise, and both paths call resetState, which cancels the timer and returns to IDLE, so
 * at most one request is in flight.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_return_up_ext_ack;

public class Parameter_msg_return_up_Manager {

    private BusinessModule businessModule;

    private ParameterMainManager parameterMainManager;

    /**
     * Single timer shared by start, resetState and onTimeout; it has at most one posted callback.
     */
    private WatchDog watchDog = new WatchDog();

    /**
     * LINK is set only by start after validation, and IDLE is restored only by resetState.
     */
    private State state = State.IDLE;

    public Parameter_msg_return_up_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }


    /**
     * 重置状态
     *
     * */
    public void resetState() {
        // The timer is cancelled before going idle so that a timeout cannot follow a reply that
        // was already reported.
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * 开始
     *
     * */
    public void start(Bundle bundle) {
        // While a request is pending, a new start only gets error code 7 and does not disturb the
        // pending one.
        if (state != State.IDLE) {
            /*繁忙*/
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_UP_ERR", 7);
            return;
        } else {
            // All four keys must exist; if any is missing, error code 3 is sent and nothing goes
            // to the device.
            if (!(bundle.containsKey("iccid") && bundle.containsKey("returnAlt") && bundle.containsKey("returnVel") && bundle.containsKey("returnYaw"))) {
                /*参数错误*/
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_UP_ERR", 3);
                this.resetState();
                return;
            }
            /*
             * 发送er信令状态机进入link状态
             *
             * */
            bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));

            state = State.LINK;
            // Each getShort returns 0 for a value stored under another type, so returnAlt,
            // returnVel and returnYaw must be put as shorts.
            msg_return_up_ext_ack msg_return_up_ext_ack = new msg_return_up_ext_ack(bundle.getShort("returnAlt"), bundle.getShort("returnVel"), bundle.getShort("returnYaw"), (short) 1);
            msg_return_up_ext_ack.iccid = bundle.getString("iccid").getBytes();

            /*启动dog*/
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            // The timer is started before the send, so a missing reply still ends in the timeout
            // error after 5000 ms.
            businessModule.getTcpConnectManager().sendofflineMsg(msg_return_up_ext_ack);
        }
    }


    /**
     * 更新状态
     *
     * */
    public void refleshState(ComponentIntent intent) {
        // Receives every component event; only the LINK state reacts to any of them.
        switch (this.state) {
            case IDLE:{
                break;
            }
            case LINK:{
                // Events of other types pass through without effect.
                switch (intent.getType()){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":{
                        Bundle intentBundle = intent.getData();
                        String msgname = intentBundle.getString("name");
                        // The reply is identified only by its name msg_ack_en_ext_rsp; it is
                        // ignored if it comes while idle.
                        if (!TextUtils.isEmpty(msgname) &&
                                msgname.equals("msg_ack_en_ext_rsp")){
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
                            // Listeners get the same name and the unmodified device message under
                            // data.
                            bundle.putString("name", "msg_ack_en_ext_rsp");
                            bundle.putSerializable("data", hardWareResult);

                            // The success event is sent before the reset, then the timer is
                            // stopped and the manager becomes idle.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_UP_SUCCESS", bundle);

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
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_UP_ERR", 11);

        // Error code 11 signals the timeout; resetting lets the next start through.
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
         * 5 * 1000 = 5000 ms reply window.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5*1000;

        /**
         * The Handler uses the main looper, so the timeout callback always runs on the main
         * thread.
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
            // Removing the old post first means a restart never leaves two timeouts queued.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, delayMills);
        }

        private void stopWatchdog() {
            // Has no effect if nothing is posted, so it can be called from any state.
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

}
