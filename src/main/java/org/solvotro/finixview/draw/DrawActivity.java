/*
 * Hosts the land-drawing screen: a map fragment with its presenter, plus an operate panel that
 * switches between the land list, the create/re-edit fragment and the edit fragment, with
 * tempFragment recording which one is current for back navigation. Flags for RTK, flight and
 * Beidou links are set by local broadcasts, Bluetooth callbacks and public setters, and are used
 * to tear those links down when the screen returns to the land list, is left or is destroyed. On
 * each resume it subscribes to two Bluetooth services: one reports a remote-controller link, and
 * the other streams text messages that are parsed as GGA positions and rebroadcast. Two
 * PublishSubjects pass results from the overlay-permission and USB-tethering screens back to
 * callers. Most other public methods forward drawing actions to the map presenter.
 */
package org.solvotro.finixview.draw;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import com.cytevia.box.okrouter_api.core.OkRouter;
import com.cytevia.fpv.utils.AllowFloatingWindowUtils;
import com.cytevia.services.IBlueToothService;
import com.cytevia.services.IBluetoothServiceV2;
import com.pop.android.common.util.ToastUtils;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.customview.dialog.ChooseUavDialog;
import org.solvotro.finixview.customview.toast.TopToast;
import org.solvotro.finixview.draw.createland.CreateLandFragment;
import org.solvotro.finixview.draw.createland.CreateLandPresenter;
import org.solvotro.finixview.draw.editland.EditLandFragment;
import org.solvotro.finixview.draw.editland.EditLandPresenter;
import org.solvotro.finixview.draw.land.LandDetailFragment;
import org.solvotro.finixview.draw.land.LandFragment;
import org.solvotro.finixview.draw.land.LandPresenter;
import org.solvotro.finixview.draw.map.DrawMapFragment;
import org.solvotro.finixview.draw.map.DrawMapPresenter;
import org.solvotro.finixview.draw.map.more.BeidouMoreFragment;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;
import org.solvotro.finixview.mapmodule.qianxun.GPSInfo;
import org.solvotro.finixview.rtkset.map.more.RTKMoreFragment;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.AppUtils;
import org.solvotro.finixview.utils.FragmentUtils;
import org.solvotro.finixview.utils.GPSAnalysisClass;
import org.solvotro.finixview.work.more.FlightMoreFragment;

public class DrawActivity extends BaseActivity {

    /**
     * Built in onCreate around the map fragment; most public methods delegate to it, and several
     * of them skip the call when it is null.
     */
    public DrawMapPresenter mMapPresenter;
    private CreateLandFragment mCreateLandFragment;
    private EditLandFragment mEditLandFragment;
    private CreateLandPresenter mCreateLandPresenter;
    private EditLandPresenter mEditLandPresenter;

    /**
     * Created on the first setLandFragment call and reused after that; it is also the fragment
     * that is hidden when the create or edit panel is added.
     */
    private LandFragment mLandFragment;
    public LandPresenter mLandPresenter;

    private LocalBroadcastManager broadcastManager;
    /**
     * Shared by every instance and filled once in the static block, so it always carries exactly
     * the four actions that mReceiver handles.
     */
    private static IntentFilter mFilter;
    /**
     * Start false, so the disconnect methods do nothing until a broadcast, a Bluetooth callback or
     * a public setter has marked a link as connected.
     */
    private boolean isRTKConnected, isFlightConnected, isBeidouConnected;
    /**
     * Holds both M2 Bluetooth subscriptions. It is cleared on every resume so subscriptions don't
     * pile up, and disposed in onDestroy.
     */
    private final CompositeDisposable mM2Disposables = new CompositeDisposable();

