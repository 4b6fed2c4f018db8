/*
 * Shows the configuration menu and sends each tapped entry to the presenter. newInstance stores
 * the drone type and the module status map in static fields, and onViewCreated then hides entries
 * based on that type, on the FM03 module flag and on the mode reported by ModeHelper. The advanced
 * entry opens at once only when a saved flag is set; otherwise a verification dialog has to be
 * confirmed first, and confirming saves the flag so later taps skip the dialog. The receiver and
 * filter come from the presenter, so a presenter must be set before they are requested.
 */
package org.solvotro.finixview.configure.menu;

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

import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.AdvancedVertifyDialog;
import org.solvotro.finixview.customview.settingview.SettingView;
import org.solvotro.finixview.utils.AppUtils;

public class MenuFragment extends BaseFragment implements MenuContract.View{

    private MenuContract.Presenter mPresenter;
    /**
     * Both fields are static and shared by all instances, and each newInstance call overwrites
     * them. Any fragment therefore reads the values from the latest call, or M200 and null if
     * newInstance was never called.
     */
    private static configureType type = configureType.M200;
    private static ModuleStatusMap moduleStatusMap = null;

    @BindView(R.id.rc_adjust)
    SettingView mRcAdjust;
    @BindView(R.id.rc_h_adjust)
    SettingView mRc_HAdjust;
    @BindView(R.id.sensor_adjust)
    SettingView mSensorAdjust;
    @BindView(R.id.safe_setting)
    SettingView mSafeSetting;
    @BindView(R.id.home_setting)
    SettingView mHomeSetting;
    @BindView(R.id.surface_setting)
    SettingView mSurFaceSetting;
    @BindView(R.id.limit_setting)
    SettingView mLimitSetting;
    @BindView(R.id.argi_setting)
    SettingView mArgiSetting;
    @BindView(R.id.advanced)
    SettingView mAdvancedMenu;
    @BindView(R.id.remote_type)
    SettingView mRemoteType;
    @BindView(R.id.rtk_set)
    SettingView mRtkSet;
    @BindView(R.id.match)
    SettingView mMatch;
    /**
     * One handler serves all twelve bound entries. Each id maps to one presenter go method, and
     * only the advanced entry has a gate in front of it.
     */
    @OnClick({R.id.limit_setting, R.id.advanced, R.id.argi_setting, R.id.safe_setting, R.id.home_setting,
            R.id.surface_setting, R.id.rc_adjust, R.id.rc_h_adjust, R.id.sensor_adjust, R.id.remote_type, R.id.rtk_set, R.id.match
            })
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.argi_setting:
                mPresenter.goAgriSet();
                break;
            case R.id.advanced:
                // If the flag is already set, navigation happens at once. Otherwise the dialog is
                // shown, and only onConfirm saves the flag and navigates, so a dialog closed
                // without confirming leaves the flag unset.
                if (AppUtils.isAdvanceSecretFree(getContext())) {
                    mPresenter.goAdvanced();
                } else {
                    AdvancedVertifyDialog dialog = AdvancedVertifyDialog.newInstance();
                    dialog.setConfirmListener(new AdvancedVertifyDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            // The flag is saved before navigating, so the next tap on this entry
                            // goes straight through without the dialog.
                            AppUtils.setAdvanceSecretFree(BasFarmApplication.getmContext(),true);
                            mPresenter.goAdvanced();
                        }
                    });
                    dialog.show(getFragmentManager());
                }

                break;
            case R.id.safe_setting:
                mPresenter.goSafeSet();
                break;
            case R.id.home_setting:
                mPresenter.goHomeSet();
                break;
            case R.id.limit_setting:
                mPresenter.goLimitSet();
                break;
            case R.id.surface_setting:
                mPresenter.goSurFaceSet();
                break;
            case R.id.rc_adjust:
                mPresenter.goRCAdjust();
                break;
            case R.id.rc_h_adjust:
                mPresenter.goRC_HAdjust();
                break;
            case R.id.sensor_adjust:
                mPresenter.goSenorAdjust();
                break;
            case R.id.remote_type:
                mPresenter.goRemoteType();
                break;
            case R.id.rtk_set:
                mPresenter.goRtkSet();
                break;
            case R.id.match:
                mPresenter.goMatch();
                break;
            default:
                break;
        }
    }

    public static MenuFragment newInstance(ReceiveUavs.ReceiveUavItem item, ModuleStatusMap map) {
        // A type of 0 selects M200, and any other value, such as 1 or -1, selects H300.
        if (item.getType() == 0) {
            type = configureType.M200;
        } else {
            type = configureType.H300;
        }
        moduleStatusMap = map;
        return new MenuFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards only the request and result codes to the presenter; the returned Intent data is
        // not passed on.
        mPresenter.result(requestCode, resultCode);
    }

    /*创建View*/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_configure_menu, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Visibility is adjusted on every view creation, including a restore from saved state. The
        // presenter start is skipped on a restore.
        {
            // For M200 the remote type and RC_H adjust entries are hidden, and for H300 the plain
            // RC adjust entry is hidden, so each type shows one of the two RC calibration entries.
            if (type == configureType.M200) {
                mRemoteType.setVisibility(android.view.View.GONE);
                mRc_HAdjust.setVisibility(android.view.View.GONE);
            } else {
                mRcAdjust.setVisibility(android.view.View.GONE);
            }
            // A missing map or a missing key defaults to true, so the RTK entry is hidden here
            // only when FM03 is present and false.
            if (moduleStatusMap != null) {
                boolean isLaser = true;
                if (moduleStatusMap.getMap() != null && moduleStatusMap.getMap().containsKey("LASER")) {
                    isLaser = moduleStatusMap.getMap().get("LASER");
                }
                boolean isRTK = true;
                if (moduleStatusMap.getMap() != null && moduleStatusMap.getMap().containsKey("FM03")) {
                    isRTK = moduleStatusMap.getMap().get("FM03");
                }
                if (!isRTK) {
                    mRtkSet.setVisibility(android.view.View.GONE);
                }
            }
            // Runs only on a fresh creation, and only if a presenter was attached before the view
            // was created.
            if (savedInstanceState == null && mPresenter != null)
                mPresenter.start();
            // Both results hide the match entry. When getMode returns false, the RTK entry is made
            // visible again, which overrides the FM03 check above, so this step has to stay after
            // that check.
            if (ModeHelper.getInstance().getMode(getContext())) {
                mMatch.setVisibility(android.view.View.GONE);
            } else {
                mMatch.setVisibility(android.view.View.GONE);
                mRtkSet.setVisibility(android.view.View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        // Returns true for every options item, so the fragment claims them all.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void setPresenter(MenuContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null instead of failing when no presenter has been attached yet.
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

    public enum configureType {
        M200, H300
    }

    @Override
    public boolean isActive() {
        // Counts as active only while the fragment is added to an activity.
        return isAdded();
    }

    public void showKeyboard(){
        super.showKeyboard(false);
    }

}
