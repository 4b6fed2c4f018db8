/*
 * Connects ParameterFragment's fields to views in the inflated layout and later removes those
 * links. The constructor looks up each id in the source view, stores the view on the target and
 * wires clicks on the update view to onViewClicked. unbind nulls every field and detaches that
 * listener, and it can run once per binding.
 */
package org.solvotro.finixview.configure.agriset.page.parameter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.configuer.OrdinaryRadioView;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;

public class ParameterFragment_ViewBinding<T extends ParameterFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses null to detect a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set here.
   */
  private View updateView;

  @UiThread
  public ParameterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the layout,
    // so every bound view must exist.
    view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
    target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
    updateView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType also checks the view's type and fails if, for example, the width view
    // is not a RangeEditText.
    target.mWidth = Utils.findRequiredViewAsType(source, R.id.width, "field 'mWidth'", RangeEditText.class);
    target.mChangeMode = Utils.findRequiredViewAsType(source, R.id.change_type, "field 'mChangeMode'", OrdinaryRadioView.class);
    target.mHeightMode = Utils.findRequiredViewAsType(source, R.id.height_intervention, "field 'mHeightMode'", OrdinaryRadioView.class);
    target.mSplashValueMinLayout = Utils.findRequiredViewAsType(source, R.id.splash_value_min_layout, "field 'mSplashValueMinLayout'", RelativeLayout.class);
    target.splash_value_min_divider = Utils.findRequiredView(source, R.id.splash_value_min_divider, "field 'splash_value_min_divider'");
    target.mSplashValueMuLayout = Utils.findRequiredViewAsType(source, R.id.splash_value_mu_layout, "field 'mSplashValueMuLayout'", RelativeLayout.class);
    target.splash_value_mu_divider = Utils.findRequiredView(source, R.id.splash_value_mu_divider, "field 'splash_value_mu_divider'");
    target.mSprayMinValue = Utils.findRequiredViewAsType(source, R.id.spray_value_min, "field 'mSprayMinValue'", RangeEditText.class);
    target.mSprayMuValue = Utils.findRequiredViewAsType(source, R.id.spray_value_mu, "field 'mSprayMuValue'", RangeEditText.class);
    target.mDeviceData = Utils.findRequiredViewAsType(source, R.id.device_data, "field 'mDeviceData'", RangeEditText.class);
    target.mDeviceSen = Utils.findRequiredViewAsType(source, R.id.device_sen, "field 'mDeviceSen'", RangeEditText.class);
    target.orv_splash_mode = Utils.findRequiredViewAsType(source, R.id.orv_splash_mode, "field 'orv_splash_mode'", OrdinaryRadioView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these lines, any fragment code that touches a bound view gets null, so that code must
    // not run after unbind.
    target.mUpdate = null;
    target.mWidth = null;
    target.mChangeMode = null;
    target.mHeightMode = null;
    target.mSplashValueMinLayout = null;
    target.splash_value_min_divider = null;
    target.mSplashValueMuLayout = null;
    target.splash_value_mu_divider = null;
    target.mSprayMinValue = null;
    target.mSprayMuValue = null;
    target.mDeviceData = null;
    target.mDeviceSen = null;
    target.orv_splash_mode = null;

    // Detaching the listener drops the listener's reference to the fragment.
    updateView.setOnClickListener(null);
    updateView = null;

    this.target = null;
  }
}
