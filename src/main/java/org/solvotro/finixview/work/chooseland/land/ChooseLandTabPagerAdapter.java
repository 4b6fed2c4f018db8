/*
 * Builds the pager adapter for the land tabs, creating or reusing one fragment per ChooseLandTab
 * and storing it at that tab's index in the inherited fragments array. The list of hidden tab
 * classes is kept statically and passed into ChooseLandTab. That list shortens getCount and makes
 * page titles skip hidden tabs. Bundle updates, refresh requests and the refresh query are passed
 * on to every stored tab fragment.
 */
package org.solvotro.finixview.work.chooseland.land;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.customview.tabpage.SlidingTabPagerAdapter;

public class ChooseLandTabPagerAdapter extends SlidingTabPagerAdapter {

    /**
     * This is static, so every instance's getCount uses the list from the most recent constructor
     * call.
     */
    private static  List<Class<? extends ChooseLandTabFragment> > classList=new ArrayList<>();



    @Override
    public int getCacheCount() {
        // Counts every tab, hidden ones included, and OperateLandFragment uses this as the pager's
        // offscreen page limit.
        return ChooseLandTab.values().length;
    }

    public ChooseLandTabPagerAdapter(final FragmentManager fragmentManager,final Context context, final ViewPager pager, Bundle bundle,final List<Class<? extends ChooseLandTabFragment> > list) {
        super(fragmentManager, ChooseLandTab.values().length, context.getApplicationContext(), pager);
        classList=list;
        ChooseLandTab.intelligentDisplayType(classList);
        for(final ChooseLandTab tab : ChooseLandTab.values()) {
            ChooseLandTabFragment fragment = null;
            try {
                // After recreation, the child fragment manager already holds restored tab
                // fragments. Reusing the one whose class matches keeps its state and avoids adding
                // a second copy.
                List<Fragment>  existingFragments=fragmentManager.getFragments();
                if(existingFragments!=null){
                    for(Fragment childFragment:existingFragments){
                        if(childFragment.getClass() ==tab.clazz){
                            fragment= (ChooseLandTabFragment) childFragment;
                            break;
                        }
                    }
                }
                if (fragment == null) {
                    // newInstance needs a public no-argument constructor. If it throws, the error
                    // is printed and that slot in fragments is left unfilled.
                    fragment = tab.clazz.newInstance();
                }
                fragment.setState(this);
                fragment.attachTabData(tab,bundle);

                fragments[tab.tabIndex] = fragment;// 将对应页的Fragment放入原fragments中,这个很重要呀,如果不存入,下回就没有这页,于是人家又要重来一次了 ;

            } catch (final InstantiationException e) {
                e.printStackTrace();
            } catch (final IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getCount() {
       // With two tabs and one hidden class, the count is 2 - 1 = 1, so the pager shows only the
       // first page.
       return ChooseLandTab.values().length-classList.size();//通过classlist来集忽略已经清除的页面
    }

    /**获得指定项的名称*/
    @Override
    public CharSequence getPageTitle(int position) {

        // A position with no visible tab yields a zero resource id and therefore an empty title.
        final ChooseLandTab tab = ChooseLandTab.fromTabIndex(position);
        final int resId = tab != null ? tab.resId : 0;
        return resId != 0 ? context.getText(resId) : "";
    }

    public void putBundle(Bundle bundle) {
        for(Fragment f:fragments){
            if(f!=null&&f instanceof ChooseLandTabFragment)
                ((ChooseLandTabFragment)f).setBundle(bundle);
        }
    }

    public void refresh() {
        for(Fragment f:fragments){
            if(f!=null&&f instanceof ChooseLandTabFragment)
                ((ChooseLandTabFragment)f).refresh();
        }
    }

    /**
     * Stops at the first tab that reports a refresh in progress and returns true.
     */
    public boolean isRefresh() {
        boolean isRefresh=false;
        for(Fragment f:fragments){
            if(f!=null&&f instanceof ChooseLandTabFragment){
                if(((ChooseLandTabFragment)f).isRefresh()) {
                    isRefresh = true;
                    break;
                }
            }
        }
        return isRefresh;
    }
}
