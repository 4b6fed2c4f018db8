/*
 * Presenter for the drawing screen's status bar. It turns broadcast device updates into display
 * values for the view. The view registers the receiver with the static filter; the receiver acts
 * on an event only when the stored MODE matches that event's device and the host DrawActivity
 * reports that device as connected. Raw mode codes are mapped to string resource ids, with 0 for
 * codes that have no label. Status fields that are digit strings are decoded by character
 * position. Flight samples are also pushed to an FPV service. setMode must be called before any
 * data appears, because MODE starts at MODE_DEFAULT, which matches no data branch.
 */
package org.solvotro.finixview.draw.map.toolbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.tech.efy.businessmoudle.module.base.data.BaseCurrentInfo;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;

import com.cytevia.box.okrouter_api.core.OkRouter;
import com.cytevia.services.IFpvService;

import braterix.efytech.com.bsdmdule.BsdData;

import org.solvotro.finixview.R;
import org.solvotro.finixview.draw.DrawActivity;
import org.solvotro.finixview.utils.ObservableFactory;
import org.solvotro.finixview.utils.SharedPreferencesManager;

public class DrawStatusPresenter implements DrawStatusContract.Presenter{

    /**
     * Display modes accepted by setMode. MODE also decides which broadcast branch below is allowed
     * to update the view.
     */
    public static final int MODE_DEFAULT = -1;
    public static final int MODE_NORMAL = 0;
    public static final int MODE_RTK = 1;
    public static final int MODE_FLIGHT = 2;
    public static final int MODE_BEIDOU = 3;
    public static final int MODE_EDIT = 4;
    public static final int MODE_QIANXUN = 5;
    public static final int MODE_REEDIT = 6;

    /**
     * Static, so it is built once when the class loads and shared by every presenter. "Test" is
     * registered, but the receiver has no case for it, so those broadcasts change nothing.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_BASE_CURRENT_DETAIL_UPDATA");
        mFilter.addAction("BUSINESS_RTK_DISSELECT_BASE");
        mFilter.addAction("EVENT_FLIGHT_CURRENT_DATA");
        mFilter.addAction("EVENT_BSD_DATA");
        mFilter.addAction("EVENT_BASE_OFFLINE_CONNECT_ERR");
    }

    private final DrawStatusContract.View mView;

    /**
     * The last Beidou sample received, kept only so the next sample can be compared with it to
     * decide whether to speak.
     */
    BsdData mCurrentData = null;

    private int MODE = MODE_DEFAULT;

