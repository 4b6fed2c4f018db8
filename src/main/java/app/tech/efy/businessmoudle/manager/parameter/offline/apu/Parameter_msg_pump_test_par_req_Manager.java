/*
 * Runs one request and reply exchange with the device over the offline TCP link. start checks the
 * request bundle, builds a msg_pump_test_par_req_ext_ack from its state and iccid values and sends
 * it. refleshState then watches incoming TCP parameter events for the matching reply. The shared
 * state field allows only one pending request: it moves from IDLE to LINK on send and back to IDLE
 * on reply, bad input or timeout. A WatchDog posts a 5 second timeout on the main looper, and
 * every exit path cancels it through resetState, so results leave as exactly one success or error
 * event through BusinessUpdata.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_pump_test_par_req_ext_ack;

public class Parameter_msg_pump_test_par_req_Manager {

    private BusinessModule businessModule;

    private ParameterMainManager parameterMainManager;

    /**
     * One timer per manager; start and resetState rely on it holding at most one posted timeout
     * callback.
     */
    private WatchDog watchDog = new WatchDog();

    /**
     * IDLE means no request is pending; LINK means a request was sent and a reply or timeout is
     * awaited. Only start moves to LINK, and only resetState moves back.
     */
    private State state = State.IDLE;

    public Parameter_msg_pump_test_par_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }


    /**
     * 重置状态
     *
     * */
    public void resetState() {
        // Cancelling the timer first stops an already posted timeout from firing after a reply has
        // ended the exchange, which would send a stray error event.
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * 开始
     *
     * */
    public void start(Bundle bundle) {
        // A second start while a request is pending is refused with error code 7, and the pending
        // request and its timer are left running.
        if (state != State.IDLE) {
            /*繁忙*/
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_ERR", 7);
            return;
        } else {
            // Both iccid and state must be present; otherwise error code 3 is sent and the manager
            // stays idle.
            if (!(bundle.containsKey("iccid") && bundle.containsKey("state"))) {
                /*参数错误*/
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_ERR", 3);
                this.resetState();
                return;
            }
            /*
             * 发送er信令状态机进入link状态
             *
             * */
            bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));

            state = State.LINK;
            // Bundle.getShort returns 0 when the state key holds a value of another type, so
            // callers must store it as a short.
            msg_pump_test_par_req_ext_ack msg_pump_test_par_req_ext_ack = new msg_pump_test_par_req_ext_ack(bundle.getShort("state"));
            msg_pump_test_par_req_ext_ack.iccid = bundle.getString("iccid").getBytes();

            /*启动dog*/
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            // The timer is started just before sending, so if no reply arrives the manager reports
            // the timeout and returns to IDLE after 5000 ms.
            businessModule.getTcpConnectManager().sendofflineMsg(msg_pump_test_par_req_ext_ack);
        }
    }


    /**
     * 更新状态
     *
     * */
    public void refleshState(ComponentIntent intent) {
        // Called for every incoming component event; nothing happens unless a request is pending.
        switch (this.state) {
            case IDLE:{
                break;
            }
            case LINK:{
                // Only TCP parameter data events are examined; any other type leaves the state
                // unchanged.
                switch (intent.getType()){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":{
                        Bundle intentBundle = intent.getData();
                        String msgname = intentBundle.getString("name");
                        // The reply is recognised by its name alone; a reply with this name that
                        // arrives while idle is dropped by the IDLE case above.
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
                            // The success event carries the same name and the device message
                            // unchanged under data.
                            bundle.putString("name", "msg_ack_en_ext_rsp");
                            bundle.putSerializable("data", hardWareResult);

                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_SUCCESS", bundle);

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
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_ERR", 11);

        // Returning to IDLE lets the next start be accepted; error code 11 marks the timeout case.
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
         * 5 * 1000 = 5000 ms between sending and the timeout error.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5*1000;

        /**
         * Bound to the main looper, so onTimeout runs on the main thread whichever thread called
         * start.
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
            // Clearing any earlier post first makes a restart count a full new delay and keeps the
            // callback from firing twice.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, delayMills);
        }

        private void stopWatchdog() {
            // removeCallbacks does nothing when no callback is posted, so resetState may call this
            // in any state.
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

}
