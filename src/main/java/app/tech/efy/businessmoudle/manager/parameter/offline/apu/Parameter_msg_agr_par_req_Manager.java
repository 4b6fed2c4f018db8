/*
 * Drives a single request/reply exchange for msg_agr_par_req_ext_ack over the offline TCP link.
 * start checks that the manager is idle and that the bundle holds iccid and state. It then sends a
 * message carrying that state value and the iccid, and arms a 5-second watchdog. Incoming events
 * passed to refleshState complete the exchange when a TCP params event named
 * msg_agr_par_up_ext_rsp arrives, which is forwarded as the success event. A timeout instead
 * reports error code 11, and either outcome returns the manager to IDLE through resetState.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_agr_par_req_ext_ack;

public class Parameter_msg_agr_par_req_Manager {

    /**
     * 空闲态、等待回复态
     */
    private enum State {
        IDLE,
        LINK
    }

    private BusinessModule businessModule;

    private Parameter_msg_agr_par_req_Manager.WatchDog watchDog = new Parameter_msg_agr_par_req_Manager.WatchDog();

    /**
     * LINK marks one request in flight. Only start sets it; resetState, the reply path and the
     * timeout clear it.
     */
    private Parameter_msg_agr_par_req_Manager.State state = Parameter_msg_agr_par_req_Manager.State.IDLE;
    private ParameterMainManager parameterMainManager;


    public Parameter_msg_agr_par_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * Cancels the pending timer first, so no late code 11 follows an already finished request.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = Parameter_msg_agr_par_req_Manager.State.IDLE;
    }

    public void start(Bundle bundle) {
        // Overlapping starts get code 7 and do not disturb the request in flight.
        if (state != Parameter_msg_agr_par_req_Manager.State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_ERR", 7);
            return;
        }
        // Both keys must be present; missing either gives code 3 and nothing is sent.
        if (!bundle.containsKey("iccid") || !bundle.containsKey("state")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_ERR", 3);
            resetState();
            return;
        }
        state = Parameter_msg_agr_par_req_Manager.State.LINK;
        // The state value goes to the constructor and is also assigned to State1 below. Both read
        // the same bundle entry, so they carry the same number. Bundle.getShort returns 0 if the
        // entry holds a different type.
        msg_agr_par_req_ext_ack msg = new msg_agr_par_req_ext_ack(bundle.getShort("state"));


        msg.State1 = bundle.getShort("state");
        // The iccid is encoded with the platform default charset.
        msg.iccid = bundle.getString("iccid").getBytes();
        // Armed before the send, so a reply handled during the send clears it too. If no reply
        // clears it within 5000 ms, onTimeout reports code 11.
        watchDog.startWatchdog(Parameter_msg_agr_par_req_Manager.WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getTcpConnectManager().sendofflineMsg(msg);
    }

    public void refleshState(ComponentIntent data) {
        String action = data.getType();
        // Events received while IDLE are dropped, so a reply arriving after the timeout produces
        // no success event.
        switch (state) {
            case LINK:
                switch (action) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle bundle = data.getData();
                        String name = bundle.getString("name");
                        // The awaited reply name is msg_agr_par_up_ext_rsp. Other names keep the
                        // request pending until the timeout.
                        if (!TextUtils.isEmpty(name) && name.equals("msg_agr_par_up_ext_rsp")) {
                            BraterixMessage message = (BraterixMessage) bundle.getSerializable("data");
                            // Only the name and the reply message are passed on, in a new bundle.
                            Bundle buffer = new Bundle();
                            buffer.putString("name", "msg_agr_par_up_ext_rsp");
                            buffer.putSerializable("data", message);

                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_SUCCESS", buffer);
                            resetState();
                        }
                        break;
                }
                break;
            case IDLE:
            default:
                break;
        }
    }

    private BraterixMessage handleData(byte[] data) {
        BraterixParser mParser = new BraterixParser();

        int nNumPacket = data.length;
        if (nNumPacket < 1) {
            return null;
        }

        BraterixMessage message = null;

        for (int i = 0; i < nNumPacket; i++) {
            int byteRX = data[i] & 0x00ff;
            BraterixPacket receivedPacket = mParser.mavlink_parse_char(byteRX);

            if (receivedPacket != null) {
                message = receivedPacket.unpack();
                if (message != null) {
                    break;
                }
            }
        }
        return message;
    }

    /**
     * Posted on the main looper by the watchdog. It sends code 11 and resets so the next start is
     * accepted.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_ERR", 11);
        resetState();
    }


    /**
     * Handler on the main looper with one shared Runnable, so stopWatchdog removes exactly what
     * startWatchdog posted.
     */
    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5 * 1000;
        private Handler watchdog = new Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long timeout) {
            // Removing any prior post first leaves at most one timeout pending, firing about 5000
            // ms after the latest arm.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
