/*
 * Links the 12 SettingView entries of MenuFragment's menu to their fields and sends clicks on each
 * one to the fragment's single onViewClicked. Each entry is found once with findRequiredView, cast
 * into its field, and kept in a private field here. unbind nulls the fragment's fields, then uses
 * those kept views to remove every click listener. A second unbind throws.
 */
package org.solvotro.finixview.configure.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.settingview.SettingView;

/**
 * Binds the views and click handlers of MenuFragment. A missing id, or a view of the wrong type, throws during
 * construction.
 */
public class MenuFragment_ViewBinding<T extends MenuFragment> implements Unbinder {
    protected T target;

    /**
     * One kept view per menu entry. unbind needs these because the target's fields are already
     * null by the time the listeners are removed.
     */
    private View view_limit_setting;

    private View view_advanced;

    private View view_argi_setting;

    private View view_safe_setting;

    private View view_home_setting;

    private View view_surface_setting;

    private View view_rc_adjust;

    private View view_rc_h_adjust;

    private View view_sensor_adjust;

    private View view_remote_type;

    private View view_rtk_set;

    private View view_match;

    @UiThread
    public MenuFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // One lookup gives both the field and the view that gets the listener. A missing id or a
        // view that is not a SettingView throws here and stops the binding.
        view = Utils.findRequiredView(source, R.id.rc_adjust, "field 'mRcAdjust' and method 'onViewClicked'");
        target.mRcAdjust = Utils.castView(view, R.id.rc_adjust, "field 'mRcAdjust'", SettingView.class);
        view_rc_adjust = view;
        // Every entry uses the same handler, so onViewClicked must branch on the clicked view's
        // id. The debouncing listener lets a rapid double tap through once, so one tap opens one
        // page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name mRc_HAdjust is used as it stands; the error text repeats it, so a
        // mismatch is easy to trace.
        view = Utils.findRequiredView(source, R.id.rc_h_adjust, "field 'mRc_HAdjust' and method 'onViewClicked'");
        target.mRc_HAdjust = Utils.castView(view, R.id.rc_h_adjust, "field 'mRc_HAdjust'", SettingView.class);
        view_rc_h_adjust = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sensor_adjust, "field 'mSensorAdjust' and method 'onViewClicked'");
        target.mSensorAdjust = Utils.castView(view, R.id.sensor_adjust, "field 'mSensorAdjust'", SettingView.class);
        view_sensor_adjust = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.safe_setting, "field 'mSafeSetting' and method 'onViewClicked'");
        target.mSafeSetting = Utils.castView(view, R.id.safe_setting, "field 'mSafeSetting'", SettingView.class);
        view_safe_setting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_setting, "field 'mHomeSetting' and method 'onViewClicked'");
        target.mHomeSetting = Utils.castView(view, R.id.home_setting, "field 'mHomeSetting'", SettingView.class);
        view_home_setting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.surface_setting, "field 'mSurFaceSetting' and method 'onViewClicked'");
        target.mSurFaceSetting = Utils.castView(view, R.id.surface_setting, "field 'mSurFaceSetting'", SettingView.class);
        view_surface_setting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        view = Utils.findRequiredView(source, R.id.argi_setting, "field 'mArgiSetting' and method 'onViewClicked'");
        target.mArgiSetting = Utils.castView(view, R.id.argi_setting, "field 'mArgiSetting'", SettingView.class);
        view_argi_setting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The advanced entry is handled like the others here. Any password step lies in
        // onViewClicked, not in the binding.
        view = Utils.findRequiredView(source, R.id.advanced, "field 'mAdvancedMenu' and method 'onViewClicked'");
        target.mAdvancedMenu = Utils.castView(view, R.id.advanced, "field 'mAdvancedMenu'", SettingView.class);
        view_advanced = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.remote_type, "field 'mRemoteType' and method 'onViewClicked'");
        target.mRemoteType = Utils.castView(view, R.id.remote_type, "field 'mRemoteType'", SettingView.class);
        view_remote_type = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtk_set, "field 'mRtkSet' and method 'onViewClicked'");
        target.mRtkSet = Utils.castView(view, R.id.rtk_set, "field 'mRtkSet'", SettingView.class);
        view_rtk_set = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The match entry is bound last; its field has the same name as the confirm view on the
        // match page but belongs to this fragment.
        view = Utils.findRequiredView(source, R.id.match, "field 'mMatch' and method 'onViewClicked'");
        target.mMatch = Utils.castView(view, R.id.match, "field 'mMatch'", SettingView.class);
        view_match = view;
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
        // Guards against a second unbind, which would otherwise dereference the cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the fragment drop its views once its view hierarchy is
        // destroyed.
        target.mRcAdjust = null;
        target.mRc_HAdjust = null;
        target.mSensorAdjust = null;
        target.mSafeSetting = null;
        target.mHomeSetting = null;
        target.mSurFaceSetting = null;
        target.mLimitSetting = null;
        target.mArgiSetting = null;
        target.mAdvancedMenu = null;
        target.mRemoteType = null;
        target.mRtkSet = null;
        target.mMatch = null;

        // Listeners are removed in a different order from binding; the order has no effect because
        // each removal is independent.
        view_limit_setting.setOnClickListener(null);
        view_limit_setting = null;
        view_advanced.setOnClickListener(null);
        view_advanced = null;
        view_argi_setting.setOnClickListener(null);
        view_argi_setting = null;
        view_safe_setting.setOnClickListener(null);
        view_safe_setting = null;
        view_home_setting.setOnClickListener(null);
        view_home_setting = null;
        view_surface_setting.setOnClickListener(null);
        view_surface_setting = null;
        view_rc_adjust.setOnClickListener(null);
        view_rc_adjust = null;
        view_rc_h_adjust.setOnClickListener(null);
        view_rc_h_adjust = null;
        view_sensor_adjust.setOnClickListener(null);
        view_sensor_adjust = null;
        view_remote_type.setOnClickListener(null);
        view_remote_type = null;
        view_rtk_set.setOnClickListener(null);
        view_rtk_set = null;
        // Without this removal a view kept alive elsewhere would still hold the fragment through
        // its listener and could deliver a click after unbind.
        view_match.setOnClickListener(null);
        view_match = null;

        // A cleared target marks the binding as spent.
        this.target = null;
    }
}
