/*
 * Presenter for the work map screen. Most methods fetch the in-map presenter from the view on
 * every call rather than caching it, so they always use the one made by the latest view creation.
 * The guarded forwards skip silently, or return null, while it is absent. setSelectedIccid fans
 * out to WorkAgency, both child presenters and the TTS manager, and the line-mode and go-home
 * calls are passed back to the view.
 */
package org.solvotro.finixview.work.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.businessmoudle.utils.ModuleStatusMap;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.task.Task;
import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;

import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.route.LatLongAgri;
import org.solvotro.finixview.route.RouteResult;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.work.WorkAgency;
import org.solvotro.finixview.work.map.inmap.WorkInMapPresenter;
import org.solvotro.finixview.work.map.toolbar.FlightStatusPresenter;

public class WorkMapPresenter implements WorkMapContract.Presenter {

  private final WorkMapContract.View mView;

  // register broadcast
  private BroadcastReceiver mReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      switch (intent.getAction()) {
      }
    }
  };

  // intentfilter
  private static IntentFilter mFilter;

  static {
    // The filter is static and shared by every instance; it is built once when the class loads.
    mFilter = new IntentFilter();

    mFilter.addAction("Test");
  }

  public WorkMapPresenter(WorkMapContract.View view) {
    mView = view;
    mView.setPresenter(this);
  }

  @Override
  public void start() {
  }

  @Override
  public void result(int requestCode, int resultCode) {
  }

  @Override
  public BroadcastReceiver getReceiver() {
    return mReceiver;
  }

  @Override
  public IntentFilter getFilter() {
    return mFilter;
  }

  /**
   * Finishes the hosting activity through ActivityUtils instead of popping a fragment.
   */
  @Override
  public void onBack() {
    ActivityUtils.finishActivity(mView.getActivity(), true);
  }


  @Override
  public void clearAllBoundPoint(boolean isContainBarrier) {

  }

  @Override
  public void loadLand(Lands.LandItem data) {
    WorkInMapPresenter mapPresntener = mView.getWorkInMapPresenter();
    if (mapPresntener != null) {
      mapPresntener.loadLand(data);
    }
  }

  @Override
  public void clearAllMapMarker() {
    WorkInMapPresenter mapPresntener = mView.getWorkInMapPresenter();
    if (mapPresntener != null) {
      mapPresntener.clearAllMapMarker();
    }
  }

  /**
   * The iccid is stored in WorkAgency first, so it is recorded even when the child presenters do
   * not exist yet; each present child presenter is told next, and the TTS manager last.
   */
  @Override
  public void setSelectedIccid(String iccid) {
    WorkAgency.setSelectedIccid(iccid);

    WorkInMapPresenter mapPresntener = mView.getWorkInMapPresenter();
    FlightStatusPresenter statusPresenter = mView.getFlightStatusPresenter();
    if (mapPresntener != null) {
      mapPresntener.setSelectedIccid(iccid);
    }

    if (statusPresenter != null) {
      statusPresenter.setSelectedIccid(iccid);
    }

    if (mView != null) {
      mView.getTTSManager().setSelectedUavIccid(iccid);
    }
  }

  /**
   * Forwards to the in-map presenter's loadLandWithLine.
   */
  @Override
  public void loadLandRoute() {
    WorkInMapPresenter mapPresntener = mView.getWorkInMapPresenter();
    if (mapPresntener != null) {
      mapPresntener.loadLandWithLine();
    }
  }

  @Override
  public void loadLineSelected() {
    WorkInMapPresenter mapPresntener = mView.getWorkInMapPresenter();
    if (mapPresntener != null) {
      mapPresntener.loadLineSelected();
    }
  }

  @Override
  public void showMapCenter(boolean isVisible) {
    WorkInMapPresenter mapPresntener = mView.getWorkInMapPresenter();
    if (mapPresntener != null) {
      mapPresntener.showMapCenter(isVisible);

      // Every map-center toggle also hands the go-home route to the in-map presenter itself, not to
      // the view, which would draw its placeholder route instead. With the empty iccid and the null
      // list, each drone's drawn go-home route stays as it is.
      mapPresntener.loadGoHomeRoute("",null);
    }
  }


  @Override
  public void confirmPoint(int type) {
    WorkInMapPresenter mapPresntener = mView.getWorkInMapPresenter();
    if (mapPresntener != null) {
      mapPresntener.confirmPoint(type);
    }
  }

  @Override
  public void clearPoint(int type) {
    WorkInMapPresenter mapPresntener = mView.getWorkInMapPresenter();
    if (mapPresntener != null) {
      mapPresntener.clearPoint(type);
    }
  }

  /**
   * Returns null while the in-map presenter is absent, so callers must handle null.
   */
  @Override
  public RouteResult getRouteResult() {
    WorkInMapPresenter mapPresntener = mView.getWorkInMapPresenter();
    if (mapPresntener != null) {
      return mapPresntener.getRouteResult();
    }
    return null;
  }

  @Override
  public void loadTask(Task.TaskItem data) {
    WorkInMapPresenter mapPresntener = mView.getWorkInMapPresenter();
    if (mapPresntener != null) {
      mapPresntener.loadTask(data);
    }
  }

  /**
   * This forward and the ones below call the in-map presenter without a null check, so they need
   * the fragment's view to have been created.
   */
  @Override
  public UavCurrentInfo getSelectedData() {
    WorkInMapPresenter mapPresntener = mView.getWorkInMapPresenter();
    return mapPresntener.getSelectedData();
  }

  @Override
  public ModuleStatusMap getSelectedModuleStatus() {
    WorkInMapPresenter mapPresntener = mView.getWorkInMapPresenter();
    return mapPresntener.getSelectedModuleAccess();
  }


  @Override
  public void updateFlightSupport(UavCurrentInfo uavInfo) {
    WorkInMapPresenter mapPresntener = mView.getWorkInMapPresenter();
    mapPresntener.updateFlightSupport(uavInfo);
  }

  @Override
  public void updateSortieInfo(TaskCurrentInfoNew currentInfo, TaskCurrentInfoNew.SortiesInfo flights) {
    WorkInMapPresenter mapPresntener = mView.getWorkInMapPresenter();
    mapPresntener.updateSortieInfo(currentInfo,flights);
  }

  @Override
  public UavCurrentInfo getIccidData(String iccid) {
    WorkInMapPresenter mapPresntener = mView.getWorkInMapPresenter();
    return mapPresntener.getIccidData(iccid);
  }

  @Override
  public ModuleStatusMap getIccidModuleInfo(String iccid) {
    WorkInMapPresenter mapPresntener = mView.getWorkInMapPresenter();
    return mapPresntener.getIccidModuleInfo(iccid);
  }

  /**
   * The same string resource is shown as an error toast and also spoken aloud; lockUav follows the
   * same pattern.
   */
  @Override
  public void offlineUav() {
    mView.toastError(R.string.no_connect_configure);
    mView.speakNormal(R.string.no_connect_configure);
  }

  @Override
  public void lockUav() {
    mView.toastError(R.string.lock_configure);
    mView.speakNormal(R.string.lock_configure);
  }


  /**
   * Goes through the view, which forwards to the in-map presenter and drops the call if that
   * presenter does not exist yet.
   */
  @Override
  public void setSingleLineMode(boolean isSingle) {
    mView.setSingleLineMode(isSingle);
  }

  @Override
  public void setShouldSingleShow(boolean isShouldSingleShow) {
    mView.setShouldSingleShow(isShouldSingleShow);
  }

  /**
   * Through the view, WorkMapFragment replaces both the iccid and the list before drawing.
   */
  @Override
  public void loadGoHomeRoute(String iccid, List<LatLongAgri> list) {
    mView.loadGoHomeRoute(iccid, list);
  }
}
