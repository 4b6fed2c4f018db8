/*
 * Shows a dialog of Beidou handheld detail tabs in a ViewPager under a tab strip, with the serial
 * in the header. newInstance stores the serial in the arguments, onCreate reads it back, and
 * convertView builds the views and the adapter once the dialog layout exists. Page callbacks go to
 * the strip, but the adapter is told which page became current only when scrolling has settled.
 */
package org.solvotro.finixview.draw.map.more;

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
 * Sheet with the Beidou handheld's details (BeidouMoreTab pages). The device serial is shown in the
 * title and handed to every tab under "iccid".
 */
public class BeidouMoreFragment extends BaseNiceDialog implements ViewPager.OnPageChangeListener {
    private PagerSlidingTabStrip tabs;
    private ViewPager pager;
    private TextView mIccid;
    private BeidouMoreTabPagerAdapter adapter;
    /**
     * Holds the last state from onPageScrollStateChanged, which separates a settled selection from
     * one made mid-swipe.
     */
    private int scrollState;
    private String sn;

    public static BeidouMoreFragment newInstance(String sn) {
        BeidouMoreFragment fragment = new BeidouMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("iccid", sn);
        // Lets a tap outside the dialog cancel it.
        fragment.setOutCancel(true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.fragment_beidou_more;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sn = getArguments().getString("iccid");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // Tapping the root view closes the dialog.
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
        if (sn != null) {
            mIccid.setText(sn);
        }
        // The whole arguments bundle is passed on, so each tab receives the serial under "iccid".
        adapter = new BeidouMoreTabPagerAdapter(getChildFragmentManager(), getActivity(), pager, getArguments());
        // Keeps as many neighbouring pages alive as the adapter asks for, so they are not rebuilt
        // when the user swipes back.
        pager.setOffscreenPageLimit(adapter.getCacheCount());
        pager.setPageTransformer(true, new FadeInOutPageTransformer());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);
        tabs.setViewPager(pager);
        // Tab clicks and double taps go to the adapter as well as the pager wiring.
        tabs.setOnTabClickListener(adapter);
        tabs.setOnTabDoubleTapListener(adapter);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        tabs.onPageScrolled(position, positionOffset, positionOffsetPixels);
        adapter.onPageScrolled(position);
    }

    @Override
    public void onPageSelected(int position) {
        tabs.onPageSelected(position);
        // During a drag or settle the state is not idle, so the notice waits for
        // onPageScrollStateChanged(IDLE); a jump without animation leaves the state idle and is
        // reported here at once.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            adapter.onPageSelected(pager.getCurrentItem());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        tabs.onPageScrollStateChanged(state);
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // This also fires when a drag springs back to the same page, so the adapter can be
            // told about a page that did not change.
            adapter.onPageSelected(pager.getCurrentItem());
        }
    }
}
