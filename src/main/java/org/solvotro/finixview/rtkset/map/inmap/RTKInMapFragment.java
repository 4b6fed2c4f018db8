/*
 * Runs the RTK map screen as the View half of a contract with RTKInMapPresenter, which injects
 * itself through setPresenter before the view is built. onViewCreated measures the display, builds
 * the MapHelper and then starts the presenter, whose refresh already needs that helper. Map events
 * from LocalMapView reach onMapEventReceiver, which hands them to the helper and then redraws the
 * scale bar and compass. Button clicks go to the presenter or to the helper, and the presenter
 * drives spinner, panel and message state back through the View callbacks. The broadcast receiver
 * and filter handed to BaseFragment both come from the presenter.
 */
package org.solvotro.finixview.rtkset.map.inmap;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.tech.efy.mylibrary.mapmodules.event.BaseEvent;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.event.MapEventType;
import app.tech.efy.mylibrary.mapmodules.event.MapOperaEvent;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mapmodules.mapview.ScaleView;
import app.tech.efy.mylibrary.mapmodules.util.MapUtils;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.ConnectOfflineDialog;
import org.solvotro.finixview.customview.refresh.RefreshBtn;

public class RTKInMapFragment extends BaseFragment implements RTKInMapContract.View, LocalMapEventListener, MapHelper.onMapHelpListener {

    @BindView(R.id.map) LocalMapView mMapView;

    @BindView(R.id.scale) ScaleView mScaleView;

    @BindView(R.id.refresh) RefreshBtn refresh;

    @BindView(R.id.myLocLayout) LinearLayout myLoc;

    @BindView(R.id.myBaseLayout) LinearLayout myBase;

    @BindView(R.id.compassLayout) LinearLayout compassLayout;

    @BindView(R.id.connectBaseLayout) LinearLayout connectBaseLayout;

    @BindView(R.id.compass) ImageView compass;

    @BindView(R.id.operate_bottom_layout) LinearLayout mOperateBottomLayout;

    /**
     * Rebuilt in every onViewCreated and null before the first one, so the presenter's
     * getMapHelper calls only work once the view exists.
     */
    MapHelper mMapHelper;


    /**
     * Filled each time the view is created. MapUtils.getCurMapScale reads it for every
     * scale event.
     */
    DisplayMetrics metric = null;

    /**
     * Set by setPresenter, which the presenter's constructor calls; it must be set before
     * onViewCreated, because start is called there.
     */
    private RTKInMapContract.Presenter mPresenter;

    public static RTKInMapFragment newInstance() {
        return new RTKInMapFragment();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with pause in onPause so the map view only runs while the fragment is resumed.
        mMapView.unpause(getContext());



    }

    @Override
    public void onPause() {
        super.onPause();

        mMapView.pause(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards only the request and result codes; the returned Intent is not passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = onCreateView(R.layout.fragment_rtk_inmap, inflater, container, savedInstanceState, true);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Metrics, mMapHelper and the presenter start are all set up each time the view is
        // created.
        {
            // Must be filled before the initial scale event below, because MapUtils.getCurMapScale
            // reads these metrics.
            metric = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);

            // Created before mPresenter.start(), since start calls refresh, which calls
            // getMapHelper().hideCallout() on a valid location.
            mMapHelper = new MapHelper(getContext(), getBackgroundAttribute(),
                    new Handler(), mMapView, this, this);
            mPresenter.start();


            /**
             * 初始化比例尺
             */
            MapOperaEvent cur = MapOperaEvent.buildScaleChangeEvent();
            // A synthetic scale-change event, so the scale bar is drawn as soon as the view is
            // created and not only after the first zoom.
            onMapEventReceiver(cur);
        }
    }

    @OnClick({R.id.refresh, R.id.compassLayout, R.id.myLocLayout, R.id.myBaseLayout, R.id.connectBaseLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refresh:

                mPresenter.refresh();
                break;
            case R.id.compassLayout:
                // Resets the map rotation and the compass image together, so the needle points to
                // zero again.
                mMapView.setRotationAngle(0);
                compass.setRotation(0);
                break;
            case R.id.myLocLayout:
                mMapHelper.centerMyLoc();
                break;
            case R.id.myBaseLayout:
                mMapHelper.centetMyBase();
                break;
            case R.id.connectBaseLayout:
                // The dialog's confirm choices either open the system Wi-Fi settings or pass a
                // mode to the presenter's connectOffline.
                ConnectOfflineDialog dialog = ConnectOfflineDialog.newInstance(1, 0);
                dialog.setConfirmListener(new ConnectOfflineDialog.OnConfirmListener() {
                    @Override
                    public void onGoSetWifi() {
                        Intent wifiSettingsIntent = new Intent("android.settings.WIFI_SETTINGS");
                        startActivity(wifiSettingsIntent);
                    }

                    @Override
                    public void onGoConnect(int mode) {
                        // The presenter checks the Wi-Fi state and SSID first and sends a request
                        // only when the mode is 1.
                        mPresenter.connectOffline(mode);
                    }
                });
                dialog.show(getFragmentManager());
                break;
            default:

                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
                break;
        }
        // Reports every menu item as handled, although no case acts on any of them.
        return true;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }


    @Override
    public void setPresenter(RTKInMapContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null while no presenter is set yet, in case the receiver is requested before
        // injection.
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
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        // Lets the presenter check whether the fragment is still attached to its activity.
        return isAdded();
    }

    @Override
    public void onMapEventReceiver(BaseEvent event) {
        // The helper sees every event first; the scale bar and compass updates follow for their
        // two event types.
        mMapHelper.onMapEventReceiver(event);
        // 接收地图基础事件
        MapEventType type = event.getEventType();
        if (type == MapEventType.scaleChange) {
            double resolution = mMapView.getResolution();

            double scale = mMapView.getScale();

            // Skips the redraw while the map cannot give a numeric scale or resolution yet, so NaN
            // never reaches the scale calculation.
            if(Double.isNaN(scale)||Double.isNaN(resolution)){
                return;
            }

            // The two strings returned here are what the scale view shows; the metrics set in
            // onViewCreated feed the calculation.
            String [] result = MapUtils.getCurMapScale(metric,scale,resolution);

            Log.i("12345","1="+result[0]);
            Log.i("12345","2="+result[1]);

            mScaleView.refreshScaleView(result);

        } else if (type == MapEventType.rotationAngleChange) {

            // Negated so the compass turns against the map: a map rotation of 30 degrees sets the
            // image to -30.
            compass.setRotation(-(float) (mMapView.getRotationAngle()));

        }
    }


    @Override
    public MapHelper getMapHelper() {
        return mMapHelper;
    }

    @Override
    public void stopRefresh() {
        refresh.stop();
    }

    @Override
    public void refresh() {
        refresh.rotate();
    }

    @Override
    public void hideRefresh() {
        refresh.hide();
    }
    @Override
    public void showRefresh() {
        refresh.show();
    }
    @Override
    public void connectError() {
        toastError(R.string.connectError);
        speakNormal(R.string.connectError);
    }

    @Override
    public void showBaseOperate() {
        myBase.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBaseOperate() {
        // GONE removes the base button from the layout, unlike hideWifi, whose INVISIBLE keeps the
        // bottom panel's space.
        myBase.setVisibility(View.GONE);
    }

    @Override
    public void showWifi() {
        mOperateBottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideWifi() {
        mOperateBottomLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void connect(String iccid) {
        // Hands the iccid to the presenter, which shows a cancellable loading state and broadcasts
        // the base-select request.
        mPresenter.connect(iccid);
    }
}
