/*
 * Deletes an offline task from the local database and reports the outcome on the business event
 * bus. start reads "taskCode" from the bundle and calls DbService.delTask. It publishes the
 * success event with the returned string, the error event with errno 4 on failure, or errno 3 when
 * the key is missing. refleshState forwards inner success or error events to their outward
 * counterparts, but only while the state is GET. Every finishing path calls resetState, which
 * stops the watchdog and returns to IDLE, and onTimeout, run by the WatchDog, publishes errno 11.
 */
package app.tech.efy.businessmoudle.manager.flight.offline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.flight.FlightMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import org.solvotro.finixview.dbmodule.rx.BaseObserver;
import org.solvotro.finixview.dbmodule.serviceimpl.DbService;
import org.solvotro.finixview.dbmodule.serviceimpl.DbServiceImpl;

/**
*  离线任务删除的过程
 */
public class FlightDeleteTaskManager {
    DbService dbService =new DbServiceImpl();
    private FlightMainManager flightMainManager;
    private BusinessModule businessModule;
    private WatchDog watchDog = new WatchDog();
    /**
     * GET while a deletion is in flight; refleshState acts only in that state.
     */
    private State state = State.IDLE;
    public FlightDeleteTaskManager(BusinessModule businessModule,FlightMainManager flightMainManager){
        this.businessModule=businessModule;
        this.flightMainManager=flightMainManager;
    }

    private enum State {
        IDLE,
        GET,
    }

    /**
     * Removing the pending timeout callback first means a finished request cannot later run
     * onTimeout and send a second, error event.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // The state is set before the bundle is checked, and start does not look at the current
        // state, so a second call simply restarts the flow; every branch below ends by resetting
        // it.
        state = State.GET;
        if (bundle.containsKey("taskCode")) {
            // Integer.parseInt throws NumberFormatException when the stored string is null or not
            // a decimal integer, for example "12a"; the key check above does not guard against
            // that.
            int taskCode = Integer.parseInt(bundle.getString("taskCode"));
            dbService.delTask(taskCode).subscribe(new BaseObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_SUCCESS",s);
                    resetState();
                }

                @Override
                public void onFailure(String s) {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_ERR",4);
                    resetState();
                }
            });

        } else {
            // Errno 3 marks a request whose bundle lacks "taskCode".
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_ERR",3);
            resetState();
        }
    }






    public void refleshState(ComponentIntent componentIntent) {
        String type = componentIntent.getType();
        // Events arriving while IDLE fall through without effect, so replies that come after a
        // reset are dropped.
        switch (state) {
            case GET:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_SUCCESS", componentIntent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_ERR", componentIntent.getData());
                        resetState();
                        break;
                }
                break;
        }
    }

    /**
     * Errno 11 is the timeout code, the same one the other offline managers use.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_ERR", 11);
        resetState();
    }

    private class WatchDog {
        /**
         * 10000 ms, that is ten seconds.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000L;

        /**
         * The handler runs on the main looper, so onTimeout executes on the main thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long watchdog_timeout) {
            // Cancelling first keeps at most one timeout callback pending for this runnable.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, watchdog_timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    };
}
