/*
 * Fixes the two pages of the create-mission pager, mission info and mission parameters. Each
 * constant carries its fragment class, title string, page layout and presenter class. The pager
 * adapter reads these to build its fragments and titles, and each fragment inflates its page
 * layout from them.
 */
package org.solvotro.finixview.work.createmission;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.work.createmission.editmissioninfo.WorkCreateEditInfoFragment;
import org.solvotro.finixview.work.createmission.editmissioninfo.WorkCreateEditInfoPresenter;
import org.solvotro.finixview.work.createmission.editmissionparams.WorkCreateEditParamsFragment;
import org.solvotro.finixview.work.createmission.editmissionparams.WorkCreateEditParamsPresenter;

public enum WorkCreateMissionTab {
    EDITINFO(0, WorkCreateEditInfoFragment.class, R.string.info,
            R.layout.fragment_work_edit_missioninfo, WorkCreateEditInfoPresenter.class),
    EDITPARAMS(1,WorkCreateEditParamsFragment.class, R.string.params,
            R.layout.fragment_work_edit_missionparams, WorkCreateEditParamsPresenter.class),
    ;
    /**
     * Also serves as the slot in the pager adapter's fragments array, so the values must stay 0
     * and 1 with no gaps.
     */
    public final int tabIndex;
    public final Class<? extends WorkCreateMissionTabFragment> clazz;
    public final int resId;
    public final int fragmentId;
    public final int layoutId;

    public final Class<? extends BasePresenter> mPresenter;

    WorkCreateMissionTab(int tabIndex,
                         Class<? extends WorkCreateMissionTabFragment> clazz,
                         int resId,
                         int layoutId,
                         Class<? extends BasePresenter> presenter) {
        this.tabIndex = tabIndex;
        this.clazz = clazz;
        this.resId = resId;
        // fragmentId is always the same as tabIndex; no separate argument sets it.
        this.fragmentId = tabIndex;
        this.layoutId = layoutId;
        mPresenter = presenter;
    }

    /**
     * Linear search over the constants; an index with no page, e.g. 2, returns null.
     */
    public static final WorkCreateMissionTab fromTabIndex(final int tabIndex) {
        for (WorkCreateMissionTab page : values()) {
            if (page.tabIndex == tabIndex) {
                return page;
            }
        }
        return null;
    }
}
