/*
 * Sends a msg_gyr_cali_com_ext_ack request for an iccid over the offline TCP channel and reports
 * the result as GYR_ACC_COM success or error events. start moves the manager from IDLE to LINK and
 * arms a watchdog. refleshState ends the request on a msg_ack_en_ext_rsp reply, and onTimeout ends
 * it with code 11. There is no retry, so each request is sent once. resetState cancels the
 * watchdog and returns to IDLE on every exit.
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
import app.tech.efy.efyuav.ardupilotextcmd.msg_gyr_cali_com_ext_ack;

public class Parameter_msg_gyr_cali_com_Manager {
    private Parameter_msg_gyr_cali_com_Manager.WatchDog watchDog = new Parameter_msg_gyr_cali_com_Manager.WatchDog();

    private enum State {
        IDLE,
        LINK
    }
    private Parameter_msg_gyr_cali_com_Manager.State state = Parameter_msg_gyr_cali_com_Manager.State.IDLE;

    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;

    public Parameter_msg_gyr_cali_com_Manager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    public void resetState() {
        watchDog.stopWatchdog();
        state = Parameter_msg_gyr_cali_com_Manager.State.IDLE;
    }

    public void start(Bundle bundle) {
        // Code 7 is sent while a request is pending, and the pending request is left running.
        if (state != Parameter_msg_gyr_cali_com_Manager.State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_COM_ERR", 7);
        } else {
            // The iccid value must be a non-null String, because containsKey does not check the
            // value.
            if (bundle.containsKey("iccid")) {
                bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
                // Set before the send so that a reply handled by refleshState is not dropped as it
                // would be in IDLE.
                state = Parameter_msg_gyr_cali_com_Manager.State.LINK;
                msg_gyr_cali_com_ext_ack msg_tmp=new msg_gyr_cali_com_ext_ack();
                msg_tmp.iccid=bundle.getString("iccid").getBytes();
                // There is one 5000 ms window: no matching reply within it means code 11 and a
                // return to IDLE.
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                businessModule.getTcpConnectManager().sendofflineMsg(msg_tmp);
            } else {
                // A missing iccid is reported with code 3.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_COM_ERR", 3);
                resetState();
            }
        }
    }

    public void refleshState(ComponentIntent componentIntent) {
        switch (state) {
            case IDLE:
                break;
            case LINK:
                // In LINK, only the TCP params-data event named msg_ack_en_ext_rsp counts.
                // Anything else is ignored, and the timeout stays armed.
                switch (componentIntent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle bundle = componentIntent.getData();
                        String name = bundle.getString("name");
                        if (!TextUtils.isEmpty(name) && name.equals("msg_ack_en_ext_rsp")) {
                            BraterixMessage message = (BraterixMessage) bundle.getSerializable("data");
                            Bundle bundle_tmp=new Bundle();
                            bundle_tmp.putString("name", "msg_ack_en_ext_rsp");
                            bundle_tmp.putSerializable("data", message);
                            // A fresh bundle carries the name and the reply message to the success
                            // event, and resetState then cancels the timeout.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_COM_SUCCESS", bundle_tmp);
                            resetState();
                        }
                        break;
                }
                break;
        }

    }

    private class WatchDog {
        /**
         * The timeout runs on the main thread because the handler uses the main looper.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        public final static long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000L;
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long delay) {
            // Stopping before posting means at most one timeout is pending.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, delay);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

    }

    /**
     * Returns the first message unpacked from the bytes by a fresh parser, or null if the buffer
     * is empty or no packet unpacks.
     */
    private BraterixMessage handleData(byte[] buffer) {
        BraterixParser mParser= new BraterixParser();
        BraterixMessage msg = null;
        int recBytes = buffer.length;
        int i = 0;
        if(recBytes < 1) {
           return  msg;
        }

        for (i = 0; i < recBytes; i ++) {
            // Masking gives the parser an unsigned value; for example, byte -2 becomes 254.
            BraterixPacket pPacket = mParser.mavlink_parse_char(buffer[i] & 0xFF);
            if (pPacket != null) {
                msg = pPacket.unpack();
                if(msg==null){
                    continue;
                }
                return msg;
             }
            }
        return  msg;
        }

    private void onTimeout() {
        // There is no resend here: the first timeout is final.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_COM_ERR",11);
        resetState();
    }

}
