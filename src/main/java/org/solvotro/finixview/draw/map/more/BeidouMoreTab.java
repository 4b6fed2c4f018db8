/*
 * Enumerates the pager's tabs, each tying a tab position to its fragment class, title string,
 * layout and presenter class. The pager adapter walks values() to build one fragment per entry,
 * and it looks titles up by position.
 */
package org.solvotro.finixview.draw.map.more;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.draw.map.more.qianxun.BeidouQianxunFragment;
import org.solvotro.finixview.draw.map.more.qianxun.BeidouQianxunPresenter;

public enum BeidouMoreTab {

	QIANXUN(0, BeidouQianxunFragment.class, R.string.qianxun, R.layout.fragment_beidou_qianxun,BeidouQianxunPresenter.class),;

	public final int tabIndex;
	public final Class<? extends BeidouMoreTabFragment> clazz;
	public final int resId;
	public final int fragmentId;
	public final int layoutId;
	public final Class<? extends BasePresenter> mPresenter;

	private BeidouMoreTab(int tabIndex, Class<? extends BeidouMoreTabFragment> clazz, int resId, int layoutId, Class<? extends BasePresenter> mPresenter) {
		this.tabIndex = tabIndex;
		this.clazz = clazz;
		this.resId = resId;
		// The container id is copied from the tab index, so each tab's fragmentId equals its
		// position (QIANXUN gives 0).
		this.fragmentId = tabIndex;
		this.layoutId = layoutId;
		this.mPresenter = mPresenter;
	}

	/**
	 * Scans every entry in a loop and returns null when none has the index; with only QIANXUN
	 * defined, any index but 0 gives null.
	 */
	public static final BeidouMoreTab fromTabIndex(int tabIndex) {
		for (BeidouMoreTab tab : BeidouMoreTab.values()) {
			if (tab.tabIndex == tabIndex) {
				return tab;
			}
		}

		return null;
	}

}
