/*
 * Hosts a drone app's configuration screens in one activity, where a menu page and many settings
 * pages take turns in the R.id.operate container. Each navigation method builds its page fragment
 * and presenter on the first visit only, hands the current and new page to
 * FragmentUtils.hideAddFragment, records the new page in tempFragment, and sets the toolbar title
 * and whether the refresh button shows. The toolbar's left button and the system back key both go
 * through back(), and the right button goes through refresh(); both pick the page's presenter, or
 * the fragment itself, by the runtime type of tempFragment. A local broadcast receiver reads
 * flight data for the drone passed in the launch intent, keeps the online flag current, and shows
 * a warning dialog that cannot be dismissed when the drone reports it is not locked. onCreate must
 * call parseIntentData() before setMenu(), because the menu page is built from the parsed drone
 * item and module map.
 */
package org.solvotro.finixview.configure.menu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.businessmoudle.utils.ModuleStatusMap;
import app.tech.efy.httpmoduleutils.module.parameter.AirframeParUp;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import butterknife.BindView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.configure.advanced.AdvancedMenuFragment;
import org.solvotro.finixview.configure.advanced.AdvancedMenuPresenter;
import org.solvotro.finixview.configure.agriset.page.AgriFragment;
import org.solvotro.finixview.configure.avoidance.ObstacleAvoidanceFragment;
import org.solvotro.finixview.configure.avoidance.ObstacleAvoidancePresenter;
import org.solvotro.finixview.configure.cross.CrossFragment;
import org.solvotro.finixview.configure.cross.CrossPresenter;
import org.solvotro.finixview.configure.dronetype.DroneTypeFragment;
import org.solvotro.finixview.configure.dronetype.DroneTypePresenter;
import org.solvotro.finixview.configure.dronetype_custom.DroneTypeCustomFragment;
import org.solvotro.finixview.configure.dronetype_custom.DroneTypeCustomPresenter;
import org.solvotro.finixview.configure.engine.EngineFragment;
import org.solvotro.finixview.configure.engine.EnginePresenter;
import org.solvotro.finixview.configure.gohomeset.GoHomeSetFragment;
import org.solvotro.finixview.configure.gohomeset.GoHomeSetPresenter;
import org.solvotro.finixview.configure.imuadjust.IMUAdjustFragment;
import org.solvotro.finixview.configure.imuloc.ImuLocFragment;
import org.solvotro.finixview.configure.imuloc.ImuLocPresenter;
import org.solvotro.finixview.configure.limit.LimitFragment;
import org.solvotro.finixview.configure.limit.LimitPresenter;
import org.solvotro.finixview.configure.match.MatchFragment;
import org.solvotro.finixview.configure.match.MatchPresenter;
import org.solvotro.finixview.configure.motor.MotorFragment;
import org.solvotro.finixview.configure.motor.MotorPresenter;
import org.solvotro.finixview.configure.navset.NavSetFragment;
import org.solvotro.finixview.configure.navset.NavSetPresenter;
import org.solvotro.finixview.configure.rc.RCFragment;
import org.solvotro.finixview.configure.rc.RCPresenter;
import org.solvotro.finixview.configure.rc_h.RC_HFragment;
import org.solvotro.finixview.configure.rc_h.RC_HPresenter;
import org.solvotro.finixview.configure.remote.RemoteTypeFragment;
import org.solvotro.finixview.configure.remote.RemoteTypePresenter;
import org.solvotro.finixview.configure.rtk.RTKFragment;
import org.solvotro.finixview.configure.rtk.RTKPresenter;
import org.solvotro.finixview.configure.safeset.SafeSetFragment;
import org.solvotro.finixview.configure.safeset.SafeSetPresenter;
import org.solvotro.finixview.configure.sen.SenFragment;
import org.solvotro.finixview.configure.sen.SenPresenter;
import org.solvotro.finixview.configure.sen_advanced.SenAdvancedFragment;
import org.solvotro.finixview.configure.sen_advanced.SenAdvancedPresenter;
import org.solvotro.finixview.configure.sen_base.SenBaseFragment;
import org.solvotro.finixview.configure.sen_base.SenBasePresenter;
import org.solvotro.finixview.configure.steer.SteerFragment;
import org.solvotro.finixview.configure.steer.SteerPresenter;
import org.solvotro.finixview.configure.surfaceset.SurfaceFragment;
import org.solvotro.finixview.configure.surfaceset.SurfacePresenter;
import org.solvotro.finixview.configure.water_set.WaterSetFragment;
import org.solvotro.finixview.configure.water_set.WaterSetPresenter;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.FragmentUtils;

