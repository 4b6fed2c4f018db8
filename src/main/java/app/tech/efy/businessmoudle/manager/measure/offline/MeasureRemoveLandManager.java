/*
 * Deletes one land record by id from the local database and broadcasts success, with the
 * database's result string, or an error event with a numeric code. Unlike the other two managers,
 * each completion path resets the shared MeasureMainManager instead of this manager's own state.
 * refleshState forwards the inner remove success or error events only while the state is CHANGE.
 */
package app.tech.efy.businessmoudle.manager.measure.offline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.measure.MeasureMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import org.solvotro.finixview.dbmodule.rx.BaseObserver;
import org.solvotro.finixview.dbmodule.serviceimpl.DbService;
import org.solvotro.finixview.dbmodule.serviceimpl.DbServiceImpl;

public class MeasureRemoveLandManager {

    DbService dbService = new DbServiceImpl();
    private BusinessModule businessModule;
    /**
     * Every completion path in this class calls resetState on this shared manager.
     */
    private MeasureMainManager measureMainManager;

    public MeasureRemoveLandManager(BusinessModule businessModule, MeasureMainManager measureMainManager) {
        this.businessModule = businessModule;
        this.measureMainManager = measureMainManager;
    }

    private WatchDog watchDog = new WatchDog();

    /**
     * Clears only this manager's watchdog and state; the completion paths here reset
     * measureMainManager instead.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    private enum State {
        IDLE,
        CHANGE
    }

    private State state = State.IDLE;

    public void start(Bundle bundle) {
        // This key is camel-case "landId", unlike "landid" in the detail manager; if it is
        // missing, error 3 is sent.
        if (!bundle.containsKey("landId")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_ERR", 3);
            measureMainManager.resetState();
        } else {
            int landId = bundle.getInt("landId");
            // The database's result string for the delete becomes the success event's payload as
            // it is.
            dbService.delLandDetailById(landId).subscribe(new BaseObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_SUCCESS", s);
                    measureMainManager.resetState();
                }

                @Override
                public void onFailure(String s) {
                    // Error code 4 marks a database failure.
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_ERR", 4);
                    measureMainManager.resetState();
                }
            });
        }
    }

    /**
     * Acts only in CHANGE; in IDLE every event is ignored, and unknown types are also ignored in
     * CHANGE.
     */
    public void refleshState(ComponentIntent intent) {
        String type = intent.getType();
        switch (state) {
            case CHANGE:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_SUCCESS", intent.getData());
                        measureMainManager.resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_ERR", intent.getData());
                        measureMainManager.resetState();
                        break;
                }
                break;
        }
    }

    /**
     * Sends error 11 and then resets the shared manager, not this one.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_ERR", 11);
        measureMainManager.resetState();
    }

    /**
     * One fixed Runnable on the main looper, so removeCallbacks cancels exactly this pending
     * timeout.
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 1000 * 10;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