    /**
     * Registered in onCreate and unregistered in onDestroy. It only updates the RTK and flight
     * flags; any other action falls through to default and is ignored.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_BASE_DETAIL_SUCCESS":
                    setRTKConnectStatus(true);
                    break;
                case "EVENT_BASE_DETAIL_ERR":
                    setRTKConnectStatus(false);
                    break;
                case "EVENT_FLIGHT_CONNECT_SUCCESS":
                    setFlightConnectStatus(true);
                    break;
                case "EVENT_FLIGHT_CONNECT_ERROR":
                    setFlightConnectStatus(false);
                    break;
                default:
                    break;
            }
        }
    };

    Context mContext;

    /**
     * Tracks the panel that is showing now, so onBackPressed can decide between cancelling a
     * create or edit and leaving the screen.
     */
    private Fragment tempFragment;

    IBlueToothService blueToothService;

    IBluetoothServiceV2 iBluetoothServiceV2;


    static {
        mFilter = new IntentFilter();
        mFilter.addAction("EVENT_BASE_DETAIL_SUCCESS");
        mFilter.addAction("EVENT_BASE_DETAIL_ERR");
        mFilter.addAction("EVENT_FLIGHT_CONNECT_SUCCESS");
        mFilter.addAction("EVENT_FLIGHT_CONNECT_ERROR");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both service handles are assigned in onCreate, which runs before onResume, so the first
        // resume already has them.
        handleBtM2Connection();
        handleBtSIYIRemoteControllerConnection();
    }

    /**
     * Checks whether the remote controller is linked over Bluetooth. All the work happens inside
     * map, and subscribe() is called with no callbacks, so the returned strings are discarded.
     */
    private void handleBtSIYIRemoteControllerConnection() {
        if (blueToothService != null) {
            blueToothService.isConnected().map(new Function<Boolean, String>() {
                @Override
                public String apply(Boolean isSucceed) throws Exception {
                    if (isSucceed) {
                        // On a live link it records Bluetooth as the offline connection,
                        // broadcasts BUSSINESS_ON_BT_CONNECTED with an empty parameter bundle, and
                        // marks flight as connected so disconnectFlight will later close it.
                        DrawAgency.setOfflineConnected(DrawAgency.FlightOfflineConnected.BlUETOOTH);
                        Intent intent = new Intent("BUSSINESS_ON_BT_CONNECTED");
                        Bundle bundle = new Bundle();
                        intent.putExtra("parameter", bundle);
                        BackgroundMessage.sendBroadcast(intent);
                        setFlightConnectStatus(true);
                        return "connect success";
                    } else {
                        DrawAgency.setOfflineConnected(DrawAgency.FlightOfflineConnected.NONE);
                        return "connect error";
                    }
                }
            }).subscribe();
        }
    }

