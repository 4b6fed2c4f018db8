/*
 * Connects NavSetFragment's annotated fields to the views of its inflated layout and routes clicks
 * on the update view to onViewClicked. The constructor does all the lookups, and unbind undoes
 * them, so it must run at most once per binding.
 */
package org.solvotro.finixview.configure.navset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;
import org.solvotro.finixview.customview.switchbutton.SwitchButton;

public class NavSetFragment_ViewBinding<T extends NavSetFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own field has been cleared.
   */
  private View view2131755388;

  @UiThread
  public NavSetFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and its message names the
    // field and method quoted here. castView then checks that the view is a TextView.
    target.mUpdate = Utils.castView(view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'"), R.id.update, "field 'mUpdate'", TextView.class);
    view2131755388 = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap triggers at most one update
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each lookup fails on a missing id or a view of the wrong class, so a changed layout breaks
    // at bind time and not at first use.
    target.mMagSwitch = Utils.findRequiredViewAsType(source, R.id.mag_switch, "field 'mMagSwitch'", SwitchButton.class);
    target.mGyroSwitch = Utils.findRequiredViewAsType(source, R.id.gyro_switch, "field 'mGyroSwitch'", SwitchButton.class);
    target.mHeight1 = Utils.findRequiredViewAsType(source, R.id.height1, "field 'mHeight1'", RangeEditText.class);
    target.mHeight2 = Utils.findRequiredViewAsType(source, R.id.height2, "field 'mHeight2'", RangeEditText.class);
    target.mAccelerometer0 = Utils.findRequiredViewAsType(source, R.id.accelerometer_0, "field 'mAccelerometer0'", RadioButton.class);
    target.mAccelerometer1 = Utils.findRequiredViewAsType(source, R.id.accelerometer_1, "field 'mAccelerometer1'", RadioButton.class);
    target.mAccelerometer2 = Utils.findRequiredViewAsType(source, R.id.accelerometer_2, "field 'mAccelerometer2'", RadioButton.class);
    target.mAccelerometer3 = Utils.findRequiredViewAsType(source, R.id.accelerometer_3, "field 'mAccelerometer3'", RadioButton.class);
    target.mAccelerometer4 = Utils.findRequiredViewAsType(source, R.id.accelerometer_4, "field 'mAccelerometer4'", RadioButton.class);
    target.mAccelerometer = Utils.findRequiredViewAsType(source, R.id.accelerometer, "field 'mAccelerometer'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the fragment's references to the views so they are not kept after its view is gone.
    target.mUpdate = null;
    target.mMagSwitch = null;
    target.mGyroSwitch = null;
    target.mHeight1 = null;
    target.mHeight2 = null;
    target.mAccelerometer0 = null;
    target.mAccelerometer1 = null;
    target.mAccelerometer2 = null;
    target.mAccelerometer3 = null;
    target.mAccelerometer4 = null;
    target.mAccelerometer = null;

    // The stored view is used because mUpdate has already been set to null above.
    view2131755388.setOnClickListener(null);
    view2131755388 = null;

    this.target = null;
  }
}
