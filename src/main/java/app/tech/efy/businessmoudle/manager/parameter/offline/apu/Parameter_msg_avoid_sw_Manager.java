/*
 * Sends an obstacle-avoidance on/off command to one device, chosen by iccid, over the TCP offline
 * channel and reports the outcome as bus events. start checks the bundle, stores the target iccid
 * and switch value, moves to LINK and arms a 5000 ms watchdog before sending. The caller feeds
 * component intents to refleshState, which watches current-detail updates for that iccid and
 * reports success once the device's obstacle flag equals the target. Success and the main-thread
 * timeout both end in resetState, and start refuses work outside IDLE, so one request runs at a
 * time.
 */
package app.tech.efy.businessmoudle.manager.parameter.offline.apu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.parameter.ParameterMainManager;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextcmd.msg_avoid_sw_ack;

/**
 * 避障开关指令
 */

public class Parameter_msg_avoid_sw_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * One watchdog per manager; its single callback means a new start replaces any pending timeout
     * rather than adding one.
     */
    private WatchDog watchDog = new WatchDog();
    private State state = State.IDLE;
    /**
     * Target device of the current request; it starts empty, so refleshState ignores updates until
     * start has stored one.
     */
    private String iccid = "";
    /**
     * True only when the bundle's "state" short is 1; 0, 2 or a missing key (read as 0) all mean
     * disable.
     */
    boolean isSetEnable = false;

    public Parameter_msg_avoid_sw_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * 恢复初始状态
     */
    public void resetState() {
        // Removing the pending callback first keeps a late timeout from sending error 11 after the
        // request has ended.
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * 发送避障开关指令
     *
     * @param bundle 请求参数
     */
    public void start(Bundle bundle) {
        // Returns without resetting, so the running request and its watchdog carry on untouched.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_ERR", 7);
            return;
        }
        if (!bundle.containsKey("iccid")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_ERR", 3);
            resetState();
            return;
        }
        iccid = bundle.getString("iccid");
        isSetEnable = bundle.getShort("state") == 1;
        // Integer.valueOf throws on a non-numeric user id; this happens before state changes, so
        // the manager stays IDLE.
        bundle.putInt("userid",
                Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        state = State.LINK;
        msg_avoid_sw_ack message = new msg_avoid_sw_ack(isSetEnable ? (byte) 1 : 0);
        message.iccid = bundle.getString("iccid").getBytes();
        // Started before sending, so a reply handled during the send stops it. The request ends
        // with a matching update or with error 11 after 5000 ms.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getTcpConnectManager().sendofflineMsg(message);
    }

    /**
     * 刷新状态，设备信息更新后判断避障开关是否已切换到目标状态
     */
    public void refleshState(ComponentIntent intent) {
        switch (state) {
            case LINK:
                switch (intent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_UAV_CURRENT_DETAIL_UPDATA":
                        String selectedIccid = intent.getData().getString("iccid");
                        if (TextUtils.isEmpty(iccid) || TextUtils.isEmpty(selectedIccid)) return;
                        if (!iccid.equals(selectedIccid)) return;
                        UavCurrentInfo info = (UavCurrentInfo) (intent.getData()).getSerializable("data");
                        if (info == null) return;
                        // A mismatch is ignored: with target enable and the device still reporting
                        // false, the request keeps waiting until a matching update or error 11.
                        if (info.isObstEnable() == isSetEnable) {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_SUCCESS");
                            resetState();
                        }
                        break;
                }
        }
    }

    /**
     * 解析数据
     *
     * @param data 数据体
     * @return 消息对象
     */
    private BraterixMessage handleData(byte[] data) {
        // Feeds bytes one at a time to a fresh parser and returns the first message that unpacks,
        // or null for an empty array or when no packet completes.
        BraterixParser mParser = new BraterixParser();
        BraterixMessage msg = null;
        int count = data.length;
        if (count < 1) {
            return null;
        }

        for (int i = 0; i < count; i++) {
            // Masking turns the signed byte into 0–255, so (byte) 0xFE becomes 254 rather than -2.
            int c = data[i] & 0xFF;
            BraterixPacket packet = mParser.mavlink_parse_char(c);
            if (packet != null) {
                msg = packet.unpack();
                if (msg != null) {
                    break;
                }
            }
        }
        return msg;
    }

    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_ERR", 11);
        resetState();
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;
        /**
         * Bound to the main looper, so the timeout runs on the main thread whatever thread called
         * start.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    private enum State {
        /**
         * 初始状态
         */
        IDLE,

        LINK,
    }
}
