/*
 * Drives one disable request through a two-state machine guarded by a timeout. start moves the
 * state from IDLE to LINK, adds the user id and a state byte to the caller's bundle, sends it over
 * HTTP, and arms a 5-second watchdog on the main looper. While in LINK, refleshState treats an
 * msg_ack_en_ext_rsp on the MQTT user channel as success; an HTTP error or an MQTT parse failure
 * ends the request with an error event. HTTP success by itself only logs. The first timeout
 * resends the stored bundle once and the second reports failure; every path that ends a request
 * goes through resetState.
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
 * @Intent:失能
 * 失能的时候，开始，就通过web去发送，停止，看mqtt有没有收到。
 */

public class ParameterDisableAdjustManager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * Set by the first timeout so that onTimeout resends only once per request; cleared by
     * resetState.
     */
    private boolean retry=false;
    /**
     * Keeps the bundle from start so a timeout retry resends the same userid and state values.
     */
    private Bundle bundleTmp=new Bundle();
    private WatchDog watchDog=new WatchDog();
    private enum State {
        IDLE,
        LINK,
    }
    /**
     * Only LINK reacts to events, and start is refused unless the state is IDLE, so at most one
     * request is in flight.
     */
    private State state = State.IDLE;
    public ParameterDisableAdjustManager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }
    /**
     * Cancelling the watchdog here stops a pending callback from calling onTimeout after the
     * request has ended, which could otherwise resend or fail a later request.
     */
    public void resetState(){
        retry=false;
        watchDog.stopWatchdog();
        state = State.IDLE;
    }
    public void start(Bundle bundle){
        // Calling start during LINK reports error code 7 and leaves the running request and its
        // watchdog untouched.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_ADJUST_ERR", 7);
        } else {
            // Writes into the caller's bundle, not a copy, so the caller sees the added userid and
            // state entries.
            bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            bundle.putByte("state", (byte) 0x01);
            state = State.LINK;
            bundleTmp=bundle;
            YmodeLog.e("遥控器失能，开始");
            // Arming the watchdog before the HTTP send means a reply that never arrives still
            // reaches onTimeout after 5000 ms.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_modeset_servo(bundle);
        }
    }
    public void refleshState(ComponentIntent intent){
        switch (state){
            case IDLE:

                // Events that arrive with no active request are ignored.
                break;
            case LINK:
                String name=intent.getType();
                switch (name){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_SUCCESS":
                        YmodeLog.e("遥控器失能，Http成功");
                        // HTTP success leaves the state in LINK and the watchdog running, so
                        // completion still depends on the MQTT acknowledgement.
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_ERR":
                        YmodeLog.e("遥控器失能，Http失败");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_ADJUST_ERR", intent.getData());
                        resetState();
                        break;
                    // MQTT messages with other names are skipped and the state is left unchanged.
                    // Any exception while reading the wrapper, even for a message this manager
                    // does not need, ends the request with code 12.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            if (res.getMessageName().equals("msg_ack_en_ext_rsp")) {
                                byte[] data=res.getMessageContext().toByteArray();
                                BraterixMessage message=handleData(data);
                                Bundle bundle=new Bundle();
                                bundle.putString("name",res.getMessageName());
                                bundle.putSerializable("data",message);
                                YmodeLog.e("遥控器失能，MQTT成功");
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_ADJUST_SUCCESS",bundle);
                                // Resetting after the success event stops the watchdog, so a late
                                // timeout cannot report failure for a request that succeeded.
                                resetState();
                            }
                        } catch (Exception e) {
                            YmodeLog.e("遥控器失能，MQTT异常");
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_ADJUST_ERR", 12);
                            resetState();
                            return;
                        }
                        break;
                }
                break;
        }
    }
    /**
     * Scans the payload byte by byte with a parser created for this call only. Stops at the first
     * packet that unpacks to a message. Yields null when the buffer is empty or no packet
     * completes.
     */
    private BraterixMessage handleData(byte[] buffer) {
        BraterixParser mParser=new BraterixParser();
        BraterixMessage message = null;
        int len = buffer.length;
        if (len < 1)
            return null;
        int index = 0;
        BraterixPacket receivedPacket = null;
        while (index < len) {
            // The 0x00FF mask passes bytes as 0..255, so for example -1 becomes 255.
            receivedPacket = mParser.mavlink_parse_char(buffer[index] & 0x00FF);
            if (receivedPacket != null) {
                message = receivedPacket.unpack();
                if (message != null) {
                    return message;
                }
            }
            index = index + 1;
        }
        return message;
    }
    /**
     * Runs on the main looper when 5000 ms pass with no ending event. On the first call retry is
     * false, so it sets retry, rearms the watchdog and resends bundleTmp. On the second call retry
     * is true, so it reports code 11 and resets. The worst case is therefore about 10 seconds.
     */
    private void onTimeout() {
        if(retry){
            YmodeLog.e("遥控器失能，超时失败");
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_ADJUST_ERR", 11);
            resetState();
        }else{
            YmodeLog.e("遥控器失能，超时----重试1次");
            retry=true;
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_modeset_servo(bundleTmp);
        }
    }
    private class WatchDog {
        /**
         * Milliseconds, as passed to postDelayed.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };
        /**
         * Removing the callback before posting keeps at most one pending callback, so rearming
         * restarts the countdown instead of adding a second timer.
         */
        private void startWatchdog(long times) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, times);
        }
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
