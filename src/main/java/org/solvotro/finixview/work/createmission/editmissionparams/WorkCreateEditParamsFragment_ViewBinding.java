/*
 * Wires the fragment's @BindView fields and its @OnClick handler to views in the inflated layout.
 * The constructor looks up each view by id and throws if the view is absent or has the wrong type.
 * It then attaches a debouncing click listener to each of the five operate layouts, and every
 * listener calls target.onClick. unbind reverses this: it nulls each bound field, detaches the
 * listeners and clears target, so a second call throws.
 */
package org.solvotro.finixview.work.createmission.editmissionparams;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.switchbutton.SwitchButton;

public class WorkCreateEditParamsFragment_ViewBinding<T extends WorkCreateEditParamsFragment>
    implements Unbinder {

  /**
   * The fragment being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * These five fields hold the clickable rows, in declaration order safe, barrier, width, land and
   * direction, so unbind can later remove their listeners.
   */
  private View view2131756082;

  private View view2131756083;

  private View view2131756079;

  private View view2131756078;

  private View view2131756080;

  @UiThread
  public WorkCreateEditParamsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The description string goes into the exception message when the view is missing or is not a
    // TextView.
    target.mLand = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mLand'", TextView.class);
    target.mWidth = Utils.findRequiredViewAsType(source, R.id.width, "field 'mWidth'", TextView.class);
    target.mFacedSwitch = Utils.findRequiredViewAsType(source, R.id.faced_switch, "field 'mFacedSwitch'", SwitchButton.class);
    target.mSafedis = Utils.findRequiredViewAsType(source, R.id.safedis, "field 'mSafedis'", TextView.class);
    target.mSafeDisTitle = Utils.findRequiredViewAsType(source, R.id.safe_dis_title, "field 'mSafeDisTitle'", TextView.class);
    target.mBarrierSafeDis = Utils.findRequiredViewAsType(source, R.id.barrier_safedis, "field 'mBarrierSafeDis'", TextView.class);
    target.mYaw = Utils.findRequiredViewAsType(source, R.id.yaw, "field 'mYaw'", TextView.class);
    // findRequiredView followed by castView is used for rows that need both a field and a click
    // listener. This keeps the raw View available for storing and for unbind.
    View view = Utils.findRequiredView(source, R.id.operate_safe_layout, "field 'mSafeDisLayout' and method 'onClick'");
    target.mSafeDisLayout = Utils.castView(view, R.id.operate_safe_layout, "field 'mSafeDisLayout'", LinearLayout.class);
    view2131756082 = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // finished being dispatched, so a quick double tap produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operate_barrier_safe_layout, "field 'mBarrierSafeDisLayout' and method 'onClick'");
    target.mBarrierSafeDisLayout = Utils.castView(view, R.id.operate_barrier_safe_layout, "field 'mBarrierSafeDisLayout'", LinearLayout.class);
    view2131756083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The facing row gets only a field and no click listener. Its toggle is handled by the switch
    // listener set in the fragment's onInit.
    target.mFacedLayout = Utils.findRequiredViewAsType(source, R.id.operate_faced_layout, "field 'mFacedLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.operate_width_layout, "field 'mWidthLayout' and method 'onClick'");
    target.mWidthLayout = Utils.castView(view, R.id.operate_width_layout, "field 'mWidthLayout'", LinearLayout.class);
    view2131756079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operate_land_layout, "field 'mLandLayout' and method 'onClick'");
    target.mLandLayout = Utils.castView(view, R.id.operate_land_layout, "field 'mLandLayout'", LinearLayout.class);
    view2131756078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operate_direction_layout, "field 'mDirectionLayout' and method 'onClick'");
    target.mDirectionLayout = Utils.castView(view, R.id.operate_direction_layout, "field 'mDirectionLayout'", LinearLayout.class);
    view2131756080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of failing on the already-cleared view
    // fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // After this, the fragment's show methods cannot touch their views until the layout is bound
    // again.
    target.mLand = null;
    target.mWidth = null;
    target.mFacedSwitch = null;
    target.mSafedis = null;
    target.mSafeDisTitle = null;
    target.mBarrierSafeDis = null;
    target.mYaw = null;
    target.mSafeDisLayout = null;
    target.mBarrierSafeDisLayout = null;
    target.mFacedLayout = null;
    target.mWidthLayout = null;
    target.mLandLayout = null;
    target.mDirectionLayout = null;

    // Removing the listeners stops the stored views from keeping the anonymous listener objects,
    // which refer to target, reachable.
    view2131756082.setOnClickListener(null);
    view2131756082 = null;
    view2131756083.setOnClickListener(null);
    view2131756083 = null;
    view2131756079.setOnClickListener(null);
    view2131756079 = null;
    view2131756078.setOnClickListener(null);
    view2131756078 = null;
    view2131756080.setOnClickListener(null);
    view2131756080 = null;

    this.target = null;
  }
}
