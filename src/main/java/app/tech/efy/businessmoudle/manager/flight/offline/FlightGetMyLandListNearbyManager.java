/*
 * Reads locally stored land parcels page by page and publishes them as Lands.LandItem objects.
 * start requires the keys type, timeStamp, longitude, latitude and pageSize, then queries
 * DbService.getAllLandDetails with the timestamp and page size. The JSON the query returns is
 * converted by toLandItems and sent under "data" in the success event. A failed query publishes
 * errno 4, missing keys errno 3, and the WatchDog's timeout errno 11. refleshState forwards inner
 * success or error events only while the state is GET, and every finishing path calls resetState
 * to stop the watchdog and go back to IDLE.
 */
package app.tech.efy.businessmoudle.manager.flight.offline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.flight.FlightMainManager;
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

/**
*  获取离线地块的过程
 */
public class FlightGetMyLandListNearbyManager {
    DbService dbService =new DbServiceImpl();
    private FlightMainManager flightMainManager;
    private BusinessModule businessModule;
    private WatchDog watchDog = new WatchDog();
    private State state = State.IDLE;

    public FlightGetMyLandListNearbyManager(BusinessModule businessModule, FlightMainManager flightMainManager) {
        this.businessModule=businessModule;
        this.flightMainManager=flightMainManager;
    }

    private enum State {
        IDLE,
        GET,
    }

    /**
     * Stopping the watchdog before returning to IDLE keeps a stale timeout from emitting an error
     * after a result was already sent.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // Set before validation; both the success and the failure branches below reset it.
        state = State.GET;
        // Of these five keys only timeStamp and pageSize are passed on to the query.
        if (bundle.containsKey("type") && bundle.containsKey("timeStamp") && bundle.containsKey("longitude") && bundle.containsKey("latitude") && bundle.containsKey("pageSize")) {
            // A timeStamp of -1 means now: with -1 the query uses System.currentTimeMillis(), and
            // any other value, such as 0, is passed unchanged.
            long timeStamp = bundle.getLong("timeStamp") == -1l ? System.currentTimeMillis() : bundle.getLong("timeStamp");
            int pageSize = bundle.getInt("pageSize");
            dbService.getAllLandDetails(timeStamp, pageSize).subscribe(new BaseObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    // The JSON is converted before publishing, so receivers get typed items rather
                    // than the raw string.
                    ArrayList<Lands.LandItem> landItems = toLandItems(s);
                    Bundle bundle1 = new Bundle();
                    // The list can be stored as Serializable because toLandItems returns an
                    // ArrayList.
                    bundle1.putSerializable("data", landItems);
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS", bundle1);
                    resetState();
                }

                @Override
                public void onFailure(String s) {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR", 4);
                    resetState();
                }
            });

        } else {
            // Errno 3 means at least one of the five required keys is missing.
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR", 3);
            resetState();
        }
    }

    /**
     * Maps a JSON array of LandDetail to LandItems in the same order. A null parse result or an
     * empty array such as "[]" leaves the list empty, so the success event then carries an empty
     * list rather than null.
     */
    private ArrayList<Lands.LandItem> toLandItems(String s) {
        List<Lands.LandItem> landItems=new ArrayList<>();
        List<LandDetail> landDetails = JSON.parseArray(s, LandDetail.class);
        if (landDetails == null || landDetails.size() <= 0) {
        } else {
            for (LandDetail detail : landDetails) {
                // Obstacle holds a JSON array of polygons, each an array of points, so a string
                // with two polygons of four points each becomes a list of two ArrayLists of four
                // Points.
                List<ArrayList<Point>> points = JSON.parseObject(detail.getObstacle(), new TypeReference<List<ArrayList<Point>>>() {
                }.getType());
                Lands lands=new Lands();
                // LandItem is an inner class of Lands, so each item needs an enclosing Lands
                // instance.
                Lands.LandItem landItem=lands.new LandItem();
                // The numeric area is stored as text through String.valueOf.
                landItem.setArea(String.valueOf(detail.getArea()));
                landItem.setBorder(JSON.parseArray(detail.getBorder(),Point.class));
                landItem.setCreateTime(detail.getCreateTime());
                landItem.setLandName(detail.getLandName());
                // getLandId() is unboxed with intValue, so a detail without an id throws
                // NullPointerException and ends the conversion.
                landItem.setLandId(detail.getLandId().intValue());
                landItem.setOwnerName(detail.getOwnerName());
                landItem.setType(detail.getType());
                landItem.setTeamName(detail.getTeamName());
                landItem.setObstacle(points);
                landItems.add(landItem);
            }
        }
        // The cast holds because landItems was created as an ArrayList.
        return (ArrayList<Lands.LandItem>) landItems;
    }


    public void refleshState(ComponentIntent componentIntent) {
        String type = componentIntent.getType();
        // Only the GET state reacts; inner events that arrive after a reset are ignored.
        switch (state) {
            case GET:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS", componentIntent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR", componentIntent.getData());
                        resetState();
                        break;
                }
                break;
        }
    }

    private void onTimeout() {
        // Errno 11 reports that no answer came in time.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR", 11);
        resetState();
    }

    private class WatchDog {
        /**
         * 10000 ms, that is ten seconds.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000L;

        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long watchdog_timeout) {
            // Clearing a pending callback first keeps at most one timeout scheduled.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, watchdog_timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
