/*
 * Connects ActFragment's two view fields to views looked up by id in the inflated layout, and
 * clears them again on unbind. The constructor must run on the UI thread, and unbind may be called
 * only once per instance.
 */
package org.solvotro.finixview.rtkset.map.more.battery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.refresh.refreshview.CustomRefreshView;

public class ActFragment_ViewBinding<T extends ActFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ActFragment_ViewBinding(T target, View source) {
    this.target = target;

    // If the id is missing or the view has a different type, a required lookup throws; it does not
    // return null.
    target.main = Utils.findRequiredViewAsType(source, R.id.sys_layout, "field 'main'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshLayout'", CustomRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.main = null;
    target.mRefreshLayout = null;

    // Dropping the reference lets the fragment be collected and marks this binding as spent.
    this.target = null;
  }
}