/**
 * One activity for all configuration pages. Each page fragment and its presenter live in a field
 * and are reused for as long as the activity lives.
 */
public class MenuActivity extends BaseActivity {
    Context mContext;
    private MenuFragment mMenuFragment;
    private DroneTypeFragment mDroneTypeFragment;
    private AdvancedMenuFragment mAdvancedMenuFragment;
    private RemoteTypeFragment mRemoteTypeFragment;
    private CrossFragment mCrossFragment;
    private RTKFragment mRtkFragment;
    private DroneTypeCustomFragment mDroneTypeCustomFragment;
    private SenFragment mSenFragment;
    private SenBaseFragment mSenBaseFragment;
    private SenAdvancedFragment mSenAdvancedFragment;
    private LimitFragment mLimitFragment;//限值设置
    private ImuLocFragment mImuLocFragment;//IMU位置
    private MotorFragment mMotorFragment;
    private RCFragment mRCFragment;
    private SenBasePresenter mSenBasePresenter;
    private DroneTypePresenter mDroneTypePresenter;
    private SenPresenter mSenPresenter;
    private SenAdvancedPresenter mSenAdvancedPresenter;
    private CrossPresenter mCrossPresenter;
    private RTKPresenter mRtkPresenter;
    private GoHomeSetPresenter mGoHomeSetPresenter;
    private LimitPresenter mLimitPresenter;
    private ImuLocPresenter mImuLocPresenter;
    private MotorPresenter mMotorPresenter;
    private DroneTypeCustomPresenter mDroneTypeCustomPresenter;
    private RemoteTypePresenter mRemoteTypePresenter;
    private RCPresenter mRCPresenter;
    private SafeSetPresenter mSafeSetPresenter;
    private AdvancedMenuPresenter mAdvancedMenuPresenter;
    private IMUAdjustFragment mIMUAdjustFragment;

    /**
     * The page now showing. Every navigation method sets it after swapping pages, and back() and
     * refresh() decide what to do from its type. If it went stale, those buttons would act on a
     * page that is hidden.
     */
    private Fragment tempFragment;
    private GoHomeSetFragment mGoHomeSetFragment;
    private SafeSetFragment mSafeSetFragment;
    /**
     * The drone chosen before this screen opened, read from the intent extras. It stays null when
     * the extras have no "selectedFlightInfo". Then getIccid() returns "" and setArgiSet() uses
     * type 1.
     */
    ReceiveUavs.ReceiveUavItem item = null;
    /**
     * The module status map from the same extras. It is read only when the drone item is present,
     * and it is passed unchanged to the menu and advanced menu pages.
     */
    ModuleStatusMap moduleStatusMap = null;
    private AgriFragment mAgriSetFragment;
    @BindView(R.id.toolbar)
    MyToolBar mToolbar;
    private SurfaceFragment mSurfaceFragment;
    private SurfacePresenter mSurfacePresenter;

    private SteerFragment mSteerFragment;
    private EngineFragment mEngineFragment;
    private SteerPresenter mSteerPresenter;
    private EnginePresenter mEnginePresenter;
    private NavSetPresenter mNavSetPresenter;
    private NavSetFragment mNavSetFragment;
    private RC_HFragment mRC_HFragment;
    private RC_HPresenter mRC_HPresenter;
    private ObstacleAvoidancePresenter mAvoidancePresenter;
    private ObstacleAvoidanceFragment mAvoidanceFragment;

