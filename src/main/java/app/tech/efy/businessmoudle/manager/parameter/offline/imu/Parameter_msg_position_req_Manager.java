/*
 * Asks for all positions over TCP and relays the reply. start checks that the manager is IDLE and
 * has an ICCID, moves to LINK, arms a 5-second watchdog and sends a msg_all_position_req_ext_ack
 * carrying the ICCID bytes. While in LINK, refleshState forwards the first
 * msg_all_pos_info_ext_rsp found in TCP parameter intents as the success event. Success, timeout
 * and bad input all go through resetState, which cancels the timer and returns to IDLE.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_all_position_req_ext_ack;
import app.tech.efy.ymodes.log.YmodeLog;

public class Parameter_msg_position_req_Manager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    private Parameter_msg_position_req_Manager.WatchDog watchDog = this.new WatchDog();
    private State state = State.IDLE;

    public Parameter_msg_position_req_Manager(BusinessModule bModule, ParameterMainManager parametermainManager1) {
        this.businessModule = bModule;
        this.parameterMainManager = parametermainManager1;
    }

    public void resetState() {
        this.watchDog.stopWatchdog();
        this.state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // A second start while one is pending gets error 7 and leaves the running request and its
        // timer in place.
        if (this.state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_POSITION_REQ_ERR", 7);
        } else if (!bundle.containsKey("iccid")) {
            // A missing ICCID gives error 3 and a reset, so nothing is sent.
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_POSITION_REQ_ERR", 3);
            this.resetState();
        } else {
            bundle.putInt("userid", Integer.valueOf(this.businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            this.state = State.LINK;
            msg_all_position_req_ext_ack cmd = new msg_all_position_req_ext_ack();
            // The ICCID string is encoded with the platform default charset.
            cmd.iccid = bundle.getString("iccid").getBytes();
            // Here the timer is armed before the send, so it counts from just before the message
            // leaves.
            this.watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            this.businessModule.getTcpConnectManager().sendofflineMsg(cmd);
        }
    }


    public void refleshState(ComponentIntent ci) {

        // Only LINK reacts to intents, so a late reply after a timeout or reset is dropped.
        switch(this.state) {
            case LINK:
                String type = ci.getType();
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":

                        Bundle intentBundle = ci.getData();
                        String msgname = intentBundle.getString("name");
                        // Other TCP parameter messages leave the request in LINK until the
                        // expected reply arrives or the watchdog fires.
                        if (!TextUtils.isEmpty(msgname) &&
                                msgname.equals("msg_all_pos_info_ext_rsp")) {

                            BraterixMessage msg = (BraterixMessage) intentBundle.getSerializable("data");
                            Bundle arrayBundle = new Bundle();
                            arrayBundle.putString("name", "msg_all_pos_info_ext_rsp");
                            arrayBundle.putSerializable("data", msg);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_POSITION_REQ_SUCCESS", arrayBundle);
                            this.resetState();
                        }

                }

        }
    }

    /**
     * Builds a new parser for each call and stops at the first packet that unpacks to a message.
     * It returns null for an empty array or when the bytes hold no full message.
     */
    private BraterixMessage handleData(byte[] bytes) {
        BraterixMessage msg = null;
        BraterixParser mParser = new BraterixParser();
        int len = bytes.length;
        if (len < 1) {
            return null;
        } else {
            for(int i = 0; i < len; ++i) {
                // The mask turns the signed byte into 0..255; for example, (byte) -128 reaches the
                // parser as 128.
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

    /**
     * Unlike the mag calibration manager, this sends error 11 without checking the state; it only
     * runs while the callback is still posted, since resetState removes it.
     */
    private void onTimeout() {
        YmodeLog.e("IMU位置请求，MQTT回报超时");
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_POSITION_REQ_ERR", 11);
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
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            public void run() {
                Parameter_msg_position_req_Manager.this.onTimeout();
            }
        };

        public WatchDog() {
        }

        private void startWatchdog(long timeout) {
            // Removing any earlier callback means a restart replaces the old timeout instead of
            // adding a second one.
            this.stopWatchdog();
            this.watchdog.postDelayed(this.watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            this.watchdog.removeCallbacks(this.watchdogCallback);
        }
    }

}
