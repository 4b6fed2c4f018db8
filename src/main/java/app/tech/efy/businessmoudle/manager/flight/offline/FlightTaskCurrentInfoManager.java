/*
 * Serves requests for a task's current flight progress as a small state machine held in an atomic
 * integer. In the normal path, start reads the task's sorties from the local database, converts
 * the stored JSON into app sortie objects and broadcasts a success or error event. If map data is
 * still being pushed, the request is parked in WAIT until an upload-finished event runs it again.
 * A start while a request is running cancels that request and keeps only the newest bundle, which
 * is replayed over HTTP once the cancel is confirmed. A main-thread watchdog turns a stalled WAIT
 * or HTTP replay into error code 11.
 */
package app.tech.efy.businessmoudle.manager.flight.offline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.flight.FlightMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.data.LatLongHeightAgri;
import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.solvotro.finixview.dbmodule.bean.DbSortieInfo;
import org.solvotro.finixview.dbmodule.rx.BaseObserver;
import org.solvotro.finixview.dbmodule.serviceimpl.DbService;
import org.solvotro.finixview.dbmodule.serviceimpl.DbServiceImpl;

public class FlightTaskCurrentInfoManager {
    DbService dbService = new DbServiceImpl();
    /**
     * State values, going by how the code sets them: IDLE means no request, CHANGE means a request
     * is running, CANCLE means waiting for the HTTP cancel to be confirmed, and WAIT means waiting
     * for map data pushing to finish.
     */
    private static final int IDLE = 1;
    private static final int CHANGE = 2;
    private static final int CANCLE = 3;
    private static final int WAIT = 4;
    private BusinessModule businessModule;
    private FlightMainManager flightMainManager;
    /**
     * Holds the most recent bundle passed to start while a request is cancelling or waiting; each
     * later start replaces it, so only the newest request is replayed.
     */
    private Bundle bundleTmp = new Bundle();
    private WatchDog watchDog = new WatchDog();
    /**
     * Every transition goes through this atomic value, and compareAndSet lets only one start call
     * claim IDLE or WAIT and move it to CHANGE.
     */
    private AtomicInteger state = new AtomicInteger(IDLE);

    public FlightTaskCurrentInfoManager(BusinessModule businessModule, FlightMainManager flightMainManager) {
        this.businessModule = businessModule;
        this.flightMainManager = flightMainManager;
    }

