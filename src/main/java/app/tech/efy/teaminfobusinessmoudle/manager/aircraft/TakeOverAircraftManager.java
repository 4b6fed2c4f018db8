/*
 * Runs one take-over-aircraft HTTP request and reports its outcome. start requires iccid and
 * userId in the Bundle, switches to CHANGE, passes the Bundle to the HTTP action manager's
 * TakeOverAircraft call and starts a ten-second watchdog posted to the main looper. Later,
 * refleshState maps the inner success or error event onto the public take-over event. A rejected
 * Bundle, either reply or an expired watchdog each finish by calling resetState on the owning
 * AircraftDatailseMainManager, and this class's resetState cancels the watchdog and goes back to
 * IDLE.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.aircraft;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class TakeOverAircraftManager {

    private TeamInfoBusinessModule teamInfoBusinessModule;
    private WatchDog watchDog = new WatchDog();
    /**
     * While IDLE, refleshState ignores everything; only CHANGE lets reply events through.
     */
    private State state = State.IDLE;
    private AircraftDatailseMainManager aircraftDatailseMainManager;

    private enum State {
        IDLE, CHANGE
    }

    public TakeOverAircraftManager(TeamInfoBusinessModule teamInfoBusinessModule, AircraftDatailseMainManager teamDatailseMainManager) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        aircraftDatailseMainManager = teamDatailseMainManager;
    }

    /**
     * Removing the queued callback first keeps a finished request from later producing the timeout
     * error.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }


    public void start(Bundle args) {
        boolean parameters_vaild = true;
        // Breaking out of do-while(false) stops at the first missing key; both missing keys
        // produce error code 3.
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
            // Must precede the request so reply events are not dropped by refleshState.
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().TakeOverAircraft(args);
            // Started once the request is handed off; with no matching reply before it fires,
            // onTimeout reports the failure.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        } else {
            // The request is never sent and no watchdog is started; the state of this class stays
            // untouched.
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_TAKE_OVER_AIRCRAFT_ERR", 3);
            this.aircraftDatailseMainManager.resetState();
        }
    }


    /**
     * Acts only while a request is outstanding; unmatched event types do nothing and the watchdog
     * keeps running. getData is forwarded unchanged as the public event's payload.
     */
    public void refleshState(ComponentIntent intent) {
        switch (state) {
            case CHANGE:
                String type = intent.getType();
                switch (type) {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_TAKE_OVER_AIRCRAFT_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_TAKE_OVER_AIRCRAFT_SUCCESS", intent.getData());
                        this.aircraftDatailseMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_TAKE_OVER_AIRCRAFT_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_TAKE_OVER_AIRCRAFT_ERR", intent.getData());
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
         * Kept as a single final instance so removeCallbacks removes the same object postDelayed
         * queued.
         */
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                TakeOverAircraftManager.this.onTimeout();
            }
        };
        /**
         * postDelayed takes milliseconds: 10 * 1000 gives 10000 ms, ten seconds.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000;

        private void startWatchdog(long timeout) {
            // Drops any earlier post, so only one timeout is pending and calling again restarts
            // the countdown.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    /**
     * Called on the main thread once the delay elapses uncancelled; emits the error event with
     * code 11 and ends through the parent manager.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_TAKE_OVER_AIRCRAFT_ERR", 11);
        this.aircraftDatailseMainManager.resetState();
    }
}
