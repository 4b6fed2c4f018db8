/*
 * Runs a two-phase enable request over the offline TCP channel. start checks that nothing is in
 * progress (error 7) and that an iccid is present (error 3), then stamps state byte 2 and the user
 * id, sends a msg_modeset_servo_ext_ack and enters LINK. In LINK, refleshState waits for the
 * msg_ack_en_ext_rsp ack, then sends a msg_gcs_mid_max_req_ext_ack and enters REQ. In REQ it waits
 * for msg_gcs_mid_max_up_ext_rsp, republishes it as the success event and resets. A single 5 s
 * watchdog covers whichever phase is active, and onTimeout resends once per phase before reporting
 * error 11.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_gcs_mid_max_req_ext_ack;
import app.tech.efy.efyuav.ardupilotextcmd.msg_modeset_servo_ext_ack;
import app.tech.efy.ymodes.log.YmodeLog;

public class ParameterEnableAdjustManager {

    private WatchDog watchDog = new WatchDog();
    private State state = State.IDLE;
    /**
     * Cleared at each phase change, so LINK and REQ each get one resend.
     */
    private boolean retry = false;
    /**
     * Request bundle, reused for the mid/max request and for both kinds of resend.
     */
    private Bundle bundleTmp = new Bundle();
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;

    /**
     * IDLE accepts start, LINK waits for the enable ack, and REQ waits for the mid/max reply.
     */
    private enum State { IDLE,LINK,REQ }

    public ParameterEnableAdjustManager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    public void resetState() {
        retry = false;
        watchDog.stopWatchdog();
        state = State.IDLE;

    }

    public void start(Bundle bundle) {
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_ERR", 7);
            return;
        }else if(!bundle.containsKey("iccid")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_ERR", 3);
            resetState();
            return;
        }
            // The same state byte goes into the mode-set message and later into State1 of the
            // mid/max request.
            bundle.putByte("state", (byte) 2);
            bundle.putInt("userid",Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            // bundleTmp refers to the caller's bundle object, which is read again in the REQ phase
            // and on timeouts.
            bundleTmp = bundle;
            state = State.LINK;
            YmodeLog.e("遥控器使能，开始");
            msg_modeset_servo_ext_ack msgModeSetSer = new msg_modeset_servo_ext_ack(bundle.getByte("state"));
            msgModeSetSer.iccid = bundle.getString("iccid").getBytes();
            // Arming before the send means that if no ack arrives, onTimeout takes over.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getTcpConnectManager().sendofflineMsg(msgModeSetSer);
        return;
    }

    public void refleshState(ComponentIntent intent) {
        switch (state){
            case LINK:
                // During LINK, intents of any other name are ignored and the LINK timer keeps
                // running.
                switch (intent.getType()){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        String msgname = intent.getData().getString("name");
                        if(  (!TextUtils.isEmpty(msgname) ) && msgname.equals("msg_ack_en_ext_rsp") ){
                            // enable acknowledged, now request the mid/max values
                            state = State.REQ;
                            // Worst case trace: the LINK timeout resends at 5 s, the ack then
                            // arrives and clears retry, the REQ timeout resends again, and a final
                            // timeout gives error 11. That is up to four sends.
                            retry = false;
                            msg_gcs_mid_max_req_ext_ack msgMax = new msg_gcs_mid_max_req_ext_ack();
                            msgMax.State1 = bundleTmp.getByte("state");
                            msgMax.iccid = bundleTmp.getString("iccid").getBytes();
                            // startWatchdog removes the LINK timer first, so a fresh 5 s window
                            // now covers only the mid/max reply.
                            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                            businessModule.getTcpConnectManager().sendofflineMsg(msgMax);
                        }
                        break;
                }
                break;

            // An enable ack repeated during REQ is ignored here, because only the mid/max reply
            // name is matched.
            case REQ:
                switch (intent.getType()){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle intentBundle = intent.getData();
                        String msgname1 = intentBundle.getString("name");
                        if(  (!TextUtils.isEmpty(msgname1) ) && msgname1.equals("msg_gcs_mid_max_up_ext_rsp") ){
                            BraterixMessage msg = (BraterixMessage) intentBundle.getSerializable("data");
                            Bundle bundle = new Bundle();
                            bundle.putString("name", "msg_gcs_mid_max_up_ext_rsp");
                            bundle.putSerializable("data", msg);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_SUCCESS",bundle);
                            // The reply ends the whole request and cancels the REQ timer.
                            resetState();
                        }
                        break;
                }
                break;


        }
    }
    /**
     * Returns the first message a fresh parser can unpack from the bytes, or null for empty or
     * incomplete input.
     */
    private BraterixMessage handleData(byte[] bytes) {
        BraterixMessage msgsour = null;
        BraterixParser parser = new BraterixParser();

        int available = bytes.length;
        if (available < 1) {
            return null;
        }

        for (int idx = 0; idx < available; idx++) {
            BraterixPacket packet = parser.mavlink_parse_char(bytes[idx] & 0x00ff);
            if (packet != null) {
                BraterixMessage msg = packet.unpack();
                if (msg != null) {
                    msgsour =  msg;
                    break;
                }
            }
        }
        return msgsour;
    }

    /**
     * The phase is read from state, so the resend repeats whichever message is awaiting a reply.
     */
    private void onTimeout() {
        if (retry) {
            YmodeLog.e("遥控器使能，超时失败");
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_ERR", 11);
            resetState();
        } else {
            retry = true;
            // LINK resends the mode-set message with the saved state byte and iccid.
            if(state == State.LINK) {
                YmodeLog.e("遥控器使能，MQTT使能超时---重试1次");
                msg_modeset_servo_ext_ack msgModeSetSer = new msg_modeset_servo_ext_ack(bundleTmp.getByte("state"));
                msgModeSetSer.iccid = bundleTmp.getString("iccid").getBytes();
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                businessModule.getTcpConnectManager().sendofflineMsg(msgModeSetSer);
            }else if(state == State.REQ){
                YmodeLog.e("遥控器使能，MQTT最值请求超时---重试1次");
                msg_gcs_mid_max_req_ext_ack msgMax = new msg_gcs_mid_max_req_ext_ack();
                msgMax.State1 = bundleTmp.getByte("state");
                msgMax.iccid = bundleTmp.getString("iccid").getBytes();
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                businessModule.getTcpConnectManager().sendofflineMsg(msgMax);
            }else{
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_ERR", 11);
                resetState();
            }
        }
    }
    /**
     * One Runnable is reused across both phases, so rearming in a new phase replaces the old
     * timeout rather than stacking another one.
     */
    private class WatchDog {
        /**
         * The 5000 ms timeout applies to each send on its own.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;
        /**
         * Bound to the main looper, so timeouts are handled on the main thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(final long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
