/*
 * Shows a pager of sensor calibration tabs, fed by an IMUAdjustMoreTabPagerAdapter and kept in
 * step with a PagerSlidingTabStrip. onViewCreated wires the adapter, page transformer and
 * listeners. The fragment then passes every pager callback to the strip by hand, and tells the
 * adapter which page is current only once the pager is idle. onBack removes the fragment and asks
 * the host to show the menu, so the host activity must be a MenuActivity.
 */
package org.solvotro.finixview.configure.imuadjust;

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
 * Sensor calibration page of the configure menu: a pager with the compass and the accelerometer /
 * gyroscope tabs (IMUAdjustMoreTab). It has no presenter; the menu activity calls onBack.
 */
public class IMUAdjustFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tabs)
    PagerSlidingTabStrip mTabs;
    @BindView(R.id.tab_pager)
    ViewPager mPager;
    private IMUAdjustMoreTabPagerAdapter adapter;
    /**
     * Last state reported by onPageScrollStateChanged. It starts at 0, which equals
     * ViewPager.SCROLL_STATE_IDLE, so a selection that comes before any scroll is handled as idle.
     */
    private int scrollState;

    public static IMUAdjustFragment newInstance() {
        return new IMUAdjustFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_imu_adjust, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pages are nested fragments, so the adapter gets the child fragment manager rather
        // than the activity's.
        adapter = new IMUAdjustMoreTabPagerAdapter(getChildFragmentManager(), getActivity(), mPager);
        // ViewPager keeps this many pages on each side of the current one alive, so a cached tab
        // keeps its loaded layout when the user swipes away.
        mPager.setOffscreenPageLimit(adapter.getCacheCount());
        mPager.setPageTransformer(true, new FadeInOutPageTransformer());
        mPager.setAdapter(adapter);
        // The fragment registers itself and forwards each callback to mTabs, so the strip follows
        // the pager through this class.
        mPager.addOnPageChangeListener(this);
        mTabs.setViewPager(mPager);
        mTabs.setOnTabClickListener(adapter);
        mTabs.setOnTabDoubleTapListener(adapter);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mTabs.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // Called on every scroll frame, not only when a page settles.
        adapter.onPageScrolled(position);
    }

    @Override
    public void onPageSelected(int position) {
        mTabs.onPageSelected(position);
        // A selection during a drag or settle is skipped here and reported once the pager turns
        // idle. Example: swiping from page 0 to 1 goes DRAGGING, then SETTLING (onPageSelected(1)
        // is skipped), then IDLE, and only then is the adapter told about page 1.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            adapter.onPageSelected(mPager.getCurrentItem());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mTabs.onPageScrollStateChanged(state);
        scrollState = state;
        // Idle is reported after every scroll, including a drag released back onto the same page,
        // so the adapter can get onPageSelected for a page that is already current.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            adapter.onPageSelected(mPager.getCurrentItem());
        }
    }

    /**
     * Leaves the page and shows the configure menu again.
     */
    public void onBack() {
        // The fragment is removed before the menu is shown; the cast throws if the host is not a
        // MenuActivity.
        FragmentUtils.removeFragment(this);
        ((MenuActivity) getActivity()).showMenu();
    }

    @Override
    protected int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    protected android.content.BroadcastReceiver getReceiver() {
        // The page listens to no broadcasts itself, so it returns null for both the receiver and
        // the filter.
        return null;
    }

    @Override
    protected android.content.IntentFilter getFilter() {
        return null;
    }
}
