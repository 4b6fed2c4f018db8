/*
 * Lists the drawer's land tabs, each tying a position to its fragment class, title string, layout
 * and presenter class. It also keeps a process-wide list of fragment classes to hide. The pager
 * adapter installs that list through intelligentDisplayType, and fromTabIndex then returns a tab
 * only when its class is absent from the list.
 */
package org.solvotro.finixview.draw.land;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.draw.land.myland.DrawMyLandFragment;
import org.solvotro.finixview.draw.land.myland.DrawMyLandPresenter;
import org.solvotro.finixview.draw.land.teamland.DrawTeamLandFragment;
import org.solvotro.finixview.draw.land.teamland.DrawTeamLandPresenter;

/**
 * description：侧滑页选项卡
 */
public enum DrawLandTab {
    /** 我的地块 */
    MYLAND(0, DrawMyLandFragment.class, R.string.my_land, R.layout.fragment_draw_myland,
            DrawMyLandPresenter.class),
    /** 团队地块 */
    TEAMLAND(1, DrawTeamLandFragment.class, R.string.team_land, R.layout.fragment_draw_teamland,
            DrawTeamLandPresenter.class);

    public final int                                     tabIndex;
    public final Class<? extends DrawLandTabFragment>    clazz;
    public final int                                     resId;
    public final int                                     layoutId;
    public final int                                     fragmentId;
    public final Class<? extends BasePresenter>          mPresenter;

    DrawLandTab(int index, Class<? extends DrawLandTabFragment> clazz, int resId, int layoutId,
                Class<? extends BasePresenter> presenter) {
        this.tabIndex = index;
        this.clazz = clazz;
        this.resId = resId;
        // fragmentId always equals tabIndex, since both are filled from the same argument.
        this.fragmentId = index;
        this.layoutId = layoutId;
        this.mPresenter = presenter;
    }

    /**
     * Static, so the hidden set is shared by every caller until the next non-null list replaces
     * it; the list object passed in is stored as is, not copied.
     */
    private static List<Class<? extends DrawLandTabFragment>> classList
            = new ArrayList<Class<? extends DrawLandTabFragment>>();

    /**
     * 设置不展示的Fragment
     *
     * @param classes 不需要展示的Fragment
     */
    public static void intelligentDisplayType(List<Class<? extends DrawLandTabFragment>> classes) {
        // A null argument keeps whatever list was set before.
        if (classes != null) {
            classList = classes;
        }
    }

    /**
     * 根据tab的index获取tab
     *
     * @param tabIndex tab的位置
     * @return 对应的tab，不展示或不存在时为null
     */
    public static final DrawLandTab fromTabIndex(int tabIndex) {
        for (DrawLandTab tab : values()) {
            boolean sign = false;
            for (Class c : classList) {
                // Classes are compared by identity, so a hidden entry must be the exact fragment
                // class, not a superclass.
                if (c == tab.clazz) {
                    sign = true;
                    break;
                }
            }
            // A hidden tab is skipped even when its index matches, and the method then returns
            // null for that index.
            if (!sign && tab.tabIndex == tabIndex) {
                return tab;
            }
        }
        return null;
    }
}
