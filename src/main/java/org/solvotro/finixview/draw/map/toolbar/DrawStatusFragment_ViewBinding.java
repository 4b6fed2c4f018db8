/*
 * Binds the views of a DrawStatusFragment layout into the fragment's fields and wires one click
 * handler. The constructor looks up each field by id under the source view. It forwards clicks on
 * the normal-mode back button to the fragment's onClick. unbind reverses this: it nulls every
 * bound field, detaches the listener and drops the target. The binding must be constructed first,
 * and unbind may run only once, because a second call finds target already null and throws.
 */
package org.solvotro.finixview.draw.map.toolbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.customview.status.StatusView;

/**
 * T is bounded by DrawStatusFragment, so the same binding serves that fragment and its subclasses.
 */
public class DrawStatusFragment_ViewBinding<T extends DrawStatusFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind clears it; a null value is how unbind detects that the
   * bindings were already released.
   */
  protected T target;

  /**
   * Keeps the one view that received a click listener, so unbind can detach that listener later
   * without looking the view up again.
   */
  private View view2131755822;

  @UiThread
  public DrawStatusFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mNormalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'mNormalLayout'", RelativeLayout.class);
    // normal_back is fetched once as a plain View and then cast. The same instance fills
    // mNormalBack and carries the click listener, and the description names both uses.
    view = Utils.findRequiredView(source, R.id.normal_back, "field 'mNormalBack' and method 'onClick'");
    target.mNormalBack = Utils.castView(view, R.id.normal_back, "field 'mNormalBack'", ImageView.class);
    view2131755822 = view;
    // The debouncing listener drops clicks that follow too closely on one another and passes each
    // accepted click to target.onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RTK, flight and Beidou groups each bind a container layout, a back RippleView, a set of
    // StatusView rows and a "more" RippleView. No listener is attached to any of these here.
    target.mRTKLayout = Utils.findRequiredViewAsType(source, R.id.rtk_layout, "field 'mRTKLayout'", RelativeLayout.class);
    target.mRtkBack = Utils.findRequiredViewAsType(source, R.id.rtk_back, "field 'mRtkBack'", RippleView.class);
    target.mModeLayout = Utils.findRequiredViewAsType(source, R.id.mode_layout, "field 'mModeLayout'", StatusView.class);
    target.mSateLayout = Utils.findRequiredViewAsType(source, R.id.sate_layout, "field 'mSateLayout'", StatusView.class);
    target.mAccuracyLayout = Utils.findRequiredViewAsType(source, R.id.accuracy_layout, "field 'mAccuracyLayout'", StatusView.class);
    target.mBatteryLayout = Utils.findRequiredViewAsType(source, R.id.battery_layout, "field 'mBatteryLayout'", StatusView.class);
    target.mMobileLayout = Utils.findRequiredViewAsType(source, R.id.mobile_layout, "field 'mMobileLayout'", StatusView.class);
    target.mWifiLayout = Utils.findRequiredViewAsType(source, R.id.wifi_layout, "field 'mWifiLayout'", StatusView.class);
    target.mRtkMore = Utils.findRequiredViewAsType(source, R.id.rtk_more, "field 'mRtkMore'", RippleView.class);
    target.mFlightLayout = Utils.findRequiredViewAsType(source, R.id.flight_layout, "field 'mFlightLayout'", RelativeLayout.class);
    target.mFlightBack = Utils.findRequiredViewAsType(source, R.id.flight_back, "field 'mFlightBack'", RippleView.class);
    target.mFlightModeLayout = Utils.findRequiredViewAsType(source, R.id.flight_mode_layout, "field 'mFlightModeLayout'", StatusView.class);
    target.mFlightHeightLayout = Utils.findRequiredViewAsType(source, R.id.flight_height_layout, "field 'mFlightHeightLayout'", StatusView.class);
    target.mFlightSpeedLayout = Utils.findRequiredViewAsType(source, R.id.flight_speed_layout, "field 'mFlightSpeedLayout'", StatusView.class);
    target.mFlightSplashLayout = Utils.findRequiredViewAsType(source, R.id.flight_splash_layout, "field 'mFlightSplashLayout'", StatusView.class);
    target.mFlightBattaryLayout = Utils.findRequiredViewAsType(source, R.id.flight_battary_layout, "field 'mFlightBattaryLayout'", StatusView.class);
    target.mFlightLocLayout = Utils.findRequiredViewAsType(source, R.id.flight_loc_layout, "field 'mFlightLocLayout'", StatusView.class);
    target.mFlightSateLayout = Utils.findRequiredViewAsType(source, R.id.flight_sate_layout, "field 'mFlightSateLayout'", StatusView.class);
    target.mFlightBaseSateLayout = Utils.findRequiredViewAsType(source, R.id.flight_base_sate_layout, "field 'mFlightBaseSateLayout'", StatusView.class);
    target.mFlightMore = Utils.findRequiredViewAsType(source, R.id.flight_more, "field 'mFlightMore'", RippleView.class);
    target.mBeidouLayout = Utils.findRequiredViewAsType(source, R.id.beidou_layout, "field 'mBeidouLayout'", RelativeLayout.class);
    target.mBeidouBack = Utils.findRequiredViewAsType(source, R.id.beidou_back, "field 'mBeidouBack'", RippleView.class);
    target.mBeidouModeLayout = Utils.findRequiredViewAsType(source, R.id.beidou_mode_layout, "field 'mBeidouModeLayout'", StatusView.class);
    target.mBeidouSateLayout = Utils.findRequiredViewAsType(source, R.id.beidou_sate_layout, "field 'mBeidouSateLayout'", StatusView.class);
    target.mBeidouAccuracyLayout = Utils.findRequiredViewAsType(source, R.id.beidou_accuracy_layout, "field 'mBeidouAccuracyLayout'", StatusView.class);
    target.mBeidouBatteryLayout = Utils.findRequiredViewAsType(source, R.id.beidou_battery_layout, "field 'mBeidouBatteryLayout'", StatusView.class);
    target.mBeidouSpeedLayout = Utils.findRequiredViewAsType(source, R.id.beidou_speed_layout, "field 'mBeidouSpeedLayout'", StatusView.class);
    target.mBeidouMore = Utils.findRequiredViewAsType(source, R.id.beidou_more, "field 'mBeidouMore'", RippleView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, since every step below assumes the fields are still bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNormalLayout = null;
    target.mNormalBack = null;
    target.mRTKLayout = null;
    target.mRtkBack = null;
    target.mModeLayout = null;
    target.mSateLayout = null;
    target.mAccuracyLayout = null;
    target.mBatteryLayout = null;
    target.mMobileLayout = null;
    target.mWifiLayout = null;
    target.mRtkMore = null;
    target.mFlightLayout = null;
    target.mFlightBack = null;
    target.mFlightModeLayout = null;
    target.mFlightHeightLayout = null;
    target.mFlightSpeedLayout = null;
    target.mFlightSplashLayout = null;
    target.mFlightBattaryLayout = null;
    target.mFlightLocLayout = null;
    target.mFlightSateLayout = null;
    target.mFlightBaseSateLayout = null;
    target.mFlightMore = null;
    target.mBeidouLayout = null;
    target.mBeidouBack = null;
    target.mBeidouModeLayout = null;
    target.mBeidouSateLayout = null;
    target.mBeidouAccuracyLayout = null;
    target.mBeidouBatteryLayout = null;
    target.mBeidouSpeedLayout = null;
    target.mBeidouMore = null;

    // Removing the listener stops the clicked view from keeping the fragment reachable through the
    // anonymous listener, which captures target.
    view2131755822.setOnClickListener(null);
    view2131755822 = null;

    // Clearing target last makes any further unbind call hit the guard above.
    this.target = null;
  }
}
