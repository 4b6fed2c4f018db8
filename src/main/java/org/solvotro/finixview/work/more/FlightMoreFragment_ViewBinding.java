/*
 * Butter Knife binding that finds six views, among them a tab strip and a view pager, and stores
 * each in the fragment's matching field. It sets no click listeners, so unbind only nulls those
 * fields and the binding's target. A second unbind throws IllegalStateException because target is
 * already null.
 */
package org.solvotro.finixview.work.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.customview.tabpage.PagerSlidingTabStrip;

/**
 * Butter Knife binding for FlightMoreFragment: finds each bound view by id and wires the @OnClick handlers.
 */
public class FlightMoreFragment_ViewBinding<T extends FlightMoreFragment> implements Unbinder {
    protected T target;

    @UiThread
    public FlightMoreFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is missing from
        // the layout or the view is not of the requested class, so a layout without one of these
        // ids fails at binding.
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        target.configure = Utils.findRequiredViewAsType(source, R.id.configure, "field 'configure'", RippleView.class);
        target.aircraftName = Utils.findRequiredViewAsType(source, R.id.aircraft_name, "field 'aircraftName'", TextView.class);
        target.iccid = Utils.findRequiredViewAsType(source, R.id.iccid, "field 'iccid'", TextView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'pager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.main = null;
        target.configure = null;
        target.aircraftName = null;
        target.iccid = null;
        target.tabs = null;
        target.pager = null;


        this.target = null;
    }
}
