/*
 * Runs one frequency-matching exchange with a device at a time over the offline TCP link.
 * start(Bundle) saves the request and calls start(byte, byte[]). That method claims the session by
 * moving state from IDLE to CHANGE, sends an AFN_RF_MATCH and arms a 4-second watchdog on the main
 * looper. refleshState ends the session when a match reply arrives, emitting a success or error
 * event and resetting. onTimeout resends the saved request until the attempt count runs out, then
 * emits a timeout event.
 */
package app.tech.efy.businessmoudle.midtool.manager.frequency;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.offline.AFN_RET_RF_MATCH;
import app.tech.efy.efyuav.offline.AFN_RF_MATCH;

import java.util.concurrent.atomic.AtomicInteger;

public class FrequenceChangeManager {
    private static final int IDLE = 0;
    private static final int CHANGE = 1;
    private BusinessModule businessModule;
    private WatchDog watchDog = new WatchDog();
    /**
     * Counts the requests sent in the current session. Only resetState sets it back to zero, so
     * each retry adds to it.
     */
    private int freQuenceTimes = 0;
    /**
     * Holds the last request bundle so onTimeout can resend it. It is null after a reset.
     */
    Bundle mBundle = null;


    /**
     * Holds IDLE or CHANGE. The compareAndSet in start lets only one caller open a session; any
     * other caller gets the error event.
     */
    private AtomicInteger state = new AtomicInteger();

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 4000L;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long tiemeOut) {
            // Cancelling first leaves at most one pending timeout, so a retry's timer replaces the
            // old one instead of firing twice.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, tiemeOut);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }


    public FrequenceChangeManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
    }

    public void resetState() {
        watchDog.stopWatchdog();
        state.set(IDLE);
        mBundle=null;
        freQuenceTimes = 0;
    }

    public void start(Bundle bundle) {
        Log.i("TOPP", "开始对频");
        mBundle=bundle;
        byte deviceNode = bundle.getByte("deviceNode");
        byte[] radioId = bundle.getByteArray("radioId");
        // A missing radio ID falls back to a 20-byte zero array, so the message is still built and
        // sent.
        if (radioId == null)
            radioId = new byte[20];
        start(deviceNode, radioId);
    }

    public void start(byte deviceNode, byte[] radioId) {
        if (state.compareAndSet(IDLE, CHANGE)) {
            AFN_RF_MATCH msg = new AFN_RF_MATCH(deviceNode);
            msg.Modul_Name = (byte) 0xa9;
            msg.RF_ID = radioId;
            businessModule.getTcpConnectManager().sendofflineMsg(msg);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            freQuenceTimes++;
        } else {
            Log.i("", "对频资源忙");
            sendEventFrequenceFailed();
        }
    }

    public void refleshState(ComponentIntent compinentIntent) {
        // Replies are ignored while IDLE, so an answer that arrives after a reset does nothing.
        switch (state.get()) {
            case IDLE:
                break;
            case CHANGE: {
                switch (compinentIntent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_FREQUENCE":
                        AFN_RET_RF_MATCH rfMatch = (AFN_RET_RF_MATCH) compinentIntent.getData().getSerializable("data");
                        if (rfMatch.res == 1) {
                            Log.i("TOPP", "对频成功");
                            sendEventFrequenceSuccess();
                        } else {
                            Log.i("TOPP", "对频失败");
                            sendEventFrequenceFailed();
                        }
                        resetState();
                        break;
                    default:
                        break;
                }
            }
        }
    }


    /**
     * When the session starts from a Bundle, the count is 1 after the first send. Timeouts at
     * counts 1, 2 and 3 each resend, raising it to 4, and the next timeout reports failure, so up
     * to four requests go out.
     */
    private void onTimeout() {
        Log.i("TOPP", "对频超时");
        // Retry with the last request while attempts remain, otherwise report a timeout
        if(freQuenceTimes<=3)
        {
            if(mBundle!=null)
            {
                // State must go back to IDLE first. Otherwise the compareAndSet in start fails and
                // reports busy instead of resending.
                state.set(IDLE);
                start(mBundle);
            }
            else
            {
                sendEventFrequenceException();
                resetState();
            }
        }
        else
        {
            sendEventFrequenceException();
            resetState();
        }



    }

    private void sendEventFrequenceSuccess() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_SUCCESS");
    }

    private void sendEventFrequenceFailed() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_ERR");
    }

    private void sendEventFrequenceException() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_TIMEOUT");
    }


}
