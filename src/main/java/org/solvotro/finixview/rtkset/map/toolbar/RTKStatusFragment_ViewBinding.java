/*
 * Connects the eight @BindView fields of RTKStatusFragment to views in an inflated layout, and
 * later clears them. The constructor looks up each id in source and casts it to StatusView or
 * RippleView. unbind nulls the same fields and drops the target, so a binding can be cleared only
 * once.
 */
package org.solvotro.finixview.rtkset.map.toolbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.customview.status.StatusView;

public class RTKStatusFragment_ViewBinding<T extends RTKStatusFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RTKStatusFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when an id is missing
    // or has the wrong type, so construction fails at once.
    target.mModeLayout = Utils.findRequiredViewAsType(source, R.id.mode_layout, "field 'mModeLayout'", StatusView.class);
    target.mSateLayout = Utils.findRequiredViewAsType(source, R.id.sate_layout, "field 'mSateLayout'", StatusView.class);
    target.mAccuracyLayout = Utils.findRequiredViewAsType(source, R.id.accuracy_layout, "field 'mAccuracyLayout'", StatusView.class);
    target.mBatteryLayout = Utils.findRequiredViewAsType(source, R.id.battery_layout, "field 'mBatteryLayout'", StatusView.class);
    target.mMobileLayout = Utils.findRequiredViewAsType(source, R.id.mobile_layout, "field 'mMobileLayout'", StatusView.class);
    target.mWifiLayout = Utils.findRequiredViewAsType(source, R.id.wifi_layout, "field 'mWifiLayout'", StatusView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.rtk_back, "field 'back'", RippleView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.rtk_more, "field 'more'", RippleView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mModeLayout = null;
    target.mSateLayout = null;
    target.mAccuracyLayout = null;
    target.mBatteryLayout = null;
    target.mMobileLayout = null;
    target.mWifiLayout = null;
    target.back = null;
    target.more = null;

    this.target = null;
  }
}
