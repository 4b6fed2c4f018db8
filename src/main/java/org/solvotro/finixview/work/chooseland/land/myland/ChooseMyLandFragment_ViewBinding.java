/*
 * Binds the view for ChooseMyLandFragment. The constructor looks up refresh_view in the source
 * view and assigns it to mRefreshLayout, failing if it is absent or of the wrong type. unbind()
 * nulls that field and the target, so a second unbind() throws IllegalStateException.
 */
package org.solvotro.finixview.work.chooseland.land.myland;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.refresh.refreshview.CustomRefreshView;

public class ChooseMyLandFragment_ViewBinding<T extends ChooseMyLandFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseMyLandFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshLayout'", CustomRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshLayout = null;

    this.target = null;
  }
}
