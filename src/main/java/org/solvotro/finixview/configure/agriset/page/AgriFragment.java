/*
 * Hosts the agricultural settings tabs: a ViewPager filled by AgriSetMoreTabPagerAdapter for the
 * drone type given to newInstance, with a tab strip kept in step. Page events are fed to both the
 * strip and the adapter, but the adapter hears about page selection only once scrolling has come
 * to rest. onRefresh forwards to the page in view. onBack removes this fragment and asks the
 * MenuActivity host to show its menu.
 */
package org.solvotro.finixview.configure.agriset.page;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.customview.tabpage.FadeInOutPageTransformer;
import org.solvotro.finixview.customview.tabpage.PagerSlidingTabStrip;
import org.solvotro.finixview.utils.FragmentUtils;

/**
 * Agricultural settings page of the configure menu: a pager with the spray parameter and water
 * pump tabs (AgriSetMoreTab). It has no presenter; the menu activity calls onRefresh and onBack.
 */
public class AgriFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tabs)
    PagerSlidingTabStrip mTabs;
    @BindView(R.id.tab_pager)
    ViewPager mPager;
    private AgriSetMoreTabPagerAdapter adapter;
    /**
     * The last state from onPageScrollStateChanged. It starts as SCROLL_STATE_IDLE, since that
     * constant is 0.
     */
    private int scrollState;

    /**
     * @param type drone type of the selected aircraft (0: M200, otherwise H300)
     */
    public static AgriFragment newInstance(int type) {
        AgriFragment fragment = new AgriFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_agri_set, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires the "type" argument, so the fragment must be made with newInstance; otherwise
        // getArguments would be null.
        adapter = new AgriSetMoreTabPagerAdapter(getChildFragmentManager(), getActivity(), mPager, getArguments().getInt("type"));
        // Keeps adapter.getCacheCount() pages alive on each side of the current one, so switching
        // tabs within that range does not rebuild pages.
        mPager.setOffscreenPageLimit(adapter.getCacheCount());
        mPager.setPageTransformer(true, new FadeInOutPageTransformer());
        mPager.setAdapter(adapter);
        mPager.addOnPageChangeListener(this);
        mTabs.setViewPager(mPager);
        // The adapter also handles taps and double taps on the tab strip.
        mTabs.setOnTabClickListener(adapter);
        mTabs.setOnTabDoubleTapListener(adapter);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mTabs.onPageScrolled(position, positionOffset, positionOffsetPixels);
        adapter.onPageScrolled(position);
    }

    @Override
    public void onPageSelected(int position) {
        mTabs.onPageSelected(position);
        // During a swipe or a smooth scroll, selection is deferred and onPageScrollStateChanged
        // reports it when the pager settles. A jump with no scrolling arrives while idle and is
        // reported here at once.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            adapter.onPageSelected(mPager.getCurrentItem());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mTabs.onPageScrollStateChanged(state);
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // Every return to idle reports the current page, so a drag that snaps back to the same
            // page reports that page again.
            adapter.onPageSelected(mPager.getCurrentItem());
        }
    }

    /**
     * Refreshes the tab shown.
     */
    public void onRefresh() {
        if (adapter != null) {
            // Skipped until the adapter exists and the page has inflated its real layout, so
            // refreshing never reaches unbound views.
            AgriSetMoreTabFragment fragment = (AgriSetMoreTabFragment) adapter.getItem(mPager.getCurrentItem());
            if (fragment != null && fragment.inited()) {
                fragment.onRefresh();
            }
        }
    }

    /**
     * Leaves the page and shows the configure menu again.
     */
    public void onBack() {
        // The host must be a MenuActivity; any other activity makes the cast below throw.
        FragmentUtils.removeFragment(this);
        ((MenuActivity) getActivity()).showMenu();
    }

    @Override
    protected int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    protected android.content.BroadcastReceiver getReceiver() {
        // Null receiver and filter: this page gives BaseFragment no broadcast handling.
        return null;
    }

    @Override
    protected android.content.IntentFilter getFilter() {
        return null;
    }
}
