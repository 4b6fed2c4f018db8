/*
 * Runs one offline serial-number lookup as a state machine. startUav opens a TCP link through the
 * offline connect manager. refleshState, fed with component-bus events, moves from CONNECT to
 * WORKING once the link is up and asks the offline SN manager for the SN using the stored device
 * code. It then either reports the SN alone or requests the version note over HTTP in NOTE. A
 * single main-looper watchdog bounds each step at 5000 ms and is rearmed on each transition; when
 * it fires it sends EVENT_ON_GET_SN_ERR and calls resetState to return to IDLE, as most failure
 * paths do.
 */
package app.tech.efy.businessmoudle.update.note.step;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class TcpGetSnManager {
    /**
     * Read from the start bundle's justforsn flag, false when absent; when true, a successful SN
     * ends the run instead of moving on to the version-note request.
     */
    private boolean isJustForSN = false;
    private BusinessModule businessModule;
    private WatchDog watchDog = new WatchDog();
    /**
     * Device code passed to the SN request; it is written only for bundle types 1 to 3, so any
     * other type keeps the value of the previous run, or 0 on the first.
     */
    private byte types;
    /**
     * Current step; the entry points branch on it, and within this class only resetState sets it
     * back to IDLE after a run.
     */
    private State state = State.IDLE;

    public TcpGetSnManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
    }

    private enum State {
        IDLE,
        CONNECT,
        WORKING,
        NOTE
    }

    /**
     * Callable in any state. It also resets the SN request and disconnects TCP, so every finished,
     * failed or timed-out run leaves no request in flight and closes the link.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
        businessModule.getUpdateManager().getNoteManager().getOfflineGetSnManager().resetState();
        businessModule.getUpdateManager().getNoteManager().getOfflineConnectSnManager().disConnectTcp();
    }

    public void startUav(Bundle bundle) {
        // A request is ignored unless the connect manager's state reads 0 and no run is in
        // progress; nothing is reported back when it is dropped.
        if (businessModule.getUpdateManager().getNoteManager().getOfflineConnectSnManager().getState().get() == 0) {
            if (state == State.IDLE) {
                Log.e("OFFLINE", "UAV CONNECTING");
                state = State.CONNECT;
                // map the requested device type to its device code
                switch (bundle.getInt("type")) {
                    case 1:
                        types = -109;
                        break;
                    case 2:
                        types = -87;
                        break;
                    case 3:
                        types = -83;
                        break;
                    default:
                        break;
                }
                isJustForSN = bundle.getBoolean("justforsn", false);
                // The link result arrives later as a CONNECT_SUCCESS, CONNECT_ERR or
                // CONNECT_EXCEPTION event in refleshState, and the watchdog bounds that wait.
                businessModule.getUpdateManager().getNoteManager().getOfflineConnectSnManager().connectTcp();
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            }
        }
    }


    /**
     * Handles one component-bus event: the action string is first mapped to a small code, which
     * stays -1 when the action does not belong to the current step so the event is ignored, and
     * that code then picks the transition.
     */
    public void refleshState(ComponentIntent intent) {
        String action = intent.getType();
        // A closed link is handled before the state switch, in any state; code 22 is reported only
        // if a run was active, and after resetState the state is IDLE so the switch below does
        // nothing.
        if ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_CLOSE".equals(action)) {
            Log.e("TOPP", "中继TCP连接關閉！！！！");
            if (state != State.IDLE) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_ERR", 22);
            }
            resetState();
        }
        switch (state) {
            case CONNECT: {
                int nowEvent = -1;
                switch (action) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_ERR":
                        nowEvent = 1;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_SUCCESS":
                        nowEvent = 0;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_EXCEPTION":
                        nowEvent = 2;
                        break;
                }
                switch (nowEvent) {
                    case 0: {
                        Log.e("OFFLINE", "UAV CONNECTING SUCCESS");
                        state = State.WORKING;
                        // The SN request uses the device code stored by startUav; its outcome
                        // comes back as an SN success, error or timeout event handled under
                        // WORKING.
                        businessModule.getUpdateManager().getNoteManager().getOfflineGetSnManager().start(types);
                        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                    }
                    break;
                    case 1: {
                        Log.e("OFFLINE", "UAV TCP ERR");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_ERR", 22);
                        resetState();
                    }
                    break;
                    case 2: {
                        Log.e("OFFLINE", "UAV CONNECTING ERR");
                        // A connect exception reports code 24, while a connect error above reports
                        // 22.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_ERR", 24);
                        resetState();
                    }
                    break;
                }
            }
            break;
            case WORKING: {
                int nowEvent = -1;
                switch (action) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_SUCCESS":
                        nowEvent = 0;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_ERR":
                        nowEvent = 1;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TIMEOUT":
                        nowEvent = 2;
                        break;
                }
                switch (nowEvent) {
                    case 0: {
                        // The SN payload from the event is passed on as received, either to
                        // listeners or as the argument of the version-note request.
                        if (isJustForSN) {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_ONLY_SUCCESS", intent.getData());
                            resetState();
                        } else {
                            state = State.NOTE;
                            businessModule.getHttpConnectManager().getHttpActionManager().GetVersionNode(intent.getData());
                            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                        }
                    }
                    break;
                    case 1: {
                        Log.e("OFFLINE", "UAV TCP ERR");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_ERR", 22);
                        resetState();
                    }
                    break;
                    case 2: {
                        Log.e("OFFLINE", "UAV CONNECTING ERR");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_ERR", 24);
                        resetState();
                    }
                    break;
                }
            }
            // falls through: version-node results are also accepted in this state
            case NOTE: {
                // An SN event that falls into this block matches none of the version actions, so
                // nowEvent stays -1 and nothing more happens.
                int nowEvent = -1;
                switch (action) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_SUCCESS":
                        nowEvent = 0;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_ERR":
                        nowEvent = 1;
                        break;
                }
                switch (nowEvent) {
                    case 0: {
                        Log.e("OFFLINE", "UAV CONNECTING SUCCESS");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_SUCCESS", intent.getData());
                        resetState();
                    }
                    break;
                    case 1: {
                        Log.e("OFFLINE", "UAV TCP ERR");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_ERR", 22);
                        resetState();
                    }
                    break;
                }
            }
            break;
        }
    }


    /**
     * Runs on the main looper when a step got no reply within its window; it reports code 22 and,
     * through resetState, clears the SN request and closes the TCP link.
     */
    private void onTimeout() {
        Log.e("OFFLINE", "UAV CONNECTING TIMEOUT");
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_ERR", 22);
        resetState();
    }

    /**
     * Keeps one pending timeout per manager: startWatchdog cancels any earlier callback before
     * posting, so rearming restarts the 5000 ms window instead of stacking timers.
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;
        /**
         * The handler is bound to the main looper, so onTimeout runs on the main thread even when
         * the watchdog is armed from another thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long time) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
