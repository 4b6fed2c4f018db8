/*
 * Builds a sliding-tab pager whose pages are the AgriSetMoreTab values. The constructor fills one
 * fragment slot per tab, reusing a fragment the manager already holds when there is one. Page
 * titles come from each tab's string resource.
 */
package org.solvotro.finixview.configure.agriset.page;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import java.util.List;

import org.solvotro.finixview.customview.tabpage.SlidingTabPagerAdapter;

public class AgriSetMoreTabPagerAdapter extends SlidingTabPagerAdapter {

    @Override
    public int getCacheCount() {
        return AgriSetMoreTab.values().length;
    }

    public AgriSetMoreTabPagerAdapter(FragmentManager fm, Context context, ViewPager viewPager, int mHostId) {
        super(fm, AgriSetMoreTab.values().length, context.getApplicationContext(), viewPager);
        for (final AgriSetMoreTab tab : AgriSetMoreTab.values()) {
            try {
                AgriSetMoreTabFragment fragment = null;
                // Reuse a fragment the manager already holds for this tab
                List<Fragment> fragmentList = fm.getFragments();
                if (fragmentList != null) {
                    for (Fragment f : fragmentList) {
                        // Matching is by exact class, so a subclass of the tab's fragment class
                        // would not be reused.
                        if (f.getClass() == tab.clazz) {
                            fragment = (AgriSetMoreTabFragment) f;
                            break;
                        }
                    }
                }
                if (fragment == null) {
                    // newInstance needs a public no-argument constructor. If reflection fails, the
                    // exception is printed and this tab's slot is left unfilled.
                    fragment = tab.clazz.newInstance();
                }
                // Every fragment, reused or new, is handed this adapter, its tab and the host id,
                // so a restored fragment is rewired to the new adapter.
                fragment.setState(this);
                fragment.attachTabData(tab, mHostId);
                fragments[tab.tabIndex] = fragment;
            } catch (final InstantiationException e) {
                e.printStackTrace();
            } catch (final IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getCount() {
        return AgriSetMoreTab.values().length;
    }

    /**
     * Finds the tab whose index equals position. An unknown position or a zero resource id gives
     * an empty title, so getText is never called with id 0.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        int resId;
        AgriSetMoreTab tab = AgriSetMoreTab.fromTabIndex(position);
        if (tab == null) {
            resId = 0;
        } else {
            resId = tab.resId;
        }
        if (resId != 0) {
            return context.getText(resId);
        } else {
            return "";
        }
    }
}
