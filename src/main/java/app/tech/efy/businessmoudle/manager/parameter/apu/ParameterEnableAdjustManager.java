/*
 * Runs a two-stage enable handshake for the remote controller's adjustment. First an HTTP request
 * asks for enabling, and an MQTT reply named msg_ack_en_ext_rsp moves the run to a second HTTP
 * request for minimum and maximum values. An MQTT reply named msg_gcs_mid_max_up_ext_rsp then ends
 * the run with a success event carrying the decoded message. start opens a run, and refleshState
 * is then fed incoming component intents, acting only on those that match the current stage. A
 * main-thread watchdog gives each stage 5000 ms and one resend before an error event with code 11,
 * and each ending path calls resetState so a new run can start.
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
import app.tech.efy.ymodes.log.YmodeLog;

/**
 * 遥控器使能功能
 */
public class ParameterEnableAdjustManager {

    /**
     * 使能过程的两个状态步骤(一.电调使能请求 二.读取电调最大最小值)
     * IDLE:空转，即没有使能
     * LINK:1.MQTT-航空司令返回使能成功的状态
     * REQ:2.航空司令返回电调最大最小值
     */
    private enum State {IDLE, LINK, REQ}

    /**
     * Current stage; start only proceeds from IDLE, and refleshState ignores all intents while
     * IDLE.
     */
    private State state;
    /**
     * True once the current stage has been resent after a timeout, so the next timeout fails the
     * run. It is cleared on entering REQ, which gives that stage its own resend.
     */
    private boolean retry;
    private BusinessModule businessModule;              //主模块
    /**
     * Holds the bundle given to start, after userid and state were added, so timeouts can resend
     * it and the REQ stage can reuse it for the min/max request.
     */
    private Bundle bundleTmp;                           //使能核心参数跟提取状态值的参数包

    /**
     * Its callback calls onTimeout on the main looper.
     */
    private WatchDog watchDog = new WatchDog();          //超时功能类

    private ParameterMainManager parameterMainManager;

    public ParameterEnableAdjustManager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.retry = false;
        this.businessModule = businessModule;
        this.state = State.IDLE;
        this.bundleTmp = new Bundle();
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * 任务状态复位
     */
    public void resetState() {
        // Stopping the watchdog here keeps a pending callback from firing onTimeout after the run
        // has ended.
        retry = false;
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * @param bundle
     * @description: 电调使能功能
     */
    public void start(Bundle bundle) {
        // A second start during a run is rejected with code 7 and leaves the open stage and its
        // timer untouched.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_ERR", 7);
            return;
        }
        if (!bundle.containsKey("iccid")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_ERR", 3);
            resetState();
            return;
        }
        // These keys are written into the caller's own bundle, which is then kept in bundleTmp and
        // sent.
        bundle.putByte("state", (byte) 2);
        bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        this.bundleTmp = bundle;
        this.state = State.LINK;
        YmodeLog.e("遥控器使能，开始");
        // Example: start at 0 ms with no reply gives a resend at 5000 ms and error code 11 at
        // 10000 ms.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);//开始计时
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_modeset_servo(bundle);//发送http使能请求
    }

