/*
 * Sends a gain parameter set over the TCP offline channel and waits for one acknowledgement,
 * reporting the outcome as business events. start validates the bundle and copies every field of
 * the GainParUp object into a msg_gain_par_up_ext_ack message. It then moves from IDLE to LINK,
 * arms a five-second WatchDog and sends the message. refleshState receives incoming component
 * intents and turns a matching TCP reply into a success event, while the WatchDog callback turns
 * silence into error 11. Both paths end in resetState, which cancels the timer and returns to IDLE
 * so the next start is accepted.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_gain_par_up_ext_ack;
import app.tech.efy.httpmoduleutils.module.parameter.GainParUp;

public class Parameter_msg_gain_par_up_Manager {

    /**
     * IDLE accepts a new start. LINK means a request is in flight, and only then are incoming
     * intents examined.
     */
    private enum State {
        IDLE, LINK;
    }
    /**
     * One timer per manager. Its single Runnable instance lets stopWatchdog cancel exactly the
     * pending timeout.
     */
    private WatchDog watchDog = new WatchDog();
    private ParameterMainManager parameterMainManager;
    private State state = State.IDLE;
    private BusinessModule businessModule;

    public Parameter_msg_gain_par_up_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * Can be called in either state. Removing a callback that is not pending has no effect, so a
     * repeated reset changes nothing.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // A second start while LINK is rejected with error 7 and does not reset, so the request
        // already in flight keeps its timer and still waits for its reply.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_ERR",
                    7);
            return;
        }

        // Both the gain object key and a non-null iccid string are required. Without either, error
        // 3 is reported and the manager stays IDLE.
        if (!bundle.containsKey("gainParUp") || bundle.getString("iccid") == null) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_ERR",
                    3);
            resetState();
            return;
        }

        GainParUp gainParUp = (GainParUp) bundle.getSerializable("gainParUp");
        // The current team member's user id is written into the GainParUp object taken from the
        // bundle before its fields are copied.
        gainParUp.setUserId(Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        // LINK is set before the timer and the send so that any reply arriving afterwards is
        // examined by refleshState instead of being dropped as IDLE.
        state = State.LINK;
        msg_gain_par_up_ext_ack message = new msg_gain_par_up_ext_ack();
        message.m_base_gain_pitch = gainParUp.getBaseGainPitch();
        message.m_base_gain_roll = gainParUp.getBaseGainRoll();
        message.m_base_gain_yaw = gainParUp.getBaseGainYaw();
        message.m_base_gain_vert = gainParUp.getBaseGainVert();

        message.m_att_gain_pitch = gainParUp.getAttGainPitch();
        message.m_att_gain_roll = gainParUp.getAttGainRoll();
        message.m_att_gain_yaw = gainParUp.getAttGainYaw();

        message.m_stick_gain_pitch = gainParUp.getStickGainPitch();
        message.m_stick_gain_roll = gainParUp.getStickGainRoll();
        message.m_speed_gain_pitch = gainParUp.getSpeedGainPitch();
        message.m_speed_gain_roll = gainParUp.getSpeedGainRoll();
        message.m_speed_gain_yaw = gainParUp.getSpeedGainYaw();

        message.m_stab_gain_pitch = gainParUp.getStabGainPitch();
        message.m_stab_gain_roll = gainParUp.getStabGainRoll();
        message.m_stab_gain_yaw = gainParUp.getStabGainYaw();
        message.m_stab_gain_vert = gainParUp.getStabGainVert();

        message.m_vel_gain_lon = gainParUp.getVelGain_lon();
        message.m_vel_gain_lat = gainParUp.getVelGain_lat();
        message.m_vel_gain_vert = gainParUp.getVelGainVert();

        message.m_lp_pitch = gainParUp.getLpPitch();
        message.m_lp_roll = gainParUp.getLpRoll();
        message.m_lp_yaw = gainParUp.getLpYaw();
        message.m_lp_vert = gainParUp.getLpVert();
        message.Acc_ctl_enable = gainParUp.getAccCtlEnable();

        message.m_damp_gain_pitch = gainParUp.getDampGainPitch();
        message.m_damp_gain_roll = gainParUp.getDampGainRoll();
        message.m_damp_gain_yaw = gainParUp.getDampGainYaw();
        // The iccid travels as the string's bytes in the platform default charset, which is UTF-8
        // on Android.
        message.iccid = bundle.getString("iccid") .getBytes();

        // The timer starts before the send, so a reply handled during the send stops it. If no
        // matching reply arrives within 5000 ms, onTimeout reports error 11.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getTcpConnectManager().sendofflineMsg(message);
    }

    /**
     * Only a TCP params event named msg_ack_en_ext_rsp ends the request. Other types or names
     * leave the state and the timer untouched, so the timeout still applies.
     */
    public void refleshState(ComponentIntent intent) {
        switch (state) {
            case IDLE:
                break;
            case LINK:

                switch (intent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":{
                        Bundle bundle = intent.getData();
                        final String name = bundle.getString("name");
                        // TextUtils.isEmpty rules out a null name before equals is called.
                        if (!TextUtils.isEmpty(name)&&name.equals("msg_ack_en_ext_rsp")) {
                            BraterixMessage message = (BraterixMessage) bundle.getSerializable("data");
                            Bundle bundleMsg = new Bundle();
                            bundleMsg.putString("name", "msg_ack_en_ext_rsp");
                            bundleMsg.putSerializable("data",message);
                            // The reply message is forwarded unchanged under the same "name" in a
                            // success event. resetState then removes the timer, so onTimeout
                            // cannot fire for this request.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_SUCCESS", bundleMsg);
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
     * A fresh BraterixParser per call keeps parser state from carrying over between payloads.
     * Returns null for an empty array or when no complete packet unpacks.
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
            // & 0xff turns the signed Java byte into 0..255, so byte -1 is passed as 255.
            receivedPacket = mParser.mavlink_parse_char(Msgbuffer[i] & 0xff);
            if (receivedPacket != null) {

                // A packet whose unpack yields null is skipped and parsing continues. Bytes after
                // the first decoded message are ignored.
                BraterixMessage braterixMessage = receivedPacket.unpack();
                if (braterixMessage != null) {
                    return braterixMessage;
                }
            }
        }
        return null;
    }

    /**
     * Reports error 11 and returns to IDLE so a retry is accepted.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_ERR", 11);
        resetState();
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        /**
         * Bound to the main looper, so onTimeout runs on the main thread whichever thread armed
         * the timer.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long duration) {
            // Cancelling first keeps at most one timeout pending for this manager.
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
