/*
 * Runs the work screen, with a map fragment in R.id.map, a flight preview fragment in
 * R.id.preview, and a set of operation panels that replace one another in R.id.operate. Each panel
 * has a presenter. tempFragment records which panel is current, and back presses, flight-info
 * reloads and the isSet queries choose their behaviour from its runtime type. Most map and UAV
 * queries pass through to WorkMapPresenter or FlightPreViewPresenter and fall back to null, 0 or
 * "" when that presenter is absent. Two PublishSubjects carry the results of the floating-window
 * and USB tethering settings round trips back to subscribers. A Bluetooth service is checked on
 * every resume and asked to end its connection on destroy.
 */
package org.solvotro.finixview.work;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.businessmoudle.utils.ModuleStatusMap;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.task.Task;
import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;
import app.tech.efy.httpmoduleutils.module.task.TaskDetail;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import com.cytevia.box.okrouter_api.core.OkRouter;
import com.cytevia.fpv.utils.AllowFloatingWindowUtils;
import com.cytevia.services.IBlueToothService;
import com.cytevia.services.IFpvService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.customview.dialog.ChooseUavDialog;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.dialog.RecordDataDialog;
import org.solvotro.finixview.customview.dialog.UpdateGuideDialog;
import org.solvotro.finixview.customview.dialog.UpdateModuleDialog;
import org.solvotro.finixview.customview.toast.TopToast;
import org.solvotro.finixview.mapmodule.utils.PointUtil;
import org.solvotro.finixview.route.LatLongAgri;
import org.solvotro.finixview.route.RouteResult;
import org.solvotro.finixview.user.firmwareupdate.FirmWareGuideActivity;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.AppUtils;
import org.solvotro.finixview.utils.FragmentUtils;
import org.solvotro.finixview.utils.WifiAdmin;
import org.solvotro.finixview.work.allotflight.AllotFlightFragment;
import org.solvotro.finixview.work.allotflight.AllotFlightPresenter;
import org.solvotro.finixview.work.allotpoint.AllotPointFragment;
import org.solvotro.finixview.work.allotpoint.AllotPointPresenter;
import org.solvotro.finixview.work.createmission.CreateMissionFragment;
import org.solvotro.finixview.work.createmission.CreateMissionPresenter;
import org.solvotro.finixview.work.editsupport.EditSupportFragment;
import org.solvotro.finixview.work.editsupport.EditSupportPresenter;
import org.solvotro.finixview.work.helper.FengmingSound;
import org.solvotro.finixview.work.map.WorkMapFragment;
import org.solvotro.finixview.work.map.WorkMapPresenter;
import org.solvotro.finixview.work.mission.MissionFragment;
import org.solvotro.finixview.work.mission.MissionPresenter;
import org.solvotro.finixview.work.missiondetail.MissionDetailFragment;
import org.solvotro.finixview.work.more.FlightMoreFragment;
import org.solvotro.finixview.work.operateflights.OperateFlightsFragment;
import org.solvotro.finixview.work.operateflights.OperateFlightsPresenter;
import org.solvotro.finixview.work.preview.FlightPreViewFragment;
import org.solvotro.finixview.work.preview.FlightPreViewPresenter;
import org.solvotro.finixview.work.safedis.SingleSeekBarFragment;
import org.solvotro.finixview.work.safedis.SingleSeekBarPresenter;
import org.solvotro.finixview.work.seekbar.SeekBarFragment;
import org.solvotro.finixview.work.seekbar.SeekBarPresenter;

/**
 * Implements UpdateModuleDialog.OnUpdateListener so that the dialog opened by
 * showUpdateModuleDialog reports success, failure and detail requests back to this activity.
 */
public class WorkActivity extends BaseActivity implements UpdateModuleDialog.OnUpdateListener {
    /**
     * Launch mode, read from the intent extra "type" in parseIntentData. It stays 0 when the extra
     * is absent, and setTypeMode has a branch only for 1.
     */
    private int type = 0;
    /**
     * Intent extras, kept so that setTypeMode can read the "land" entry. The activity must be
     * started with extras, because parseIntentData calls containsKey on this value without a null
     * check.
     */
    private Bundle bundle;
    /**
     * Created in onCreate before any panel, since clearAllMapMarker dereferences it without a null
     * check and setMissionFragment calls clearAllMapMarker.
     */
    public WorkMapPresenter mMapPresenter;
    private MissionFragment mMissionFragment;
    private CreateMissionFragment mCreateMissionFragment;
    private SeekBarFragment mSeekBarFragment;
    private AllotFlightFragment mAllotFlightFragment;
    private AllotPointFragment mAllotPointFragment;
    private OperateFlightsFragment mOperateFlightsFragment;
    private SingleSeekBarFragment mSingleSeekBarFragment;
    private EditSupportFragment mEditSupportFragment;
    private UpdateModuleDialog mUpdateModuleDialog;
    public MissionPresenter mMissionPresenter;
    private CreateMissionPresenter mCreateMissionPresenter;
    private SeekBarPresenter mSeekBarPresenter;
    private AllotFlightPresenter mAllotFlightPresenter;
    private SingleSeekBarPresenter mSingleSeekBarPresenter;
    private EditSupportPresenter mEditSupportPresenter;
    private OperateFlightsPresenter mOperateFlightsPresenter;
    private AllotPointPresenter mAllotPointPresenter;
    private FlightPreViewFragment mFlightPreViewFragment;
    private FlightPreViewPresenter mFlightPreViewPresenter;
    /**
     * The panel currently in R.id.operate. Each set/show method assigns it after its swap, and the
     * set methods pass it to hideAddFragment together with the incoming panel. If it is left
     * stale, the next swap receives the wrong fragment, and onBackPressed routes to the wrong
     * presenter.
     */
    private Fragment tempFragment;

