/*
 * Drives the map screen of the drawing feature as the View half of a presenter contract, wiring
 * map controls, clicks and status icons to a presenter and a MapHelper. onViewCreated builds the
 * MapHelper and, on a fresh start, calls the presenter's start; the presenter then calls one of
 * the set*Mode methods to pick which control rows are visible, and calls the status methods to
 * switch the Wi-Fi and Bluetooth icons. Map events go to MapHelper first and then update the scale
 * bar and compass here. setPresenter must run before onViewCreated, onResume and getFilter, since
 * these use the presenter without a null check.
 */
package org.solvotro.finixview.draw.map.inmap;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.TextView;
import android.widget.Toast;

import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;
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

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.ChooseBeidouDialog;
import org.solvotro.finixview.customview.dialog.ConnectOfflineDialog;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.easypop.EasyPopup;
import org.solvotro.finixview.customview.refresh.RefreshBtn;
import org.solvotro.finixview.draw.DrawActivity;
import org.solvotro.finixview.draw.DrawAgency;
import org.solvotro.finixview.utils.ObservableFactory;
import org.solvotro.finixview.utils.SharedPreferencesManager;

/**
 * Implements both map listener interfaces so that it can hand itself to MapHelper for map events
 * and helper callbacks.
 */
public class DrawInMapFragment extends BaseFragment implements DrawInMapContract.View, LocalMapEventListener, MapHelper.onMapHelpListener {
    @BindView(R.id.map)
    LocalMapView mMapView;
    @BindView(R.id.scale)
    ScaleView mScaleView;
    @BindView(R.id.compass)
    ImageView compass;
    @BindView(R.id.compassLayout)
    LinearLayout compassLayout;
    @BindView(R.id.fpvlayout)
    LinearLayout fpvLayout;
    @BindView(R.id.iv_fpv)
    ImageView iv_fpv;
    @BindView(R.id.myLocLayout)
    LinearLayout myLoc;
    @BindView(R.id.myBaseLayout)
    LinearLayout myBaseLayout;
    @BindView(R.id.myFlightLayout)
    LinearLayout myFlightLayout;
    @BindView(R.id.beidouLayout)
    LinearLayout beidouLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.clearPathLayout)
    LinearLayout clearLayout;
    @BindView(R.id.center)
    ImageView centerIv;
    @BindView(R.id.refresh)
    RefreshBtn refresh;
    @BindView(R.id.connectRlyLayout)
    LinearLayout connectRlyLayout;
    @BindView(R.id.phoneGpsLayout)
    LinearLayout phoneGpsLayout;
    @BindView(R.id.warnning_tv)
    TextView mWarnningTv;
    @BindView(R.id.phone_gps_sate)
    TextView mPhoneGpsSate;
    @BindView(R.id.phone_gps_acc)
    TextView mPhoneGpsAcc;
    @BindView(R.id.operateGps)
    TextView mOperateGps;
    @BindView(R.id.wifi_iv)
    ImageView mOfflineIv;
    @BindView(R.id.matchLayout)
    LinearLayout matchLayout;
    @BindView(R.id.id_view_map_operate_draw_ll_bt_draw)
    LinearLayout connectBtLayout;
    @BindView(R.id.id_view_map_operate_draw_imgbtn_bt_draw)
    ImageView imgbtn_bt;


    /**
     * Filled with the screen's display metrics in onViewCreated; the scale bar code reads it, so
     * it is null until the view exists.
     */
    DisplayMetrics metric = null;
    /**
     * Built in onViewCreated; the center buttons, resetAngle and onMapEventReceiver all use it, so
     * they must not run before the view is created.
     */
    MapHelper mMapHelper;
    /**
     * Holds the Wi-Fi connected frame animation that setOfflineStatus starts.
     */
    AnimationDrawable animationDrawable;

    /**
     * Holds the Bluetooth connected frame animation that onBtConnected starts; each connected call
     * replaces it with the newly set background.
     */
    AnimationDrawable bt_anim;

    /**
     * Injected through setPresenter rather than created here; only getReceiver and onDestroy
     * tolerate it being null.
     */
    private DrawInMapContract.Presenter mPresenter;

    /**
     * Kept as a field so that the click listener inside the popup can dismiss the popup it belongs
     * to; it is rebuilt on each showing.
     */
    EasyPopup mEasyPopup;

    /**
     * Takes no arguments; the caller still has to attach a presenter through setPresenter.
     */
    public static DrawInMapFragment newInstance() {
        return new DrawInMapFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map is paused in onPause and resumed here, so the two calls stay paired with the
        // fragment lifecycle.
        mMapView.unpause(getContext());
        // Reads the shared connection state again on every resume, so a Bluetooth link made in the
        // SPP activity opened from the click handler shows up on return.
        onBtConnected(DrawAgency.getOfflineConnected());
        // In mode 5 any spinning refresh button is stopped when the screen comes back.
        if (mPresenter.getMode() == 5)
        {
            stopRefresh();
        }
    }

    @Override
    public void onBtMsgTimeOut() {
        // Turns the icon gray before the toast, so the user sees the link as dropped.
        onBtConnected(DrawAgency.FlightOfflineConnected.NONE);
        Toast.makeText(getContext(), R.string.bt_connect_timeout, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBt() {
        connectBtLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only BlUETOOTH gets the animated icon; NONE and every other connection type fall back to the
     * gray icon.
     */
    private void onBtConnected(DrawAgency.FlightOfflineConnected offlineConnected) {
        if (offlineConnected == DrawAgency.FlightOfflineConnected.BlUETOOTH)
        {
            imgbtn_bt.setBackgroundResource(R.drawable.anim_bt_connected);
            // The background has to be read back after setBackgroundResource, because that call
            // swaps in a new drawable object and the animation must start on that one.
            bt_anim = (AnimationDrawable) imgbtn_bt.getBackground();
            bt_anim.start();
        }
        else
            imgbtn_bt.setBackgroundResource(R.drawable.icon_bt_gray);
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.pause(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request and result codes reach the presenter; the returned Intent is dropped.
        mPresenter.result(requestCode, resultCode);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = onCreateView(R.layout.fragment_draw_inmap, inflater, container, savedInstanceState,
                true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MapHelper and the display metrics are always created; the presenter start runs only
        // when there is no saved state. The map-event scale code and the center buttons rely on
        // mMapHelper and metric built here.
        metric = new DisplayMetrics();
        // Fills metric from the default display, which relies on the fragment being attached to an
        // activity.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        // The Handler is created on the main thread here and so posts to the main looper; the
        // fragment itself is passed twice, once for each listener interface it implements.
        mMapHelper = new MapHelper(getContext(),
                getBackgroundAttribute(),
                new Handler(),
                mMapView,
                this, this);
        // When the fragment is rebuilt from saved state, start is skipped and the presenter keeps
        // whatever state it already has.
        if (savedInstanceState == null) {
            mPresenter.start();
        }

    }

    @OnClick({R.id.refresh, R.id.fpvlayout, R.id.compassLayout, R.id.myLocLayout, R.id.myBaseLayout, R.id.myFlightLayout, R.id.beidouLayout, R.id.clearPathLayout,
            R.id.matchLayout,R.id.connectRlyLayout, R.id.id_view_map_operate_draw_ll_bt_draw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refresh: {
                // Starts the spinner at once, before the presenter begins its refresh work, so the
                // tap gets visible feedback.
                refresh.rotate();
                mPresenter.refresh();
            }
            break;
            case R.id.fpvlayout: {
                // The FPV service is looked up through the router path on each tap rather than
                // cached.
                IFpvService fpvService = (IFpvService) OkRouter.getInstance().build("/fpv/service").service();
                // First gate is the floating-window permission. If it is already allowed, the
                // chain goes straight on to the FPV type check; otherwise it waits on the
                // activity's subject for the user's answer, and a false answer ends the chain with
                // an error whose message the failure toast shows.
                ObservableFactory.onNextObservableWithComplete(((DrawActivity) getActivity()).allowShowFloatingWindow())
                        .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> apply(Boolean allowFloatingWindow) throws Exception {
                                // The Boolean passed on is whether the stored FPV type equals
                                // FPV_SIYI, so any other stored type takes the Skydroid branch
                                // below.
                                return allowFloatingWindow
                                        ? ObservableFactory.onNextObservableWithComplete(SharedPreferencesManager.getInstance().getFpvType(getContext()) == SharedPreferencesManager.FPV_SIYI)
                                        : ((DrawActivity) getActivity()).getSubject().flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                                    @Override
                                    public ObservableSource<Boolean> apply(Boolean enabledFloatingWindow) throws Exception {
                                        return enabledFloatingWindow
                                                ? ObservableFactory.onNextObservableWithComplete(SharedPreferencesManager.getInstance().getFpvType(getContext()) == SharedPreferencesManager.FPV_SIYI)
                                                : ObservableFactory.onErrorBooleanObservable(new Throwable("未授权悬浮窗！"));
                                    }
                                });
                            }
                        }).flatMap(new Function<Boolean, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Boolean siyi) throws Exception {
                        // The SIYI path adds a second gate for USB network sharing, built the same
                        // way: allowed now, or wait on the activity's tether subject, or fail with
                        // an error message.
                        return siyi
                                ? ObservableFactory.onNextObservableWithComplete(((DrawActivity) getActivity()).allowUSBNetSharing()).flatMap(new Function<Boolean, ObservableSource<String>>() {
                            @Override
                            public ObservableSource<String> apply(Boolean allowUSBNetSharing) throws Exception {
                                return allowUSBNetSharing
                                        ? fpvService.openSiyiFpv(getActivity())
                                        : ((DrawActivity) getActivity()).getSubjectUSBTether().flatMap(new Function<Boolean, ObservableSource<String>>() {
                                    @Override
                                    public ObservableSource<String> apply(Boolean allowed) throws Exception {
                                        return allowed
                                                ? fpvService.openSiyiFpv(getActivity())
                                                : ObservableFactory.onErrorStringObservable(new Throwable("未开启USB网络共享！"));
                                    }
                                });
                            }
                        })
                                : fpvService.openSkydroidFpv(getActivity());
                    }
                }).take(1L).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                // Success and failure both just toast the string they receive.
                                Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(String s) {
                                Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
            break;
            case R.id.compassLayout: {
                resetAngle();
            }
            break;
            case R.id.myLocLayout: {
                // The four center buttons delegate fully to MapHelper, which owns the known
                // positions.
                mMapHelper.centerMyLoc();
            }
            break;
            case R.id.myBaseLayout: {
                mMapHelper.centetMyBase();
            }
            break;
            case R.id.myFlightLayout: {
                mMapHelper.centetMyFlight();
            }
            break;
            case R.id.beidouLayout: {
                mMapHelper.centerBeidou();
            }
            break;
            case R.id.clearPathLayout: {
                // Path clearing is left to the presenter; the fragment keeps no path state.
                mPresenter.clearPath();
            }
            break;
            case R.id.matchLayout: {
                // The pairing dialog opens only while the activity reports an RTK connection;
                // otherwise the tap does nothing.
                if(((DrawActivity) getActivity()).isRTKConnected())
                {
                    DialogManager.EditOneDialog dialog = DialogManager.EditOneDialog.newInstance("configure_match_iccid","");
                    dialog.setEditListener(new DialogManager.EditOneDialog.OnEditListener() {
                        @Override
                        public void onEdit(String data) {
                            // The entered text gets the fixed prefix "001", so an input of "12345"
                            // is sent as radio id "00112345".
                            String radioId = "001" + data;
                            mPresenter.match(radioId);
                        }
                    });
                    dialog.show(getFragmentManager());
                }
            }
            break;
            case R.id.connectRlyLayout: {
                // The offline connection menu is offered only while no offline link exists; once
                // connected, the tap is ignored.
                if(DrawAgency.getOfflineConnected() == DrawAgency.FlightOfflineConnected.NONE)
                    showConnectOffline();
            }
            break;
            case R.id.id_view_map_operate_draw_ll_bt_draw:
            {
                // Same rule for Bluetooth: the SPP activity opens only when there is no offline
                // link, and onResume updates the icon on return.
                if(DrawAgency.getOfflineConnected() == DrawAgency.FlightOfflineConnected.NONE)
                    OkRouter.getInstance().build("/bluetooth/activity/spp").navigation();
            }
            break;
        }
    }


    @Override
    public void resetAngle() {
        // Resets three places together: the map rotation, the compass icon and the helper's own
        // angle state. Leaving any one out would let them disagree until the next rotation event.
        mMapView.setRotationAngle(0);
        compass.setRotation(0);
        mMapHelper.resetAngle();
    }

    /**
     * Branches on the presenter's mode: mode 3 guides or turns off RTCM, mode 1 connects a base,
     * mode 2 offers the RC Wi-Fi entry, and any other mode shows nothing.
     */
    private void showConnectOffline() {
        if (mPresenter.getMode() == 3) {
            // With no offline link yet in mode 3, the guide opens in mode 3; with one, a confirm
            // dialog offers to turn RTCM off.
            if (!mPresenter.getOfflineStatus()) {
                showConnectGuide(3);
            } else {
                DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("draw_off_efy_base_rtcm");
                dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.setRtcmOff();
                    }
                });
                dialog.show(getFragmentManager());
            }
        } else if(mPresenter.getMode() == 1) {
            // Unlike showConnectGuide, this dialog's connect button calls connectBaseOffline.
            ConnectOfflineDialog dialog = ConnectOfflineDialog.newInstance(1,0);
            dialog.setConfirmListener(new ConnectOfflineDialog.OnConfirmListener() {
                @Override
                public void onGoSetWifi() {
                    Intent wifiSettingsIntent = new Intent("android.settings.WIFI_SETTINGS");
                    startActivity(wifiSettingsIntent);
                }

                @Override
                public void onGoConnect(int mode) {
                    mPresenter.connectBaseOffline(mode);
                }
            });
            dialog.show(getFragmentManager());
        } else if(mPresenter.getMode() == 2) {
            // The popup appears only when there is no offline UAV link; of its four rows only the
            // RC row stays visible.
            if(!mPresenter.getOfflineUavStatus()) {
                mEasyPopup = new EasyPopup(getContext())
                        .setContentView(R.layout.layout_offline_wifi)
                        .setAnimationStyle(R.style.CirclePopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .createPopup();
                LinearLayout mRC = (LinearLayout) mEasyPopup.getView(R.id.wifi_rc_layout);
                LinearLayout mFlight = (LinearLayout) mEasyPopup.getView(R.id.wifi_flight_layout);
                LinearLayout mBase = (LinearLayout) mEasyPopup.getView(R.id.wifi_base_layout);
                LinearLayout mRly = (LinearLayout) mEasyPopup.getView(R.id.wifi_rly_layout);
                mFlight.setVisibility(View.GONE);
                mBase.setVisibility(View.GONE);
                mRly.setVisibility(View.GONE);
                mRC.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing the RC row opens the guide in mode 4 and then closes the popup.
                        showConnectGuide(4);
                        mEasyPopup.dismiss();
                    }
                });

                mEasyPopup.showAtAnchorView(connectRlyLayout, 4, 4, 0, 0);
            }
        }
    }

    /**
     * Shared guide dialog whose connect button calls the presenter's connectOffline with the mode
     * the dialog returns, and whose settings button opens the system Wi-Fi settings.
     */
    private void showConnectGuide(int mode) {
        ConnectOfflineDialog dialog = ConnectOfflineDialog.newInstance(mode, 0);
        dialog.setConfirmListener(new ConnectOfflineDialog.OnConfirmListener() {
            @Override
            public void onGoSetWifi() {
                Intent wifiSettingsIntent = new Intent("android.settings.WIFI_SETTINGS");
                startActivity(wifiSettingsIntent);
            }

            @Override
            public void onGoConnect(int mode) {
                mPresenter.connectOffline(mode);
            }
        });
        dialog.show(getFragmentManager());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item ids are handled, yet true is returned for every item, so each menu selection
        // counts as consumed here.
        switch (item.getItemId()) {

        }
        return true;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }


    @Override
    public void setPresenter(DrawInMapContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null when no presenter is attached, which lets BaseFragment query it early.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {

        // Unlike getReceiver, this reads the presenter without a null check, so the presenter must
        // already be set.
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the base class, while the fragment's state is still
        // intact.
        if (mPresenter != null)
            mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        // Lets the presenter check that the fragment is attached before it touches views.
        return isAdded();
    }


    //=================================地图模块======================================

    @Override
    public void onMapEventReceiver(BaseEvent event) {
        // MapHelper sees every event first; the fragment then handles only scale and rotation
        // changes.
        mMapHelper.onMapEventReceiver(event);

        MapEventType type = event.getEventType();
        if (type == MapEventType.scaleChange) {
            double resolution = mMapView.getResolution();
            double scale = mMapView.getScale();
            // The scale bar is left as it is while either value is NaN, so MapUtils only gets real
            // numbers.
            if (!Double.isNaN(scale) && !Double.isNaN(resolution)) {
                String[] result = MapUtils.getCurMapScale(metric,scale, resolution);
                mScaleView.refreshScaleView(result);
            }
        } else if (type == MapEventType.rotationAngleChange) {
            // The compass turns opposite to the map: a map rotation angle of 30 gives the icon a
            // rotation of -30.
            compass.setRotation(-(float) mMapView.getRotationAngle());
        }
    }

    @Override
    public MapHelper getMapHelper() {
        return mMapHelper;
    }

    @Override
    public void setDefaultMode() {
        clearLayout.setVisibility(View.GONE);
        myBaseLayout.setVisibility(View.GONE);
        beidouLayout.setVisibility(View.GONE);
        myFlightLayout.setVisibility(View.GONE);
        connectRlyLayout.setVisibility(View.GONE);
        connectBtLayout.setVisibility(View.GONE);
        refresh.setVisibility(View.GONE);
        phoneGpsLayout.setVisibility(View.GONE);
        centerIv.setVisibility(View.GONE);
        matchLayout.setVisibility(View.GONE);
    }

    @Override
    public void setNormalMode() {
        clearLayout.setVisibility(View.VISIBLE);
        myBaseLayout.setVisibility(View.GONE);
        myFlightLayout.setVisibility(View.GONE);
        beidouLayout.setVisibility(View.GONE);
        connectRlyLayout.setVisibility(View.GONE);
        connectBtLayout.setVisibility(View.GONE);
        refresh.setVisibility(View.GONE);
        phoneGpsLayout.setVisibility(View.GONE);
        centerIv.setVisibility(View.VISIBLE);
        matchLayout.setVisibility(View.GONE);

    }

    @Override
    public void setQianXunMode() {
        clearLayout.setVisibility(View.VISIBLE);
        myBaseLayout.setVisibility(View.GONE);
        myFlightLayout.setVisibility(View.GONE);
        beidouLayout.setVisibility(View.GONE);
        connectRlyLayout.setVisibility(View.GONE);
        connectBtLayout.setVisibility(View.GONE);
        phoneGpsLayout.setVisibility(View.GONE);
        centerIv.setVisibility(View.GONE);
        matchLayout.setVisibility(View.GONE);
        refresh.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFlightMode() {
        clearLayout.setVisibility(View.VISIBLE);
        myBaseLayout.setVisibility(View.GONE);
        beidouLayout.setVisibility(View.GONE);
        myFlightLayout.setVisibility(View.VISIBLE);
        connectRlyLayout.setVisibility(View.GONE);
        connectBtLayout.setVisibility(View.GONE);
        refresh.setVisibility(View.VISIBLE);
        phoneGpsLayout.setVisibility(View.GONE);
        centerIv.setVisibility(View.GONE);
        matchLayout.setVisibility(View.GONE);

        if(ModeHelper.getInstance().getMode(getContext()))
        {
            connectRlyLayout.setVisibility(View.GONE);
            refresh.setVisibility(View.VISIBLE);
        }
        else {
            connectRlyLayout.setVisibility(View.VISIBLE);
            connectBtLayout.setVisibility(View.VISIBLE);
            refresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRtkMode() {
        clearLayout.setVisibility(View.VISIBLE);
        myBaseLayout.setVisibility(View.VISIBLE);
        beidouLayout.setVisibility(View.GONE);
        myFlightLayout.setVisibility(View.GONE);
        connectBtLayout.setVisibility(View.GONE);
        if(ModeHelper.getInstance().getMode(getContext()))
            connectRlyLayout.setVisibility(View.GONE);
        else
            connectRlyLayout.setVisibility(View.VISIBLE);
        refresh.setVisibility(View.GONE);
        phoneGpsLayout.setVisibility(View.GONE);
        centerIv.setVisibility(View.GONE);
        matchLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void setBeidouMode() {
        clearLayout.setVisibility(View.VISIBLE);
        myBaseLayout.setVisibility(View.GONE);
        beidouLayout.setVisibility(View.VISIBLE);
        myFlightLayout.setVisibility(View.GONE);
        connectRlyLayout.setVisibility(View.VISIBLE);
        connectBtLayout.setVisibility(View.GONE);
        refresh.setVisibility(View.VISIBLE);
        phoneGpsLayout.setVisibility(View.GONE);
        centerIv.setVisibility(View.GONE);
        matchLayout.setVisibility(View.GONE);
    }

    @Override
    public void setEditMode() {
        clearLayout.setVisibility(View.VISIBLE);
        myBaseLayout.setVisibility(View.GONE);
        myFlightLayout.setVisibility(View.GONE);
        beidouLayout.setVisibility(View.GONE);
        connectRlyLayout.setVisibility(View.GONE);
        connectBtLayout.setVisibility(View.GONE);
        refresh.setVisibility(View.GONE);
        phoneGpsLayout.setVisibility(View.GONE);
        centerIv.setVisibility(View.GONE);
        matchLayout.setVisibility(View.GONE);
    }

    @Override
    public void setPhoneGpsEnable(boolean isStarted) {
        if (isStarted)
            mOperateGps.setText(R.string.start_draw);
        else
            mOperateGps.setText(R.string.stop_draw);
    }

    @Override
    public TextView getWarnTv() {
        return mWarnningTv;
    }

    @Override
    public TextView getSateTv() {
        return mPhoneGpsSate;
    }

    @Override
    public TextView getAccTv() {
        return mPhoneGpsAcc;
    }

    @Override
    public MapView getMapView() {
        return mMapView;
    }

    @Override
    public void refresh() {
        refresh.rotate();
    }

    @Override
    public void stopRefresh() {
        refresh.stop();
    }

    @Override
    public void hideRefresh() {
        refresh.hide();
    }

    @Override
    public void connectError() {
        toastError(R.string.connectError);
    }

    @Override
    public void showRefresh() {
        refresh.show();
    }

    @Override
    public void normalStopScan() {

    }

    @Override
    public void startScan() {
        ChooseBeidouDialog mChooseBeidouDialog = ChooseBeidouDialog.newInstance();
        mChooseBeidouDialog.setChooseListener(new ChooseBeidouDialog.OnChooseListener() {
            @Override
            public void onChooseDevice(BluetoothDevice device) {
                mPresenter.connectBeidou(device);
            }

            @Override
            public void onDismiss() {
                mPresenter.cancelScan();
            }
        });
        mChooseBeidouDialog.show(getFragmentManager());
    }

    @Override
    public void connectRTK(String iccid) {
        // Relays a connection request to the presenter without handling it here.
        mPresenter.connectRTK(iccid);
    }

    @Override
    public void connectFlight(ReceiveUavs.ReceiveUavItem item) {
        // Relays the chosen UAV item to the presenter without handling it here.
        mPresenter.connectFlight(item);
    }

    @Override
    public void onDoubleBarrierNoDelete() {

        toastError(R.string.barrier_selected_and_delete);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.operateGps)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.operateGps:
                mPresenter.togglePhoneGps();
                break;
            case R.id.refresh:
                mPresenter.refresh();
                break;
        }
    }

    @Override
    public void setOfflineStatus(boolean isConnected) {
        if (isConnected) {
            // The animated drawable has to be set first and then read back from the view, so that
            // the running animation is the one on screen.
            mOfflineIv.setImageDrawable(getResources().getDrawable(R.drawable.anim_wifi_connect));
            animationDrawable = (AnimationDrawable) mOfflineIv.getDrawable();
            animationDrawable.start();//启动帧动画
        }
        else
            mOfflineIv.setImageResource(R.mipmap.ic_wifi_no_connected);
    }

    @Override
    public void setBtStatus(boolean isConnected) {
        // Maps the boolean onto the shared enum, so that icon handling stays in one place in
        // onBtConnected.
        onBtConnected(isConnected ? DrawAgency.FlightOfflineConnected.BlUETOOTH : DrawAgency.FlightOfflineConnected.NONE);
    }


    @Override
    public void showWifi() {
        // Shows or hides only the Wi-Fi connect row; the Bluetooth row is handled by showBt and
        // the mode methods.
        connectRlyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideWifi() {
        connectRlyLayout.setVisibility(View.GONE);
    }
}