    /**
     * Registers itself with the view right away, so view must not be null.
     */
    public DrawStatusPresenter(DrawStatusContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Maps the Beidou mode code to a label id, then passes that id and the sample's raw fields to
     * the view. For example, code 4 gives R.string.fixed, while -1, 3 and any unlisted code give
     * 0. A null sample does nothing.
     */
    private void setBsdData(BsdData uavInfo, boolean isSpeak) {
        if (uavInfo != null) {
            int mode;
            switch (uavInfo.getMode()) {
                case -1:
                    mode = 0;
                    break;
                case 0:
                    mode = R.string.no_loc;
                    break;
                case 1:
                    mode = R.string.single;
                    break;
                case 2:
                    mode = R.string.rtd;
                    break;
                case 4:
                    mode = R.string.fixed;
                    break;
                case 5:
                    mode = R.string.drift;
                    break;
                case 6:
                    mode = R.string.guandao;
                    break;
                default:
                    mode = 0;
            }
            mView.showBeidouData(mode, uavInfo.getSatelite(), uavInfo.getAccuary(), uavInfo.getPower(),
                    uavInfo.getSpeed(), uavInfo.getType(), isSpeak);
        }
    }

    /**
     * Looks up the FPV service by its router path. It then emits one boolean that is true when the
     * stored FPV type is FPV_SIYI, and flatMaps that to either the Siyi or the Skydroid
     * full-screen update, with the same arguments and a trailing false. The result or error is
     * only logged, and the subscription is not kept, so nothing cancels the call.
     */
    private void updatefpv(int flightMode, int altOrigin, double altitude, double lidarAlt, double speed,
            double splashSpeed, int batteryStatus, double voltage, int locMode, int satelliteNum, int cfStatus, int baseSatelliteNum){
        IFpvService iFpvService = (IFpvService) OkRouter.getInstance().build("/fpv/service").service();
        ObservableFactory
                .onNextObservableWithComplete(SharedPreferencesManager.getInstance().getFpvType(mView.getContext()) == SharedPreferencesManager.FPV_SIYI)
                .flatMap(isSiyi -> isSiyi
                        ? iFpvService.updateSiyiFullScreenFlightStatus(flightMode, altOrigin, altitude, lidarAlt, speed, splashSpeed, batteryStatus,
                        voltage, locMode, satelliteNum, cfStatus, baseSatelliteNum, false)
                        : iFpvService.updateSkydroidFullScreenFlightStatus(flightMode, altOrigin, altitude, lidarAlt, speed, splashSpeed,
                                batteryStatus, voltage, locMode, satelliteNum, cfStatus, baseSatelliteNum, false))
                .subscribe(aBoolean -> {
                    Log.v("nihaoa", "result : " + aBoolean);
                }, throwable -> Log.e("nihaoa", "update fpv failed", throwable));
    }

    /**
     * Chooses one of two tables for the flight-mode label. When the lock state is set, the
     * navigation alarm code is used; otherwise the mode code is used. For example, locked with
     * alarm 3 gives remote_autostability, and unlocked with mode 6 gives go_home. Unlisted codes
     * in either table give 0.
     */
    private void setFlightData(UavCurrentInfo uavInfo) {
        if (uavInfo != null && mView != null) {
            int flightMode;
            if (uavInfo.isLockState()) {
                switch (uavInfo.getNaviAlarm()) {
                    case 0:
                        flightMode = R.string.remote_hand;
                        break;
                    case 1:
                        flightMode = R.string.remote_hand;
                        break;
                    case 2:
                        flightMode = R.string.attitude;
                        break;
                    case 3:
                        flightMode = R.string.remote_autostability;
                        break;
                    case 4:
                        flightMode = R.string.remote_hand;
                        break;
                    case 7:
                        flightMode = R.string.AB_auto;
                        break;
                    default:
                        flightMode = 0;
                }
            } else {
                switch (Integer.valueOf(uavInfo.getMode())) {
                    case -1:
                        flightMode = 0;
                        break;
                    case 0:
                        flightMode = R.string.remote_hand;
                        break;
                    case 1:
                        flightMode = R.string.remote_hand;
                        break;
                    case 2:
                        flightMode = R.string.remote_autostability;
                        break;
                    case 6:
                        flightMode = R.string.go_home;
                        break;
                    case 7:
                        flightMode = R.string.remote_no_control;
                        break;
                    case 8:
                        flightMode = R.string.star_drop_protection;
                        break;
                    case 9:
                        flightMode = R.string.AB_auto;
                        break;
                    case 11:
                        flightMode = R.string.attitude;
                        break;
                    case 12:
                        flightMode = R.string.take_off;
                        break;
                    case 13:
                        flightMode = R.string.landing;
                        break;
                    case 14:
                        flightMode = R.string.go_task;
                        break;
                    default:
                        flightMode = 0;
                }
            }
            // Unlike the other tables, locMode starts at R.string.single, so an unlisted
            // fixed-mode code such as 2 keeps single. Only -1 gives 0.
            int locMode = R.string.single;
            switch (uavInfo.getFixedMode()) {
                case -1:
                    locMode = 0;
                    break;
                case 1:
                    locMode = R.string.single;
                    break;
                case 4:
                    locMode = R.string.fixed;
                    break;
                case 5:
                    locMode = R.string.drift;
                    break;
            }
            int cfStatus = uavInfo.getCfSrouce();
            String apuStatus = uavInfo.getFcsStatus();
            // The FCS status must be a string of at least 21 characters whose positions 19 and 20
            // are digits; otherwise charAt or parseInt throws.
            int apu12 = Integer.parseInt(String.valueOf(apuStatus.charAt(20)));
            int apu13 = Integer.parseInt(String.valueOf(apuStatus.charAt(19)));
            int batteryStatus;
            // Position 19 wins over position 20. For example, '0' at 19 and '1' at 20 give
            // batteryStatus 1, and '1' at 19 gives 2 whatever position 20 holds.
            if (apu13 == 1) {
                batteryStatus = 2;
            } else if (apu12 == 1) {
                batteryStatus = 1;
            } else {
                batteryStatus = 0;
            }


            // The FPV service and the view receive the same twelve values, with the FPV update
            // started first.
            updatefpv(flightMode, uavInfo.getAltOrigin(), uavInfo.getMylocation().getAltitude(), uavInfo.getLidarAlt(),
                    uavInfo.getSpeed(), uavInfo.getSplashSpeed(), batteryStatus,
                    uavInfo.getVoltage(), locMode, uavInfo.getSatelliteNum(), cfStatus, uavInfo.getBaseSatelliteNum());

            mView.showCurrentData(flightMode, uavInfo.getAltOrigin(), uavInfo.getMylocation().getAltitude(), uavInfo.getLidarAlt(),
                    uavInfo.getSpeed(), uavInfo.getSplashSpeed(), batteryStatus,
                    uavInfo.getVoltage(), locMode, uavInfo.getSatelliteNum(), cfStatus, uavInfo.getBaseSatelliteNum());
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_BASE_CURRENT_DETAIL_UPDATA":
                    if (MODE == MODE_RTK) {
                        // Assumes the view is a DrawStatusFragment hosted in a DrawActivity. Both
                        // casts fail otherwise, so the receiver is only usable with that pairing.
                        if (mView != null && ((DrawStatusFragment) mView).getActivity() != null) {
                            boolean isConnected = ((DrawActivity) ((DrawStatusFragment) mView).getActivity()).isRTKConnected();
                            if (isConnected) {
                                Bundle dataBundle = intent.getBundleExtra("Bundle");
                                if (dataBundle != null) {
                                    BaseCurrentInfo base = (BaseCurrentInfo) dataBundle.getSerializable("data");
                                    setCurrentData(base);
                                }
                            }
                        }
                    }
                    break;
                // Both the offline error and the base deselect event show the RTK disconnected
                // state, and each does so only while in RTK mode.
                case "EVENT_BASE_OFFLINE_CONNECT_ERR":
                    if (MODE == MODE_RTK) {
                        mView.setRTKDisStatus();
                    }
                    break;
                case "EVENT_BSD_DATA":
                    if (MODE == MODE_BEIDOU) {
                        if (mView != null && ((DrawStatusFragment) mView).getActivity() != null) {
                            boolean isConnected = ((DrawActivity) ((DrawStatusFragment) mView).getActivity()).isBeidouConnected();
                            if (isConnected) {
                                Bundle dataBundle = intent.getBundleExtra("Bundle");
                                // isSpeak is true only when a previous and a new sample both exist
                                // and their modes differ. For example, 4 then 5 speaks, while the
                                // first sample after startup never does.
                                BsdData data = dataBundle != null ? (BsdData) dataBundle.getSerializable("bsddata") : null;
                                boolean isSpeak = false;
                                if (data != null && mCurrentData != null) {
                                    if (data.getMode() != mCurrentData.getMode()) {
                                        isSpeak = true;
                                    }
                                }
                                // mCurrentData is updated even when the new sample is null. A null
                                // sample therefore resets the comparison, and the next real sample
                                // will not speak.
                                mCurrentData = data;
                                if (dataBundle != null) {
                                    setBsdData(data, isSpeak);
                                }
                            }
                        }
                    }
                    break;
                case "BUSINESS_RTK_DISSELECT_BASE":
                    if (MODE == MODE_RTK) {
                        mView.setRTKDisStatus();
                    }
                    break;
                case "EVENT_FLIGHT_CURRENT_DATA":
                    if (MODE == MODE_FLIGHT) {
                        if (mView != null && ((DrawStatusFragment) mView).getActivity() != null) {
                            boolean isConnected = ((DrawActivity) ((DrawStatusFragment) mView).getActivity()).isFlightConnected();
                            if (isConnected) {
                                Bundle dataBundle = intent.getBundleExtra("Bundle");
                                if (dataBundle != null) {
                                    UavCurrentInfo uavInfo = (UavCurrentInfo) dataBundle.getSerializable("data");
                                    setFlightData(uavInfo);
                                }
                            }
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void start() {

    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }

    @Override
    public void onBack(){
        // Hands the back action to the host activity's own back handling.
        if (mView != null) {
            mView.getActivity().onBackPressed();
        }
    }

    /**
     * MODE is stored before the view is switched. DEFAULT and NORMAL both show the normal layout.
     * MODE_QIANXUN, MODE_REEDIT and any other value are stored but leave the view unchanged.
     */
    @Override
    public void setMode(int mode) {
        MODE = mode;
        switch (MODE) {
            case MODE_DEFAULT:
                mView.setNormalMode();
                break;
            case MODE_NORMAL:
                mView.setNormalMode();
                break;
            case MODE_RTK:
                mView.setRTKMode();
                break;
            case MODE_FLIGHT:
                mView.setFlightMode();
                break;
            case MODE_BEIDOU:
                mView.setBeiDouMode();
                break;
            case MODE_EDIT:
                mView.setEditMode();
                break;
        }
    }

    /**
     * Unlike the Beidou table, an unlisted base mode falls back to R.string.single rather than 0;
     * only -1 gives 0.
     */
    private void setCurrentData(BaseCurrentInfo base) {
        int currentMode;
        switch (base.getMode()) {
            case -1:
                currentMode = 0;
                break;
            case 1:
                currentMode = R.string.single;
                break;
            case 4:
                currentMode = R.string.fixed;
                break;
            case 5:
                currentMode = R.string.drift;
                break;
            default:
                currentMode = R.string.single;
        }

        int isCase = 0;
        String configureStatus = base.getConfigInfo();
        // isCase is read from the last digit of a configuration string that has exactly 16
        // characters. Any other length, or an empty or null string, leaves it at 0.
        if (!TextUtils.isEmpty(configureStatus)) {
            if (configureStatus.length() == 16) {
                isCase = Integer.parseInt(String.valueOf(configureStatus.charAt(15)));
            }
        }

        int cfStatus = 0;
        String workStatus = base.getWorkStatus();
        if (!TextUtils.isEmpty(workStatus)) {
            // Positions 14 and 15 of a 16-character work status act as a pair. "10" gives 2, "01"
            // gives 1, and "00" or "11" leave 0.
            if (workStatus.length() == 16) {
                int cf1 = Integer.parseInt(String.valueOf(workStatus.charAt(15)));
                int cf2 = Integer.parseInt(String.valueOf(workStatus.charAt(14)));
                if (cf2 == 1 && cf1 == 0) {
                    cfStatus = 2;
                }
                if (cf2 == 0 && cf1 == 1) {
                    cfStatus = 1;
                }
            }
        }

        double battery = base.getCurrent();
        // Readings of 95 or more are shown as full. For example, 96.5 becomes 100, while 94 is
        // passed through unchanged.
        if(battery >= 95) {
            battery = 100;
        }

        mView.showRTKCurrentData(isCase, currentMode, base.getSatellite(), cfStatus, base.getAccuracy(),
                battery, base.getFourGSignalIntensity(), base.getWifiSignalIntensity());
    }

    @Override
    public int getMode(){
        return MODE;
    }
}