    /**
     * Built in onCreate from the application's BackgroundAttribute. It is reset whenever map
     * markers are cleared, and it receives land, yaw and start reference when a land is chosen in
     * onActivityResult.
     */
    MissionProxy mMissionProxy;
    Context mContext;
    private LocalBroadcastManager broadcastManager;
    /**
     * Static, so every instance shares one filter. It is filled once by the static block below and
     * used to register mReceiver in onCreate.
     */
    private static IntentFilter mFilter = new IntentFilter();
    /**
     * Success dialog cached across onUpdateSuccess calls. Failure dialogs are built fresh each
     * time instead.
     */
    private DialogManager.WarningDialog mWarningDialog;


    static {
        // Local-broadcast actions that mReceiver is registered for in onCreate.
        mFilter.addAction("EVENT_BASE_DETAIL_SUCCESS");
        mFilter.addAction("EVENT_BASE_DETAIL_ERR");
        mFilter.addAction("EVENT_FLIGHT_CONNECT_SUCCESS");
        mFilter.addAction("EVENT_FLIGHT_CONNECT_ERROR");
        mFilter.addAction("EVENT_UPDATE_VERSION_SUCCESS");
        mFilter.addAction("EVENT_UPDATE_VERSION_ERROR");

    }

    /**
     * Carries the floating-window permission state after a request-666 result. A PublishSubject
     * delivers only to observers that are already subscribed, so callers must subscribe before the
     * permission screen returns or they miss the value.
     */
    PublishSubject<Boolean> subject = PublishSubject.create();
    /**
     * Carries whether an rndis interface exists once the tether settings screen (request code 111)
     * returns. The same subscribe-first rule applies as for subject.
     */
    PublishSubject<Boolean> subjectUSBTether = PublishSubject.create();

    public PublishSubject<Boolean> getSubject() {
        return subject;
    }

    public PublishSubject<Boolean> getSubjectUSBTether() {
        return subjectUSBTether;
    }

    /**
     * Returns true only if the permission is already granted. Otherwise it starts the permission
     * request and returns false. The eventual answer never comes back as this return value;
     * onActivityResult re-checks the permission for request code 666 and pushes the answer to
     * getSubject().
     */
    public boolean allowShowFloatingWindow() {
        boolean allow = true;
        if (!AllowFloatingWindowUtils.checkPermission(this)) {
            allow = false;
            AllowFloatingWindowUtils.applyPermission(this);
        }
        return allow;
    }

    /**
     * Returns true when tethering is already active. Otherwise it opens the system TetherSettings
     * screen with request code 111 and returns false. onActivityResult then scans the interfaces
     * again and emits the outcome on getSubjectUSBTether().
     */
    public boolean allowUSBNetSharing() {
        boolean allow = true;
        if (!isTetheringActive(this)) {
            allow = false;
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.TetherSettings");
            intent.setComponent(comp);
            startActivityForResult(intent, 111);
        }
        return allow;
    }

