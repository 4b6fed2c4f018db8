/*
 * Runs one TCP request for the mag_cali_com command and waits for its reply. start or stop builds
 * a msg_mag_cali_com_ext_ack carrying a state byte and the ICCID bytes, sends it with
 * sendofflineMsg and arms a 5-second main-thread watchdog. refleshState watches incoming TCP
 * parameter intents while in LINK and forwards the first msg_mag_data_ext_rsp as the success
 * event. Success, timeout and bad input all go through resetState, which cancels the timer and
 * returns to IDLE so the next request is accepted.
 */
package app.tech.efy.businessmoudle.manager.parameter.offline.imu;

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
import app.tech.efy.efyuav.ardupilotextcmd.msg_mag_cali_com_ext_ack;

public class Parameter_msg_mag_cali_com_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * Created with this.new so the watchdog's Runnable can call back into this instance's
     * onTimeout.
     */
    private Parameter_msg_mag_cali_com_Manager.WatchDog watchDog = this.new WatchDog();
    /**
     * IDLE means no request is pending; LINK means a command was sent and a reply is awaited.
     */
    private State state = State.IDLE;

    public Parameter_msg_mag_cali_com_Manager(BusinessModule bModule, ParameterMainManager parametermainManager1) {
        this.businessModule = bModule;
        this.parameterMainManager = parametermainManager1;
    }

    /**
     * Removing the pending callback before going IDLE keeps an earlier timer from firing onTimeout
     * after a later request has begun.
     */
    public void resetState() {
        this.watchDog.stopWatchdog();
        this.state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // A request already in flight is left running: error 7 is sent, but the state and timer
        // are not reset.
        if (this.state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR", 7);
        } else if (!bundle.containsKey("iccid")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR", 3);
            this.resetState();
        } else {
            bundle.putInt("userid", Integer.valueOf(this.businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            this.state = State.LINK;
            // The short under "state" is cast to a byte, keeping only its low 8 bits (300 becomes
            // 44); Bundle.getShort returns 0 when the key is absent.
            msg_mag_cali_com_ext_ack cmd = new msg_mag_cali_com_ext_ack((byte)bundle.getShort("state"));
            // The ICCID string is encoded with the platform default charset.
            cmd.iccid = bundle.getString("iccid").getBytes();
            this.businessModule.getTcpConnectManager().sendofflineMsg(cmd);
            // Armed after sending; if no reply clears it within 5000 ms, onTimeout reports error
            // 11.
            this.watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }

    /**
     * Uses the same IDLE and ICCID checks as start, but always sends state 3 instead of reading it
     * from the caller.
     */
    public void stop(Bundle bundle) {
        if (this.state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR", 7);
        } else if (!bundle.containsKey("iccid")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR", 3);
            this.resetState();
        } else {
            bundle.putInt("userid", Integer.valueOf(this.businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            // Written back into the bundle so the cast below reads 3 whatever the caller supplied.
            bundle.putShort("state", (short)3);
            msg_mag_cali_com_ext_ack cmd = new msg_mag_cali_com_ext_ack((byte)bundle.getShort("state"));
            cmd.iccid = bundle.getString("iccid").getBytes();
            this.businessModule.getTcpConnectManager().sendofflineMsg(cmd);
            this.watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }

    public void refleshState(ComponentIntent ci) {
        String type = ci.getType();
        // Outside LINK every intent is ignored, so replies that arrive after a timeout or reset
        // are dropped.
        switch(this.state) {
            case LINK:
                switch(type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":

                        Bundle intentBundle = ci.getData();
                        String msgname = intentBundle.getString("name");
                        // Other TCP parameter messages are skipped and the request stays in LINK
                        // until the right reply arrives or the timer expires.
                        if (!TextUtils.isEmpty(msgname) &&
                                msgname.equals("msg_mag_data_ext_rsp")) {
                            BraterixMessage msg_mag_data_ext_rsp = (BraterixMessage) intentBundle.getSerializable("data");
                            Bundle arrayBundle = new Bundle();
                            arrayBundle.putString("name", "msg_mag_data_ext_rsp");
                            arrayBundle.putSerializable("data", msg_mag_data_ext_rsp);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_SUCCESS", arrayBundle);
                            // Resetting only after the event is sent frees the manager for the
                            // next start and cancels the pending timeout.
                            this.resetState();
                        }

                }
            default:
        }
    }

    /**
     * Feeds the bytes one at a time into a fresh parser, so bytes left from earlier calls cannot
     * carry over. It returns the first packet that unpacks to a message, or null for an empty
     * array or when no full message is found.
     */
    private BraterixMessage handleData(byte[] bytes) {
        BraterixMessage msg = null;
        BraterixParser mParser = new BraterixParser();
        int len = bytes.length;
        if (len < 1) {
            return null;
        } else {
            for(int i = 0; i < len; ++i) {
                // Masking with 255 maps the signed byte to 0..255, so (byte) -1 reaches the parser
                // as 255.
                BraterixPacket pkt = mParser.mavlink_parse_char(bytes[i] & 255);
                if (pkt != null) {
                    msg = pkt.unpack();
                    if (msg != null) {
                        return msg;
                    }
                }
            }

            return null;
        }
    }

    private void onTimeout() {
        // An error is reported only while a reply is still awaited; the reset below runs in every
        // state.
        if (this.state == State.LINK) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR", 11);
        }

        this.resetState();
    }

    private enum State {
        IDLE,
        LINK;

        private State() {
        }
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000L;
        /**
         * Bound to the main looper, so onTimeout runs on the UI thread whichever thread armed the
         * timer.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            public void run() {
                Parameter_msg_mag_cali_com_Manager.this.onTimeout();
            }
        };

        public WatchDog() {
        }

        private void startWatchdog(long timeout) {
            // Clearing first leaves at most one pending timeout per manager.
            this.stopWatchdog();
            this.watchdog.postDelayed(this.watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            this.watchdog.removeCallbacks(this.watchdogCallback);
        }
    }

}
