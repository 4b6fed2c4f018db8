/*
 * Connects FlightMainFragment's annotated fields to views found by id in the inflated source view,
 * checking each view's type, and clears those fields again on unbind. The constructor is marked
 * for the UI thread and must finish before the fragment touches any bound field. unbind works only
 * once, since it drops its reference to the fragment.
 */
package org.solvotro.finixview.work.more.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.deviceinfoitem.DeviceInfoItem;

public class FlightMainFragment_ViewBinding<T extends FlightMainFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public FlightMainFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view has another type,
    // and the quoted description names the field in that error, so a layout change shows up here
    // at binding time.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", LinearLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mFlightSim = Utils.findRequiredViewAsType(source, R.id.flight_sim, "field 'mFlightSim'", DeviceInfoItem.class);
    target.mFlightAccount = Utils.findRequiredViewAsType(source, R.id.flight_account, "field 'mFlightAccount'", DeviceInfoItem.class);
    target.mFlightTime = Utils.findRequiredViewAsType(source, R.id.flight_time, "field 'mFlightTime'", DeviceInfoItem.class);
    target.mFlightQianxun = Utils.findRequiredViewAsType(source, R.id.flight_qianxun, "field 'mFlightQianxun'", LinearLayout.class);
    target.mVersionLayout = Utils.findRequiredViewAsType(source, R.id.version_layout, "field 'mVersionLayout'", LinearLayout.class);
    target.mBaseLayout = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'mBaseLayout'", LinearLayout.class);
    target.hardWare = Utils.findRequiredViewAsType(source, R.id.hardware, "field 'hardWare'", DeviceInfoItem.class);
    target.software = Utils.findRequiredViewAsType(source, R.id.software, "field 'software'", DeviceInfoItem.class);
    target.sim = Utils.findRequiredViewAsType(source, R.id.sim, "field 'sim'", DeviceInfoItem.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", DeviceInfoItem.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", DeviceInfoItem.class);
    target.qianxun = Utils.findRequiredViewAsType(source, R.id.qianxun, "field 'qianxun'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the fragment holds no bound views, and any later access to these
    // fields sees null.
    target.mProgress = null;
    target.mErrorLayout = null;
    target.mContentLayout = null;
    target.mFlightSim = null;
    target.mFlightAccount = null;
    target.mFlightTime = null;
    target.mFlightQianxun = null;
    target.mVersionLayout = null;
    target.mBaseLayout = null;
    target.hardWare = null;
    target.software = null;
    target.sim = null;
    target.account = null;
    target.time = null;
    target.qianxun = null;

    this.target = null;
  }
}
