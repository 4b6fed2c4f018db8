/*
 * Connects SafeSetFragment's fields to the views in its inflated layout and routes clicks on the
 * update view to onViewClicked. The constructor looks up each required id under the source view
 * and assigns it to the target. unbind reverses this by clearing every field and the click
 * listener, after which the binding cannot be used again.
 */
package org.solvotro.finixview.configure.safeset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.configuer.OrdinaryRadioView;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;

public class SafeSetFragment_ViewBinding<T extends SafeSetFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the update view so that unbind can remove its click listener.
   */
  private View view2131755388;

  @UiThread
  public SafeSetFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and method to report if the required id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
    target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
    view2131755388 = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a rapid
    // double tap does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining field is looked up and cast to its declared widget type, so a missing or
    // wrongly typed view fails here rather than later in the fragment.
    target.mNoControlMode = Utils.findRequiredViewAsType(source, R.id.no_control_mode, "field 'mNoControlMode'", OrdinaryRadioView.class);
    target.mNocontrolHoverTime = Utils.findRequiredViewAsType(source, R.id.nocontrol_hover_time, "field 'mNocontrolHoverTime'", RangeEditText.class);
    target.mNocontrolHoverLayout = Utils.findRequiredViewAsType(source, R.id.nocontrol_hover_layout, "field 'mNocontrolHoverLayout'", RelativeLayout.class);
    target.home_land = Utils.findRequiredViewAsType(source, R.id.home_land, "field 'home_land'", ImageView.class);
    target.mLowBatteryMode = Utils.findRequiredViewAsType(source, R.id.low_battery_mode, "field 'mLowBatteryMode'", OrdinaryRadioView.class);
    target.mLowbatteryHoverTime = Utils.findRequiredViewAsType(source, R.id.lowbattery_hover_time, "field 'mLowbatteryHoverTime'", RangeEditText.class);
    target.mLowbatteryHoverLayout = Utils.findRequiredViewAsType(source, R.id.lowbattery_hover_layout, "field 'mLowbatteryHoverLayout'", RelativeLayout.class);
    target.mNoDragMode = Utils.findRequiredViewAsType(source, R.id.no_drag_mode, "field 'mNoDragMode'", OrdinaryRadioView.class);
    target.mNodragHoverTime = Utils.findRequiredViewAsType(source, R.id.nodrag_hover_time, "field 'mNodragHoverTime'", RangeEditText.class);
    target.mNodragHoverLayout = Utils.findRequiredViewAsType(source, R.id.nodrag_hover_layout, "field 'mNodragHoverLayout'", RelativeLayout.class);
    target.min_voltage = Utils.findRequiredViewAsType(source, R.id.min_voltage, "field 'min_voltage'", TextView.class);
    target.max_voltage = Utils.findRequiredViewAsType(source, R.id.max_voltage, "field 'max_voltage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUpdate = null;
    target.mNoControlMode = null;
    target.mNocontrolHoverTime = null;
    target.mNocontrolHoverLayout = null;
    target.home_land = null;
    target.mLowBatteryMode = null;
    target.mLowbatteryHoverTime = null;
    target.mLowbatteryHoverLayout = null;
    target.mNoDragMode = null;
    target.mNodragHoverTime = null;
    target.mNodragHoverLayout = null;
    target.min_voltage = null;
    target.max_voltage = null;

    // Removing the listener stops the view from keeping a reference back to the fragment.
    view2131755388.setOnClickListener(null);
    view2131755388 = null;

    this.target = null;
  }
}
