/*
 * Sends an airframe-parameter request for one device, named by its iccid, over the offline TCP
 * link, and reports the result as a success or error event. start checks the bundle, moves the
 * manager from IDLE to LINK, arms a five-second watchdog and sends the message. refleshState then
 * watches incoming TCP parameter data for a reply named msg_airframe_par_up_ext_rsp. Whichever
 * comes first (that reply, the timeout or resetState) cancels the timer and returns to IDLE, so at
 * most one request is outstanding per manager.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_airframe_par_req_ext_ack;

public class Parameter_msg_airframe_par_req_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * One watchdog per manager; its single callback object lets start and resetState cancel
     * exactly the timeout this manager posted.
     */
    private WatchDog watchDog = new WatchDog();
    /**
     * IDLE means a new request may start; LINK means a request was sent and its reply or timeout
     * is still pending.
     */
    private State state = State.IDLE;

    public Parameter_msg_airframe_par_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * Works in any state, because removing a callback that is not queued does nothing; afterwards
     * the next start is accepted.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // A second start while in LINK is rejected with code 7 and returns without resetting, so
        // the pending request keeps its timer and can still complete.
        if (!(state == State.IDLE)) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR", 7);
            return;
        } else if (!bundle.containsKey("iccid") || !bundle.containsKey("state")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR", 3);
            resetState();
            return;
        }

        bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        // LINK is set and the watchdog armed before sending, so a reply handled right after the
        // send is accepted and its resetState cancels this timer.
        state = State.LINK;
        msg_airframe_par_req_ext_ack msgAirframeParReqExtAck = new msg_airframe_par_req_ext_ack();
        // Bundle.getShort returns 0 when "state" holds another type such as an int, so callers
        // must store it with putShort.
        msgAirframeParReqExtAck.State1 = bundle.getShort("state");
        // The iccid text is encoded with the platform default charset, which is UTF-8 on Android.
        msgAirframeParReqExtAck.iccid = bundle.getString("iccid").getBytes();
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getTcpConnectManager().sendofflineMsg(msgAirframeParReqExtAck);
    }

    /**
     * Intents arriving while IDLE are dropped here, so a reply that comes after a timeout raises
     * no second event.
     */
    public void refleshState(ComponentIntent componentIntent) {
        switch (state) {
            case LINK:
                String action = componentIntent.getType();
                switch (action) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle data = componentIntent.getData();
                        String name = data.getString("name");
                        // Data with another name, or with no name, is ignored, and the watchdog
                        // keeps counting toward the timeout.
                        if (!TextUtils.isEmpty(name)) {
                            if (name.equals("msg_airframe_par_up_ext_rsp")) {
                                // The reply message is passed on unchanged inside the success
                                // event, under "data", next to its name.
                                BraterixMessage braterixMessage = (BraterixMessage) data.getSerializable("data");
                                Bundle event = new Bundle();
                                event.putString("name", "msg_airframe_par_up_ext_rsp");
                                event.putSerializable("data", braterixMessage);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS", event);
                                resetState();
                            }
                        }
                        break;
                }
                break;
        }
    }

    private BraterixMessage handleData(byte[] data) {
        BraterixParser mParser = new BraterixParser();
        BraterixPacket packet;
        int len = data.length;
        if (len < 1) {

            return null;
        }
        for (int i = 0; i < len; i++) {

            packet = mParser.mavlink_parse_char(data[i] & 0xFF);
            if (packet != null) {
                BraterixMessage braterixMessage = packet.unpack();
                if (braterixMessage != null) {
                    return braterixMessage;
                }
            }
        }
        return null;
    }

    /**
     * Posted by the watchdog on the main thread when no matching reply arrives in time; it sends
     * code 11 and frees the manager.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR", 11);
        resetState();
    }

    private class WatchDog {

        /**
         * 5 * 1000 ms gives a five-second window for the reply.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5 * 1000L;
        /**
         * Bound to the main looper, so the timeout runs on the UI thread whatever thread called
         * start.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());

        private void startWatchdog(long timeout) {
            // Any earlier posting is cleared first, so only one timeout is queued for this manager
            // at a time.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };
    }

    private enum State {
        IDLE, LINK
    }
}
