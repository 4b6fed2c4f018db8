/*
 * Serves requests for one task's details from the local database and broadcasts the converted
 * result as a success or error event. It uses the same atomic state machine as the current-info
 * manager, but without a waiting state. A start in IDLE queries the task by id, turns the first
 * stored row into an app TaskDetailItem and resets. A start while a request is running cancels it
 * through the HTTP action manager and keeps the newest bundle, which is replayed over HTTP once
 * refleshState sees the cancel confirmation. A main-thread watchdog bounds that HTTP replay and
 * reports error code 11.
 */
package app.tech.efy.businessmoudle.manager.flight.offline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.flight.FlightMainManager;
import app.tech.efy.businessmoudle.manager.flight.LandItemHelper;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.task.TaskDetail;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.solvotro.finixview.dbmodule.bean.DbTaskDetail;
import org.solvotro.finixview.dbmodule.rx.BaseObserver;
import org.solvotro.finixview.dbmodule.serviceimpl.DbService;
import org.solvotro.finixview.dbmodule.serviceimpl.DbServiceImpl;

/**
 * 从本地数据库获取任务详情
 */
public class FlightTaskDetailManager {
    DbService dbService = new DbServiceImpl();
    /**
     * State values, going by how the code sets them: IDLE means no request, CHANGE means a request
     * is running, and CANCLE means waiting for the HTTP cancel to be confirmed.
     */
    private static final int IDLE = 1;
    private static final int CHANGE = 2;
    private static final int CANCLE = 3;
    private BusinessModule businessModule;
    private FlightMainManager flightMainManager;
    /**
     * Keeps the newest bundle passed to start while a cancel is pending; each later call
     * overwrites it, so only the latest request is replayed.
     */
    private Bundle bundleTmp = new Bundle();
    private WatchDog watchDog = new WatchDog();
    /**
     * All transitions go through this atomic value, so only one start call can move IDLE to
     * CHANGE.
     */
    private AtomicInteger state = new AtomicInteger(IDLE);

    public FlightTaskDetailManager(BusinessModule businessModule, FlightMainManager flightMainManager) {
        this.businessModule = businessModule;
        this.flightMainManager = flightMainManager;
    }