    /**
     * @description: 使能进程状态刷新
     */
    public void refleshState(ComponentIntent componentIntent) {
        String intentType = componentIntent.getType();
        // Intents are first mapped to a small code for the stage and then handled. Any other type
        // maps to -1 and is ignored, leaving the timer running.
        switch (state) {
            case LINK:
                int linkType = -1;
                switch (intentType) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_SUCCESS":
                        linkType = 0;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_ERR":
                        linkType = 1;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        linkType = 2;
                        break;
                }
                switch (linkType) {
                    // HTTP success only logs; the stage moves on only once the MQTT
                    // acknowledgement arrives.
                    case 0:
                        YmodeLog.e("遥控器使能，Http使能成功");
                        break;
                    case 1:
                        YmodeLog.e("遥控器使能，Http使能失败");
                        // The failing intent's own data bundle is forwarded as the error payload.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_ERR", componentIntent.getData());
                        resetState();
                        break;
                    case 2:
                        // A missing data bundle, a missing byte array or bad protobuf bytes all
                        // land in the catch and end the run with code 12. An MQTT message with
                        // another name is ignored and the timer keeps counting.
                        try {
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.
                                    parseFrom(componentIntent.getData().getByteArray("class"));
                            if (res.getMessageName().equals("msg_ack_en_ext_rsp")) {
                                YmodeLog.e("遥控器使能，MQTT使能成功");
                                // Example: an ack at 3000 ms gives the REQ stage a deadline at
                                // 8000 ms, a resend then, and failure at 13000 ms if nothing
                                // arrives.
                                state = State.REQ;
                                retry = false;
                                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                                businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_gcs_min_max_req(bundleTmp);//发送请求最大最小值
                            }
                        } catch (Exception e) {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_ERR", 12);
                            resetState();
                        }
                        break;
                }
                break;
            case REQ:
                int reqType = -1;
                switch (intentType) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_SUCCESS":
                        reqType = 0;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_ERR":
                        reqType = 1;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        reqType = 2;
                        break;
                }
                switch (reqType) {
                    case 0:
                        YmodeLog.e("遥控器使能，Http请求最值成功");
                        break;
                    case 1:
                        YmodeLog.e("遥控器使能，Http请求最值失败");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_ERR", componentIntent.getData());
                        resetState();
                        break;
                    // Same flow as in LINK: only msg_gcs_mid_max_up_ext_rsp finishes the run, and
                    // other names are skipped.
                    case 2:
                        try {
                            YmodeLog.e("遥控器使能，MQTT请求最值成功");
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.
                                    parseFrom(componentIntent.getData().getByteArray("class"));
                            if (res.getMessageName().equals("msg_gcs_mid_max_up_ext_rsp")) {
                                // The result is null when no complete packet is found, and it is
                                // still put into the success bundle.
                                BraterixMessage msg = handleData(res.getMessageContext().toByteArray());//解析消息结构
                                Bundle tempBundle = new Bundle();
                                tempBundle.putString("name", "msg_gcs_mid_max_up_ext_rsp");
                                tempBundle.putSerializable("data", msg);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_SUCCESS", tempBundle);
                                resetState();
                            }
                        } catch (Exception e) {
                            YmodeLog.e("遥控器使能，MQTT请求最值异常");
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_ERR", 12);
                            resetState();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * 解析MQTT返回的消息
     */
    private BraterixMessage handleData(byte[] buffer) {
        // A new parser is made per call, so no partial packet state carries over between replies.
        // Bytes are fed one at a time until a packet unpacks to a message, and later bytes are not
        // read. An empty buffer returns null at once.
        BraterixParser mParser = new BraterixParser();
        BraterixPacket bp;
        BraterixMessage msg = null;
        int len = buffer.length;
        if (len < 1) {
            return msg;
        }
        for (int i = 0; i < len; i++) {
            // Masking with 0xff turns a signed byte into its unsigned value, e.g. -1 becomes 255.
            int c = (short) (buffer[i] & 0x00ff);
            if ((bp = mParser.mavlink_parse_char(c)) != null) {
                msg = bp.unpack();
                if (msg != null) {
                    break;
                }
            }
        }
        return msg;
    }

    /**
     * 请求超时监控器
     */
    private void onTimeout() {
        // Runs on the main thread through the watchdog handler. The first timeout in a stage
        // resends that stage's request with a fresh 5000 ms timer, and the next timeout fails with
        // code 11.
        if (retry) {
            YmodeLog.e("遥控器使能，超时失败");
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_ERR", 11);
            resetState();
        } else {
            retry = true;
            switch (state) {
                case LINK:
                    YmodeLog.e("遥控器使能，MQTT使能超时---重试1次");
                    watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);//重新开始计时
                    businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_modeset_servo(bundleTmp);
                    break;
                case REQ:
                    YmodeLog.e("遥控器使能，MQTT最值请求超时---重试1次");
                    watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                    businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_gcs_min_max_req(bundleTmp);
                    break;
                default:
                    // Reached only if the timer fires while IDLE; it reports code 11 and resets,
                    // which also clears the retry flag set just above.
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_ERR", 11);
                    resetState();
                    break;
            }
        }
    }

    //超时监控器
    private class WatchDog {
        /**
         * Milliseconds given to each stage and to each resend.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000L;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long timeout) {
            stopWatchdog();
            // Removing first means a restart replaces the pending deadline instead of adding a
            // second one.
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        public WatchDog() {
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
