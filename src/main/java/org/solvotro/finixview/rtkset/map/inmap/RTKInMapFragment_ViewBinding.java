/*
 * Wires RTKInMapFragment's map, scale, compass and layout fields to views in its layout, and
 * routes clicks on five of those views to the fragment's single onClick. The five clickable views
 * are also kept in this binding's own fields so that unbind can detach their listeners.
 * Construction and unbind pair up: after one unbind the target and every stored view reference are
 * null, and a further unbind throws.
 */
package org.solvotro.finixview.rtkset.map.inmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mapmodules.mapview.ScaleView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.refresh.RefreshBtn;

/**
 * Binds the views and click handlers of RTKInMapFragment. A missing id, or a view of the wrong type, throws during
 * construction.
 */
public class RTKInMapFragment_ViewBinding<T extends RTKInMapFragment> implements Unbinder {
    protected T target;

    /**
     * Clickable views are kept here rather than read back from the target, because unbind nulls
     * the target's fields before it removes the listeners.
     */
    private View view_refresh;

    private View view_compassLayout;

    private View view_myLocLayout;

    private View view_myBaseLayout;

    private View view_connectBaseLayout;

    @UiThread
    public RTKInMapFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // One local View is reused for each clickable lookup; it is copied into its view_ field
        // before the next lookup overwrites it.
        View view;
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", LocalMapView.class);
        target.mScaleView = Utils.findRequiredViewAsType(source, R.id.scale, "field 'mScaleView'", ScaleView.class);
        // The lookup message names both the field and the click method, so a missing id reports
        // both uses.
        view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onClick'");
        target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", RefreshBtn.class);
        view_refresh = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick; all five
        // views forward to the same onClick, which has to tell them apart by the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.myLocLayout, "field 'myLoc' and method 'onClick'");
        target.myLoc = Utils.castView(view, R.id.myLocLayout, "field 'myLoc'", LinearLayout.class);
        view_myLocLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.myBaseLayout, "field 'myBase' and method 'onClick'");
        target.myBase = Utils.castView(view, R.id.myBaseLayout, "field 'myBase'", LinearLayout.class);
        view_myBaseLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.compassLayout, "field 'compassLayout' and method 'onClick'");
        target.compassLayout = Utils.castView(view, R.id.compassLayout, "field 'compassLayout'", LinearLayout.class);
        view_compassLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.connectBaseLayout, "field 'connectBaseLayout' and method 'onClick'");
        target.connectBaseLayout = Utils.castView(view, R.id.connectBaseLayout, "field 'connectBaseLayout'", LinearLayout.class);
        view_connectBaseLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two views get no listener, so unbind only nulls them on the target.
        target.compass = Utils.findRequiredViewAsType(source, R.id.compass, "field 'compass'", ImageView.class);
        target.mOperateBottomLayout = Utils.findRequiredViewAsType(source, R.id.operate_bottom_layout, "field 'mOperateBottomLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mMapView = null;
        target.mScaleView = null;
        target.refresh = null;
        target.myLoc = null;
        target.myBase = null;
        target.compassLayout = null;
        target.connectBaseLayout = null;
        target.compass = null;
        target.mOperateBottomLayout = null;

        // Removing the listeners stops the views from holding the anonymous listeners, each of
        // which captures the target.
        view_refresh.setOnClickListener(null);
        view_refresh = null;
        view_compassLayout.setOnClickListener(null);
        view_compassLayout = null;
        view_myLocLayout.setOnClickListener(null);
        view_myLocLayout = null;
        view_myBaseLayout.setOnClickListener(null);
        view_myBaseLayout = null;
        view_connectBaseLayout.setOnClickListener(null);
        view_connectBaseLayout = null;

        // Nulling target last marks the binding as spent for the check above.
        this.target = null;
    }
}
