/*
 * Inflates the map panel and nests two fragments in it: a status toolbar in R.id.toolbar and the
 * in-map fragment in R.id.main. Each nested fragment gets a new presenter, and then the panel's
 * own presenter is started. The activity must call setPresenter before the view is created,
 * because onViewCreated, onActivityResult and getFilter all dereference the presenter. The
 * presenter also supplies the broadcast receiver and filter that BaseFragment uses.
 */
package org.solvotro.finixview.rtkset.map;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.rtkset.map.inmap.RTKInMapFragment;
import org.solvotro.finixview.rtkset.map.inmap.RTKInMapPresenter;
import org.solvotro.finixview.rtkset.map.toolbar.RTKStatusFragment;
import org.solvotro.finixview.rtkset.map.toolbar.RTKStatusPresenter;
import org.solvotro.finixview.utils.FragmentUtils;

public class RTKMapFragment extends BaseFragment implements RTKMapContract.View {

    private RTKMapContract.Presenter mPresenter;
    private RTKStatusPresenter mRTKStatusPresenter;
    private RTKInMapPresenter mRTKInMapPresenter;


    public static RTKMapFragment newInstance() {
        return new RTKMapFragment();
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
        // Forwards only the request and result codes; the data intent is dropped.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation is delegated to BaseFragment's overload, which takes the layout ID.
        View view = onCreateView(R.layout.fragment_rtk_map, inflater, container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every view creation. Each child fragment is looked up before adding, so none
        // lands twice in the same container.
        {
            // getFragmentManager() is the manager this fragment itself belongs to, so both
            // containers are searched and filled through the activity-level manager.
            RTKStatusFragment statusFragment = (RTKStatusFragment) getFragmentManager().findFragmentById(R.id.toolbar);
            if (statusFragment == null) {
                statusFragment = RTKStatusFragment.newInstance();
                FragmentUtils.addFragment(getFragmentManager(), statusFragment, R.id.toolbar);
            }

            // A fresh presenter is made on each view creation, replacing the one from any earlier
            // view.
            mRTKStatusPresenter = new RTKStatusPresenter(statusFragment);
            statusFragment.setPresenter(mRTKStatusPresenter);


            RTKInMapFragment mapfragment = (RTKInMapFragment) getFragmentManager().findFragmentById(R.id.main);
            if (mapfragment == null) {
                mapfragment = RTKInMapFragment.newInstance();
                FragmentUtils.addFragment(getFragmentManager(), mapfragment, R.id.main);
            }

            mRTKInMapPresenter = new RTKInMapPresenter(mapfragment);
            mapfragment.setPresenter(mRTKInMapPresenter);


            // Runs last, after both nested fragments have their presenters.
            mPresenter.start();
        }

    }


    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Returns true for every item, so all menu selections are consumed here without any
        // action.
        return true;
    }

    @Override
    public void setPresenter(RTKMapContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Guards against a missing presenter; getFilter has no such guard and needs the presenter
        // set.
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
    public boolean isActive() {
        // Counts as active only while attached to an activity.
        return isAdded();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }
}
