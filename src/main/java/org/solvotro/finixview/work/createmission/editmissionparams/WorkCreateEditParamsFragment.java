/*
 * Displays the mission's editable parameters (land, width, safe distance, barrier safe distance,
 * yaw, facing toggle) and forwards user input to a WorkCreateEditParamsPresenter, which reads and
 * writes the activity's mission state. onInit creates the presenter, registers the facing-switch
 * listener and calls start. Each onResume makes the presenter reload every value and call back
 * into the show methods below. Taps on the five operate layouts reach onClick through the view
 * binding, and each tap maps to one presenter action.
 */
package org.solvotro.finixview.work.createmission.editmissionparams;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.switchbutton.SwitchButton;
import org.solvotro.finixview.draw.land.DrawLandTab;
import org.solvotro.finixview.work.SafeDisValue;
import org.solvotro.finixview.work.createmission.WorkCreateMissionTabFragment;

public class WorkCreateEditParamsFragment extends WorkCreateMissionTabFragment
    implements WorkCreateEditParamsContract.View {

  public WorkCreateEditParamsContract.Presenter mPresenter;
  @BindView(R.id.detail)
  TextView mLand;
  @BindView(R.id.width)
  TextView mWidth;
  @BindView(R.id.safedis)
  TextView mSafedis;
  @BindView(R.id.safe_dis_title)
  TextView mSafeDisTitle;
  @BindView(R.id.faced_switch)
  SwitchButton mFacedSwitch;
  @BindView(R.id.barrier_safedis)
  TextView mBarrierSafeDis;
  @BindView(R.id.yaw)
  TextView mYaw;
  @BindView(R.id.operate_safe_layout)
  LinearLayout mSafeDisLayout;
  @BindView(R.id.operate_barrier_safe_layout)
  LinearLayout mBarrierSafeDisLayout;
  @BindView(R.id.operate_faced_layout)
  RelativeLayout mFacedLayout;
  @BindView(R.id.operate_width_layout)
  LinearLayout mWidthLayout;
  @BindView(R.id.operate_land_layout)
  LinearLayout mLandLayout;
  @BindView(R.id.operate_direction_layout)
  LinearLayout mDirectionLayout;

  public WorkCreateEditParamsFragment() {
    // Registers the MYLAND tab's fragment id as this fragment's container id as soon as the
    // fragment is constructed, before any lifecycle callback runs.
    setContainerId(DrawLandTab.MYLAND.fragmentId);
  }

  public static WorkCreateEditParamsFragment newInstance() {
    return new WorkCreateEditParamsFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Every resume re-reads all values from the mission, so changes made through the activity's
    // seek bars or the land chooser appear here. mPresenter must already be set at this point, by
    // onInit or setPresenter.
    mPresenter.onResume();
    Log.i("12345", "CreateMissionFragment onResume");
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
  protected void onInit() {
    // The presenter's constructor calls setPresenter on this view, so mPresenter is assigned twice
    // with the same object.
    mPresenter = new WorkCreateEditParamsPresenter(this);
    //初始化页面上加载的 组件
    mFacedSwitch.setOnChangedListener(new SwitchButton.OnChangedListener() {
      @Override
      public void OnChanged(View v, boolean isCheck) {
        Log.i("12345", "isCheck=" + isCheck);
        // The new toggle state goes straight into the mission, and the land route is redrawn.
        mPresenter.operateFaced(isCheck);
      }
    });
    // start reads the mission Bundle. If that Bundle carries a land, start writes yaw, land and
    // route to the mission before showing the land.
    mPresenter.start();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    item.getItemId();
    // Returns true for every item, so every menu selection is reported as handled and nothing else
    // happens.
    return true;
  }

  @Override
  public void setPresenter(WorkCreateEditParamsContract.Presenter presenter) {
    mPresenter = presenter;
  }

  @OnClick({R.id.operate_safe_layout, R.id.operate_barrier_safe_layout, R.id.operate_width_layout,
      R.id.operate_land_layout, R.id.operate_direction_layout})
  public void onClick(View view) {
    // The width, barrier and direction rows open an activity seek bar in modes 0, 1 and 2. The
    // safe row opens one only when a land is set. The land row starts the land chooser.
    switch (view.getId()) {
      case R.id.operate_safe_layout:
        mPresenter.operateSafeDis();
        break;
      case R.id.operate_barrier_safe_layout:
        mPresenter.operateBarrierSafeDis();
        break;
      case R.id.operate_width_layout:
        mPresenter.operateWidth();
        break;
      case R.id.operate_direction_layout:
        mPresenter.operateYaw();
        break;
      case R.id.operate_land_layout:
        mPresenter.operateLand();
        break;
      default:
        break;
    }
  }

  @Override
  protected BroadcastReceiver getReceiver() {
    // Returns null when no presenter has been created yet.
    return mPresenter == null ? null : mPresenter.getReceiver();
  }

  @Override
  protected IntentFilter getFilter() {
    return mPresenter.getFilter();
  }

  @Override
  public boolean isActive() {
    // The view counts as active only while the fragment is attached to its activity.
    return isAdded();
  }

  @Override
  public void menuClick() {

  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Passes only the request and result codes to the presenter; the returned Intent is not
    // forwarded.
    mPresenter.result(requestCode, resultCode);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void showBarrierSafeDis(double safedis) {
    // String.valueOf prints the double as is, so 5 appears as 5.0.
    mBarrierSafeDis.setText(String.valueOf(safedis));
  }

  @Override
  public void showSafeDis(SafeDisValue safeDisValue) {
    // A single-line value shows a fixed label instead of a number. Otherwise the title switches to
    // the colon variant and the both-sides distance is printed, for example 3.0.
    if (safeDisValue.isSingle()) {
      mSafeDisTitle.setText(R.string.all_safe_dis1);
      mSafedis.setText(R.string.single_line);
    } else {
      mSafeDisTitle.setText(R.string.all_safe_dis_colon1);
      mSafedis.setText(String.valueOf(safeDisValue.getBothDis()));
    }
  }

  @Override
  public void showWidth(double width) {
    mWidth.setText(String.valueOf(width));
  }

  @Override
  public void showFaced(boolean faced) {
    mFacedSwitch.setCheck(faced);
  }

  @Override
  public void showLand(String land) {
    // A null or empty name leaves the previous text in place rather than clearing it.
    if (!TextUtils.isEmpty(land)) {
      mLand.setText(land);
    }
  }

  @Override
  public void setLandNull() {
    mLand.setText(R.string.land_null);
  }

  @Override
  public void showYaw(double yaw) {
    // The cast to int truncates toward zero, so 45.9 shows as 45 and -12.7 shows as -12.
    mYaw.setText(String.valueOf((int) yaw));
  }
}
