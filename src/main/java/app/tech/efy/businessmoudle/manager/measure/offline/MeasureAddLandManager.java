/*
 * Saves a newly measured land to the local database through DbService instead of an HTTP call.
 * start checks the bundle, stamps creator and team from the signed-in user, converts the info into
 * a row with a generated id and current time, and writes it as JSON. The observer then publishes
 * the add-land success event with the updated info, or the error with code 4. Both outcomes, like
 * a missing argument, end with measureMainManager.resetState(). refleshState and onTimeout follow
 * the online managers' pattern and are gated by the CHANGE state and the ten-second timer.
 */
package app.tech.efy.businessmoudle.manager.measure.offline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.measure.MeasureMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;

import com.alibaba.fastjson.JSON;

import org.solvotro.finixview.dbmodule.bean.LandDetail;
import org.solvotro.finixview.dbmodule.rx.BaseObserver;
import org.solvotro.finixview.dbmodule.serviceimpl.DbService;
import org.solvotro.finixview.dbmodule.serviceimpl.DbServiceImpl;

public class MeasureAddLandManager {
    /**
     * Each manager instance makes its own DbService.
     */
    DbService dbService = new DbServiceImpl();
    private WatchDog watchDog = new WatchDog();
    private State state = State.IDLE;
    private BusinessModule businessModule;
    private MeasureMainManager measureMainManager;

    public MeasureAddLandManager(BusinessModule businessModule,MeasureMainManager measureMainManager){
        this.businessModule = businessModule;
        this.measureMainManager = measureMainManager;
    }

    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }
    private enum State{
        //空闲
        IDLE,
        //改变状态
        CHANGE

    }

    //开始
    public void start(Bundle extras) {
        // Without landDetailInfo nothing is written and code 3 is published.
        if(!extras.containsKey("landDetailInfo")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_ERR",
                    3);
            measureMainManager.resetState();
        } else{
            // The bundle must hold a LandDetailInfo under this key; any other Serializable fails
            // this cast with ClassCastException.
            LandDetailInfo landDetailInfo = (LandDetailInfo) extras.getSerializable("landDetailInfo");
            // The user id string is parsed to an int, which throws NumberFormatException if it is
            // not numeric; this happens before the row is built.
            landDetailInfo.setCreaterId(Integer.parseInt(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            landDetailInfo.setTeamId(businessModule.getModuleManager().getUserInTeam().getUser().getSelectTeamId());

            LandDetail dbLlandDetail = toDbLandDetail(landDetailInfo);
            // The row is serialized with fastjson, and the write starts when the returned stream
            // is subscribed.
            dbService.addLandDetail(JSON.toJSONString(dbLlandDetail))
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Bundle res = new Bundle();
                            // The millisecond createTime from the row is copied back, so the event
                            // carries the same time as the stored record.
                            landDetailInfo.setCreateTime(dbLlandDetail.getCreateTime());
                            // The database result string is parsed as the new land id and must be
                            // numeric.
                            landDetailInfo.setLandId(Integer.parseInt(result));
                            // Listeners receive the updated info under the key "data" in a new
                            // bundle, not the incoming one.
                            res.putSerializable("data",landDetailInfo);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_SUCCESS",res);
                            measureMainManager.resetState();
                        }

                        @Override
                        public void onFailure(String s) {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_ERR",
                                    4);
                            measureMainManager.resetState();
                        }
                    });
            // The stamped object is stored back under the same key, so the caller's bundle shows
            // the creator and team ids.
            extras.putSerializable("landDetailInfo", landDetailInfo);
        }
    }

    /**
     * Static, so all instances in the process share the last id; it starts at 0.
     */
    private static long lastLandId;

    /**
     * Synchronized, so concurrent adds cannot get the same id. Example: at 5,000 ms the id is 5; a
     * second call at 5,400 ms also reads 5, which is not past 5, so it gets 6; a call at 6,100 ms
     * then gets 7, running ahead of the clock.
     */
    private static synchronized long nextLandId(){
        long id = System.currentTimeMillis()/1000;
        if(id <= lastLandId){
            id = lastLandId + 1;
        }
        lastLandId = id;
        return id;
    }

    /**
     * Builds the database row. landId is the current time in whole seconds, moved past the last id
     * given out, and createTime is the current time in milliseconds, each read separately. At
     * 1,234,567 ms the id is at least 1234 and createTime is 1,234,567, so two adds within the same
     * second get different ids. Base location,
     * border and obstacle are stored as JSON strings.
     */
    private LandDetail toDbLandDetail(LandDetailInfo landDetailInfo){
        // The fields are copied in constructor order, and the string argument is the literal
        // four-character text "null", not a null reference.
        LandDetail landDetail = new LandDetail(
                nextLandId(),//没有landId，以当前时间戳为准
                landDetailInfo.getLandName(),
                landDetailInfo.getOwnerName(),
                landDetailInfo.getTeamId(),
                landDetailInfo.getPhoneNumber(),
                landDetailInfo.getArea(),
                System.currentTimeMillis(),//没有createtime，以当前时间戳为准
                landDetailInfo.getType(),
                landDetailInfo.getTeamName(),
                landDetailInfo.getRemark(),
                landDetailInfo.getCreaterName(),
                landDetailInfo.getCreaterId(),
                JSON.toJSONString(landDetailInfo.getBaseLocation()),
                JSON.toJSONString(landDetailInfo.getBorder()),
                JSON.toJSONString(landDetailInfo.getObstacle()),
                landDetailInfo.getWengwengId(),
                "null",
                false,
                false);
        return landDetail;
    }

    //刷新进行
    public void refleshState(ComponentIntent componentIntent) {
        // Events are forwarded only in CHANGE, and only its two inner add-land events; others are
        // dropped.
        switch (state){
            case CHANGE:
                switch (componentIntent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_SUCCESS",
                                componentIntent.getData());
                        measureMainManager.resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_ERR",
                                componentIntent.getData());
                        measureMainManager.resetState();
                        break;
                }default:break;
        }
    }
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_ERR",
                11);
        // A timeout uses code 11 and, like every outcome here, ends through the main manager.
        measureMainManager.resetState();
    }
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10*1000;
        /**
         * Posts to the main looper, so a timeout runs on the main thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };
        private void startWatchdog(long time) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
