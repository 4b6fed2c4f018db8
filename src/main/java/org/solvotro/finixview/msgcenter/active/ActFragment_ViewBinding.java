/*
 * Binds the fragment's two view fields to the views with ids sys_layout and refresh_view in the
 * given root, and clears them again on unbind. findRequiredViewAsType throws if either view is
 * missing or of another type. A second unbind throws IllegalStateException, since target is set to
 * null after the first.
 */
package org.solvotro.finixview.msgcenter.active;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.refresh.refreshview.CustomRefreshView;

public class ActFragment_ViewBinding<T extends ActFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ActFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.main = Utils.findRequiredViewAsType(source, R.id.sys_layout,
                "field 'main'", LinearLayout.class);

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view,
                "field 'mRefreshLayout'", CustomRefreshView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.main = null;
        target.mRefreshLayout = null;

        this.target = null;
    }

}
