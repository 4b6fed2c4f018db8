/*
 * Binds the toolbar, list and empty-state views of a FlightRecordFragment when constructed and
 * sets them back to null in unbind. The binding holds the target until unbind runs, and a second
 * unbind throws.
 */
package org.solvotro.finixview.user.flightrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;

public class FlightRecordFragment_ViewBinding<T extends FlightRecordFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FlightRecordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view is of another type.
    // The quoted text names the field in that error message.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MyToolBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.mRecyclerView = null;
    target.ll_empty = null;

    this.target = null;
  }
}
