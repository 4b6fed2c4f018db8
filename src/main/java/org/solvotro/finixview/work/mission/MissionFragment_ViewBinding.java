/*
 * Butter Knife binding that stores a refresh view, a title and an add button in the fragment's
 * fields and routes the button's debounced clicks to the fragment's onClick. unbind nulls those
 * fields, detaches the listener through the kept view and then drops target, so it can run only
 * once.
 */
package org.solvotro.finixview.work.mission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.refresh.refreshview.CustomRefreshView;

/**
 * Butter Knife binding for MissionFragment: finds each bound view by id and wires the @OnClick handlers.
 */
public class MissionFragment_ViewBinding<T extends MissionFragment> implements Unbinder {
    protected T target;
    /**
     * Held apart from the fragment's mMission because unbind nulls that field before it detaches
     * the listener.
     */
    private View viewAddMission;

    @UiThread
    public MissionFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshLayout'", CustomRefreshView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_mission, "field 'mMission' and method 'onClick'");
        target.mMission = Utils.castView(view, R.id.add_mission, "field 'mMission'", TextView.class);
        viewAddMission = view;
        // The anonymous listener keeps the fragment reachable from the button until unbind clears
        // it.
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
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRefreshLayout = null;
        target.mTitle = null;
        target.mMission = null;

        viewAddMission.setOnClickListener(null);
        viewAddMission = null;

        this.target = null;
    }
}
