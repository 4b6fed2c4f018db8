/*
 * Shows the base-selection map and its back button, wiring the map widget, a MapHelper and the
 * presenter together. Once the view exists, it builds the MapHelper and calls mPresenter.start().
 * Map events from the widget go to the MapHelper, while the MapHelper's base-click and match
 * callbacks go back up to the presenter. Lifecycle callbacks pause and resume the map widget, and
 * the broadcast receiver and filter come from the presenter.
 */
package org.solvotro.finixview.rtkset.operate.choosebase.map;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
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

import app.tech.efy.businessmoudle.module.base.data.BaseListItem;
import app.tech.efy.mylibrary.mapmodules.event.BaseEvent;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.utils.ActivityUtils;

public class ChooseBaseMapFragment extends BaseFragment implements
        ChooseBaseMapContract.View, LocalMapEventListener, MapHelper.onMapHelpListener {

    @BindView(R.id.map)
    LocalMapView mMapView;

    @BindView(R.id.back)
    RippleView mBack;

    /**
     * Filled with the current display's metrics each time the view is created.
     */
    DisplayMetrics metric = null;

    private MapHelper mMapHelper;
    private ChooseBaseMapContract.Presenter mPresenter;

    public ChooseBaseMapFragment() {
    }

    public static ChooseBaseMapFragment newInstance() {
        return new ChooseBaseMapFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the map widget's paused state in step with the fragment: it is resumed here and
        // paused in onPause.
        mMapView.unpause(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.pause(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,  Intent data) {
        // Only the request and result codes reach the presenter; the returned Intent is not passed
        // on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Uses the base class's inflating overload; the trailing true is passed through to it
        // unchanged.
        View view = onCreateView(R.layout.fragment_choosebase_map, inflater, container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs on every view creation, with or without saved state; mMapHelper, the back
        // listener and mPresenter.start() all depend on this block.
        {
            metric = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);

            // The fragment fills the last two arguments; it implements both LocalMapEventListener
            // and MapHelper.onMapHelpListener, so MapHelper can call back through either
            // interface.
            mMapHelper = new MapHelper(getContext(), getBackgroundAttribute(), new Handler(),
                                        mMapView, this, this);

            mBack.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    // Finishing the activity closes the whole choose-base screen, the operate
                    // panel included.
                    ActivityUtils.finishActivity(getActivity(), true);
                }

                @Override
                public void onLongClick(RippleView rippleView) {

                }
            });

            mPresenter.start();
        }
    }

    @OnClick({})
    public void onClick(android.view.View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void setPresenter(ChooseBaseMapContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Null until setPresenter has run; after that it is the presenter's single receiver
        // instance.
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
        // The fragment counts as active only while it is attached to its activity.
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onMapEventReceiver(BaseEvent event) {
        // mMapHelper is created in onViewCreated, so map events are forwarded to it from that
        // point on.
        mMapHelper.onMapEventReceiver(event);
    }

    @Override
    public MapHelper getMapHelper() {
        return mMapHelper;
    }

    @Override
    public void onBaseClick(BaseListItem baseinfo) {
        // Called through MapHelper.onMapHelpListener when a base is tapped; the presenter decides
        // whether the callout shows that base as the selected one.
        mPresenter.onCalloutShow(baseinfo);
    }

    @Override
    public void match(String iccid) {
        // Also a MapHelper callback; the presenter turns this ICCID into a link-base broadcast.
        mPresenter.matchBase(iccid);
    }
}
