/*
 * Binds the refresh view field of a ChooseTeamLandFragment from its inflated layout, and clears
 * that field again on unbind.
 */
package org.solvotro.finixview.work.chooseland.land.teamland;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.refresh.refreshview.CustomRefreshView;

public class ChooseTeamLandFragment_ViewBinding<T extends ChooseTeamLandFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ChooseTeamLandFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the layout has no refresh_view, or if that view is not a CustomRefreshView.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshLayout'", CustomRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRefreshLayout = null;

        this.target = null;
    }
}
