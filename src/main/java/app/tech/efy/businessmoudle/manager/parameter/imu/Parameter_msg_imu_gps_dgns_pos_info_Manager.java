/*
 * Sends an IMU, GPS and DGNS position setting to the server over HTTP, then waits for the
 * acknowledgement that arrives on the MQTT user channel, and reports the outcome as BusinessUpdata
 * events. start checks the Bundle, adds the user id, marks the manager busy, arms a five second
 * watchdog and fires the HTTP command. refleshState must then be fed every component event so it
 * can match the HTTP error or the MQTT ack. The state and watchdog are shared by all paths, and
 * every finishing path (ack, HTTP error, parse exception, timeout) calls resetState, which cancels
 * the pending timeout and returns to IDLE so the next start is accepted.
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
 * 功能描述：IMU/GPS/北斗位置设置
 */
public class Parameter_msg_imu_gps_dgns_pos_info_Manager {

    //上下文环境
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;

    //初始化
    public Parameter_msg_imu_gps_dgns_pos_info_Manager(BusinessModule businessModule, ParameterMainManager mainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = mainManager;
    }


    //条件
    private enum State {
        /**
         * IDLE accepts a new start; LINK means a command is out and refleshState is matching
         * replies to it.
         */
        IDLE,//空闲
        LINK//发送中
    }

    /**
     * {@link WatchDog} 看门狗
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;//普通指令超时时间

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
            // delay instead of queuing a second callback.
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
        // Cancelling the watchdog before going IDLE stops a late timeout from sending code 11 for
        // a request that has already finished.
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
        // Past this check, all eleven keys from iccid to psiDGNS must be present; only their
        // presence is checked, not their types. userid is then overwritten with the logged-in
        // user's id. The state is set and the watchdog armed before the command goes out.
        if (state != State.IDLE) {
            //说明任务被占用
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR", 7);
            // Returning here skips the resetState that the invalid-input branch uses, because that
            // call would cancel the running request's watchdog and free the manager.
            return;
        }

        //判断完整性
        if (data.containsKey("iccid")//iccid
                && data.containsKey("xImu")
                && data.containsKey("yImu")
                && data.containsKey("zImu")
                && data.containsKey("xDGNS")
                && data.containsKey("yDGNS")
                && data.containsKey("zDGNS")
                && data.containsKey("xGPS")
                && data.containsKey("yGPS")
                && data.containsKey("zGPS")
                && data.containsKey("psiDGNS"))
        {
            //添加默认数据 用户ID
            data.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            //开始发送HTTP
            state = State.LINK;
            //打开看门狗
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            //发送指令
            businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_imu_gps_dgns_pos_info(data);
        } else {
            //不允许进行下一步操作
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR", 3);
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
        // Only LINK reacts. In IDLE every event is dropped, including an ack that arrives after a
        // timeout.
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
                            // Missing or malformed bytes throw into the catch, which reports code
                            // 12 and resets.
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            // MQTT messages with any other name are ignored and the watchdog keeps
                            // running, so other traffic on the shared user channel does not end
                            // the wait.
                            if (res.getMessageName().equals("msg_ack_en_ext_rsp")) {
                                //数据处理
                                BraterixMessage data = handleData(res.getMessageContext().toByteArray());
                                // data is null when handleData found no complete packet, and it is
                                // still delivered under that key with the name msg_ack_en_ext_rsp.
                                Bundle result = new Bundle();
                                result.putString("name", "msg_ack_en_ext_rsp");
                                result.putSerializable("data", data);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_IMU_GPS_DGNS_POS_UP_SUCCESS", result);
                                //状态重置
                                resetState();
                            }
                        } catch (Exception e) {
                            //上报错误
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR", 12);
                            //状态重置
                            resetState();
                        }
                        break;
                    // The watchdog armed in start is not restarted here, so its five seconds cover
                    // both the HTTP round trip and the MQTT ack.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_SUCCESS":
                        //不用管，等待MQTT回执
                        break;
                    // The HTTP layer's own Bundle is forwarded as the error payload instead of a
                    // numeric code.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR":
                        //上报HTTP错误
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR", intent.getData());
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
        // A fresh parser per call means no partial packet is carried over from an earlier reply.
        BraterixParser mParser = new BraterixParser();
        int mBufferLength = data.length;
        if (mBufferLength < 1) {
            // The receive buffer was empty.
            return null;
        }
        for (int i = 0; i < mBufferLength; i++) {
            // Masking with 0x00ff turns the signed byte into 0..255 before it reaches the parser;
            // for example, byte -1 becomes 255.
            BraterixPacket receivePacket = mParser
                    .mavlink_parse_char(data[i] & 0x00ff);
            if (receivePacket != null) {
                BraterixMessage mavlinkMessage = receivePacket.unpack();
                // The first packet that unpacks to a message is returned, and any bytes after it
                // are not parsed.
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
        //上报错误
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR", 11);
        //状态重置
        resetState();
    }
}
