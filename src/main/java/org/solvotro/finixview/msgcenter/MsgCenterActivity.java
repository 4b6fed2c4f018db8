package org.solvotro.finixview.msgcenter;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;
import org.solvotro.finixview.customview.tabpage.FadeInOutPageTransformer;
import org.solvotro.finixview.customview.tabpage.PagerSlidingTabStrip;
import org.solvotro.finixview.utils.ActivityUtils;

/**
 * Message centre: one page per MsgTab (system and activity messages) under a sliding tab strip.
 */
public class MsgCenterActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private PagerSlidingTabStrip tabs;
    private ViewPager pager;
    private MsgTabPagerAdapter adapter;
    private int scrollState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_center);
        MyToolBar toolBar = (MyToolBar) findViewById(R.id.toolbar);
        toolBar.setOnLeftButtonClickListener(new MyToolBar.OnLeftButtonClickListener() {
            @Override
            public void onClick() {
                ActivityUtils.finishActivity(MsgCenterActivity.this, true);
            }
        });
        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        pager = (ViewPager) findViewById(R.id.tab_pager);
        adapter = new MsgTabPagerAdapter(getSupportFragmentManager(), this, pager);
        pager.setOffscreenPageLimit(adapter.getCacheCount());
        pager.setPageTransformer(true, new FadeInOutPageTransformer());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);
        tabs.setViewPager(pager);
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
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            adapter.onPageSelected(pager.getCurrentItem());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        tabs.onPageScrollStateChanged(state);
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            adapter.onPageSelected(pager.getCurrentItem());
        }
    }
}
