/*
 * Sends a request carrying one state value over the offline TCP link, waits for a reply named
 * msg_ser_par_up_ext_rsp and reports the result as a broadcast event. start refuses while a
 * request is pending (code 7) or when iccid or state is missing (code 3); otherwise it sets LINK,
 * logs the start, arms a 5000 ms watchdog and sends. refleshState, fed bus events, forwards the
 * matching reply as a success event, and onTimeout logs and reports code 11. Both outcomes call
 * resetState, which returns the manager to IDLE for the next start.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_ser_par_req_ext_ack;
import app.tech.efy.ymodes.log.YmodeLog;

public class Parameter_msg_ser_par_req_Manager {

    private BusinessModule businessModule;
    private WatchDog watchDog;
    /**
     * IDLE until a request is sent, LINK until its reply or timeout; start accepts input only in
     * IDLE.
     */
    private State state;
    private ParameterMainManager parameterMainManager;


    private enum State {
        IDLE, LINK
    }

    public Parameter_msg_ser_par_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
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
        // A call made while LINK reports code 7 and does not disturb the pending request or its
        // timer.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_REQ_ERR", 7);
        } else if (!bundle.containsKey("iccid") || !bundle.containsKey("state")) {
            // Only key presence is tested; a state stored as another type reads back as 0 from
            // getShort below.
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_REQ_ERR", 3);
            // State is already IDLE, so this only cancels a timer that may still be queued.
            resetState();
        } else {
            Bundle bundle1 = bundle;
            // bundle1 is the caller's bundle, so the user id lands there; the request itself
            // carries only state and iccid.
            bundle1.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            // LINK is set before the send so refleshState accepts a reply from that moment on.
            state = State.LINK;
            msg_ser_par_req_ext_ack req = new msg_ser_par_req_ext_ack(
                    bundle.getShort("state")
            );
            // Logged only on this path, after input has been accepted.
            YmodeLog.e("舵机标定，开始");
            //发送
            req.iccid = bundle.getString("iccid").getBytes();
            // The timer is armed before sending, so a reply handled during the send stops it. Code
            // 11 follows in 5000 ms unless the reply arrives first.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            // No reply is read here; it arrives later through refleshState.
            businessModule.getTcpConnectManager().sendofflineMsg(req);
        }
    }

    /**
     * 步骤轮询
     *
     * @param intent
     */
    public void refleshState(ComponentIntent intent) {
        // Events arriving while IDLE are ignored, so a reply after a timeout reports nothing.
        switch (state) {
            case LINK:
                switch (intent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle bundle = intent.getData();
                        String key = bundle.getString("name");
                        // A nameless data event is dropped and the request stays pending.
                        if (TextUtils.isEmpty(key)) {
                            return;
                        }
                        // The accepted reply name differs from the request's own name; any other
                        // name keeps the request waiting.
                        if (key.equals("msg_ser_par_up_ext_rsp")) {
                            BraterixMessage message = (BraterixMessage) bundle.getSerializable("data");
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("name", "msg_ser_par_up_ext_rsp");
                            bundle1.putSerializable("data", message);
                            // The received message is repacked under the same name into a new
                            // bundle for listeners.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_REQ_SUCCESS", bundle1);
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
     * Runs a new parser over the bytes one at a time and returns the first packet that unpacks to
     * a message; it returns null for an empty array or when no message completes, and bytes after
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
            // & 255 maps the signed byte to 0..255, e.g. byte -128 becomes 128.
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
     * Runs from the watchdog on the main thread; after code 11 the manager is IDLE again.
     */
    private void onTimeout() {
        YmodeLog.e("舵机标定，超时失败");
        //超时错误
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_REQ_ERR", 11);
        resetState();
    }

    /**
     * One-shot main-looper timeout; at most one callback is queued because startWatchdog always
     * removes the previous one.
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        private Handler watchdog;
        private final Runnable watchdogCallback;

        public WatchDog() {
            // The Handler is tied to the main looper, so the timeout runs on the main thread
            // regardless of caller.
            watchdog = new Handler(Looper.getMainLooper());
            watchdogCallback = new Runnable() {
                @Override
                public void run() {
                    onTimeout();
                }
            };
        }

        /**
         * A restart first cancels the earlier timeout, so only the newest deadline fires.
         */
        private void startWatchdog(long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        /**
         * Removing a callback that is not queued has no effect, so resetState can call this at any
         * time.
         */
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
