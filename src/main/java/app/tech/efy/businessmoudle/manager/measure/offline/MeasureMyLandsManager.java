/*
 * Reads a page of land records from the local database from a timestamp onward, turns each into a
 * Lands.LandItem and broadcasts the list, or an error event with a numeric code. start checks the
 * required keys, subscribes to the query, and every outcome ends in resetState, which disarms the
 * watchdog and sets IDLE. refleshState forwards the inner list success or error events only while
 * the state is CHANGE, using the same event payload.
 */
package app.tech.efy.businessmoudle.manager.measure.offline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.measure.MeasureMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.data.Point;
import app.tech.efy.httpmoduleutils.module.land.Lands;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.dbmodule.bean.LandDetail;
import org.solvotro.finixview.dbmodule.rx.BaseObserver;
import org.solvotro.finixview.dbmodule.serviceimpl.DbService;
import org.solvotro.finixview.dbmodule.serviceimpl.DbServiceImpl;

public class MeasureMyLandsManager {

    DbService dbService = new DbServiceImpl();
    private BusinessModule businessModule;
    private MeasureMainManager measureMainManager;

    public MeasureMyLandsManager(BusinessModule businessModule, MeasureMainManager measureMainManager) {
        this.businessModule = businessModule;
        this.measureMainManager = measureMainManager;
    }

    /**
     * Same timeout pattern as the other managers: after 10 seconds onTimeout sends error 11 and
     * resets.
     */
    private WatchDog watchDog = new WatchDog();

    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * The state is a plain field, not an atomic one, so a transition is not a single step when
     * reached from more than one thread.
     */
    private enum State {
        IDLE,
        CHANGE
    }

    private State state = State.IDLE;


    /**
     * start has no state guard, so each call runs a fresh query whatever the current state.
     */
    public void start(Bundle bundle) {
        // Both keys must be present; if either is missing, error 3 is sent and the state is reset.
        if (bundle.containsKey("pageSize") &&
                bundle.containsKey("timeStamp")) {
            // A timestamp of -1 means "from now"
            long timestamp = bundle.getLong("timeStamp")==-1?System.currentTimeMillis():bundle.getLong("timeStamp");
            // If "timeStamp" was stored as an int rather than a long, Bundle.getLong returns 0 and
            // not -1, so the current time is not used.
            int pageSize = bundle.getInt("pageSize");
            dbService.getAllLandDetails(timestamp, pageSize).subscribe(new BaseObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    ArrayList<Lands.LandItem> landItems = toLandItems(s);
                    Bundle bundle = new Bundle();
                    // The ArrayList is Serializable, which lets the whole page travel under the
                    // "data" key.
                    bundle.putSerializable("data", landItems);
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_SUCCESS", bundle);
                    resetState();
                }

                @Override
                public void onFailure(String s) {
                    // Error code 4 marks a database failure, matching the detail manager's
                    // convention.
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_ERROR", 4);
                    resetState();
                }
            });
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_ERROR", 3);
            resetState();
        }
    }

    /**
     * A null or empty parse result gives an empty list, not null, so the success event always
     * carries a list.
     */
    private ArrayList<Lands.LandItem> toLandItems(String jsonStr) {
        List<Lands.LandItem> result = new ArrayList<>();
        List<LandDetail> landDetails = JSON.parseArray(jsonStr, LandDetail.class);
        if (landDetails != null && landDetails.size() > 0) {
            for (LandDetail landDetail : landDetails) {
                List<ArrayList<Point>> points = JSON.parseObject(landDetail.getObstacle(), new TypeReference<List<ArrayList<Point>>>() {}.getType());
                // LandItem is an inner class, so a throwaway Lands instance is made for each
                // record to enclose it.
                Lands.LandItem landItem = new Lands().new LandItem();
                // Area is turned into text with String.valueOf, so a number such as 12.5 becomes
                // "12.5".
                landItem.setArea(String.valueOf(landDetail.getArea()));
                landItem.setBorder(JSON.parseArray(landDetail.getBorder(), Point.class));
                landItem.setCreateTime(landDetail.getCreateTime());
                landItem.setLandName(landDetail.getLandName());
                landItem.setLandId(landDetail.getLandId().intValue());
                landItem.setOwnerName(landDetail.getOwnerName());
                landItem.setType(landDetail.getType());
                landItem.setTeamName(landDetail.getTeamName());
                landItem.setObstacle(points);
                result.add(landItem);
            }
        }
        // result is created as an ArrayList, so this cast always succeeds.
        return (ArrayList<Lands.LandItem>) result;
    }

    /**
     * Events are dispatched by state first; in IDLE all events are ignored, and only the two inner
     * list events are acted on in CHANGE.
     */
    public void refleshState(ComponentIntent intent) {
        String type = intent.getType();
        switch (state) {
            case CHANGE:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_SUCCESS", intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_ERROR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_ERROR", intent.getData());
                        resetState();
                        break;
                }
                break;
        }
    }

    /**
     * Sends error 11 and resets this manager only.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_ERROR", 11);
        resetState();
    }

    /**
     * One fixed Runnable on the main looper, so stopping the watchdog removes exactly its own
     * pending timeout.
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
