/*
 * Builds one fragment per RTKMoreTab constant and stores each in the base adapter's fragments
 * array at that tab's index. A fragment the FragmentManager already holds with the same class is
 * reused, for example after a restore, so no duplicate is made. Page count, cache count and titles
 * all come from the enum.
 */
package org.solvotro.finixview.rtkset.map.more;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import java.util.List;

import org.solvotro.finixview.customview.tabpage.SlidingTabPagerAdapter;

public class RTKMoreTabPagerAdapter extends SlidingTabPagerAdapter {

    public RTKMoreTabPagerAdapter(FragmentManager fm, Context context, ViewPager pager, Bundle bundle) {
        // The page count passed to the base class is the number of constants, so every tabIndex
        // must fall in 0..count-1 or the store into fragments fails.
        super(fm, RTKMoreTab.values().length, context.getApplicationContext(), pager);

        // init fragments
        RTKMoreTabFragment f = null;
        for(RTKMoreTab tab : RTKMoreTab.values()) {
            try {
                f = null;
                // search for reuseable fragment
                final List<Fragment> fs = fm.getFragments();
                // The manager's list is checked for null before it is searched.
                if(fs != null) {
                    for(Fragment fragment : fs) {
                        // The class must match exactly, so a subclass of tab.clazz is not reused.
                        if(fragment.getClass() == tab.clazz) {
                            f = (RTKMoreTabFragment) fragment; break;
                        }
                    }
                }

                // This uses the public no-argument constructor, so each tab fragment class must
                // have one.
                if(f == null) f = tab.clazz.newInstance();
                f.setState(this);
                // The adapter and the shared bundle are handed to every fragment, whether reused
                // or new.
                f.attachTabData(tab, bundle);
                fragments[tab.tabIndex] = f;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getCount() {
        return RTKMoreTab.values().length;
    }

    @Override
    public int getCacheCount() {
        return RTKMoreTab.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        RTKMoreTab sTab = RTKMoreTab.fromTabIndex(position);
        // An unknown position or a zero resource id gives an empty title instead of a lookup.
        final int resId = sTab != null ? sTab.resId : 0;
        return resId != 0 ? context.getText(resId) : "";
    }
}
