/*
 * Binds the create-mission fragment's back button, tab strip, indicator and pager by id, and sends
 * indicator clicks through a debouncing listener to target.onClick, so a fast double tap saves or
 * advances only once. unbind clears those fields and removes the listener, and it throws if called
 * again after the bindings are cleared.
 */
package org.solvotro.finixview.work.createmission;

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

public class CreateMissionFragment_ViewBinding<T extends CreateMissionFragment> implements Unbinder {
  protected T target;

  private View indictorView;

  @UiThread
  public CreateMissionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RippleView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", PagerSlidingTabStrip.class);
    // The indicator is looked up untyped first, so one view serves as both the mIndictor field and
    // the click listener host.
    view = Utils.findRequiredView(source, R.id.indictor, "field 'mIndictor' and method 'onClick'");
    target.mIndictor = Utils.castView(view, R.id.indictor, "field 'mIndictor'", TextView.class);
    indictorView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mTabs = null;
    target.mIndictor = null;
    target.pager = null;

    // Removing the listener drops the view's reference to the fragment that the listener captured.
    indictorView.setOnClickListener(null);
    indictorView = null;

    this.target = null;
  }
}