    /**
     * Stopping the watchdog before going back to IDLE keeps a leftover timeout from reporting an
     * error for a request that has already ended.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state.set(IDLE);
    }

    /**
     * A bundle that arrives while in CHANGE is not run by this call. It is stored and runs only
     * after refleshState receives the cancel event, and any calls made while in CANCLE just
     * overwrite it.
     */
    public void start(Bundle bundle) {
        if (state.get() == CANCLE) {
            bundleTmp = bundle;
        } else if (state.compareAndSet(CHANGE, CANCLE)) {
            bundleTmp = bundle;
            businessModule.getHttpConnectManager().getHttpActionManager().cancleGetTaskDetail(new Bundle());
        } else if (state.compareAndSet(IDLE, CHANGE)) {
            // A missing taskCode is reported at once with code 3 and the state returns to IDLE.
            if (!bundle.containsKey("taskCode")) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_ERR", 3);
                resetState();
            } else {
                int taskCode = Integer.parseInt(bundle.getString("taskCode"));
                // On this path only the observer callbacks return the state to IDLE; no watchdog
                // is armed here.
                dbService.getTaskById(taskCode).subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The query result is a JSON array and its first row is taken as the task,
                        // so the query is expected to return at least one row.
                        List<DbTaskDetail> dbTaskDetailList = JSON.parseArray(s, DbTaskDetail.class);
                        DbTaskDetail dbTaskDetail = dbTaskDetailList.get(0);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", toAppTaskDetail(dbTaskDetail));
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS", bundle);
                        resetState();
                    }

                    @Override
                    public void onFailure(String s) {
                        // Code 4 reports a failed database query.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_ERR", 4);
                        resetState();
                    }
                });
            }
        }
    }

    /**
     * Copies the stored task fields one by one into a new TaskDetailItem. The land info is stored
     * as JSON text and rebuilt into a LandItem, and the numeric task code becomes a string.
     * Because the method is static, it can be used without a manager instance.
     */
    public static TaskDetail.TaskDetailItem toAppTaskDetail(DbTaskDetail dbTaskDetail) {
        TaskDetail taskDetail = new TaskDetail();
        // TaskDetailItem is an inner class, so a TaskDetail instance is created only to enclose
        // it.
        TaskDetail.TaskDetailItem taskDetailItem = taskDetail.new TaskDetailItem();
        taskDetailItem.setBorderSafeDistance(dbTaskDetail.getBorderSafeDistance());
        taskDetailItem.setCompletedRate(dbTaskDetail.getCompletedRate());
        taskDetailItem.setCreaterid(dbTaskDetail.getCreaterid());
        taskDetailItem.setCreaterName(dbTaskDetail.getCreaterName());
        taskDetailItem.setCreateTime(dbTaskDetail.getCreateTime());
        taskDetailItem.setCrop(dbTaskDetail.getCrop());
        taskDetailItem.setHeadAngle(dbTaskDetail.getHeadAngle());
        taskDetailItem.setIsWelt(dbTaskDetail.getIsWelt());

        LandItemHelper landItemHelper = JSON.parseObject(dbTaskDetail.getLandinfo(), LandItemHelper.class);
        Lands lands = new Lands();
        Lands.LandItem landItem = lands.new LandItem();
        // When the land JSON parses to null, a blank LandItem is still attached, so the result
        // never lacks a land object.
        if (landItemHelper != null) {
            landItem.setObstacle(landItemHelper.getObstacle());
            landItem.setTeamName(landItemHelper.getTeamName());
            landItem.setType(landItemHelper.getType());
            landItem.setOwnerName(landItemHelper.getOwnerName());
            landItem.setLandId(landItemHelper.getLandId());
            landItem.setLandName(landItemHelper.getLandName());
            landItem.setCreateTime(landItemHelper.getCreateTime());
            landItem.setBorder(landItemHelper.getBorder());
            landItem.setArea(landItemHelper.getArea());
        }
        taskDetailItem.setLandinfo(landItem);

        taskDetailItem.setOwnerid(dbTaskDetail.getOwnerid());
        taskDetailItem.setOwnerName(dbTaskDetail.getOwnerName());
        taskDetailItem.setPesticide(dbTaskDetail.getPesticide());
        taskDetailItem.setTeamName(dbTaskDetail.getTeamName());
        taskDetailItem.setTeamid(dbTaskDetail.getTeamid());
        taskDetailItem.setTaskStatus(dbTaskDetail.getTaskStatus());
        taskDetailItem.setTaskCode(String.valueOf(dbTaskDetail.getTaskCode()));
        taskDetailItem.setStartpoint(dbTaskDetail.getStartpoint());
        taskDetailItem.setSprayWidth(dbTaskDetail.getSprayWidth());
        taskDetailItem.setServiceUnitCharge(dbTaskDetail.getServiceUnitCharge());
        taskDetailItem.setSafeDistance(dbTaskDetail.getSafeDistance());
        return taskDetailItem;
    }

    /**
     * Runs the stored request over HTTP once the cancel is confirmed. It acts only from IDLE, its
     * reply comes back through the CHANGE branch of refleshState, and the watchdog limits how long
     * that may take.
     */
    private void startInner(Bundle bundle) {
        if (state.compareAndSet(IDLE, CHANGE)) {
            if (!bundle.containsKey("taskCode")) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_ERR", 3);
                resetState();
                return;
            } else {
                businessModule.getHttpConnectManager().getHttpActionManager().GetTaskDetail(bundle);
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            }
        }
    }

    /**
     * Dispatches component events by the current state and ignores events that do not fit it; for
     * example, a reply arriving in IDLE does nothing.
     */
    public void refleshState(ComponentIntent componentIntent) {
        String type = componentIntent.getType();
        switch (state.get()) {
            case IDLE:
                break;
            case CHANGE:

                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_ERR":
                        // The inner HTTP reply is forwarded as the public event with its data
                        // unchanged, then the state resets.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_ERR", componentIntent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS", componentIntent.getData());
                        resetState();
                        break;
                    default:
                        break;
                }
                break;
            case CANCLE:
                switch (type) {
                    case "app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_TASK_DETAIL":
                        // IDLE is set first so that the compareAndSet in startInner succeeds for
                        // the stored bundle.
                        state.set(IDLE);
                        startInner(bundleTmp);
                        break;
                }
                break;
        }
    }

    /**
     * Every state reports code 11 and resets.
     */
    private void onTimeout() {
        switch (state.get()) {
            default:
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_ERR", 11);
                resetState();
                break;
        }
    }

    private class WatchDog {
        /**
         * The timeout runs on the main thread, and the single Runnable lets removeCallbacks cancel
         * exactly that callback.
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
            // Removing any pending callback before posting keeps at most one timeout alive.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);

        }
    }
}
