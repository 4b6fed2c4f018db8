/*
 * Lists the tabs of the create-land screen, tying each index to its fragment class, title string,
 * layout and presenter class, with lookup by index.
 */
package org.solvotro.finixview.draw.createland;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.draw.createland.drawpoint.DrawCreateDrawPointFragment;
import org.solvotro.finixview.draw.createland.editlandinfo.DrawCreateEditInfoFragment;
import org.solvotro.finixview.draw.land.myland.DrawMyLandPresenter;
import org.solvotro.finixview.draw.land.teamland.DrawTeamLandPresenter;

/**
 *Tab encapsulates title string resource id, layout id, Fragment class and presenter class
 */
public enum DrawCreateLandTab {

    /**
     * Index 0 is the info page and index 1 the draw-point page, the two pages the create-land
     * fragment switches between.
     */
    EDITLANDINFO(0, DrawCreateEditInfoFragment.class, R.string.info, R.layout.fragment_draw_edit_landinfo, DrawMyLandPresenter.class),
    EDITLAND(1, DrawCreateDrawPointFragment.class, R.string.draw_point, R.layout.fragment_draw_edit_drawpoint, DrawTeamLandPresenter.class);

    public final int tabIndex;
    public final Class<? extends DrawCreateLandTabFragment> clazz;
    public final int resId;
    public final int fragmentId;
    public final int layoutId;
    public final Class<? extends BasePresenter> mPresenter;

    DrawCreateLandTab(int tabIndex, Class<? extends DrawCreateLandTabFragment> clazz, int resId, int layoutId, Class<? extends BasePresenter> presenter) {
        this.tabIndex = tabIndex;
        this.clazz = clazz;
        this.resId = resId;
        // fragmentId always equals tabIndex.
        this.fragmentId = tabIndex;
        this.layoutId = layoutId;
        this.mPresenter = presenter;


    }

    /**
     * Linear search over values(); an index with no tab, such as 2, returns null, so callers must
     * check the result.
     */
    public static final DrawCreateLandTab fromTabIndex(int tabIndex) {
        for (DrawCreateLandTab tab : values()) {
            if (tab.tabIndex == tabIndex) {
                return tab;
            }
        }
        return null;
    }
}
