/*
 * Performs a radio match request for a base station over the offline TCP channel and reports the
 * outcome with a manual flag. start checks for "iccid", remembers isManual, adds the signed-in
 * user's id to the caller's bundle, arms a 5-second watchdog and sends an afn_rf_match_msg with
 * the fixed module byte 0xa8 and the base serial number as payload. While in CHANGE, refleshState
 * answers an afn_ret_rf_match_msg: result 1 sends the success event and result 0 the error event,
 * each carrying the reply's data bundle plus isManual. On timeout, an error bundle with errno 11
 * and isManual is sent and BaseMainManager is reset; the reply paths reset only this manager.
 */
package app.tech.efy.businessmoudle.manager.base.offline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.base.BaseMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextcmd.afn_rf_match_msg;
import app.tech.efy.efyuav.ardupilotextdata.afn_ret_rf_match_msg;

public class BaseSetRadioIdManager {
    private BusinessModule businessModule;
    private BaseMainManager baseMainManager;
    private enum State {
        IDLE,
        CHANGE
    }

    private State state = State.IDLE;
    /**
     * Copied from start so that every outcome event can tell whether the request was manual.
     */
    private boolean isManual;


    public BaseSetRadioIdManager(BusinessModule businessModule,BaseMainManager baseMainManager) {
        this.businessModule = businessModule;
        this.baseMainManager = baseMainManager;
    }
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * baseSN
     * iccid
     * @param bundle
     */
    public void start(Bundle bundle,boolean isManual) {
        // A missing "iccid" fails at once with code 3; "baseSN" must also be present, because its
        // bytes form the payload.
        if(!bundle.containsKey("iccid")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_RADIO_ID_ERROR", 3);
            baseMainManager.resetState();
            return;
        }
        state = State.CHANGE;
        this.isManual = isManual;
        // The userId is written into the caller's own bundle, so the caller can read it after
        // start returns.
        bundle.putString("userId",businessModule.getModuleManager().getUserInTeam().getUser().getUserId());
        byte modulename = (byte)0xa8;
        afn_rf_match_msg msg =new afn_rf_match_msg(modulename,bundle.getString("baseSN").getBytes());
        // Here the message's ICCID comes from the bundle rather than from the current base item.
        msg.iccid = bundle.getString("iccid").getBytes();
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getTcpConnectManager().sendofflineMsg(msg);
    }

    public void refleshState(ComponentIntent intent) {
        switch(state) {
            case CHANGE:
                if(intent.getType().equals("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA")) {
                    Bundle intentBundle = intent.getData();
                    String msgname = intentBundle.getString("name");
                    if(!TextUtils.isEmpty(msgname) && msgname.equals("afn_ret_rf_match_msg")) {
                        BraterixMessage message = (BraterixMessage)intentBundle.getSerializable("data");
                        afn_ret_rf_match_msg msg =(afn_ret_rf_match_msg)message;
                        if(msg.result==(byte)1) {
                            // The success event carries the reply's data bundle, with its "name"
                            // and "data" entries, plus isManual.
                            Bundle bundle = intent.getData();
                            bundle.putBoolean("isManual",isManual);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_RADIO_ID_SUCCESS", bundle);
                            resetState();
                        } else if(msg.result==(byte)0) {
                            Bundle bundle = intent.getData();
                            bundle.putBoolean("isManual",isManual);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_RADIO_ID_ERROR", bundle);
                            resetState();
                        }
                    }
                }
                break;
        }
    }


    private void onTimeout() {
        Bundle bundle = new Bundle();
        bundle.putInt("errno",11);
        bundle.putBoolean("isManual",isManual);
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_RADIO_ID_ERROR", bundle);
        baseMainManager.resetState();
    }


    private WatchDog watchDog = new WatchDog();
    private class WatchDog {
        private Handler watchdog = new Handler(Looper.getMainLooper());
        /**
         * 5 000 ms, half the 10 000 ms wait used by the Qianxun, detail, reference and type
         * managers.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT =  5 * 1000L;
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
