/*
 * Runs one SN request at a time over the offline channel. start moves the state from IDLE to
 * CHANGE, sends the request and arms a 10-second watchdog. A reply that arrives while in CHANGE is
 * turned into a string and broadcast as success, and a timeout broadcasts a timeout event. Both
 * paths reset to IDLE, and a start made while a request is pending is refused with a failure
 * event.
 */
package app.tech.efy.businessmoudle.update.note.manager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.ardupilotextcmd.msg_afn_rsq_sn_ext_rsq;
import app.tech.efy.efyuav.ardupilotextcmd.msg_afn_set_sn_ext_ack;

import java.util.concurrent.atomic.AtomicInteger;

public class OfflineGetSnManager {
    private static final int CHANGE = 2;
    private static final int IDLE = 0;

    private WatchDog watchDog = new WatchDog();

    /**
     * Starts at 0, the IDLE value.
     */
    private AtomicInteger state = new AtomicInteger();
    private BusinessModule businessModule;


    public OfflineGetSnManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
    }

    public void resetState(){
        // Stopping the watchdog first keeps a pending timeout from firing after a reply has
        // already been handled.
        watchDog.stopWatchdog();
        state.set(IDLE);
    }

    public void start(Bundle bundle){
        // Bundle.getByte returns 0 when the key is absent, so a missing node still sends a request
        // for node 0.
        byte deviceNode = bundle.getByte("deviceNode");
        start(deviceNode);
    }

    public void start(byte deviceNode){
        if(state.compareAndSet(IDLE,CHANGE)){
            msg_afn_set_sn_ext_ack msg = new msg_afn_set_sn_ext_ack(deviceNode);
            businessModule.getTcpConnectManager().sendofflineSnMsg(msg);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
        else {
            // The busy path sends no message and leaves the pending request's watchdog running.
            Log.i("","获取SN号资源忙");
            sendEventSnFailed();
        }
    }

    public void refleshState(ComponentIntent intent){
        // Events are ignored outside CHANGE, so a reply arriving after a timeout or reset is
        // dropped.
        switch (state.get()){
            case CHANGE:
                String type = intent.getType();
                switch (type){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_SN":
                        Log.i("TOPP","获取SN号成功");
                        Bundle res = new Bundle();
                        msg_afn_rsq_sn_ext_rsq msg = (msg_afn_rsq_sn_ext_rsq) intent.getData().getSerializable("data");
                        char [] tmp = new char[20];
                        for (int i=0;i!=20;i++){
                            tmp[i] = (char) (msg.iccid[i]&0xff);
                        }
                        res.putString("sn",String.valueOf(tmp));
                        Log.e("TODD","SN Received:" + String.valueOf(tmp));
                        sendEventSnSuccess(res);
                        // Frees the manager for the next start and cancels the timeout.
                        resetState();
                        break;
                }
                break;
        }
    }


    private void onTimeout(){
        // Runs on the main thread through the watchdog Handler.
        Log.i("TOPP","获取SN号超时");
        sendEventSnException();
        resetState();
    }

    private void sendEventSnSuccess(Bundle bundle){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_SUCCESS",bundle);
    }

    private void sendEventSnFailed(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_ERR");
    }
    private void sendEventSnException(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TIMEOUT");
    }


    private class WatchDog {

        /**
         * 10 * 1000 = 10000 ms.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT= 10 *1000;
        private Handler watchdog= new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback= new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };
        public WatchDog() {
        }
        /** Start watchdog. */
        private void startWatchdog(long time) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }
        /** Stop watchdog. */
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);

        }
    }
}
