/*
 * A fragment pager adapter over a fixed-size TabFragment array that subclasses fill in. It answers
 * TabFragment.State by comparing a fragment with the pager's current page. The owner forwards page
 * selection and scrolling to it, and the tab strip forwards taps on the current tab. Each call is
 * passed on to the TabFragment at that position.
 */
package org.solvotro.finixview.customview.tabpage;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Pager adapter over a fixed array of TabFragments (filled by the subclass), telling each page
 * when it becomes current and when its tab is tapped.
 */
public abstract class SlidingTabPagerAdapter extends FragmentPagerAdapter implements TabFragment.State,
        PagerSlidingTabStrip.OnTabClickListener, PagerSlidingTabStrip.OnTabDoubleTapListener {
    /**
     * Sized by count, with each slot null until the subclass fills it. getItem returns those nulls
     * as they are.
     */
    protected final TabFragment[] fragments;
    protected final Context context;
    private final ViewPager pager;
    private int lastPosition = -1;

    public SlidingTabPagerAdapter(FragmentManager fm, int count, Context context, ViewPager pager) {
        super(fm);
        this.fragments = new TabFragment[count];
        this.context = context;
        this.pager = pager;
        // Starts at 0, so the first selection of another page calls onLeave on page 0.
        this.lastPosition = 0;
    }

    /** How many pages the pager keeps alive. */
    public abstract int getCacheCount();

    @Override
    public Fragment getItem(int position) {
        // Out-of-range positions return null, and every caller here then skips that page.
        if (position < 0 || position >= fragments.length) {
            return null;
        }
        return fragments[position];
    }

    @Override
    public boolean isCurrent(TabFragment fragment) {
        int position = pager.getCurrentItem();
        // Uses identity, so only the exact instance stored at the current slot counts as current.
        return position >= 0 && position < fragments.length && fragments[position] == fragment;
    }

    /** Called by the page's owner when a page is selected: leaves the last page, enters this one. */
    public void onPageSelected(int position) {
        TabFragment fragment = (TabFragment) getItem(position);
        if (fragment == null) {
            return;
        }
        // Reselecting the same position calls onCurrent again without onLeave. A null or
        // out-of-range last slot is skipped. Moving from 0 to 2 calls onLeave on page 0 and then
        // onCurrent on page 2.
        if (lastPosition != position && lastPosition >= 0 && lastPosition < fragments.length && fragments[lastPosition] != null) {
            fragments[lastPosition].onLeave();
        }
        fragment.onCurrent();
        lastPosition = position;
    }

    public void onPageScrolled(int position) {
        TabFragment fragment = (TabFragment) getItem(position);
        if (fragment != null) {
            fragment.onCurrentScrolled();
        }
    }

    /**
     * Called by PagerSlidingTabStrip only for taps on the tab that is already current.
     */
    @Override
    public void onCurrentTabClicked(int position) {
        TabFragment fragment = (TabFragment) getItem(position);
        if (fragment != null) {
            fragment.onCurrentTabClicked();
        }
    }

    /**
     * Called when a tap on the current tab repeats within the strip's double-tap window.
     */
    @Override
    public void onCurrentTabDoubleTap(int position) {
        TabFragment fragment = (TabFragment) getItem(position);
        if (fragment != null) {
            fragment.onCurrentTabDoubleTap();
        }
    }
}
