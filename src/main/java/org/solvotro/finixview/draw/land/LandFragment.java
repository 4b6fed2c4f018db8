/*
 * Hosts the land-drawing screen: a ViewPager of DrawLandTabFragment pages with a custom tab strip,
 * an add-land button and a ChooseTeamView team picker. User actions go to the
 * LandContract.Presenter installed through setPresenter, and the presenter reports back through
 * the LandContract.View callbacks setTeam and cancelSelectedLand. Pager callbacks are relayed to
 * both the tab strip and the adapter. A page selection is applied to the adapter only after
 * scrolling has settled. Choosing a team updates the tab label and asks the team-land page's
 * presenter to refresh.
 */
package org.solvotro.finixview.draw.land;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tech.efy.httpmoduleutils.module.team.Teams;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.draw_chooseteam.ChooseTeamView;
import org.solvotro.finixview.customview.tabpage.DrawLandPagerSlideTabStrip;
import org.solvotro.finixview.customview.tabpage.FadeInOutPageTransformer;
import org.solvotro.finixview.customview.tabpage.PagerSlidingTabStrip;
import org.solvotro.finixview.draw.land.teamland.DrawTeamLandFragment;

public class LandFragment extends BaseFragment implements LandContract.View, ViewPager.OnPageChangeListener, DrawLandPagerSlideTabStrip.OnTeamLandListener, ChooseTeamView.OnTeamChooseListener {

    private LandContract.Presenter mPresenter;
    @BindView(R.id.tab_pager)
    ViewPager pager;
    @BindView(R.id.tabs)
    DrawLandPagerSlideTabStrip mTabs;
    private DrawLandTabPagerAdapter adapter;
    @BindView(R.id.add_land)
    TextView mAddLand;
    @BindView(R.id.team_layout)
    ChooseTeamView mChooseTeamView;

    /**
     * Last state reported by onPageScrollStateChanged; selectPage does nothing unless this is
     * SCROLL_STATE_IDLE.
     */
    private int scrollState;
    boolean isSaveEnale = false;     //底部按钮保存是否可用


    public static LandFragment newInstance() {
        return new LandFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the two codes are forwarded; the returned Intent never reaches the presenter.
        mPresenter.result(requestCode, resultCode);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_draw_land, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pager and tabs are set up on every view creation. The team request is only sent on a
        // fresh creation: a restored fragment has no presenter, since DrawActivity sets one only
        // on the land fragment it creates.
        {
            setupPager();
            setupTabs();
            if (savedInstanceState == null) {
                mPresenter.start();
            }
        }
    }


    private void setupPager() {
        List<Class<? extends DrawLandTabFragment>> classes = new ArrayList<>();
        // The team-land page is added only when getMode returns false; otherwise the adapter
        // receives an empty class list. In that case the tab strip also gets new RelativeLayout
        // params with wrap_content width and its current height, which carry none of the rules the
        // old params had.
        if (!ModeHelper.getInstance().getMode(getContext())) {
            classes.add(DrawTeamLandFragment.class);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  mTabs.getLayoutParams().height);
            mTabs.setLayoutParams(params);
        }
        adapter = new DrawLandTabPagerAdapter(getChildFragmentManager(), getActivity(), pager, classes);
        // ViewPager keeps this many pages on each side of the current one alive instead of
        // destroying them on a swipe; the value comes from the adapter's cache count.
        pager.setOffscreenPageLimit(adapter.getCacheCount());
        pager.setPageTransformer(true, new FadeInOutPageTransformer());
        pager.setAdapter(adapter);
        // Page callbacks come to this fragment, which passes them on to mTabs and the adapter in
        // the onPage methods below.
        pager.setOnPageChangeListener(this);
    }

    private void setupTabs() {
        mTabs.setOnCustomTabListener(new PagerSlidingTabStrip.OnCustomTabListener() {
            @Override
            public int getTabLayoutResId(int position) {
                return R.layout.view_tab_layout;
            }

            @Override
            public boolean screenAdaptation() {
                return true;
            }
        });
        // Relies on adapter already having been built by setupPager, because it becomes the tab
        // click and double-tap listener here.
        mTabs.setViewPager(pager);
        mTabs.setOnTabClickListener(adapter);
        mTabs.setOnTabDoubleTapListener(adapter);
        mTabs.setOnTeamLandListener(this);
    }

    @OnClick({R.id.add_land})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.add_land:
                mPresenter.addLand();
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

        }
        // Returning true for every item, with no cases handled, stops further dispatch of any menu
        // selection.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }


    @Override
    public void setPresenter(LandContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Null while no presenter has been set.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        // The presenter counts this view as active only while the fragment is added to its
        // activity.
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mTabs.onPageScrolled(position, positionOffset, positionOffsetPixels);
        adapter.onPageScrolled(position);
    }

    @Override
    public void onPageSelected(int position) {
        mTabs.onPageSelected(position);
        selectPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mTabs.onPageScrollStateChanged(state);
        scrollState = state;
        // Each state change re-checks the current item, so the settled page is applied once the
        // state turns idle.
        selectPage(pager.getCurrentItem());
    }


    /**
     * The page argument is unused; the pager's current item is read instead. During a swipe from
     * page 0 to 1, onPageSelected(1) arrives while the state is SETTLING and is ignored. The later
     * IDLE state change is the call that tells the adapter and clears, with notification, the land
     * selection on the current page.
     */
    private void selectPage(int page) {
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            adapter.onPageSelected(pager.getCurrentItem());
            Fragment currenementFragment = adapter.getItem(pager.getCurrentItem());
            if (currenementFragment != null) {
                if (currenementFragment instanceof DrawLandTabFragment) {
                    ((DrawLandTabFragment) currenementFragment).cancelSelected(true);
                }
            }
        }
    }


    @Override
    public void onTeamLandClick() {
        mChooseTeamView.toggle();
    }

    @Override
    public void onTeamLandCancel() {
        mChooseTeamView.hide();
    }


    @Override
    public void onTeamChoose(Teams team) {
        mTabs.setTeamChoose(team.getTeamName());
        // The refresh happens only if the item at index 1 is a DrawTeamLandFragment whose
        // presenter has already been set.
        Fragment fragment = adapter.getItem(1);
        if (fragment != null) {
            if (fragment instanceof DrawTeamLandFragment) {
                if (((DrawTeamLandFragment) fragment).mPresenter != null)
                    ((DrawTeamLandFragment) fragment).mPresenter.refreshTeam(team);
            }
        }
    }

    @Override
    public void cancelSelectedLand(boolean isNotify) {

            //在我的地块页面清除地块的选中状态
            if (adapter.getCount() <= 2) {
                Fragment frag = adapter.getItem(0);
                if (frag != null) {
                    if (frag instanceof DrawLandTabFragment) {
                        DrawLandTabFragment myLand = (DrawLandTabFragment) frag;
                        if (myLand != null) {
                            myLand.cancelSelected(isNotify);
                        }
                    }
                }
            }

    }

    @Override
    public void setTeam(List<Teams> teamList) {
        // The listener is attached after the data, so a team picked from the new list calls back
        // into onTeamChoose.
        mChooseTeamView.setData(teamList);
        mChooseTeamView.setOnTeamChooseListener(this);
    }
}
