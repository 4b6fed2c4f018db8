/*
 * Loads one land record by id from the local database, rebuilds it as a LandDetailInfo from its
 * stored JSON fields, and broadcasts a success event with it or an error event with a numeric
 * code. An atomic state (IDLE, CHANGE, CANCLE) orders the requests: a start call while IDLE runs
 * the query, and a start call while CHANGE records the bundle and asks the HTTP layer to cancel.
 * refleshState receives bus events; in CANCLE, the cancel acknowledgement replays the recorded
 * bundle through startInner, which sends an HTTP request and arms a 10-second watchdog. Success,
 * error and timeout all end in resetState, which disarms the watchdog and returns to IDLE.
 */
package app.tech.efy.businessmoudle.manager.measure.offline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.measure.MeasureMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.httpmoduleutils.module.data.Point;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.solvotro.finixview.dbmodule.bean.LandDetail;
import org.solvotro.finixview.dbmodule.rx.BaseObserver;
import org.solvotro.finixview.dbmodule.serviceimpl.DbService;
import org.solvotro.finixview.dbmodule.serviceimpl.DbServiceImpl;

public class MeasureLandDetailManager {

    /**
     * Each manager instance builds its own database service; its queries return observables that
     * start subscribes to.
     */
    DbService dbService = new DbServiceImpl();
    private BusinessModule businessModule;
    private MeasureMainManager measureMainManager;

    public MeasureLandDetailManager(BusinessModule businessModule, MeasureMainManager measureMainManager) {
        this.businessModule = businessModule;
        this.measureMainManager = measureMainManager;
    }

    /**
     * Overwritten by every start call made during CHANGE or CANCLE, so only the latest bundle is
     * replayed once the cancel is acknowledged.
     */
    private Bundle bundleTmp = new Bundle();
    private WatchDog watchDog = new WatchDog();

    /**
     * The watchdog is disarmed before the state goes back to IDLE, so a pending timeout cannot
     * send error 11 after a result has already been reported.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state.set(IDLE);
    }

    private static final int IDLE = 1;
    private static final int CHANGE = 2;
    private static final int CANCLE = 3;
    /**
     * compareAndSet makes the IDLE to CHANGE and CHANGE to CANCLE moves single steps, so only one
     * of two racing start calls wins a given move.
     */
    private AtomicInteger state = new AtomicInteger(IDLE);

