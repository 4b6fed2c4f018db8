/*
 * Shows the nearby-aircraft map and connects it to its presenter. When the view is created, it
 * builds a MapHelper and passes itself both as the map event listener and as the helper listener.
 * It then wires the back ripple to the presenter and calls start. Map taps travel from this
 * fragment to MapHelper and back through onBaseClick to presenter.onCalloutShow. The callout's
 * select button returns through match to addTeamAircraft. The map view pauses and resumes with the
 * fragment, and the broadcast receiver and filter come from the presenter.
 */
package org.solvotro.finixview.team.details.operation.nearbyaircraft.aircraft;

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
import android.widget.TextView;

import app.tech.efy.mylibrary.mapmodules.event.BaseEvent;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.TeamAircraftInfo;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.rippleView.RippleView;

public class NearbyAircraftFragment extends BaseFragment implements
        NearbyAircraftContract.View, LocalMapEventListener, MapHelper.onMapHelpListener {

    private NearbyAircraftContract.Presenter mPresenter;

    @BindView(R.id.map)
    LocalMapView mMapView;

    @BindView(R.id.back)
    RippleView mBack;

    @BindView(R.id.search)
    TextView search;

    DisplayMetrics metric = null;
    private MapHelper mMapHelper;

    public List<TeamAircraftInfo> teamAircraftInfos = new ArrayList<>();

    public static NearbyAircraftFragment newInstance() {
        return new NearbyAircraftFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view is unpaused and paused together with the fragment, so it stops rendering
        // while the fragment is not in the foreground.
        mMapView.unpause(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.pause(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request and result codes reach the presenter; the result Intent is dropped and
        // super is not called.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = onCreateView(R.layout.fragment_choosebase_map, inflater, container, savedInstanceState, true);


        return mainView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs every time the view is created, including when restored from saved state.
        {
            metric = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay()
                    .getMetrics(metric);
            // The Handler is created on the thread running onViewCreated and so uses that thread's
            // Looper. A new MapHelper replaces the previous one each time the view is created.
            mMapHelper = new MapHelper(getContext(), getBackgroundAttribute(), new Handler(), mMapView, this, this);

            mBack.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    mPresenter.onBack();
                }

                @Override
                public void onLongClick(RippleView rippleView) {

                }
            });

            // start runs last, after the MapHelper exists, so the presenter can use getMapHelper.
            // mPresenter must already be set, as the activity does in its onCreate.
            mPresenter.start();
        }
    }

    @OnClick({R.id.search})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.search:
                mPresenter.searchActivity();
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, consuming all menu selections without acting on them.
        switch (item.getItemId()) {
        }
        return true;
    }

    @Override
    public void setPresenter(NearbyAircraftContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null when no presenter is set yet.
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
        // Active only while the fragment is attached to its activity.
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onMapEventReceiver(BaseEvent baseEvent) {
        mMapHelper.onMapEventReceiver(baseEvent);
    }

    @Override
    public MapHelper getMapHelper() {
        return mMapHelper;
    }

    @Override
    public void updateIcAdd() {
        mMapHelper.updateIcAdd();
    }

    @Override
    public void onBaseClick(Flight item) {
        // A tap on a flight is not shown directly; the presenter decides whether and how to call
        // onCalloutShow.
        mPresenter.onCalloutShow(item);
    }

    @Override
    public void match(TeamAircraftInfo item) {
        mPresenter.addTeamAircraft(item);
    }
}
