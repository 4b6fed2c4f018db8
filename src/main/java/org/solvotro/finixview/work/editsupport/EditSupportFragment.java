/*
 * Shows the start and back point heights and turns each tap into a call on an EditSupportPresenter
 * that it builds itself once its view exists. The presenter reaches the hosting WorkActivity for
 * every action and pushes heights back through setStartHeight and setBackHeight. The order of
 * calls matters: onViewCreated must create the presenter before onResume, getFilter or any click
 * use it. The bound views must also exist before the back button's listener is set.
 */
package org.solvotro.finixview.work.editsupport;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.rippleView.RippleView;

public class EditSupportFragment extends BaseFragment implements EditSupportContract.View {

  /**
   * Stays null until onViewCreated runs, so any presenter call made earlier throws.
   */
  private EditSupportContract.Presenter mPresenter;

  public static EditSupportFragment newInstance() {
    return new EditSupportFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each time the fragment returns to the front, the presenter rereads both heights from the
    // activity, so values changed elsewhere while it was hidden show up here.
    mPresenter.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only the request and result codes reach the presenter; the returned Intent is not passed on.
    mPresenter.result(requestCode, resultCode);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
      savedInstanceState) {
    View view = onCreateView(R.layout.fragment_work_edit_support, inflater, container,
        savedInstanceState, true);

    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The presenter and the back listener are set up on every view creation, a restored one too.
    // The presenter's constructor stores itself here through setPresenter.
    {
      mPresenter = new EditSupportPresenter(this);

      // The back action runs from the ripple's completion callback, so the ripple finishes before
      // the presenter leaves this screen; a long click does nothing.
      mBack.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
        @Override
        public void onComplete(RippleView rippleView) {
          mPresenter.back();
        }

        @Override
        public void onLongClick(RippleView rippleView) {
        }
      });

      mPresenter.start();
    }

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Every menu item, home included, is reported as handled by returning true, and none of them
    // starts any action.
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
  public void setPresenter(EditSupportContract.Presenter presenter) {
    mPresenter = presenter;
  }

  @Override
  protected BroadcastReceiver getReceiver() {
    // Returns null while no presenter exists, so a receiver lookup before onViewCreated yields
    // nothing instead of throwing; getFilter below has no such check and needs the presenter set.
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
    // Counts as active only while the fragment is added to an activity.
    return isAdded();
  }

  /**
   * ButterKnife fills these from the layout; mBack must be bound before onViewCreated sets its
   * listener, and mHeight and mBackHeight take the two height texts.
   */
  @BindView(R.id.back)
  RippleView mBack;
  @BindView(R.id.clear_start)
  TextView mClearStart;
  @BindView(R.id.confirm_start)
  TextView mConfirmStart;
  @BindView(R.id.clear_back)
  TextView mClearBack;
  @BindView(R.id.confirm_back)
  TextView mConfirmBack;
  @BindView(R.id.operate_start_height_layout)
  LinearLayout mStartHeightLayout;
  @BindView(R.id.operate_back_height_layout)
  LinearLayout mBackHeightLayout;
  @BindView(R.id.height)
  TextView mHeight;
  @BindView(R.id.back_height)
  TextView mBackHeight;

  /**
   * ButterKnife routes taps on these six ids here, and each id maps to exactly one presenter
   * action.
   */
  @OnClick({R.id.operate_start_height_layout, R.id.confirm_start, R.id.clear_start, R.id
      .operate_back_height_layout, R.id.confirm_back, R.id.clear_back })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.operate_start_height_layout: // 操作起飞点高度
        mPresenter.operateStartHeight();
        break;
      case R.id.confirm_start: // 确认起飞点
        mPresenter.confirmStart();
        break;
      case R.id.clear_start: // 清除起飞点
        mPresenter.clearStart();
        break;
      case R.id.operate_back_height_layout: // 操作返航点高度
        mPresenter.operateBackHeight();
        break;
      case R.id.confirm_back: // 确认返航点
        mPresenter.confirmBack();
        break;
      case R.id.clear_back: // 清除返航点
        mPresenter.clearBack();
        break;
    }
  }

  @Override
  public void setStartHeight(double start_height) {
    // Uses Java's default double formatting, so 12.5 shows as 12.5 and 30 shows as 30.0, with no
    // unit and no rounding.
    mHeight.setText(String.valueOf(start_height));
  }

  @Override
  public void setBackHeight(double back_height) {
    mBackHeight.setText(String.valueOf(back_height));
  }
}
