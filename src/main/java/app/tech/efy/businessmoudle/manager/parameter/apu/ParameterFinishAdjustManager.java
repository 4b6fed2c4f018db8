/*
 * Sends the finished remote-controller adjustment values. start stamps the current user id on the
 * MidMaxMinUp object in the bundle and posts it over HTTP. refleshState then waits for an MQTT
 * reply named msg_ack_en_ext_rsp, whose decoded payload goes out in a success event. An HTTP
 * error, a parse failure or a 5000 ms main-thread timeout sends an error event instead, and each
 * ending path calls resetState. There is one attempt with no resend.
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
import app.tech.efy.httpmoduleutils.module.parameter.MidMaxMinUp;

/**
 * 遥控器完成返回功能
 */
public class ParameterFinishAdjustManager {

    /**
     * 完成过程的两个状态步骤(完成调整发送 返回)
     * IDLE:空转，即没有完成
     * LINK:航空司令返回实际最大值
     */
    private enum State {IDLE, LINK}

    /**
     * LINK means an update is in flight; refleshState ignores everything while IDLE.
     */
    private State state;
    private BusinessModule businessModule;
    private WatchDog watchDog = new WatchDog();          //超时功能类
    private ParameterMainManager parameterMainManager;

    public ParameterFinishAdjustManager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.state = State.IDLE;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * 任务状态复位
     */
    public void resetState() {
        // Stopping the deadline first means a run that ended by success or error cannot later also
        // report code 11.
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * @description: 遥控器完成调整功能
     */
    public void start(Bundle bundle) {
        // Code 7 rejects a start during an open run without touching it.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FINISH_ADJUST_ERR", 7);
            return;
        }
        // Only the key's presence is checked; the stored value is cast to MidMaxMinUp next.
        if (!bundle.containsKey("midMaxMinUp")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FINISH_ADJUST_ERR", 3);
            resetState();
            return;
        }
        MidMaxMinUp midUp = (MidMaxMinUp) bundle.getSerializable("midMaxMinUp");
        // setUserid changes the object held inside the bundle, so the bundle sent below carries
        // the user id.
        midUp.setUserid(Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        this.state = State.LINK;//跳转到LINK状态
        // Example: a start at 0 ms with no reply ends with code 11 at 5000 ms.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);//开始计时
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_gcs_min_max_up(bundle);//使用HTTP进行更新
    }

    /**
     * @description: 遥控器完成进程状态刷新
     */
    public void refleshState(ComponentIntent componentIntent) {
        switch (state) {
            case LINK:
                String intentType = componentIntent.getType();
                switch (intentType) {
                    // HTTP success does nothing; only the MQTT reply completes the run.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MIN_MAX_UP_SUCCESS":
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MIN_MAX_UP_ERR":
                        // Forwards the failing intent's data bundle as the error payload.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FINISH_ADJUST_ERR", componentIntent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        // Any exception from reading or parsing the reply ends the run with code
                        // 12. Replies with another name leave the timer running.
                        try {
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(componentIntent.getData().getByteArray("class"));
                            if (res.getMessageName().equals("msg_ack_en_ext_rsp")) {
                                // msg may be null and is still sent as data.
                                BraterixMessage msg = handleData(res.getMessageContext().toByteArray());
                                Bundle tempBundle = new Bundle();
                                tempBundle.putString("name", "msg_ack_en_ext_rsp");
                                tempBundle.putSerializable("data", msg);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FINISH_ADJUST_SUCCESS", tempBundle);
                                resetState();
                            }
                        } catch (Exception e) {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FINISH_ADJUST_ERR", 12);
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
    private BraterixMessage handleData(byte[] buffer) {         // 解析消息结构
        // A fresh parser is made per call. It stops at the first packet that unpacks to a message
        // and returns null for an empty buffer.
        BraterixParser mParser = new BraterixParser();
        BraterixPacket bp;
        BraterixMessage msg = null;
        int len = buffer.length;
        if (len < 1) //解析出错，返回null
            return msg;
        for (int i = 0; i < len; i++) { //使用解析器解析
            // The mask turns signed bytes into 0 to 255, e.g. -1 into 255.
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
        // Runs on the main thread through the watchdog handler.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FINISH_ADJUST_ERR", 11);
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
            // Removing first leaves at most one pending deadline per manager.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        public WatchDog() {
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

}
