/*
 * Binder in the ButterKnife style for RTKMapFragment; it binds no views and only holds the target
 * until unbind clears it.
 */
package org.solvotro.finixview.rtkset.map;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

public class RTKMapFragment_ViewBinding<T extends RTKMapFragment> implements Unbinder {

    protected T target;

    @Deprecated
    @UiThread
    public RTKMapFragment_ViewBinding(T target, View source) {
        // The view-based constructor just forwards the view's context.
        this(target, source.getContext());
    }

    @UiThread
    public RTKMapFragment_ViewBinding(T target, Context context) {
        this.target = target;


    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the first one nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    }
}
