/*
 * Collects UAV status snapshots and writes them to the local database in timed batches.
 * insertOfflineData wraps the two info objects and an iccid in a Bundle and pushes it into a
 * PublishSubject. The chain subscribed in the constructor maps each Bundle to a flat UavStatusInfo
 * through getStatusInfo and gathers the records into five-second windows. It then serializes each
 * non-empty window to one JSON array with Gson and passes it to DbService.insertFlightInfo.
 * mDisposable marks whether a chain is live, and onError clears it and subscribes a fresh chain so
 * an error ends only that one chain.
 */
package app.tech.efy.businessmoudle.module.uav.db;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.businessmoudle.module.uav.data.UavOtherInfo;
import app.tech.efy.businessmoudle.module.uav.data.UavStatusInfo;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvotro.finixview.dbmodule.serviceimpl.DbService;
import org.solvotro.finixview.dbmodule.serviceimpl.DbServiceImpl;

/**
 * Description: 数据库相关操作
 */
public class DbOfflineInfoManager {

    private DbService mDbService;
    private PublishSubject<Bundle> mPublishSubject;
    /**
     * Null until the first subscription and again briefly inside onError; startInsertListener
     * reads it to avoid subscribing a second chain.
     */
    private Disposable mDisposable = null;

    public DbOfflineInfoManager() {
        // A PublishSubject keeps nothing for late subscribers, so a Bundle pushed while no chain
        // is subscribed is lost; the constructor therefore subscribes right after creating it.
        this.mPublishSubject = PublishSubject.create();
        this.mDbService = new DbServiceImpl();
        this.startInsertListener();
    }

