/*
 * Butter Knife binding for the fragment. The constructor looks up the required refresh_view in the
 * source view and stores it in mRefreshLayout, and unbind clears both that field and the target.
 */
package org.solvotro.finixview.draw.land.teamland;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.refresh.refreshview.CustomRefreshView;

public class DrawTeamLandFragment_ViewBinding<T extends DrawTeamLandFragment> implements Unbinder {
    protected T target;

    @UiThread
    public DrawTeamLandFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshLayout'", CustomRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRefreshLayout = null;

        this.target = null;
    }
}
