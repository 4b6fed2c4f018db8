/*
 * Butter Knife binding that looks up four views in the inflated layout and stores each in the
 * fragment's field; it sets no click listeners. unbind nulls those fields and the binding's own
 * target, so a second unbind throws IllegalStateException.
 */
package org.solvotro.finixview.work.chooseland.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;

/**
 * Butter Knife binding for ChooseLandMapFragment: finds each bound view by id and wires the @OnClick handlers.
 */
public class ChooseLandMapFragment_ViewBinding<T extends ChooseLandMapFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ChooseLandMapFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is missing or the
        // view has another type, so a layout lacking one of these ids fails at binding rather than
        // later.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RippleView.class);
        target.mFinish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'mFinish'", RippleView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", LocalMapView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBack = null;
        target.mFinish = null;
        target.mMapView = null;
        target.mTitle = null;


        this.target = null;
    }
}
