/*
 * ButterKnife binding that looks up the six view fields of FlightAPUFragment by id in the given
 * root view, and sets them back to null on unbind. Each binding object serves one target and can
 * be unbound only once.
 */
package org.solvotro.finixview.work.more.apu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.deviceinfoitem.DeviceInfoItem;

public class FlightAPUFragment_ViewBinding<T extends FlightAPUFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FlightAPUFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in the message.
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
    // A second unbind fails here, because the target reference is cleared at the end of the first.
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
