/*
 * Runs one disable request at a time over the offline TCP channel. start stamps the caller's
 * bundle with the user id and state byte 1, moves to LINK, sends a msg_modeset_servo_ext_ack
 * carrying the iccid, and arms a 5 s watchdog. While in LINK, refleshState waits for inner TCP
 * data named msg_ack_en_ext_rsp, republishes it as the success event and resets. If the watchdog
 * fires first, onTimeout resends once from the saved bundle; a second timeout reports error 11 and
 * resets. A start while busy is refused with error 7.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_modeset_servo_ext_ack;
import app.tech.efy.ymodes.log.YmodeLog;

public class ParameterDisableAdjustManager {
    /**
     * Set once the single resend has been made; the next timeout then fails the request.
     */
    private boolean retry = false;
    /**
     * Saved request bundle, read again by onTimeout to rebuild the resend.
     */
    private Bundle bundleTmp = new Bundle();
    private WatchDog watchDog = new WatchDog();
    private State state = State.IDLE;
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;

    private enum State { IDLE,LINK}

    public ParameterDisableAdjustManager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * Cancels any pending timeout so no late onTimeout fires after success or failure, then
     * returns to IDLE so start is accepted again.
     */
    public void resetState() {
        retry = false;
        watchDog.stopWatchdog();
        state = State.IDLE;

    }

    public void start(Bundle bundle) {
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_ADJUST_ERR", 7);
            return;
        }
        // Integer.valueOf parses the user id string and throws NumberFormatException if it is not
        // numeric.
        bundle.putInt("userid",Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        bundle.putByte("state", (byte) 1);
        state = State.LINK;
        // bundleTmp points to the caller's own bundle object, so later changes to it by the caller
        // also shape the resend.
        bundleTmp = bundle;
        YmodeLog.e("遥控器失能，开始");

        msg_modeset_servo_ext_ack msgModeSetSer = new msg_modeset_servo_ext_ack(bundle.getByte("state"));
        // The bundle must carry an iccid string, since getBytes is called on it directly.
        msgModeSetSer.iccid = bundle.getString("iccid").getBytes();
        // The timer is armed before the send, so a send that never gets a reply is still followed
        // by onTimeout.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getTcpConnectManager().sendofflineMsg(msgModeSetSer);
        return;
    }



    public void refleshState(ComponentIntent intent) {
        // Only LINK reacts. In IDLE every intent is ignored, so an ack that arrives after a reset
        // produces no event.
        switch (state){
            case LINK:
                switch (intent.getType()){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle intentBundle = intent.getData();
                        String msgname = intentBundle.getString("name");
                        if(  (!TextUtils.isEmpty(msgname) ) && msgname.equals("msg_ack_en_ext_rsp") ){
                            BraterixMessage msg = (BraterixMessage) intentBundle.getSerializable("data");
                            Bundle bundle = new Bundle();
                            bundle.putString("name", "msg_ack_en_ext_rsp");
                            bundle.putSerializable("data", msg);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_ADJUST_SUCCESS",bundle);
                            // Resetting here also cancels the watchdog, so no retry or error
                            // follows the success.
                            resetState();
                        }
                        break;
                }
                break;



        }
    }
    /**
     * Returns the first message the parser can unpack from the bytes, or null for empty input or
     * an incomplete packet.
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
     * Trace: the first timeout at 5 s sets retry and resends with the same state byte and iccid. A
     * second timeout about 10 s after start reports error 11. At most two sends are made per
     * request.
     */
    private void onTimeout() {
        if (retry) {
            YmodeLog.e("遥控器失能，超时失败");
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_ADJUST_ERR", 11);
            resetState();
        } else {
            YmodeLog.e("遥控器失能，超时----重试1次");
            retry = true;
            msg_modeset_servo_ext_ack msgModeSetSer = new msg_modeset_servo_ext_ack(bundleTmp.getByte("state"));
            msgModeSetSer.iccid = bundleTmp.getString("iccid").getBytes();
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getTcpConnectManager().sendofflineMsg(msgModeSetSer);
        }
    }
    /**
     * Holds a single Runnable, so removeCallbacks cancels exactly that timeout, and at most one
     * timeout is pending at a time.
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;
        /**
         * Bound to the main looper, so onTimeout always runs on the main thread, whatever thread
         * armed the timer.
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