    /**
     * 无人机是否在线
     */
    private boolean isOnline = true;
    /**
     * One dialog instance is made when the activity is built and reused for every warning. Because
     * it is reused, showWarnDialog() can ask isAdded() and avoid showing it twice.
     */
    DialogManager.WarningDialog mWarningDialog =
            DialogManager.WarningDialog.newInstance("configure_has_lock");
    /**
     * Listens for the "EVENT_FLIGHT_CURRENT_DATA" local broadcasts that onCreate registers. It
     * reacts only to data for the drone this screen was opened for.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registers only one action, so only that case is handled. Any other action
            // falls through the switch and is ignored.
            switch (intent.getAction()) {
                case "EVENT_FLIGHT_CURRENT_DATA":
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        String iccid = bundle.getString("iccid");
                        // Data is used only when both ICCIDs are non-empty and equal, so
                        // broadcasts about other drones are skipped. If no drone item was passed,
                        // getIccid() returns "" and no broadcast is ever applied.
                        if (!TextUtils.isEmpty(iccid) && !TextUtils.isEmpty(getIccid())
                                && iccid.equals(getIccid())) {
                            UavCurrentInfo info = (UavCurrentInfo) bundle.getSerializable("data");
                            // This updates the flag that pages read through isOnline(). Until the
                            // first matching broadcast arrives, the flag keeps its starting value
                            // of true.
                            isOnline = info.isUavOnline();
                            // An unlocked state raises the warning. Repeated unlocked reports do
                            // not stack dialogs, because showWarnDialog() checks whether the
                            // dialog is already added.
                            if (!info.isLockState()) {
                                showWarnDialog();
                            }
                        }
                    }
                    break;
            }
        }
    };
    private WaterSetFragment mWaterSetFragment;
    private WaterSetPresenter mWaterSetPresenter;
    private MatchFragment mMatchFragment;
    private MatchPresenter mMatchPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the anonymous listeners and the broadcast manager setup can refer to the
        // activity as a Context.
        mContext = this;
        setContentView(R.layout.activity_configure_menu);
        // Must come before setMenu(). The menu fragment is built from item and moduleStatusMap,
        // and it is built only once.
        parseIntentData();
        setMenu();
        // The menu page has no refresh action, so the refresh button starts hidden.
        mToolbar.setRightViewShow(false);
        mToolbar.setOnLeftButtonClickListener(new MyToolBar.OnLeftButtonClickListener() {
            @Override
            public void onClick() {
                //设置返回
                back();
                // Runs after back() on every left-button press, whichever page was showing. This
                // includes the press on the menu page that calls finish().
                mMenuFragment.showKeyboard();
            }
        });
        mToolbar.setOnRightButtonClickListener(new MyToolBar.OnRightButtonClickListener() {
            @Override
            public void onClick() {
                refresh();
            }
        });
        // Registered here and removed in onDestroy, so broadcasts reach the receiver only while
        // the activity exists.
        broadcastManager = LocalBroadcastManager.getInstance(mContext);
        broadcastManager.registerReceiver(mReceiver, mFilter);

    }

    /**
     * Sends the toolbar refresh to the current page's presenter. The Agri page has no presenter
     * here, so its fragment is called directly. Pages with an empty branch or no branch do
     * nothing, and those pages hide the refresh button when opened.
     */
    private void refresh() {//刷新数据
        //获取当前fragment 调用子fragment刷新数据
        if (tempFragment instanceof MenuFragment) {
            //菜单页无需刷新
        } else if (tempFragment instanceof DroneTypeFragment) {
            mDroneTypePresenter.onRefresh();

        } else if (tempFragment instanceof DroneTypeCustomFragment) {
            mDroneTypeCustomPresenter.onRefresh();
        } else if (tempFragment instanceof AgriFragment) {
            mAgriSetFragment.onRefresh();
        } else if (tempFragment instanceof SafeSetFragment) {
            mSafeSetPresenter.onRefresh();
        } else if (tempFragment instanceof GoHomeSetFragment) {
            mGoHomeSetPresenter.onRefresh();
        } else if (tempFragment instanceof SenFragment) {
        } else if (tempFragment instanceof SenBaseFragment) {
            mSenBasePresenter.onRefresh();
        } else if (tempFragment instanceof SenAdvancedFragment) {
            mSenAdvancedPresenter.onRefresh();
        } else if (tempFragment instanceof LimitFragment) {
            mLimitPresenter.onRefresh();
        } else if (tempFragment instanceof ImuLocFragment) {
            mImuLocPresenter.onRefresh();
        } else if (tempFragment instanceof MotorFragment) {
            mMotorPresenter.onRefresh();
        } else if (tempFragment instanceof RCFragment) {
            //高通遥控器
        } else if (tempFragment instanceof RC_HFragment) {
            //华为遥控器
        } else if (tempFragment instanceof IMUAdjustFragment) {
            //中轴
        } else if (tempFragment instanceof SurfaceFragment) {
            mSurfacePresenter.onRefresh();
        } else if (tempFragment instanceof SteerFragment) {
            mSteerPresenter.onRefresh();
        } else if (tempFragment instanceof EngineFragment) {
            mEnginePresenter.onRefresh();
        } else if (tempFragment instanceof NavSetFragment) {
            mNavSetPresenter.onRefresh();
        } else if (tempFragment instanceof RemoteTypeFragment) {
            mRemoteTypePresenter.onRefresh();
        } else if (tempFragment instanceof CrossFragment) {
            mCrossPresenter.onRefresh();
        } else if (tempFragment instanceof RTKFragment) {
            mRtkPresenter.onRefresh();
        } else if (tempFragment instanceof ObstacleAvoidanceFragment) {
            mAvoidancePresenter.onRefresh();
        }
    }

