/*
 * Switches a base station's Qianxun setting through one request and reply over the offline TCP
 * channel. start checks the caller's bundle, records the wanted on/off value, arms a watchdog and
 * sends an afn_rtcm_source_msg addressed by the current base item's ICCID. refleshState receives
 * incoming component events and, while a change is pending, waits for the matching
 * afn_ret_rtcm_source_msg reply. A result of 1 writes the value into the base's static info and
 * reports success. If no accepted reply arrives within the watchdog period, an error event with
 * code 11 is sent instead, and either outcome hands control back to BaseMainManager through its
 * resetState.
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
import app.tech.efy.efyuav.ardupilotextcmd.afn_rtcm_source_msg;
import app.tech.efy.efyuav.ardupilotextdata.afn_ret_rtcm_source_msg;

public class BaseChangeQianxunManager {
    private BusinessModule businessModule;
    private BaseMainManager baseMainManager;
    /**
     * IDLE ignores every event; CHANGE means a request is outstanding and replies are examined.
     */
    private enum State {
        IDLE,
        CHANGE
    }

    private State state = State.IDLE;
    /**
     * The wanted setting is kept between start and the reply, so the success path stores the same
     * value that was sent.
     */
    private boolean statusTmp;


    public BaseChangeQianxunManager(BusinessModule businessModule,BaseMainManager baseMainManager) {
        this.businessModule = businessModule;
        this.baseMainManager = baseMainManager;
    }
    /**
     * Stops any pending timeout before returning to IDLE, so the timer cannot fire for a finished
     * exchange.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * status 0,1 可以接受千寻差分
     * @param bundle
     */
    public void start(Bundle bundle) {
        // Without "status" the request is rejected at once with error code 3 and no message is
        // sent.
        if(!bundle.containsKey("status")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_QIANXUN_ERROR", 3);
            baseMainManager.resetState();
            return;
        }
        state = State.CHANGE;
        statusTmp = bundle.getBoolean("status");
        // The boolean travels as one byte: true becomes 1 and false becomes 0.
        afn_rtcm_source_msg msg =new afn_rtcm_source_msg((byte) (statusTmp?1:0));
        msg.iccid = businessModule.getModuleManager().getBaseMap().getBaseItem().getIccid().getBytes();
        // The timer is armed before the send, so a reply handled right away still finds a timer to
        // cancel.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getTcpConnectManager().sendofflineMsg(msg);
    }

    public void refleshState(ComponentIntent intent) {
        switch(state) {
            case CHANGE:
                if(intent.getType().equals("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA")) {
                    Bundle intentBundle = intent.getData();
                    String msgname = intentBundle.getString("name");
                    if(!TextUtils.isEmpty(msgname) && msgname.equals("afn_ret_rtcm_source_msg")) {
                        BraterixMessage message = (BraterixMessage)intentBundle.getSerializable("data");
                        afn_ret_rtcm_source_msg msg =(afn_ret_rtcm_source_msg)message;
                        // Only result 1 counts; any other value is ignored here, and the exchange
                        // ends through the watchdog timeout.
                        if(msg.result==1) {
                            businessModule.getModuleManager().getBaseMap().getBaseItem().getBaseStaticInfo().setIsQianxun(statusTmp?1:0);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_QIANXUN_SUCCESS");
                            // This manager's own reset stops the timer, so onTimeout cannot also
                            // report an error after the success event.
                            resetState();
                            baseMainManager.resetState();
                        }
                    }
                }
                break;
        }
    }


    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_QIANXUN_ERROR", 11);
        baseMainManager.resetState();
    }


    /**
     * There is one watchdog per manager, and its Handler posts to the main looper, so onTimeout
     * runs on the main thread.
     */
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

        private void startWatchdog(long timeout) {
            // Removing the earlier callback first keeps at most one timeout pending; a second
            // start restarts the 10 000 ms count instead of adding another timer.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
