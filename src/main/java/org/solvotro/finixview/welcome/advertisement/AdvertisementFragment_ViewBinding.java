/*
 * Fills AdvertisementFragment's three view fields from a root view and routes ll_skip clicks to
 * its onClick; unbind clears both.
 */
package org.solvotro.finixview.welcome.advertisement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;

public class AdvertisementFragment_ViewBinding<T extends AdvertisementFragment> implements Unbinder {
  protected T target;

  private View llSkipView;

  @UiThread
  public AdvertisementFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.fl_advertisement = Utils.findRequiredViewAsType(source, R.id.fl_advertisement, "field 'fl_advertisement'", FrameLayout.class);
    target.bt_tim = Utils.findRequiredViewAsType(source, R.id.bt_tim, "field 'bt_tim'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_skip, "field 'll_skip' and method 'onClick'");
    target.ll_skip = Utils.castView(view, R.id.ll_skip, "field 'll_skip'", LinearLayout.class);
    llSkipView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fl_advertisement = null;
    target.bt_tim = null;
    target.ll_skip = null;

    // Removing the listener releases the anonymous class's reference to target.
    llSkipView.setOnClickListener(null);
    llSkipView = null;

    this.target = null;
  }
}
