/*
 * Runs a single-stage servo enable: start sends an HTTP enable request, and refleshState waits for
 * an MQTT reply named msg_ack_en_ext_rsp. It decodes that reply's payload and reports it in a
 * success event. HTTP errors, parse failures and a 5000 ms main-thread timeout each send an error
 * event and call resetState, with no resend. start is rejected with code 7 while a run is open and
 * with code 3 when the bundle has no iccid.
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
 * 舵机使能
 */
public class ParameterEnableSerManager {

    /**
     * 使能过程的两个状态步骤
     * IDLE:空转，即没有使能
     * LINK:航空司令返回使能成功的状态
     */
    private enum State {IDLE, LINK}

    /**
     * Only LINK reacts to intents; IDLE means start may begin a new run.
     */
    private State state;
    private BusinessModule businessModule;
    private WatchDog watchDog = new WatchDog();          //超时功能类

    private ParameterMainManager parameterMainManager;

    public ParameterEnableSerManager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.state = State.IDLE;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * 任务状态复位
     */
    public void resetState() {
        // Clearing the pending callback first keeps onTimeout from reporting an error for a run
        // that already ended.
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     *
     * @param bundle
     * @description: 舵机使能功能
     */
    public void start(Bundle bundle) {
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_ERR", 7);
            return;
        }
        if(!bundle.containsKey("iccid")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_ERR", 3);
            resetState();
            return;
        }

        // The caller's bundle gains state and userid and is sent as is. It is not kept, since a
        // timeout here does not resend.
        bundle.putByte("state", (byte) 2);
        bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        this.state = State.LINK;
        YmodeLog.e("舵机使能，开始");
        // Example: start at 0 ms with no MQTT reply leads to error code 11 at 5000 ms.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);//开始计时
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_modeset_servo(bundle);//发送HTTP使能请求
    }

    /**
     * @description: 使能进程状态刷新
     */
    public void refleshState(ComponentIntent componentIntent) {
        String intentType = componentIntent.getType();
        switch (state) {
            case LINK:
                switch (intentType) {
                    // HTTP success only logs; the run stays open for the MQTT reply.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_SUCCESS":
                        YmodeLog.e("舵机使能，Http使能成功");
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_ERR":
                        YmodeLog.e("舵机使能，Http使能失败");
                        // The failing intent's data bundle is passed through as the error payload.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_ERR", componentIntent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        // A missing data bundle, a missing byte array or bad protobuf bytes all
                        // end in the catch with code 12. A message with another name is ignored
                        // and the timer keeps running.
                        try {
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(componentIntent.getData().getByteArray("class"));
                            if (res.getMessageName().equals("msg_ack_en_ext_rsp")) {
                                // msg is null when no full packet is found, and that null is still
                                // sent as data.
                                BraterixMessage msg = handleData(res.getMessageContext().toByteArray());
                                Bundle tempBundle = new Bundle();
                                tempBundle.putString("name", "msg_ack_en_ext_rsp");
                                tempBundle.putSerializable("data", msg);
                                YmodeLog.e("舵机使能，MQTT使能成功");
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_SUCCESS", tempBundle);
                                resetState();
                            }
                        } catch (Exception e) {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_ERR", 12);
                            resetState();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * 解析返回的消息
     */
    private BraterixMessage handleData(byte[] buffer) {         // 解析消息结构
        // A fresh parser is made per call. Bytes go in one by one, and the first packet that
        // unpacks to a message is returned, ignoring any bytes after it.
        BraterixParser mParser = new BraterixParser();
        BraterixPacket bp;
        BraterixMessage msg = null;
        int len = buffer.length;
        if (len < 1) //解析出错，返回null
            return msg;

        for (int i = 0; i < len; i++) {//使用解析器解析
            // The mask maps signed bytes to 0 to 255, e.g. -128 becomes 128.
            int c = (short) (buffer[i] & (short) 0x00ff);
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
        // Called on the main thread by the watchdog handler.
        YmodeLog.e("舵机使能，超时失败");
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_ERR", 11);
        resetState();
    }

    //超时监控器
    private class WatchDog {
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
            // Removing before posting keeps at most one pending deadline.
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        public WatchDog() {
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
