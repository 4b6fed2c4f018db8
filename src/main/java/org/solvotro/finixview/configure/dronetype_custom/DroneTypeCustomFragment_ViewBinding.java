/*
 * Connects a fragment's layout to its fields. The constructor finds one clickable TextView and
 * thirty-two RangeEditText views under the source view by id, stores each in a field of the
 * target, and sends clicks on the TextView to the target's onViewClicked. unbind undoes this: it
 * nulls every field, detaches the click listener and drops the target, so a second unbind fails.
 * The constructor has to run before the target's fields are read, and unbind can run at most once
 * after it.
 */
package org.solvotro.finixview.configure.dronetype_custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;

/**
 * The type parameter lets a subclass of DroneTypeCustomFragment be bound through this same class.
 */
public class DroneTypeCustomFragment_ViewBinding<T extends DroneTypeCustomFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses its null state to detect a repeated
   * call.
   */
  protected T target;

  /**
   * Keeps the update view after binding so unbind can remove the click listener set on it.
   */
  private View view2131755388;

  @UiThread
  public DroneTypeCustomFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps so the raw view can also be stored in
    // view2131755388 for unbind.
    view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
    target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
    view2131755388 = view;
    // The debouncing listener ignores further taps until its re-enable runs on the main thread, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Eight rows, m1 to m8, each have pitch, roll, gas and yaw fields with matching ids. Adding a
    // row means four lookups here and four null assignments in unbind.
    target.mM1Pitch = Utils.findRequiredViewAsType(source, R.id.m1_pitch, "field 'mM1Pitch'", RangeEditText.class);
    target.mM1Roll = Utils.findRequiredViewAsType(source, R.id.m1_roll, "field 'mM1Roll'", RangeEditText.class);
    target.mM1Gas = Utils.findRequiredViewAsType(source, R.id.m1_gas, "field 'mM1Gas'", RangeEditText.class);
    target.mM1Yaw = Utils.findRequiredViewAsType(source, R.id.m1_yaw, "field 'mM1Yaw'", RangeEditText.class);
    target.mM2Pitch = Utils.findRequiredViewAsType(source, R.id.m2_pitch, "field 'mM2Pitch'", RangeEditText.class);
    target.mM2Roll = Utils.findRequiredViewAsType(source, R.id.m2_roll, "field 'mM2Roll'", RangeEditText.class);
    target.mM2Gas = Utils.findRequiredViewAsType(source, R.id.m2_gas, "field 'mM2Gas'", RangeEditText.class);
    target.mM2Yaw = Utils.findRequiredViewAsType(source, R.id.m2_yaw, "field 'mM2Yaw'", RangeEditText.class);
    target.mM3Pitch = Utils.findRequiredViewAsType(source, R.id.m3_pitch, "field 'mM3Pitch'", RangeEditText.class);
    target.mM3Roll = Utils.findRequiredViewAsType(source, R.id.m3_roll, "field 'mM3Roll'", RangeEditText.class);
    target.mM3Gas = Utils.findRequiredViewAsType(source, R.id.m3_gas, "field 'mM3Gas'", RangeEditText.class);
    target.mM3Yaw = Utils.findRequiredViewAsType(source, R.id.m3_yaw, "field 'mM3Yaw'", RangeEditText.class);
    target.mM4Pitch = Utils.findRequiredViewAsType(source, R.id.m4_pitch, "field 'mM4Pitch'", RangeEditText.class);
    target.mM4Roll = Utils.findRequiredViewAsType(source, R.id.m4_roll, "field 'mM4Roll'", RangeEditText.class);
    target.mM4Gas = Utils.findRequiredViewAsType(source, R.id.m4_gas, "field 'mM4Gas'", RangeEditText.class);
    target.mM4Yaw = Utils.findRequiredViewAsType(source, R.id.m4_yaw, "field 'mM4Yaw'", RangeEditText.class);
    target.mM5Pitch = Utils.findRequiredViewAsType(source, R.id.m5_pitch, "field 'mM5Pitch'", RangeEditText.class);
    target.mM5Roll = Utils.findRequiredViewAsType(source, R.id.m5_roll, "field 'mM5Roll'", RangeEditText.class);
    target.mM5Gas = Utils.findRequiredViewAsType(source, R.id.m5_gas, "field 'mM5Gas'", RangeEditText.class);
    target.mM5Yaw = Utils.findRequiredViewAsType(source, R.id.m5_yaw, "field 'mM5Yaw'", RangeEditText.class);
    target.mM6Pitch = Utils.findRequiredViewAsType(source, R.id.m6_pitch, "field 'mM6Pitch'", RangeEditText.class);
    target.mM6Roll = Utils.findRequiredViewAsType(source, R.id.m6_roll, "field 'mM6Roll'", RangeEditText.class);
    target.mM6Gas = Utils.findRequiredViewAsType(source, R.id.m6_gas, "field 'mM6Gas'", RangeEditText.class);
    target.mM6Yaw = Utils.findRequiredViewAsType(source, R.id.m6_yaw, "field 'mM6Yaw'", RangeEditText.class);
    target.mM7Pitch = Utils.findRequiredViewAsType(source, R.id.m7_pitch, "field 'mM7Pitch'", RangeEditText.class);
    target.mM7Roll = Utils.findRequiredViewAsType(source, R.id.m7_roll, "field 'mM7Roll'", RangeEditText.class);
    target.mM7Gas = Utils.findRequiredViewAsType(source, R.id.m7_gas, "field 'mM7Gas'", RangeEditText.class);
    target.mM7Yaw = Utils.findRequiredViewAsType(source, R.id.m7_yaw, "field 'mM7Yaw'", RangeEditText.class);
    target.mM8Pitch = Utils.findRequiredViewAsType(source, R.id.m8_pitch, "field 'mM8Pitch'", RangeEditText.class);
    target.mM8Roll = Utils.findRequiredViewAsType(source, R.id.m8_roll, "field 'mM8Roll'", RangeEditText.class);
    target.mM8Gas = Utils.findRequiredViewAsType(source, R.id.m8_gas, "field 'mM8Gas'", RangeEditText.class);
    target.mM8Yaw = Utils.findRequiredViewAsType(source, R.id.m8_yaw, "field 'mM8Yaw'", RangeEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind has already run, so the call is rejected before any field is
    // touched.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUpdate = null;
    target.mM1Pitch = null;
    target.mM1Roll = null;
    target.mM1Gas = null;
    target.mM1Yaw = null;
    target.mM2Pitch = null;
    target.mM2Roll = null;
    target.mM2Gas = null;
    target.mM2Yaw = null;
    target.mM3Pitch = null;
    target.mM3Roll = null;
    target.mM3Gas = null;
    target.mM3Yaw = null;
    target.mM4Pitch = null;
    target.mM4Roll = null;
    target.mM4Gas = null;
    target.mM4Yaw = null;
    target.mM5Pitch = null;
    target.mM5Roll = null;
    target.mM5Gas = null;
    target.mM5Yaw = null;
    target.mM6Pitch = null;
    target.mM6Roll = null;
    target.mM6Gas = null;
    target.mM6Yaw = null;
    target.mM7Pitch = null;
    target.mM7Roll = null;
    target.mM7Gas = null;
    target.mM7Yaw = null;
    target.mM8Pitch = null;
    target.mM8Roll = null;
    target.mM8Gas = null;
    target.mM8Yaw = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // fragment reachable.
    view2131755388.setOnClickListener(null);
    view2131755388 = null;

    // Cleared last, so that a second unbind call hits the null check above and throws.
    this.target = null;
  }
}
