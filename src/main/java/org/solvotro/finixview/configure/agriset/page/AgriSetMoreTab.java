/*
 * Lists the two pages of a tab pager and, for each, the fragment class to create, its title
 * string, its layout and a presenter class. The pager adapter walks these values to build its
 * fragment array and page titles, and fromTabIndex maps a pager position back to its tab.
 */
package org.solvotro.finixview.configure.agriset.page;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.configure.agriset.page.parameter.ParameterFragment;
import org.solvotro.finixview.configure.agriset.page.watertest.WaterTestFragment;
import org.solvotro.finixview.work.chooseland.land.teamland.WorkTeamLandPresenter;

public enum AgriSetMoreTab {
    PARAMETER(
            0,
            ParameterFragment.class,
            R.string.spray_parameter,
            R.layout.fragment_agriset_parameter,
            WorkTeamLandPresenter.class
    ), WATER(
            1,
            WaterTestFragment.class,
            R.string.water_adjust,
            R.layout.fragment_water_adjust,
            WorkTeamLandPresenter.class
    );

    /**
     * This is the page position and also the slot in the adapter's fragment array, so the values
     * must run from 0 to n-1 with no gaps or repeats.
     */
    public final int tabIndex;
    public final Class<? extends AgriSetMoreTabFragment> clazz;
    public final int resId;
    public final int fragmentId;
    public final int layoutId;
    public final Class<? extends BasePresenter> mPresenter;

    AgriSetMoreTab(int tabIndex, Class<? extends AgriSetMoreTabFragment> clazz, int res,
                       int layout, Class<? extends BasePresenter> presenter) {
        this.tabIndex = tabIndex;
        this.clazz = clazz;
        this.resId = res;
        // This copies tabIndex, and ParameterFragment uses its tab's value as its container id.
        this.fragmentId = tabIndex;
        this.layoutId = layout;
        this.mPresenter = presenter;
    }

    /**
     * A linear scan over the values. An index with no tab, such as 2 or -1, yields null, which
     * getPageTitle turns into an empty title.
     */
    public static final AgriSetMoreTab fromTabIndex(int index) {
        for (final AgriSetMoreTab tab : AgriSetMoreTab.values()) {
            if (tab.tabIndex == index) {
                return tab;
            }
        }
        return null;
    }
}
