/*
 * Links a case to a base station by sending a radio match request over the offline TCP channel and
 * reporting the result with a manual flag. start requires "iccid", records isManual, adds the user
 * id to the caller's bundle, arms a 5-second watchdog and sends an afn_rf_match_msg. That message
 * takes its module byte from the bundle, uses the bundle's iccid as payload and is addressed to
 * the current base item's ICCID. While in LINK, refleshState turns an afn_ret_rf_match_msg result
 * of 1 into the success event and 0 into the error event. The reply and timeout paths reset only
 * this manager; only the missing-iccid path resets BaseMainManager.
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

public class CaseLinkToBaseManager {
    private BusinessModule businessModule;
    private BaseMainManager baseMainManager;
    private enum State {
        IDLE,
        LINK
    }

    private State state = State.IDLE;

    /**
     * Saved at start so that the success, error and timeout events all carry it.
     */
    private boolean isManual;

    public CaseLinkToBaseManager(BusinessModule businessModule,BaseMainManager baseMainManager) {
        this.businessModule = businessModule;
        this.baseMainManager = baseMainManager;
    }
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * iccid
     * module
     * @param bundle
     */
    public void start(Bundle bundle,boolean isManual) {
        if(!bundle.containsKey("iccid")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_CASE_LINK_BASE_ERR", 3);
            baseMainManager.resetState();
            return;
        }
        state = State.LINK;
        this.isManual = isManual;
        bundle.putString("userId",businessModule.getModuleManager().getUserInTeam().getUser().getUserId());
        // Bundle.getByte returns 0 when "module" is absent, so 0 is then sent as the module byte.
        byte modulename = bundle.getByte("module");
        // The bundle's iccid is the payload, while the message's address comes from the current
        // base item.
        afn_rf_match_msg msg =new afn_rf_match_msg(modulename,bundle.getString("iccid").getBytes());
        msg.iccid = businessModule.getModuleManager().getBaseMap().getBaseItem().getIccid().getBytes();
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getTcpConnectManager().sendofflineMsg(msg);
    }

    public void refleshState(ComponentIntent intent) {
        switch(state) {
            // Both this class and BaseSetRadioIdManager react to afn_ret_rf_match_msg; this one
            // handles it only while in LINK.
            case LINK:
                if(intent.getType().equals("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA")) {
                    Bundle intentBundle = intent.getData();
                    String msgname = intentBundle.getString("name");
                    if(!TextUtils.isEmpty(msgname) && msgname.equals("afn_ret_rf_match_msg")) {
                        BraterixMessage message = (BraterixMessage)intentBundle.getSerializable("data");
                        afn_ret_rf_match_msg msg =(afn_ret_rf_match_msg)message;
                        if(msg.result==(byte)1) {
                            Bundle bundle = intent.getData();
                            bundle.putBoolean("isManual",isManual);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_CASE_LINK_BASE_SUCCESS", bundle);
                            resetState();
                        } else if(msg.result==(byte)0) {
                            // The error event gets a fresh bundle holding only isManual, whereas
                            // the success event forwards the reply's data bundle.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isManual",isManual);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_CASE_LINK_BASE_ERR", bundle);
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
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_CASE_LINK_BASE_ERR", bundle);
        // A timeout returns this manager to IDLE but leaves BaseMainManager untouched.
        resetState();
    }


    private WatchDog watchDog = new WatchDog();
    private class WatchDog {
        private Handler watchdog = new Handler(Looper.getMainLooper());
        /**
         * 5 000 ms pass before the timeout error is sent.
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
