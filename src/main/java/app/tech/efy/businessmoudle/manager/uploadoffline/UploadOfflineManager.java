/*
 * Uploads locally stored offline land records and flight records to a server and broadcasts each
 * status change as a component message. Triggers come from a 300-second timer set up by start and
 * from getAndStart, and both go into one subject. That subject's single subscriber lets only one
 * run proceed at a time, using the isRunning flag. A run checks the user and team ids, uploads
 * pending lands, then reads the pending flight count, splits it into batches, groups each batch by
 * SN and sortiesNo, uploads each group and deletes its records after a code 200 reply. start must
 * run before any upload step, because it fetches the service that both the land and flight uploads
 * call.
 */
package app.tech.efy.businessmoudle.manager.uploadoffline;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.data.Point;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.cytevia.box.okrouter_api.core.OkRouter;
import com.cytevia.services.UploadOfflineDataService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.solvotro.finixview.dbmodule.bean.LandDetail;
import org.solvotro.finixview.dbmodule.serviceimpl.DbService;
import org.solvotro.finixview.dbmodule.serviceimpl.DbServiceImpl;

import timber.log.Timber;

public class UploadOfflineManager {

    private BusinessModule businessModule;
    private static final String TAG = "UPLOAD_OFFLINE";

    /**
     * Field initializers, including mSubject, run before this body, so the listener attached here
     * subscribes to the same subject that start and getAndStart later feed; the database service
     * is assigned before that because every run reads it.
     */
    public UploadOfflineManager(BusinessModule businessModule){
        this.businessModule = businessModule;
        dbService = new DbServiceImpl();
        startUploadListener();
    }

    //每批读取并上传的飞行数据条数 300
    static final int MAXNUM = 300;


    DbService dbService = null;
    /**
     * Assigned only in start and null until then; both uploadOfflineLand and
     * uploadOfflineFlightInfo are called through this reference.
     */
    UploadOfflineDataService mUploadOfflineDataService = null;

    /**
     * Gate for one run at a time: the listener's filter sets it when it admits a trigger, and the
     * map after the run's inner chain clears it.
     */
    private AtomicBoolean isRunning = new AtomicBoolean(false);

