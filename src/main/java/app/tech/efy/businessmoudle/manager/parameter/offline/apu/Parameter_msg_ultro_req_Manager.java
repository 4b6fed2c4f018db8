/*
 * Sends a request carrying one state value over the offline TCP link and waits for a reply named
 * msg_ultro_up_ext_rsp, reporting the result as a broadcast event. start refuses while busy (code
 * 7) or when iccid or state is missing (code 3); otherwise it sets LINK, arms a 5000 ms watchdog
 * and sends. refleshState forwards the matching reply as a success event and onTimeout reports
 * code 11; both return the manager to IDLE so another start can run.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_ultro_req_ext_ack;

public class Parameter_msg_ultro_req_Manager {
    private BusinessModule businessModule;
    private WatchDog watchDog;
    /**
     * IDLE when ready for start, LINK while a reply is awaited.
     */
    private State state;
    private ParameterMainManager parameterMainManager;


    private enum State {
        IDLE, LINK
    }

    public Parameter_msg_ultro_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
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
        // While LINK the call reports code 7 and the pending request keeps its timer.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_REQ_ERR", 7);
        } else if (!bundle.containsKey("iccid") || !bundle.containsKey("state")) {
            // Only presence is tested; a state stored as another type reads back as 0 from
            // getShort.
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_REQ_ERR", 3);
            // State is already IDLE, so this only clears a timer that may still be queued.
            resetState();
        } else {
            Bundle bundle1 = bundle;
            // The user id is added to the caller's bundle, which bundle1 aliases; the request
            // sends only state and iccid.
            bundle1.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            // LINK comes before the send so a reply is accepted as soon as one can arrive.
            state = State.LINK;
            //发送
            msg_ultro_req_ext_ack msg_safety_up = new msg_ultro_req_ext_ack(bundle.getShort("state"));
            // getBytes encodes the ICCID with the platform default charset.
            msg_safety_up.iccid = bundle.getString("iccid").getBytes();
            // Armed before the send so the reply path can always cancel it; code 11 follows in
            // 5000 ms otherwise.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getTcpConnectManager().sendofflineMsg(msg_safety_up);
        }
    }

    /**
     * 步骤轮询
     *
     * @param intent
     */
    public void refleshState(ComponentIntent intent) {
        // Outside LINK all events are ignored, so a late reply after a timeout reports nothing.
        switch (state) {
            case LINK:
                switch (intent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle bundle = intent.getData();
                        String key = bundle.getString("name");
                        // A data event without a name is dropped and the request stays pending.
                        if (TextUtils.isEmpty(key)) {
                            return;
                        }
                        // Only this reply name ends the request; other names keep the timer
                        // running.
                        if (key.equals("msg_ultro_up_ext_rsp")) {
                            BraterixMessage message = (BraterixMessage) bundle.getSerializable("data");
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("name", "msg_ultro_up_ext_rsp");
                            bundle1.putSerializable("data", message);
                            // The received message is repacked under its name in a fresh bundle
                            // for the success event.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_REQ_SUCCESS", bundle1);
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
     * Passes the bytes one at a time to a new parser and returns the first packet that unpacks to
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
            // & 255 turns the signed byte into 0..255, e.g. byte -1 becomes 255.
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
     * Called from the watchdog on the main thread; after code 11 the manager is IDLE again.
     */
    private void onTimeout() {
        //超时错误
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_REQ_ERR", 11);
        resetState();
    }

    /**
     * One-shot main-looper timeout; each start replaces the previous callback, so at most one is
     * queued.
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        private Handler watchdog;
        private final Runnable watchdogCallback;

        public WatchDog() {
            // Bound to the main looper, so onTimeout runs on the main thread.
            watchdog = new Handler(Looper.getMainLooper());
            watchdogCallback = new Runnable() {
                @Override
                public void run() {
                    onTimeout();
                }
            };
        }

        /**
         * Cancelling first leaves only the newest deadline queued.
         */
        private void startWatchdog(long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        /**
         * Removes the queued callback if present; harmless when none is queued.
         */
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
