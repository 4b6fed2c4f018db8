/*
 * Sends one safety-settings message over the offline TCP link, waits for a single acknowledgement
 * and reports the result as a broadcast event. start checks that the manager is idle and the
 * bundle holds all ten settings, then sets LINK, arms a 5000 ms watchdog and sends. refleshState
 * is fed bus events and, while in LINK, turns a msg_ack_en_ext_rsp reply into a success event.
 * Success, bad input and timeout each end in resetState, which cancels the timer and returns to
 * IDLE, so start accepts one request at a time.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_safety_up_ext_ack;

public class Parameter_msg_safety_up_Manager {
    private BusinessModule businessModule;
    private WatchDog watchDog;
    /**
     * IDLE until start sends, LINK while a reply is awaited; after construction only resetState
     * sets it back to IDLE.
     */
    private State state;
    private ParameterMainManager parameterMainManager;


    private enum State {
        IDLE, LINK
    }

    public Parameter_msg_safety_up_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.watchDog = new WatchDog();
        this.state = State.IDLE;
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    public void resetState() {
        watchDog.stopWatchdog();
        this.state = State.IDLE;
    }

    public void start(Bundle bundle) {
        Bundle bundle1 = bundle;
        // A start while a request is pending is refused with code 7, and the pending request and
        // its timer are left running.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_UP_ERR", 7);
        } else {
            // Only presence is checked; a key holding a value of another type still passes, and
            // Bundle's typed getters then return 0 for it.
            if (!bundle.containsKey("iccid") || !bundle.containsKey("stateFailsafe") || !bundle.containsKey("protectTimeFail")
                    ||!bundle.containsKey("stateLowpower")|| !bundle.containsKey("warningVoltage1") || !bundle.containsKey("warningVoltage2")
                    ||!bundle.containsKey("protectTimeLow")|| !bundle.containsKey("powerCali") || !bundle.containsKey("stateOutspray")
                    ||!bundle.containsKey("protectTimeSpray")
                    ){
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_UP_ERR", 3);
                // State is already IDLE here, so the reset only cancels a timer if one is pending.
                resetState();
            } else {
                // bundle1 is the caller's bundle, so the user id is written into it, but it is not
                // put into the outgoing message.
                bundle1.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
                // LINK is set before sending, so refleshState can accept a reply that arrives
                // while the send is in progress.
                state = State.LINK;
                //发送
                msg_safety_up_ext_ack msg_safety_up = new msg_safety_up_ext_ack((short)bundle.getByte("stateFailsafe"),bundle.getInt( "protectTimeFail"),
                        (short)bundle.getByte("stateLowpower"),bundle.getInt("warningVoltage1")
                        ,  bundle.getInt("warningVoltage2"),bundle.getInt("protectTimeLow")
                        , bundle.getInt( "powerCali"), bundle.getShort("stateOutspray"), bundle.getInt("protectTimeSpray")
                );
                // getBytes uses the platform default charset to turn the ICCID string into the
                // message's byte field.
                msg_safety_up.iccid = bundle.getString("iccid").getBytes();
                // The timer is armed before the send, so a quick reply always finds it to cancel.
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                businessModule.getTcpConnectManager().sendofflineMsg(msg_safety_up);
            }
        }
    }

    /**
     * 步骤轮询
     *
     * @param intent
     */
    public void refleshState(ComponentIntent intent) {
        // While IDLE every event is ignored, so a reply after a timeout or a second copy after
        // success emits nothing.
        switch (state) {
            case LINK:
                switch (intent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle bundle = intent.getData();
                        String key = bundle.getString("name");
                        // A data event with no name is dropped without leaving LINK; the watchdog
                        // keeps running.
                        if (TextUtils.isEmpty(key)) {
                            return;
                        }
                        // Any other name leaves the request pending; only this acknowledgement
                        // ends it.
                        if (key.equals("msg_ack_en_ext_rsp")) {
                            BraterixMessage message = (BraterixMessage) bundle.getSerializable("data");
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("name", "msg_ack_en_ext_rsp");
                            bundle1.putSerializable("data", message);
                            // The success event carries just the reply name and the received
                            // message, copied into a fresh bundle.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_UP_SUCCESS", bundle1);
                            resetState();
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Feeds the bytes one at a time to a new parser and returns the first packet that unpacks to a
     * message; it returns null for an empty array or when no message completes, and bytes after
     * the first message are not read.
     */
    private BraterixMessage handleData(byte[] bytes) {
        BraterixParser mParser = new BraterixParser();
        byte[] dopBytes = bytes;
        int length = dopBytes.length;
        if (length < 1) {
            return null;
        }
        BraterixMessage msg_param_value = null;
        for (int i = 0; i < length; ++i) {
            // & 255 turns the signed byte into the range 0..255, e.g. byte -1 becomes 255.
            BraterixPacket p = mParser.mavlink_parse_char(dopBytes[i] & 255);
            if (p != null) {
                msg_param_value = p.unpack();
                if (msg_param_value != null) {
                    break;
                }
            }
        }
        return msg_param_value;
    }

    /**
     * Called from the watchdog on the main thread; reports code 11 and leaves the manager ready
     * for the next start.
     */
    private void onTimeout() {
        //超时错误
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_UP_ERR", 11);
        resetState();
    }

    /**
     * One-shot timeout on a main-looper Handler; startWatchdog replaces any pending callback, so
     * at most one timeout is queued.
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        private Handler watchdog;
        private final Runnable watchdogCallback;

        public WatchDog() {
            // The main looper makes onTimeout run on the main thread, whichever thread armed the
            // timer.
            watchdog = new Handler(Looper.getMainLooper());
            watchdogCallback = new Runnable() {
                @Override
                public void run() {
                    onTimeout();
                }
            };
        }

        private void startWatchdog(long timeout) {
            // Cancelling first keeps a restart from queuing a second timeout.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        /**
         * Removes the one Runnable instance; with nothing pending this does nothing.
         */
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
