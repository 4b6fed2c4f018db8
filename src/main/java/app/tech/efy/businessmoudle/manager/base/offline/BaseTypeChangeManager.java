/*
 * Changes a base station's working type through one request and reply on the offline TCP channel.
 * start takes the integer "baseType", keeps it, arms a 10-second watchdog and sends it as a single
 * byte in an afn_switch_wkmode_up_ack addressed by the current base item's ICCID. While in CHANGE,
 * refleshState waits for an afn_switch_wkmode_up_rsp; state 1 saves the kept type into the base's
 * static info and sends the success event. If no such reply arrives in time, error code 11 is
 * sent, and both endings reset BaseMainManager.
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
import app.tech.efy.efyuav.ardupilotextcmd.afn_switch_wkmode_up_ack;
import app.tech.efy.efyuav.ardupilotextdata.afn_switch_wkmode_up_rsp;

public class BaseTypeChangeManager {
    private BusinessModule businessModule;
    private BaseMainManager baseMainManager;
    private enum State {
        IDLE,
        CHANGE
    }

    private State state = State.IDLE;
    /**
     * Kept as an int so the stored type matches what the caller passed, while only its low byte is
     * sent.
     */
    private int typeTmp;

    public BaseTypeChangeManager(BusinessModule businessModule,BaseMainManager baseMainManager) {
        this.businessModule = businessModule;
        this.baseMainManager = baseMainManager;
    }
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * baseType
     * @param bundle
     */
    public void start(Bundle bundle) {
        // A missing key yields error code 3 at once; otherwise getInt would quietly return 0.
        if(!bundle.containsKey("baseType")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_TYPE_CHANGE_ERR", 3);
            baseMainManager.resetState();
            return;
        }
        typeTmp = bundle.getInt("baseType");
        state = State.CHANGE;
        // The cast keeps the low eight bits: 2 stays 2, and 258 would also be sent as 2.
        afn_switch_wkmode_up_ack msg =new afn_switch_wkmode_up_ack((byte)typeTmp);
        msg.iccid = businessModule.getModuleManager().getBaseMap().getBaseItem().getIccid().getBytes();
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getTcpConnectManager().sendofflineMsg(msg);
    }

    public void refleshState(ComponentIntent intent) {
        switch(state) {
            case CHANGE:
                if(intent.getType().equals("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA")) {
                    Bundle intentBundle = intent.getData();
                    String msgname = intentBundle.getString("name");
                    if(!TextUtils.isEmpty(msgname) && msgname.equals("afn_switch_wkmode_up_rsp")) {
                        BraterixMessage message = (BraterixMessage)intentBundle.getSerializable("data");
                        afn_switch_wkmode_up_rsp msg =(afn_switch_wkmode_up_rsp)message;
                        // Only state 1 means success here, unlike the reference reply, where 0
                        // means accepted; other values wait out the timer.
                        if(msg.state==1) {
                            businessModule.getModuleManager().getBaseMap().getBaseItem().getBaseStaticInfo().setType(typeTmp);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_TYPE_CHANGE_SUCCESS");
                            // Stopping this watchdog first means onTimeout cannot report an error
                            // after the success event.
                            resetState();
                            baseMainManager.resetState();
                        }
                    }
                }
                break;
        }
    }


    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_TYPE_CHANGE_ERR", 11);
        baseMainManager.resetState();
    }


    private WatchDog watchDog = new WatchDog();
    private class WatchDog {
        private Handler watchdog = new Handler(Looper.getMainLooper());
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT =  10 * 1000L;
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        /**
         * Each start restarts the countdown rather than adding a second callback.
         */
        private void startWatchdog(long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
