/*
 * Lists the two pages of the land-editing pager. Each constant ties a page index to the fragment
 * class built for it, a title string, the layout inflated into the page and a presenter class. The
 * pager adapter walks values() to create one fragment per constant and uses fromTabIndex to look
 * up page titles.
 */
package org.solvotro.finixview.draw.editland;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.draw.editland.editlandinfo.DrawEditEditInfoFragment;
import org.solvotro.finixview.draw.editland.editpoint.DrawEditPointFragment;
import org.solvotro.finixview.draw.land.myland.DrawMyLandPresenter;
import org.solvotro.finixview.draw.land.teamland.DrawTeamLandPresenter;

public enum DrawEditLandTab {
	EDITLANDINFO(0, DrawEditEditInfoFragment.class, R.string.info
			,R.layout.fragment_draw_edit_landinfo,
			DrawMyLandPresenter.class),
	EDITPOINT(1, DrawEditPointFragment.class, R.string.edit_point,
			R.layout.fragment_draw_edit_editpoint,
			DrawTeamLandPresenter.class);

	public final int tabIndex;
	public final int resId;
	public final int fragmentId;
	public final Class<? extends DrawEditLandTabFragment> clazz;
	public final Class<? extends BasePresenter> mPresenter;
	public final int layoutId;

	private DrawEditLandTab(int tabIndex, Class<? extends DrawEditLandTabFragment> clazz, final int resId, final int layoutId, Class<? extends BasePresenter> presenter) {
		this.tabIndex = tabIndex;
		this.clazz = clazz;
		this.resId = resId;
		// fragmentId is copied from tabIndex, so the two always match.
		this.fragmentId = tabIndex;
		this.layoutId = layoutId;
		this.mPresenter = presenter;
	}

	/**
	 * Scans the constants in order and returns null for an index no constant holds, such as 2;
	 * getPageTitle handles that null.
	 */
	public static final DrawEditLandTab fromTabIndex(int tabIndex) {
		for (DrawEditLandTab tab : values()) {
			if (tab.tabIndex == tabIndex) {
				return tab;
			}
		}
		return null;
	}

}
