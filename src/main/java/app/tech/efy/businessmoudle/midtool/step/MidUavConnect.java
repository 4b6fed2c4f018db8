/*
 * Drives the offline relay link to the aircraft through three steps: opening the relay TCP
 * connection, sending a radio-id pairing request, then holding a working state until the link
 * fails. startUav either starts the TCP step or skips straight to pairing, depending on the
 * connection manager's state. refleshState advances the same state field from bus events, which it
 * matches by their type strings. One watchdog on the main looper gives the connect step and the
 * pairing step 12 seconds each. Every failure sends an offline error event with a numeric code and
 * returns to IDLE through resetState.
 */
package app.tech.efy.businessmoudle.midtool.step;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.midtool.manager.uavstate.UavStateManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class MidUavConnect {
    private BusinessModule businessModule;

    private WatchDog watchDog = new WatchDog();

    /**
     * Current step. Only IDLE admits a new TCP connect, and refleshState ignores every event
     * except a close while IDLE.
     */
    private State state = State.IDLE;

    /**
     * Reused for every pairing request, so each call to freQuence overwrites its deviceNode and
     * radioId entries before passing it to the pairing manager.
     */
    private Bundle bundleTmp = new Bundle();

    private int freQuenceTimes = 0;

    /**
     * Id kept from the last offline startUav call and read by freQuence when not online; it
     * becomes null if that bundle had no radioId entry.
     */
    private String radioId = "";

    public MidUavConnect(BusinessModule busModule) {
        this.businessModule = busModule;
    }

    /**
     * Cancels any pending timeout before going IDLE, so a timer left over from a step that already
     * failed cannot report a second error.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * With the relay TCP link down (state 0), a connect starts only from IDLE, so repeat calls
     * made while connecting are ignored. With the link up, pairing starts whatever the current
     * step is, which restarts pairing and its timer.
     */
    public void startUav(Bundle bundle) {
        // 从离线模块进入，则直接从雷达id寻址 | 从在线模块进入，则直接从在线提取雷达id寻址
        boolean tmpOnLine = businessModule.getModuleManager().isOnLine();
        if (!tmpOnLine) {
            // Only the offline path takes radioId from the bundle, also when the relay is already
            // connected; when online, freQuence reads the id from the base map instead.
            radioId = bundle.getString("radioId");
        }
        // 0：中继TCP尚未连接
        if (businessModule.getMidChangeManager().getOfflineConnectManager().getState().get() == 0) {
            if (state == State.IDLE) {
                state = State.CONNECT;
                businessModule.getMidChangeManager().getOfflineConnectManager().connectTcp();
                watchDog.startWatchdog();
            }
        } else {
            Log.e("TOPP", "中继TCP连接成功！！！！");
            freQuence();
        }
    }

    public void refleshState(ComponentIntent intent) {
        String action = intent.getType();
        // A close resets first, so the state switch below then sees IDLE and does nothing; a close
        // sends no error event of its own.
        if ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_CLOSE".equals(action)) {
            // 中继TCP连接断开
            Log.e("TOPP", "中继TCP连接關閉！！！！");
            resetState();
        }
        // Actions outside each case's list leave the code at -1 and match no inner case, so
        // unrelated events are ignored. Once the state is not IDLE, a null type throws
        // NullPointerException at the inner string switch.
        switch (state) {
            case CONNECT:
                int result = -1;
                switch (action) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS":
                        result = 0;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR":
                        result = 1;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION":
                        result = 2;
                        break;
                }
                // The watchdog is not stopped on success, because freQuence restarts it and gives
                // pairing its own full 12 seconds.
                switch (result) {
                    case 0:
                        Log.e("TOPP", "中继TCP连接成功！！！！");
                        freQuence();
                        break;
                    case 1:
                        Log.e("TOPP", "中继TCP连接失败！！！！");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 22);
                        resetState();
                        break;
                    case 2:
                        Log.e("TOPP", "中继TCP连接异常！！！！");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 24);
                        resetState();
                        break;
                }
                break;

            case FREQUENCE:
                int re = -1;
                // TCP failures are still watched during pairing, since the link can drop after
                // connecting. A pairing error and a pairing timeout both report code 23.
                switch (action) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_SUCCESS":
                        re = 0;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_ERR":
                        re = 1;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_TIMEOUT":
                        re = 2;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR":
                        re = 3;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION":
                        re = 4;
                        break;
                }
                switch (re) {
                    case 0:
                        // This is the only branch that stops the watchdog without resetting.
                        // WORKING therefore has no timeout and lasts until a TCP error, an
                        // exception, a close or resetState.
                        state = State.WORKING;
                        Log.e("TOPP", "对频成功！！！！");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_OFFLINE_FREQUENCE_SUCCESS");

                        // 对频成功之后才算正式进入工作状态，更新飞行状态
                        businessModule.getMidChangeManager().getOfflineHeartBeatManager().setFlightState(1);
                        businessModule.getMidChangeManager().getUavStateManager().setState(UavStateManager.State.BUSY);

                        watchDog.stopWatchdog();
                        break;
                    case 1:
                    case 2:
                        Log.e("TOPP", "对频异常！！！！");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 23);
                        resetState();
                        break;
                    case 3:
                        Log.e("TOPP", "中继TCP连接失败！！！！");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 22);
                        resetState();
                        break;
                    case 4:
                        Log.e("TOPP", "中继TCP连接异常！！！！");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 24);
                        resetState();
                        break;
                }
                break;

            case WORKING:
                int rec = -1;
                switch (action) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR":
                        rec = 0;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION":
                        rec = 1;
                        break;
                }
                switch (rec) {
                    case 0:
                        Log.e("TOPP", "中继TCP连接失败！！！！");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 22);
                        resetState();
                        break;
                    case 1:
                        Log.e("TOPP", "中继TCP连接异常！！！！");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 24);
                        resetState();
                        break;
                }
                break;
        }
    }

    /**
     * Builds and starts the pairing request. The id comes from the base map when online and from
     * the stored radioId when offline. A null id or an encoding failure reports code 25 and resets
     * without starting pairing.
     */
    private void freQuence() {
        Log.i("TOPP", "开始对频");
        state = State.FREQUENCE;
        bundleTmp.putByte("deviceNode", (byte) -83);
        String sn;
        // 从离线模块进入，则直接从雷达id寻址 | 从在线模块进入，则直接从在线提取雷达id寻址
        boolean tmpOnLine = businessModule.getModuleManager().isOnLine();
        if (tmpOnLine) {
            sn = businessModule.getModuleManager().getBaseMap().getBaseSnItem().getRadioId();
        } else {
            sn = radioId;
        }
        if (sn == null) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 25);
            resetState();
            return;
        }
        Log.i("TOPP", "发送RadioId=" + sn);
        byte[] snBytes;
        try {
            snBytes = sn.getBytes("US-ASCII");
            // The request carries a fixed 20-byte field. An id whose ASCII encoding is exactly 20
            // bytes is sent as it is; any other length, for example a 12-character id, is replaced
            // by a new 20-byte array of zeros.
            if (snBytes.length != 20) {
                snBytes = new byte[20];
            }
        } catch (Exception e) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 25);
            resetState();
            return;
        }
        bundleTmp.putByteArray("radioId", snBytes);
        businessModule.getMidChangeManager().getFrequenceChangeManager().start(bundleTmp);
        // Because startWatchdog cancels the pending callback first, this replaces the connect-step
        // timer instead of adding a second one.
        watchDog.startWatchdog();
    }

    /**
     * Runs on the main thread when the watchdog fires. Code 23 is used both for a stalled connect
     * and for a stalled pairing.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 23);
        resetState();
    }

    /**
     * One-shot timer: a Handler on the main looper posts a single callback that calls onTimeout
     * after DEFAULT_RESPONSE_NORMAL_TIMEOUT milliseconds (12 seconds).
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 12000;

        private Handler watchdog = new Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        public WatchDog() {
        }

        private void startWatchdog(long interval) {
            // Removing first keeps at most one callback pending, so a restart moves the deadline
            // later instead of scheduling a second timeout.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, interval);
        }

        private void startWatchdog() {
            startWatchdog(DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    private enum State {
        IDLE,
        CONNECT,
        FREQUENCE,
        WORKING
    }
}
