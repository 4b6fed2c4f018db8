/*
 * Builds the drawer's land pager. The constructor records the classes to hide, hands them to
 * DrawLandTab and fills the inherited fragments array with one fragment per tab, reusing any
 * instance the FragmentManager already holds. Page count and titles are then derived from the tab
 * enum and the hidden list.
 */
package org.solvotro.finixview.draw.land;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.customview.tabpage.SlidingTabPagerAdapter;

public class DrawLandTabPagerAdapter extends SlidingTabPagerAdapter {

    /**
     * Kept apart from the list in DrawLandTab so getCount can subtract its size.
     */
    private static List<Class<? extends DrawLandTabFragment>> classList = new ArrayList<>();

    @Override
    public int getCacheCount() {
        // Counts every tab, hidden ones included, since the constructor creates a fragment for
        // each.
        return DrawLandTab.values().length;
    }

    public DrawLandTabPagerAdapter(FragmentManager fm, Context context
            , ViewPager pager, List<Class<? extends DrawLandTabFragment>> classes) {
        super(fm, DrawLandTab.values().length, context.getApplicationContext(), pager);
        classList = classes;
        DrawLandTab.intelligentDisplayType(classes);
        for (DrawLandTab tab : DrawLandTab.values()) {
            DrawLandTabFragment fragment = null;

            try {
                // 优先复用FragmentManager中已存在的同类Fragment
                List<Fragment> fs = fm.getFragments();
                // getFragments can yield null, hence the check; a match by exact class reuses a
                // fragment the manager already tracks instead of creating a second one.
                if (fs != null) {
                    for (Fragment f : fs) {
                        if (f.getClass() == tab.clazz) {
                            fragment = (DrawLandTabFragment) f;
                            break;
                        }
                    }
                }
                if (fragment == null) {
                    fragment = tab.clazz.newInstance();
                }

                fragment.setState(this);
                fragment.attachTabData(tab);
                // Slots are indexed by tabIndex, so MYLAND goes to 0 and TEAMLAND to 1; if
                // reflection throws, the slot is left untouched.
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
        // With two tabs and one hidden class this returns 1.
        return DrawLandTab.values().length - classList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        final DrawLandTab tab = DrawLandTab.fromTabIndex(position);
        // A missing tab gives resource id 0 and so an empty title.
        int RES = (tab != null) ? tab.resId : 0;
        return (RES != 0) ? context.getText(RES) : "";
    }

}
