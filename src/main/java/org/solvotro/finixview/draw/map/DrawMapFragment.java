/*
 * Hosts the map drawing screen as a container fragment: it inflates a layout with a toolbar slot
 * and a main slot, places a status fragment and a map fragment in them, and builds a fresh
 * presenter for each child. The parent presenter, injected through setPresenter, reaches the
 * children only through the two getters, so both return null until onViewCreated has run. The
 * broadcast receiver and filter come from the parent presenter and are supplied to the base class
 * through getReceiver and getFilter.
 */
package org.solvotro.finixview.draw.map;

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
import org.solvotro.finixview.draw.map.inmap.DrawInMapFragment;
import org.solvotro.finixview.draw.map.inmap.DrawInMapPresenter;
import org.solvotro.finixview.draw.map.toolbar.DrawStatusFragment;
import org.solvotro.finixview.draw.map.toolbar.DrawStatusPresenter;
import org.solvotro.finixview.utils.FragmentUtils;

public class DrawMapFragment extends BaseFragment implements DrawMapContract.View {

    /**
     * Set by setPresenter, which DrawMapPresenter's constructor calls; it must be set before
     * onViewCreated, which calls start on it, and before onActivityResult.
     */
    private DrawMapContract.Presenter mPresenter;

    /**
     * Rebuilt on every view creation; null before the first one.
     */
    private DrawInMapPresenter mDrawInMapPresenter;
    private DrawStatusPresenter mDrawStatusPresenter;

    public static DrawMapFragment newInstance() {
        return new DrawMapFragment();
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
        // Forwards only the request and result codes; the returned Intent is not passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.fragment_rtk_map, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Children are wired on every view creation, including recreation from saved state, so
        // both child presenters are set again.
        {
            // Reuses a fragment already in the toolbar container, so a recreated view does not
            // stack a second status fragment.
            DrawStatusFragment statusFragment = (DrawStatusFragment) getFragmentManager()
                    .findFragmentById(R.id.toolbar);
            if (statusFragment == null) {
                statusFragment = DrawStatusFragment.newInstance(0);
                FragmentUtils.addFragment(getFragmentManager(), statusFragment, R.id.toolbar);
            }
            mDrawStatusPresenter = new DrawStatusPresenter(statusFragment);
            statusFragment.setPresenter(mDrawStatusPresenter);

            DrawInMapFragment mapFragment = (DrawInMapFragment) getFragmentManager()
                    .findFragmentById(R.id.main);
            if (mapFragment == null) {
                mapFragment = DrawInMapFragment.newInstance();
                FragmentUtils.addFragment(getFragmentManager(), mapFragment, R.id.main);
            }

            mDrawInMapPresenter = new DrawInMapPresenter(mapFragment);
            mapFragment.setPresenter(mDrawInMapPresenter);

            // Started only after both children have presenters, so work done in start can reach
            // them through the getters.
            mPresenter.start();
        }
    }

    @OnClick({})
    public void onClick(View v) {
        switch (v.getId()) {

            default:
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {

    }

    @Override
    public void setPresenter(DrawMapContract.Presenter presenter) {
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
        // Reports active only while the fragment is attached to its activity.
        return isAdded();
    }

    /**
     * May return null before onViewCreated; DrawMapPresenter checks for this before each forward.
     */
    @Override
    public DrawStatusPresenter getMapStatusPresenter() {
        return mDrawStatusPresenter;
    }

    @Override
    public DrawInMapPresenter getMapInMapPresenter() {
        return mDrawInMapPresenter;
    }
}
