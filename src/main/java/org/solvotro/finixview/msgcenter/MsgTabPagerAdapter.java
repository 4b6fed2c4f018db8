/*
 * Supplies one fragment per message-centre tab to the sliding tab pager. For each MsgTab, the
 * constructor reuses a fragment of that exact class if the FragmentManager already holds one, and
 * otherwise creates one by reflection. It then gives the fragment this adapter and its MsgTab, and
 * stores it at the tab's index. Page titles come from the tab's string resource.
 */
package org.solvotro.finixview.msgcenter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import java.util.List;

import org.solvotro.finixview.customview.tabpage.SlidingTabPagerAdapter;

public class MsgTabPagerAdapter extends SlidingTabPagerAdapter {

    @Override
    public int getCacheCount() {
        return MsgTab.values().length;
    }

    public MsgTabPagerAdapter(FragmentManager fragmentManager, Context context, ViewPager viewPager) {
        super(fragmentManager, MsgTab.values().length, context.getApplicationContext(), viewPager);
        for (MsgTab msgTab : MsgTab.values()) {
            MsgTabFragment msgTabFragment = null;
            try {
                List<Fragment> fs = fragmentManager.getFragments();
                if (fs != null) {
                    for (Fragment f : fs) {
                        // The match is on the exact class, so an instance of a subclass is not
                        // reused.
                        if (f.getClass() == msgTab.clazz) {
                            msgTabFragment = (MsgTabFragment) f;
                            break;
                        }
                    }
                }
                if (msgTabFragment == null) {
                    // Creation needs a public no-argument constructor. If it fails, the exception
                    // is printed and that slot of fragments stays empty.
                    msgTabFragment = msgTab.clazz.newInstance();
                }
                msgTabFragment.setState(this);
                msgTabFragment.attachTabData(msgTab);
                fragments[msgTab.tabIndex] = msgTabFragment;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getCount() {
        return MsgTab.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        MsgTab msgTab = MsgTab.fromTabIndex(position);
        int resId = msgTab != null ? msgTab.resId : 0;
        // An unknown position or a zero resource id yields an empty title rather than an
        // exception.
        return resId != 0 ? context.getText(resId) : "";
    }

    public int getPageName(int position) {
        // position must be a valid tab index, since fromTabIndex returns null otherwise and it is
        // dereferenced here.
        return MsgTab.fromTabIndex(position).reminderId;
    }
}
