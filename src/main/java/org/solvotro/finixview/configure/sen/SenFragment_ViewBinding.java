/*
 * Connects SenFragment's annotated fields to views found by id inside the fragment's layout, and
 * routes clicks on the update button to onViewClicked. The constructor does every lookup at once
 * and throws if any id is missing or has the wrong type. unbind reverses each step, nulling the
 * fields and detaching the click listener, and may run only once.
 */
package org.solvotro.finixview.configure.sen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;

public class SenFragment_ViewBinding<T extends SenFragment> implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null serves as the already-cleared
   * check.
   */
  protected T target;

  /**
   * Keeps the update button so unbind can remove the listener set on it.
   */
  private View view2131755388;

  @UiThread
  public SenFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when the id is not found.
    view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
    target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
    view2131755388 = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it after the
    // previous click, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup also casts to RangeEditText; a view of another type fails with an exception
    // naming the field.
    target.mBasePitch = Utils.findRequiredViewAsType(source, R.id.base_pitch, "field 'mBasePitch'", RangeEditText.class);
    target.mBaseRoll = Utils.findRequiredViewAsType(source, R.id.base_roll, "field 'mBaseRoll'", RangeEditText.class);
    target.mBaseYaw = Utils.findRequiredViewAsType(source, R.id.base_yaw, "field 'mBaseYaw'", RangeEditText.class);
    target.mBaseVertical = Utils.findRequiredViewAsType(source, R.id.base_vertical, "field 'mBaseVertical'", RangeEditText.class);
    target.mPosPitch = Utils.findRequiredViewAsType(source, R.id.pos_pitch, "field 'mPosPitch'", RangeEditText.class);
    target.mPosRoll = Utils.findRequiredViewAsType(source, R.id.pos_roll, "field 'mPosRoll'", RangeEditText.class);
    target.mPosYaw = Utils.findRequiredViewAsType(source, R.id.pos_yaw, "field 'mPosYaw'", RangeEditText.class);
    target.mStablePitch = Utils.findRequiredViewAsType(source, R.id.stable_pitch, "field 'mStablePitch'", RangeEditText.class);
    target.mStableRoll = Utils.findRequiredViewAsType(source, R.id.stable_roll, "field 'mStableRoll'", RangeEditText.class);
    target.mStableYaw = Utils.findRequiredViewAsType(source, R.id.stable_yaw, "field 'mStableYaw'", RangeEditText.class);
    target.mStableVertical = Utils.findRequiredViewAsType(source, R.id.stable_vertical, "field 'mStableVertical'", RangeEditText.class);
    target.mRotatePitch = Utils.findRequiredViewAsType(source, R.id.rotate_pitch, "field 'mRotatePitch'", RangeEditText.class);
    target.mRotateRoll = Utils.findRequiredViewAsType(source, R.id.rotate_roll, "field 'mRotateRoll'", RangeEditText.class);
    target.mRotateYaw = Utils.findRequiredViewAsType(source, R.id.rotate_yaw, "field 'mRotateYaw'", RangeEditText.class);
    target.mSpeedPitch = Utils.findRequiredViewAsType(source, R.id.speed_pitch, "field 'mSpeedPitch'", RangeEditText.class);
    target.mSpeedRoll = Utils.findRequiredViewAsType(source, R.id.speed_roll, "field 'mSpeedRoll'", RangeEditText.class);
    target.mSpeedVertical = Utils.findRequiredViewAsType(source, R.id.speed_vertical, "field 'mSpeedVertical'", RangeEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUpdate = null;
    target.mBasePitch = null;
    target.mBaseRoll = null;
    target.mBaseYaw = null;
    target.mBaseVertical = null;
    target.mPosPitch = null;
    target.mPosRoll = null;
    target.mPosYaw = null;
    target.mStablePitch = null;
    target.mStableRoll = null;
    target.mStableYaw = null;
    target.mStableVertical = null;
    target.mRotatePitch = null;
    target.mRotateRoll = null;
    target.mRotateYaw = null;
    target.mSpeedPitch = null;
    target.mSpeedRoll = null;
    target.mSpeedVertical = null;

    // Removing the listener drops the button's route to the fragment through the anonymous
    // listener.
    view2131755388.setOnClickListener(null);
    view2131755388 = null;

    this.target = null;
  }
}
