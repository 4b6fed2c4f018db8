/*
 * Runs one servo-enable request at a time over the offline TCP link and reports its outcome as
 * events. start checks that no request is pending and that an iccid was given, builds a
 * msg_modeset_servo_ext_ack with state 2, arms a 5-second watchdog and sends the message.
 * refleshState must be fed the incoming component events. While a request is pending, a TCP params
 * event named msg_ack_en_ext_rsp is forwarded as the success event and ends the request. The state
 * field and the watchdog are shared, so whichever comes first, reply or timeout, resets both and
 * the other is then ignored.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_modeset_servo_ext_ack;
import app.tech.efy.ymodes.log.YmodeLog;

public class ParameterEnableSerManager {

    /**
     * 空闲态、等待回复态
     */
    private enum State {
        IDLE,
        LINK
    }

    private BusinessModule businessModule;

    private WatchDog watchDog = new WatchDog();

    /**
     * IDLE while no request is outstanding; LINK from a successful start until the matching reply,
     * a timeout or resetState. Only start moves it to LINK.
     */
    private State state = State.IDLE;
    private ParameterMainManager parameterMainManager;


    public ParameterEnableSerManager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * Cancels any pending timeout before going IDLE, so a stale timer cannot later report code 11
     * for a request that has already ended. Called while idle, it only sets IDLE again.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // A second start while one is pending is refused with code 7 and leaves the pending
        // request and its timer untouched.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_ERR", 7);
            return;
        }
        if (!bundle.containsKey("iccid")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_ERR", 3);
            resetState();
            return;
        }
        // Writes into the caller's bundle: state is fixed at 2 whatever the caller set, and userid
        // is added. The message below reads state back from the bundle.
        bundle.putByte("state", (byte) 2);
        bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        // Set only after both checks pass, so a rejected start leaves the manager IDLE.
        state = State.LINK;
        YmodeLog.e("舵机使能，开始");
        msg_modeset_servo_ext_ack msg = new msg_modeset_servo_ext_ack(bundle.getByte("state"));


        // The iccid is sent as the string's bytes in the platform default charset.
        msg.iccid = bundle.getString("iccid").getBytes();
        // Armed before the send, so a reply handled during the send clears it too. If no reply
        // clears it within 5000 ms, onTimeout reports code 11.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getTcpConnectManager().sendofflineMsg(msg);
    }

    public void refleshState(ComponentIntent data) {
        String action = data.getType();
        // Events arriving while IDLE fall through to default and are dropped, including a late
        // reply after a timeout.
        switch (state) {
            case LINK:
                switch (action) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle bundle = data.getData();
                        String name = bundle.getString("name");
                        // Any other name, or an empty one, leaves the request pending and the
                        // watchdog running.
                        if (!TextUtils.isEmpty(name) && name.equals("msg_ack_en_ext_rsp")) {
                            BraterixMessage message = (BraterixMessage) bundle.getSerializable("data");
                            // The success event carries a fresh bundle holding only the name and
                            // the reply message, not the rest of the incoming bundle.
                            Bundle buffer = new Bundle();
                            buffer.putString("name", "msg_ack_en_ext_rsp");
                            buffer.putSerializable("data", message);

                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_SUCCESS", buffer);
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
     * Runs on the main thread through the watchdog handler, reports code 11 and returns to IDLE so
     * a new start is accepted.
     */
    private void onTimeout() {
        YmodeLog.e("舵机使能，超时失败");
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_ERR", 11);
        resetState();
    }


    /**
     * One-shot timer on a Handler bound to the main looper. The same Runnable instance is used for
     * posting and removing, which is what lets stopWatchdog cancel it.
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
            // Clears any earlier post so at most one timeout is pending; for example, arming at
            // t=0 fires onTimeout at about t=5000 ms.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
