/*
 * Implements ButterKnife's Unbinder for the drawing fragment with no bound views or listeners, so
 * binding just stores the target and unbind just clears it.
 */
package org.solvotro.finixview.draw.map;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

public class DrawMapFragment_ViewBinding<T extends DrawMapFragment> implements Unbinder {
    protected T target;

    @Deprecated
    @UiThread
    public DrawMapFragment_ViewBinding(T target, View source) {
        // Uses the source view's context; the view itself is not otherwise used.
        this(target, source.getContext());
    }

    @UiThread
    public DrawMapFragment_ViewBinding(T target, Context context) {
        this.target = target;

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
    }
}
