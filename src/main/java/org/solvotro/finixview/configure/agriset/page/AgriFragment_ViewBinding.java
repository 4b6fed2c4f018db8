/*
 * Assigns AgriFragment's tab strip and pager from the inflated layout in the constructor; unbind
 * clears both fields again.
 */
package org.solvotro.finixview.configure.agriset.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.tabpage.PagerSlidingTabStrip;

/**
 * Binds the views of AgriFragment. A missing id, or a view of the wrong type, throws during
 * construction.
 */
public class AgriFragment_ViewBinding<T extends AgriFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AgriFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", PagerSlidingTabStrip.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'mPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end, so a second unbind throws here rather than running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping the view references lets the fragment outlive its view without keeping that
        // view alive.
        target.mTabs = null;
        target.mPager = null;


        this.target = null;
    }
}
