/*
 * Sends a msg_idle_par_req_ext_ack built from the bundle's state and iccid over the TCP offline
 * channel and waits for a msg_idle_par_up_ext_rsp reply, reporting the outcome as business events.
 * start rejects a second request while LINK, checks its inputs, enters LINK, arms a five-second
 * watchdog and sends. refleshState turns the matching TCP params event into a success event, and
 * the main-looper timer turns silence into error 11. Both paths call resetState to return to IDLE.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_idle_par_req_ext_ack;

public class Parameter_msg_idle_par_req_Manager {

    private enum State {
        IDLE, LINK;
    }

    private WatchDog watchDog = new WatchDog();
    private ParameterMainManager parameterMainManager;
    private State state = State.IDLE;
    private BusinessModule businessModule;

    public Parameter_msg_idle_par_req_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // A request already in flight is not disturbed. The new one gets error 7 and the state is
        // not reset.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_REQ_ERR",
                    7);
            return;
        }

        // Only key presence is checked. Missing "iccid" or "state" gives error 3.
        if (!bundle.containsKey("iccid") ||
                !bundle.containsKey("state")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_REQ_ERR",
                    3);
            resetState();
            return;
        }else {
            // "userid" is put into the bundle, but the message below is built only from "state"
            // and "iccid".
            bundle.putInt("userid",Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            state = State.LINK;
            // Bundle.getShort returns 0 when "state" holds another type, such as an int, so the
            // message would then carry 0.
            msg_idle_par_req_ext_ack message = new msg_idle_par_req_ext_ack(bundle.getShort("state"));

            // The iccid is sent as the string's bytes in the default charset, which is UTF-8 on
            // Android.
            message.iccid = bundle.getString("iccid") .getBytes();

            // Armed before the send so that a reply handled through refleshState can stop it.
            // Without a reply, error 11 follows after 5000 ms.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getTcpConnectManager().sendofflineMsg(message);
        }
    }

    public void refleshState(ComponentIntent intent) {
        switch (state) {
            case IDLE:
                break;
            case LINK:

                switch (intent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA": {
                        Bundle bundle = intent.getData();
                        final String name = bundle.getString("name");
                        // Any other name is ignored, and the request keeps waiting under the
                        // running timer.
                        if (!TextUtils.isEmpty(name)&&name.equals("msg_idle_par_up_ext_rsp")) {
                            BraterixMessage message = (BraterixMessage) bundle.getSerializable("data");
                            Bundle bundleMsg = new Bundle();
                            bundleMsg.putString("name", "msg_idle_par_up_ext_rsp");
                            bundleMsg.putSerializable("data",message);
                            // The decoded reply is forwarded under the same name, and the reset
                            // cancels the timeout.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_REQ_SUCCESS", bundleMsg);
                            resetState();
                        }
                    }
                    break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uses a fresh parser per call. Returns the first decoded message, or null for an empty array
     * or when no packet unpacks.
     */
    private BraterixMessage handleData(byte[] receiverMsg) {
        BraterixPacket receivedPacket;
        BraterixParser mParser = new BraterixParser();

        byte[] Msgbuffer = receiverMsg;
        final int payloadLength = Msgbuffer.length;
        // If the length is less than 1
        if (payloadLength < 1)
            return null;

        // Feed bytes to the parser and return the first message decoded
        for (int i = 0; i < payloadLength; i++) {
            // & 0xff gives the parser an unsigned value, so byte -1 becomes 255.
            receivedPacket = mParser.mavlink_parse_char(Msgbuffer[i] & 0xff);
            if (receivedPacket != null) {

                BraterixMessage braterixMessage = receivedPacket.unpack();
                if (braterixMessage != null) {
                    return braterixMessage;
                }
            }
        }
        return null;
    }


    /**
     * Error 11 marks a missing reply. Returning to IDLE lets the caller start again.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_REQ_ERR", 11);
        resetState();
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        /**
         * The main looper runs the timeout regardless of the calling thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long duration) {
            // Cancelling first ensures only one timeout is ever pending.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, duration);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

        public WatchDog() {

        }
    }

}
