package org.solvotro.finixview.draw.createland;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import java.util.List;

import org.solvotro.finixview.customview.tabpage.SlidingTabPagerAdapter;
import org.solvotro.finixview.draw.createland.editlandinfo.DrawCreateEditInfoContract;
import org.solvotro.finixview.draw.createland.editlandinfo.DrawCreateEditInfoFragment;

/**
 * Builds one fragment per DrawCreateLandTab value and stores each one at its tabIndex in the
 * fragments array. A fragment of the same class already held by the FragmentManager is reused
 * instead of creating a second one. Every fragment, new or reused, gets this adapter as its state
 * and is given its tab data and the shared bundle. Page titles come from each tab's string
 * resource. getEditPresenter reads the presenter from slot 0.
 */
public class DrawCreateLandTabPagerAdapter extends SlidingTabPagerAdapter {

    public DrawCreateLandTabPagerAdapter(FragmentManager fm, Context context, ViewPager mViewPager, Bundle bundle) {
        // The page count passed up equals the number of tab values, and the application context is
        // stored rather than the caller's context.
        super(fm, DrawCreateLandTab.values().length, context.getApplicationContext(), mViewPager);

        DrawCreateLandTabFragment f;
        for (DrawCreateLandTab info : DrawCreateLandTab.values()) {
            f = null;
            try {
                //reuse a fragment of this tab's class if the manager already holds one
                List<Fragment> fs = fm.getFragments();
                if (fs != null) {
                    for (Fragment mFragment : fs) {
                        // Matches on the exact class, so a subclass instance is not reused; the
                        // first match wins.
                        if (mFragment.getClass() == info.clazz) {
                            f = (DrawCreateLandTabFragment) mFragment;
                            break;
                        }
                    }
                }
                if (f == null) {
                    // Needs a public no-argument constructor; if it fails, the exception is caught
                    // below and this tab's slot is left unset.
                    f = info.clazz.newInstance();
                }
                // Reused fragments are also re-attached here, so they get the current bundle
                // rather than the one from an earlier adapter.
                f.setState(this);
                f.attachTabData(info, bundle);
                // Stored by tabIndex, not by loop order, so slot positions follow the tab
                // definitions.
                fragments[info.tabIndex] = f;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public int getCount() {
        return DrawCreateLandTab.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // If no tab matches the position, or its resId is 0, the title falls through to the empty
        // string.
        DrawCreateLandTab tabInfo = DrawCreateLandTab.fromTabIndex(position);
        int resId = 0;
        if (tabInfo != null) {
            resId = tabInfo.resId;
        }
        if (resId != 0) {
            return context.getText(resId);
        }
        return "";
    }

    @Override
    public int getCacheCount() {
        // Reports every tab as cacheable, the same count as getCount.
        return DrawCreateLandTab.values().length;
    }

    public DrawCreateEditInfoContract.Presenter getEditPresenter() {
        // Relies on the tab at index 0 being a DrawCreateEditInfoFragment and reads its presenter
        // field directly.
        DrawCreateEditInfoFragment f = (DrawCreateEditInfoFragment) fragments[0];
        return f.mPresenter;
    }

}
