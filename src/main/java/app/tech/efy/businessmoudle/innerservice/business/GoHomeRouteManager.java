/*
 * Builds a return-home route offline. start packs the caller's Bundle into a RouteParams, then an
 * RxJava chain fills it from the local database: first the sortie record gives the task id, helper
 * points and first and last route points, then the task record gives land, safety distances and
 * obstacle avoidance. The filled params are serialized with Gson and passed to the main service's
 * getGoHomeRoute, whose JSON reply is parsed into points and broadcast as an event with the iccid.
 * A failure at any stage ends the chain in onError, which only logs.
 */
package app.tech.efy.businessmoudle.innerservice.business;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.flight.offline.FlightTaskDetailManager;
import app.tech.efy.httpmoduleutils.module.data.LatLongAgri;
import app.tech.efy.httpmoduleutils.module.data.LatLongHeightAgri;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.task.TaskDetail;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.cytevia.box.okrouter_api.core.OkRouter;
import com.cytevia.services.MainService;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.dbmodule.bean.DbSortieInfo;
import org.solvotro.finixview.dbmodule.bean.DbTaskDetail;
import org.solvotro.finixview.dbmodule.serviceimpl.DbService;
import org.solvotro.finixview.dbmodule.serviceimpl.DbServiceImpl;

public class GoHomeRouteManager {

    private InnerBusinessManager mInnerBusinessManager;
    private BusinessModule businessModule;
    /**
     * Local database access for the sortie and task lookups; each call yields an Observable whose
     * item is parsed below from its toString().
     */
    DbService service = new DbServiceImpl();
    private MainService mMainService = null;

    public GoHomeRouteManager(BusinessModule businessModule,InnerBusinessManager manager){

        this.businessModule = businessModule;
        this.mInnerBusinessManager = manager;
        // Looks up the main service by router path "/service/main" and casts it; the route
        // synthesis step in start calls this instance.
        mMainService = (MainService) OkRouter.getInstance().build("/service/main").service();
    }

