/*
 * Lists the two sensor-adjust tabs, magnetometer and sensor, each with its page index, fragment
 * class, title string and layout. The pager adapter iterates these constants to build one fragment
 * per tab and looks titles up by position, so a tab's index must match its place in the pager.
 */
package org.solvotro.finixview.configure.imuadjust;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.configure.imuadjust.mag.MagFragment;
import org.solvotro.finixview.configure.imuadjust.senor.SenorFragment;
import org.solvotro.finixview.work.chooseland.land.teamland.WorkTeamLandPresenter;

public enum IMUAdjustMoreTab {
    MAG(0, MagFragment.class, R.string.mag_adjust, R.layout.fragment_mag_adjust, WorkTeamLandPresenter.class),
    SENOR(1, SenorFragment.class, R.string.senor_adjust, R.layout.fragment_senor_adjust, WorkTeamLandPresenter.class);


    public final int tabIndex; // ViewPager需要通过index来判断Fragment的位置，所以需要我们自己传入

    public final Class<? extends IMUAdjustMoreTabFragment> clazz; // 该Tab对用的Fragment类
    public final int resId; // 该tab对应的Title

    public final int fragmentId; // 在MFragment所关联的View的id!而不是Fragment的id
    public final int layoutId;
    public final Class<? extends BasePresenter> mPresenter;

    IMUAdjustMoreTab(int mTabIndex, Class<? extends IMUAdjustMoreTabFragment> mClazz, int mResId, int layoutId, Class<? extends BasePresenter> pPresenter) {
        this.tabIndex = mTabIndex;
        this.clazz = mClazz;
        this.resId = mResId;
        // The container id is simply the tab index, so MAG gets 0 and SENOR gets 1.
        this.fragmentId = mTabIndex;
        this.layoutId = layoutId;
        this.mPresenter = pPresenter;
    }

    /**
     * Linear search over the constants; an index with no tab, such as 2, yields null, which
     * callers must handle.
     */
    public static final IMUAdjustMoreTab fromTabIndex(int tabIndex) {
        for (IMUAdjustMoreTab tab : IMUAdjustMoreTab.values()) {
            if (tab.tabIndex == tabIndex) {
                return tab;
            }
        }

        return null;
    }
}
