/*
 * Finds the map view and the back ripple view in the source view and writes them straight into the
 * fragment's fields, so those fields must be reachable from this package. unbind clears both
 * fields again.
 */
package org.solvotro.finixview.rtkset.operate.choosebase.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;

/**
 * Binds the views of ChooseBaseMapFragment. A missing id, or a view of the wrong type, throws during
 * construction.
 */
public class ChooseBaseMapFragment_ViewBinding<T extends ChooseBaseMapFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as released.
     */
    protected T target;

    @UiThread
    public ChooseBaseMapFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", LocalMapView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RippleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mMapView = null;
        target.mBack = null;


        // Dropping the reference lets the fragment be collected even if this binder object is
        // kept.
        this.target = null;
    }
}