    /**
     * Reads the keys iccid, sorties, Long, lat, height, homeLong, homeLat and autoState exactly as
     * spelled. Bundle getters give 0 for missing numeric keys and null for a missing iccid, and
     * those values go into the request as they are. The route comes back only through an event,
     * never as a return value.
     */
    public void start(Bundle data){

        RouteParams params =  new RouteParams();

        String iccid = data.getString("iccid");
        params.setIccid(iccid);
        long sortieId = data.getLong("sorties");
        params.setSortiesId(sortieId);
        LatLon current = new LatLon();
        current.setLongitude(data.getDouble("Long"));
        current.setLatitude(data.getDouble("lat"));
        params.setCurrent(current);
        //当前飞行高度
        double height = data.getDouble("height");
        params.setHeight(height);
        // 降落点坐标
        LatLon home = new LatLon();
        home.setLongitude(data.getDouble("homeLong"));
        home.setLatitude(data.getDouble("homeLat"));
        params.setHome(home);
        int autoState = data.getInt("autoState");
        params.setAutoState(autoState);

        // Each stage fills the same RouteParams object in place and re-emits it, so the task
        // lookup below can read the task id that the sortie stage set.
        Observable.just(params)
                .flatMap(new Function<RouteParams, ObservableSource<RouteParams>>() {
                    @Override
                    public ObservableSource<RouteParams> apply(@NonNull RouteParams params) throws Exception {

                        //先查询架次信息 再查询任务信息 最后调用返航线合成接口
                        return  service.getSortieById(params.getSortiesId())
                                .flatMap(new Function<Object, ObservableSource<RouteParams>>() {
                                    @Override
                                    public ObservableSource<RouteParams> apply(@NonNull Object data) throws Exception {

                                        Observable result  = null;

                                        Log.i("离线返航","获取到架次信息="+data);

                                        //json to Object
                                        DbSortieInfo sortiesInfo = JSON.parseObject(data.toString(),DbSortieInfo.class);
                                        // A null parse result takes the no_sortie_found error
                                        // branch instead of reading fields.
                                        if (sortiesInfo != null){

                                            Log.i("离线返航","架次信息转换完成");
                                            params.setTaskId(sortiesInfo.getTaskId());
                                            // Helper start and back points are stored as JSON
                                            // strings in the sortie record and are parsed
                                            // separately here.
                                            LatLongHeightAgri startHelp =
                                                    JSON.parseObject(sortiesInfo.getSupportStart(),LatLongHeightAgri.class);
                                            params.setStartHelp(startHelp);

                                            LatLongHeightAgri endHelp =
                                                    JSON.parseObject(sortiesInfo.getBackStart(),LatLongHeightAgri.class);
                                            params.setEndHelp(endHelp);
                                            // The route is a JSON array string; the TypeReference
                                            // keeps the element type so items come back as
                                            // LatLongHeightAgri.
                                            List<LatLongHeightAgri> mList = (List<LatLongHeightAgri>)
                                                    JSON.parseObject(sortiesInfo.getLatLongHeightAgris(),new TypeReference<List<LatLongHeightAgri>>(){}.getType());

                                            // 航线至少需要起点和终点
                                            if (mList != null && mList.size() >= 2){
                                                // Only the endpoints are kept. For a 5-point route,
                                                // first is index 0 and end is index 4; a 1-point,
                                                // empty or null route takes the no_line_found error.
                                                params.setFirst(mList.get(0));
                                                params.setEnd(mList.get(mList.size()-1));
                                            }else{
                                                //error
                                                result = Observable.error(new Throwable("no_line_found"));

                                            }

                                            //success
                                            if (result == null){

                                                // result is still null only when the route check
                                                // passed, so this emits the filled params.
                                                result = Observable.just(params);
                                            }

                                        }else{
                                            //error
                                            result = Observable.error(new Throwable("no_sortie_found"));

                                        }
                                        return result;
                                    }
                                });

                    }
                })
                .flatMap(new Function<RouteParams, ObservableSource<RouteParams>>() {
                    @Override
                    public ObservableSource<RouteParams> apply(@NonNull RouteParams params) throws Exception {

                        // Integer.valueOf throws NumberFormatException for a null or non-numeric
                        // task id. RxJava catches exceptions thrown from apply and routes them to
                        // onError, the same as the explicit errors.
                        return  service.getTaskById(Integer.valueOf(params.getTaskId()))
                                .flatMap(new Function<Object,ObservableSource<RouteParams>>(){

                                    @Override
                                    public ObservableSource<RouteParams> apply(@NonNull Object data) throws Exception {

                                        Observable result = null;

                                        Log.i("离线返航","获取到任务信息="+data);
                                        // The task lookup yields a JSON array and only its first
                                        // element is used. An empty array makes get(0) throw,
                                        // which also ends in onError.
                                        List<DbTaskDetail> taskList = JSON.parseArray(data.toString(),DbTaskDetail.class);
                                        // 取第一条记录
                                        if (taskList != null){
                                            Log.i("离线返航","任务信息转换完成");
                                            DbTaskDetail task = taskList.get(0);
                                            // Converts the database row to the app's task model; a
                                            // null result is reported as task_convert_found.
                                            TaskDetail.TaskDetailItem taskDetail = FlightTaskDetailManager.toAppTaskDetail(task);
                                            if (taskDetail != null){

                                                params.setLand(taskDetail.getLandinfo());
                                                params.setBordSafeDis(taskDetail.getBorderSafeDistance());
                                                params.setSafeDis(taskDetail.getSafeDistance());
                                                // Obstacle avoidance is read from the raw database
                                                // row rather than from the converted model.
                                                params.setAvoidObstacle(task.getAvoidObstacle());

                                                result = Observable.just(params);
                                            }else{
                                                result = Observable.error(new Throwable("task_convert_found"));

                                            }
                                        }else{
                                            result = Observable.error(new Throwable("no_task_found"));

                                        }

                                        return result;

                                    }
                                });
                    }
                })
                .map(new Function<RouteParams, String>() {
                    @Override
                    public String apply(@NonNull RouteParams routeParams) throws Exception {
                        // Gson serializes fields, not getters, so the JSON keys sent to route
                        // synthesis are field names such as mFirst, mEnd and mLand. Renaming a
                        // field changes the request.
                        return new Gson().toJson(routeParams);
                    }
                })
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull String params) throws Exception {
                        Log.i("离线返航","参数获取到了 开始调用参数="+params);
                        // The service returns an Observable of the route as a JSON string, which
                        // the next stage parses.
                        return mMainService.getGoHomeRoute(params);
                    }
                })
                .map(new Function<String, List<LatLongAgri>>() {
                    @Override
                    public List<LatLongAgri> apply(@NonNull String data) throws Exception {
                        Log.i("离线返航","调用完成 结果="+data);
                        // Parsed into points. In RxJava 2 a null from this mapper is signalled as
                        // onError, so onNext never receives null.
                        return JSON.parseArray(data, LatLongAgri.class);
                    }
                })
                .subscribe(new Observer<List<LatLongAgri>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<LatLongAgri> data) {

                        // Copied into an ArrayList so putSerializable receives a Serializable list
                        // whatever list type the parser returned.
                        ArrayList<LatLongAgri> dataList = new ArrayList<>();
                        dataList.addAll(data);
                        Bundle datas = new Bundle();
                        // The iccid from the request is echoed back so listeners can match the
                        // route to the request that asked for it.
                        datas.putString("iccid",iccid);
                        datas.putSerializable("data",dataList);
                        Log.i("离线返航","发送事件");
                        // Listeners receive the point list under key data and the iccid under key
                        // iccid.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_SUCCESS",datas);

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Failures only log the message, such as no_sortie_found or no_line_found.
                        // No event is sent, so listeners hear nothing about a failed request.
                        Log.i("离线返航","onError="+e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Request body for route synthesis. start fills the position, height, home and autoState
     * fields. The sortie stage adds taskId, the helper points and the route endpoints. The task
     * stage adds land, the safety distances and avoidObstacle.
     */
    public  class RouteParams{

        /**
         * Fields are public and Gson reads them directly; the pipeline goes through the getters
         * and setters.
         */
        public String iccid;
        public long sortiesId;
        public String taskId;
        public LatLon current;
        public LatLon home;
        public int autoState;
        public double height;
        public LatLongHeightAgri startHelp;
        public LatLongHeightAgri endHelp;
        public LatLongHeightAgri mFirst;
        public LatLongHeightAgri mEnd;
        public Lands.LandItem mLand;
        /**
         * bordSafeDis holds a String and safeDis a double, so in the request they serialize as a
         * JSON string and a JSON number respectively.
         */
        public String bordSafeDis;
        public double safeDis;
        public int avoidObstacle;

        public String getIccid() {
            return iccid;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public long getSortiesId() {
            return sortiesId;
        }

        public void setSortiesId(long sortiesId) {
            this.sortiesId = sortiesId;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public LatLon getCurrent() {
            return current;
        }

        public void setCurrent(LatLon current) {
            this.current = current;
        }

        public LatLon getHome() {
            return home;
        }

        public void setHome(LatLon home) {
            this.home = home;
        }

        public int getAutoState() {
            return autoState;
        }

        public void setAutoState(int autoState) {
            this.autoState = autoState;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public LatLongHeightAgri getStartHelp() {
            return startHelp;
        }

        public void setStartHelp(LatLongHeightAgri startHelp) {
            this.startHelp = startHelp;
        }

        public LatLongHeightAgri getEndHelp() {
            return endHelp;
        }

        public void setEndHelp(LatLongHeightAgri endHelp) {
            this.endHelp = endHelp;
        }

        public Lands.LandItem getLand() {
            return mLand;
        }

        public void setLand(Lands.LandItem mLand) {
            this.mLand = mLand;
        }

        public String getBordSafeDis() {
            return bordSafeDis;
        }

        public void setBordSafeDis(String bordSafeDis) {
            this.bordSafeDis = bordSafeDis;
        }

        public double getSafeDis() {
            return safeDis;
        }

        public void setSafeDis(double safeDis) {
            this.safeDis = safeDis;
        }

        public LatLongHeightAgri getFirst() {
            return mFirst;
        }

        public void setFirst(LatLongHeightAgri first) {
            this.mFirst = first;
        }

        public LatLongHeightAgri getEnd() {
            return mEnd;
        }

        public void setEnd(LatLongHeightAgri end) {
            this.mEnd = end;
        }

        public int getAvoidObstacle() {
            return avoidObstacle;
        }

        public void setAvoidObstacle(int avoidObstacle) {
            this.avoidObstacle = avoidObstacle;
        }
    }

}