    /**
     * Handles both the toolbar back button and the system back key. On the menu page it finishes
     * the activity. On any other page the page's presenter, or the fragment itself for the Agri
     * and sensor-adjust pages, handles the back press.
     */
    private void back() {
        //获取当前fragment 调用子页面返回
        if (tempFragment instanceof MenuFragment) {
            finish();
        } else if (tempFragment instanceof DroneTypeFragment) {
            mDroneTypePresenter.onBack();

        } else if (tempFragment instanceof DroneTypeCustomFragment) {
            mDroneTypeCustomPresenter.onBack();
        } else if (tempFragment instanceof AgriFragment) {
            mAgriSetFragment.onBack();
        } else if (tempFragment instanceof SafeSetFragment) {
            mSafeSetPresenter.onBack();
        } else if (tempFragment instanceof GoHomeSetFragment) {
            mGoHomeSetPresenter.onBack();
        } else if (tempFragment instanceof SenFragment) {
            mSenPresenter.onBack();
        } else if (tempFragment instanceof SenBaseFragment) {
            mSenBasePresenter.onBack();
        } else if (tempFragment instanceof SenAdvancedFragment) {
            mSenAdvancedPresenter.onBack();
        } else if (tempFragment instanceof LimitFragment) {
            mLimitPresenter.onBack();
        } else if (tempFragment instanceof ImuLocFragment) {
            mImuLocPresenter.onBack();
        } else if (tempFragment instanceof MotorFragment) {
            mMotorPresenter.onBack();
        } else if (tempFragment instanceof RCFragment) {
            //高通遥控器
            mRCPresenter.onBack();
        } else if (tempFragment instanceof RC_HFragment) {
            //华为遥控器
            mRC_HPresenter.onBack();
        } else if (tempFragment instanceof IMUAdjustFragment) {
            //中轴
            mIMUAdjustFragment.onBack();
        } else if (tempFragment instanceof SurfaceFragment) {
            mSurfacePresenter.onBack();
        } else if (tempFragment instanceof SteerFragment) {
            mSteerPresenter.onBack();
        } else if (tempFragment instanceof EngineFragment) {
            mEnginePresenter.onBack();
        } else if (tempFragment instanceof NavSetFragment) {
            mNavSetPresenter.onBack();
        } else if (tempFragment instanceof RemoteTypeFragment) {
            mRemoteTypePresenter.onBack();
        } else if (tempFragment instanceof CrossFragment) {
            mCrossPresenter.onBack();
        } else if (tempFragment instanceof RTKFragment) {
            mRtkPresenter.onBack();
        } else if (tempFragment instanceof ObstacleAvoidanceFragment) {
            mAvoidancePresenter.onBack();
        } else if (tempFragment instanceof AdvancedMenuFragment) {
            mAdvancedMenuPresenter.onBack();
        } else if (tempFragment instanceof WaterSetFragment) {
            mWaterSetPresenter.onBack();
        } else if (tempFragment instanceof MatchFragment) {
            mMatchPresenter.onBack();
        }
    }

