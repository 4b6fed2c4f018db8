/*
 * Builds the pager's fragments, one per DrawEditLandTab constant, each stored at its constant's
 * tabIndex. For each tab it first looks for a fragment of the same class that the fragment manager
 * already holds, such as one restored from saved state. Otherwise it creates a new one by
 * reflection, then gives it the tab and the shared bundle. Page titles come from each tab's string
 * resource.
 */
package org.solvotro.finixview.draw.editland;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import java.util.List;

import org.solvotro.finixview.customview.tabpage.SlidingTabPagerAdapter;
import org.solvotro.finixview.draw.editland.editlandinfo.DrawEditEditInfoContract;
import org.solvotro.finixview.draw.editland.editlandinfo.DrawEditEditInfoFragment;

public class DrawEditLandTabPagerAdapter extends SlidingTabPagerAdapter {


	@Override
	public int getCacheCount() {
		// Equals the page count; EditLandFragment uses it as the offscreen limit, so both pages
		// stay alive.
		return DrawEditLandTab.values().length;
	}

	public DrawEditLandTabPagerAdapter(FragmentManager fm, Context context, ViewPager pager, Bundle bundle) {
		super(fm, DrawEditLandTab.values().length, context.getApplicationContext(), pager);

		for (DrawEditLandTab tab : DrawEditLandTab.values()) {

			DrawEditLandTabFragment fragment = null;

			try {
				List<Fragment> fs = fm.getFragments();

				// reuse a fragment restored by the fragment manager if there is one
				if (fs != null) {
					for (Fragment item : fs) {
						// The class must match exactly; a subclass instance is not reused.
						if (item.getClass() == tab.clazz) {
							fragment = (DrawEditLandTabFragment) item;
							break;
						}
					}
				}

				if (fragment == null) {
					// newInstance needs a public no-argument constructor. If it throws, the stack
					// trace is printed and that slot is left unfilled.
					fragment = tab.clazz.newInstance();
				}
				fragment.setState(this);

				fragment.attachTabData(tab, bundle);

				fragments[tab.tabIndex] = fragment;
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public int getCount() {
		return DrawEditLandTab.values().length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		DrawEditLandTab tab = DrawEditLandTab.fromTabIndex(position);
		int resId = tab != null ? tab.resId : 0;
		// A position with no tab, or a tab with resId 0, gets an empty title.
		return resId != 0 ? context.getText(resId) : "";
	}

	public DrawEditEditInfoContract.Presenter getEditPresenter(){
		// The cast holds because EDITLANDINFO has tabIndex 0. Changing the enum's indices changes
		// what slot 0 holds.
		return ((DrawEditEditInfoFragment)fragments[0]).mPresenter;
	}

}
