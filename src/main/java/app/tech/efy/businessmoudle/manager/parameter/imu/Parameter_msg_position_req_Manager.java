/*
 * Requests the current IMU position over HTTP and waits up to fifteen seconds for the all-position
 * reply on the MQTT user channel, reporting the reply or a failure as BusinessUpdata events. start
 * checks that the manager is IDLE and has an iccid, adds the user id, switches to LINK, arms the
 * watchdog and sends the command. Each step and outcome is also written to YmodeLog. refleshState
 * must receive every component event so it can match the MQTT reply or the HTTP error while LINK.
 * Every finishing path calls resetState, which cancels the timeout and returns to IDLE.
 */
package app.tech.efy.businessmoudle.manager.parameter.imu;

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
 * 功能描述：IMU位置请求
 */
public class Parameter_msg_position_req_Manager {

    //上下文环境
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;

    //初始化
    public Parameter_msg_position_req_Manager(BusinessModule businessModule, ParameterMainManager mainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = mainManager;
    }


    //条件
    private enum State {
        /**
         * IDLE accepts a new start; LINK means the request is out and refleshState is matching
         * replies to it.
         */
        IDLE,//空闲
        LINK//发送中
    }

    /**
     * {@link WatchDog} 看门狗
     */
    private class WatchDog {
        /**
         * This one limit covers the HTTP round trip plus the MQTT reply, since the watchdog is not
         * re-armed after HTTP success.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 15000;//普通指令超时时间

        /**
         * Bound to the main looper, so onTimeout runs on the main thread whichever thread called
         * start.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());

        /**
         * A single final instance lets removeCallbacks match exactly the runnable that postDelayed
         * queued.
         */
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                //超时
                onTimeout();
            }
        };

        public WatchDog() {
        }

        //打开看门狗
        private void startWatchdog(long timeout) {
            // Clearing first keeps at most one pending timeout, so re-arming restarts the full
            // delay.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        //关闭看门狗
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    //看门狗
    private WatchDog watchDog = new WatchDog();

    //管理器状态
    private State state = State.IDLE;

    /**
     * 重置管理器状态
     */
    public void resetState() {
        // Cancelling the watchdog before going IDLE stops a late timeout from logging and sending
        // code 11 for a request that has already finished.
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * 开始执行
     *
     * @param data 数据
     */
    public void start(Bundle data) {
        // Only one request may be in flight, and a second start while LINK is refused with code 7.
        // Only the iccid key is required; userid is overwritten with the logged-in user's id.
        if (state != State.IDLE) {
            //说明任务被占用
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_POSITION_REQ_ERR", 7);
            // Returning here skips resetState, which would otherwise cancel the running request's
            // watchdog and free the manager.
            return;
        }

        //判断完整性
        if (data.containsKey("iccid"))//iccid
        {
            //添加默认数据 用户ID
            data.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            //开始发送HTTP
            state = State.LINK;
            YmodeLog.e("IMU位置请求，开始");
            //打开看门狗
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            //发送指令
            businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_position_req(data);
        } else {
            //不允许进行下一步操作
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_POSITION_REQ_ERR", 3);
            //状态重置
            resetState();
        }
    }

    /**
     * 状态刷新
     *
     * @param intent 事件
     */
    public void refleshState(ComponentIntent intent) {
        // Only LINK reacts. In IDLE a reply that arrives after a timeout is dropped without
        // logging.
        switch (state) {
            case IDLE:
                //什么也不干
                break;
            case LINK://线程发送
                //匹配指令
                switch (intent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER"://mqtt上报信息
                        //处理MQTT返回信息
                        try {
                            // The protobuf payload travels in the event Bundle under class.
                            // Missing or malformed bytes throw into the catch below.
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            // Only msg_all_pos_info_ext_rsp completes the request. Other messages
                            // on the shared channel are ignored, and the watchdog keeps running.
                            if (res.getMessageName().equals("msg_all_pos_info_ext_rsp")) {
                                //数据处理
                                BraterixMessage data = handleData(res.getMessageContext().toByteArray());
                                // data is null when handleData found no complete packet, and it is
                                // still delivered in the success event.
                                Bundle result = new Bundle();
                                result.putString("name", "msg_all_pos_info_ext_rsp");
                                result.putSerializable("data", data);
                                YmodeLog.e("IMU位置请求，MQTT回报成功");
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_POSITION_REQ_SUCCESS", result);
                                //状态重置
                                resetState();
                            }
                        } catch (Exception e) {
                            // The exception text goes only to the log; listeners receive just code
                            // 12.
                            YmodeLog.e("IMU位置请求，MQTT回报异常::"+e.toString());
                            //上报错误
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_POSITION_REQ_ERR", 12);
                            //状态重置
                            resetState();
                        }
                        break;
                    // HTTP success only logs. The request stays LINK until the MQTT reply, an HTTP
                    // error or the timeout.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_POSITION_REQ_SUCCESS":
                        //不用管，等待MQTT回执
                        YmodeLog.e("IMU位置请求，HTTP成功");
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_POSITION_REQ_ERR":
                        //上报HTTP错误
                        YmodeLog.e("IMU位置请求，HTTP失败");
                        // The HTTP layer's own Bundle is forwarded as the error payload instead of
                        // a numeric code.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_POSITION_REQ_ERR", intent.getData());
                        //状态重置
                        resetState();
                        break;
                }
                break;
        }
    }

    /**
     * {@link BraterixMessage} 数据转换
     */
    private BraterixMessage handleData(byte[] data) {
        // A fresh parser per call means no partial packet is carried over between replies.
        BraterixParser mParser = new BraterixParser();
        int mBufferLength = data.length;
        if (mBufferLength < 1) {
            // The receive buffer was empty.
            return null;
        }
        for (int i = 0; i < mBufferLength; i++) {
            // Masking with 0x00ff turns the signed byte into 0..255 before parsing; for example,
            // byte -2 becomes 254.
            BraterixPacket receivePacket = mParser
                    .mavlink_parse_char(data[i] & 0x00ff);
            if (receivePacket != null) {
                BraterixMessage mavlinkMessage = receivePacket.unpack();
                if (mavlinkMessage != null) {
                    // The first packet that unpacks to a message is returned, and any remaining
                    // bytes are ignored.
                    return mavlinkMessage;
                }
            }
        }
        // Reached when the bytes run out without a complete, unpackable packet.
        return null;
    }

    //超时
    private void onTimeout() {
        // Fires only if no finishing event arrived within 15000 ms of start, because every other
        // exit cancels the watchdog.
        YmodeLog.e("IMU位置请求，MQTT回报超时");
        //上报错误
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_POSITION_REQ_ERR", 11);
        //状态重置
        resetState();
    }
}
