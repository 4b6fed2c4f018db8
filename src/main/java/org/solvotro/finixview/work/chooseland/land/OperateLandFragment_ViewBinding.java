/*
 * Binds and releases OperateLandFragment's four annotated view fields. The constructor looks up
 * each id in the source view and casts it to the field's type. unbind clears those fields and the
 * target, so a second unbind throws IllegalStateException.
 */
package org.solvotro.finixview.work.chooseland.land;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.customview.tabpage.PagerSlidingTabStrip;

public class OperateLandFragment_ViewBinding<T extends OperateLandFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OperateLandFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has the wrong type, so the
    // fragment layout must contain all four views.
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", PagerSlidingTabStrip.class);
    target.mIndictorLand = Utils.findRequiredViewAsType(source, R.id.pick_tv, "field 'mIndictorLand'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'pager'", ViewPager.class);
    target.mPick = Utils.findRequiredViewAsType(source, R.id.pick, "field 'mPick'", RippleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabs = null;
    target.mIndictorLand = null;
    target.pager = null;
    target.mPick = null;

    // Clearing target is what makes a repeated unbind fail the null check above.
    this.target = null;
  }
}
