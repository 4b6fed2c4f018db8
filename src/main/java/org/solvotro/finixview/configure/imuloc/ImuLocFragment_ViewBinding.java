/*
 * Links ImuLocFragment's fields to views in its layout and sends clicks on 11 of them to the
 * fragment's single onViewClicked. Each clickable view is looked up once with findRequiredView,
 * cast into its field, and kept in a private field here. unbind nulls the fragment's 15 view
 * fields, then uses those kept references to remove the click listeners. The binding can be undone
 * only once.
 */
package org.solvotro.finixview.configure.imuloc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;

/**
 * Binds the views and click handlers of ImuLocFragment. A missing id, or a view of the wrong type, throws during
 * construction.
 */
public class ImuLocFragment_ViewBinding<T extends ImuLocFragment> implements Unbinder {
    protected T target;

    /**
     * Each view_ field keeps a clickable view so that unbind can still reach it to remove its
     * listener after the matching field on the target has been nulled.
     */
    private View view_update;

    private View view_location_x;

    private View view_location_y;

    private View view_location_z;

    private View view_imu_location_x;

    private View view_imu_location_y;

    private View view_imu_location_z;

    private View view_rtk_location_x;

    private View view_rtk_location_y;

    private View view_rtk_location_z;

    private View view_rtk_location_a;

    @UiThread
    public ImuLocFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The error text names both the field and the handler, because this one lookup serves
        // both.
        view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
        target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
        view_update = view;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on
        // the main thread, so a fast double tap reaches onViewClicked once. Every clickable view
        // here calls the same method, so the fragment must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two layouts are bound without a click handler.
        target.mGNSLayout = Utils.findRequiredViewAsType(source, R.id.gns_layout, "field 'mGNSLayout'", LinearLayout.class);
        target.mDGNSLayout = Utils.findRequiredViewAsType(source, R.id.dgns_layout, "field 'mDGNSLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rtk_location_a, "field 'mRtkLocationA' and method 'onViewClicked'");
        // The RangeEditText inputs are clickable as well, so a tap on a coordinate field also goes
        // to onViewClicked.
        target.mRtkLocationA = Utils.castView(view, R.id.rtk_location_a, "field 'mRtkLocationA'", RangeEditText.class);
        view_rtk_location_a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtk_location_x, "field 'mRtkLocationX' and method 'onViewClicked'");
        target.mRtkLocationX = Utils.castView(view, R.id.rtk_location_x, "field 'mRtkLocationX'", RangeEditText.class);
        view_rtk_location_x = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtk_location_y, "field 'mRtkLocationY' and method 'onViewClicked'");
        target.mRtkLocationY = Utils.castView(view, R.id.rtk_location_y, "field 'mRtkLocationY'", RangeEditText.class);
        view_rtk_location_y = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtk_location_z, "field 'mRtkLocationZ' and method 'onViewClicked'");
        target.mRtkLocationZ = Utils.castView(view, R.id.rtk_location_z, "field 'mRtkLocationZ'", RangeEditText.class);
        view_rtk_location_z = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.location_x, "field 'mLocationX' and method 'onViewClicked'");
        target.mLocationX = Utils.castView(view, R.id.location_x, "field 'mLocationX'", RangeEditText.class);
        view_location_x = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.location_y, "field 'mLocationY' and method 'onViewClicked'");
        target.mLocationY = Utils.castView(view, R.id.location_y, "field 'mLocationY'", RangeEditText.class);
        view_location_y = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.location_z, "field 'mLocationZ' and method 'onViewClicked'");
        target.mLocationZ = Utils.castView(view, R.id.location_z, "field 'mLocationZ'", RangeEditText.class);
        view_location_z = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imu_location_x, "field 'mImuLocationX' and method 'onViewClicked'");
        target.mImuLocationX = Utils.castView(view, R.id.imu_location_x, "field 'mImuLocationX'", RangeEditText.class);
        view_imu_location_x = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imu_location_y, "field 'mImuLocationY' and method 'onViewClicked'");
        target.mImuLocationY = Utils.castView(view, R.id.imu_location_y, "field 'mImuLocationY'", RangeEditText.class);
        view_imu_location_y = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imu_location_z, "field 'mImuLocationZ' and method 'onViewClicked'");
        target.mImuLocationZ = Utils.castView(view, R.id.imu_location_z, "field 'mImuLocationZ'", RangeEditText.class);
        view_imu_location_z = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two images are bound last and take no clicks.
        target.uav_overlooking = Utils.findRequiredViewAsType(source, R.id.uav_overlooking, "field 'uav_overlooking'", ImageView.class);
        target.uav_look = Utils.findRequiredViewAsType(source, R.id.uav_look, "field 'uav_look'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise dereference the cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the fragment's views be released once its view hierarchy is
        // destroyed.
        target.mUpdate = null;
        target.mGNSLayout = null;
        target.mDGNSLayout = null;
        target.mRtkLocationA = null;
        target.mRtkLocationX = null;
        target.mRtkLocationY = null;
        target.mRtkLocationZ = null;
        target.mLocationX = null;
        target.mLocationY = null;
        target.mLocationZ = null;
        target.mImuLocationX = null;
        target.mImuLocationY = null;
        target.mImuLocationZ = null;
        target.uav_overlooking = null;
        target.uav_look = null;

        // Each listener holds the target, so it is removed from its view. Otherwise a view kept
        // alive elsewhere would still reach the fragment and could call onViewClicked after
        // unbind.
        view_update.setOnClickListener(null);
        view_update = null;
        view_location_x.setOnClickListener(null);
        view_location_x = null;
        view_location_y.setOnClickListener(null);
        view_location_y = null;
        view_location_z.setOnClickListener(null);
        view_location_z = null;
        view_imu_location_x.setOnClickListener(null);
        view_imu_location_x = null;
        view_imu_location_y.setOnClickListener(null);
        view_imu_location_y = null;
        view_imu_location_z.setOnClickListener(null);
        view_imu_location_z = null;
        view_rtk_location_x.setOnClickListener(null);
        view_rtk_location_x = null;
        view_rtk_location_y.setOnClickListener(null);
        view_rtk_location_y = null;
        view_rtk_location_z.setOnClickListener(null);
        view_rtk_location_z = null;
        view_rtk_location_a.setOnClickListener(null);
        view_rtk_location_a = null;

        // A cleared target makes any later unbind throw.
        this.target = null;
    }
}
