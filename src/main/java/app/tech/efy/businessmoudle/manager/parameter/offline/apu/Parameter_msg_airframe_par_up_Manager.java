/*
 * Uploads airframe settings, taken from an AirframeParUp object in the caller's bundle, for one
 * device over the offline TCP link, and reports the result as an event. start validates the
 * bundle, stamps the current user id on the object, converts each user type into an
 * m_Copter_parameter and sends the combined message while entering LINK with a five-second
 * watchdog. refleshState ends the exchange when TCP parameter data named msg_ack_en_ext_rsp
 * arrives. A timeout or resetState also returns the manager to IDLE, so only one upload is
 * outstanding at a time.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_airframe_par_up_ext_ack;
import app.tech.efy.efyuav.object.m_Copter_parameter;
import app.tech.efy.httpmoduleutils.module.parameter.AirframeParUp;

import java.util.ArrayList;
import java.util.List;

/**
 * 机型上传
 */
public class Parameter_msg_airframe_par_up_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    /**
     * Holds the one timeout callback for this manager, which start and resetState cancel.
     */
    private WatchDog watchDog = new WatchDog();
    /**
     * LINK marks an upload sent and still waiting for its acknowledgement or timeout.
     */
    private State state = State.IDLE;

    public Parameter_msg_airframe_par_up_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * Callable in any state; cancelling a timer that is not queued does nothing.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // Starting again during LINK gives code 7 and leaves the pending upload and its timer
        // untouched.
        if (!(state == State.IDLE)) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR", 7);
            return;
        } else if (!bundle.containsKey("airframeParUp") || bundle.getString("iccid") == null) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR", 3);
            resetState();
            return;
        }
        // setUserId changes this deserialized object, and the changed object is stored back into
        // the caller's bundle under the same key.
        AirframeParUp mAirframeParUp = (AirframeParUp) bundle.getSerializable("airframeParUp");
        mAirframeParUp.setUserId(Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        bundle.putSerializable("airframeParUp", mAirframeParUp);

        // State changes before the message is built and sent, so a reply processed right after
        // sending is matched.
        state = State.LINK;
        List<m_Copter_parameter> parameterslist = new ArrayList<>();

        // Each UserType becomes one m_Copter_parameter, in list order, from its pit, rol, ele and
        // rud values; two user types give a two-entry list, and an empty list gives none.
        for(AirframeParUp.UserType userType:mAirframeParUp.getUserTypeList()){
            parameterslist.add(new m_Copter_parameter(userType.getM_pit_i(),userType.getM_rol_i(),userType.getM_ele_i(),userType.getM_rud_i()));
        }

        // The message pairs getAirframe_par_up() with the converted list; the iccid bytes, in the
        // platform default charset, are set afterwards.
        msg_airframe_par_up_ext_ack msgAirframeParUpExtAck = new msg_airframe_par_up_ext_ack(mAirframeParUp.getAirframe_par_up(),parameterslist);
        msgAirframeParUpExtAck.iccid = bundle.getString("iccid").getBytes();
        // Armed before sending so that a resetState during or just after the send cancels this
        // timer.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getTcpConnectManager().sendofflineMsg(msgAirframeParUpExtAck);
    }

    /**
     * Only LINK reacts; anything arriving while IDLE, including a late acknowledgement, is
     * dropped.
     */
    public void refleshState(ComponentIntent componentIntent) {
        switch (state) {
            case LINK:
                String action = componentIntent.getType();
                switch (action) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle data = componentIntent.getData();
                        String name = data.getString("name");
                        // Other names are ignored and the timeout keeps running.
                        if (!TextUtils.isEmpty(name)) {
                            if (name.equals("msg_ack_en_ext_rsp")) {
                                // The acknowledgement is forwarded unchanged as "data" in the
                                // success event.
                                BraterixMessage braterixMessage = (BraterixMessage) data.getSerializable("data");
                                Bundle event = new Bundle();
                                event.putString("name", "msg_ack_en_ext_rsp");
                                event.putSerializable("data", braterixMessage);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_SUCCESS", event);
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
     * Runs on the main thread when no acknowledgement came in five seconds; it sends code 11 and
     * returns to IDLE.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR", 11);
        resetState();
    }

    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5 * 1000L;
        /**
         * The main-looper Handler makes the timeout run on the UI thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());

        private void startWatchdog(long timeout) {
            // An earlier posting is removed first, so only one timeout is ever queued here.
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
