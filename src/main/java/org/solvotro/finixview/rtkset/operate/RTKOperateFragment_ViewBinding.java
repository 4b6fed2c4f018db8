/*
 * Binds the fragment's @BindView fields to views in the inflated layout, and clears them again.
 * The constructor finds each id in source with Butterknife's findRequiredViewAsType, which throws
 * if a view is missing or has the wrong type, and stores the view on target. unbind sets every
 * field to null and then drops target, so a second unbind fails with IllegalStateException.
 */
package org.solvotro.finixview.rtkset.operate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.switchbutton.SwitchButton;

/**
 * The type parameter allows the same binding to fill subclasses of RTKOperateFragment.
 */
public class RTKOperateFragment_ViewBinding<T extends RTKOperateFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings are already cleared.
   */
  protected T target;

  /**
   * Annotated to run on the UI thread, where the view tree is accessed.
   */
  @UiThread
  public RTKOperateFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each id and field pair must match the fragment's @BindView declarations. The quoted field
    // name only appears in the error thrown when a lookup fails.
    target.mConnectLayout = Utils.findRequiredViewAsType(source, R.id.connectLayout, "field 'mConnectLayout'", RelativeLayout.class);
    target.mConnectTv = Utils.findRequiredViewAsType(source, R.id.connectTv, "field 'mConnectTv'", TextView.class);
    target.mLongitudeKey = Utils.findRequiredViewAsType(source, R.id.longitude_key, "field 'mLongitudeKey'", TextView.class);
    target.mLongitude = Utils.findRequiredViewAsType(source, R.id.longitude, "field 'mLongitude'", TextView.class);
    target.mLatitudeKey = Utils.findRequiredViewAsType(source, R.id.latitude_key, "field 'mLatitudeKey'", TextView.class);
    target.mLatitude = Utils.findRequiredViewAsType(source, R.id.latitude, "field 'mLatitude'", TextView.class);
    target.mHeightKey = Utils.findRequiredViewAsType(source, R.id.height_key, "field 'mHeightKey'", TextView.class);
    target.mHeight = Utils.findRequiredViewAsType(source, R.id.height, "field 'mHeight'", TextView.class);
    target.mBase = Utils.findRequiredViewAsType(source, R.id.base, "field 'mBase'", TextView.class);
    target.mQianxunSwitch = Utils.findRequiredViewAsType(source, R.id.qianxun_switch, "field 'mQianxunSwitch'", SwitchButton.class);
    target.mLocationLongitude = Utils.findRequiredViewAsType(source, R.id.location_longitude, "field 'mLocationLongitude'", TextView.class);
    target.mLocationLongitudeValue = Utils.findRequiredViewAsType(source, R.id.location_longitude_value, "field 'mLocationLongitudeValue'", TextView.class);
    target.mLocationLatitude = Utils.findRequiredViewAsType(source, R.id.location_latitude, "field 'mLocationLatitude'", TextView.class);
    target.mLocationLatitudeValue = Utils.findRequiredViewAsType(source, R.id.location_latitude_value, "field 'mLocationLatitudeValue'", TextView.class);
    target.mGps = Utils.findRequiredViewAsType(source, R.id.gps, "field 'mGps'", TextView.class);
    // mBaseLayout is bound to operate_mode_layout, the id the fragment's onClick treats as the
    // mode row.
    target.mBaseLayout = Utils.findRequiredViewAsType(source, R.id.operate_mode_layout, "field 'mBaseLayout'", LinearLayout.class);
    target.mLocationLayout = Utils.findRequiredViewAsType(source, R.id.operate_location_layout, "field 'mLocationLayout'", LinearLayout.class);
    target.mBaseMatchLayout = Utils.findRequiredViewAsType(source, R.id.operate_match_layout, "field 'mBaseMatchLayout'", LinearLayout.class);
    target.mQianxunLayout = Utils.findRequiredViewAsType(source, R.id.operate_qianxun_layout, "field 'mQianxunLayout'", RelativeLayout.class);
    target.mMatchIccidTv = Utils.findRequiredViewAsType(source, R.id.match_iccid, "field 'mMatchIccidTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fields to null drops the fragment's references to the views.
    target.mConnectLayout = null;
    target.mConnectTv = null;
    target.mLongitudeKey = null;
    target.mLongitude = null;
    target.mLatitudeKey = null;
    target.mLatitude = null;
    target.mHeightKey = null;
    target.mHeight = null;
    target.mBase = null;
    target.mQianxunSwitch = null;
    target.mLocationLongitude = null;
    target.mLocationLongitudeValue = null;
    target.mLocationLatitude = null;
    target.mLocationLatitudeValue = null;
    target.mGps = null;
    target.mBaseLayout = null;
    target.mLocationLayout = null;
    target.mBaseMatchLayout = null;
    target.mQianxunLayout = null;
    target.mMatchIccidTv = null;

    // Cleared last so the check above catches any later call.
    this.target = null;
  }
}
