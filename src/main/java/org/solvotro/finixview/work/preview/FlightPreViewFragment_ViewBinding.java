/*
 * Binds a FlightPreViewFragment to its layout. The constructor fills mLayoutMain, ll_again_get and
 * loading_layout from source, throwing if an id is missing or its view has the wrong type. It also
 * makes ll_again_get forward debounced clicks to target.onClick. unbind clears those fields,
 * detaches that listener and drops the target, and throws if it is called again.
 */
package org.solvotro.finixview.work.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;

public class FlightPreViewFragment_ViewBinding<T extends FlightPreViewFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on ll_again_get.
   */
  private View view2131755596;

  @UiThread
  public FlightPreViewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The layout_main view must be a FlightPreViewLayout, since its class is checked here.
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", FlightPreViewLayout.class);
    View view = Utils.findRequiredView(source, R.id.ll_again_get, "field 'll_again_get' and method 'onClick'");
    target.ll_again_get = Utils.castView(view, R.id.ll_again_get, "field 'll_again_get'", LinearLayout.class);
    view2131755596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayoutMain = null;
    target.ll_again_get = null;
    target.loading_layout = null;

    view2131755596.setOnClickListener(null);
    view2131755596 = null;

    this.target = null;
  }
}