    /**
     * Called at the end of every request path; stopping the watchdog first keeps a pending timeout
     * from reporting an error after the request has already finished.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state.set(IDLE);
    }

    /**
     * Example: a first call moves IDLE to CHANGE. A second call during that request moves CHANGE
     * to CANCLE, stores its bundle and asks for the HTTP request to be cancelled. A third call
     * while still in CANCLE only replaces the stored bundle, so the cancel confirmation later
     * replays the third bundle.
     */
    public void start(Bundle bundle) {
        // While map data is being pushed, the request is parked in WAIT instead of being run.
        if (!businessModule.getModuleManager().getUavMap().isPushDataBusy()) {
            if (state.get() == CANCLE) {
                bundleTmp = bundle;
            } else if (state.compareAndSet(CHANGE, CANCLE)) {
                bundleTmp = bundle;
                businessModule.getHttpConnectManager().getHttpActionManager().cancleGetTaskCurrentInfo(new Bundle());
            } else if (state.compareAndSet(IDLE, CHANGE) || state.compareAndSet(WAIT, CHANGE)) {
                // A missing taskCode fails at once with code 3 and returns the state to IDLE.
                if (!bundle.containsKey("taskCode")) {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_ERR", 3);
                    resetState();
                    return;
                }
                // taskCode is kept as a string in the bundle and must parse as an int.
                int taskCode = Integer.parseInt(bundle.getString("taskCode"));
                dbService.getSortiesByTaskId(taskCode).subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        TaskCurrentInfoNew taskCurrentInfoNew = new TaskCurrentInfoNew();
                        // The result carries the converted sorties and an empty no-send route
                        // list.
                        taskCurrentInfoNew.setSortiesInfos(toAppSortieInfoList(s));
                        taskCurrentInfoNew.setNoSendRouteInfos(new ArrayList<>());

                        Bundle thebundle = new Bundle();
                        thebundle.putSerializable("data", taskCurrentInfoNew);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS", thebundle);
                        resetState();
                    }

                    @Override
                    public void onFailure(String s) {
                        // Code 4 reports a failed database query.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_ERR", 4);
                        resetState();
                    }
                });
            }
        } else {
            Log.i("离线上传航线", "等待 架次信息上传完成");
            // Coming back here while pushing is still busy restarts the 10-second watchdog,
            // because startWatchdog removes any pending callback before posting; if no
            // upload-finished event arrives in time, onTimeout reports code 11.
            state.set(WAIT);
            bundleTmp = bundle;
            watchDog.startWatchdog(10000);
        }
    }

    /**
     * Parses the JSON array of stored sorties and maps each one to an app SortiesInfo. The two
     * start-point fields and the route progress list are themselves stored as JSON text and are
     * parsed separately, and the numeric sortie id becomes the sortie code string. An empty array
     * yields an empty list.
     */
    private List<TaskCurrentInfoNew.SortiesInfo> toAppSortieInfoList(String s) {
        List<DbSortieInfo> list = JSON.parseArray(s, DbSortieInfo.class);
        List<TaskCurrentInfoNew.SortiesInfo> result = new ArrayList<>();
        for (DbSortieInfo sortie : list) {
            TaskCurrentInfoNew taskCurrentInfoNew = new TaskCurrentInfoNew();
            // SortiesInfo is an inner class, so each one needs an enclosing TaskCurrentInfoNew
            // instance, created here just for that.
            TaskCurrentInfoNew.SortiesInfo s1 = taskCurrentInfoNew.new SortiesInfo();
            s1.setAirlineLengthLeft(sortie.getAirlineLengthLeft());
            s1.setBackStart(JSON.parseObject(sortie.getBackStart(), LatLongHeightAgri.class));
            s1.setIccid(sortie.getIccid());
            s1.setSortieCode(String.valueOf(sortie.getSortiesId()));
            s1.setSpeed(sortie.getSpeed());
            s1.setSupportStart(JSON.parseObject(sortie.getSupportStart(), LatLongHeightAgri.class));

            List<TaskCurrentInfoNew.RouteProgress> routeProgresses =
                    JSON.parseArray(sortie.getRouteProgressList(), TaskCurrentInfoNew.RouteProgress.class);
            s1.setRouteProgressList(routeProgresses);

            result.add(s1);
        }
        return result;
    }

    /**
     * Replays a request through the HTTP action manager after a cancel. It acts only from IDLE,
     * its outcome comes back as inner events handled in the CHANGE branch of refleshState, and the
     * watchdog bounds how long that can take.
     */
    private void startInner(Bundle bundle) {
        if (state.compareAndSet(IDLE, CHANGE)) {
            if (!bundle.containsKey("taskCode")) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_ERR", 3);
                resetState();
                return;
            } else {
                businessModule.getHttpConnectManager().getHttpActionManager().GetTaskCurrentInfo(bundle);
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            }
        }
    }

    /**
     * Routes component events by the current state; events that do not match the state are
     * ignored, so a late reply arriving after a reset does nothing.
     */
    public void refleshState(ComponentIntent componentIntent) {
        String type = componentIntent.getType();
        switch (state.get()) {
            case IDLE:
                break;
            case CHANGE:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_ERR":
                        // The inner HTTP result is forwarded as the public event with its data
                        // unchanged.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_ERR", componentIntent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS", componentIntent.getData());
                        resetState();
                        break;
                    default:
                        break;
                }
                break;
            case CANCLE:
                switch (type) {
                    case "app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_TASK_CURRENT_INFO":
                        // The state is set to IDLE first so that the compareAndSet in startInner
                        // can claim it for the stored bundle.
                        state.set(IDLE);
                        startInner(bundleTmp);
                        break;

                }
                break;
            case WAIT:
                // 架次信息上传结束（无论成败）后重新开始获取
                switch (type) {
                    // Either upload outcome runs start again, which checks once more whether
                    // pushing is busy and may park the request again.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_SUCCESS":
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR":
                        Log.i("离线上传航线", "等待过程中  架次信息上传完成 开始获取");
                        start(bundleTmp);
                }

                break;
        }
    }

    /**
     * Both branches report code 11 and reset, so every state that has a pending watchdog ends the
     * same way.
     */
    private void onTimeout() {
        switch (state.get()) {
            case WAIT:
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_ERR", 11);
                resetState();
                break;
            default:
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_ERR", 11);
                resetState();
                break;
        }
    }

    private class WatchDog {
        /**
         * Posting on the main looper runs the timeout on the main thread; the same Runnable
         * instance is always posted, so removeCallbacks can find it.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000;
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long timeout) {
            // Clearing first keeps at most one timeout pending.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);

        }
    }
}
