/*
 * Sends a query carrying one short "state" value over the TCP link and republishes the reply,
 * named msg_limit_up_ext_rsp, as a success event on the component bus. start checks for a free
 * slot and the needed keys, switches to LINK, arms a 5000 ms watchdog and passes the message to
 * the TCP manager. refleshState acts only while in LINK and ends the request when the reply
 * appears. If no reply comes, the watchdog raises error 11. Each ending path calls resetState,
 * which returns the manager to IDLE and makes the next start possible.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_limit_req_ext_ack;

/**
 * 限制查询请求
 * 透传模式：TCP
 */
public class Parameter_msg_limit_req_Manager {
    /**
     * start only sends from IDLE; LINK holds until a reply, a timeout or an outside resetState
     * call.
     */
    private enum State {
        IDLE, //空闲
        LINK, //请求中
    }

    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    private WatchDog watchDog = new WatchDog();
    private State state = State.IDLE;

    public Parameter_msg_limit_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * Stopping the watchdog before clearing the state means a timeout from this request cannot
     * reach a later one; any reply after this point is ignored.
     */
    public void resetState() {
        watchDog.stopWatchdog();//关闭看门狗
        state = State.IDLE;//设置为空闲状态
    }

    public void start(Bundle bundle) {
        // A second request while one is pending publishes error 7; the pending one keeps its
        // watchdog and can still complete.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_REQ_ERR", 7);
            return;
        } else {
            //参数修正
            if (!bundle.containsKey("iccid") || !bundle.containsKey("state")) {
                // A missing iccid or state key publishes error 3 and sends nothing; the manager is
                // still IDLE afterward.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_REQ_ERR", 3);
                resetState();
                return;
            } else {
                // Done before LINK is set, so if reading the user id throws, the manager stays
                // IDLE.
                bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            }
        }
        //修正后可以正常运行
        state = State.LINK;//设置为请求状态
        // getShort returns 0 if "state" was stored with another type, so putInt("state", 2) would
        // send 0; callers must use putShort.
        msg_limit_req_ext_ack bat_msg = new msg_limit_req_ext_ack(bundle.getShort("state"));
        // The ICCID bytes come from the platform default charset.
        bat_msg.iccid= bundle.getString("iccid").getBytes();
        // The 5000 ms watchdog starts before the send, so a reply handled during it stops it.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);//开启看门狗
        businessModule.getTcpConnectManager().sendofflineMsg(bat_msg);
    }

    /*********************************监听Component通讯接口******************************************/
    public void refleshState(ComponentIntent intent) {
        // In IDLE every event is skipped, so a duplicate or late reply after a reset or timeout
        // publishes nothing.
        switch (state) {
            case LINK://请求中
                String type = intent.getType();
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle bundle = intent.getData();
                        String msgname = bundle.getString("name");
                        if (!TextUtils.isEmpty(msgname)) {
                            switch (msgname) {
                                case "msg_limit_up_ext_rsp"://限制查询TCP应答
                                    // Only this reply name ends the request; the message object is
                                    // passed on as the TCP layer decoded it, and resetState stops
                                    // the timeout so no error 11 follows.
                                    BraterixMessage message = (BraterixMessage) bundle.getSerializable("data");
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("name", "msg_limit_up_ext_rsp");
                                    bundle1.putSerializable("data", message);
                                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_REQ_SUCCESS", bundle1);
                                    resetState();
                                    break;
                            }
                        }
                        break;
                }
                break;
        }
    }


    /**
     * Holds one Runnable posted to the main looper's Handler, so onTimeout runs on the main
     * thread.
     */
    private class WatchDog {
        private Handler watchdog = new Handler(Looper.getMainLooper());
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;


        private void startWatchdog(long timeoutMillis) {
            // Clearing first guarantees one pending timeout at most; removeCallbacks works only
            // because the same Runnable instance is posted and removed.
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
        // The parser is new each call, so partial packet state never survives between buffers.
        BraterixParser mParser = new BraterixParser();
        BraterixMessage mMessage = null;
        int size = buffer.length;
        if (size < 1) {
            return null;
        }
        for (int i = 0; i < size; i++) {
            BraterixPacket packet = null;
            // The 0xff mask turns a signed byte into 0..255, e.g. -128 becomes 128.
            int tmp = buffer[i] & 0xff;
            packet = mParser.mavlink_parse_char(tmp);
            if (packet != null) {
                mMessage = packet.unpack();
                if (mMessage != null) {
                    // Returns as soon as one packet unpacks to a message, ignoring later bytes; an
                    // empty buffer or no complete packet gives null.
                    return mMessage;
                }
            }
        }
        return null;
    }

    //超时回调
    private void onTimeout() {
        // Runs 5000 ms after start when no reply has come; error 11 is published and the manager
        // returns to IDLE.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_REQ_ERR", 11);
        resetState();
    }

}
