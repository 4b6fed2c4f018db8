/*
 * Receives per-aircraft telemetry broadcasts, caches the latest record under each iccid and
 * renders the record of the selected aircraft. For that record it maps lock state, mode and fix
 * codes to string resources and derives a battery alarm level from a status string. It sends the
 * same values to the FPV service and then to the view. The constructor hands itself to the view,
 * which then gets the receiver and static filter from it; setSelectedIccid switches which cached
 * record is shown.
 */
package org.solvotro.finixview.work.map.toolbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.util.Log;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;

import com.cytevia.box.okrouter_api.core.OkRouter;
import com.cytevia.services.IFpvService;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import org.solvotro.finixview.R;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.ObservableFactory;
import org.solvotro.finixview.utils.SharedPreferencesManager;

public class FlightStatusPresenter implements FlightStatusContract.Presenter {

    /**
     * Static, so every presenter instance shares one filter, filled once by the static block.
     */
    private static IntentFilter mFilter = new IntentFilter();
    private final FlightStatusContract.View mView;
    private String selectedIccid;
    /**
     * Latest record per iccid for every aircraft that reports, not only the selected one; a later
     * broadcast for the same iccid replaces the entry.
     */
    private Map<String, UavCurrentInfo> map = new HashMap<>();

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the flight-data action is handled; the other two filter actions reach the
            // default branch and are ignored.
            switch (intent.getAction()) {
                case "EVENT_FLIGHT_CURRENT_DATA":
                    Bundle dataBundle = intent.getBundleExtra("Bundle");
                    if (dataBundle != null){
                        String iccid = dataBundle.getString("iccid");
                        UavCurrentInfo uavInfo = (UavCurrentInfo) dataBundle.getSerializable("data");
                        // Cached even when iccid or data is null; a null iccid never matches a
                        // selection, and a cached null record later makes setSelectedIccid call
                        // setNA.
                        map.put(iccid, uavInfo);
                        if(selectedIccid != null && selectedIccid.equals(iccid)){
                            setFlightData(uavInfo);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public FlightStatusPresenter(FlightStatusContract.View view) {
        mView = view;
        // The view holds this presenter as soon as construction finishes.
        mView.setPresenter(this);
    }

    static {
        mFilter.addAction("Test");
        mFilter.addAction("BUSINESS_RTK_DISSELECT_BASE");
        mFilter.addAction("EVENT_FLIGHT_CURRENT_DATA");

    }


    @Override
    public void start() {

    }

    private void setFlightData(UavCurrentInfo uavInfo) {
        if(uavInfo != null && mView != null){
            @StringRes int flightMode;
            // With lock state set the navi alarm code picks the label, otherwise the numeric mode
            // does; in both tables an unlisted code yields 0, so unlocked mode 5, for example,
            // leaves the mode tile unchanged.
            if (uavInfo.isLockState()) {
                switch (uavInfo.getNaviAlarm()) {
                    case 0://空闲
                        flightMode = R.string.remote_hand;
                        break;
                    case 1://怠速启动
                        flightMode = R.string.remote_hand;
                        break;
                    case 2://电机锁定
                        flightMode = R.string.attitude;
                        break;
                    case 3://自稳
                        flightMode = R.string.remote_autostability;
                        break;
                    case 4://直接上锁
                        flightMode = R.string.remote_hand;
                        break;
                    case 7:
                        flightMode = R.string.AB_auto;
                        break;
                    default:
                        flightMode = 0;
                        break;
                }
            } else {
                switch (Integer.valueOf(uavInfo.getMode())) {
                    case 0://怠速
                        flightMode = R.string.remote_hand;
                        break;
                    case 1:
                        flightMode = R.string.remote_hand;
                        break;
                    case 2://自稳
                        flightMode = R.string.remote_autostability;
                        break;
                    case 6://返航
                        flightMode = R.string.go_home;
                        break;
                    case 7://无控
                        flightMode = R.string.remote_no_control;
                        break;
                    case 8://星杆防摔
                        flightMode = R.string.star_drop_protection;
                        break;
                    case 9:
                        flightMode = R.string.AB_auto;
                        break;
                    case 11://姿态模式
                        flightMode = R.string.attitude;
                        break;
                    case 12:
                        flightMode = R.string.take_off;
                        break;
                    case 13:
                        flightMode = R.string.landing;
                        break;
                    case 14://执行任务
                        flightMode = R.string.go_task;
                        break;
                    default:
                        flightMode = 0;
                        break;
                }
            }


            @StringRes int loc_mode;
            // -1 maps to 0 so the location tile is left as is; 1 and any unlisted code show
            // single, while 4 and 5 have their own labels.
            switch (uavInfo.getFixedMode()) {
                case -1://飞行器未连接
                    loc_mode = 0;
                    break;
                case 1:
                    loc_mode = R.string.single;
                    break;
                case 4:
                    loc_mode = R.string.fixed;
                    break;
                case 5:
                    loc_mode = R.string.drift;
                    break;
                default:
                    loc_mode = R.string.single;
            }
            // Passed on as the isQianxun argument, which picks the satellite icon in the view.
            int cfStatus = uavInfo.getCfSrouce();

            String apuStatus = uavInfo.getFcsStatus();
            // The status string is read by position, so it must be at least 21 characters long and
            // hold digits at indexes 19 and 20, or these lines throw.
            int apu12 = Integer.parseInt(String.valueOf(apuStatus.charAt(20)));
            int apu13 = Integer.parseInt(String.valueOf(apuStatus.charAt(19)));
            int batteryStatus = 0;// 0-正常 1-低电量 2-低电量且电机动力受限
            // Index 19 wins: '1' there gives level 2 whatever index 20 holds; '0' at 19 with '1'
            // at 20 gives 1; any other pair gives 0.
            if (apu13 == 1) {
                batteryStatus = 2;
            } else if (apu12 == 1)
                batteryStatus = 1;
            else
                batteryStatus = 0;

            // The FPV update is issued before the view update, with the same arguments.
            updatefpv(flightMode, uavInfo.getAltOrigin(), uavInfo.getMylocation().getAltitude(), uavInfo.getLidarAlt(), uavInfo.getSpeed(),
                    uavInfo.getSplashSpeed(), batteryStatus, uavInfo.getVoltage(), loc_mode, uavInfo.getSatelliteNum(), cfStatus,
                    uavInfo.getBaseSatelliteNum());
            mView.showCurrentData(flightMode, uavInfo.getAltOrigin(), uavInfo.getMylocation().getAltitude(), uavInfo.getLidarAlt(), uavInfo.getSpeed(),
                    uavInfo.getSplashSpeed(), batteryStatus, uavInfo.getVoltage(), loc_mode, uavInfo.getSatelliteNum(), cfStatus,
                    uavInfo.getBaseSatelliteNum());
        }
    }

    private void updatefpv(@StringRes int flightMode, int altOrigin, double altitude, double lidarAlt, double speed, double splashSpeed, int battary_alarm, double battery, @StringRes int loc_mode, int sate, int isQianxun, int baseSate) {
        // The service is looked up through the router on every update.
        IFpvService iFpvService = (IFpvService) OkRouter.getInstance().build("/fpv/service").service();
        // The single boolean says whether the stored FPV type equals one SharedPreferencesManager
        // constant; flatMap uses it to call one of the two full-screen status methods, each with
        // false as its last argument.
        ObservableFactory.onNextObservableWithComplete(
                SharedPreferencesManager.getInstance().getFpvType(mView.getContext()) == SharedPreferencesManager.FPV_SIYI
        ).flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Boolean isSiyi) throws Exception {
                return isSiyi ? iFpvService.updateSiyiFullScreenFlightStatus(flightMode, altOrigin, altitude, lidarAlt, speed, splashSpeed, battary_alarm, battery, loc_mode, sate, isQianxun, baseSate, false) : iFpvService.updateSkydroidFullScreenFlightStatus(flightMode, altOrigin, altitude, lidarAlt, speed, splashSpeed, battary_alarm, battery, loc_mode, sate, isQianxun, baseSate, false);
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // Results and errors are only logged, so a failed FPV update never reaches the
                // view.
                Log.v("nihaoa", "result : " + aBoolean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("nihaoa", "update fpv failed", throwable);
            }
        });

    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    @Override
    public BroadcastReceiver getReceiver() {
        // The same receiver instance on every call.
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }


    @Override
    public void onBack() {
        // Finishes the view's activity through ActivityUtils.
        ActivityUtils.finishActivity(mView.getActivity(), true);

    }

    @Override
    public void setSelectedIccid(String iccid) {
        // Shows the cached record for the new iccid at once; with no entry or a cached null record
        // every tile is blanked until a broadcast for that iccid arrives, and a null selection
        // never matches a broadcast.
        selectedIccid = iccid;
        UavCurrentInfo info = map.get(selectedIccid);
        if (info != null) {
            setFlightData(info);
        } else {
            mView.setNA();
        }
    }
}
