/*
 * Looks up the surface fragment's six views by id in the inflated source view, stores them in its
 * fields, and routes clicks on the update view to onViewClicked. unbind undoes all of this. Each
 * lookup is a required find, so a layout missing any of the ids fails during construction with a
 * message naming the field. Clicks go through a debouncing listener, so rapid repeated taps do not
 * each reach onViewClicked.
 */
package org.solvotro.finixview.configure.surfaceset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;
import org.solvotro.finixview.customview.switchbutton.SwitchButton;

public class SurfaceFragment_ViewBinding<T extends SurfaceFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the field itself is cleared.
   */
  private View viewUpdate;

  @UiThread
  public SurfaceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
    target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);

    this.viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDeviceSwitch = Utils.findRequiredViewAsType(source, R.id.device_switch, "field 'mDeviceSwitch'", SwitchButton.class);
    target.mSen = Utils.findRequiredViewAsType(source, R.id.sen, "field 'mSen'", RangeEditText.class);
    target.mLocationX = Utils.findRequiredViewAsType(source, R.id.location_x, "field 'mLocationX'", RangeEditText.class);
    target.mLocationY = Utils.findRequiredViewAsType(source, R.id.location_y, "field 'mLocationY'", RangeEditText.class);
    target.mLocationZ = Utils.findRequiredViewAsType(source, R.id.location_z, "field 'mLocationZ'", RangeEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind can run only once. After it has cleared target, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUpdate = null;
    target.mDeviceSwitch = null;
    target.mSen = null;
    target.mLocationX = null;
    target.mLocationY = null;
    target.mLocationZ = null;

    // Removes the listener so the view no longer holds a reference to the fragment through it.
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;

    this.target = null;
  }
}
