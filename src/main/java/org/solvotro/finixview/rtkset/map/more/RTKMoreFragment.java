/*
 * Builds a dialog whose content is a tab strip above a ViewPager filled by RTKMoreTabPagerAdapter.
 * newInstance stores the iccid in the arguments and onCreate reads it back. convertView then finds
 * the views, writes the iccid into the title and hands the adapter the same arguments bundle. The
 * fragment is the pager's page-change listener: it relays each event to the strip, and tells the
 * adapter about a new page only once scrolling is idle. tabs, pager and adapter are set in
 * convertView, so they must exist before any page event arrives.
 */
package org.solvotro.finixview.rtkset.map.more;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.BaseNiceDialog;
import org.solvotro.finixview.customview.dialog.ViewHolder;
import org.solvotro.finixview.customview.tabpage.FadeInOutPageTransformer;
import org.solvotro.finixview.customview.tabpage.PagerSlidingTabStrip;

/**
 * Sheet with the connected RTK base's details: the equipment and Qianxun tabs (RTKMoreTab). The
 * base's iccid is shown in the title and handed to every tab.
 */
public class RTKMoreFragment extends BaseNiceDialog implements ViewPager.OnPageChangeListener {
    private PagerSlidingTabStrip tabs;
    private ViewPager pager;
    private TextView mIccid;
    private RTKMoreTabPagerAdapter adapter;
    /**
     * Last state passed to onPageScrollStateChanged. It starts at 0, which is
     * ViewPager.SCROLL_STATE_IDLE, and it decides whether onPageSelected may notify the adapter.
     */
    private int scrollState;
    /**
     * Kept here as well as in the arguments, so a value given to setIccid before the views exist
     * is still shown when convertView runs.
     */
    private String iccid;

    public static RTKMoreFragment newInstance(String iccid) {
        RTKMoreFragment fragment = new RTKMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("iccid", iccid);
        fragment.setOutCancel(true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.fragment_rtk_more;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the iccid stays null and the title keeps its layout text.
        if (getArguments() != null) {
            iccid = getArguments().getString("iccid");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // A tap on the root view, outside any child that takes the click itself, dismisses the
        // sheet.
        View main = holder.getView(R.id.main);
        main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tabs = holder.getView(R.id.tabs);
        pager = holder.getView(R.id.tab_pager);
        mIccid = holder.getView(R.id.iccid);
        // Runs after mIccid is found, so the value from onCreate, or from an earlier setIccid,
        // reaches the title.
        setIccid(iccid);
        adapter = new RTKMoreTabPagerAdapter(getChildFragmentManager(), getActivity(), pager, getArguments());
        // Keeps getCacheCount() pages on each side of the current one alive, so swiping back does
        // not rebuild them.
        pager.setOffscreenPageLimit(adapter.getCacheCount());
        pager.setPageTransformer(true, new FadeInOutPageTransformer());
        pager.setAdapter(adapter);
        // The fragment, not the strip, listens to the pager and passes each event on to the strip
        // in the three callbacks below.
        pager.addOnPageChangeListener(this);
        tabs.setViewPager(pager);
        tabs.setOnTabClickListener(adapter);
        tabs.setOnTabDoubleTapListener(adapter);
    }

    /**
     * Shows the iccid the base reported; a null one leaves the title as it is.
     */
    public void setIccid(String iccid) {
        if (iccid != null) {
            this.iccid = iccid;
            // Before convertView the view is not there yet. The value is only stored, and
            // convertView shows it when it calls this method.
            if (mIccid != null) {
                mIccid.setText(iccid);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        tabs.onPageScrolled(position, positionOffset, positionOffsetPixels);
        adapter.onPageScrolled(position);
    }

    @Override
    public void onPageSelected(int position) {
        tabs.onPageSelected(position);
        // While a drag or settle is running, the adapter is not told yet. The idle state in
        // onPageScrollStateChanged reports the page instead. A selection that arrives while idle
        // is passed on at once.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            adapter.onPageSelected(pager.getCurrentItem());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        tabs.onPageScrollStateChanged(state);
        scrollState = state;
        // Reaching idle reports the page now shown, so the adapter may hear about the same page
        // more than once.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            adapter.onPageSelected(pager.getCurrentItem());
        }
    }
}
