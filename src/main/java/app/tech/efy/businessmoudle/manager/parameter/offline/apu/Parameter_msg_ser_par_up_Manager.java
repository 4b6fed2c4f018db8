/*
 * Uploads the min, mid, max, type and rev lists and the two range values from a SerParUp object as
 * one offline TCP message, then waits for a msg_ack_en_ext_rsp reply. start refuses while busy
 * (code 7) or when serParUp is absent or iccid is not a string (code 3); otherwise it puts the
 * user id on the SerParUp, copies its values into the message, arms a 5000 ms watchdog and sends.
 * refleshState turns the reply into a success event and onTimeout reports code 11; both return the
 * manager to IDLE.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_ser_par_up_ext_ack;
import app.tech.efy.httpmoduleutils.module.parameter.SerParUp;

public class Parameter_msg_ser_par_up_Manager {
    private BusinessModule businessModule;
    private WatchDog watchDog;
    /**
     * IDLE when free, LINK while the upload's reply is awaited; only resetState moves it back to
     * IDLE.
     */
    private State state;
    private ParameterMainManager parameterMainManager;

    private enum State {
        IDLE, LINK
    }

    public Parameter_msg_ser_par_up_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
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
        // A second start during LINK reports code 7 and leaves the pending upload and its timer
        // running.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_UP_ERR", 7);
        } else if (!bundle.containsKey("serParUp") || bundle.getString("iccid") == null) {
            // getString returns null both for a missing iccid and for one stored as another type,
            // so both cases fail here.
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_UP_ERR", 3);
            // State is still IDLE, so this only cancels any queued timer.
            resetState();
        } else {
            SerParUp serParUp = (SerParUp) bundle.getSerializable("serParUp");
            // The user id goes onto the SerParUp object, not the bundle, and none of the message
            // fields set below carries it.
            serParUp.setUserId(Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            // LINK is set before the send so a reply arriving at any point after it is accepted.
            state = State.LINK;
            //发送
            msg_ser_par_up_ext_ack msg_ser_par_up = new msg_ser_par_up_ext_ack();
            // Each field takes the getter's value as it is; no length or range check is made here.
            msg_ser_par_up.Ser_Min = serParUp.getMinList();
            msg_ser_par_up.Ser_Mid = serParUp.getMidList();
            msg_ser_par_up.Ser_Max = serParUp.getMaxList();
            msg_ser_par_up.Ser_Lon_Rang = serParUp.getSerLonRang();
            msg_ser_par_up.Ser_Lat_Rang = serParUp.getSerLatRang();
            msg_ser_par_up.Ser_Type = serParUp.getTypeList();
            msg_ser_par_up.Ser_Rev = serParUp.getRevList();
            // getBytes encodes the ICCID with the platform default charset.
            msg_ser_par_up.iccid = bundle.getString("iccid").getBytes();
            // The 5000 ms timer is armed before the send so a fast reply can cancel it.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            // The reply is not awaited here; it comes later through refleshState.
            businessModule.getTcpConnectManager().sendofflineMsg(msg_ser_par_up);
        }

    }

    /**
     * 步骤轮询
     *
     * @param intent
     */
    public void refleshState(ComponentIntent intent) {
        // Only LINK reacts to events; after success or timeout further replies are ignored.
        switch (state) {
            case LINK:
                switch (intent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle bundle = intent.getData();
                        String key = bundle.getString("name");
                        // A nameless data event is skipped and the upload stays pending.
                        if (TextUtils.isEmpty(key)) {
                            return;
                        }
                        // The accepted reply is the generic msg_ack_en_ext_rsp name rather than
                        // one tied to this request; any other name keeps waiting.
                        if (key.equals("msg_ack_en_ext_rsp")) {
                            BraterixMessage message = (BraterixMessage) bundle.getSerializable("data");
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("name", "msg_ack_en_ext_rsp");
                            bundle1.putSerializable("data", message);
                            // Listeners get a fresh bundle with just the reply name and the
                            // received message.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_UP_SUCCESS", bundle1);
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
     * Feeds the bytes to a new parser one at a time and returns the first packet that unpacks to a
     * message, or null for an empty array or when no message completes; bytes after the first
     * message are not read.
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
            // & 255 lifts the signed byte into 0..255, e.g. byte -2 becomes 254.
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
     * Fired by the watchdog on the main thread; reports code 11 and frees the manager for another
     * upload.
     */
    private void onTimeout() {
        //超时错误
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_UP_ERR", 11);
        resetState();
    }

    /**
     * One-shot timeout on a main-looper Handler; restarting cancels the earlier callback first, so
     * at most one is queued.
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        private Handler watchdog;
        private final Runnable watchdogCallback;

        public WatchDog() {
            // The main looper makes onTimeout run on the main thread whichever thread called
            // start.
            watchdog = new Handler(Looper.getMainLooper());
            watchdogCallback = new Runnable() {
                @Override
                public void run() {
                    onTimeout();
                }
            };
        }

        /**
         * Removing first means only the latest deadline can fire.
         */
        private void startWatchdog(long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        /**
         * Cancels the queued timeout if any; otherwise does nothing.
         */
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
