/*
 * A fragment that shows a single land record on a LocalMapView. newInstance stores the land taken
 * from the bundle, and setPresenter must run before the view is created, because onViewCreated
 * builds the MapHelper and then calls the presenter's start. The presenter then reads the land
 * through getLandInfo and draws it through getMapHelper. The fragment is also the map's event
 * listener and forwards each event to the helper. Its broadcast receiver and filter come from the
 * presenter through the BaseFragment hooks.
 */
package org.solvotro.finixview.team.land.map;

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
import android.widget.ImageView;

import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.mylibrary.mapmodules.event.BaseEvent;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.utils.ActivityUtils;

public class LandDetailMapFragment extends BaseFragment implements LandDetailMapContract.View, LocalMapEventListener {


    @BindView(R.id.normal_back)
    ImageView mBack;
    @BindView(R.id.map)
    LocalMapView mMapView;
    DisplayMetrics metric = null;
    private LandDetailMapContract.Presenter mPresenter;
    private MapHelper mMapHelper;
    /**
     * Static, so newInstance can set it before any instance exists. Every instance shares it and
     * returns the land stored most recently. Only a null bundle leaves the previous value in
     * place.
     */
    private static LandDetailInfo mLandDetailInfo;

    public LandDetailMapFragment() {}


    public static LandDetailMapFragment newInstance(Bundle bundle) {

        if (bundle != null) {
            // If the bundle has no "land" key, this sets null, and MapHelper.loadLand then clears
            // the map and draws nothing.
            mLandDetailInfo = (LandDetailInfo) bundle.getSerializable("land");
        }

        return new LandDetailMapFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter must already be set here; its result handling decides what a returning
        // activity changes.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = onCreateView(R.layout.fragment_slide_land_detail_map, inflater, container, savedInstanceState, true);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map helper is built and start is called on every view creation, a restored one too:
        // LandFragment finds a restored map fragment and gives it its presenter first.
        {
            metric = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
            // The helper must exist before start, because start leads to loadLand, which calls
            // getMapHelper. Passing this as the listener routes map events back to
            // onMapEventReceiver. The new Handler is bound to the main thread's looper, since
            // lifecycle callbacks run on that thread.
            mMapHelper = new MapHelper(getContext(), getBackgroundAttribute(), new Handler(), mMapView, this);
            // Kept after the helper is built; calling it earlier would reach a null mMapHelper
            // through getMapHelper.
            mPresenter.start();
        }
    }

    @OnClick(R.id.normal_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.normal_back:
                ActivityUtils.finishActivity(getActivity(), true);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        }
        return true;
    }


    @Override
    public void setPresenter(LandDetailMapContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null until setPresenter has run, so BaseFragment gets no receiver before then.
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
        // The presenter sees the view as active only while the fragment is attached to an
        // activity.
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onMapEventReceiver(BaseEvent baseEvent) {
        // This fragment is registered as the map listener inside the MapHelper constructor, so
        // events arrive only once a helper has been built.
        mMapHelper.onMapEventReceiver(baseEvent);
    }

    @Override
    public MapHelper getMapHelper() {
        // Null until onViewCreated has built the helper.
        return mMapHelper;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public LandDetailInfo getLandInfo() {
        // Returns the shared static land, not a per-instance copy.
        return mLandDetailInfo;
    }
}
