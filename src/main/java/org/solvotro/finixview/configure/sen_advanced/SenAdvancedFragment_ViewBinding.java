/*
 * Connects SenAdvancedFragment's annotated fields and click handler to the views of an inflated
 * layout, following Butterknife's binding pattern. The constructor looks up each required id in
 * the source view, casts it to the field's type and assigns it on the target. The update and
 * company_params views also get click listeners that call onViewClicked. unbind reverses this by
 * nulling every field and removing both listeners, and it may run only once.
 */
package org.solvotro.finixview.configure.sen_advanced;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;

public class SenAdvancedFragment_ViewBinding<T extends SenAdvancedFragment> implements Unbinder {
  /**
   * Held until unbind; nulling it marks the binding as cleared.
   */
  protected T target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view2131755388;

  private View view2131755809;

  @UiThread
  public SenAdvancedFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails, with a message naming the field and method, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
    target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
    view2131755388 = view;
    // Butterknife's debouncing listener ignores clicks that come in quick succession, so a fast
    // double tap gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler use the one-step typed lookup instead of find-then-cast.
    target.mStablePitch = Utils.findRequiredViewAsType(source, R.id.stable_pitch, "field 'mStablePitch'", RangeEditText.class);
    target.mStableRoll = Utils.findRequiredViewAsType(source, R.id.stable_roll, "field 'mStableRoll'", RangeEditText.class);
    target.mStableYaw = Utils.findRequiredViewAsType(source, R.id.stable_yaw, "field 'mStableYaw'", RangeEditText.class);
    target.mStableVertical = Utils.findRequiredViewAsType(source, R.id.stable_vertical, "field 'mStableVertical'", RangeEditText.class);
    target.mRotatePitch = Utils.findRequiredViewAsType(source, R.id.rotate_pitch, "field 'mRotatePitch'", RangeEditText.class);
    target.mRotateRoll = Utils.findRequiredViewAsType(source, R.id.rotate_roll, "field 'mRotateRoll'", RangeEditText.class);
    target.mRotateYaw = Utils.findRequiredViewAsType(source, R.id.rotate_yaw, "field 'mRotateYaw'", RangeEditText.class);
    target.mOperatePitch = Utils.findRequiredViewAsType(source, R.id.operate_pitch, "field 'mOperatePitch'", RangeEditText.class);
    target.mOperateRoll = Utils.findRequiredViewAsType(source, R.id.operate_roll, "field 'mOperateRoll'", RangeEditText.class);
    target.mOperateHLayout = Utils.findRequiredViewAsType(source, R.id.operate_h_layout, "field 'mOperateHLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.company_params, "field 'mCompanyParams' and method 'onViewClicked'");
    target.mCompanyParams = Utils.castView(view, R.id.company_params, "field 'mCompanyParams'", TextView.class);
    view2131755809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUpdate = null;
    target.mStablePitch = null;
    target.mStableRoll = null;
    target.mStableYaw = null;
    target.mStableVertical = null;
    target.mRotatePitch = null;
    target.mRotateRoll = null;
    target.mRotateYaw = null;
    target.mOperatePitch = null;
    target.mOperateRoll = null;
    target.mOperateHLayout = null;
    target.mCompanyParams = null;

    // Removing the listeners drops their reference to the fragment.
    view2131755388.setOnClickListener(null);
    view2131755388 = null;
    view2131755809.setOnClickListener(null);
    view2131755809 = null;

    this.target = null;
  }
}
