/*
 * Shows the land lists as a paged tab strip with a sort selector, and passes selection and refresh
 * requests down to the tab fragments through ChooseLandTabPagerAdapter. When the view is created
 * it builds the pager, tabs and sort label and then starts the presenter, so setPresenter must
 * have been called first. The sort order is held in SORT and copied into a static bundle shared
 * with every tab. Choosing a different sort in the popup rewrites that bundle and refreshes all
 * tabs. In standalone mode the team tab is hidden and the sort button removed. Page changes clear
 * the selection in whichever page settles.
 */
package org.solvotro.finixview.work.chooseland.land;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tech.efy.httpmoduleutils.module.land.Lands;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.popup.IndicatorBuilder;
import org.solvotro.finixview.customview.popup.IndicatorDialog;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.customview.tabpage.FadeInOutPageTransformer;
import org.solvotro.finixview.customview.tabpage.PagerSlidingTabStrip;
import org.solvotro.finixview.team.teamlist.popholder.BaseAdapter;
import org.solvotro.finixview.team.teamlist.popholder.BaseViewHolder;
import org.solvotro.finixview.work.chooseland.land.teamland.ChooseTeamLandFragment;

public class OperateLandFragment extends BaseFragment implements OperateLandContract.View,
        ViewPager.OnPageChangeListener
{

    /**
     * These are the values stored under the "sort" key of the shared bundle: 0 for creation time
     * and 1 for distance.
     */
    public  final static int SORT_TIME=0;
    public  final static int SORT_DISTANCE=1;

    /**
     * This is static, so all instances share it, and it is set only through newInstance. It must
     * be non-null, because setupPager and setupSort call putInt on it.
     */
    private static Bundle mBundle;
    private OperateLandContract.Presenter mPresenter;
    private ChooseLandTabPagerAdapter adapter;
    /**
     * Holds the current sort order, either SORT_TIME or SORT_DISTANCE, and starts at creation
     * time.
     */
    private int SORT=0;
    IndicatorDialog dialog;


    @BindView(R.id.tabs)
    PagerSlidingTabStrip mTabs;

    @BindView(R.id.tab_pager)
    ViewPager pager;

    @BindView(R.id.pick)
    RippleView mPick;
    @BindView(R.id.pick_tv)
    TextView mIndictorLand;



    /**
     * Holds the last state from onPageScrollStateChanged. selectPage acts only while it is idle.
     */
    private int scrollState;
    public static OperateLandFragment newInstance(Bundle bundle) {
        mBundle=bundle;
        return new OperateLandFragment();
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the request and result codes to the presenter, so the presenter must already be
        // set.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=onCreateView(R.layout.fragment_operate_land,inflater,container,savedInstanceState,true);
        return  view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup and the presenter start run on every view creation: ChooseLandActivity gives a
        // restored fragment a new presenter in onCreate, before its view is created.
        {
            mPick.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    // The sort popup is not opened while any tab reports a refresh in progress.
                    if(!isRefresh()) {
                        showPickView(rippleView, 0.9f, 689);
                    }

                }

                @Override
                public void onLongClick(RippleView rippleView) {

                }
            });
            // setupPager must come first, because setupTabs gives the adapter to the tab strip and
            // setupSort pushes the bundle through it.
            setupPager();
            setupTabs();
            setupSort();
            mPresenter.start();
        }
    }

    /**
     * Builds a new popup on each call with the two sort choices. The list order matters, because
     * onItemClick maps position 0 to creation time and position 1 to distance.
     */
    private void showPickView(View mView, float pointRate,int gravity) {

        final List<String> mLists = new ArrayList<>();
        final Resources mResource = getResources();
        mLists.clear();
        mLists.add(0, mResource.getString(R.string.create_time));
        mLists.add(1, mResource.getString(R.string.distance));

        dialog = new IndicatorBuilder(getActivity())
                .width(250)
                .height(ViewGroup.LayoutParams.MATCH_PARENT)
                .ArrowDirection(12)
                .bgColor(mResource.getColor(R.color.pop_color))
                .gravity(gravity)
                .dimEnabled(true)
                .ArrowRectage(pointRate)
                .radius(10)
                .layoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false))
                .adapter(new BaseAdapter() {
                    @Override
                    public boolean clickable() {
                        return true;
                    }

                    @Override
                    public int getItemCount() {
                        return mLists.size();
                    }

                    @Override
                    public int getLayoutID(int position) {
                        return R.layout.item_sort_pop;
                    }

                    @Override
                    public void onItemClick(View v,  int position) {
                        switch (position) {
                            case 0://创建时间
                                // Picking the sort already in use skips the bundle update and
                                // refresh, and only closes the popup.
                                if(SORT!=0){
                                    SORT=0;
                                    setupSort();
                                    onRefresh();
                                }
                                // The popup is dismissed only while the fragment is still added to
                                // its activity.
                                if(dialog!=null&&OperateLandFragment.this.isAdded()){
                                    dialog.dismiss();
                                }
                                break;
                            case 1://距离
                                if(SORT!=1){
                                    SORT=1;
                                    setupSort();
                                    onRefresh();
                                }
                                if(dialog!=null&& OperateLandFragment.this.isAdded()){
                                    dialog.dismiss();
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onBindView(BaseViewHolder holder, int position) {
                        TextView text = (TextView) holder.getView(R.id.item_add);
                        text.setText(mLists.get(position));
                        // Every row sets the divider explicitly, because holders can be reused.
                        // Only the last entry, distance, hides it.
                        if (position == mLists.size() - 1) {
                            holder.setVisibility(R.id.item_line, View.GONE);
                        } else {
                            holder.setVisibility(R.id.item_line, View.VISIBLE);
                        }
                    }


                })
                .create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show(mView);
    }

    //触发刷新
    private void onRefresh(){
        // By the time this runs, setupSort has already put the new sort into every tab's bundle.
        adapter.refresh();
    }

    private void setupSort() {
        // Writes the sort into the shared bundle and hands the same bundle to every tab, so each
        // tab's getRefreshData carries the current order.
        mBundle.putInt("sort",SORT);
        adapter.putBundle(mBundle);
        // Any value other than 0 or 1 leaves the label unchanged.
        if(SORT==SORT_TIME){
            mIndictorLand.setText(R.string.create_time);
        }
        else if(SORT==SORT_DISTANCE)
        mIndictorLand.setText(R.string.distance);
    }

    private void setupPager() {
        mBundle.putInt("sort",SORT);
        // Holds the classes of hidden tabs. It stays empty unless the mode check below adds the
        // team tab.
        List<Class<? extends ChooseLandTabFragment> > classList=new ArrayList<>();
       if(!ModeHelper.getInstance().getMode(getContext())){//单机版模式，移除团队tab
            classList.add(ChooseTeamLandFragment.class);
            // The tab strip gets new params with wrap-content width and its current height. The
            // sort button is then hidden, so SORT stays at creation time.
            RelativeLayout.LayoutParams parames=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mTabs.getLayoutParams().height);
            mTabs.setLayoutParams(parames);
            mPick.setVisibility(View.GONE);
        }
        adapter = new ChooseLandTabPagerAdapter(getChildFragmentManager(),getActivity(), pager,mBundle,classList);
        // Setting the offscreen limit to the full tab count keeps every tab fragment alive once
        // created.
        pager.setOffscreenPageLimit(adapter.getCacheCount());
        pager.setPageTransformer(true, new FadeInOutPageTransformer());
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(this);
    }

    private void setupTabs() {
        //控制每页标题之间的间距
        this.mTabs.setOnCustomTabListener(new PagerSlidingTabStrip.OnCustomTabListener() {

            @Override
            public int getTabLayoutResId(final int position) {
                return 0;
            }

            @Override
            public boolean screenAdaptation() {
                return true;
            }
        });

            mTabs.setViewPager(pager);
            // The adapter handles tab clicks and double taps, so it must already exist when this
            // runs.
            mTabs.setOnTabClickListener(adapter);
            mTabs.setOnTabDoubleTapListener(adapter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(OperateLandContract.Presenter presenter) {
        this.mPresenter=presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null while no presenter has been set.
        return mPresenter==null?null:(mPresenter.getReceiver());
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
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // This fragment is the pager's listener, so it relays each pager event to the tab strip
        // and, where needed, to the adapter.
        mTabs.onPageScrolled(position, positionOffset, positionOffsetPixels);
        adapter.onPageScrolled(position);
    }

    @Override
    public void onPageSelected(final int position) {
        mTabs.onPageSelected(position);
        selectPage(position);

    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        mTabs.onPageScrollStateChanged(state);
        scrollState = state;
        // Uses the pager's current item instead of the event, so when scrolling becomes idle, the
        // page that settled has its selection cleared.
        selectPage(pager.getCurrentItem());
    }

    /**
     * Works from the pager's current item. Nothing happens while the pager is dragging or
     * settling, so a selection is cleared once per settled page rather than on every event.
     */
    private void selectPage(final int page) {
        if (scrollState == ViewPager.SCROLL_STATE_IDLE)
        {
            adapter.onPageSelected(pager.getCurrentItem());
            Fragment f=adapter.getItem(pager.getCurrentItem());
            if(f!=null&& f instanceof ChooseLandTabFragment)
               ((ChooseLandTabFragment) f).cancelSelected();
        }
    }

    @Override
    public void cancelSelectedLand() {
        // With the two tabs, getCount is 1 or 2, so this always clears the selection in page 0,
        // whichever page is showing.
        if(adapter.getCount()<=2){
            Fragment f1=adapter.getItem(0);
            if(f1!=null&& f1 instanceof ChooseLandTabFragment) {
               ChooseLandTabFragment fragment= (ChooseLandTabFragment) f1;
               if(fragment!=null) {
                fragment.cancelSelected();
               }
            }
        }
    }

    @Override
    public Lands.LandItem getSelectedLand() {
        // Asks the page now on screen. The cast assumes every adapter item is a
        // ChooseLandTabFragment.
        ChooseLandTabFragment fragment= (ChooseLandTabFragment) adapter.getItem(pager.getCurrentItem());
        return fragment!=null?fragment.getSelectedLand():null;
    }

    private boolean isRefresh() {
       return adapter.isRefresh();
    }
}
