/*
 * Binds EditLandFragment's four view fields from its inflated layout and sends clicks on the
 * indicator label to the fragment's onClick through a debouncing listener. If a required view is
 * missing or has the wrong type, lookup throws an exception naming the field. unbind clears the
 * fields and the listener and may run only once; a second call throws IllegalStateException.
 */
package org.solvotro.finixview.draw.editland;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.customview.tabpage.PagerSlidingTabStrip;

public class EditLandFragment_ViewBinding<T extends EditLandFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the indicator view.
   */
  private View view2131755512;

  @UiThread
  public EditLandFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RippleView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", PagerSlidingTabStrip.class);
    view = Utils.findRequiredView(source, R.id.indictor, "field 'mIndictor' and method 'onClick'");
    target.mIndictor = Utils.castView(view, R.id.indictor, "field 'mIndictor'", TextView.class);
    view2131755512 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous click has
    // been handled, so a double tap triggers one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, and this check rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mTabs = null;
    target.mIndictor = null;
    target.pager = null;

    view2131755512.setOnClickListener(null);
    view2131755512 = null;

    this.target = null;
  }
}