    /**
     * Walks every network interface and returns true on the first match. Any exception thrown
     * during enumeration is printed and the method returns false, so a failure reads the same as
     * tethering being off.
     */
    private boolean isTetheringActive(Context context) {
        try {
            // USB tethering shows up as a non-loopback "rndis" interface
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                if (intf.isLoopback()) {
                    continue;
                }
                if (intf.getName().contains("rndis")) {
                    return true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // blueToothService is assigned at the end of onCreate, which always runs before the first
        // onResume, so the connection check also runs on the first resume when the router returns
        // a service.
        handleBtSIYIRemoteControllerConnection();
    }

    /**
     * Maps each value from the service's isConnected stream to a status string and updates
     * WorkAgency's flag as a side effect. The observer ignores the string and any error, so the
     * work done inside map is the entire effect.
     */
    private void handleBtSIYIRemoteControllerConnection() {
        if (blueToothService != null) {
            blueToothService.isConnected()
                .map(new Function<Boolean, String>() {

                    @Override
                    public String apply(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            WorkAgency.setIsBtConnected(true);
                            // An empty parameter bundle signals a connect. onDestroy sends the
                            // same action with disconnect=true in its bundle.
                            Intent broadcast = new Intent("BUSSINESS_ON_BT_CONNECTED");
                            Bundle parameter = new Bundle();
                            broadcast.putExtra("parameter", parameter);
                            BackgroundMessage.sendBroadcast(broadcast);
                            return "connect success";
                        } else {
                            WorkAgency.setIsBtConnected(false);
                            return "connect error";
                        }
                    }

                })
                .subscribe(new Observer<String>() {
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

                    }
                });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored for the LocalBroadcastManager lookup below.
        mContext = this;
        setContentView(R.layout.activity_work);
        // Must come first, because getIntent().getExtras() has to be non-null here. type is read
        // now and consulted later by setTypeMode and getType.
        parseIntentData();
        // Reuses a map fragment that the FragmentManager already holds in R.id.map, such as after
        // recreation, and adds a new one only when none is found. The presenter is always rebuilt
        // and attached to whichever fragment is used.
        WorkMapFragment fragment = (WorkMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (fragment == null) {
            fragment = WorkMapFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.map);
        }
        mMapPresenter = new WorkMapPresenter(fragment);
        fragment.setPresenter(mMapPresenter);
        // setMissionFragment calls clearAllMapMarker, which needs mMapPresenter, so the map
        // presenter must exist before this line. mMissionProxy is still null at this point, so
        // clearAllMapMarker skips its reset.
        setMissionFragment();
        // The preview is looked up in R.id.preview and created only when absent. It is passed to
        // addFragment in both cases.
        mFlightPreViewFragment = (FlightPreViewFragment) getSupportFragmentManager().findFragmentById(R.id.preview);
        if (mFlightPreViewFragment == null) {
            mFlightPreViewFragment = FlightPreViewFragment.newInstance(new Bundle());
        }
        mFlightPreViewPresenter = new FlightPreViewPresenter(mFlightPreViewFragment);
        FragmentUtils.addFragment(getSupportFragmentManager(), mFlightPreViewFragment, R.id.preview);
        broadcastManager = LocalBroadcastManager.getInstance(mContext);
        // Registered with the same manager instance that onDestroy uses to unregister.
        broadcastManager.registerReceiver(mReceiver, mFilter);
        // Created only after setMissionFragment, so its reset happens explicitly on the next line
        // rather than through clearAllMapMarker.
        mMissionProxy = new MissionProxy(((BasFarmApplication) getApplication()).getBackgroundAttribute(), this);
        mMissionProxy.resetParams();
        // Clears the application's current flight selection before the screen begins work.
        // onBackPressed does the same before finishing.
        disconnectFlight();
        // Looked up through the router under /bluetooth/service. onResume checks it for null,
        // while onDestroy calls it directly.
        blueToothService = (IBlueToothService) OkRouter.getInstance().build("/bluetooth/service").service();

    }

    private void testUpdateSiyiFullScreenFlightStatus() {
        final IFpvService iFpvService = (IFpvService) OkRouter.getInstance().build("/fpv/service").service();

        Observable.interval(1000, TimeUnit.MILLISECONDS)
            .flatMap(new Function<Long, ObservableSource<Boolean>>() {
                @Override
                public ObservableSource<Boolean> apply(Long aLong) throws Exception {
                    return
                        iFpvService.updateSiyiFullScreenFlightStatus(R.string.go_task, random.nextInt(5),
                        random.nextInt() + getNext(), random.nextInt() + getNext(),
                        random.nextInt() + getNext(), random.nextInt() + getNext(), random.nextInt(5),
                        random.nextInt() + getNext(), R.string.fixed, 7, random.nextInt(5), 8, false);
                }
            })
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    Log.v("nihaoa", "result : " + aBoolean);
                }
            });
    }

    private double getNext() {
        return 0.1 * random.nextInt(10);
    }

    /**
     * For type 1, passes the serialized "land" extra to the mission presenter; every other type
     * does nothing. It needs mMissionPresenter, so it is only valid after setMissionFragment has
     * run.
     */
    private void setTypeMode() {
        switch (type) {
            case 1: //地块规划
                mMissionPresenter.addMission((Lands.LandItem) bundle.getSerializable("land"));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the mission list panel and its presenter only on the first call. Later calls just
     * make it current again and clear markers. Unlike showMissionFragment, this method does not
     * show the fragment again.
     */
    public void setMissionFragment() {
        if (mMissionFragment == null) {
            mMissionFragment = MissionFragment.newInstance();
            mMissionPresenter = new MissionPresenter(mMissionFragment);
            FragmentUtils.addFragment(getSupportFragmentManager(), mMissionFragment, R.id.operate, false);
        }
        tempFragment = mMissionFragment;
        clearAllMapMarker();
    }

    /**
     * isRefresh=true triggers autoRefresh on the presenter, which setMissionFragment in onCreate
     * guarantees exists. The REQUEST_CONFIRM_MISSION result uses true for type 0 and false for
     * type 1.
     */
    public void showMissionFragment(boolean isRefresh) {
        if (mMissionFragment != null) {
            FragmentUtils.showFragment(mMissionFragment);
        }
        if (isRefresh) {
            mMissionPresenter.autoRefresh();
        }
        tempFragment = mMissionFragment;
        clearAllMapMarker();
    }

    /**
     * Clears map markers and then resets the mission proxy. The null check covers the first call
     * from onCreate, which happens before mMissionProxy is assigned.
     */
    private void clearAllMapMarker() {
        mMapPresenter.clearAllMapMarker();
        if (mMissionProxy != null) {
            mMissionProxy.resetParams();
        }
    }

    /**
     * Unlike the other panels, this builds a fresh fragment and presenter on every call, so no
     * seek-bar state carries over between visits. mode is set on the presenter before the fragment
     * is added.
     */
    public void setSeekBarFragment(int mode) {
        mSeekBarFragment = SeekBarFragment.newInstance();
        mSeekBarPresenter = new SeekBarPresenter(mSeekBarFragment);
        mSeekBarPresenter.setMode(mode);
        FragmentUtils.hideAddFragment(getSupportFragmentManager(), tempFragment, mSeekBarFragment, R.id.operate, false, false);
        tempFragment = mSeekBarFragment;
    }

    /**
     * Reuses the panel once it has been built. It switches the map into single-show mode on every
     * call, before the panel is swapped in.
     */
    public void setSingleSeekBarFragment() {
        if (mSingleSeekBarFragment == null) {
            mSingleSeekBarFragment = SingleSeekBarFragment.newInstance();
            mSingleSeekBarPresenter = new SingleSeekBarPresenter(mSingleSeekBarFragment);
        }
        setShouldSingleShow(true);
        FragmentUtils.hideAddFragment(getSupportFragmentManager(), tempFragment, mSingleSeekBarFragment, R.id.operate, false, false);
        tempFragment = mSingleSeekBarFragment;

    }

    public void setShouldSingleShow(boolean isShouldSingleShow) {
        mMapPresenter.setShouldSingleShow(isShouldSingleShow);
    }

    /**
     * getExtras() is dereferenced directly, so an intent without extras fails here. type keeps its
     * default of 0 when the key is missing.
     */
    private void parseIntentData() {
        bundle = getIntent().getExtras();
        if (bundle.containsKey("type")) {
            type = bundle.getInt("type");
        }
    }

    /**
     * Forwards to the map presenter. isContainBarrier decides whether barrier points are cleared
     * as well.
     */
    public void clearAllBoundPoint(boolean isContainBarrier) {
        if (mMapPresenter != null) {
            mMapPresenter.clearAllBoundPoint(isContainBarrier);
        }
    }

    /**
     * Asks BackgroundAttribute for the current user with an ATTRIBUTE_GET_CURRENT_INFO intent that
     * carries an empty parameter bundle. If no bundle comes back, no dialog opens. Confirming with
     * a non-null detail item moves on to the allot-flight panel, while a null item leaves the
     * current panel in place.
     */
    public void showMissionDetailInfo(Task.TaskItem data) {
        Intent user = new Intent("ATTRIBUTE_GET_CURRENT_INFO");
        Bundle locParameter = new Bundle();
        user.putExtra("parameter", locParameter);
        BasFarmApplication app = (BasFarmApplication) getApplication();
        BackgroundAttribute attribute = app.getBackgroundAttribute();
        Bundle bundle = attribute.getAttribute(user);
        if (bundle != null) {
            User userData = (User) bundle.getSerializable("data");
            MissionDetailFragment dialog = MissionDetailFragment.newInstance(data, userData);
            dialog.setConfirmListener(new MissionDetailFragment.onConfirmListener() {
                @Override
                public void onConfirm(TaskDetail.TaskDetailItem item) {
                    if (item != null) {
                        setAllotFlightFragment(item);
                    }
                }
            });
            dialog.show(getSupportFragmentManager());
        }

    }

    public void loadLand(Lands.LandItem data) {
        if (mMapPresenter != null) {
            mMapPresenter.loadLand(data);
        }
    }

    /**
     * Clears markers before anything else. A new panel receives the bundle through newInstance,
     * and an existing one receives it through setBundle, so the latest bundle always reaches the
     * panel.
     */
    public void setCreateMissionFragment(Bundle bundle) {
        clearAllMapMarker();
        if (mCreateMissionFragment == null) {
            mCreateMissionFragment = CreateMissionFragment.newInstance(bundle);
            mCreateMissionPresenter = new CreateMissionPresenter(mCreateMissionFragment);
        } else {
            mCreateMissionFragment.setBundle(bundle);
        }
        FragmentUtils.hideAddFragment(getSupportFragmentManager(), tempFragment, mCreateMissionFragment, R.id.operate, false, false);
        tempFragment = mCreateMissionFragment;
    }

    /**
     * Delegates back to the current panel's presenter, which decides where to go next. Only from
     * the mission list, or when there is no current panel, does back clear the flight selection
     * and finish the activity.
     */
    @Override
    public void onBackPressed() {
        if (tempFragment != null) {
            if (tempFragment instanceof SeekBarFragment) {
                mSeekBarPresenter.back();
            } else if (tempFragment instanceof CreateMissionFragment) {
                mCreateMissionPresenter.cancelCreateMission();
            } else if (tempFragment instanceof CreateMissionFragment) {
                mCreateMissionPresenter.cancelCreateMission();
            } else if (tempFragment instanceof AllotFlightFragment) {
                mAllotFlightPresenter.back();
            } else if (tempFragment instanceof SingleSeekBarFragment) {
                mSingleSeekBarPresenter.back();
            } else if (tempFragment instanceof EditSupportFragment) {
                mEditSupportPresenter.back();
            } else if (tempFragment instanceof OperateFlightsFragment) {
                mOperateFlightsPresenter.back();
            } else if (tempFragment instanceof AllotPointFragment) {
                mAllotPointPresenter.back();
            } else if (tempFragment instanceof MissionFragment) {
                disconnectFlight();
                ActivityUtils.finishActivity(this, true);
            }
        } else {
            disconnectFlight();
            ActivityUtils.finishActivity(this, true);
        }

    }

    /**
     * Clears the application-wide flight selection. It is called at startup and before the
     * activity finishes from the mission list.
     */
    private void disconnectFlight() {
        BasFarmApplication basFarmApplication = (BasFarmApplication) getApplication();
        basFarmApplication.cancelSelected();
    }

    /**
     * Passes the new selection to the map first, then reloads flight info only when the
     * allot-flight or operate-flights panel is current. isLoad reaches only the allot-flight
     * presenter.
     */
    public void setSelectedIccid(String iccid, boolean isLoad) {
        if (mMapPresenter != null) {
            mMapPresenter.setSelectedIccid(iccid);
        }
        if (tempFragment instanceof AllotFlightFragment) {
            mAllotFlightPresenter.loadFlightInfo(isLoad);
        }
        if (tempFragment instanceof OperateFlightsFragment) {
            mOperateFlightsPresenter.loadFlightInfo();
        }
    }

    /**
     * Reads the selection from FlightPreViewPresenter, while setSelectedIccid writes to the map
     * presenter. Returns "" when there is no preview presenter.
     */
    public String getSelectedIccid() {
        String iccid = "";
        if (mFlightPreViewPresenter != null) {
            iccid = mFlightPreViewPresenter.getSelectedIccid();
        }
        return iccid;
    }

    /**
     * The 111 and 666 branches run whatever resultCode is. They measure the actual tethering or
     * permission state again instead of trusting the result code.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) {
            subjectUSBTether.onNext(isTetheringActive(this));
        }
        if (requestCode == 666) {
            if (!AllowFloatingWindowUtils.checkPermission(this)) {
                subject.onNext(false);
            } else {
                subject.onNext(true);
            }
        }
        // Land choice and mission confirmation are acted on only when the result is RESULT_OK;
        // cancelled returns change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AppUtils.REQUEST_CHOOSE_LAND:
                    Log.i("12345", "REQUEST_CHOOSE_LAND");
                    // data must carry a "land" extra. Its angle from PointUtil becomes the proxy
                    // yaw, and the start reference is reset to 0.
                    Lands.LandItem land = (Lands.LandItem) data.getSerializableExtra("land");
                    AngleStartData angleStartData = PointUtil.getLandAngle(land);
                    mMissionProxy.setYaw(angleStartData.getAngle());
                    mMissionProxy.setStartReference(0);
                    mMissionProxy.setLand(land);
                    if (mMapPresenter != null) {
                        // Called last, so the proxy already holds the new land, yaw and start
                        // reference when the route loads.
                        mMapPresenter.loadLandRoute();
                    }
                    break;
                case AppUtils.REQUEST_CONFIRM_MISSION:
                    // The create panel is removed before the next panel is chosen. Types 0 and 1
                    // both return to the mission list, differing only in whether it
                    // auto-refreshes. Type 2 opens the allot-flight panel for the returned
                    // taskDetail, and any other value switches no panel.
                    removeCreateFragment();
                    // This local shadows the field type, so the launch mode stays unchanged.
                    int type = data.getIntExtra("type", 0);
                    /**
                     * 0:执行飞行流程
                     * 1:编辑任务
                     * 2:编辑架次
                     */
                    switch (type) {
                        case 0:
                            showMissionFragment(true);
                            break;
                        case 1:
                            showMissionFragment(false);
                            break;
                        case 2:
                            TaskDetail.TaskDetailItem taskDetail = (TaskDetail.TaskDetailItem) data.getSerializableExtra("taskDetail");
                            setAllotFlightFragment(taskDetail);
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Removes the create panel without reassigning tempFragment; the caller sets the next panel.
     */
    private void removeCreateFragment() {
        FragmentUtils.removeFragment(mCreateMissionFragment);
    }

    public MissionProxy getMissionProxy() {
        return mMissionProxy;
    }

    /**
     * Shows the existing create panel again and reloads its parameters. If the panel was never
     * built, it does nothing and leaves tempFragment unchanged.
     */
    public void showCreateMissionFragment() {
        if (mCreateMissionFragment != null) {
            FragmentUtils.showFragment(mCreateMissionFragment);
            mCreateMissionPresenter.loadParams();
            tempFragment = mCreateMissionFragment;
        }
    }

    /**
     * Wraps the task under the key "task". The first call builds the panel and presenter with it,
     * and later calls pass it in through setBundle.
     */
    public void setAllotFlightFragment(TaskDetail.TaskDetailItem task) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("task", task);
        if (mAllotFlightFragment == null) {
            mAllotFlightFragment = AllotFlightFragment.newInstance(bundle);
            mAllotFlightPresenter = new AllotFlightPresenter(mAllotFlightFragment);
        } else {
            mAllotFlightFragment.setBundle(bundle);
        }
        FragmentUtils.hideAddFragment(getSupportFragmentManager(), tempFragment, mAllotFlightFragment, R.id.operate, false, false);
        tempFragment = mAllotFlightFragment;
    }

    /**
     * showMapCenter(false) runs before the existence check, so the map centre display is switched
     * off even when no allot-flight panel exists yet.
     */
    public void showAllotFlightFragment() {
        showMapCenter(false);
        if (mAllotFlightFragment != null) {
            FragmentUtils.showFragment(mAllotFlightFragment);
            mAllotFlightPresenter.loadParams();
            tempFragment = mAllotFlightFragment;
        }
    }

    /**
     * Built once and reused. No task or bundle is passed, unlike setAllotFlightFragment.
     */
    public void setAllotPointFragment() {
        if (mAllotPointFragment == null) {
            mAllotPointFragment = AllotPointFragment.newInstance();
            mAllotPointPresenter = new AllotPointPresenter(mAllotPointFragment);
        }
        FragmentUtils.hideAddFragment(getSupportFragmentManager(), tempFragment, mAllotPointFragment, R.id.operate, false, false);
        tempFragment = mAllotPointFragment;
    }

    /**
     * Unlike the other show methods, this reloads no parameters on the presenter.
     */
    public void showAllotPointFragment() {
        if (mAllotPointFragment != null) {
            FragmentUtils.showFragment(mAllotPointFragment);
            tempFragment = mAllotPointFragment;
        }
    }

    /**
     * Switches the map centre on after the swap. showAllotFlightFragment switches it off again.
     */
    public void setEditSupportFragment() {
        if (mEditSupportFragment == null) {
            mEditSupportFragment = EditSupportFragment.newInstance();
            mEditSupportPresenter = new EditSupportPresenter(mEditSupportFragment);
        }
        FragmentUtils.hideAddFragment(getSupportFragmentManager(), tempFragment, mEditSupportFragment, R.id.operate, false, false);
        tempFragment = mEditSupportFragment;
        showMapCenter(true);
    }

    /**
     * Reloads presenter parameters so the panel reflects any changes made while it was hidden.
     */
    public void showEditSupportFragment() {
        if (mEditSupportFragment != null) {
            FragmentUtils.showFragment(mEditSupportFragment);
            mEditSupportPresenter.loadParams();
            tempFragment = mEditSupportFragment;
        }
    }

    /**
     * Chooses the UAV by the sortie's own ICCID when it has one, and otherwise by the current
     * selection. For example, a null flights argument gives uavCurrentInfo from getSelectedData
     * and iccid from getSelectedIccid, which may be "". The bundle is built in full before the
     * panel is created or updated.
     */
    public void setOperateFlightsFragment(TaskCurrentInfoNew currentInfo, TaskCurrentInfoNew.SortiesInfo flights, TaskDetail.TaskDetailItem task) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("sortieInfo", flights);
        bundle.putSerializable("task", task);
        bundle.putSerializable("currentInfo", currentInfo);
        UavCurrentInfo info = null;
        if (flights != null && flights.getIccid() != null) {
            info = getIccidData(flights.getIccid());
            bundle.putString("iccid", flights.getIccid());
        } else {
            info = getSelectedData();
            bundle.putString("iccid", getSelectedIccid());
        }
        bundle.putSerializable("uavCurrentInfo", info);
        if (mOperateFlightsFragment == null) {
            mOperateFlightsFragment = OperateFlightsFragment.newInstance(bundle);
            mOperateFlightsPresenter = new OperateFlightsPresenter(mOperateFlightsFragment);
        } else {
            mOperateFlightsFragment.setBundle(bundle);
        }
        FragmentUtils.hideAddFragment(getSupportFragmentManager(), tempFragment, mOperateFlightsFragment, R.id.operate, false, false);
        tempFragment = mOperateFlightsFragment;
    }

    public void showOperateFlightsFragment() {
        if (mOperateFlightsFragment != null) {
            FragmentUtils.showFragment(mOperateFlightsFragment);
            tempFragment = mOperateFlightsFragment;
        }
    }


    /**
     * Forwards the visibility flag to the map; it has no effect while there is no map presenter.
     */
    public void showMapCenter(boolean isVisible) {
        if (mMapPresenter != null) {
            mMapPresenter.showMapCenter(isVisible);
        }
    }

    public void confirmPoint(int type) {
        if (mMapPresenter != null) {
            mMapPresenter.confirmPoint(type);
        }
    }

    /**
     * Unlike most forwarding methods, this has no null check; it relies on mMapPresenter being set
     * in onCreate.
     */
    public void updateLandRoute() {
        mMapPresenter.loadLandRoute();
    }

    public void clearPoint(int type) {
        if (mMapPresenter != null) {
            mMapPresenter.clearPoint(type);
        }
    }

    /**
     * Returns null when there is no map presenter, so callers must handle a missing route.
     */
    public RouteResult getRouteResult() {
        return mMapPresenter != null ? mMapPresenter.getRouteResult() : null;
    }

    public void loadLineSelected() {
        if (mMapPresenter != null) {
            mMapPresenter.loadLineSelected();
        }
    }

    public void loadTask(Task.TaskItem data) {
        if (mMapPresenter != null) {
            mMapPresenter.loadTask(data);
        }
    }

    /**
     * Opens the more-info dialog only when the preview reports a selection under
     * selectedFlightInfo. The map's live data for that selection is added under currentInfo and
     * may be null.
     */
    public void showMoreFlightInfo() {
        if (mFlightPreViewPresenter != null) {
            Bundle bundle = mFlightPreViewPresenter.getSelectedFlightInfo();
            UavCurrentInfo info = getSelectedData();
            if (bundle != null && bundle.containsKey("selectedFlightInfo")) {
                bundle.putSerializable("currentInfo", info);
                FlightMoreFragment dialog = FlightMoreFragment.newInstance(bundle);
                dialog.show(getSupportFragmentManager());
            }
        }
    }

    /**
     * First step of the module update flow. The guide dialog either opens system Wi-Fi settings or
     * moves on to the warning dialog.
     */
    public void showUpdateDialog(final String iccid) {
        UpdateGuideDialog dialog = UpdateGuideDialog.newInstance(0);
        dialog.setConfirmListener(new UpdateGuideDialog.OnConfirmListener() {
            @Override
            public void onGoSetWifi() {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            }

            @Override
            public void onGoUpdate() {
                showWarnBreakEngireDialog(iccid);
            }
        });
        dialog.show(getSupportFragmentManager());
    }


    /**
     * The dialog cannot be dismissed from outside. On confirm it checks the Wi-Fi state: disabled,
     * enabling, enabled on an SSID without FM05, and any other state each show a 3000 ms error
     * toast. Only enabled Wi-Fi on an SSID containing FM05 opens the update dialog.
     */
    private void showWarnBreakEngireDialog(final String iccid) {
        DialogManager.WarningDialog dialog = DialogManager.WarningDialog.newInstance("update_break_engire");
        dialog.setOutCancel(false);
        dialog.setOutCancel(false);
        dialog.setConfirmListener(new DialogManager.WarningDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                WifiAdmin admin = new WifiAdmin(WorkActivity.this);
                int state = admin.checkState(WorkActivity.this);
                if (state == WifiManager.WIFI_STATE_DISABLED) {
                    TopToast.make(getApplication(), R.string.wifi_no_open, "error", 3000).show();
                } else if (state == WifiManager.WIFI_STATE_ENABLING) {
                    TopToast.make(getApplication(), R.string.wifi_opening, "error", 3000).show();
                } else if (state == WifiManager.WIFI_STATE_ENABLED) {
                    if (!admin.getSSID().contains("FM05")) {
                        TopToast.make(getApplication(), R.string.connect_fm05_WIFI, "error", 3000).show();
                    } else {
                        showUpdateModuleDialog(iccid);
                    }
                } else {
                    TopToast.make(getApplication(), R.string.connect_error, "error", 3000).show();
                }
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Kept in a field so that onUpdateSuccess and onUpdateError can dismiss it. This activity
     * registers itself as the listener.
     */
    private void showUpdateModuleDialog(String iccid) {
        mUpdateModuleDialog = UpdateModuleDialog.newInstance(iccid);
        mUpdateModuleDialog.setUpdateListener(this);
        mUpdateModuleDialog.show(getSupportFragmentManager());
    }

    /**
     * Returns the map presenter's data for the selected UAV, or null when there is no presenter.
     */
    public UavCurrentInfo getSelectedData() {
        UavCurrentInfo info = null;
        if (mMapPresenter != null) {
            info = mMapPresenter.getSelectedData();
        }
        return info;
    }

    /**
     * Returns the module status of the map's selected UAV, or null without a presenter.
     */
    public ModuleStatusMap getSelectedModuleStatus() {
        ModuleStatusMap info = null;
        if (mMapPresenter != null) {
            info = mMapPresenter.getSelectedModuleStatus();
        }
        return info;
    }

    /**
     * Looks up live data by ICCID. setOperateFlightsFragment and configureFlight treat null as
     * unknown or offline.
     */
    public UavCurrentInfo getIccidData(String iccid) {
        UavCurrentInfo info = null;
        if (mMapPresenter != null) {
            info = mMapPresenter.getIccidData(iccid);
        }
        return info;
    }

    /**
     * Looks up module status by ICCID, returning null when there is no map presenter.
     */
    public ModuleStatusMap getIccidModuleInfo(String iccid) {
        ModuleStatusMap info = null;
        if (mMapPresenter != null) {
            info = mMapPresenter.getIccidModuleInfo(iccid);
        }
        return info;
    }

    /**
     * Only the allot-flight panel can report loading; any other panel, or none, gives false.
     */
    public boolean getLoadingStatus() {
        boolean result = false;
        if (tempFragment != null) {
            if (tempFragment instanceof AllotFlightFragment) {
                result = mAllotFlightPresenter.isLoading();
            }
        }
        return result;
    }

    /**
     * Forwards the UAV's support data to the map, if there is a map presenter.
     */
    public void updateFlightSupport(UavCurrentInfo uavInfo) {
        if (mMapPresenter != null) {
            mMapPresenter.updateFlightSupport(uavInfo);
        }
    }


    /**
     * Forwards the task's current info and sortie to the map for display.
     */
    public void updateSortieInfo(TaskCurrentInfoNew currentInfo, TaskCurrentInfoNew.SortiesInfo flights) {
        if (mMapPresenter != null) {
            mMapPresenter.updateSortieInfo(currentInfo, flights);
        }
    }

    /**
     * Builds a new, non-cancelable failure dialog on every call. Its detail action shows this
     * call's list, its confirm action opens the firmware guide, and the update dialog is dismissed
     * after the failure dialog is shown.
     */
    @Override
    public void onUpdateError(final List<String> mDetails) {
        DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("update_module_failed");
        dialog.setUpdateSuccessFailedListener(new DialogManager.ConfirmDialog.OnUpdateSuccessFailedListener() {
            @Override
            public void onShowDetail() {
                onUpdateDetailShow(mDetails);
            }
        });
        dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The firmware guide is opened with error=false and type=0.
                Bundle bundle = new Bundle();
                bundle.putBoolean("error", false);
                bundle.putInt("type", 0);
                ActivityUtils.startActivity(bundle, FirmWareGuideActivity.class);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.setOutCancel(false);
        dialog.show(getSupportFragmentManager());
        if (mUpdateModuleDialog != null) {
            mUpdateModuleDialog.dismiss();
        }
    }

    @Override
    public void onUpdateSuccess(final List<String> mDetails) {
        // The success dialog is built once and reused. Its detail listener is bound on every call,
        // so it shows the current call's details list.
        if (mWarningDialog == null) {
            mWarningDialog = DialogManager.WarningDialog.newInstance("update_module_success");
            mWarningDialog.setConfirmListener(new DialogManager.WarningDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                }
            });
        }
        mWarningDialog.setUpdateSuccessFailedListener(new DialogManager.ConfirmDialog.OnUpdateSuccessFailedListener() {
            @Override
            public void onShowDetail() {
                onUpdateDetailShow(mDetails);
            }
        });
        // Avoids showing the cached dialog again while it is on screen. The detail listener
        // rebound above still points at the newest list.
        if (!mWarningDialog.isVisible()) {
            mWarningDialog.show(getSupportFragmentManager());
        }
        if (mUpdateModuleDialog != null) {
            mUpdateModuleDialog.dismiss();
        }
    }

    /**
     * Builds a fresh record dialog for the given list on every call. Both result dialogs use it
     * for their detail action.
     */
    @Override
    public void onUpdateDetailShow(List<String> mList) {
        RecordDataDialog recordDataDialog = new RecordDataDialog(this, mList);
        recordDataDialog.show();
    }

    /**
     * True for the allot-point and edit-support panels unconditionally, and for the seek-bar panel
     * only when its presenter says the parameters are set. The allot-flight panel gives false here
     * but true in isSetFlightsLine.
     */
    public boolean isSetFlightsParams() {
        boolean isSet = false;
        if (tempFragment instanceof AllotPointFragment || tempFragment instanceof EditSupportFragment) {
            isSet = true;
        } else if (tempFragment instanceof SeekBarFragment) {
            if (mSeekBarPresenter.isSetFlightParams()) {
                isSet = true;
            }
        }
        return isSet;
    }

    /**
     * Same test as isSetFlightsParams, with the allot-flight panel also counted as true.
     */
    public boolean isSetFlightsLine() {
        boolean isSet = false;
        if (tempFragment instanceof AllotFlightFragment
            || tempFragment instanceof AllotPointFragment
            || tempFragment instanceof EditSupportFragment) {
            isSet = true;
        } else if (tempFragment instanceof SeekBarFragment) {
            if (mSeekBarPresenter.isSetFlightParams()) {
                isSet = true;
            }
        }
        return isSet;
    }

    /**
     * True only while the operate-flights panel is current.
     */
    public boolean isOperateFlights() {
        boolean isSet = false;
        if (tempFragment instanceof OperateFlightsFragment) {
            isSet = true;
        }
        return isSet;
    }

    /**
     * Stops the sound, unregisters the receiver and resets flight matching, then asks the
     * Bluetooth service to end its connection. Each value emitted by that request clears
     * WorkAgency's flag and broadcasts BUSSINESS_ON_BT_CONNECTED with disconnect=true.
     */
    @Override
    protected void onDestroy() {
        FengmingSound.getInstance(getApplication()).stop();
        broadcastManager.unregisterReceiver(mReceiver);
        BasFarmApplication basFarmApplication = (BasFarmApplication) getApplication();
        basFarmApplication.getBaseSelectedProxy().resetFlightMatch();

        blueToothService.finishBTConnection()
            .subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String s) {
                    WorkAgency.setIsBtConnected(false);
                    Intent intent = new Intent("BUSSINESS_ON_BT_CONNECTED");
                    Bundle parameter = new Bundle();
                    parameter.putBoolean("disconnect", true);

                    intent.putExtra("parameter", parameter);
                    BackgroundMessage.sendBroadcast(intent);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        super.onDestroy();

    }

    /**
     * Registered in onCreate with mFilter's actions and chooses its handling by the action string.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_BASE_DETAIL_SUCCESS":
                    break;
            }
        }
    };

    /**
     * Launch mode from the intent, which is 0 when the extra was absent.
     */
    public int getType() {
        return this.type;
    }

    /**
     * Forwards to the map presenter; configureFlight calls it when the selected UAV has no live
     * data or is not online.
     */
    public void offlineUav() {
        if (mMapPresenter != null) {
            mMapPresenter.offlineUav();
        }
    }

    /**
     * Forwards to the map presenter; configureFlight calls it when the selected UAV is online but
     * not in lock state.
     */
    public void lockUav() {
        if (mMapPresenter != null) {
            mMapPresenter.lockUav();
        }
    }

    /**
     * Returns 0 when there is no preview presenter or the ICCID is unknown to it; otherwise
     * returns the item's type.
     */
    public int getUavType(String operateIccid) {
        int type = 0;
        if (mFlightPreViewPresenter != null) {
            ReceiveUavs.ReceiveUavItem item = mFlightPreViewPresenter.getReceiveUavItem(operateIccid);
            if (item != null) {
                type = item.getType();
            }
        }
        return type;
    }

    /**
     * Uses the same user lookup as showMissionDetailInfo, but still opens the dialog when no
     * bundle comes back, falling back to uid "1".
     */
    public void chooseCloudUav(List<ReceiveUavs.ReceiveUavItem> list) {
        Intent user = new Intent("ATTRIBUTE_GET_CURRENT_INFO");
        Bundle locParameter = new Bundle();
        user.putExtra("parameter", locParameter);
        BasFarmApplication app = (BasFarmApplication) getApplication();
        BackgroundAttribute attribute = app.getBackgroundAttribute();
        Bundle bundle = attribute.getAttribute(user);
        String uid = "1";
        if (bundle != null) {
            User userData = (User) bundle.getSerializable("data");
            uid = userData.getUserId();
        }
        ChooseUavDialog dialog = ChooseUavDialog.newInstance(uid, list);
        dialog.show(getSupportFragmentManager());
    }

    public void setSingleLineMode(boolean isSingle) {
        if (mMapPresenter != null) {
            mMapPresenter.setSingleLineMode(isSingle);
        }
    }

    public void loadGoHomeRoute(String iccid, List<LatLongAgri> list) {
        if (mMapPresenter != null) {
            mMapPresenter.loadGoHomeRoute(iccid, list);
        }
    }

    /**
     * Does nothing without a selected preview item. An online, locked UAV opens MenuActivity with
     * the item and the map's selected module status. An online but unlocked UAV gets lockUav, and
     * a UAV with no live data or offline gets offlineUav.
     */
    public void configureFlight() {
        if (mFlightPreViewPresenter != null) {
            Bundle bundle = mFlightPreViewPresenter.getSelectedFlightInfo();
            if (bundle != null && bundle.containsKey("selectedFlightInfo")) {
                ReceiveUavs.ReceiveUavItem item = (ReceiveUavs.ReceiveUavItem) bundle.getSerializable("selectedFlightInfo");
                if (item != null) {

                    UavCurrentInfo info = getIccidData(item.getIccid());
                    if (info != null && info.isUavOnline()) {
                        if (info.isLockState()) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putSerializable("selectedFlightInfo", item);
                            bundle1.putSerializable("moduleStatusMap",getSelectedModuleStatus());
                            ActivityUtils.startActivity(bundle1, MenuActivity.class);
                        } else {
                            lockUav();
                        }
                    } else {
                        offlineUav();
                    }
                }
            }
        }
    }

    final Random random = new Random();


    /**
     * Set in onCreate from the router. onResume checks it for null before use, and onDestroy uses
     * it directly.
     */
    IBlueToothService blueToothService;
}
