/*
 * Brings up the relay TCP link, then pairs frequencies before marking RTCM busy, using four
 * states: IDLE, CONNECT, FREQUENCE and WORKING. startUav stores the caller's bundle and then
 * either starts a TCP connect or, when the connect manager's state is non-zero, starts pairing at
 * once; refleshState advances on success events from the component bus. Pairing sends the
 * frequence change manager a bundle holding a device node byte and a 20-byte radio id. One
 * 12-second watchdog covers both the connect and the pairing step, and failures and timeouts send
 * an offline error code and return to IDLE.
 */
package app.tech.efy.businessmoudle.midtool.step;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.midtool.manager.rtcmstate.RtcmStateManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.io.UnsupportedEncodingException;

public class MidRtcmConnect
{
    /**
     * FREQUENCE sits between the TCP connect and WORKING; pairing result events are acted on only
     * in that state.
     */
    private enum State{
        IDLE,//空闲
        CONNECT,//连接
        FREQUENCE,//对频
        WORKING//工作中
    }
    private WatchDog watchDog = new WatchDog();
    private BusinessModule businessModule;
    private State state = State.IDLE;
    /**
     * Reused across attempts; each pairing overwrites both of its keys before start is called.
     */
    private Bundle bundleTmp = new Bundle();
    /**
     * Holds the bundle from the latest startUav call; refleshState reads it when the TCP success
     * event arrives, so it must be set before the connect completes.
     */
    private Bundle parameter = new Bundle();
    public MidRtcmConnect(BusinessModule businessModule)
    {
        this.businessModule = businessModule;
    }
    public void resetState()
    {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }
    public void startUav(Bundle data)
    {
        // Stored even when the request is otherwise ignored, so a later success event uses the
        // newest bundle.
        parameter = data;
        // A state of 0 starts a connect only from IDLE; in any other state the call only replaces
        // parameter.
        if(businessModule.getMidChangeManager().getOfflineConnectManager().getState().get() == 0) {
            if (state == State.IDLE) {
                state = State.CONNECT;
                businessModule.getMidChangeManager().getOfflineConnectManager().connectTcp();
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            }
        }
        else {
            // A non-zero connect-manager state starts pairing right away, from any current state,
            // mirroring the success branch in refleshState.
            Log.e("TOPP", "中继TCP连接成功！！！！");
            state = State.FREQUENCE;
            bundleTmp.putByte("deviceNode", (byte) 0xAD);
            String sn = null;
            // Online, the radio id comes from the base map's serial item; otherwise it comes from
            // the caller's "radioId" string, which may be absent.
            if(businessModule.getModuleManager().isOnLine()== true)
                sn = businessModule.getModuleManager().getBaseMap().getBaseSnItem().getRadioId();
            else
                sn = parameter.getString("radioId");
            // Without a radio id pairing cannot start, so code 25 is sent and resetState also
            // cancels any running watchdog.
            if(sn == null)
            {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 25);
                resetState();
            }
            else {
                byte[] target = null;
                try {
                    // The ASCII bytes must number exactly 20. A 20-character id passes through
                    // unchanged, while a 19- or 21-character id becomes 20 zero bytes and pairing
                    // still starts.
                    target = sn.getBytes("US-ASCII");
                    if(target.length != 20)//长度不对
                        target = new byte[20];
                } catch (UnsupportedEncodingException e) {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 25);
                    resetState();
                    return;
                }
                bundleTmp.putByteArray("radioId",target);
                businessModule.getMidChangeManager().getFrequenceChangeManager().start(bundleTmp);
                // Re-arming replaces any connect countdown with a fresh 12-second pairing
                // countdown.
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            }
        }
    }
    public void refleshState(ComponentIntent componentIntent)
    {
        String event = componentIntent.getType();
        // Close is handled ahead of the switch in any state; after resetState the switch falls
        // into IDLE, so no error event is sent.
        if("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_CLOSE".equals(event))
        {
            Log.e("TOPP", "中继TCP连接關閉！！！！");
            resetState();
        }
        switch (state) {
            case IDLE://IDLE状态，不处理事件
                break;
            case CONNECT://tcp连接中
                switch (event) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS":
                        Log.e("TOPP", "中继TCP连接成功！！！！");
                        // Same pairing setup as the non-zero branch of startUav; the two copies
                        // must be changed together.
                        state = State.FREQUENCE;
                        bundleTmp.putByte("deviceNode", (byte) 0xAD);
                        String sn = null;
                        if(businessModule.getModuleManager().isOnLine() == true)
                            sn = businessModule.getModuleManager().getBaseMap().getBaseSnItem().getRadioId();
                        else
                            sn = parameter.getString("radioId");
                        if(sn == null)
                        {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 25);
                            resetState();
                        }
                        else {
                            byte[] target = null;
                            try {
                                target = sn.getBytes("US-ASCII");
                                // Here any exception sends code 25, and break leaves the inner
                                // switch so pairing never starts.
                                if(target.length != 20)//长度不对
                                    target = new byte[20];
                            } catch (Exception e) {
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 25);
                                resetState();
                                break;
                            }
                            bundleTmp.putByteArray("radioId",target);
                            businessModule.getMidChangeManager().getFrequenceChangeManager().start(bundleTmp);
                            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                        }
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION":
                        Log.e("TOPP", "中继TCP连接异常！！！！");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 24);
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR":
                        Log.e("TOPP", "中继TCP连接失败！！！！");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 22);
                        resetState();
                        break;
                }
                break;
            case FREQUENCE://对频中
                switch (event) {
                    // Sets flight state 1 on the heartbeat manager and BUSY on the RTCM state
                    // manager, then stops the watchdog.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_SUCCESS":
                        state = State.WORKING;
                        Log.e("TOPP", "对频成功！！！！");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_OFFLINE_FREQUENCE_SUCCESS");
                        businessModule.getMidChangeManager().getOfflineHeartBeatManager().setFlightState(1);
                        businessModule.getMidChangeManager().getRtcmStateManager().setState(RtcmStateManager.State.BUSY);
                        watchDog.stopWatchdog();
                        break;
                    // Pairing failure and the pairing step's own timeout event share code 23, the
                    // code onTimeout also sends.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_ERR"://对频失败
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_TIMEOUT":
                        Log.e("TOPP", "对频异常！！！！");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 23);
                        resetState();
                        break;
                    // During pairing and working, TCP exception keeps code 24 and connect error
                    // keeps code 22.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION":
                        Log.e("TOPP", "中继TCP连接异常！！！！");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 24);
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR":
                        Log.e("TOPP", "中继TCP连接失败！！！！");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 22);
                        resetState();
                        break;
                }
                break;
            case WORKING://工作模式
                switch (event) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION":
                        Log.e("TOPP", "中继TCP连接异常！！！！");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 24);
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR":
                        Log.e("TOPP", "中继TCP连接失败！！！！");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 22);
                        resetState();
                        break;
                }
                break;
        }
    }
    private class WatchDog
    {
        /**
         * Milliseconds: 12 seconds for whichever step, connect or pairing, last armed the
         * watchdog.
         */
        public final static long DEFAULT_RESPONSE_NORMAL_TIMEOUT  = 12000;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };
        /**
         * Clearing first keeps at most one timeout queued.
         */
        private void startWatchdog(long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
    /**
     * Runs only when neither a success nor a failure event stopped the watchdog; it sends 23
     * whether the connect or the pairing step timed out.
     */
    private void onTimeout()
    {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 23);
        resetState();
    }
}
