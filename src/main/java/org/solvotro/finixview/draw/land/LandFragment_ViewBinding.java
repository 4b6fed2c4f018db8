/*
 * Binds LandFragment's pager, tab strip, add-land button and team chooser from the inflated view,
 * and clears them again on unbind. The constructor fills the target's fields and routes add-land
 * clicks to target.onClick. unbind sets those fields and the listener to null, after which the
 * binding cannot be used again.
 */
package org.solvotro.finixview.draw.land;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.draw_chooseteam.ChooseTeamView;
import org.solvotro.finixview.customview.tabpage.DrawLandPagerSlideTabStrip;

/**
 * Butter Knife binding for LandFragment: finds each bound view by id and wires the @OnClick handlers.
 */
public class LandFragment_ViewBinding<T extends LandFragment> implements Unbinder {
    protected T target;
    private View viewAddLand;

    @UiThread
    public LandFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The required lookups throw an exception naming the field if the layout has no view with
        // that id.
        target.pager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'pager'", ViewPager.class);
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", DrawLandPagerSlideTabStrip.class);
        view = Utils.findRequiredView(source, R.id.add_land, "field 'mAddLand' and method 'onClick'");
        target.mAddLand = Utils.castView(view, R.id.add_land, "field 'mAddLand'", TextView.class);
        // Kept so unbind can remove the click listener from this same view.
        viewAddLand = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so a double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mChooseTeamView = Utils.findRequiredViewAsType(source, R.id.team_layout, "field 'mChooseTeamView'", ChooseTeamView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.pager = null;
        target.mTabs = null;
        target.mAddLand = null;
        target.mChooseTeamView = null;

        // Removing the listener drops its reference to the target fragment.
        viewAddLand.setOnClickListener(null);
        viewAddLand = null;

        this.target = null;
    }
}
