/*
 * A horizontally scrolling row of tabs, built from a ViewPager's adapter. notifyDataSetChanged
 * rebuilds the tabs, using a per-position layout from OnCustomTabListener or a plain TextView. Tab
 * taps go through onTabTapped. A tap on another tab switches pages. A tap on the current tab goes
 * to the click listener, or to the double-tap listener when it repeats within DOUBLE_TAP_MS.
 * currentPosition drives the selected state of the tabs. The pager callbacks update it, and
 * notifyDataSetChanged seeds it. setViewPager must come before any call that reads pager.
 */
package org.solvotro.finixview.customview.tabpage;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.solvotro.finixview.R;

/**
 * A row of tabs, one per page of a ViewPager (the page titles). Tapping a tab shows its page;
 * tapping the current tab again is passed to OnTabClickListener, a second quick tap to
 * OnTabDoubleTapListener. The owner forwards the pager's callbacks (onPageSelected ...).
 */
public class PagerSlidingTabStrip extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * The longest gap, in milliseconds, between two taps on the current tab that still counts as a
     * double tap.
     */
    private static final long DOUBLE_TAP_MS = 300;

    protected final LinearLayout tabsContainer;
    protected ViewPager pager;
    protected int currentPosition;
    private OnCustomTabListener onCustomTabListener;
    private OnTabClickListener onTabClickListener;
    private OnTabDoubleTapListener onTabDoubleTapListener;
    private long lastTapTime;
    /**
     * -1 means no earlier tap on the current tab counts toward a double tap.
     */
    private int lastTapPosition = -1;

    public interface OnCustomTabListener {
        /** The layout of a tab (its title in R.id.tab_title_label), 0 for a plain text tab. */
        int getTabLayoutResId(int position);

        /** True: the tabs share the strip's width equally. */
        boolean screenAdaptation();
    }

    public interface OnTabClickListener {
        void onCurrentTabClicked(int position);
    }

    public interface OnTabDoubleTapListener {
        void onCurrentTabDoubleTap(int position);
    }

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Filling the viewport lets tabsContainer take the whole width, which the weight-based
        // sharing in addTab needs.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnCustomTabListener(OnCustomTabListener listener) {
        this.onCustomTabListener = listener;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    public void setOnTabDoubleTapListener(OnTabDoubleTapListener listener) {
        this.onTabDoubleTapListener = listener;
    }

    /**
     * The pager is stored before the adapter check, so a failing call still leaves it set.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        notifyDataSetChanged();
    }

    /**
     * Removes and recreates every tab, one per adapter page, in page order. Selection then resyncs
     * from the pager's current item.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void addTab(final int position, CharSequence title) {
        View tab = null;
        TextView titleView = null;
        // A custom layout without R.id.tab_title_label leaves titleView null, so that tab gets no
        // title text.
        int layoutId = onCustomTabListener != null ? onCustomTabListener.getTabLayoutResId(position) : 0;
        if (layoutId != 0) {
            tab = LayoutInflater.from(getContext()).inflate(layoutId, tabsContainer, false);
            titleView = (TextView) tab.findViewById(R.id.tab_title_label);
        }
        if (tab == null) {
            titleView = new TextView(getContext());
            titleView.setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            titleView.setPadding(padding, 0, padding, 0);
            tab = titleView;
        }
        if (titleView != null) {
            titleView.setText(title);
        }
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabTapped(position);
            }
        });
        // Without a custom-tab listener the tabs share the width by default. Each gets width 0
        // with weight 1, so three tabs on a 300 px strip are 100 px each. Otherwise each tab wraps
        // its content and the row may scroll.
        boolean share = onCustomTabListener == null || onCustomTabListener.screenAdaptation();
        LinearLayout.LayoutParams params = share
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tabsContainer.addView(tab, position, params);
    }

    /**
     * For example, the current tab is tapped at 1000 ms: that is a click, recorded. It is tapped
     * again at 1200 ms: 200 < 300, so it is a double tap. The record is updated rather than
     * cleared, so a third tap at 1400 ms is another double tap. Tapping any other tab switches
     * pages and resets the record.
     */
    private void onTabTapped(int position) {
        long now = System.currentTimeMillis();
        if (pager.getCurrentItem() != position) {
            pager.setCurrentItem(position);
            lastTapPosition = -1;
            return;
        } else {
            if (position == lastTapPosition && now - lastTapTime < DOUBLE_TAP_MS) {
                if (onTabDoubleTapListener != null) {
                    onTabDoubleTapListener.onCurrentTabDoubleTap(position);
                }
            } else if (onTabClickListener != null) {
                onTabClickListener.onCurrentTabClicked(position);
            }
        }
        lastTapPosition = position;
        lastTapTime = now;
    }

    /**
     * Tabs use the selected state, so a state-list background or text colour marks the current
     * page.
     */
    protected void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == currentPosition);
        }
    }

    /**
     * Only stores the position. Styles are refreshed on selection or when scrolling stops.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        updateTabStyles();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Scrolls so the selected tab's left edge is at the strip's left edge, as far as the
            // scroll range allows.
            smoothScrollTo(tab.getLeft(), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Resyncs from the pager when scrolling settles, undoing the interim value that
        // onPageScrolled stored.
        if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
            currentPosition = pager.getCurrentItem();
            updateTabStyles();
        }
    }
}
