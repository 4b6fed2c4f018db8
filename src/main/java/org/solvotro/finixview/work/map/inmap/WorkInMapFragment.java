/*
 * Shows the map-based work screen for a selected drone: the map with its scale bar and compass,
 * live flight readouts, fault animations, and buttons for Bluetooth, offline links, obstacle
 * avoidance, water test and FPV video. It is the passive view in a presenter pair: setPresenter
 * must run before the fragment is resumed or its view created, since those callbacks call
 * mPresenter directly, and the presenter then pushes data back through the show and set methods.
 * Map events arrive through onMapEventReceiver and are passed to MapHelper first, and then the
 * scale bar and compass are updated here. Popups for offline connection and the "more" menu share
 * the single mEasyPopup field.
 */
package org.solvotro.finixview.work.map.inmap;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.tech.efy.businessmoudle.module.uav.alarm.UavAlarm;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.businessmoudle.utils.ModuleStatusMap;
import app.tech.efy.mylibrary.mapmodules.event.BaseEvent;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.event.MapEventType;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mapmodules.mapview.ScaleView;
import app.tech.efy.mylibrary.mapmodules.util.MapUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevia.box.okrouter_api.core.BaseObserver;
import com.cytevia.box.okrouter_api.core.OkRouter;
import com.cytevia.services.IFpvService;
import com.esri.android.map.MapView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.ConnectOfflineDialog;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.easypop.EasyPopup;
import org.solvotro.finixview.customview.fault.FaultAnimationManager;
import org.solvotro.finixview.data.http.ConnectNetManager;
import org.solvotro.finixview.utils.AppUtils;
import org.solvotro.finixview.utils.SharedPreferencesManager;
import org.solvotro.finixview.work.WorkActivity;
import org.solvotro.finixview.work.WorkAgency;

/**
 * 作业界面
 */
public class WorkInMapFragment extends BaseFragment implements WorkInMapContract.View, LocalMapEventListener, MapHelper.onMapHelpListener {
    /**
     * Bluetooth status icon; onBtConnected swaps its background between an animated and a gray
     * drawable.
     */
    @BindView(R.id.id_view_map_operate_draw_imgbtn_bt)
    ImageView imgbtn_bt;
    /**
     * The residual-dose hint and value are shown or hidden together by initResidualDose, based on
     * a stored preference.
     */
    @BindView(R.id.id_view_work_extinfo_residual_dose_hint)
    TextView tv_residual_dose_hint;
    @BindView(R.id.id_view_work_extinfo_residual_dose)
    TextView tv_residual_dose;

    @BindView(R.id.id_view_map_operate_draw_ll_bt)
    LinearLayout ll_bt;

    /**
     * Go-home distance and height labels, both filled from WorkAgency in showUavExtData.
     */
    @BindView(R.id.id_go_home_disatance)
    TextView tv_go_home_distance;
    @BindView(R.id.id_go_home_height)
    TextView tv_go_home_height;
    @BindView(R.id.myLocLayout)
    LinearLayout myLoc;
    @BindView(R.id.connectRlyLayout)
    LinearLayout connectRlyLayout;
    @BindView(R.id.myFlightLayout)
    LinearLayout myFlightLayout;

