/*
 * Supplies the create-mission pages to a ViewPager, one fragment per WorkCreateMissionTab. The
 * constructor fills the fragments array at each tab's index. It reuses a fragment of the same
 * class that the FragmentManager already holds (for example after a restore), or otherwise creates
 * a new one. Every fragment gets this adapter as its state and the shared mission bundle. The two
 * getters cast fixed slots to reach each page's presenter.
 */
package org.solvotro.finixview.work.createmission;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import java.util.List;

import org.solvotro.finixview.customview.tabpage.SlidingTabPagerAdapter;
import org.solvotro.finixview.work.createmission.editmissioninfo.WorkCreateEditInfoContract;
import org.solvotro.finixview.work.createmission.editmissioninfo.WorkCreateEditInfoFragment;
import org.solvotro.finixview.work.createmission.editmissionparams.WorkCreateEditParamsContract;
import org.solvotro.finixview.work.createmission.editmissionparams.WorkCreateEditParamsFragment;

public class WorkCreateMissionTabPagerAdapter extends SlidingTabPagerAdapter  {

    @Override
    public int getCacheCount() {
        // Every page is kept cached, so no page's fragment is dropped while the pager is alive.
        return WorkCreateMissionTab.values().length;
    }

    public WorkCreateMissionTabPagerAdapter(FragmentManager fm, Context context, ViewPager vp, Bundle bundle) {
        // The application context is kept rather than the activity's.
        super(fm, WorkCreateMissionTab.values().length, context.getApplicationContext(), vp);
        for (WorkCreateMissionTab page : WorkCreateMissionTab.values()) {
            WorkCreateMissionTabFragment f = null;
            try {
                List<Fragment> fs = fm.getFragments();
                // reuse a fragment already restored by the FragmentManager
                if (fs != null)
                    for (Fragment fr : fs) {
                        // Matching is by exact class, so a subclass of page.clazz would not be
                        // reused.
                        if (fr != null && fr.getClass() == page.clazz) {
                            f = (WorkCreateMissionTabFragment) fr;
                            break;
                        }
                    }

                if (f == null)
                    f = (WorkCreateMissionTabFragment) page.clazz.newInstance();
                f.setState(this);
                // All pages share the same bundle object passed to this constructor.
                f.attachTabData(page, bundle);
                fragments[page.tabIndex] = f;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getCount() {
        return WorkCreateMissionTab.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        WorkCreateMissionTab page = WorkCreateMissionTab.fromTabIndex(position);
        int resId = page != null ? page.resId : 0;
        // A position with no page, or a page with title id 0, yields an empty title.
        return resId != 0 ? context.getText(resId) : "";
    }

    public WorkCreateEditInfoContract.Presenter getEditInfoPresenter() {

        // Slot 0 must hold the info fragment; its mPresenter stays null until that fragment's
        // onInit has run.
        return ((WorkCreateEditInfoFragment) fragments[0]).mPresenter;
    }

    public WorkCreateEditParamsContract.Presenter getEditParamsPresenter() {

        // Slot 1 must hold the params fragment, and its presenter field is read directly.
        return ((WorkCreateEditParamsFragment) fragments[1]).mPresenter;
    }
}
