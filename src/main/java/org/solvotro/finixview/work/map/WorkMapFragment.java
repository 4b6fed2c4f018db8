/*
 * Hosts the toolbar and main child fragments and builds their presenters each time its view is
 * created, so the map presenter can reach them through the two getters. Its own presenter comes
 * from outside through setPresenter and must already be set when onViewCreated calls start. Calls
 * about line mode and go-home routes arrive from that presenter and are passed on to the in-map
 * presenter.
 */
package org.solvotro.finixview.work.map;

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

import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.route.LatLongAgri;
import org.solvotro.finixview.utils.FragmentUtils;
import org.solvotro.finixview.work.WorkActivity;
import org.solvotro.finixview.work.map.inmap.WorkInMapFragment;
import org.solvotro.finixview.work.map.inmap.WorkInMapPresenter;
import org.solvotro.finixview.work.map.toolbar.FlightStatusFragment;
import org.solvotro.finixview.work.map.toolbar.FlightStatusPresenter;

public class WorkMapFragment extends BaseFragment implements WorkMapContract.View {

  /**
   * Never created here; assigned only through setPresenter.
   */
  private WorkMapContract.Presenter mPresenter;

  private FlightStatusPresenter mFlightStatusPresenter;

  private WorkInMapPresenter mWorkInMapPresenter;

  public static WorkMapFragment newInstance() {
    return new WorkMapFragment();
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
    mPresenter.result(requestCode, resultCode);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
      savedInstanceState) {
    View view = onCreateView(R.layout.fragment_work_map, inflater, container,
        savedInstanceState, true);

    return view;
  }


  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    {
      // The child is looked up in the same FragmentManager that holds this fragment; after a
      // recreation the existing child is reused, and only a missing one is added.
      FlightStatusFragment toolbarFragment = (FlightStatusFragment) getFragmentManager()
          .findFragmentById(R.id.toolbar);
      if (toolbarFragment == null) {
        toolbarFragment = FlightStatusFragment.newInstance(0);
        FragmentUtils.addFragment(getFragmentManager(), toolbarFragment, R.id.toolbar);
      }

      // A fresh presenter is built on every view creation, even for a reused child, and is then
      // set on the child explicitly.
      mFlightStatusPresenter = new FlightStatusPresenter(toolbarFragment);
      toolbarFragment.setPresenter(mFlightStatusPresenter);

      WorkInMapFragment workInMapFragment = (WorkInMapFragment) getFragmentManager()
          .findFragmentById(R.id.main);
      if (workInMapFragment == null) {
        workInMapFragment = WorkInMapFragment.newInstance();
        FragmentUtils.addFragment(getFragmentManager(), workInMapFragment, R.id.main);
      }

      mWorkInMapPresenter = new WorkInMapPresenter(workInMapFragment);
      workInMapFragment.setPresenter(mWorkInMapPresenter);

      // Throws unless setPresenter has already run, because this fragment never builds its own
      // presenter.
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
    switch (item.getItemId()) {
      case android.R.id.home:
        break;
    }
    return true;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
  }

  @Override
  public void setPresenter(WorkMapContract.Presenter presenter) {
    mPresenter = presenter;
  }

  @Override
  protected BroadcastReceiver getReceiver() {
    // Returns null while no presenter is set; getFilter below has no such check.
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
    return isAdded();
  }

  @Override
  public FlightStatusPresenter getFlightStatusPresenter() {
    return mFlightStatusPresenter;
  }

  @Override
  public WorkInMapPresenter getWorkInMapPresenter() {
    return mWorkInMapPresenter;
  }

  @Override
  public void setSingleLineMode(boolean isSingle) {
    // Calls made before onViewCreated are dropped rather than kept for later; the same holds for
    // setShouldSingleShow.
    if (mWorkInMapPresenter != null) {
      mWorkInMapPresenter.setSingleLineMode(isSingle);
    }
  }

  @Override
  public void setShouldSingleShow(boolean isShouldSingleShow) {
    if (mWorkInMapPresenter != null) {
      mWorkInMapPresenter.setShouldSingleShow(isShouldSingleShow);
    }
  }

  /**
   * Flips on each go-home call: 0 becomes 1, and the next call turns it back to 0.
   */
  int routeToggle = 0;

  // 交替加载两组占位返航航线点，传入的list不使用
  @Override
  public void loadGoHomeRoute(String iccid, List<LatLongAgri> list) {
    List<LatLon> temp = new ArrayList<>();
    if(routeToggle == 0) {
      routeToggle = 1;
      temp.add(new LatLon());
      temp.add(new LatLon());
      temp.add(new LatLon());
    }else{
      routeToggle = 0;
      temp.add(new LatLon());
      temp.add(new LatLon());
      temp.add(new LatLon());
    }
    // The iccid argument is also replaced, by the activity's selected iccid; this needs
    // onViewCreated to have run, since mWorkInMapPresenter is null before that.
    mWorkInMapPresenter.loadGoHomeRoute(((WorkActivity)getActivity()).getSelectedIccid(),temp);
  }
}
