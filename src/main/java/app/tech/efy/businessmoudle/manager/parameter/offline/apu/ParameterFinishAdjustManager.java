/*
 * Sends one finish-adjust request at a time to the offline TCP link and waits up to 5 seconds for
 * a reply. The request carries the CH_Max, CH_Mid and CH_Min values supplied by the caller, plus
 * the iccid. start validates the bundle, converts each MidMaxMinUp item into a Gcs_extr_item of a
 * msg_gcs_mid_max_up_ext_ack, arms the watchdog and sends. refleshState, fed with incoming
 * component events, turns a reply named msg_ack_en_ext_rsp into the success event, while the
 * watchdog turns silence into error code 11. Both paths end in resetState, and the state field
 * keeps a second start from overlapping the first.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_gcs_mid_max_up_ext_ack;
import app.tech.efy.httpmoduleutils.module.parameter.MidMaxMinUp;

import java.util.ArrayList;
import java.util.List;

public class ParameterFinishAdjustManager {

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
     * IDLE between requests; LINK from start until the reply, a timeout or resetState.
     */
    private State state = State.IDLE;
    private ParameterMainManager parameterMainManager;


    public ParameterFinishAdjustManager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * Stopping the watchdog first prevents a pending timeout from firing after the request has
     * ended.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // Code 7 rejects an overlapping start without touching the request already pending.
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FINISH_ADJUST_ERR", 7);
            return;
        }
        // Without midMaxMinUp or iccid nothing is sent and code 3 is reported.
        if (!bundle.containsKey("midMaxMinUp") || bundle.getString("iccid") == null) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FINISH_ADJUST_ERR", 3);
            resetState();
            return;
        }
        // Reached only after validation, so rejected starts never enter LINK.
        state = State.LINK;
        msg_gcs_mid_max_up_ext_ack msg = new msg_gcs_mid_max_up_ext_ack();
        // The caller's MidMaxMinUp object has its userid overwritten with the logged-in user's id.
        // The object itself is not attached to the message; only its list items are copied.
        MidMaxMinUp midMaxMinUp = (MidMaxMinUp) bundle.getSerializable("midMaxMinUp");
        midMaxMinUp.setUserid(Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        List<msg_gcs_mid_max_up_ext_ack.Gcs_extr_item> arrayList = new ArrayList<>();
        // Items are copied in list order, one Gcs_extr_item per entry, so an empty list yields a
        // message with an empty item list. Each item is created with msg.new because Gcs_extr_item
        // is an inner class bound to this message instance.
        for (MidMaxMinUp.MidMaxMinUpItem midMax : midMaxMinUp.getList()) {
            msg_gcs_mid_max_up_ext_ack.Gcs_extr_item item = msg.new Gcs_extr_item();
            item.CH_Max = midMax.getCH_Max();
            item.CH_Mid = midMax.getCH_Mid();
            item.CH_Min = midMax.getCH_Min();
            arrayList.add(item);
        }
        msg.item = arrayList;
        // The iccid bytes use the platform default charset.
        msg.iccid = bundle.getString("iccid").getBytes();
        // Armed before the send, so a reply handled during the send clears it too. If no reply
        // clears it within 5000 ms, onTimeout reports code 11.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getTcpConnectManager().sendofflineMsg(msg);
    }

    public void refleshState(ComponentIntent data) {
        String action = data.getType();
        // While IDLE every event is ignored, including a reply that arrives after a timeout.
        switch (state) {
            case LINK:
                switch (action) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle bundle = data.getData();
                        String name = bundle.getString("name");
                        // The reply is matched by name only. Events with other names leave the
                        // request and its timer in place.
                        if (!TextUtils.isEmpty(name) && name.equals("msg_ack_en_ext_rsp")) {
                            BraterixMessage message = (BraterixMessage) bundle.getSerializable("data");
                            // The success bundle is rebuilt with just the name and the reply
                            // message.
                            Bundle buffer = new Bundle();
                            buffer.putString("name", "msg_ack_en_ext_rsp");
                            buffer.putSerializable("data", message);

                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FINISH_ADJUST_SUCCESS", buffer);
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
     * Called from the main-looper handler 5000 ms after arming if nothing reset the state. It
     * reports code 11 and frees the manager for the next start.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FINISH_ADJUST_ERR", 11);
        resetState();
    }


    /**
     * Timer tied to the main looper. Start and stop act on the same Runnable, so removeCallbacks
     * can find it.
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
            // Removing first keeps a single pending timeout, so re-arming restarts the 5000 ms
            // window instead of adding a second one.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
