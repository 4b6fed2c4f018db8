/*
 * Shows the advanced configuration menu as SettingView entries and forwards each tap to the
 * presenter, which opens the chosen screen. newInstance stores the aircraft model and module flags
 * in static fields, and onViewCreated reads them later to hide entries that do not apply. For that
 * reason newInstance must run before the view is created. The presenter arrives through
 * setPresenter and must be set before clicks, activity results or getFilter are used.
 */
package org.solvotro.finixview.configure.advanced;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.tech.efy.businessmoudle.utils.ModuleStatusMap;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.settingview.SettingView;

public class AdvancedMenuFragment extends BaseFragment implements AdvancedMenuContract.View {
    @BindView(R.id.imu_setting)
    SettingView mImuSetting;
    @BindView(R.id.limit_setting)
    SettingView mLimitSetting;
    @BindView(R.id.control_setting)
    SettingView mControlSetting;
    @BindView(R.id.water_setting)
    SettingView mWaterSet;
    @BindView(R.id.motor_setting)
    SettingView mMotorSetting;
    @BindView(R.id.engine_speed)
    SettingView mEngSpeed;
    @BindView(R.id.steer_set)
    SettingView mSteerSet;
    @BindView(R.id.cross)
    SettingView mCorss;
    @BindView(R.id.drone_type)
    SettingView mDroneType;
    /**
     * Static, so every instance shares it. Each newInstance call overwrites it, and any fragment
     * whose view is created afterwards uses the latest value.
     */
    private static configureType type = configureType.M200;
    @BindView(R.id.obstacle_avoidance_set)
    SettingView mAvoidSet;

    private AdvancedMenuContract.Presenter mPresenter;

    /**
     * Also static and set only in newInstance; while it is null, the obstacle avoidance entry
     * stays visible.
     */
    private static ModuleStatusMap moduleStatusMap = null;

    public enum configureType {
        M200, H300
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reports the fragment as active only while it is added to an activity.
     */
    @Override
    public boolean isActive() {
        return this.isAdded();
    }

    /**
     * Ten entries route here, and each id maps to exactly one presenter call, so mPresenter must
     * be set before the first tap. Entries hidden in onViewCreated cannot be tapped.
     */
    @OnClick({R.id.cross, R.id.drone_type, R.id.engine_speed, R.id.control_setting, R.id.imu_setting, R.id
            .water_setting, R.id.motor_setting, R.id.steer_set, R.id.obstacle_avoidance_set, R.id.limit_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cross:
                mPresenter.goCross();
                break;
            case R.id.drone_type:
                mPresenter.goDroneType();
                break;
            case R.id.engine_speed:
                mPresenter.goEngine();
                break;
            case R.id.control_setting:
                mPresenter.goControlSet();
                break;
            case R.id.imu_setting:
                mPresenter.goImuSet();
                break;
            case R.id.water_setting:
                mPresenter.goWaterSet();
                break;
            case R.id.motor_setting:
                mPresenter.goMotorSet();
                break;
            case R.id.steer_set:
                mPresenter.goSteer();
                break;
            case R.id.obstacle_avoidance_set:
                mPresenter.goAvoidanceSet();
                break;
            case R.id.limit_setting:
                mPresenter.goLimitSet();
                break;
        }
    }

    public AdvancedMenuFragment() {

    }

    /**
     * item must be non-null, because getType is read directly. A type of 0 selects M200; any other
     * value, for example 1 or 2, selects H300.
     */
    public static AdvancedMenuFragment newInstance(ReceiveUavs.ReceiveUavItem item,ModuleStatusMap moduleStatusMap) {
        if (item.getType() == 0) {
            type = configureType.M200;
        } else {
            type = configureType.H300;
        }
        // Stored in a static field because the constructor takes no arguments and onViewCreated
        // reads this value later.
        AdvancedMenuFragment.moduleStatusMap = moduleStatusMap;

        return new AdvancedMenuFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request and result codes reach the presenter; the Intent is not passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_advanced_configure_menu, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Presenter start is skipped when restoring from saved state; the model-based hiding
        // runs on every view creation.
        {
            // M200 hides the cross, engine speed and steer entries, while H300 hides the drone
            // type and motor entries, so each model sees a different subset.
            if (type == configureType.M200) {
                mCorss.setVisibility(View.GONE);
                mEngSpeed.setVisibility(View.GONE);
                mSteerSet.setVisibility(View.GONE);
            } else {
                mDroneType.setVisibility(View.GONE);
                mMotorSetting.setVisibility(View.GONE);
            }
            if (moduleStatusMap != null) {
                // Defaults to showing the avoidance entry: a null map or a missing AVOID key keeps
                // it, and only a stored false hides it.
                boolean isAvoid = true;
                if(moduleStatusMap.getMap() != null && moduleStatusMap.getMap().containsKey("AVOID")){
                    isAvoid = moduleStatusMap.getMap().get("AVOID");
                }if(!isAvoid){
                    mAvoidSet.setVisibility(View.GONE);
                }
            }
            // The null check lets a view created before setPresenter skip start instead of
            // failing.
            if (savedInstanceState == null && mPresenter != null) {
                mPresenter.start();
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        }
        // Every menu item counts as handled, because true is returned whatever the id.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(AdvancedMenuContract.Presenter presenterP) {
        this.mPresenter = presenterP;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null when no presenter is attached, whereas getFilter below reads mPresenter
        // directly and so needs it set.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showKeyboard() {
        super.showKeyboard(false);
    }
}
