/*
 * Shows hardware, software, sim, account and time details in DeviceInfoItem rows bound by
 * ButterKnife. onInit creates an AircraftIMUPresenter and starts it; the presenter's constructor
 * already stores itself here through setPresenter. getReceiver, getFilter and onActivityResult
 * then delegate to that presenter. showDetailInfo fills the rows and shows or hides the qianxun
 * container.
 */
package org.solvotro.finixview.work.more.imu;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.SysMsgAdapter;
import org.solvotro.finixview.customview.deviceinfoitem.DeviceInfoItem;
import org.solvotro.finixview.rtkset.map.more.RTKMoreTab;
import org.solvotro.finixview.work.more.FlightMoreTabFragment;

public class FlightIMUFragment extends FlightMoreTabFragment implements AircraftIMUContract.View{

  @BindView(R.id.hardware)
  DeviceInfoItem hardWare;
  @BindView(R.id.software)
  DeviceInfoItem software;
  @BindView(R.id.sim)
  DeviceInfoItem sim;
  @BindView(R.id.account)
  DeviceInfoItem account;
  @BindView(R.id.time)
  DeviceInfoItem time;
  @BindView(R.id.qianxun)
  LinearLayout qianxun;
  private SysMsgAdapter mAdapter;
  private AircraftIMUContract.Presenter mPresenter;

  /**
   * The container id comes from the EQUIPMENT entry of RTKMoreTab.
   */
  public FlightIMUFragment() {
    setContainerId(RTKMoreTab.EQUIPMENT.fragmentId);
  }

  public static FlightIMUFragment newInstance() {
    return new FlightIMUFragment();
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
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    onCurrent();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    mPresenter.result(requestCode, resultCode);
  }

  @Override
  protected void onInit() {
    // The presenter's constructor has already called setPresenter(this), so this assignment stores
    // the same object before start runs.
    mPresenter = new AircraftIMUPresenter(this);
    mPresenter.start();
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      default:
        break;
    }
    // Returns true for every item, so each selection is reported as handled.
    return true;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
  }

  @Override
  public void setPresenter(AircraftIMUContract.Presenter presenter) {
    mPresenter = presenter;
  }

  @Override
  protected BroadcastReceiver getReceiver() {
    // Returns null when called before onInit, instead of failing.
    return mPresenter == null ? null : mPresenter.getReceiver();
  }

  @Override
  protected IntentFilter getFilter() {
    // Unlike getReceiver, this dereferences mPresenter directly, so it must only be called after
    // onInit.
    return mPresenter.getFilter();
  }




  @Override
  public boolean isActive() {
    // True only while the fragment is added to an activity.
    return isAdded();
  }

  @Override
  public void menuClick() {

  }

  @Override
  public void showDetailInfo(String hardWare, String software, double sim, String account, String time) {

    this.hardWare.setRigtTvText(hardWare);
    this.software.setRigtTvText(software);
    // The double is concatenated in Java's default format, so 87.5 shows as "87.5%" and 90 shows
    // as "90.0%".
    this.sim.setRigtTvText(sim + "%");
    // Without an account, the whole qianxun container is hidden. With an account it is shown
    // again.
    if(!TextUtils.isEmpty(account)) {
      qianxun.setVisibility(View.VISIBLE);
      this.account.setRigtTvText(account);
      this.time.setRigtTvText(time);
    }else{
      qianxun.setVisibility(View.GONE);
    }

  }
}