    public void start(Bundle bundle){
        Log.i(TAG, "start");
        // Looked up again on each call; the bundle argument is not read here or in getAndStart.
        mUploadOfflineDataService = (UploadOfflineDataService)
                OkRouter.getInstance().build("/service/uploadofflinedata")
                        .service();
        // The first tick comes after 300 seconds, not at once, and each later tick follows 300
        // seconds apart; the subscription is not stored, so each call to start adds another timer.
        Observable.interval(300, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {
                // The value is ignored; only the arrival matters, and the filter drops it while a
                // run is active.
                mSubject.onNext("");
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void getAndStart(Bundle bundle){
        // Pushes at most one trigger and then completes; onComplete re-sends the stored status, so
        // the caller receives a status message whether or not a new run was admitted.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // This pre-check is not the real gate: the filter's compareAndSet still decides,
                // so a timer tick racing with this call cannot start a second run.
                if(!isRunning.get()){
                    mSubject.onNext("");
                }
                e.onComplete();
            }
        }).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                sendUploadStatus();
            }
        });


    }

    private Disposable mDisposable = null;
    /**
     * Trigger channel fed from the timer's thread and from callers of getAndStart; the listener
     * serializes it so those onNext calls reach the filter one at a time.
     */
    private PublishSubject<String> mSubject = PublishSubject.create();


    /**
     * Last reported state and percentage; written only through updateStatus and read by
     * sendUploadStatus, including the re-send from getAndStart.
     */
    private UploadStatus uploadStatus = UploadStatus.IDLE;
    private int progress = 0;
    /**
     * Builds the one long-lived subscription that turns each admitted trigger into a run: user
     * check, land upload, flight upload, then flag reset.
     */
    private void startUploadListener(){
        mSubject.serialize().filter(new Predicate<String>() {
            @Override
            public boolean test(String s) throws Exception {
                // Atomically admits a trigger only while the flag is false and sets it in the same
                // step, so triggers arriving during a run are dropped, not queued.
                return isRunning.compareAndSet(false, true);
            }
        })
            .map(new Function<String, Boolean>() {
                @Override
                public Boolean apply(String s) throws Exception {

                    //设置运行状态
                    isRunning.set(true);
                    // The flag is already true from the filter; the emitted value is not read by
                    // the next step.
                    return true;
                }
            })
            .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                @Override
                public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                    // The ids are read on every run, so a login made after a NO_USER result is
                    // picked up on the next trigger.
                    String userId = businessModule.getModuleManager().getUserId();
                    String teamId = businessModule.getModuleManager().getTeamId();
                    Observable<Boolean> observable = null;
                    // Either id empty means status NO_USER with progress 0 and a false result,
                    // with no database read or network call.
                    if(TextUtils.isEmpty(userId) || TextUtils.isEmpty(teamId)){
                        Log.i(TAG, "未获取到用户信息");

                        updateStatus(UploadStatus.NO_USER,0);


                        observable = Observable.just(false);
                    }else {
                        Log.i(TAG, "用户信息验证通过");

                        // Errors from the land or flight stage are classified by doOnError and
                        // then replaced with a false item by onErrorReturnItem, so they do not
                        // reach the outer subscription, which keeps handling later triggers.
                        observable = Observable.just(true)
                                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                                    @Override
                                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {

                                        updateStatus(UploadStatus.SEARCHING,0);

                                        return getUploadLandObservable();
                                    }
                                }).flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                                    @Override
                                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                                        Log.i(TAG, "开始上传飞行数据");
                                        // aBoolean is true only when lands were sent and marked in
                                        // this run; the flight stage uses it to choose between
                                        // UPLOAD_COMPLETE and NO_DATA when no flight data is
                                        // pending.
                                        return getUploadFlightInfoObservable(aBoolean);
                                    }
                                })
                                .doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // toString gives the class name followed by the message,
                                        // for example a socket timeout yields text containing
                                        // SocketTimeoutException, which selects NETWORK_ERROR
                                        // below.
                                        String msg = throwable.toString();
                                        if(msg == null){
                                            msg = "";
                                        }

                                        // Errors are classified by the text of their class name and message.
                                        // Anything else, including the server-code failures raised
                                        // below, is reported as UPLOAD_FAILED. A null message
                                        // counts as empty.
                                        if((msg.contains("ConnectException"))||
                                                (msg.contains("SocketTimeoutException"))||
                                                (msg.contains("HttpException"))||
                                                (msg.contains("UnknownHostException"))||
                                                (msg.contains("No address associated with hostname"))){
                                            updateStatus(UploadStatus.NETWORK_ERROR,0);


                                        }else{
                                            updateStatus(UploadStatus.UPLOAD_FAILED,0);

                                        }


                                        Timber.d("上传失败2=" + throwable.getMessage());
                                        Log.i(TAG, "上传失败=" + throwable.getMessage());
                                    }
                                })
                                .onErrorReturnItem(false);
                    }

                    return observable;
                }
            }).map(new Function<Boolean, Boolean>() {
                @Override
                public Boolean apply(Boolean aBoolean) throws Exception {
                    Log.i(TAG, "本次上传流程结束");
                    // Clearing the flag after each inner result reopens the filter for the next
                    // trigger; this relies on the inner chain emitting an item, which the false
                    // fallbacks and onErrorReturnItem provide on the error paths.
                    isRunning.set(false);
                    return aBoolean;
                }
            })
            .subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.i(TAG, "getCycleObservable start");
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    Log.i(TAG, "getCycleObservable onNext");

                }

                @Override
                public void onError(Throwable e) {
                    // Reached only by a failure outside the inner error handling; after onError
                    // this subscription ends and later triggers are not processed.
                    Log.i(TAG, "getCycleObservable onError=" + e.getMessage());

                }

                @Override
                public void onComplete() {
                    Log.i(TAG, "getCycleObservable onComplete");

                }
            });
    }




    /**
     * Reads all unuploaded land records and sends them in one request. On code 200 the same list
     * is marked in the database, reporting the upload's start and end; it then emits true. With no
     * records it emits false and makes no request.
     */
    private Observable<Boolean> getUploadLandObservable(){
        Observable<Boolean> observable = dbService.getAllUnUploadLandDetails()
                .map(new Function<String, List<LandDetail>>() {
                    @Override
                    public List<LandDetail> apply(String landDetailsJson) throws Exception {
                        Log.i(TAG, "db=" + landDetailsJson);
                        // The converted list, not the raw JSON, is what the later database update
                        // receives.
                        return toLandDetailList(landDetailsJson);
                    }
                })
                .flatMap(new Function<List<LandDetail>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(List<LandDetail> landDetails) throws Exception {
                        Observable<Boolean> branch = null;
                        // A null or empty list skips the network call and reports false, which
                        // tells the flight stage that no lands were uploaded.
                        if(landDetails!=null && landDetails.size()>0){
                            Log.i(TAG, "json转后=" + landDetails.size());
                            //转换为Json
                            String landJson = toHttpLandJson(landDetails);
                            // Progress 0 is broadcast before the request is sent; the 100 below
                            // follows only after the database update succeeds.
                            updateStatus(UploadStatus.UPLOADING,0);
                            branch = mUploadOfflineDataService.uploadOfflineLand(landJson)
                                    .flatMap(new Function<String, ObservableSource<List<LandDetail>>>() {
                                        @Override
                                        public ObservableSource<List<LandDetail>> apply(String json) throws Exception {

                                            Log.i(TAG, "http 返回=" + json);

                                            JsonBean jsonBean = new Gson().fromJson(json, JsonBean.class);
                                            // Any code other than 200 raises an error here, so the
                                            // database update below is not called for these lands.
                                            if(jsonBean.getCode() == 200){
                                                return Observable.just(landDetails);
                                            }else {
                                                return Observable.error(new Throwable("上传地块失败"));
                                            }
                                        }
                                    })
                                    .flatMap(new Function<List<LandDetail>, ObservableSource<Boolean>>() {
                                        // The list handed to the update is the same one converted
                                        // by toLandDetailList, with the literal null texts blanked
                                        // and the current user and team ids applied.
                                        @Override
                                        public ObservableSource<Boolean> apply(List<LandDetail> landDetails) throws Exception {
                                            //更新数据库
                                            return dbService.updateAllUnUploadLandDetails(landDetails).map(new Function<String, Boolean>() {
                                                @Override
                                                public Boolean apply(String s) throws Exception {
                                                    Log.i(TAG, "db 返回=" + s);
                                                    // This UPLOADING 100 is then replaced by the flight
                                                    // stage, which sets its own status.
                                                    updateStatus(UploadStatus.UPLOADING,100);
                                                    return true;
                                                }
                                            });
                                        }
                                    });
                        }else{
                            //没有地块要上传
                            branch = Observable.just(false);
                        }

                        return branch;
                    }
                });



        return observable;
    }

    /**
     * Emits true when nothing is pending, with NO_DATA, or UPLOAD_COMPLETE when lands were just
     * uploaded. Otherwise it splits the pending records into batches of MAXNUM and uploads them.
     */
    private Observable<Boolean> getUploadFlightInfoObservable(final boolean landsUploaded){
        Observable<Boolean> observable = dbService.getAllUnUploadFlightInfoCountAndCode()
                .flatMap(new Function<Long[], ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Long countAndCode[]) throws Exception {
                        Observable<Boolean> branch = null;
                        // The first slot is logged as the last id and the second as the count; a
                        // first slot of -1 or a count of zero is treated as nothing pending.
                        if(countAndCode[0] == -1 || countAndCode[1] == 0){
                            Log.i(TAG, "暂无数据");
                            // UPLOAD_COMPLETE here replaces the UPLOADING 100 left by the land
                            // stage, so a run that sent only lands still ends in a completed
                            // state.
                            if (landsUploaded) {
                                updateStatus(UploadStatus.UPLOAD_COMPLETE,100);
                            } else {
                                updateStatus(UploadStatus.NO_DATA,0);
                            }

                            branch =  Observable.just(true);
                        }else{

                            Log.i(TAG, "当前有" + countAndCode[1] + "条数据");
                            Log.i(TAG, "最后一条id=" + countAndCode[0]);
                            branch = Observable.just(countAndCode)
                                    .flatMap(new Function<Long[], ObservableSource<Boolean>>() {
                                        @Override
                                        public ObservableSource<Boolean> apply(Long countAndCode[]) throws Exception {
                                            // Ceiling division: a count of 650 gives 650 / 300 = 2
                                            // with remainder 50, so size becomes 3 batches; 600
                                            // gives exactly 2.
                                            int size = (int)(countAndCode[1] / MAXNUM);
                                            if(countAndCode[1]%MAXNUM>0){
                                                size++;
                                            }
                                            Log.i(TAG, "遍历=" + size + "次");

                                            // Raw generic array, needed because Java cannot create
                                            // an array of Observable<Boolean> directly.
                                            Observable<Boolean> totalFlightInfosObservableArray[] = new Observable[size];
                                            for(int flightIndex=0;flightIndex<size;flightIndex++){
                                                // Captures this iteration's index and the total for
                                                // the lambda below, since the loop variable keeps
                                                // changing.
                                                Object indexAndTotal[] = new Object[]{flightIndex, size};
                                                // Each batch requests up to MAXNUM records, with
                                                // countAndCode[0] as the second argument; the read
                                                // runs when combineLatest subscribes, and each
                                                // batch's result is then held for 500 ms by the
                                                // delay.
                                                totalFlightInfosObservableArray[flightIndex] = dbService.getAllUnUploadFlightInfos(MAXNUM, countAndCode[0])
                                                        .compose(uploadSingleFlight())
                                                        .map(new Function<Boolean, Boolean>() {
                                                            @Override
                                                            public Boolean apply(Boolean o) throws Exception {
                                                                // Progress is index / size * 100, truncated: with 3
                                                                // batches, batch 1 reports 33, batch 2 reports 66
                                                                // and batch 3 reports 100; each batch reports its
                                                                // own index when it finishes, so out-of-order
                                                                // completion can make the value drop.
                                                                int index = (Integer) indexAndTotal[0] + 1;

                                                                Log.i(TAG, "index=" + index);
                                                                Log.i(TAG, "size=" + (int) indexAndTotal[1]);
                                                                double value = index * 1.0 / (int) indexAndTotal[1];

                                                                Log.i(TAG, "value=" + value);
                                                                value = value * 100;
                                                                Log.i(TAG, "value1=" + value);
                                                                int progress = (int)value;
                                                                Log.i(TAG, "progress=" + progress);

                                                                Timber.d("上传进度=" + progress);

                                                                updateStatus(UploadStatus.UPLOADING,progress);

                                                                return o;
                                                            }
                                                        })
                                                        .delay(500, TimeUnit.MILLISECONDS);
                                            }

                                            Observable<Boolean> result = null;
                                            // Only reachable with a negative count, because any
                                            // positive count yields at least one batch.
                                            if(totalFlightInfosObservableArray.length == 0){
                                                Log.i(TAG, "暂无数据");
                                                updateStatus(UploadStatus.NO_DATA,0);

                                                result = Observable.just(true);
                                            }else {
                                                Log.i(TAG, "开始上传");
                                                Timber.d("开始上传");
                                                // UPLOADING 0 is broadcast before combineLatest
                                                // subscribes to the batches.
                                                updateStatus(UploadStatus.UPLOADING,0);


                                                //拼合每一组飞行数据，组合一起
                                                result = Observable.combineLatest(totalFlightInfosObservableArray, new Function<Object, Boolean>() {
                                                    // combineLatest calls this only after every batch
                                                    // has emitted at least once, and again on any later
                                                    // emission; the values are ignored, and an error in
                                                    // any batch fails the whole result and reaches the
                                                    // run's error handler.
                                                    @Override
                                                    public Boolean apply(Object o) throws Exception {
                                                        updateStatus(UploadStatus.UPLOAD_COMPLETE,100);


                                                        Timber.d("上传完成");
                                                        return true;
                                                    }
                                                });
                                            }
                                            return result;
                                        }
                                    });
                        }
                        return branch;
                    }
                });
        return observable;
    }

    /**
     * Turns one batch's JSON into a single true once every SN and sortie group in it has been
     * uploaded and deleted.
     */
    private ObservableTransformer<String, Boolean> uploadSingleFlight() {
        return new ObservableTransformer<String, Boolean>() {
            @Override
            public ObservableSource<Boolean> apply(Observable<String> upstream) {
                return upstream
                        .map(new Function<String, List<List<UavStatusInfoWithP>>>() {
                            @Override
                            public List<List<UavStatusInfoWithP>> apply(String uavStatusInfoJson) throws Exception {
                                // The TypeToken keeps the element type so Gson builds
                                // UavStatusInfoWithP objects rather than generic maps.
                                List<UavStatusInfoWithP> uavStatusInfoList = (List<UavStatusInfoWithP>)new Gson().fromJson(uavStatusInfoJson, new TypeToken<List<UavStatusInfoWithP>>(){}.getType());
                                Log.i(TAG, "获取到飞行数据=" + uavStatusInfoList.size() + "条");

                                // Records with an empty SN or sortiesNo are left out of every
                                // group, so they are neither uploaded nor deleted here.
                                List<List<UavStatusInfoWithP>> uavStatusInfoWithPLists = sortBySnAndsortiesNo(uavStatusInfoList);//最内层是 某一架飞机的某一次飞行

                                return uavStatusInfoWithPLists;
                            }
                        }).flatMap(new Function<List<List<UavStatusInfoWithP>>, ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> apply(List<List<UavStatusInfoWithP>> uavStatusInfoWithPLists) throws Exception {

                                // One upload-then-delete chain per group; each chain is subscribed
                                // when combineLatest subscribes to the array.
                                Observable<String>[] observableArray = new Observable[uavStatusInfoWithPLists.size()];
                                for(int uavStatusInfoIndex1=0;uavStatusInfoIndex1<uavStatusInfoWithPLists.size();uavStatusInfoIndex1++){
                                    final List<UavStatusInfoWithP> uavStatusInfos = uavStatusInfoWithPLists.get(uavStatusInfoIndex1);
                                    observableArray[uavStatusInfoIndex1] = Observable.just(uavStatusInfos)
                                                    .flatMap(new Function<List<UavStatusInfoWithP>, ObservableSource<String>>() {
                                                        @Override
                                                        public ObservableSource<String> apply(List<UavStatusInfoWithP> uavStatusInfos) throws Exception {
                                                            // A whole group goes in one request, in the
                                                            // messageNo order set by the sort.
                                                            String flightInfoJson = toHttpFlightInfoJson(uavStatusInfos);
                                                            return mUploadOfflineDataService.uploadOfflineFlightInfo(flightInfoJson);
                                                        }
                                                    })
                                                    .flatMap(new Function<String, ObservableSource<List<UavStatusInfoWithP>>>() {
                                                        @Override
                                                        public ObservableSource<List<UavStatusInfoWithP>> apply(String json) throws Exception {
                                                            Log.i(TAG, "single each http 返回=" + json);
                                                            JsonBean jsonBean = new Gson().fromJson(json, JsonBean.class);
                                                            // Only after code 200 are the group's flight codes
                                                            // collected and deleted; on any other code the
                                                            // records stay, and the error fails the combined
                                                            // batch.
                                                            if(jsonBean.getCode() == 200){
                                                                return Observable.just(uavStatusInfos);
                                                            }else {
                                                                return Observable.error(new Throwable("上传飞行数据失败"));
                                                            }
                                                        }
                                                    })

                                                    .flatMap(new Function<List<UavStatusInfoWithP>, ObservableSource<String>>() {
                                                        @Override
                                                        public ObservableSource<String> apply(List<UavStatusInfoWithP> uavStatusInfoWithPS) throws Exception {
                                                            // Deletion is keyed by each record's flightCode, so
                                                            // only the records in this uploaded group are
                                                            // removed.
                                                            List<Long> flightcodes = new ArrayList<Long>();
                                                            for(UavStatusInfoWithP uavStatusInfoWithP: uavStatusInfoWithPS){
                                                                flightcodes.add(uavStatusInfoWithP.flightCode);
                                                            }


                                                            return dbService.delFlightInfos(flightcodes);
                                                        }
                                                    });
                                }
                                Observable<Boolean> result = null;
                                // An empty batch, or one whose records all lack SN or sortiesNo,
                                // yields no groups and reports NO_DATA; the caller's progress map
                                // then overwrites it with UPLOADING.
                                if(observableArray.length == 0){
                                    updateStatus(UploadStatus.NO_DATA,0);


                                    result = Observable.just(true);
                                }else {

                                    //拼合每一组飞行数据，组合一起
                                    result = Observable.combineLatest(observableArray, new Function<Object, Boolean>() {
                                        // Fires once every group's delete has emitted; the delete
                                        // results themselves are not read.
                                        @Override
                                        public Boolean apply(Object o) throws Exception {
                                            Log.i(TAG, "single flight 完成");
                                            return true;
                                        }
                                    });
                                }
                                return result;
                            }
                        });
            }
        };
    }



    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////            转化为服务器json格式
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 转化地块
     */
    private List<LandDetail> toLandDetailList(String landDetailsJson){
        // Parsed with fastjson, while the server request body is later built with Gson.
        List<LandDetail> landDetails = JSON.parseArray(landDetailsJson, LandDetail.class);

        for(LandDetail landDetail: landDetails){
            // Only the literal four-letter text null is replaced with an empty string; real nulls
            // and other values are left as they are.
            if(!com.cytevia.box.okrouter_api.TextUtils.isEmpty(landDetail.getBaseLocation()) && "null".equals(landDetail.getBaseLocation())){
                landDetail.setBaseLocation("");
            }

            if(!com.cytevia.box.okrouter_api.TextUtils.isEmpty(landDetail.getFengcLandId()) && "null".equals(landDetail.getFengcLandId())){
                landDetail.setFengcLandId("");
            }

            if(!com.cytevia.box.okrouter_api.TextUtils.isEmpty(landDetail.getOrderId()) && "null".equals(landDetail.getOrderId())){
                landDetail.setOrderId("");
            }

            // The current ids override the stored ones; a parse failure is swallowed, so if userId
            // parses but teamId does not, only createrId changes.
            try{
                String userId = businessModule.getModuleManager().getUserId();
                String teamId = businessModule.getModuleManager().getTeamId();

                landDetail.setCreaterId(Integer.parseInt(userId));
                landDetail.setTeamId(Integer.parseInt(teamId));
            }catch (Exception e){

            }
        }

        return landDetails;
    }
    /**
     * 转化服务器使用的数据结构
     */
    private String toHttpLandJson(List<LandDetail> landDetails){
        // A null or empty input produces an empty list, which Gson writes as an empty JSON array.
        List<LandOffline> landOfflines = new ArrayList<LandOffline>();
        if(landDetails != null && landDetails.size()>0){
            for(LandDetail landDetail: landDetails){
                // Obstacles are stored as a JSON string of point lists and the border as a JSON
                // string of points; both are parsed here into structures that Gson can serialize.
                List<ArrayList<Point>> obstacles = JSON.parseObject(landDetail.getObstacle(), new TypeReference<List<ArrayList<Point>>>(){}.getType());

                LandOffline landOffline = new LandOffline();
                landOffline.landName = landDetail.getLandName();
                landOffline.area = landDetail.getArea();
                landOffline.type = landDetail.getType();
                landOffline.border = JSON.parseArray(landDetail.getBorder(), Point.class);
                landOffline.obstacle = obstacles;
                landOffline.createrId = landDetail.getCreaterId();
                landOffline.ownerName = landDetail.getOwnerName();
                landOffline.phoneNumber = landDetail.getPhoneNumber();
                landOffline.teamId = landDetail.getTeamId();
                landOffline.remark = landDetail.getRemark();
                landOffline.createTime = landDetail.getCreateTime();
                // Device model and Android ID are joined with no separator, for example model X
                // plus id abc gives Xabc.
                landOffline.clientId = getModel()+getAndroidId(businessModule.getContext());
                // The local landId is sent as text.
                landOffline.landMessageNo = String.valueOf(landDetail.getLandId());

                landOfflines.add(landOffline);
            }
        }
        return new Gson().toJson(landOfflines);
    }

    private String toHttpFlightInfoJson(List<UavStatusInfoWithP> uavStatusInfoList){
        // Sends the records exactly as Gson serializes UavStatusInfoWithP, with no field mapping.
        return new Gson().toJson(uavStatusInfoList);
    }



    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////            排序分堆，按照SN号、架次进行上传时的排序分堆
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    private List<List<UavStatusInfoWithP>> sortBySnAndsortiesNo(List<UavStatusInfoWithP> uavStatusInfoWithPList){

        Log.i(TAG, "开始分堆");

        List<List<UavStatusInfoWithP>> result = new ArrayList<List<UavStatusInfoWithP>>();

        // HashMap grouping means group order follows hash iteration, not SN order: records A(SN x,
        // sortie 1), B(x, 2), C(x, 1) and D(y, 1) become groups [A, C], [B] and [D] in some order.
        Map<String, List<UavStatusInfoWithP>> uavStatusInfoWithPListForSN = new HashMap<String, List<UavStatusInfoWithP>>();

        for(UavStatusInfoWithP uavStatusInfoWithP: uavStatusInfoWithPList){
            String SN = uavStatusInfoWithP.SN;//获取SN号
            if(com.cytevia.box.okrouter_api.TextUtils.isEmpty(SN)){
                continue;
            }
            List<UavStatusInfoWithP> temp;
            if(uavStatusInfoWithPListForSN.containsKey(SN)){
                temp = uavStatusInfoWithPListForSN.get(SN);
            }else{
                //找到新的SN号
                Log.i(TAG, "找到新SN号=" + SN);
                temp = new ArrayList<UavStatusInfoWithP>();
            }
            temp.add(uavStatusInfoWithP);

            // For a known SN this stores the same list again; the put matters only when the SN is
            // new.
            uavStatusInfoWithPListForSN.put(SN, temp);
        }
        Log.i(TAG, "按照SN号分成=" + uavStatusInfoWithPListForSN.size() + "堆");


        for (Map.Entry<String, List<UavStatusInfoWithP>> entry: uavStatusInfoWithPListForSN.entrySet()){
            Log.i(TAG, "遍历SN:" + entry.getKey() + "的堆");
            List<UavStatusInfoWithP> uavStatusInfoWithPListForSnTemp = entry.getValue();//获取某一个sn下的数据

            // Sortie grouping is done within each SN, so the same sortie number under two SNs
            // stays in separate groups.
            Map<String, List<UavStatusInfoWithP>> uavStatusInfoWithPListForSortiesNoTemp = new HashMap<String, List<UavStatusInfoWithP>>();
            for(UavStatusInfoWithP uavStatusInfoWithP: uavStatusInfoWithPListForSnTemp){
                String sortiesNo = uavStatusInfoWithP.sortiesNo;//获取架次号
                if(com.cytevia.box.okrouter_api.TextUtils.isEmpty(sortiesNo)){
                    continue;
                }

                List<UavStatusInfoWithP> temp;
                if(uavStatusInfoWithPListForSortiesNoTemp.containsKey(sortiesNo)){
                    temp = uavStatusInfoWithPListForSortiesNoTemp.get(sortiesNo);
                }else{
                    //找到新的架次号
                    Log.i(TAG, "找到新架次号:" + sortiesNo);
                    temp = new ArrayList<UavStatusInfoWithP>();
                }
                temp.add(uavStatusInfoWithP);

                uavStatusInfoWithPListForSortiesNoTemp.put(sortiesNo, temp);
            }
            for (Map.Entry<String, List<UavStatusInfoWithP>> entry2: uavStatusInfoWithPListForSortiesNoTemp.entrySet()){
                Log.i(TAG, "开始排序=" + entry.getKey() + ":" + entry2.getKey());

                List<UavStatusInfoWithP> uavStatusInfoWithPsForSortiesNo = entry2.getValue();//获取某一个架次下的list


                uavStatusInfoWithPsForSortiesNo = bubbleSort(uavStatusInfoWithPsForSortiesNo);//给某一个list排序


                // Each element of the result is one SN and sortie pair, ready to upload as one
                // request.
                result.add(uavStatusInfoWithPsForSortiesNo);

                Log.i(TAG, "排序完成=" + entry.getKey() + ":" + entry2.getKey());
            }
        }

        Log.i(TAG, "完成分堆并排序");

        return result;
    }

    /**
     * 某一组飞行数据，某一架飞机，某一次飞行，按照no排序
     */
    public static List<UavStatusInfoWithP> bubbleSort(List<UavStatusInfoWithP> uavStatusInfoWithPList) {
        // Collections.sort sorts the list in place and is stable, so equal messageNo values keep
        // their order; a null or non-numeric messageNo throws NumberFormatException, which fails
        // the batch and is reported as UPLOAD_FAILED.
        Collections.sort(uavStatusInfoWithPList, new Comparator<UavStatusInfoWithP>() {
            @Override
            public int compare(UavStatusInfoWithP uavStatusInfo1, UavStatusInfoWithP uavStatusInfo2) {
                //将messageNo转为整数，按从小到大排序
                return Integer.compare(Integer.parseInt(uavStatusInfo1.messageNo),
                        Integer.parseInt(uavStatusInfo2.messageNo));
            }
        });

        return uavStatusInfoWithPList;
    }




    /**
     * The declaration order matches the integer codes 0 to 7 that sendUploadStatus sends.
     */
    private enum UploadStatus {
        IDLE,//起始状态，正常
        NO_DATA,//暂无数据，正常
        UPLOAD_COMPLETE,//上传完成，正常
        UPLOAD_FAILED,//上传失败，异常
        SEARCHING,//查找数据中，正常
        UPLOADING,//上传数据中，正常
        NO_USER,//未登录账号，异常
        NETWORK_ERROR//网络异常，异常
    }

    /**
     * Every status change is broadcast at once, so each UPLOADING step and every final state
     * reaches the receiver as a separate message.
     */
    private void updateStatus(UploadStatus uploadStatus, int progress){
        this.uploadStatus = uploadStatus;
        this.progress = progress;
        sendUploadStatus();
    }

    /**
     * Maps the stored state to its code and sends it, with progress, as a LOCAL component message
     * from this module's component name to the progress method named below.
     */
    private void sendUploadStatus(){
        Bundle bundle;

        bundle = new Bundle();
        int status = 0;
        if(uploadStatus == UploadStatus.IDLE){
            status = 0;
        }else if(uploadStatus == UploadStatus.NO_DATA){
            status = 1;
        }else if(uploadStatus == UploadStatus.UPLOAD_COMPLETE){
            status = 2;
        }else if(uploadStatus == UploadStatus.UPLOAD_FAILED){
            status = 3;
        }else if(uploadStatus == UploadStatus.SEARCHING){
            status = 4;
        }else if(uploadStatus == UploadStatus.UPLOADING){
            status = 5;
        }else if(uploadStatus == UploadStatus.NO_USER){
            status = 6;
        }else if(uploadStatus == UploadStatus.NETWORK_ERROR){
            status = 7;
        }
        bundle.putInt("status", status);
        bundle.putInt("progress", progress);
        ComponentIntent componentIntent = new ComponentIntent("LOCAL",
                businessModule.getComponentName(), null,
                "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_UPLOAD_OFFLINE_DATA_PROGRESS",
                bundle);
        businessModule.sendComponentMessage(componentIntent);
    }


    /**
     * Reads the device's Android ID from secure settings; it is joined with getModel to form each
     * land's clientId.
     */
    public static String getAndroidId(Context context) {
        String AndroidID= Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return AndroidID;
    }

    /**
     * Build.MODEL, the first part of the clientId.
     */
    public static String getModel() {
        return android.os.Build.MODEL;
    }

}
