/*
 * Sends one request built from a bundle's "state" and "iccid" over the offline TCP channel and
 * waits for an acknowledgement, reporting the result through BusinessUpdata events. A two-state
 * machine (IDLE, LINK) allows only one request at a time. start moves to LINK and arms a 5-second
 * main-looper watchdog. refleshState, fed with component-bus intents, ends the wait when an
 * "msg_ack_en_ext_rsp" arrives, and onTimeout ends it with error code 11. Every end path goes
 * through resetState, which cancels the watchdog and returns to IDLE.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_moto_test_par_req_ext_ack;

public class Parameter_msg_moto_test_par_req_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    private WatchDog watchDog = new WatchDog();
    /**
     * LINK means a request is in flight; start refuses new requests until resetState brings this
     * back to IDLE.
     */
    private State state = State.IDLE;

    private enum State {
        IDLE, LINK
    }

    public Parameter_msg_moto_test_par_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;

    }

    /**
     * The pending timeout is cancelled first, so a watchdog post left over from a finished request
     * cannot later report a timeout.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * A busy call reports code 7 and leaves the running request and its watchdog alone; missing
     * keys report code 3 and reset.
     */
    public void start(Bundle bundle) {
        if (state != State.IDLE) {
            //告警
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR", 7);
        } else if (bundle.containsKey("iccid") && bundle.containsKey("state")) {
            // userid is added to the caller's bundle, but the outgoing message below is built only
            // from "state" and "iccid".
            bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            state = State.LINK;
            // Bundle.getShort returns 0 when the key holds a value of another type, so "state"
            // must be stored as a short to be sent as given.
            msg_moto_test_par_req_ext_ack msg = new msg_moto_test_par_req_ext_ack(bundle.getShort("state"));
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            msg.iccid = bundle.getString("iccid").getBytes();
            // The 5000 ms timeout is armed just before the send, so it counts the time spent
            // sending as well as the wait for the reply.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getTcpConnectManager().sendofflineMsg(msg);
        } else {
            //参数错误
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR", 3);
            resetState();
        }

    }

    /**
     * Intents are acted on only in LINK; in IDLE every event is dropped. Any "msg_ack_en_ext_rsp"
     * seen in LINK completes the request, and other message names keep the wait running until an
     * ack or the timeout.
     */
    public void refleshState(ComponentIntent intent) {
        switch (state) {
            case LINK:
                switch (intent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle intentBundle = intent.getData();
                        String msgname = intentBundle.getString("name");
                        if (!TextUtils.isEmpty(msgname)) {
                            if (msgname.equals("msg_ack_en_ext_rsp")) {
                                BraterixMessage message = (BraterixMessage) intentBundle.getSerializable("data");
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "msg_ack_en_ext_rsp");
                                // The received message object is passed on as it is, under a new
                                // bundle with the same "name" and "data" keys.
                                bundle.putSerializable("data", message);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MOTO_TEST_PAR_REQ_SUCCESS", bundle);
                                resetState();
                            }
                        }

                        break;
                    default:
                        break;
                }
                break;

        }
    }

    /**
     * Feeds the bytes one at a time to a new parser and returns the first packet that unpacks, or
     * null for an empty buffer or when no packet completes; because the parser is new on each
     * call, a partial packet is not carried into the next call.
     */
    private BraterixMessage handleData(byte[] buffer) {
        BraterixParser mParser = new BraterixParser();
        int n = buffer.length;
        if (n < 1)
            return null;
        for (int i = 0; i < n; i++) {
            // Masking with 0xFF turns the signed byte into 0..255, e.g. (byte) 0xFE, which is -2,
            // becomes 254.
            BraterixPacket m = mParser.mavlink_parse_char(buffer[i] & 0xFF);
            if (m != null) {
                BraterixMessage msg = m.unpack();
                if (msg != null) {
                    return msg;
                }
            }

        }
        return null;
    }

    /**
     * Runs on the main looper through the watchdog, and reports code 11 before going back to IDLE.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR", 11);
        resetState();
    }

    /**
     * One Handler and one reused Runnable, so removeCallbacks cancels exactly the timeout this
     * object posted.
     */
    private class WatchDog {

        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        public WatchDog() {
        }

        private void startWatchdog(long timeout) {
            // Cancelling first means that restarting the watchdog never leaves two timeouts
            // pending.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }


}
