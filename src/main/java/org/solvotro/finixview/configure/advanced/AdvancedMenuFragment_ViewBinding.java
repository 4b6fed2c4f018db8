/*
 * Wires ten SettingView rows of the advanced menu layout into AdvancedMenuFragment fields. Every
 * click on them goes to the one onViewClicked method, which must tell them apart by the view it
 * receives. The constructor binds each row in turn and keeps the raw view in a matching field.
 * unbind later walks those fields to detach the listeners and clear both sides. A binding is meant
 * for one construct and one unbind; a second unbind throws.
 */
package org.solvotro.finixview.configure.advanced;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.settingview.SettingView;

/**
 * Binds the views and click handlers of AdvancedMenuFragment. A missing id, or a view of the wrong type, throws during
 * construction.
 */
public class AdvancedMenuFragment_ViewBinding<T extends AdvancedMenuFragment> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; a null value is how unbind detects
     * that it already ran.
     */
    protected T target;

    /**
     * Each view_ field keeps a bound row only so unbind can remove its click listener. They are
     * written in the constructor and read nowhere but unbind.
     */
    private View view_cross;

    private View view_drone_type;

    private View view_engine_speed;

    private View view_control_setting;

    private View view_imu_setting;

    private View view_water_setting;

    private View view_motor_setting;

    private View view_steer_set;

    private View view_obstacle_avoidance_set;

    private View view_limit_setting;

    /**
     * Runs on the UI thread because it touches views. Bindings are applied one by one, so if a
     * later lookup throws, the earlier rows already hold listeners and the fragment fields set so
     * far stay assigned.
     */
    @UiThread
    public AdvancedMenuFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each row follows the same steps: find the view by id or throw, cast it into the fragment
        // field, keep it for unbind, then attach a click handler. The quoted text only names the
        // field and method in the error message.
        view = Utils.findRequiredView(source, R.id.imu_setting, "field 'mImuSetting' and method 'onViewClicked'");
        target.mImuSetting = Utils.castView(view, R.id.imu_setting, "field 'mImuSetting'", SettingView.class);
        view_imu_setting = view;
        // The debouncing listener drops further clicks on any debounced view until a re-enable
        // step it posts to the view has run. A quick double tap, or two rows hit together,
        // therefore calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view; its id is the only thing that separates the ten rows
                // inside onViewClicked.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.limit_setting, "field 'mLimitSetting' and method 'onViewClicked'");
        target.mLimitSetting = Utils.castView(view, R.id.limit_setting, "field 'mLimitSetting'", SettingView.class);
        view_limit_setting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.control_setting, "field 'mControlSetting' and method 'onViewClicked'");
        target.mControlSetting = Utils.castView(view, R.id.control_setting, "field 'mControlSetting'", SettingView.class);
        view_control_setting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.water_setting, "field 'mWaterSet' and method 'onViewClicked'");
        target.mWaterSet = Utils.castView(view, R.id.water_setting, "field 'mWaterSet'", SettingView.class);
        view_water_setting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.motor_setting, "field 'mMotorSetting' and method 'onViewClicked'");
        target.mMotorSetting = Utils.castView(view, R.id.motor_setting, "field 'mMotorSetting'", SettingView.class);
        view_motor_setting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.engine_speed, "field 'mEngSpeed' and method 'onViewClicked'");
        target.mEngSpeed = Utils.castView(view, R.id.engine_speed, "field 'mEngSpeed'", SettingView.class);
        view_engine_speed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.steer_set, "field 'mSteerSet' and method 'onViewClicked'");
        target.mSteerSet = Utils.castView(view, R.id.steer_set, "field 'mSteerSet'", SettingView.class);
        view_steer_set = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name mCorss is used as it stands. Renaming it in the fragment means changing
        // this line and its unbind line together.
        view = Utils.findRequiredView(source, R.id.cross, "field 'mCorss' and method 'onViewClicked'");
        target.mCorss = Utils.castView(view, R.id.cross, "field 'mCorss'", SettingView.class);
        view_cross = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drone_type, "field 'mDroneType' and method 'onViewClicked'");
        target.mDroneType = Utils.castView(view, R.id.drone_type, "field 'mDroneType'", SettingView.class);
        view_drone_type = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.obstacle_avoidance_set, "field 'mAvoidSet' and method 'onViewClicked'");
        target.mAvoidSet = Utils.castView(view, R.id.obstacle_avoidance_set, "field 'mAvoidSet'", SettingView.class);
        view_obstacle_avoidance_set = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fragment's fields keeps it from holding views after its view is destroyed.
        target.mImuSetting = null;
        target.mLimitSetting = null;
        target.mControlSetting = null;
        target.mWaterSet = null;
        target.mMotorSetting = null;
        target.mEngSpeed = null;
        target.mSteerSet = null;
        target.mCorss = null;
        target.mDroneType = null;
        target.mAvoidSet = null;

        // Removing each listener breaks the link from the view back to the anonymous listener,
        // which holds the target.
        view_cross.setOnClickListener(null);
        view_cross = null;
        view_drone_type.setOnClickListener(null);
        view_drone_type = null;
        view_engine_speed.setOnClickListener(null);
        view_engine_speed = null;
        view_control_setting.setOnClickListener(null);
        view_control_setting = null;
        view_imu_setting.setOnClickListener(null);
        view_imu_setting = null;
        view_water_setting.setOnClickListener(null);
        view_water_setting = null;
        view_motor_setting.setOnClickListener(null);
        view_motor_setting = null;
        view_steer_set.setOnClickListener(null);
        view_steer_set = null;
        view_obstacle_avoidance_set.setOnClickListener(null);
        view_obstacle_avoidance_set = null;
        view_limit_setting.setOnClickListener(null);
        view_limit_setting = null;

        // Cleared last; from here on, unbind throws.
        this.target = null;
    }
}
