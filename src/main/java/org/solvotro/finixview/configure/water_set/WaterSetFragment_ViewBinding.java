/*
 * Fills the fragment's three widget fields with views found by id in the inflated layout, failing
 * if one is absent or of the wrong type, and sets them to null again on unbind.
 */
package org.solvotro.finixview.configure.water_set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;

public class WaterSetFragment_ViewBinding<T extends WaterSetFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WaterSetFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mStop = Utils.findRequiredViewAsType(source, R.id.stop_btn, "field 'mStop'", TextView.class);
    target.mStartSet = Utils.findRequiredViewAsType(source, R.id.start_set, "field 'mStartSet'", TextView.class);
    target.mRecord = Utils.findRequiredViewAsType(source, R.id.record, "field 'mRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStop = null;
    target.mStartSet = null;
    target.mRecord = null;

    this.target = null;
  }
}
