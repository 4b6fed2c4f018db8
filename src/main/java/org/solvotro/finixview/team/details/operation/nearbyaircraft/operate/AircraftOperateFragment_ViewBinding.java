/*
 * Butter Knife view binding for AircraftOperateFragment: the constructor looks up refresh_view in
 * the source view and assigns it to the fragment's mRefreshLayout. unbind clears that field and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package org.solvotro.finixview.team.details.operation.nearbyaircraft.operate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.refresh.refreshview.CustomRefreshView;

public class AircraftOperateFragment_ViewBinding<T extends AircraftOperateFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AircraftOperateFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Fails at bind time if the layout has no refresh_view or if that view is not a
        // CustomRefreshView.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshLayout'", CustomRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRefreshLayout = null;

        this.target = null;
    }
}
