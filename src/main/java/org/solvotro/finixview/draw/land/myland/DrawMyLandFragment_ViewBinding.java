/*
 * ButterKnife binding that assigns the fragment's refresh view from the inflated layout and clears
 * it again on unbind.
 */
package org.solvotro.finixview.draw.land.myland;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.refresh.refreshview.CustomRefreshView;

public class DrawMyLandFragment_ViewBinding<T extends DrawMyLandFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DrawMyLandFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if no view with id refresh_view exists in source or if it is not a CustomRefreshView.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshLayout'", CustomRefreshView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshLayout = null;

    this.target = null;
  }
}
