/*
 * Shows a paged list of team land items in a refresh view and passes list events to its presenter.
 * onInit creates the presenter, turns off pull-to-refresh, turns on load-more, builds the adapter
 * once and then calls start. A refresh calls refreshTop, and reaching the end calls loadBottom
 * with the last item's creation time as the cursor. Results come back through the View methods:
 * showLandList replaces the list, addLandList appends a page, and a page of fewer than 20 items
 * ends paging. Item taps go to the hosting activity, which is cast to DrawActivity, so the
 * fragment must be attached to one.
 */
package org.solvotro.finixview.draw.land.teamland;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import app.tech.efy.httpmoduleutils.module.land.Lands;

import butterknife.BindView;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.DrawTeamLandAdapter;
import org.solvotro.finixview.adapter.ItemDetailListener;
import org.solvotro.finixview.customview.refresh.refreshview.CustomRefreshView;
import org.solvotro.finixview.draw.DrawActivity;
import org.solvotro.finixview.draw.land.DrawLandTabFragment;
import org.solvotro.finixview.rtkset.map.more.RTKMoreTab;

public class DrawTeamLandFragment extends DrawLandTabFragment implements DrawTeamLandContract.View, CustomRefreshView.OnLoadListener {
    @BindView(R.id.refresh_view)
    CustomRefreshView mRefreshLayout;
    private DrawTeamLandAdapter mAdapter;
    public DrawTeamLandContract.Presenter mPresenter;

    public DrawTeamLandFragment() {
        setContainerId(RTKMoreTab.EQUIPMENT.fragmentId);
    }

    public static DrawTeamLandFragment newInstance() {
        return new DrawTeamLandFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onCurrent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    protected void onInit() {
        // The presenter's constructor calls setPresenter with itself, so mPresenter is assigned
        // the same object a second time there.
        mPresenter = new DrawTeamLandPresenter(this);
        //对recyclerview 进行配置
        mRefreshLayout.setRefreshEnable(false);
        // Pull-to-refresh was just turned off; only setRefreshon turns it back on, which the
        // presenter calls after the team list arrives or the team changes.
        mRefreshLayout.setLoadMoreEnable(true);
        mRefreshLayout.setOnLoadListener(this);

        // The null check keeps the adapter, layout manager and spacing decoration from being added
        // again if onInit runs more than once.
        if (mAdapter == null) {
            mAdapter = new DrawTeamLandAdapter(mRefreshLayout.getRecyclerView(), new ItemDetailListener<Lands.LandItem>() {
                @Override
                public void onDetailClick(Lands.LandItem data, int position) {
                    ((DrawActivity) getActivity()).showLandDetailInfo(data,false,false);
                }

                @Override
                public void onDataClick(Lands.LandItem data, int positon) {
                    ((DrawActivity) getActivity()).loadLand(data);
                }

                @Override
                public void onNoDataClick() {
                    ((DrawActivity) getActivity()).clearAllBoundPoint(true);
                }
            });
            mAdapter.openLoadAnimation(1);
            mRefreshLayout.setAdapter(mAdapter);
            mRefreshLayout.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
            mRefreshLayout.getRecyclerView().addItemDecoration(new SpacingDecoration(0, ScreenUtil.dip2px(5), true));
        }

        // start runs after the presenter exists and sets the current team to the all-teams entry
        // with id -1, which the requests rely on.
        mPresenter.start();
    }

    @Override
    protected void cancelSelected(boolean isNotify) {
        if (mAdapter!=null){
            // Index -1 clears the checked item, and isNotify is passed straight through to the
            // adapter.
            mAdapter.setCheckItem(-1, isNotify);
        }
    }

    /**
     * 菜单相关
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            default:
                break;
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(DrawTeamLandContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void menuClick() {
    }

    @Override
    public void onRefresh() {
        Log.i("12345", "onRefresh");
        mPresenter.refreshTop();
    }

    @Override
    public void onLoadMore() {
        Log.i("12345", "onLoadMore");
        // The last item's createTime is the paging cursor for the next page. With no data there is
        // nothing to page from, so the footer is just completed.
        if (mAdapter!=null && mAdapter.getData().size() > 0){
            int size = mAdapter.getData().size();
            mPresenter.loadBottom(mAdapter.getData().get(size-1).getCreateTime());
        }else{
            mRefreshLayout.complete();
        }

    }

    @Override
    public void showLandList(List<Lands.LandItem> list) {

        // 20 matches the presenter's page size, so a full page means more may follow. For example,
        // 20 items enable load-more and 15 items disable it.
        if (list!=null&&list.size()>=20) {
            mRefreshLayout.setLoadMoreEnable(true);
        }else{
            mRefreshLayout.setLoadMoreEnable(false);
        }
        // A null or empty result shows the empty-land message in place of the list.
        if (list==null||(list!=null&&list.size()==0)){
            mRefreshLayout.setEmptyView(R.string.empty_land);
            mRefreshLayout.complete();
        }
        mRefreshLayout.complete();
        mAdapter.setNewData(list);
    }

    @Override
    public void addLandList(List<Lands.LandItem> list) {
        mRefreshLayout.stopLoadingMore();
        // A non-empty page is appended, and a page of fewer than 20 items also ends paging. An
        // empty or null page only ends paging.
        if (list!=null&&(list==null||list.size()!=0)) {
            if (list.size()<20) {
                mRefreshLayout.onNoMore();
            }
            mAdapter.addData(list);
        }else{
            mRefreshLayout.onNoMore();
        }
    }

    @Override
    public void complete() {
        mRefreshLayout.complete();
    }

    @Override
    public void clearList() {
        mAdapter.clearData();
    }

    @Override
    public void RefreshError() {
        // A failed refresh clears the old items and shows the load error message in place of the
        // list.
        mAdapter.clearData();
        if (mRefreshLayout != null) {
            mRefreshLayout.setEmptyView(R.string.load_error);
            mRefreshLayout.complete();
        }

    }

    @Override
    public void LoadError() {
        if (mRefreshLayout != null) {
            // A failed page load leaves the loaded items in the adapter and only reports the error
            // on the refresh view.
            mRefreshLayout.onError();
        }

    }

    @Override
    public void deleteLand(Lands.LandItem land) {
        mAdapter.remove(land);
    }

    @Override
    public void addLand(Lands.LandItem land) {
        // New land goes to index 0 so it appears at the top; an empty adapter takes a plain add.
        if (mAdapter.getData().size()==0){
            mAdapter.addData(land);
        }else{
            mAdapter.addData(0,land);
        }
    }

    @Override
    public void setEmptyTeam() {
        mRefreshLayout.setEmptyView(R.string.no_land_team);
        mRefreshLayout.complete();
    }

    @Override
    public int getRefreshStatus() {
        // Refreshing takes priority over loading more. The result stays -1 if neither is active or
        // the view is not bound.
        int i = -1;
        if (mRefreshLayout != null) {
            if (mRefreshLayout.isRefreshing())
                i = 1;
            else if (mRefreshLayout.isFootLoadingMore())
                i = 0;
        }
        return i;
    }

    @Override
    public void setRefreshon() {
        // Turns pull-to-refresh on and sets the view to refreshing, so the next land result is
        // handled as a refresh with status 1.
        mRefreshLayout.setRefreshEnable(true);
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void setRefreshno() {
        mRefreshLayout.setRefreshEnable(false);
    }
}
