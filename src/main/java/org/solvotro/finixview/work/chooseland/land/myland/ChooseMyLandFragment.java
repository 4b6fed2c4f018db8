/*
 * Shows land items in a pull-to-refresh list with paging and acts as the view for a
 * WorkMyLandContract presenter. onInit creates the presenter and adapter, starts the presenter and
 * shows the refresh spinner. Refresh and load-more gestures go to the presenter, which answers
 * through showLandList, addLandList and the error callbacks. A page is treated as full at 20
 * items, and a shorter page switches load-more off. Item clicks are forwarded to the hosting
 * ChooseLandActivity, so the fragment must be attached to one.
 */
package org.solvotro.finixview.work.chooseland.land.myland;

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
import org.solvotro.finixview.adapter.DrawMyLandAdapter;
import org.solvotro.finixview.adapter.ItemDetailListener;
import org.solvotro.finixview.customview.refresh.refreshview.CustomRefreshView;
import org.solvotro.finixview.work.chooseland.ChooseLandActivity;
import org.solvotro.finixview.work.chooseland.land.ChooseLandTab;
import org.solvotro.finixview.work.chooseland.land.ChooseLandTabFragment;

/**
 *
 * 显示选择该团队列表的Fragment
 */

public class ChooseMyLandFragment extends ChooseLandTabFragment implements WorkMyLandContract.View, CustomRefreshView.OnLoadListener {

    public WorkMyLandContract.Presenter mPresenter;

    @BindView(R.id.refresh_view)
    CustomRefreshView mRefreshLayout;

    private DrawMyLandAdapter mAdapter;

    public ChooseMyLandFragment() {
        super();
        // Ties the fragment to the container id of the MYLANDINTEAM tab entry.
        setContainerId(ChooseLandTab.MYLANDINTEAM.fragmentId);
    }

    public static ChooseMyLandFragment newInstance() {
        return new ChooseMyLandFragment();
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
    public void refresh() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public boolean isRefresh() {
        // True while either a top refresh or a bottom load is in progress.
        return mRefreshLayout.isRefreshing() || mRefreshLayout.isLoadingMore();
    }

    @Override
    public Lands.LandItem getSelectedLand() {
        return mAdapter.getSelectedItem();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    protected void onInit() {
        // A fresh presenter is built on every onInit, while the adapter below is built only once
        // and kept across calls.
        mPresenter = new WorkMyLandPresenter(this);
        mRefreshLayout.setRefreshEnable(true);
        mRefreshLayout.setLoadMoreEnable(true);
        mRefreshLayout.setOnLoadListener(this);

        if(mAdapter == null){
            // Each click casts getActivity() to ChooseLandActivity, so a different host would
            // throw ClassCastException.
            mAdapter = new DrawMyLandAdapter(mRefreshLayout.getRecyclerView(), new ItemDetailListener<Lands.LandItem>() {
                @Override
                public void onDetailClick(Lands.LandItem data,int position) {
                    ((ChooseLandActivity) getActivity()).showLandDetailInfo(data,false,false);
                }

                @Override
                public void onDataClick(Lands.LandItem data,int position) {
                    ((ChooseLandActivity) getActivity()).loadLand(data);
                }
                @Override
                public void onNoDataClick() {
                    ((ChooseLandActivity) getActivity()).clearAllBoundPoint(true);
                }
            });
            mAdapter.openLoadAnimation(1);
            mRefreshLayout.setAdapter(mAdapter);
            mRefreshLayout.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
            mRefreshLayout.getRecyclerView().addItemDecoration(new SpacingDecoration(0, ScreenUtil.dip2px(5), true));
        }
        mPresenter.start();
        // Shows the spinner right after start(); it is stopped later through complete() or
        // showLandList().
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void cancelSelected() {
        if (mAdapter != null) {
            mAdapter.setCheckItem(-1,true);
        }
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
    public void setPresenter(WorkMyLandContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver(){
        // Null until a presenter exists.
        return mPresenter==null? null:mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter(){
        // Needs mPresenter already set, since it is dereferenced directly.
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
        Log.i("123456","onRefresh");
        mPresenter.refreshTop();
    }

    @Override
    public void onLoadMore() {
        Log.i("123456","onLoadMore");
        if(mAdapter != null && mAdapter.getData().size() > 0){
            // The next page is keyed by the createTime of the last loaded land.
            int size = mAdapter.getData().size();
            // Example: with 40 items loaded, the createTime of item 39 is sent as the paging key.
            // With nothing loaded there is no key, so loading just completes.
            mPresenter.loadBottom(mAdapter.getData().get(size - 1).getCreateTime());
        }else{
            mRefreshLayout.complete();
        }
    }

    @Override
    public void showLandList(List<Lands.LandItem> lands) {
        // A page of 20 or more keeps load-more on; 15 items, for example, is treated as the last
        // page and turns it off.
        if(lands != null && lands.size() >= 20){
            mRefreshLayout.setLoadMoreEnable(true);
        }else{
            mRefreshLayout.setLoadMoreEnable(false);
        }
        // Null and empty lists both show the empty-land message, and setNewData still runs with
        // the same value.
        if(lands == null || (lands != null && lands.size() == 0)){
            mRefreshLayout.setEmptyView(R.string.empty_land);
            mRefreshLayout.complete();
        }
        mRefreshLayout.complete();
        mAdapter.setNewData(lands);
    }

    @Override
    public void complete() {
        mRefreshLayout.complete();
    }

    @Override
    public void RefreshError() {
        // The data is cleared before the null check, so mAdapter must already exist.
        mAdapter.clearData();
        if(mRefreshLayout != null){
            mRefreshLayout.setEmptyView(R.string.load_error);
            mRefreshLayout.complete();
        }
    }
    @Override
    public void LoadError() {
        if(mRefreshLayout != null){
            mRefreshLayout.onError();
        }
    }
    @Override
    public void addLandList(List<Lands.LandItem> lands) {
        // The bottom spinner stops first. An empty page or one under 20 items marks the end of the
        // list, and only non-empty pages are appended.
        mRefreshLayout.stopLoadingMore();
        if(lands == null || (lands != null && lands.size() == 0)){
            mRefreshLayout.onNoMore();
        }else{
            if(lands.size() < 20){
                mRefreshLayout.onNoMore();
            }
            mAdapter.addData(lands);
        }
    }

    @Override
    public void addLand(Lands.LandItem land) {
        // New land goes to the top, at position 0, once the list has any items; an empty list just
        // receives it as its only row.
        if (mAdapter.getData().size() == 0) {
            mAdapter.addData(land);
        } else {
            mAdapter.addData(0, land);
        }
    }

    @Override
    public void deleteLand(Lands.LandItem land) {
        mAdapter.remove(land);
    }

    @Override
    public int getRefreshStatus() {
        // 1 means a top refresh, 0 a footer load, and -1 neither or no layout; refreshing is
        // checked first, so it wins if both are true.
        int status = -1;
        if (mRefreshLayout != null) {
            if(mRefreshLayout.isRefreshing()){
                status = 1;
            }else if(mRefreshLayout.isFootLoadingMore()){
                status = 0;
            }
        }
        return status;
    }
}