    /**
     * Builds two chains that run only while the M2 service reports it is connected: one shows a
     * toast whenever the exception stream emits, and the other turns incoming messages into
     * position broadcasts.
     */
    private void handleBtM2Connection() {
        // Drops the subscriptions from the previous resume first, otherwise each resume would add
        // another pair of listeners.
        mM2Disposables.clear();
        mM2Disposables.add(iBluetoothServiceV2.isConnected().filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                // A false connection state is dropped here, so nothing downstream is subscribed
                // while the M2 link is down.
                return aBoolean;
            }
        }).flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                // Switches to the exception stream; each item it emits leads to the toast below,
                // whatever its value.
                return iBluetoothServiceV2.exceptionSubject();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean o) throws Exception {
                Toast.makeText(DrawActivity.this, R.string.bt_communication_failed, Toast.LENGTH_LONG).show();
            }
        }));

        iBluetoothServiceV2.isConnected().filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                return aBoolean;
            }
        }).flatMap(new Function<Boolean, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(Boolean aBoolean) throws Exception {
                // Switches to the raw message stream, which the next steps parse as GGA sentences.
                return iBluetoothServiceV2.msgSubject();
            }
        }).filter(new Predicate<String>() {
            @Override
            public boolean test(String message) throws Exception {
                // A message passes only if it parses and has non-empty latitude and longitude; it
                // is parsed a second time in the map step below.
                GPSInfo info = GPSAnalysisClass.GPGGAAnalysis(message);
                return info == null ? false : validateGpsInfo(info);
            }
        }).map(new Function<String, GPSInfo>() {
            @Override
            public GPSInfo apply(String message) throws Exception {
                return GPSAnalysisClass.GPGGAAnalysis(message);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GPSInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Observer form is used, so its disposable is added to the same composite
                // here, and clear() and dispose() release it along with the first chain.
                mM2Disposables.add(d);

            }

            @Override
            public void onNext(GPSInfo info) {
                print(info.toString());
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("qianxundata", info);
                intent.putExtra("Bundle", bundle);
                intent.setAction("EVENT_QIANXUN_DATA");
                BackgroundMessage.sendBroadcast(intent);
            }

            @Override
            public void onError(Throwable e) {
                // A timeout counts as lost communication: the user gets a toast and the M2 link is
                // stopped. Other errors are only logged. Either way the chain ends until the next
                // resume builds it again.
                if (e instanceof TimeoutException) {
                    ToastUtils.showToast(DrawActivity.this, getString(R.string.bt_communication_failed));
                    disconnectM2Connection();
                }
                print(e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Receives true or false from onActivityResult for request code 666, after the
     * overlay-permission check is repeated.
     */
    PublishSubject<Boolean> subject = PublishSubject.create();

    /**
     * Receives the tethering state that is checked again after the tether settings screen (request
     * 111) returns.
     */
    PublishSubject<Boolean> subjectUSBTether = PublishSubject.create();

    public PublishSubject<Boolean> getSubject() {
        return subject;
    }

    public PublishSubject<Boolean> getSubjectUSBTether() {
        return subjectUSBTether;
    }


    /**
     * 是否打开浮窗， 并在需要的时候手动打开
     */
    public boolean allowShowFloatingWindow() {
        boolean isAlreadyOn = true;
        if (!AllowFloatingWindowUtils.checkPermission(this)) {
            AllowFloatingWindowUtils.applyPermission(this);
            isAlreadyOn = false;
        }
        return isAlreadyOn;
    }

    /**
     * 是否打开usb共享网络，并允许手动打开
     */
    public boolean allowUSBNetSharing(){
        boolean isTurnedOn = true;
        if (!isTetheringActive(this)){
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.TetherSettings");
            intent.setComponent(comp);
            startActivityForResult(intent,111);
            isTurnedOn = false;
        }
        return isTurnedOn;
    }

    /**
     * Reports tethering as active when any non-loopback network interface has "rndis" in its name.
     * Any exception during the scan is printed and treated as not active.
     */
    private boolean isTetheringActive(Context context){
        try {
            for (Enumeration en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = (NetworkInterface)en.nextElement();
                if (!intf.isLoopback() && intf.getName().contains("rndis")) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Links are closed before the disposables are disposed and the receiver is unregistered,
        // and all of this happens before super.onDestroy.
        disconnectRTK();
        disconnectFlight();
        disconnectBeidou();
        disconnectM2Connection();
        ((BasFarmApplication)getApplication()).getBaseSelectedProxy().resetCaseMatch();
        mM2Disposables.dispose();
        broadcastManager.unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the iccid extra before any fragment exists, so fragments created below can use
        // uav_iccid.
        parseIntentData();
        mContext = this;
        setContentView(R.layout.activity_draw);
        // After the activity is recreated the fragment manager may already hold the map fragment,
        // so it is reused instead of adding a second one.
        DrawMapFragment mapFragment = (DrawMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment == null) {
            mapFragment = DrawMapFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), mapFragment, R.id.map);
        }
        mMapPresenter = new DrawMapPresenter(mapFragment);
        mapFragment.setPresenter(mMapPresenter);

        // The receiver is registered before setLandFragment runs, so link broadcasts can update
        // the flags from then on.
        broadcastManager = LocalBroadcastManager.getInstance(mContext);
        broadcastManager.registerReceiver(mReceiver, mFilter);
        // Both Bluetooth services are looked up by router path. onResume, disconnectFlight and
        // disconnectM2Connection all depend on these fields.
        blueToothService = (IBlueToothService) OkRouter.getInstance().build("/bluetooth/service").service();
        iBluetoothServiceV2 = (IBluetoothServiceV2) OkRouter.getInstance().build("/bluetooth/service/v2").service();
        // Opens on the land list, which also resets map mode and markers and closes any links.
        setLandFragment();
    }

    /**
     * Shows the land list and puts the map back into its browsing state: mode -1, pinch rotation
     * on, all bound points and barriers cleared, and every marker removed. It also closes each
     * link whose flag is set, plus the M2 connection.
     */
    public void setLandFragment() {
        if (mLandFragment == null) {
            mLandFragment = LandFragment.newInstance();
            mLandPresenter = new LandPresenter(mLandFragment);
            FragmentUtils.addFragment(getSupportFragmentManager(), mLandFragment, R.id.operate, false);
        } else {
            FragmentUtils.showFragment(mLandFragment);
        }
        tempFragment = mLandFragment;
        mMapPresenter.setRotateByPinch(true);
        if (mMapPresenter != null) {
            mMapPresenter.setMode(-1);
        }
        clearAllBoundPoint(true);
        clearAllMapMarker();
        disconnectFlight();
        disconnectRTK();
        disconnectBeidou();
        disconnectM2Connection();
    }

    private void clearAllMapMarker() {
        mMapPresenter.clearAllMapMarker();
    }

    /**
     * Opens the create panel by hiding the land list. An existing create fragment is reused and
     * given the new bundle. Bound points and barriers are cleared, and the land selection is
     * cancelled with true.
     */
    public void setCreateLandFragment(Bundle bundle) {
        if (mCreateLandFragment == null) {
            mCreateLandFragment = CreateLandFragment.newInstance(bundle);
            mCreateLandPresenter = new CreateLandPresenter(mCreateLandFragment);
        } else {
            mCreateLandFragment.setBundle(bundle);
        }
        tempFragment = mCreateLandFragment;
        mMapPresenter.setRotateByPinch(true);
        mMapPresenter.setIsReEdit(false);
        FragmentUtils.hideAddFragment(getSupportFragmentManager(), mLandFragment, mCreateLandFragment, R.id.operate, false, false);
        clearAllBoundPoint(true);
        cancelSelectedLand(true);
        //拉起M2蓝牙动作
        if (bundle.getInt("mode") == 5) {
            OkRouter.getInstance().build("/bluetooth/activity/spp/m2").navigation();
        }
    }

    /**
     * Opens the create panel to re-edit an existing land. The map's mode comes from the bundle,
     * and values above 99 are reduced by 100: for example 105 becomes 5, which also launches the
     * M2 Bluetooth screen, while 7 stays 7.
     */
    public void setReEditLandFragment(Bundle bundle) {
        if (mCreateLandFragment == null) {
            mCreateLandFragment = CreateLandFragment.newInstance(bundle);
            mCreateLandPresenter = new CreateLandPresenter(mCreateLandFragment);
        } else {
            mCreateLandFragment.setBundle(bundle);
            // A reused fragment gets its pager set up again so the new bundle is applied.
            mCreateLandFragment.initPager();
        }
        tempFragment = mCreateLandFragment;
        if (mMapPresenter != null) {
            int mode = bundle.getInt("mode");
            if (mode > 99) {
                mode = mode - 100;
            }
            mMapPresenter.setIsReEdit(true);
            mMapPresenter.setMode(mode);
            //拉起M2蓝牙动作
            if (mode == 5) {
                OkRouter.getInstance().build("/bluetooth/activity/spp/m2").navigation();
            }
        }
        mMapPresenter.setRotateByPinch(true);
        FragmentUtils.hideAddFragment(getSupportFragmentManager(), mLandFragment, mCreateLandFragment, R.id.operate, false, false);
    }


    /**
     * Opens the edit panel. Unlike create and re-edit, pinch rotation is turned off and the land
     * selection is cancelled with false.
     */
    public void setEditLandFragment(Bundle bundle) {
        if (mEditLandFragment == null) {
            mEditLandFragment = EditLandFragment.newInstance(bundle);
            mEditLandPresenter = new EditLandPresenter(mEditLandFragment);
        } else {
            mEditLandFragment.setBundle(bundle);
        }
        tempFragment = mEditLandFragment;
        mMapPresenter.setRotateByPinch(false);
        FragmentUtils.hideAddFragment(getSupportFragmentManager(), mLandFragment, mEditLandFragment, R.id.operate, false, false);
        cancelSelectedLand(false);
    }

    private void cancelSelectedLand(boolean isReEdit) {
        if (mLandPresenter != null) {
            mLandPresenter.cancelSelected(isReEdit);
        }
    }

    public String uav_iccid;

    /**
     * Leaves uav_iccid null when there is no "iccid" extra; setUavIccid can set it later.
     */
    private void parseIntentData(){
        android.os.Bundle bundle = getIntent().getExtras();
        if (bundle.containsKey("iccid")){
            uav_iccid = bundle.getString("iccid");
        }
    }

    /**
     * The map mode is set from the bundle before the create panel opens, so the map is already in
     * that mode when the panel appears.
     */
    public void createLand(Bundle bundle) {
        int mode = bundle.getInt("mode");
        if (mMapPresenter != null) {
            mMapPresenter.setMode(mode);
        }
        setCreateLandFragment(bundle);
    }

    /**
     * Copies the land's details into a bundle. "mode" is set to the land's type, and
     * setReEditLandFragment reads that value to pick the map mode.
     */
    public void reeditLand(LandDetailInfo info) {
        if (mMapPresenter != null) {
            mMapPresenter.setEditLand(info);
        }
        Bundle bundle = new Bundle();
        bundle.putString("name", info.getLandName());
        bundle.putString("master", info.getOwnerName());
        bundle.putString("phone", info.getPhoneNumber());
        bundle.putString("remark", info.getRemark());
        bundle.putInt("teamId", info.getTeamId());
        bundle.putString("teamName", info.getTeamName());
        bundle.putSerializable("editLand",info);
        bundle.putInt("mode",info.getType());
        setReEditLandFragment(bundle);
    }

    /**
     * Builds the same detail bundle as reeditLand but without "mode", because the edit panel does
     * not change the map mode.
     */
    public void editLand(LandDetailInfo info) {
        if (mMapPresenter != null) {
            mMapPresenter.setEditLand(info);
        }
        Bundle bundle = new Bundle();
        bundle.putString("name", info.getLandName());
        bundle.putString("master", info.getOwnerName());
        bundle.putString("phone", info.getPhoneNumber());
        bundle.putString("remark", info.getRemark());
        bundle.putInt("teamId", info.getTeamId());
        bundle.putString("teamName", info.getTeamName());
        bundle.putSerializable("editLand",info);
        setEditLandFragment(bundle);
    }

    public void confirmBoundPoint() {
        if (mMapPresenter != null) {
            mMapPresenter.confirmBoundPoint();
        }
    }

    public void addBarrier() {
        if (mMapPresenter != null) {
            mMapPresenter.addBarrier();
        }
    }

    public void confirmBarrierPoint() {
        if (mMapPresenter != null) {
            mMapPresenter.confirmBarrierPoint();
        }
    }

    public void chooseSelectedBarrier(int id) {
        if (mMapPresenter != null) {
            mMapPresenter.chooseSelectedBarrier(id);
        }
    }

    public void clearAllBoundPoint(boolean clearBarrier) {
        if (mMapPresenter != null) {
            mMapPresenter.clearAllBoundPoint(clearBarrier);
        }
    }

    /**
     * Called from mReceiver and from Bluetooth callbacks. The flag controls whether disconnectRTK
     * broadcasts anything and whether showMoreRTKInfo opens its panel.
     */
    public void setRTKConnectStatus(boolean isConnected) {
        isRTKConnected = isConnected;
    }

    public void setFlightConnectStatus(boolean isConnected) {
        isFlightConnected = isConnected;
    }

    public void setUavIccid(String uavIccid){
        this.uav_iccid = uavIccid;
    }

    public boolean isRTKConnected() {
        return isRTKConnected;
    }

    public boolean isFlightConnected() {
        return isFlightConnected;
    }

    /**
     * Only opens the panel while RTK is marked connected, and passes along the current uav_iccid,
     * which may be null.
     */
    public void showMoreRTKInfo() {
        if (isRTKConnected) {
            RTKMoreFragment rtkMoreFragment = RTKMoreFragment.newInstance(uav_iccid);
            rtkMoreFragment.show(getSupportFragmentManager());
        }
    }

    /**
     * Opens the flight panel only when flight is connected and the presenter's bundle holds both
     * "currentInfo" and "selectedFlightInfo". It adds isShowConfigure=false to that same bundle.
     */
    public void showMoreFlightInfo() {
        if (isFlightConnected) {
            android.os.Bundle bundle = mMapPresenter.getConnectUavItem();
            if (bundle != null && bundle.getSerializable("currentInfo") != null && bundle.getSerializable("selectedFlightInfo") != null) {
                bundle.putBoolean("isShowConfigure", false);
                FlightMoreFragment flightMoreFragment = FlightMoreFragment.newInstance(bundle);
                flightMoreFragment.show(getSupportFragmentManager());
            }
        }
    }

    /**
     * Asks the M2 service to stop. The returned Boolean is ignored, and nothing checks whether the
     * link was up first.
     */
    public void disconnectM2Connection() {
        if (iBluetoothServiceV2 != null) {
            iBluetoothServiceV2.stop().subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {

                }
            });
        }
    }

    GPSInfo mPreGPSInfo = null;
    /**
     * Number of steps in getSmoothArray. With the value 1, that method returns only the current
     * fix.
     */
    int mFrameSize = 1;

    /**
     * A fix is usable only when it is non-null and both coordinate strings are non-empty. Whether
     * they parse as numbers is not checked here.
     */
    private boolean validateGpsInfo(GPSInfo info) {
        if (info == null || "".equals(info.Latitude) || "".equals(info.Longitude))
            return false;
        return true;
    }

    /**
     * Fills mFrameSize slots that step linearly from the previous fix to the current one. For
     * example, with size 3, a previous latitude of 10 and a current one of 13, the step is 1 and
     * the slots hold 11, 12 and then the current fix itself. The in-between entries carry only
     * latitude and longitude.
     */
    private GPSInfo[] getSmoothArray(GPSInfo preGPSInfo, GPSInfo currentGPSInfo) {
        GPSInfo[] gpsInfos = new GPSInfo[this.mFrameSize];
        double latGap = (Double.parseDouble(currentGPSInfo.Latitude) - Double.parseDouble(preGPSInfo.Latitude)) / mFrameSize;
        double lngGap = (Double.parseDouble(currentGPSInfo.Longitude) - Double.parseDouble(preGPSInfo.Longitude)) / mFrameSize;
        for (int i = 1; i < mFrameSize; i++) {
            GPSInfo info = new GPSInfo();
            info.Latitude = String.valueOf(Double.parseDouble(preGPSInfo.Latitude) + i * latGap);
            info.Longitude = String.valueOf(Double.parseDouble(preGPSInfo.Longitude) + i * lngGap);
            print(info.toString());
            gpsInfos[i-1] = info;
        }
        gpsInfos[mFrameSize-1] = currentGPSInfo;
        return gpsInfos;
    }

    String TAG = "cytevia";

    /**
     * Writes two verbose log lines under TAG: a timestamp in milliseconds, then the content.
     */
    private void print(String content) {
        Log.v(TAG, "time" + System.currentTimeMillis());
        Log.v(TAG, content);
    }

    public void showLandDetailInfo(Lands.LandItem item, boolean isFlight, boolean isReset) {
        LandDetailFragment landDetailFragment = LandDetailFragment.newInstance(isFlight, true, isReset, item);
        landDetailFragment.show(getSupportFragmentManager());
    }

    public void loadLand(Lands.LandItem item) {
        if (mMapPresenter != null) {
            mMapPresenter.loadLand(item);
        }
    }

    @Override
    public void onBackPressed() {
        // While a create or edit panel is showing, back is passed to that panel's cancel method
        // and the activity stays open. On the land list, all links are closed before the activity
        // is finished.
        if (tempFragment != null && tempFragment instanceof CreateLandFragment) {
            ((CreateLandFragment) tempFragment).cancelCreateLand();
        } else if (tempFragment != null && tempFragment instanceof EditLandFragment) {
            ((EditLandFragment) tempFragment).cancelEditLand();
        } else {
            disconnectRTK();
            disconnectFlight();
            disconnectBeidou();
            disconnectM2Connection();
            ActivityUtils.finishActivity(DrawActivity.class, true);
        }
    }

    /**
     * Only acts if something has called setBeidouConnectStatus(true). It broadcasts BSD_DISCONNECT
     * with an empty parameter bundle and clears the flag.
     */
    private void disconnectBeidou() {
        if (isBeidouConnected) {
            Intent intent =    new Intent();
            intent.setAction("BSD_DISCONNECT");
            Bundle bundle = new Bundle();
            intent.putExtra("parameter", bundle);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            setBeidouConnectStatus(false);
        }
    }

    /**
     * Only acts while flight is marked connected. It broadcasts BUSINESS_DISSELECT_FLIGHT with a
     * single-item list holding uav_iccid, clears the flag and the app's selection, resets the UAV
     * status on the map, and then closes the Bluetooth link.
     */
    private void disconnectFlight() {
        if (isFlightConnected) {
            List<String> mList = new ArrayList<>();
            mList.add(uav_iccid);
            Intent intent =    new Intent();
            intent.setAction("BUSINESS_DISSELECT_FLIGHT");
            Bundle b = new Bundle();
            b.putSerializable("iccid",(Serializable)mList);
            intent.putExtra("parameter", b);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            setFlightConnectStatus(false);
            ((BasFarmApplication)getApplication()).cancelSelected();
            if (mMapPresenter!= null){
                mMapPresenter.loadUavStatus(false);
            }
            // Each emission from closing the Bluetooth link resets the offline connection to none,
            // broadcasts BUSSINESS_ON_BT_CONNECTED with disconnect=true, and clears the flight
            // flag and the map's Bluetooth state. Errors are ignored.
            blueToothService.finishBTConnection().subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String s) {
                    DrawAgency.setOfflineConnected(DrawAgency.FlightOfflineConnected.NONE);
                    Intent intent = new Intent("BUSSINESS_ON_BT_CONNECTED");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("disconnect", true);
                    intent.putExtra("parameter", bundle);
                    BackgroundMessage.sendBroadcast(intent);
                    setFlightConnectStatus(false);
                    if(mMapPresenter != null){
                        mMapPresenter.setBtStatus(false);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Only acts while RTK is marked connected. It broadcasts BUSINESS_RTK_DISSELECT_BASE with no
     * extras and clears the flag itself, without waiting for a reply.
     */
    public void disconnectRTK() {
        if (isRTKConnected) {
            Intent intent = new Intent();
            intent.setAction("BUSINESS_RTK_DISSELECT_BASE");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            setRTKConnectStatus(false);
        }
    }

    public void setBeidouConnectStatus(boolean isConnected) {
        isBeidouConnected = isConnected;
    }

    public boolean isBeidouConnected() {
        return isBeidouConnected;
    }

    /**
     * While Beidou is marked connected, it looks up the current status through BackgroundAttribute
     * using action ATTRIBUTE_GET_BEIDOU_STATUS. The panel opens only if isConnect is true and the
     * serial number is exactly 20 characters long.
     */
    public void showMoreBeidouInfo() {
        if (isBeidouConnected) {
            Intent intent =    new Intent();
            intent.setAction("ATTRIBUTE_GET_BEIDOU_STATUS");
            Bundle b = new Bundle();
            intent.putExtra("parameter", b);
            ((BasFarmApplication) getApplicationContext()).getBackgroundAttribute();
            android.os.Bundle attribute = BackgroundAttribute.getAttribute(intent);
            if (attribute != null && attribute.getBoolean("isConnect")) {
                String sn = attribute.getString("sn");
                if (!TextUtils.isEmpty(sn) && sn.length() == 20) {
                    BeidouMoreFragment beidouMoreFragment = BeidouMoreFragment.newInstance(sn);
                    beidouMoreFragment.show(getSupportFragmentManager());
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 111 comes back from the tether settings screen. The interfaces are scanned again
        // instead of relying on resultCode.
        if (requestCode == 111) {
            subjectUSBTether.onNext(isTetheringActive(this));
        }
        // Request 666 reports the overlay permission by checking it again, and pushes the result
        // to the subject.
        if (requestCode == 666) {
            if (!AllowFloatingWindowUtils.checkPermission(this)) {
                subject.onNext(false);
            }else {
                subject.onNext(true);
            }
        }
        // Request 999: if location services are on, the map is refreshed, and coarse and fine
        // location permissions are requested again with the same code if coarse is still not
        // granted. If location services are off, the user is shown a GPS prompt.
        if (requestCode == 999) {
            if (AppUtils.isLocationOpen(getApplicationContext())) {
                Log.i("fang", " request location permission success");
                mMapPresenter.refresh();
                int locationStatus = ContextCompat.checkSelfPermission(DrawActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
                if (locationStatus != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DrawActivity.this,
                            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION}, 999);
                    if (ActivityCompat.shouldShowRequestPermissionRationale(DrawActivity.this,
                            Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        TopToast.make(getApplication(),R.string.pls_open_gps,"error",3000).show();
                    } else {
                        Log.i("12345", "开启成功");
                    }
                } else {
                    Log.i("12345", "开启失败");
                }
            } else {
                TopToast.make(getApplication(),R.string.pls_open_gps,"error",3000).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads straight from mMapPresenter, with no null check as in the other delegates.
     */
    public Bundle getDrawMapStatus() {
        return mMapPresenter.getDrawMapStatus();
    }

    public Bundle getDrawLandStatus() {
        return mMapPresenter.getDrawLandStatus();
    }

    public LatLongAlt getSelectedPoint() {
        return mMapPresenter.getSelectedPoint();
    }

    public void editPoint(LatLongAlt latLng) {
        mMapPresenter.editPoint(latLng);
    }

    /**
     * Opens the UAV chooser for the current user's id, which is read from the "data" attribute
     * under action ATTRIBUTE_GET_CURRENT_INFO. If there is no attribute, the default "1" is passed
     * instead.
     */
    public void chooseCloudUav(List<ReceiveUavs.ReceiveUavItem> mData) {
        String org_id = "1";
        Intent intent =    new Intent();
        intent.setAction("ATTRIBUTE_GET_CURRENT_INFO");
        Bundle b = new Bundle();
        intent.putExtra("parameter", b);
        ((BasFarmApplication)getApplication()).getBackgroundAttribute();
        Bundle org = BackgroundAttribute.getAttribute(intent);
        if (org != null) {
            User user = (User) org.getSerializable("data");
            org_id = user.getUserId();
        }
        ChooseUavDialog dialog = ChooseUavDialog.newInstance(org_id, mData);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Passes the barrier data to the presenter and returns its result. Without a presenter it
     * returns true.
     */
    public boolean setSinglePointBarrier(int mode, List<LatLongAlt> points, LatLongAlt centerPoint, float radius) {
        if (mMapPresenter != null) {
            return mMapPresenter.setSinglePointBarrier(mode, points, centerPoint, radius);
        }
        return true;
    }

    public void delSingleBarrier(int mode) {
        if (mMapPresenter != null) {
            mMapPresenter.delSingleBarrier(mode);
        }
    }

    /**
     * Returns null when there is no map presenter.
     */
    public LatLongAlt getTmpLatLng() {
        if (mMapPresenter != null) {
            return mMapPresenter.getTmpLatLng();
        }
        return null;
    }
}