    /**
     * A call made while already CANCLE is stored in bundleTmp. A call that moves CHANGE to
     * CANCLE is stored in bundleTmp too, and also sends the cancel request.
     */
    public void start(Bundle bundle) {
        // While a cancel is pending, keep the bundle for the restart after the cancel event
        if (state.get() == CANCLE) {
            bundleTmp = bundle;
        } else if (state.compareAndSet(CHANGE, CANCLE)) {
            bundleTmp = bundle;
            // The empty bundle carries no arguments; the acknowledgement event is handled in
            // refleshState under CANCLE.
            businessModule.getHttpConnectManager().getHttpActionManager().cancleMeasureGetLandStaticInfo(new Bundle());
        } else if (state.compareAndSet(IDLE, CHANGE)) {
            // The key is lowercase "landid"; without it the request fails at once with error 3 and
            // the state goes back to IDLE.
            if (!bundle.containsKey("landid")) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_ERROR", 3);
                resetState();
            } else {
                int landId = bundle.getInt("landid");
                // No watchdog is armed on this path, so CHANGE ends only through onSuccess,
                // onFailure, an outside resetState call, or a second start that moves it to
                // CANCLE.
                dbService.getLandDetailById(landId).subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        LandDetailInfo landDetailInfo = toAppLandDetailInfo(s);
                        Bundle bundle = new Bundle();
                        // Receivers read the converted record from the "data" key as a
                        // Serializable.
                        bundle.putSerializable("data",landDetailInfo);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_SUCCESS", bundle);
                        // The reset comes after the event is sent, so a start call made from a
                        // receiver of that event still finds CHANGE and goes the cancel route.
                        resetState();
                    }

                    @Override
                    public void onFailure(String s) {
                        Log.i("jdoe","error="+s);
                        // Error code 4 marks a database failure, as opposed to 3 for a missing key
                        // and 11 for a timeout.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_ERROR", 4);
                        resetState();
                    }
                });
            }
        }
    }

    /**
     * The JSON is an array whose first element alone is used; an empty array makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private LandDetailInfo toAppLandDetailInfo(String jsonStr) {
        List<LandDetail> dbLandDetails = JSON.parseArray(jsonStr, LandDetail.class);
        LandDetail dbLandDetail = dbLandDetails.get(0);
        // The anonymous TypeReference subclass keeps the nested generic type that erasure would
        // drop; for example, "[[a,b,c],[d,e,f]]" gives two inner lists of three points each.
        List<ArrayList<Point>> pointList = JSON.parseObject(dbLandDetail.getObstacle(), new TypeReference<List<ArrayList<Point>>>() {}.getType());
        // Base location and border become null when their text is null or empty, whereas obstacle
        // is parsed with no such check; the land id is unboxed to int.
        LandDetailInfo landDetailInfo = new LandDetailInfo(dbLandDetail.getLandId().intValue(),
                dbLandDetail.getLandName(),
                dbLandDetail.getOwnerName(),
                dbLandDetail.getTeamId(),
                dbLandDetail.getPhoneNumber(),
                dbLandDetail.getArea(),
                dbLandDetail.getCreateTime(),
                dbLandDetail.getType(),
                dbLandDetail.getTeamName(),
                dbLandDetail.getRemark(),
                dbLandDetail.getCreaterName(),
                dbLandDetail.getCreaterId(),
                !(TextUtils.isEmpty(dbLandDetail.getBaseLocation())) ? JSON.parseObject(dbLandDetail.getBaseLocation(), Location.class) : null,
                !(TextUtils.isEmpty(dbLandDetail.getBorder())) ? JSON.parseArray(dbLandDetail.getBorder(), Point.class) : null,
                pointList);
        return landDetailInfo;
    }

    /**
     * Called only from refleshState after a cancel is acknowledged; if the state has already left
     * IDLE, the replay is dropped.
     */
    private void startInner(Bundle bundle) {
        if (state.compareAndSet(IDLE, CHANGE)) {
            if (!bundle.containsKey("landid")) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_ERROR", 3);
                resetState();
            } else {
                // The whole bundle is handed on, and the answer comes back later as an inner
                // success or error event in refleshState.
                businessModule.getHttpConnectManager().getHttpActionManager().measureGetLandStaticInfo(bundle);
                // Arming the watchdog first removes any earlier pending callback, so at most one
                // timeout is waiting.
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            }
        }
    }

    /**
     * Events are handled by current state first and then by type; in IDLE every event is ignored,
     * and a null type would throw in the String switch.
     */
    public void refleshState(ComponentIntent intent) {
        String type = intent.getType();
        switch (state.get()) {
            case CHANGE:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_SUCCESS":
                        // The inner event's data is passed through unchanged as the outward
                        // payload.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_SUCCESS", intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_ERROR", intent.getData());
                        resetState();
                        break;
                }
                break;
            case CANCLE:
                switch (type) {
                    case "app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_LANDDETAIL":
                        // IDLE must be set first, otherwise the compareAndSet in startInner would
                        // fail and the recorded bundle would be dropped.
                        state.set(IDLE);
                        startInner(bundleTmp);
                        break;
                }
                break;
        }
    }

    private void onTimeout() {
        // Posted on the main looper after the watchdog delay with no reply; error code 11 is sent,
        // followed by a reset.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_ERROR", 11);
        resetState();
    }

    /**
     * A single Runnable instance is posted on the main looper, so removeCallbacks cancels exactly
     * this manager's pending timeout.
     */
    private class WatchDog {
        /**
         * 1000 * 10 = 10,000 ms, that is 10 seconds.
         */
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
