/*
 * Links MenuActivity's toolbar field to the toolbar view and clears it on unbind.
 */
package org.solvotro.finixview.configure.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;

/**
 * Binds the views of MenuActivity. A missing id, or a view of the wrong type, throws during
 * construction.
 */
public class MenuActivity_ViewBinding<T extends MenuActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MenuActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The toolbar must exist and be a MyToolBar, or binding throws.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind is single-use: after the first call target is null and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;


        this.target = null;
    }
}
