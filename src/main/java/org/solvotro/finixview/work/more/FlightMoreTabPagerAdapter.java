/*
 * Builds one fragment for each FlightMoreTab value, reusing a fragment of the same class already
 * held by the fragment manager, and reports only the tabs not in the hidden list as pages. The
 * hidden list is stored in the adapter and also handed to FlightMoreTab, whose position mapping
 * supplies the page titles.
 */
package org.solvotro.finixview.work.more;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.customview.tabpage.SlidingTabPagerAdapter;

public class FlightMoreTabPagerAdapter extends SlidingTabPagerAdapter {
    static private List<Class<? extends FlightMoreTabFragment>> classList = new ArrayList<>();

    private boolean isBaseEnable = false;
    public FlightMoreTabPagerAdapter(FragmentManager fm, Context context, ViewPager pager, ReceiveUavs.ReceiveUavItem item, boolean isBaseEnable,List<Class<? extends FlightMoreTabFragment>> classList) {

        // The count passed up is all three tab values, hidden or not.
        super(fm, FlightMoreTab.values().length, context.getApplicationContext(), pager);
        this.classList=classList;
        FlightMoreTab.intelligentDisplayType(classList);
        for (FlightMoreTab tab : FlightMoreTab.values()) {
            FlightMoreTabFragment fragment=null;
            try {
                List<Fragment>  fs=fm.getFragments();
                if(fs!=null){
                    for (Fragment f:fs) {
                        if(f.getClass()==tab.clazz){
                            fragment= (FlightMoreTabFragment) f;
                            break;
                        }
                    }
                }
                // A new page is built reflectively, so each tab's fragment class needs a public
                // no-argument constructor; if that fails the error is printed and that tab gets no
                // fragment.
                if(fragment==null) fragment = tab.clazz.newInstance();
                fragment.setState(this);
                fragment.attachTabData(false,tab,item);
                // Slots are keyed by the tab's own index, not by visible position.
                fragments[tab.tabIndex] = fragment;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }


    }

    @Override
    public int getCacheCount() {
        return FlightMoreTab.values().length-classList.size();
    }

    @Override
    public int getCount() {
        // Example: with BATTERY hidden this is 3 - 1 = 2 pages.
        return FlightMoreTab.values().length-classList.size();

    }

    @Override
    public CharSequence getPageTitle(int position) {
        FlightMoreTab tab = FlightMoreTab.fromTabIndex(position);

            // A position with no visible tab gets an empty title.
            int resId = tab != null ? tab.resId : 0;
            return resId != 0 ? context.getText(resId) : "";

    }

}
