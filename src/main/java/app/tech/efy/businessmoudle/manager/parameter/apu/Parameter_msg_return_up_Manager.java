/*
 * Carries out one exchange at a time. start requires iccid, returnAlt, returnVel and returnYaw in
 * the Bundle, adds the user id, enters LINK, arms a five-second watchdog and sends the HTTP
 * command. Only while in LINK, refleshState waits for a user-channel MQTT message named
 * msg_ack_en_ext_rsp, decodes its payload into a BraterixMessage and broadcasts it as SUCCESS. An
 * HTTP error event forwards its data as ERR, a decoding exception sends code 12 and an expired
 * watchdog sends code 11. resetState ends every path.
 */
package app.tech.efy.businessmoudle.manager.parameter.apu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.parameter.ParameterMainManager;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;

public class Parameter_msg_return_up_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    private WatchDog watchDog = new WatchDog();

    public Parameter_msg_return_up_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    private enum State {
        IDLE,
        LINK,
    }

    /**
     * IDLE admits a start; LINK marks an outstanding request and is the only state refleshState
     * acts in.
     */
    private Parameter_msg_return_up_Manager.State state = Parameter_msg_return_up_Manager.State.IDLE;

    /**
     * Callable from outside to abandon an exchange; the timer is stopped so its callback cannot
     * fire later.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = Parameter_msg_return_up_Manager.State.IDLE;
    }

    public void start(Bundle bundle) {
        // Code 7 rejects a start during LINK and leaves the pending exchange running.
        if (state != Parameter_msg_return_up_Manager.State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_UP_ERR", 7);
            return;
        }
        // All four keys must be present; if any one is missing, code 3 is reported and no command
        // is sent. Values are not checked.
        if (!bundle.containsKey("iccid") || !bundle.containsKey("returnAlt") || !bundle.containsKey("returnVel") || !bundle.containsKey("returnYaw")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_UP_ERR", 3);
            resetState();
            return;
        }
        // The user id is written into the caller's Bundle, which then goes to the HTTP command as
        // is.
        bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        // LINK is set and the timer armed before the command, so a reply delivered from within
        // that call is accepted rather than dropped, and its reset stops the timer.
        state = Parameter_msg_return_up_Manager.State.LINK;
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_return_up(bundle);
    }

    public void refleshState(ComponentIntent event) {
        switch (state) {
            // Events arriving while IDLE, including late replies after a timeout, are dropped.
            case IDLE:

                break;
            case LINK:
                switch (event.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            // Parsing the class bytes or decoding the payload may throw; every
                            // exception is reported as code 12.
                            UserChannelMessage.userChannelMessage msg = UserChannelMessage.userChannelMessage.parseFrom(event.getData().getByteArray("class"));
                            // Any other message name leaves the exchange waiting.
                            if (msg.getMessageName().equals("msg_ack_en_ext_rsp")) {
                                BraterixMessage apuMsg = handleData(msg.getMessageContext().toByteArray());
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "msg_ack_en_ext_rsp");
                                bundle.putSerializable("data", apuMsg);
                                // data holds the decoded message, or null when handleData found no
                                // complete packet.
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_UP_SUCCESS", bundle);
                                resetState();
                            }
                        } catch (Exception e) {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_UP_ERR", 12);
                            resetState();
                        }
                        break;
                    // An HTTP success does not reset; only the MQTT reply, an error or the timeout
                    // ends LINK.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_SUCCESS":
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_UP_ERR", event.getData());
                        resetState();
                        break;
                }
                break;
        }
    }

    private BraterixMessage handleData(byte[] buffer) {

        // The result stays null for an empty buffer or one that never forms a complete packet.
        BraterixMessage mBraterixMessage = null;

        BraterixParser mParser = new BraterixParser();

        int length = buffer.length;

        if (length < 1) {

            return mBraterixMessage;

        }

        for (int i = 0; i < length; i++) {

            // The 0xff mask widens each byte to an unsigned int, e.g. 0xFE held as byte -2 becomes
            // 254.
            BraterixPacket mBraterixPacket = mParser.mavlink_parse_char(buffer[i]
                    & 0xff);

            if (mBraterixPacket != null) {

                BraterixMessage message = mBraterixPacket.unpack();

                if (message != null) {


                    mBraterixMessage = message;

                    // The first unpacked message wins; bytes after it are not parsed.
                    break;

                }

            }

        }

        return mBraterixMessage;

    }

    /**
     * Called on the main thread by the watchdog; code 11 means no reply arrived within the
     * timeout.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_UP_ERR", 11);
        resetState();
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 1000 * 5;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        public WatchDog() {
        }

        private void startWatchdog(long timeout) {
            // Without this cancel, re-arming would leave an earlier timeout pending and able to
            // fire early.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);

        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

    }

}