    private void startInsertListener() {
        // Subscribes only when no chain is live; the constructor call passes because mDisposable
        // starts null, and onError nulls it first so the restart passes too.
        if (mDisposable == null || mDisposable != null && mDisposable.isDisposed()) {
            mPublishSubject
                    //接收传递过来的参数，将参数转化为UavStatusInfo
                    .map(new Function<Bundle, UavStatusInfo>() {
                        @Override
                        public UavStatusInfo apply(Bundle bundle) throws Exception {
                            // map runs synchronously inside onNext, on the thread that called
                            // insertOfflineData. Each record is therefore a snapshot of the info
                            // objects at that moment. Any exception here ends the current chain
                            // through onError, which then subscribes a new one for later inserts.
                            Log.i("offline_db", "插入一条飞行数据");
                            // The keys must match the ones insertOfflineData uses; it is the only
                            // caller of onNext on this subject, so the casts get the types it put
                            // there.
                            UavCurrentInfo uavCurrentInfo = (UavCurrentInfo) bundle.getSerializable("current");
                            UavOtherInfo uavOtherInfo = (UavOtherInfo) bundle.getSerializable("other");
                            String iccid = bundle.getString("iccid");
                            return getStatusInfo(iccid, uavCurrentInfo, uavOtherInfo);
                        }
                    })
                    //5秒钟，获取一次被缓存的数据Observable<List<T>>
                    .buffer(5000, TimeUnit.MILLISECONDS)
                    //1.将获取的被缓存的数据转为json字符串
                    //2.然后写入数据库，转变为Observable<String>
                    .flatMap(new Function<List<UavStatusInfo>, ObservableSource<String>>() {
                        // A time-span buffer emits a list every five seconds on RxJava's
                        // computation scheduler, also when no record came in, so this function
                        // runs once per window on that thread and insertFlightInfo is called
                        // there.
                        @Override
                        public ObservableSource<String> apply(List<UavStatusInfo> uavStatusInfoList) throws Exception {
                            Observable observable = null;
                            // Example: 12 snapshots in one window become one JSON array of 12
                            // objects and one insertFlightInfo call, so each batch is stored as a
                            // single string.
                            if (uavStatusInfoList != null && uavStatusInfoList.size() > 0) {
                                Log.i("offline_db", "缓存中有飞行数据" + uavStatusInfoList.size() + "条");

                                Gson gson = new Gson();
                                String str = gson.toJson(uavStatusInfoList);
                                Log.i("offline_db", "飞行数据=" + str);
                                // The strings it emits are ignored in onNext; an error from it
                                // reaches onError like one from map, ending this chain and
                                // dropping records already buffered for the next window.
                                observable = mDbService.insertFlightInfo(str);
                            } else {
                                // An empty window yields one empty string and no database write,
                                // which keeps the stream going with the same element type in both
                                // branches.
                                observable = Observable.just("");
                            }
                            return observable;
                        }
                    }).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.i("offline_db", "onSubscribe");
                    // Saved during subscribe, before any item arrives, so the guard in
                    // startInsertListener sees a live chain from then on.
                    mDisposable = d;
                }

                @Override
                public void onNext(String str) {

                }

                @Override
                public void onError(Throwable e) {
                    // After an error the chain is terminated. A new chain is subscribed so
                    // later batches are still written.
                    Log.i("offline_db", "onError=" + e.getMessage());
                    // Cleared first, so the guard in startInsertListener passes whatever
                    // isDisposed reports for the ended chain.
                    mDisposable = null;
                    startInsertListener();
                }

                @Override
                public void onComplete() {
                    Log.i("offline_db", "onComplete");
                }
            });
        }
    }

    /**
     * Returns at once: the Bundle is mapped to a record on the calling thread, but the database
     * write waits for the end of the current five-second window.
     */
    public void insertOfflineData(String iccid, UavCurrentInfo uavCurrentInfo, UavOtherInfo uavOtherInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("current", uavCurrentInfo);
        bundle.putSerializable("other", uavOtherInfo);
        bundle.putString("iccid", iccid);
        // If map throws, RxJava routes the exception to onError, which resubscribes on this same
        // thread, instead of throwing it back to the caller.
        mPublishSubject.onNext(bundle);
    }

    /**
     * 信息转化
     */
    private UavStatusInfo getStatusInfo(String SN, UavCurrentInfo uavCurrentInfo,
                                        UavOtherInfo uavOtherInfo) {
        // Requires non-null uavCurrentInfo and uavOtherInfo, and non-null my, home and break
        // locations. A null throws and ends the current subscription. SN receives the iccid from the Bundle.
        UavStatusInfo uavStatusInfo = new UavStatusInfo();
        // Fields come from two sources, getters on uavCurrentInfo and public fields on
        // uavOtherInfo, and record names often differ from the getter names (homeDist from
        // getTakeoffDistance, starNum from getSatelliteNum, sprSpd from getSplashSpeed), so a
        // rename on either side must be followed here.
        uavStatusInfo.qxServerErrorCode = uavCurrentInfo.getQxServerErrorCode();
        uavStatusInfo.cfSrouce = uavCurrentInfo.getCfSrouce();
        uavStatusInfo.baseSN = uavCurrentInfo.getBaseIccid();
        // Stored as the string 1 or 0 rather than a boolean.
        uavStatusInfo.isUsedBase = uavCurrentInfo.isUsedBase() ? "1" : "0";
        // moduleList and reserve are fixed at empty and 0; nothing from the inputs feeds them.
        uavStatusInfo.moduleList = "";
        uavStatusInfo.reserve = 0;
        // The date and time parts come from uavOtherInfo, while createTime below is the device
        // clock at conversion, so the two can differ.
        uavStatusInfo.dateTimeYear = uavOtherInfo.dateTimeYear;
        uavStatusInfo.dateTimeMonth = uavOtherInfo.dateTimeMonth;
        uavStatusInfo.dateTimeDay = uavOtherInfo.dateTimeDay;
        uavStatusInfo.dateTimeHour = uavOtherInfo.dateTimeHour;
        uavStatusInfo.dateTimeMinute = uavOtherInfo.dateTimeMinute;
        uavStatusInfo.dateTimeSecond = uavOtherInfo.dateTimeSecond;
        uavStatusInfo.fligthTime = uavCurrentInfo.getFlyTime();
        uavStatusInfo.curFlyTimeId = uavOtherInfo.curFlyTimeId;
        uavStatusInfo.fcsAlarm = uavCurrentInfo.getFcsAlarm();
        uavStatusInfo.naviAlarm = uavCurrentInfo.getNaviAlarm();
        uavStatusInfo.flightMode = uavCurrentInfo.getMode();
        uavStatusInfo.autoState = uavCurrentInfo.getState();
        uavStatusInfo.fcsChkSta = uavCurrentInfo.getFcsChkSta();
        uavStatusInfo.fcsStatus = uavCurrentInfo.getFcsStatus();
        uavStatusInfo.imuStatus = uavCurrentInfo.getImuStatus();
        uavStatusInfo.imuExtStatus = uavCurrentInfo.getImuExtStatus();
        uavStatusInfo.locker = uavCurrentInfo.getLocker();
        uavStatusInfo.takeoffFlag = uavCurrentInfo.getTakeoffFlag();
        uavStatusInfo.voltage = uavCurrentInfo.getVoltage();
        uavStatusInfo.sorties = uavCurrentInfo.getSortieCode();
        uavStatusInfo.progressRate = uavCurrentInfo.getTaskPercent();
        uavStatusInfo.targetPointNO = uavCurrentInfo.getTargetPointNO();
        uavStatusInfo.homeDist = uavCurrentInfo.getTakeoffDistance();
        uavStatusInfo.distToFly = uavCurrentInfo.getDistToFly();
        uavStatusInfo.fixMode = uavCurrentInfo.getFixedMode();
        uavStatusInfo.longitude = uavCurrentInfo.getMylocation().getLongtitude();
        uavStatusInfo.latitude = uavCurrentInfo.getMylocation().getLatitude();
        uavStatusInfo.altitude = uavCurrentInfo.getMylocation().getAltitude();
        uavStatusInfo.altOrigin = uavCurrentInfo.getAltOrigin();
        uavStatusInfo.starNum = uavCurrentInfo.getSatelliteNum();
        uavStatusInfo.GNSHDOP = uavOtherInfo.GNSHDOP;
        uavStatusInfo.GNSVDOP = uavOtherInfo.GNSVDOP;
        uavStatusInfo.DGNSAGE = uavOtherInfo.DGNSAGE;
        uavStatusInfo.baroAlt = uavCurrentInfo.getBaroAlt();
        uavStatusInfo.lidarAlt = uavCurrentInfo.getLidarAlt();
        uavStatusInfo.GNSAlt = uavCurrentInfo.getGNSAlt();
        uavStatusInfo.yawAccuracy = uavCurrentInfo.getAngleAccuracy();
        uavStatusInfo.roll = uavOtherInfo.roll;
        uavStatusInfo.pitch = uavOtherInfo.pitch;
        uavStatusInfo.yaw = uavOtherInfo.yaw;
        uavStatusInfo.gyroX = uavOtherInfo.gyroX;
        uavStatusInfo.gyroY = uavOtherInfo.gyroY;
        uavStatusInfo.gyroZ = uavOtherInfo.gyroZ;
        uavStatusInfo.spedN = uavOtherInfo.spedN;
        uavStatusInfo.spedE = uavOtherInfo.spedE;
        uavStatusInfo.spedD = uavOtherInfo.spedD;
        uavStatusInfo.accX = uavOtherInfo.accX;
        uavStatusInfo.accY = uavOtherInfo.accY;
        uavStatusInfo.accZ = uavOtherInfo.accZ;
        uavStatusInfo.magX = uavOtherInfo.magX;
        uavStatusInfo.magY = uavOtherInfo.magY;
        uavStatusInfo.magZ = uavOtherInfo.magZ;
        uavStatusInfo.expPitch = uavOtherInfo.expPitch;
        uavStatusInfo.expRoll = uavOtherInfo.expRoll;
        uavStatusInfo.expYaw = uavOtherInfo.expYaw;
        uavStatusInfo.expGx = uavOtherInfo.expGx;
        uavStatusInfo.expGy = uavOtherInfo.expGy;
        uavStatusInfo.expGz = uavOtherInfo.expGz;
        uavStatusInfo.exp_Height = uavOtherInfo.exp_Height;
        uavStatusInfo.expSpedX = uavOtherInfo.expSpedX;
        uavStatusInfo.expSpedY = uavOtherInfo.expSpedY;
        uavStatusInfo.expSpedZ = uavOtherInfo.expSpedZ;
        uavStatusInfo.expAccX = uavOtherInfo.expAccX;
        uavStatusInfo.expAccY = uavOtherInfo.expAccY;
        uavStatusInfo.expAccZ = uavOtherInfo.expAccZ;
        uavStatusInfo.bodyOffset0 = uavOtherInfo.bodyOffset0;
        uavStatusInfo.bodyOffset1 = uavOtherInfo.bodyOffset1;
        uavStatusInfo.bodyOffset2 = uavOtherInfo.bodyOffset2;
        uavStatusInfo.engSpeed = uavOtherInfo.engSpeed;
        uavStatusInfo.ailOut = uavOtherInfo.ailOut;
        uavStatusInfo.eleOut = uavOtherInfo.eleOut;
        uavStatusInfo.thrOut = uavOtherInfo.thrOut;
        uavStatusInfo.rudOut = uavOtherInfo.rudOut;
        uavStatusInfo.cloOut = uavOtherInfo.cloOut;
        uavStatusInfo.rcStatus = uavCurrentInfo.getRcStatus();
        uavStatusInfo.modyAltiBiasBYRC = uavOtherInfo.modyAltiBiasBYRC;
        uavStatusInfo.sin0 = uavOtherInfo.sin0;
        uavStatusInfo.sin1 = uavOtherInfo.sin1;
        uavStatusInfo.sin2 = uavOtherInfo.sin2;
        uavStatusInfo.sin3 = uavOtherInfo.sin3;
        uavStatusInfo.sin4 = uavOtherInfo.sin4;
        uavStatusInfo.sin5 = uavOtherInfo.sin5;
        uavStatusInfo.sin6 = uavOtherInfo.sin6;
        uavStatusInfo.sin7 = uavOtherInfo.sin7;
        uavStatusInfo.sin8 = uavOtherInfo.sin8;
        uavStatusInfo.sin9 = uavOtherInfo.sin9;
        uavStatusInfo.sin10 = uavOtherInfo.sin10;
        uavStatusInfo.sin11 = uavOtherInfo.sin11;
        uavStatusInfo.sout0 = uavOtherInfo.sout0;
        uavStatusInfo.sout1 = uavOtherInfo.sout1;
        uavStatusInfo.sout2 = uavOtherInfo.sout2;
        uavStatusInfo.sout3 = uavOtherInfo.sout3;
        uavStatusInfo.sout4 = uavOtherInfo.sout4;
        uavStatusInfo.sout5 = uavOtherInfo.sout5;
        uavStatusInfo.sout6 = uavOtherInfo.sout6;
        uavStatusInfo.sout7 = uavOtherInfo.sout7;
        uavStatusInfo.sout8 = uavOtherInfo.sout8;
        uavStatusInfo.sout9 = uavOtherInfo.sout9;
        uavStatusInfo.sout10 = uavOtherInfo.sout10;
        uavStatusInfo.sout11 = uavOtherInfo.sout11;
        uavStatusInfo.homeLong = uavCurrentInfo.getHomeLocation().getLongtitude();
        uavStatusInfo.homeLati = uavCurrentInfo.getHomeLocation().getLatitude();
        uavStatusInfo.homeAlti = uavCurrentInfo.getHomeLocation().getAltitude();
        uavStatusInfo.abPointLandCnt = uavCurrentInfo.getAbPointLandCnt();
        uavStatusInfo.ridgeWidth = uavCurrentInfo.getRidgeWidth();
        uavStatusInfo.sprSpd = uavCurrentInfo.getSplashSpeed();
        uavStatusInfo.expSprSpd = uavOtherInfo.expSprSpd;
        uavStatusInfo.sprayTime = uavCurrentInfo.getSprayTime();
        uavStatusInfo.sprayVoyage = uavCurrentInfo.getSprayVoyage();
        uavStatusInfo.sprayAcre = uavCurrentInfo.getSprayAcre();
        uavStatusInfo.sprayCap = uavCurrentInfo.getSprayCap();
        uavStatusInfo.aPointLong = uavCurrentInfo.getaPointLong();
        uavStatusInfo.aPointLat = uavCurrentInfo.getaPointLat();
        uavStatusInfo.bPointLong = uavCurrentInfo.getbPointLong();
        uavStatusInfo.bPointLat = uavCurrentInfo.getbPointLat();
        uavStatusInfo.breakLong = uavCurrentInfo.getBreakLocation().getLongtitude();
        uavStatusInfo.breakLati = uavCurrentInfo.getBreakLocation().getLatitude();
        uavStatusInfo.breakHei = uavCurrentInfo.getBreakLocation().getAltitude();
        uavStatusInfo.abSprarea = uavCurrentInfo.getAbSprarea();
        uavStatusInfo.abState = uavCurrentInfo.getAbState();
        // Scaled by 100 and cast to int, which truncates toward zero: 1.237 gives 123.7 and then
        // 123, and 0.009 gives 0.
        uavStatusInfo.obstDistance = (int) (uavCurrentInfo.getObstDistance() * 100);
        uavStatusInfo.obstDirection = uavCurrentInfo.getObstAngle();
        uavStatusInfo.obstSensorState = uavCurrentInfo.getObstSensorState();
        // Same scaling as obstDistance: 2.5 becomes 250.
        uavStatusInfo.safeDistance = (int) (uavCurrentInfo.getObstSafeDistance() * 100);
        // Obstacle avoidance enabled maps to 1, disabled to 0.
        uavStatusInfo.avoidSwitch = uavCurrentInfo.isObstEnable() ? 1 : 0;
        // Both flags are written as 0 whatever the inputs hold.
        uavStatusInfo.u8HomeFlag = 0;
        uavStatusInfo.u8OneKeyStopFlag = 0;
        uavStatusInfo.SN = SN;
        uavStatusInfo.sortiesNo = uavOtherInfo.sortiesNo;
        uavStatusInfo.messageNo = uavOtherInfo.messageNo;
        uavStatusInfo.signalStrength = "0";//信号强度暂时没有
        // Epoch milliseconds from System.currentTimeMillis as a decimal string, taken when
        // getStatusInfo runs.
        uavStatusInfo.createTime = System.currentTimeMillis() + "";
        // Session fields are fixed at the string 0.
        uavStatusInfo.sessionId = "0";
        uavStatusInfo.sessionCreateTime = "0";
        return uavStatusInfo;
    }

}
