/*
 * Runs one servo disable request as a guarded IDLE/LINK state machine that reports through
 * UNENABLE_SER events. start tags the caller's bundle with the user id and state byte 0x01, enters
 * LINK, posts a 5-second main-looper timeout, and sends the bundle over HTTP. In LINK,
 * refleshState waits for an msg_ack_en_ext_rsp on the MQTT user channel to report success; an HTTP
 * error event or an exception while parsing MQTT reports failure instead. A timeout first triggers
 * one resend of the stored bundle, then a failure event. Each outcome returns the state to IDLE
 * through resetState, which also cancels the timer.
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

public class ParameterDisableSerManager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * Records that one resend has already happened, so the next timeout fails instead of retrying
     * again.
     */
    private boolean retry=false;
    /**
     * Holds the bundle sent by start, including the added entries, for the single timeout resend.
     */
    private Bundle bundleTmp=new Bundle();
    private WatchDog watchDog=new WatchDog();
    private enum State {
        IDLE,
        LINK,
    }
    /**
     * Stays LINK from start until success, failure or the final timeout. Any start call made
     * meanwhile is refused.
     */
    private State state = State.IDLE;
    public ParameterDisableSerManager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }
    /**
     * Stopping the watchdog matters because a callback still queued after the request ends would
     * run onTimeout against the next request.
     */
    public void resetState(){
        retry=false;
        watchDog.stopWatchdog();
        state = State.IDLE;
    }
    public void start(Bundle bundle){
        // A busy manager answers a new start with error code 7 and keeps the current request
        // going.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_SER_ERR", 7);
        } else {
            // The userid and state entries are put into the bundle the caller passed in, which is
            // then kept as bundleTmp.
            bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            bundle.putByte("state", (byte) 0x01);
            state = State.LINK;
            bundleTmp=bundle;
            YmodeLog.e("舵机失能，开始");
            // The timer starts before the HTTP call, so a request with no reply at all still times
            // out.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_modeset_servo(bundle);
        }
    }
    public void refleshState(ComponentIntent intent){
        switch (state){
            case IDLE:

                // Events received outside a request have no effect.
                break;
            case LINK:
                String name=intent.getType();
                switch (name){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_SUCCESS":
                        YmodeLog.e("舵机失能，Http成功");
                        // HTTP success keeps the request in LINK with the timer running; only the
                        // MQTT acknowledgement or a failure ends it.
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_ERR":
                        YmodeLog.e("舵机失能，Http失败");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_SER_ERR", intent.getData());
                        resetState();
                        break;
                    // Messages with other names leave the state unchanged. A parse exception on
                    // any MQTT user-channel message during LINK ends the request with code 12.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            if (res.getMessageName().equals("msg_ack_en_ext_rsp")) {
                                byte[] data=res.getMessageContext().toByteArray();
                                BraterixMessage message=handleData(data);
                                Bundle bundle=new Bundle();
                                bundle.putString("name",res.getMessageName());
                                // The data entry is null when the payload held no complete packet.
                                bundle.putSerializable("data",message);
                                YmodeLog.e("舵机失能，MQTT成功");

                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_SER_SUCCESS",bundle);
                                // Resetting after the success event cancels the timer, so no
                                // timeout fires for a finished request.
                                resetState();
                            }
                        } catch (Exception e) {
                            YmodeLog.e("舵机失能，MQTT异常");
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_SER_ERR", 12);
                            resetState();
                            return;
                        }
                        break;
                }
                break;
        }
    }
    /**
     * Uses a new parser per call, so leftover bytes from an earlier payload cannot join this one.
     * Returns the first non-null unpacked message, or null for empty input or when no packet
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
            // The mask hands the parser unsigned values, so for example byte -128 becomes 128.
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
     * Called from the main looper after 5000 ms without an ending event. When retry is still
     * false, it sets retry, restarts the timer and resends bundleTmp. On the following timeout it
     * sends code 11 and resets, so the total wait is about 10 seconds.
     */
    private void onTimeout() {
        if(retry){
            YmodeLog.e("舵机失能，超时失败");
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_SER_ERR", 11);
            resetState();
        }else{
            YmodeLog.e("舵机失能，超时----重试1次");
            retry=true;
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_modeset_servo(bundleTmp);
        }
    }
    private class WatchDog {
        /**
         * Milliseconds, the unit postDelayed takes.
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
         * Clearing any queued callback before posting means rearming replaces the countdown rather
         * than stacking a second one.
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
