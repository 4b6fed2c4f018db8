/*
 * Pager adapter for the adjust tabs. Its constructor fills the inherited fragments array with one
 * fragment per IMUAdjustMoreTab, reusing any the FragmentManager already holds, and hands each
 * fragment the adapter and its tab. Page count and titles come straight from the enum.
 */
package org.solvotro.finixview.configure.imuadjust;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import java.util.Iterator;
import java.util.List;

import org.solvotro.finixview.customview.tabpage.SlidingTabPagerAdapter;

public class IMUAdjustMoreTabPagerAdapter extends SlidingTabPagerAdapter {

    @Override
    public int getCacheCount() {
        return IMUAdjustMoreTab.values().length;
    }

    public IMUAdjustMoreTabPagerAdapter(FragmentManager fm, Context context,ViewPager vp) {
        super(fm, IMUAdjustMoreTab.values().length, context.getApplicationContext(),vp);

        for (IMUAdjustMoreTab tab : IMUAdjustMoreTab.values()) {
            // 遍历IMUAdjustMoreTab，复用已有的或new出对应的XXXFragment
            // 与此同时，把IMUAdjustMoreTab作为参数注入到XXXFragment中
            try {
                // A fragment is reused only when its runtime class equals the tab's class exactly,
                // so fragments the manager already holds, for instance after the activity is
                // recreated, are not duplicated.
                IMUAdjustMoreTabFragment fragment = null;
                List<Fragment> fs = fm.getFragments();
                if (fs != null) {
                    for (Fragment f : fs) {
                        if (f.getClass() == tab.clazz) {
                            fragment = (IMUAdjustMoreTabFragment) f;
                            break;
                        }
                    }
                }
                if (fragment == null) {
                    fragment = tab.clazz.newInstance();
                }
                fragment.setState(this);
                fragment.attachTabData(tab);
                // The tab index doubles as the array slot; if instantiation throws, the slot for
                // that tab is not filled.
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
        return IMUAdjustMoreTab.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title = "";

        IMUAdjustMoreTab tab = IMUAdjustMoreTab.fromTabIndex(position);
        // An unknown position gives a null tab and resId 0, which falls through to an empty title;
        // position 1 yields the SENOR title text.
        int resId = tab != null ? tab.resId : 0;
        if (resId != 0) {
            title = context.getText(resId);
        } else {
            title = "";
        }

        return title;
    }

}