    /**
     * Set in onCreate and used again in onDestroy to unregister the same receiver.
     */
    private LocalBroadcastManager broadcastManager;
    /**
     * Static, so every instance of this activity shares one filter. The static block below fills
     * it once, when the class loads.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("EVENT_FLIGHT_CURRENT_DATA");
    }

    /**
     * Reads the launch extras. Both values are read only when the drone item key is present;
     * otherwise item and moduleStatusMap stay null and the pages built from them get nulls.
     */
    private void parseIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle.containsKey("selectedFlightInfo")) {
            item = (ReceiveUavs.ReceiveUavItem) bundle.getSerializable("selectedFlightInfo");
            moduleStatusMap = (ModuleStatusMap) bundle.getSerializable("moduleStatusMap");
        }
    }

    /**
     * Puts the menu page into the container as the first page. It uses addFragment rather than
     * hideAddFragment, because no earlier page needs hiding.
     */
    public void setMenu() {
        if (null == mMenuFragment) {
            mMenuFragment = MenuFragment.newInstance(item, moduleStatusMap);
            mMenuPresenter = new MenuPresenter(mMenuFragment);
        }
        FragmentUtils.addFragment(getSupportFragmentManager(), mMenuFragment, R.id.operate, false);
        tempFragment = mMenuFragment;
        mToolbar.setTitle(R.string.configure);
        mToolbar.setRightViewShow(false);
    }

    /**
     * 显示menu菜单
     */
    public void showMenu() {
        // Only the menu fragment is shown here; the page that was showing is not passed to
        // FragmentUtils. tempFragment is set even when the menu was never built.
        if (null != mMenuFragment) {
            FragmentUtils.showFragment(mMenuFragment);
        }
        tempFragment = mMenuFragment;
        mToolbar.setTitle(R.string.configure);
        mToolbar.setRightViewShow(false);
    }

    /**
     * Holds the menu presenter built with the menu fragment. No code here calls it after that.
     */
    private MenuPresenter mMenuPresenter;

    /**
     * Template for every navigation method that follows. Build the page and its presenter once,
     * swap it in, point tempFragment at it, then set the title and the refresh button.
     */
    public void setDroneType() {
        if (null == mDroneTypeFragment) {
            mDroneTypeFragment = DroneTypeFragment.newInstance();
            mDroneTypePresenter = new DroneTypePresenter(mDroneTypeFragment);
        }
        // Passes the page that was showing and the page to show. That is why tempFragment must
        // still hold the old page at this point and is updated only afterwards.
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mDroneTypeFragment,
                R.id.operate,
                false, false);
        tempFragment = mDroneTypeFragment;
        mToolbar.setTitle(R.string.drone_type);
        // Shown because refresh() has a branch that reloads this page through its presenter.
        mToolbar.setRightViewShow(true);
    }

    /**
     * 进阶设置
     */
    public void setAdvancedMenu() {
        if (null == mAdvancedMenuFragment) {
            // Gets the same drone item and module map as the main menu, so both menus are built
            // from the same launch data.
            mAdvancedMenuFragment = AdvancedMenuFragment.newInstance(item, moduleStatusMap);
            mAdvancedMenuPresenter = new AdvancedMenuPresenter(mAdvancedMenuFragment);
        }
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mAdvancedMenuFragment,
                R.id.operate,
                false, false);
        tempFragment = mAdvancedMenuFragment;
        mToolbar.setTitle(R.string.advanced_configure);
        mToolbar.setRightViewShow(false);
    }

    /**
     * 返回进阶设置menu
     */
    public void backAdvancedMenu() {
        // A page shared with the main menu (limits) returns to the main menu when the advanced
        // menu was never opened.
        if (null != mAdvancedMenuFragment) {
            // Shows the advanced menu again and makes it current. The title and a hidden refresh
            // button match the values setAdvancedMenu() uses.
            FragmentUtils.showFragment(mAdvancedMenuFragment);
            tempFragment = mAdvancedMenuFragment;
            mToolbar.setTitle(R.string.advanced_configure);
            mToolbar.setRightViewShow(false);
        } else {
            showMenu();
        }
    }


    /**
     * 穿越机设置
     */
    public void setCross() {
        // Same first-visit build and swap as setDroneType().
        if (null == mCrossFragment) {
            mCrossFragment = CrossFragment.newInstance();
            mCrossPresenter = new CrossPresenter(mCrossFragment);
        }
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mCrossFragment,
                R.id.operate,
                false, false);
        tempFragment = mCrossFragment;
        mToolbar.setTitle(R.string.cross);
        mToolbar.setRightViewShow(true);
    }

    public void setArgiSet() {
        // The page type is fixed on the first visit only. Later changes to item have no effect
        // while the fragment is kept.
        if (null == mAgriSetFragment) {
            int type = 0;
            // Type 0 only for a drone item whose type is 0. Any other type, or no item at all,
            // gives 1. For example, a null item gives type 1.
            if (item != null && item.getType() == 0) {
                type = 0;
            } else {
                type = 1;
            }
            // No presenter is built for this page. refresh() and back() call onRefresh() and
            // onBack() on the fragment itself.
            mAgriSetFragment = AgriFragment.newInstance(type);
        }
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mAgriSetFragment,
                R.id.operate,
                false, false);
        tempFragment = mAgriSetFragment;
        mToolbar.setTitle(R.string.argi_setting);
        mToolbar.setRightViewShow(true);
    }

    public void setSafeSet() {
        // As in setDroneType(), the page kept in its field is reused. A new fragment and its
        // presenter are built only on the first visit.
        if (null == mSafeSetFragment) {
            mSafeSetFragment = SafeSetFragment.newInstance();
            mSafeSetPresenter = new SafeSetPresenter(mSafeSetFragment);
        }

        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mSafeSetFragment,
                R.id.operate,
                false, false);

        tempFragment = mSafeSetFragment;
        mToolbar.setTitle(R.string.safe_setting);
        mToolbar.setRightViewShow(true);
    }

    public void setHomeSet() {
        if (null == mGoHomeSetFragment) {
            mGoHomeSetFragment = GoHomeSetFragment.newInstance();
            mGoHomeSetPresenter = new GoHomeSetPresenter(mGoHomeSetFragment);
        }
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mGoHomeSetFragment,
                R.id.operate,
                false, false);
        tempFragment = mGoHomeSetFragment;
        mToolbar.setTitle(R.string.home_setting);
        mToolbar.setRightViewShow(true);
    }

    /**
     * The limit page. The comment in backAdvancedMenu() says this page is also opened from the
     * main menu.
     */
    public void setLimitSet() {
        if (null == mLimitFragment) {
            mLimitFragment = LimitFragment.newInstance();
            mLimitPresenter = new LimitPresenter(mLimitFragment);
        }
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mLimitFragment,
                R.id.operate,
                false, false);
        tempFragment = mLimitFragment;
        mToolbar.setTitle(R.string.limit_setting);
        mToolbar.setRightViewShow(true);
    }

    /**
     * Opens the base sensitivity page, shown under the base_sen title.
     */
    public void setControlSet() {
        if (null == mSenBaseFragment) {
            mSenBaseFragment = SenBaseFragment.newInstance();
            mSenBasePresenter = new SenBasePresenter(mSenBaseFragment);
        }
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mSenBaseFragment,
                R.id.operate,
                false, false);
        tempFragment = mSenBaseFragment;
        mToolbar.setTitle(R.string.base_sen);
        mToolbar.setRightViewShow(true);
    }

    /**
     * Same build-once pattern, for the IMU position page. Refresh goes to its presenter.
     */
    public void setImuSet() {
        if (null == mImuLocFragment) {
            mImuLocFragment = ImuLocFragment.newInstance();
            mImuLocPresenter = new ImuLocPresenter(mImuLocFragment);
        }
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mImuLocFragment,
                R.id.operate,
                false, false);
        tempFragment = mImuLocFragment;

        mToolbar.setTitle(R.string.imu_setting);
        mToolbar.setRightViewShow(true);
    }

    public void setMotorSet() {
        if (null == mMotorFragment) {
            mMotorFragment = MotorFragment.newInstance();
            mMotorPresenter = new MotorPresenter(mMotorFragment);
        }
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mMotorFragment,
                R.id.operate,
                false, false);
        tempFragment = mMotorFragment;
        mToolbar.setTitle(R.string.motor_setting);
        mToolbar.setRightViewShow(true);
    }

    /**
     * 高通遥控器调整
     */
    public void setRCAdjust() {
        // The refresh button is hidden below, because refresh() does nothing for this page. Back
        // still goes to its presenter.
        if (null == mRCFragment) {
            mRCFragment = RCFragment.newInstance();
            mRCPresenter = new RCPresenter(mRCFragment);
        }
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mRCFragment,
                R.id.operate,
                false, false);
        tempFragment = mRCFragment;
        mToolbar.setTitle(R.string.rc_adjust);
        mToolbar.setRightViewShow(false);
    }

    /**
     * 传感器设置
     */
    public void setSenorAdjust() {
        // No presenter is created for this page. back() calls the fragment's own onBack(), and
        // refresh() skips it.
        if (null == mIMUAdjustFragment) {
            mIMUAdjustFragment = IMUAdjustFragment.newInstance();
        }
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mIMUAdjustFragment,
                R.id.operate,
                false, false);
        tempFragment = mIMUAdjustFragment;
        mToolbar.setTitle(R.string.sensor_adjust);
        mToolbar.setRightViewShow(false);
    }

    /**
     * 控制面设置
     */
    public void setSurfaceSet() {
        // Control surface page. Its presenter handles both refresh and back.
        if (null == mSurfaceFragment) {
            mSurfaceFragment = SurfaceFragment.newInstance();
            mSurfacePresenter = new SurfacePresenter(mSurfaceFragment);
        }
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mSurfaceFragment,
                R.id.operate,
                false, false);
        tempFragment = mSurfaceFragment;
        mToolbar.setTitle(R.string.surface_setting);
        mToolbar.setRightViewShow(true);
    }

    /**
     * 导航参数设置
     */
    public void setNavSet() {
        // Navigation parameter page. showNavSet() below builds and shows the same page with the
        // same title.
        if (null == mNavSetFragment) {
            mNavSetFragment = NavSetFragment.newInstance();
            mNavSetPresenter = new NavSetPresenter(mNavSetFragment);
        }

        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mNavSetFragment,
                R.id.operate,
                false, false);
        tempFragment = mNavSetFragment;
        mToolbar.setTitle(R.string.nav_set);
        mToolbar.setRightViewShow(true);
    }

    /**
     * super is not called, so the system back key never closes the activity directly. back()
     * decides, and it finishes the activity only when the menu page is current.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Returns "" instead of null when no drone item was passed. The receiver treats an empty ICCID
     * as no match.
     */
    public String getIccid() {
        String iccid = "";
        if (null != item) {
            iccid = item.getIccid();
        }
        return iccid;
    }

    //过度到 无人机自定义界面
    public void showDroneTypeCustom(AirframeParUp updateData) {
        // Wraps the airframe data under the "custom" key. Only a newly created custom page
        // receives it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("custom", updateData);
        // Looks up a fragment in R.id.main. When one is found, it is reused and the new updateData
        // bundle is not passed to it.
        mDroneTypeCustomFragment = (DroneTypeCustomFragment) getSupportFragmentManager().findFragmentById(R.id.main);
        if (null == mDroneTypeCustomFragment) {
            mDroneTypeCustomFragment = DroneTypeCustomFragment.newInstance(bundle);
            mDroneTypeCustomPresenter = new DroneTypeCustomPresenter((mDroneTypeCustomFragment));
        }

        // As elsewhere, this passes the drone type page that is showing and the custom page to
        // show.
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mDroneTypeCustomFragment,
                R.id.operate,
                false, false);
        tempFragment = mDroneTypeCustomFragment;
        mToolbar.setTitle(R.string.drone_type_custom_set);
        mToolbar.setRightViewShow(false);
    }

    //返回到 无人机设置
    public void backDroneType(Bundle bundle) {
        // Does nothing until the custom page has been set. A non-null bundle is passed to the
        // drone type presenter through setCustom(); a null bundle only returns to the drone type
        // page.
        if (null != mDroneTypeCustomFragment) {
            FragmentUtils.showFragment(mDroneTypeFragment);
            if (bundle != null) {
                mDroneTypePresenter.setCustom(bundle);
            }
            tempFragment = mDroneTypeFragment;
            mToolbar.setTitle(R.string.drone_type);
            mToolbar.setRightViewShow(true);
        }
    }

    /**
     * 传感器设置（信号参数设置)
     */
    public void showSenAdvanced() {
        // Advanced sensitivity page, with the same build-once pattern. refresh() routes it to its
        // presenter.
        if (null == mSenAdvancedFragment) {
            mSenAdvancedFragment = SenAdvancedFragment.newInstance();
            mSenAdvancedPresenter = new SenAdvancedPresenter(mSenAdvancedFragment);
        }
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mSenAdvancedFragment,
                R.id.operate,
                false, false);
        tempFragment = mSenAdvancedFragment;
        mToolbar.setTitle(R.string.advanced_sen);
        mToolbar.setRightViewShow(true);
    }

    public void showNavSet() {
        // Uses the same field, presenter, title and refresh setting as setNavSet(), so both calls
        // lead to one shared page.
        if (null == mNavSetFragment) {
            mNavSetFragment = NavSetFragment.newInstance();
            mNavSetPresenter = new NavSetPresenter(mNavSetFragment);
        }
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mNavSetFragment,
                R.id.operate,
                false, false);
        tempFragment = mNavSetFragment;
        mToolbar.setTitle(R.string.nav_set);
        mToolbar.setRightViewShow(true);
    }

    /**
     * 发动机转速设置
     */
    public void setEngine() {
        // Engine speed page. Refresh and back both go to its presenter.
        if (null == mEngineFragment) {
            mEngineFragment = EngineFragment.newInstance();
            mEnginePresenter = new EnginePresenter(mEngineFragment);
        }
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mEngineFragment,
                R.id.operate,
                false, false);
        tempFragment = mEngineFragment;
        mToolbar.setTitle(R.string.engine_speed);
        mToolbar.setRightViewShow(true);
    }

    /**
     * 舵机设置
     */

    public void setSteer() {
        // Steering servo page. Refresh and back both go to its presenter.
        if (null == mSteerFragment) {
            mSteerFragment = SteerFragment.newInstance();
            mSteerPresenter = new SteerPresenter(mSteerFragment);
        }
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mSteerFragment,
                R.id.operate,
                false, false);
        tempFragment = mSteerFragment;
        mToolbar.setTitle(R.string.steer_set);
        mToolbar.setRightViewShow(true);
    }


    /**
     * 遥控器类型
     */
    public void setRemoteType() {
        // Remote controller type page. Refresh and back both go to its presenter.
        if (null == mRemoteTypeFragment) {
            mRemoteTypeFragment = RemoteTypeFragment.newInstance();
            mRemoteTypePresenter = new RemoteTypePresenter(mRemoteTypeFragment);
        }

        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mRemoteTypeFragment,
                R.id.operate,
                false, false);
        tempFragment = mRemoteTypeFragment;
        mToolbar.setTitle(R.string.remote_type);
        mToolbar.setRightViewShow(true);
    }

    /**
     * RTK设置
     */
    public void setRtkSet() {
        // RTK settings page. Refresh and back both go to its presenter.
        if (null == mRtkFragment) {
            mRtkFragment = RTKFragment.newInstance();
            mRtkPresenter = new RTKPresenter(mRtkFragment);
        }
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mRtkFragment,
                R.id.operate,
                false, false);
        tempFragment = mRtkFragment;
        mToolbar.setTitle(R.string.rtk_set);
        mToolbar.setRightViewShow(true);
    }

    /**
     * 华为遥控器调整
     */
    public void setRC_HAdjust() {
        // The second remote controller calibration page. It uses the same rc_adjust title as
        // setRCAdjust(), and it also hides refresh because refresh() has an empty branch for it.
        if (null == mRC_HFragment) {
            mRC_HFragment = RC_HFragment.newInstance();
            mRC_HPresenter = new RC_HPresenter(mRC_HFragment);
        }
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mRC_HFragment,
                R.id.operate,
                false, false);
        tempFragment = mRC_HFragment;
        mToolbar.setTitle(R.string.rc_adjust);
        mToolbar.setRightViewShow(false);
    }

    /**
     * 障碍物避让设置
     */
    public void obstacleAvoidanceSet() {
        // Obstacle avoidance page. Refresh and back both go to its presenter.
        if (null == mAvoidanceFragment) {
            mAvoidanceFragment = ObstacleAvoidanceFragment.newInstance();
            mAvoidancePresenter = new ObstacleAvoidancePresenter(mAvoidanceFragment);
        }
        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mAvoidanceFragment,
                R.id.operate,
                false, false);
        tempFragment = mAvoidanceFragment;
        mToolbar.setTitle(R.string.obstacle_avoidance_set);
        mToolbar.setRightViewShow(true);
    }

    private void showWarnDialog() {
        // Skips the dialog when it is already added or the activity is finishing. This way
        // repeated unlocked reports, or a report that arrives while the activity closes, do not
        // start a second show.
        if (!mWarningDialog.isAdded() && !isFinishing()) {
            // Neither touching outside nor the back key closes the dialog. Confirming is the only
            // way out, and confirming leaves the configuration screen.
            mWarningDialog.setOutCancel(false);
            mWarningDialog.setCancelable(false);
            mWarningDialog.setConfirmListener(new DialogManager.WarningDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Closes this activity through ActivityUtils when the user confirms.
                    ActivityUtils.finishActivity(MenuActivity.class, true);
                }
            });
            mWarningDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Lets a page change the refresh button after the navigation method has set it.
     */
    public void setRightRefreshShow(boolean isShow) {
        mToolbar.setRightViewShow(isShow);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy(). This pairs with the registration in onCreate and
        // stops the receiver from outliving the activity.
        broadcastManager.unregisterReceiver(mReceiver);
        super.onDestroy();

    }

    /**
     * Reflects the last matching flight data broadcast, or true if none has arrived yet.
     */
    public boolean isOnline() {
        return isOnline;
    }

    /**
     * 水泵参数设置
     */
    public void setWaterSet() {
        // Water pump page. Refresh is hidden because refresh() has no branch for it, and back goes
        // to its presenter.
        if (null == mWaterSetFragment) {
            mWaterSetFragment = WaterSetFragment.newInstance();
            mWaterSetPresenter = new WaterSetPresenter(mWaterSetFragment);
        }

        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mWaterSetFragment,
                R.id.operate,
                false, false);
        tempFragment = mWaterSetFragment;
        mToolbar.setTitle(R.string.water_set);
        mToolbar.setRightViewShow(false);
    }

    /**
     * 匹配码
     */
    public void setMatch() {
        // Match code page. Refresh is hidden and back goes to its presenter, as on the water pump
        // page.
        if (null == mMatchFragment) {
            mMatchFragment = MatchFragment.newInstance();
            mMatchPresenter = new MatchPresenter(mMatchFragment);
        }

        FragmentUtils.hideAddFragment(
                getSupportFragmentManager(),
                tempFragment,
                mMatchFragment,
                R.id.operate,
                false, false);
        tempFragment = mMatchFragment;
        mToolbar.setTitle(R.string.match);
        mToolbar.setRightViewShow(false);
    }

}
