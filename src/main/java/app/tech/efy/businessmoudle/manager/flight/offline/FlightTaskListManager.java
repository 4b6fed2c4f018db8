/*
 * Reads one page of tasks from the local database and publishes it on the event bus as the
 * task-list success event, or publishes the task-list error event with a numeric code. start()
 * sets the GET state and arms a 10-second main-looper watchdog before it checks the request, then
 * queries dbService. The JSON result is turned into Task.TaskItem objects and sent under the key
 * "data". A failed query sends code 4, missing keys send code 3 and a timeout sends code 11, and
 * each of these paths ends in resetState(), which cancels the watchdog and returns to IDLE. While
 * in GET, refleshState() also relays inner success and error events outward.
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
import app.tech.efy.httpmoduleutils.module.task.Task;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.dbmodule.bean.DbTaskDetail;
import org.solvotro.finixview.dbmodule.rx.BaseObserver;
import org.solvotro.finixview.dbmodule.serviceimpl.DbService;
import org.solvotro.finixview.dbmodule.serviceimpl.DbServiceImpl;

public class FlightTaskListManager {
    private BusinessModule businessModule;
    private FlightMainManager flightMainManager;

    DbService dbService = new DbServiceImpl();

    public FlightTaskListManager(BusinessModule businessModule, FlightMainManager flightMainManager) {
        this.businessModule = businessModule;
        this.flightMainManager = flightMainManager;
    }

    private WatchDog watchDog = new WatchDog();

    private enum State {

        IDLE,
        GET

    }

    /**
     * Timeout guard bound to the main looper: startWatchdog() first removes any pending callback,
     * so at most one onTimeout() is queued at a time, and a restart pushes the deadline out
     * instead of adding a second one.
     */
    private class WatchDog {
        /**
         * Milliseconds, so a request that gets no answer within 10 seconds is reported as error
         * 11.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        public WatchDog() {
        }

        private void startWatchdog(long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    /**
     * Only GET lets refleshState() relay events; outside of a request, inner events are dropped.
     */
    private State state = State.IDLE;

    /**
     * Cancelling the watchdog here keeps a timeout from firing after a result was already sent,
     * which would otherwise publish a second, contradictory error event.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // State and watchdog are set before the key check, so even the rejected path runs through
        // resetState() and cancels the timeout it just armed.
        state = State.GET;
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);

        //RequirementJudgment
        {
            // All three keys must be present or the request fails with code 3; "type" is only
            // checked for presence and is not read.
            if (bundle.containsKey("pageSize") && bundle.containsKey("timestamp") && bundle.containsKey("type")) {
                // A timestamp of -1 means "now": -1 becomes System.currentTimeMillis(), while a
                // value of 1700 is passed through as 1700.
                long timestamp = bundle.getLong("timestamp") == -1 ? System.currentTimeMillis() : bundle.getLong("timestamp");
                int pagesize = bundle.getInt("pageSize");
                dbService.getAllTasks(timestamp, pagesize).subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ArrayList<Task.TaskItem> taskItems = toTaskDetailItems(result);
                        Bundle data = new Bundle();
                        // ArrayList is Serializable, so the whole list travels in the Bundle as
                        // one value.
                        data.putSerializable("data", taskItems);

                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS", data);
                        resetState();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_ERR", 4);
                        resetState();
                    }
                });
            } else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_ERR", 3);
                resetState();
            }
        }


    }

    /**
     * Parses the stored JSON array into DbTaskDetail rows and maps each one through toTaskItem(),
     * keeping the database order; the cast on return holds because the list is created as an
     * ArrayList.
     */
    private ArrayList<Task.TaskItem> toTaskDetailItems(String res) {
        List<DbTaskDetail> dbTaskDetails = JSON.parseArray(res, DbTaskDetail.class);
        List<Task.TaskItem> data = new ArrayList<>();
        for (DbTaskDetail item : dbTaskDetails) {
            Task.TaskItem taskItem = toTaskItem(item);
            data.add(taskItem);
        }
        return (ArrayList<Task.TaskItem>) data;
    }

    /**
     * Copies one database row field by field into a new Task.TaskItem; the inner TaskItem class
     * needs an enclosing Task, hence the throwaway instance.
     */
    private Task.TaskItem toTaskItem(DbTaskDetail dbTaskDetail) {
        Task task = new Task();
        Task.TaskItem it = task.new TaskItem();
        it.setBorderSafeDistance(dbTaskDetail.getBorderSafeDistance());
        it.setCompletedRate(dbTaskDetail.getCompletedRate());
        it.setCreateTime(dbTaskDetail.getCreateTime());
        it.setCrop(dbTaskDetail.getCrop());
        it.setHeadAngle(dbTaskDetail.getHeadAngle());
        it.setIsWelt(dbTaskDetail.getIsWelt());
        String landInfo = dbTaskDetail.getLandinfo();
        // Land details are stored as a JSON string inside the row and parsed separately here.
        LandItemHelper landItemHelper = JSON.parseObject(landInfo, LandItemHelper.class);


        Lands lands = new Lands();
        Lands.LandItem li = lands.new LandItem();
        // When the land JSON parses to null, an empty LandItem is still attached, so the item's
        // land info is never null.
        if (landItemHelper != null) {
            li.setObstacle(landItemHelper.getObstacle());
            li.setTeamName(landItemHelper.getTeamName());
            li.setType(landItemHelper.getType());
            li.setOwnerName(landItemHelper.getOwnerName());
            li.setLandId(landItemHelper.getLandId());
            li.setLandName(landItemHelper.getLandName());
            li.setCreateTime(landItemHelper.getCreateTime());
            li.setBorder(landItemHelper.getBorder());
            li.setArea(landItemHelper.getArea());
        }

        it.setLandinfo(li);
        it.setTeamName(dbTaskDetail.getTeamName());
        it.setTeamid(dbTaskDetail.getTeamid());
        it.setTaskStatus(dbTaskDetail.getTaskStatus());
        it.setStartpoint(dbTaskDetail.getStartpoint());
        it.setSprayWidth(dbTaskDetail.getSprayWidth());
        it.setServiceUnitCharge(dbTaskDetail.getServiceUnitCharge());
        it.setSafeDistance(dbTaskDetail.getSafeDistance());
        it.setPesticide(dbTaskDetail.getPesticide());
        // The stored task code is converted to its string form with String.valueOf before it is
        // set.
        it.setTaskCode(String.valueOf(dbTaskDetail.getTaskCode()));
        return it;
    }

    /**
     * Relays inner HTTP task-list events as the public events while a request is in GET, then
     * resets; any other event type, or any event while IDLE, is ignored.
     */
    public void refleshState(ComponentIntent intent) {
        String sName = intent.getType();
        switch (state) {
            case GET:
                switch (sName) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS", intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_ERR", intent.getData());
                        resetState();
                        break;
                }
                break;
        }
    }

    /**
     * Runs on the main looper when no result arrived within the watchdog delay; reports code 11
     * and clears the state.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_ERR", 11);
        resetState();
    }
}
