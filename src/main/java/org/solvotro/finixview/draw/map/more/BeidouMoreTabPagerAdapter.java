/*
 * Builds the pager's fragments from the tab enum and reuses any fragment the FragmentManager
 * already holds for a tab's class, so restored fragments are not created twice. Each fragment then
 * gets this adapter and the shared bundle. Page count and cache count both equal the number of
 * tabs, and each title comes from its tab's string resource.
 */
package org.solvotro.finixview.draw.map.more;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import java.util.List;

import org.solvotro.finixview.customview.tabpage.SlidingTabPagerAdapter;

public class BeidouMoreTabPagerAdapter extends SlidingTabPagerAdapter {

	@Override
	public int getCacheCount() {
		return BeidouMoreTab.values().length;
	}

	public BeidouMoreTabPagerAdapter(FragmentManager fm, Context context, ViewPager viewPager, Bundle bundle) {
		super(fm, BeidouMoreTab.values().length, context.getApplicationContext(), viewPager);

		for (BeidouMoreTab t : BeidouMoreTab.values()) {
			BeidouMoreTabFragment fragment = null;

			try {
				// reuse a fragment of this tab's class that the manager already holds
				List<Fragment> existing = fm.getFragments();
				if (existing != null) {
					for (Fragment f : existing) {
						// The match is on the exact class, so an instance of a subclass is not
						// reused.
						if (f.getClass() == t.clazz) {
							fragment = (BeidouMoreTabFragment) f;
							break;
						}
					}
				}

				if (fragment == null) {
					fragment = t.clazz.newInstance();
				}

				fragment.setState(this);
				fragment.attachTabData(t, bundle);

				// Slots are indexed by tabIndex, so every tab index must lie in 0..count-1. If
				// reflective creation fails, nothing is stored for that tab.
				fragments[t.tabIndex] = fragment;
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Return the number of views available.
	 */
	@Override
	public int getCount() {
		return BeidouMoreTab.values().length;
	}

	/**
	 * Return the title of the item at @position.
	 */
	@Override
	public CharSequence getPageTitle(int position) {
		BeidouMoreTab tab = BeidouMoreTab.fromTabIndex(position);

		// An unknown position or a zero resource id gives an empty title without a resource
		// lookup.
		int resId = tab != null ? tab.resId : 0;
		return resId != 0 ? context.getText(resId) : "";
	}

}
