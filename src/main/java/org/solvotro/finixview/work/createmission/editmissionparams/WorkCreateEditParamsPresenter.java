/*
 * Holds the land chosen for the mission being created and mirrors the WorkActivity's mission state
 * onto the parameter view. start reads the mission Bundle. When that Bundle carries a land, start
 * derives the land's angle, writes yaw, start reference, land and route to the mission, and then
 * shows the land. The operate methods either open an activity seek bar, start the land chooser, or
 * write the facing flag. loadParams runs on every resume, reads each value back from the mission
 * and pushes it to the view. The view must be a WorkCreateEditParamsFragment hosted in a
 * WorkActivity, because both are cast without checks.
 */
package org.solvotro.finixview.work.createmission.editmissionparams;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.team.Teams;

import org.solvotro.finixview.R;
import org.solvotro.finixview.mapmodule.utils.PointUtil;
import org.solvotro.finixview.utils.AppUtils;
import org.solvotro.finixview.work.AngleStartData;
import org.solvotro.finixview.work.SafeDisValue;
import org.solvotro.finixview.work.WorkActivity;
import org.solvotro.finixview.work.chooseland.ChooseLandActivity;

public class WorkCreateEditParamsPresenter implements WorkCreateEditParamsContract.Presenter {

  private final WorkCreateEditParamsContract.View mView;
  /**
   * The current land. start sets it from the Bundle, and setLand overwrites it each time
   * loadParams runs, including with null.
   */
  private Lands.LandItem operateLand;
  private String team;

  /**
   * Being static, one filter object is shared by every presenter instance and is filled once when
   * the class loads.
   */
  private static IntentFilter mFilter = new IntentFilter();

  private BroadcastReceiver mReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      switch (intent.getAction()) {

      }
    }
  };

  static {
    mFilter.addAction("Test");
  }

  @Override
  public void start() {
    // This cast ties the presenter to the fragment class, whose getMissionData supplies the
    // Bundle.
    Bundle bundle = ((WorkCreateEditParamsFragment) mView).getMissionData();
    if (bundle != null) {
      team = bundle.getString("team");
      // Without a land entry, operateLand keeps its current value (null on a fresh presenter), and
      // showData then shows the no-land text.
      if (bundle.containsKey("land")) {
        operateLand = (Lands.LandItem) bundle.getSerializable("land");
        // The land's angle becomes the mission yaw, and the start reference is reset to 0 before
        // the land is stored and the route is redrawn.
        AngleStartData angleStartData = PointUtil.getLandAngle(operateLand);

        ((WorkActivity) mView.getActivity()).getMissionProxy().setYaw(angleStartData.getAngle());
        ((WorkActivity) mView.getActivity())
            .getMissionProxy()
            .setStartReference(0);
        ((WorkActivity) mView.getActivity()).getMissionProxy().setLand(operateLand);
        ((WorkActivity) mView.getActivity()).updateLandRoute();
      }
      // showData runs whenever a Bundle exists, with or without a land in it.
      showData();
    }
  }

  private void showData() {
    if (operateLand == null) {
      mView.setLandNull();
    } else {
      ((WorkActivity) mView.getActivity()).getMissionProxy().setLand(operateLand);
      // Formats the name and area for the view. The activity is then asked to load the same land.
      setLand(operateLand);
      ((WorkActivity) mView.getActivity()).loadLand(operateLand);
    }
  }

  @Override
  public void result(int requestCode, int resultCode) {
  }

  public WorkCreateEditParamsPresenter(WorkCreateEditParamsContract.View view) {
    this.mView = view;
    mView.setPresenter(this);
  }

  @Override
  public BroadcastReceiver getReceiver() {
    return mReceiver;
  }

  @Override
  public IntentFilter getFilter() {
    return mFilter;
  }

  @Override
  public void operateSafeDis() {
    // Safe distance needs a land, so without one only an error toast is shown. The barrier, width
    // and yaw seek bars open regardless.
    if (null != operateLand) {
      ((WorkActivity) mView.getActivity()).setSingleSeekBarFragment();
    } else {
      mView.toastError(R.string.no_land);
    }
  }

  @Override
  public void operateBarrierSafeDis() {
    ((WorkActivity) mView.getActivity()).setSeekBarFragment(1);
  }

  @Override
  public void operateWidth() {
    ((WorkActivity) mView.getActivity()).setSeekBarFragment(0);
  }

  @Override
  public void operateLand() {
    Intent intent = new Intent(mView.getActivity(), ChooseLandActivity.class);
    Bundle bundle = new Bundle();
    // The chooser receives a newly constructed Teams object under the team key, not the team
    // string read in start.
    bundle.putSerializable("team", new Teams());
    intent.putExtras(bundle);
    // The chooser is started from the activity, so its result is delivered to the activity's
    // onActivityResult.
    mView.getActivity().startActivityForResult(intent, AppUtils.REQUEST_CHOOSE_LAND);
  }

  @Override
  public void onResume() {
    Log.i("12345", "edit params onResume");
    loadParams();
  }

  @Override
  public void operateYaw() {
    ((WorkActivity) mView.getActivity()).setSeekBarFragment(2);
  }

  @Override
  public void operateFaced(boolean isChecked) {
    ((WorkActivity) mView.getActivity()).getMissionProxy().setFaceLand(isChecked);
    ((WorkActivity) mView.getActivity()).updateLandRoute();
  }

  @Override
  public void loadParams() {
    // setLand also overwrites operateLand, so a null land in the mission clears the presenter's
    // land and shows the no-land text.
    setLand(((WorkActivity) mView.getActivity()).getMissionProxy().getLand());
    setWidth(((WorkActivity) mView.getActivity()).getMissionProxy().getWidth());
    setFaced(((WorkActivity) mView.getActivity()).getMissionProxy().isFaceLand());
    setBarrierSafeDis(
        ((WorkActivity) mView.getActivity()).getMissionProxy().getBarrierSafedis());
    setSafeDis(((WorkActivity) mView.getActivity()).getMissionProxy().getSafeDisValue());
    setYaw(((WorkActivity) mView.getActivity()).getMissionProxy().getYaw());
  }

  private void setYaw(double angle) {
    mView.showYaw(angle);
  }

  private void setBarrierSafeDis(double barrierSafeDis) {
    mView.showBarrierSafeDis(barrierSafeDis);
  }

  private void setSafeDis(SafeDisValue safeDis) {
    mView.showSafeDis(safeDis);
  }

  private void setFaced(boolean isChecked) {
    mView.showFaced(isChecked);
  }

  private void setWidth(double width) {
    mView.showWidth(width);
  }

  public void setLand(Lands.LandItem land) {
    operateLand = land;
    if (operateLand != null) {
      // The area stays 0 when getArea is not a parsable number. A null area makes parseDouble
      // throw, and that exception is caught here as well.
      double area = 0;
      try {
        area = Double.parseDouble(operateLand.getArea());
      } catch (Exception e) {
      }
      // The name and the area are joined by two spaces. For an area of 12.5, the text is the name,
      // two spaces, getGeneralArea(12.5) formatted by areafnum, and then the company_mu unit
      // string.
      mView.showLand(operateLand.getLandName() + "  " + AppUtils.areafnum.format(
          AppUtils.getGeneralArea(area, mView.getContext()))
          + mView.getContext().getString(R.string.company_mu));
    } else {
      mView.setLandNull();
    }
  }

  @Override
  public Bundle getBundleData() {
    // Only the team string is packed. If start never ran with a Bundle, or the Bundle had no team,
    // the stored value is null.
    Bundle datas = new Bundle();
    datas.putString("team", team);
    return datas;
  }
}
