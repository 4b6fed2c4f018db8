/*
 * Asks the server over HTTP to start or end a magnetometer calibration and, after a start, waits
 * for the calibration data reply on the MQTT user channel. start and stop both require IDLE and an
 * iccid, add the user id, send the same HTTP command and arm a five second watchdog. stop also
 * writes state 3 into the Bundle and moves to STOP instead of LINK. refleshState must receive
 * every component event: in LINK it turns the MQTT reply or the HTTP error into BusinessUpdata
 * events, while in STOP it only waits for either HTTP outcome and resets without reporting. Every
 * finishing path ends in resetState, which cancels the watchdog and returns to IDLE.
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

/**
 * 功能描述：磁罗盘请求校准指令
 */
public class Parameter_msg_mag_cali_com_Manager {

    //上下文环境
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;

    //初始化
    public Parameter_msg_mag_cali_com_Manager(BusinessModule businessModule, ParameterMainManager mainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = mainManager;
    }


    //条件
    private enum State {
        /**
         * IDLE accepts start or stop; LINK waits for calibration data after a start; STOP waits
         * only for the HTTP outcome of a stop request.
         */
        IDLE,//空闲
        LINK,//发送中
        STOP //磁罗盘校准退出
    }

    /**
     * {@link WatchDog} 看门狗
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;//普通指令超时时间

        /**
         * Bound to the main looper, so onTimeout runs on the main thread whichever thread called
         * start or stop.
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
        // Cancelling the watchdog before going IDLE keeps a late timeout from acting on a request
        // that has already finished.
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * 开始执行
     *
     * @param data 数据
     */
    public void start(Bundle data) {
        // The busy check runs before the iccid test, so a busy manager keeps its running request.
        // Code 7 is sent, and the early return skips resetState, leaving the pending watchdog
        // armed.
        if (state != State.IDLE) {
            //说明任务被占用
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR", 7);
            return;
        }

        //判断完整性
        if (data.containsKey("iccid"))//iccid
        {
            //添加默认数据 用户ID
            data.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            //开始发送HTTP
            state = State.LINK;
            //发送指令
            businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_mag_cali_com(data);
            //打开看门狗
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        } else {
            //不允许进行下一步操作
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR", 3);
            //状态重置
            resetState();
        }
    }

    /**
     * 结束磁罗盘校准
     *
     * @param data 数据 ICCID
     */
    public void stop(Bundle data) {
        // stop is also refused with code 7 unless the manager is IDLE, so it cannot interrupt a
        // start still in LINK. It goes through only after that request has finished or timed out.
        if (state != State.IDLE) {
            //说明任务被占用
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR", 7);
            return;
        }
        // Only iccid is required. The caller's other keys reach the command unchanged, except
        // userid and state, which are overwritten.
        if (data.containsKey("iccid"))//iccid
        {
            //添加默认数据 用户ID
            data.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            // This is the only payload difference from start, which passes any state key through
            // as the caller supplied it.
            data.putShort("state", (short) 3);
            //发送校准指令
            state = State.STOP;
            businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_mag_cali_com(data);
            //打开看门狗
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        } else {
            //不允许进行下一步操作
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR", 3);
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
        // IDLE drops everything, so a reply that arrives after a timeout or reset has no effect.
        switch (state) {
            case IDLE:
                //什么也不干
                break;
            // HTTP success has no case here, so after a start the manager keeps waiting for the
            // MQTT data until it arrives or the watchdog fires.
            case LINK://线程发送
                //匹配指令
                switch (intent.getType()) {
                    // The HTTP layer's own Bundle is forwarded as the error payload instead of a
                    // numeric code.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_ERR":
                        //上报HTTP错误
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR", intent.getData());
                        //状态重置
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER"://mqtt上报信息
                        //处理MQTT返回信息
                        try {
                            // The protobuf payload travels in the event Bundle under class.
                            // Missing or malformed bytes throw into the catch, which reports code
                            // 12 and resets.
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            // Only msg_mag_data_ext_rsp completes the request. Other messages on
                            // the shared channel are ignored, and the watchdog keeps running.
                            if (res.getMessageName().equals("msg_mag_data_ext_rsp")) {
                                //数据处理
                                BraterixMessage data = handleData(res.getMessageContext().toByteArray());
                                // data is null when handleData found no complete packet, and it is
                                // still delivered in the success event.
                                Bundle result = new Bundle();
                                result.putString("name", "msg_mag_data_ext_rsp");
                                result.putSerializable("data", data);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_SUCCESS", result);
                                //状态重置
                                resetState();
                            }
                        } catch (Exception e) {
                            //上报错误
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR", 12);
                            //状态重置
                            resetState();
                        }
                        break;
                }
                break;
            // Either HTTP outcome of a stop just returns to IDLE, so no success or error event is
            // ever sent for stop by this class.
            case STOP:
                //匹配指令
                switch (intent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_SUCCESS":
                        //状态重置
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_ERR":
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
            // byte -128 becomes 128.
            BraterixPacket receivePacket = mParser
                    .mavlink_parse_char(data[i] & 0x00ff);
            if (receivePacket != null) {
                BraterixMessage mavlinkMessage = receivePacket.unpack();
                // The first packet that unpacks to a message is returned, and any remaining bytes
                // are ignored.
                if (mavlinkMessage != null) {
                    return mavlinkMessage;
                }
            }
        }
        // Reached when the bytes run out without a complete, unpackable packet.
        return null;
    }

    //超时
    private void onTimeout() {
        // Only a start still waiting in LINK reports code 11. A stop that times out returns to
        // IDLE silently, just as its HTTP outcomes do.
        if (state == State.LINK) {
            //上报错误
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR", 11);
        }
        //状态重置
        resetState();
    }
}
