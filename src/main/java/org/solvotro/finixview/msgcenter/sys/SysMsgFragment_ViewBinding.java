/*
 * Connects SysMsgFragment's bound fields to views in its inflated layout and clears them again on
 * unbind.
 */
package org.solvotro.finixview.msgcenter.sys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.refresh.refreshview.CustomRefreshView;

public class SysMsgFragment_ViewBinding<T extends SysMsgFragment> implements Unbinder
{
    protected T target;

    @UiThread
    public SysMsgFragment_ViewBinding(T target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has the wrong view type, so both
        // views must exist in the layout.
        target.main = Utils.findRequiredViewAsType(source, R.id.sys_layout, "field 'main'", LinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshLayout'", CustomRefreshView.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        T target = this.target;
        // A second unbind throws instead of doing nothing; target is cleared last to mark this
        // binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.main = null;
        target.mRefreshLayout = null;

        this.target = null;
    }
}
