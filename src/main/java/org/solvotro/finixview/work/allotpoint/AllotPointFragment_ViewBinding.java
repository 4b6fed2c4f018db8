/*
 * Looks up the back button and the allot view by id in the inflated layout and assigns them to the
 * fragment's fields. Each lookup throws if the id is missing or the type differs. unbind nulls
 * both fields and the stored target, and a second call throws IllegalStateException.
 */
package org.solvotro.finixview.work.allotpoint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.allotpoint.AllotPointView;
import org.solvotro.finixview.customview.rippleView.RippleView;

public class AllotPointFragment_ViewBinding<T extends AllotPointFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AllotPointFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RippleView.class);
    target.mAllotLayout = Utils.findRequiredViewAsType(source, R.id.allot_layout, "field 'mAllotLayout'", AllotPointView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mAllotLayout = null;

    this.target = null;
  }
}
