/*
 * Binds the six detail views of FlightIMUFragment by id and clears them again. The constructor
 * assigns each field through findRequiredViewAsType, which throws when an id is missing or the
 * view has another type. unbind nulls the same fields and then the target.
 */
package org.solvotro.finixview.work.more.imu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.deviceinfoitem.DeviceInfoItem;

public class FlightIMUFragment_ViewBinding<T extends FlightIMUFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FlightIMUFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.hardWare = Utils.findRequiredViewAsType(source, R.id.hardware, "field 'hardWare'", DeviceInfoItem.class);
    target.software = Utils.findRequiredViewAsType(source, R.id.software, "field 'software'", DeviceInfoItem.class);
    target.sim = Utils.findRequiredViewAsType(source, R.id.sim, "field 'sim'", DeviceInfoItem.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", DeviceInfoItem.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", DeviceInfoItem.class);
    target.qianxun = Utils.findRequiredViewAsType(source, R.id.qianxun, "field 'qianxun'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared last, so a second unbind finds it null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.hardWare = null;
    target.software = null;
    target.sim = null;
    target.account = null;
    target.time = null;
    target.qianxun = null;

    this.target = null;
  }
}