    @BindView(R.id.moreLayout)
    LinearLayout moreLayout;
    @BindView(R.id.clearPathLayout)
    LinearLayout clearLayout;
    @BindView(R.id.compassLayout)
    LinearLayout compassLayout;
    @BindView(R.id.h_layout)
    LinearLayout mHLayout;
    /**
     * Container given to FaultAnimationManager in onViewCreated; alarm animations are drawn into
     * it.
     */
    @BindView(R.id.fault_layout)
    LinearLayout mFaultLayout;
    @BindView(R.id.iv_fpv)
    ImageView iv_fpv;
    /**
     * Shows the latest event record; tapping it asks the presenter to show events.
     */
    @BindView(R.id.event)
    TextView event;
    /**
     * Normally shows attitude accuracy, but showTest reuses it for longitude.
     */
    @BindView(R.id.roll_acc)
    TextView mRollAccTv;
    /**
     * Normally shows engine speed, but showTest reuses it for latitude.
     */
    @BindView(R.id.rpm_tv)
    TextView mRpmTv;
    /**
     * AB spray area, filled only when the flight mode is 9.
     */
    @BindView(R.id.ab_tv)
    TextView mABAreaTv;
    /**
     * Map centre marker toggled by showMapCenter.
     */
    @BindView(R.id.center)
    ImageView center;
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.ab_layout)
    LinearLayout mABLayout;
    @BindView(R.id.fpvlayout) LinearLayout fpvLayout;

    /**
     * Offline-link icon; setOfflineStatus switches it between an animated drawable and a static
     * one.
     */
    @BindView(R.id.offline_iv)
    ImageView mOfflineIv;
    /**
     * Compass needle, rotated opposite to the map rotation so it keeps pointing north.
     */
    @BindView(R.id.compass)
    ImageView compass;

    /**
     * Map view whose pause and unpause calls follow the fragment's onPause and onResume.
     */
    @BindView(R.id.map)
    LocalMapView mMapView;
    @BindView(R.id.scale)
    ScaleView mScaleView;
    /**
     * Injected through setPresenter; most lifecycle and click paths use it without a null check.
     */
    private WorkInMapContract.Presenter mPresenter;
    private Handler mHandler = new Handler();
    /**
     * Holds the subscription of the FPV launch chain so that a new tap or onDestroyView can cancel
     * it.
     */
    private final CompositeDisposable mFpvDisposables = new CompositeDisposable();
    /**
     * Created once in onViewCreated and reused after that; it stays null until then.
     */
    MapHelper mMapHelper;
    FaultAnimationManager mFaultAnimationManager;
    /**
     * Shared by the offline-connection popup and the "more" popup, so it always refers to
     * whichever popup was built last.
     */
    EasyPopup mEasyPopup;
    /**
     * Screen metrics captured in onViewCreated and passed to the scale calculation on every scale
     * change.
     */
    DisplayMetrics metric = null;
    AnimationDrawable animationDrawable;
    AnimationDrawable bt_anim;

    public static WorkInMapFragment newInstance() {
        return new WorkInMapFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Map rendering resumes together with the fragment, matching the pause in onPause.
        mMapView.unpause(getContext());
        mPresenter.onResume();
        // Re-reads the Bluetooth state from WorkAgency, because it may have changed while the
        // fragment was paused.
        onBtConnected(WorkAgency.isIsBtConnected());
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.pause(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards only the request and result codes to the presenter; the result Intent is
        // dropped.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_work_inmap, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Helpers are built on a fresh creation, or on a restore where the helper was lost; a
        // restored fragment that still has mMapHelper keeps its existing objects.
        if (savedInstanceState == null || mMapHelper == null) {
            metric = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
            // The selected base id is read from the application and given to MapHelper.
            final String baseName = ((BasFarmApplication) this.getActivity().getApplication()).getBaseSelectedProxy().getBaseId();
            // This fragment is passed twice, as the map event listener and as the MapHelper
            // listener, so MapHelper can call back into both interfaces.
            mMapHelper = new MapHelper(getContext(), getBackgroundAttribute(), ((WorkActivity) getActivity()).getMissionProxy(), new Handler(), mMapView, baseName, this, this);

            mFaultAnimationManager = new FaultAnimationManager();
            mFaultAnimationManager.init(getContext());
            mFaultAnimationManager.addGiftContainer(mFaultLayout);
            // The presenter starts only after mMapHelper exists, so getMapHelper no longer returns
            // null from this point on.
            mPresenter.start();
            // The screen starts in M mode, which hides the H layout.
            setMmode();
            initResidualDose();
        }
    }

    private void initResidualDose() {
        // A true preference shows both residual-dose views, and false removes both from the layout
        // with GONE.
        if (SharedPreferencesManager.getInstance().getRasidualDose(getContext())) {
            tv_residual_dose.setVisibility(View.VISIBLE);
            tv_residual_dose_hint.setVisibility(View.VISIBLE);
        } else {
            tv_residual_dose.setVisibility(View.GONE);
            tv_residual_dose_hint.setVisibility(View.GONE);
        }
    }

    /***
     * 蓝牙是否连接
     *
     * @param isbt
     */
    public void onBtConnected(boolean isbt) {
        if (isbt) {
            imgbtn_bt.setBackgroundResource(R.drawable.anim_bt_connected);
            // The cast depends on anim_bt_connected being an animation drawable; start runs its
            // frames.
            bt_anim = (AnimationDrawable) imgbtn_bt.getBackground();
            bt_anim.start();
        } else {
            imgbtn_bt.setBackgroundResource(R.drawable.icon_bt_gray);
        }
    }

    @OnClick({R.id.compassLayout, R.id.fpvlayout, R.id.myLocLayout, R.id.myFlightLayout,
            R.id.clearPathLayout, R.id.connectRlyLayout, R.id.moreLayout, R.id.id_view_map_operate_draw_ll_bt, R.id.event})
    public void onClick(View view) {
        switch (view.getId()) {
            // The FPV launch chain first checks floating-window permission, using the activity's
            // subject to wait for a later answer if it is not granted yet. It then reads the
            // stored FPV type. For SiYi it also checks USB network sharing, waiting on the tether
            // subject if needed, before opening SiYi; any other type opens Skydroid. Every failure
            // ends the chain with an error.
            case R.id.fpvlayout:
                final PublishSubject<Boolean> subject = PublishSubject.create();
                final ConnectNetManager connectNetManager = new ConnectNetManager(getContext(), subject);
                // Network selection starts before the FPV chain is subscribed.
                connectNetManager.selectNetwork();
                // The FPV service is looked up through OkRouter by its route path and is shared by
                // both branches below.
                final IFpvService iFpvService = (IFpvService) OkRouter.getInstance()
                        .build("/fpv/service")
                        .service();
                // Cancels any chain left from an earlier tap, so repeated taps do not stack
                // launches.
                mFpvDisposables.clear();
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> e) {
                        // Because of subscribeOn(io), this permission query runs on an io thread.
                        e.onNext(((WorkActivity) getActivity()).allowShowFloatingWindow());
                        e.onComplete();
                    }
                }).flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                        // True means the permission is already granted, so the chain goes straight
                        // to the FPV type check.
                        return aBoolean ? Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                                // Emits true only when the stored FPV type equals FPV_SIYI; this
                                // selects the SiYi branch in the next flatMap.
                                e.onNext(SharedPreferencesManager.getInstance().getFpvType(getContext()) == SharedPreferencesManager.FPV_SIYI);
                                e.onComplete();
                            }
                        }) : ((WorkActivity) getActivity()).getSubject().flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                                return aBoolean ? Observable.create(new ObservableOnSubscribe<Boolean>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                                        e.onNext(SharedPreferencesManager.getInstance().getFpvType(getContext()) == SharedPreferencesManager.FPV_SIYI);
                                        e.onComplete();
                                    }
                                }) : Observable.create(new ObservableOnSubscribe<Boolean>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                                        // Ends the chain with an error; its message reaches
                                        // onFailure and is shown as a toast.
                                        e.onError(new Throwable("未授权悬浮窗！"));
                                    }
                                });
                            }
                        });
                    }
                }).flatMap(new Function<Boolean, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Boolean aBoolean) throws Exception {
                        // true - FpvSiYi
                        return aBoolean ?
                                // SiYi
                                Observable.create(new ObservableOnSubscribe<Boolean>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<Boolean> e) {
                                        // Asks the activity whether USB network sharing is already
                                        // on; SiYi FPV is opened only after this check.
                                        e.onNext(((WorkActivity) getActivity()).allowUSBNetSharing());
                                        e.onComplete();
                                    }
                                }).flatMap(new Function<Boolean, ObservableSource<String>>() {
                                    @Override
                                    public ObservableSource<String> apply(Boolean aBoolean) throws Exception {
                                        return aBoolean ?
                                                iFpvService.openSiyiFpv(getActivity()) :
                                                ((WorkActivity) getActivity()).getSubjectUSBTether().flatMap(new Function<Boolean, ObservableSource<String>>() {
                                                    @Override
                                                    public ObservableSource<String> apply(Boolean aBoolean) throws Exception {
                                                        return aBoolean ?
                                                                iFpvService.openSiyiFpv(getActivity()) :
                                                                Observable.create(new ObservableOnSubscribe<String>() {
                                                                    @Override
                                                                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                                                                        // Ends the chain with an error when USB sharing
                                                                        // stays off; the message is shown as a toast.
                                                                        e.onError(new Throwable("未开启USB网络共享！"));
                                                                    }
                                                                });
                                                    }
                                                });
                                    }
                                }) :
                                // Skydroid
                                iFpvService.openSkydroidFpv(getActivity());
                    }
                }).take(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Registers the subscription so that clear in this method or in
                                // onDestroyView can cancel it.
                                mFpvDisposables.add(disposable);
                            }
                        })
                        .subscribe(new BaseObserver<String>() {
                            @Override
                            public void onSuccess(String message) {
                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
            case R.id.compassLayout:
                // Resets rotation in all three places together: the map angle, the compass image
                // and MapHelper's own angle, so they stay in step.
                mMapView.setRotationAngle(0);
                compass.setRotation(0);
                mMapHelper.resetAngle();
                break;
            case R.id.myLocLayout:
                mMapHelper.centerMyLoc();
                break;
            case R.id.myFlightLayout:
                mMapHelper.centerMyFlight();
                break;
            case R.id.clearPathLayout:
                mPresenter.clearPath();
                break;
            case R.id.connectRlyLayout:
                // The offline popup opens only while Bluetooth is not connected; when connected,
                // the tap does nothing.
                if (!WorkAgency.isIsBtConnected()) {
                    showConnectOffline();
                }
                break;
            case R.id.moreLayout:
                // The popup is built from the presenter's current drone data and module access
                // map.
                showMoreLayout(mPresenter.getSelectedData(), mPresenter.getSelectedModuleAccess());
                break;
            case R.id.id_view_map_operate_draw_ll_bt:
                // Opens the Bluetooth SPP screen through the router, but only when Bluetooth is
                // not connected.
                if (!WorkAgency.isIsBtConnected()) {
                    OkRouter.getInstance()
                            .build("/bluetooth/activity/spp")
                            .navigation();
                }
                break;
            case R.id.event:
                mPresenter.showEvent();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        // Reports every menu item as handled.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(WorkInMapContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null while no presenter is set, so the base class gets no receiver in that case.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    public void onDestroy() {
        // Presenter cleanup runs before the base class tears down.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        // Lets the presenter check that the fragment is still attached before it updates views.
        return isAdded();
    }

    @Override
    public void onMapEventReceiver(BaseEvent event) {
        // MapHelper handles every event first; scale and rotation changes are then handled here.
        mMapHelper.onMapEventReceiver(event);
        MapEventType type = event.getEventType();
        if (type == MapEventType.scaleChange) {
            double dResolution = mMapView.getResolution();
            double dScale = mMapView.getScale();
            // If either the scale or the resolution is NaN, the refresh is skipped and the scale
            // bar keeps its previous text.
            if (!Double.isNaN(dScale) && !Double.isNaN(dResolution)) {
                String[] scaleStr = MapUtils.getCurMapScale(metric, dScale, dResolution);
                mScaleView.refreshScaleView(scaleStr);
            }
        } else if (type == MapEventType.rotationAngleChange) {
            // The compass turns by the negative of the map angle; for example, a map rotated 30
            // degrees gives a compass at -30.
            compass.setRotation((float) (-mMapView.getRotationAngle()));
        }
    }


    @Override
    public void onChangeReference(int refLevel, boolean isAvai) {

    }

    @Override
    public MapHelper getMapHelper() {
        return mMapHelper;
    }

    @Override
    public MapView getMapView() {
        return mMapView;
    }

    @Override
    public void showMapCenter(boolean isShow) {
        center.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTest(Bundle bundle) {
        // Test hook that shows longitude in the roll-accuracy view and latitude in the rpm view.
        UavCurrentInfo data = (UavCurrentInfo) bundle.getSerializable("data");
        mRollAccTv.setText(String.valueOf(data.getMylocation().getLongtitude()));
        mRpmTv.setText(String.valueOf(data.getMylocation().getLatitude()));
    }

    @Override
    public void showUavExtData(UavCurrentInfo data, String lastRecord) {
        // Fields are reset to n/a first, so null data or a non-matching mode leaves placeholders.
        // The go-home distance is not reset and keeps its last value.
        mRollAccTv.setText(R.string.na);
        mRpmTv.setText(R.string.na);
        mABAreaTv.setText(R.string.na);
        tv_go_home_height.setText(R.string.na);

        if (data != null) {
            mRollAccTv.setText(AppUtils.rollAccfnum.format(data.getAngleAccuracy()) + "°");
            mRpmTv.setText(String.valueOf(data.getEngineSpeed()));
            tv_go_home_distance.setText(WorkAgency.getGoHomeDistance() + "m");

            // Mode 9 shows both AB area and go-home height, while mode 14 shows only the height;
            // for example, mode 14 leaves the AB area as n/a.
            if (data.getMode() == 9) {
                mABAreaTv.setText(AppUtils.sprayAreafnum.format(data.getAbSprarea()) + BasFarmApplication.getmContext().getString(R.string.company_mu));
            }
            if (data.getMode() == 9 || data.getMode() == 14) {
                tv_go_home_height.setText(WorkAgency.getGoHomeHeight() + "m");
            }
        }
        // A null record leaves the previous event text unchanged.
        if (lastRecord != null) {
            event.setText(lastRecord);
        }
    }

    @Override
    public void setMmode() {
        mHLayout.setVisibility(View.GONE);
    }

    @Override
    public void setHmode() {
        mHLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void showConnectOffline() {
        // The popup is built only when the presenter reports false for offline status; otherwise
        // the call does nothing.
        if (!mPresenter.getOfflineStatus()) {
            mEasyPopup = new EasyPopup(getContext())
                    .setContentView(R.layout.layout_offline_wifi)
                    .setAnimationStyle(R.style.CirclePopAnim)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(true)
                    .createPopup();
            LinearLayout mRC = (LinearLayout) mEasyPopup.getView(R.id.wifi_rc_layout);
            mRC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each row passes its own guide type to ConnectOfflineDialog: 4 for the remote
                    // row, 0 for flight, 1 for base and 2 for relay. The popup is then closed.
                    showConnectGuide(4);
                    mEasyPopup.dismiss();
                }
            });

            LinearLayout mFlight = (LinearLayout) mEasyPopup.getView(R.id.wifi_flight_layout);
            mFlight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showConnectGuide(0);
                    mEasyPopup.dismiss();
                }
            });

            LinearLayout mBase = (LinearLayout) mEasyPopup.getView(R.id.wifi_base_layout);
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showConnectGuide(1);
                    mEasyPopup.dismiss();
                }
            });

            LinearLayout mRly = (LinearLayout) mEasyPopup.getView(R.id.wifi_rly_layout);
            mRly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showConnectGuide(2);
                    mEasyPopup.dismiss();
                }
            });

            mEasyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });

            // Anchored to the relay button with the same offsets as the "more" popup.
            mEasyPopup.showAtAnchorView(connectRlyLayout, 4, 4, 0, 0);
        }
    }

    public void showMoreLayout(UavCurrentInfo data, ModuleStatusMap selectedModuleAccess) {
        // Replaces whatever popup mEasyPopup held, so showMoreObstData then refreshes this one.
        mEasyPopup = new EasyPopup(getContext())
                .setContentView(R.layout.layout_operate_work_more)
                .setAnimationStyle(R.style.CirclePopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .createPopup();
        LinearLayout mFlight = (LinearLayout) mEasyPopup.getView(R.id.water_test);
        mFlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.operateWaterTest();
                mEasyPopup.dismiss();
            }
        });

        LinearLayout mObst = (LinearLayout) mEasyPopup.getView(R.id.obst_layout);
        mObst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.operateObst();
                mEasyPopup.dismiss();
            }
        });
        // Obstacle avoidance is available only when the access map has an AVOID entry that is
        // true; a missing map or key leaves it false.
        boolean isAvoid = false;
        if (selectedModuleAccess != null && selectedModuleAccess.getMap() != null && selectedModuleAccess.getMap().containsKey("AVOID")) {
            isAvoid = (boolean) selectedModuleAccess.getMap().get("AVOID");
        }
        // INVISIBLE hides the obstacle row but keeps its space, so the popup layout does not
        // shift.
        mObst.setVisibility(isAvoid ? View.VISIBLE : View.INVISIBLE);
        ImageView mObstB = (ImageView) mEasyPopup.getView(R.id.obst_enable);
        // Null data shows the "off" icon.
        mObstB.setImageResource((data != null && data.isObstEnable()) ? R.mipmap.ic_obs_on : R.mipmap.ic_obst_off);
        mEasyPopup.showAtAnchorView(moreLayout, 4, 4, 0, 0);
    }

    @Override
    public void showWaterTestWarn() {
        // Confirm dialog built from a text key; only confirming starts the water test.
        DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("work_mode_start_water_test");
        dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                mPresenter.startTest();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getFragmentManager());
    }

    @Override
    public void showObstEnable() {
        UavCurrentInfo info = mPresenter.getSelectedData();
        // The dialog appears only for a drone that is online; otherwise the call does nothing.
        if (info != null && info.isUavOnline()) {
            final boolean isObstEnable = info.isObstEnable();
            // The dialog key follows the current state, and confirming requests the opposite. For
            // example, if avoidance is enabled, "work_obst_unable" is shown and confirming calls
            // startEnable(false).
            DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance(isObstEnable ? "work_obst_unable" : "work_obst_enable");
            dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Uses the state captured when the dialog was built, not the state at the
                    // moment of confirmation.
                    mPresenter.startEnable(!isObstEnable);
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show(getFragmentManager());
        }
    }

    @Override
    public void showAlarmData(ArrayList<UavAlarm> alarms) {
        // A null list clears all fault animations, while a non-null list is added to them.
        if (alarms != null) {
            mFaultAnimationManager.addfaultData(alarms);
        } else {
            mFaultAnimationManager.clearData();
        }

    }

    @Override
    public void showEvent(String content) {
        event.setText(content);
    }

    @Override
    public void showMoreObstData(ModuleStatusMap selectedModuleAccess, boolean isObstEnable) {
        // Updates only a popup that is currently showing. The null check skips the update when the
        // popup held has no obst_layout row.
        if (mEasyPopup != null && mEasyPopup.isShowing()) {
            LinearLayout mObst = (LinearLayout) mEasyPopup.getView(R.id.obst_layout);
            if (mObst != null) {
                boolean isAvoid = false;
                if (selectedModuleAccess != null && selectedModuleAccess.getMap() != null && selectedModuleAccess.getMap().containsKey("AVOID")) {
                    isAvoid = (boolean) selectedModuleAccess.getMap().get("AVOID");
                }
                // Uses the same AVOID rule as showMoreLayout, but takes the enabled flag from the
                // caller instead of drone data.
                mObst.setVisibility(isAvoid ? View.VISIBLE : View.INVISIBLE);
                ImageView mObstB = (ImageView) mEasyPopup.getView(R.id.obst_enable);
                mObstB.setImageResource(isObstEnable ? R.mipmap.ic_obs_on : R.mipmap.ic_obst_off);
            }
        }
    }


    @Override
    public void onBtMsgTimeOut() {
        // A Bluetooth timeout sets the icon to gray, the same as a disconnect, and shows a toast.
        onBtConnected(false);
        Toast.makeText(getContext(), "蓝牙通信超时！", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setOfflineStatus(boolean isConnected) {
        if (isConnected) {
            // Connected shows an animated Wi-Fi drawable that is started right away; disconnected
            // shows a static icon.
            mOfflineIv.setImageDrawable(getResources().getDrawable(R.drawable.anim_wifi_connect));
            animationDrawable = (AnimationDrawable) mOfflineIv.getDrawable();
            animationDrawable.start();
        } else {
            mOfflineIv.setImageResource(R.mipmap.ic_wifi_no_connected);
        }
    }

    private void showConnectGuide(int type) {
        // The guide type chosen in the offline popup is passed on, with 0 as the second argument.
        final ConnectOfflineDialog dialog = ConnectOfflineDialog.newInstance(type, 0);
        dialog.setConfirmListener(new ConnectOfflineDialog.OnConfirmListener() {
            @Override
            public void onGoSetWifi() {
                // Opens the system Wi-Fi settings screen.
                Intent mIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(mIntent);
            }

            @Override
            public void onGoConnect(int level) {
                // The level chosen in the dialog is passed to the presenter to start the offline
                // connection.
                mPresenter.connectOffline(level);
            }
        });
        dialog.show(getFragmentManager());
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending FPV chain and disconnects the fault animations before the view is
        // torn down.
        mFpvDisposables.clear();
        mFaultAnimationManager.disconnect();
        super.onDestroyView();
    }
}
