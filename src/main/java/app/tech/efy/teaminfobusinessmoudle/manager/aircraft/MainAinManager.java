/*
 * Runs one maintain-aircraft HTTP request and reports how it ended. start checks that the Bundle
 * holds iccid and userId, moves to CHANGE, hands the Bundle to the module's HTTP action manager
 * and arms a ten-second watchdog on the main thread. refleshState turns the matching inner success
 * or error event into the public event. A failed check, a reply or a timeout each end by calling
 * resetState on the owning AircraftDatailseMainManager, and resetState here cancels the watchdog
 * and returns to IDLE.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.aircraft;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class MainAinManager {

    private TeamInfoBusinessModule teamInfoBusinessModule;
    private WatchDog watchDog = new WatchDog();
    /**
     * Only CHANGE lets refleshState act; while IDLE every incoming event is dropped.
     */
    private State state = State.IDLE;
    private AircraftDatailseMainManager aircraftDatailseMainManager;

    private enum State {
        IDLE, CHANGE
    }

    public MainAinManager(TeamInfoBusinessModule teamInfoBusinessModule, AircraftDatailseMainManager teamDatailseMainManager) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        aircraftDatailseMainManager = teamDatailseMainManager;
    }

    /**
     * Cancels any pending timeout before going idle, so a stale callback cannot send the timeout
     * error after the request has finished.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }


    public void start(Bundle args) {
        boolean parameters_vaild = true;
        // The do-while(false) lets the first missing key break out at once; either missing key
        // leads to the same error code 3.
        do {
            if (!args.containsKey("iccid")) {
                parameters_vaild = false;//缺少iccid
                break;
            }

            if (!args.containsKey("userId")) {
                parameters_vaild = false;//缺少EFY账号/用户名
                break;
            }
        } while (false);
        if (parameters_vaild) {
            // Set before the request goes out, so refleshState accepts the reply events.
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().MainAinAircraft(args);
            // Armed after the call; if no matching reply arrives within the delay, onTimeout
            // reports failure.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        } else {
            // No request was sent and no watchdog armed here, and this class's own state is left
            // unchanged.
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAINTAIN_AIRCRAFT_ERR", 3);
            this.aircraftDatailseMainManager.resetState();
        }
    }


    /**
     * Routes a reply only while a request is pending; any other event type falls through and
     * leaves the watchdog running. The payload from getData is passed on as it is.
     */
    public void refleshState(ComponentIntent intent) {
        switch (state) {
            case CHANGE:
                String type = intent.getType();
                switch (type) {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAINTAIN_AIRCRAFT_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAINTAIN_AIRCRAFT_SUCCESS", intent.getData());
                        this.aircraftDatailseMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAINTAIN_AIRCRAFT_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAINTAIN_AIRCRAFT_ERR", intent.getData());
                        this.aircraftDatailseMainManager.resetState();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    private class WatchDog {
        private Handler watchdog = new Handler(Looper.getMainLooper());
        /**
         * One final Runnable instance, so removeCallbacks matches exactly what postDelayed queued.
         */
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                MainAinManager.this.onTimeout();
            }
        };
        /**
         * In milliseconds, as postDelayed expects: 10 * 1000 = 10000 ms, ten seconds.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000;

        private void startWatchdog(long timeout) {
            // Clears an earlier post first, so at most one timeout is queued and a restart pushes
            // the deadline out.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    /**
     * Runs on the main looper when the delay passes with the callback still queued; sends the
     * error event with code 11 and ends through the parent manager.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAINTAIN_AIRCRAFT_ERR", 11);
        this.aircraftDatailseMainManager.resetState();
    }
}
