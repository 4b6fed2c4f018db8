/*
 * Each constant describes one page of the "more" pager: its position, the fragment class to show,
 * the title string, the layout and the presenter class. The pager adapter walks values() to build
 * one fragment per constant, and fromTabIndex maps a pager position back to a constant.
 */
package org.solvotro.finixview.rtkset.map.more;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.rtkset.map.more.equipment.RTKEquipmentFragment;
import org.solvotro.finixview.rtkset.map.more.equipment.RTKEquipmentPresenter;
import org.solvotro.finixview.rtkset.map.more.qianxun.RTKEQianxunFragment;
import org.solvotro.finixview.rtkset.map.more.qianxun.RTKEQianxunPresenter;

public enum RTKMoreTab {
    EQUIPMENT(0, RTKEquipmentFragment.class, R.string.equipment, R.layout.fragment_rtk_equipment, RTKEquipmentPresenter.class),
    QIANXUN(1, RTKEQianxunFragment.class, R.string.qianxun, R.layout.fragment_rtk_qianxun, RTKEQianxunPresenter.class);

    public final Class<? extends RTKMoreTabFragment>   clazz;
    public final Class<? extends BasePresenter>  mPresenter;
    public final int    tabIndex;
    public final int    resId;
    public final int    fragmentId;
    public final int    layoutId;

    RTKMoreTab(int tabIndex, Class<? extends RTKMoreTabFragment> clazz, int resId, int layoutId, Class<? extends BasePresenter> mPresenter) {
        this.tabIndex = tabIndex;
        this.clazz = clazz;
        this.resId = resId;
        // fragmentId is always the same number as tabIndex, so EQUIPMENT gets 0 and QIANXUN gets
        // 1.
        this.fragmentId = tabIndex;
        this.layoutId = layoutId;
        this.mPresenter = mPresenter;
    }

    /**
     * This is a linear scan over the constants, and a position with no constant returns null. For
     * example, 2 matches neither 0 nor 1 and gives null, so callers must check the result.
     */
    public static final RTKMoreTab fromTabIndex(int tabIndex) {
        for(RTKMoreTab f : RTKMoreTab.values()) {
            if(f.tabIndex == tabIndex) return f;
        }
        return null;
    }
}
