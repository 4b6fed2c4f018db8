/*
 * Shows the user's lands in a pull-to-refresh list that loads more pages at the bottom, and works
 * with DrawMyLandPresenter. onInit creates the presenter and the adapter, then starts a refresh.
 * Refresh and load-more callbacks send requests through the presenter. Replies come back as
 * broadcasts, which the presenter routes to showLandList, addLandList, the error methods, addLand
 * or deleteLand. getRefreshStatus tells the presenter whether a reply belongs to a refresh or a
 * load-more. Item taps are passed to the hosting DrawActivity.
 */
package org.solvotro.finixview.draw.land.myland;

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
import org.solvotro.finixview.draw.DrawActivity;
import org.solvotro.finixview.draw.land.DrawLandTab;
import org.solvotro.finixview.draw.land.DrawLandTabFragment;

public class DrawMyLandFragment extends DrawLandTabFragment implements DrawMyLandContract.View, CustomRefreshView.OnLoadListener {

    private DrawMyLandAdapter mAdapter;
    /**
     * Set first by the presenter's constructor through setPresenter, then assigned the same object
     * in onInit.
     */
    public DrawMyLandContract.Presenter mPresenter;
    @BindView(R.id.refresh_view)
    CustomRefreshView mRefreshLayout;

    public DrawMyLandFragment() {
        setContainerId(DrawLandTab.MYLAND.fragmentId);
    }

    public static DrawMyLandFragment newInstance() {
        return new DrawMyLandFragment();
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
        // A new presenter is built on every onInit call, but the adapter is built only once
        // because of the null check, so the list keeps its items.
        mPresenter = new DrawMyLandPresenter(this);
        mRefreshLayout.setRefreshEnable(true);
        mRefreshLayout.setLoadMoreEnable(true);
        mRefreshLayout.setOnLoadListener(this);

        if (mAdapter == null) {
            // Each handler casts getActivity() to DrawActivity, so the fragment only works when
            // hosted by that activity.
            mAdapter = new DrawMyLandAdapter(mRefreshLayout.getRecyclerView(), new ItemDetailListener<Lands.LandItem>() {
                @Override
                public void onDetailClick(Lands.LandItem data, int position) {
                    ((DrawActivity)(getActivity())).showLandDetailInfo(data,true,true);
                }

                @Override
                public void onDataClick(Lands.LandItem data, int positon) {
                    ((DrawActivity)(getActivity())).loadLand(data);
                }

                @Override
                public void onNoDataClick() {
                    ((DrawActivity)(getActivity())).clearAllBoundPoint(true);
                }
            });

            mAdapter.openLoadAnimation(1);
            mRefreshLayout.setAdapter(mAdapter);
            mRefreshLayout.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
            mRefreshLayout.getRecyclerView().addItemDecoration(new SpacingDecoration(0, ScreenUtil.dip2px(5), true));
        }
        mPresenter.start();
        // Puts the view into the refreshing state, so getRefreshStatus returns 1 and the next
        // success reply replaces the list.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void cancelSelected(boolean isNotify) {
        if (mAdapter!=null){
            // -1 clears the checked row.
            mAdapter.setCheckItem(-1,isNotify);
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
    public void setPresenter(DrawMyLandContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null until onInit has created the presenter.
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
        Log.i("123456","onRefresh");
        mPresenter.refreshTop();
    }

    @Override
    public void onLoadMore() {
        Log.i("123456","onLoadMore");
        // The last item's createTime is the cursor. With 20 items, item 19's createTime is sent.
        // With no items there is nothing to page after, so the footer just completes.
        if (mAdapter!=null && mAdapter.getData().size() > 0){
            int size = mAdapter.getData().size();
            mPresenter.loadBottom(mAdapter.getData().get(size-1).getCreateTime());
        }else {
            mRefreshLayout.complete();
        }
    }

    @Override
    public void showLandList(List<Lands.LandItem> list) {
        // 20 is the page size the presenter requests. A shorter first page, such as 12 items,
        // means there is nothing more to load, while exactly 20 keeps load-more on.
        if (list == null||(list!=null&&list.size()<20)){
            mRefreshLayout.setLoadMoreEnable(false);
        }else {
            mRefreshLayout.setLoadMoreEnable(true);
        }

        // An empty or null result shows the empty-land text.
        if (list == null || (list != null && list.size() == 0)) {
            mRefreshLayout.setEmptyView(R.string.empty_land);
            mRefreshLayout.complete();
        }

        mRefreshLayout.complete();
        // Replaces the adapter data even when the list is null.
        mAdapter.setNewData(list);
    }

    @Override
    public void complete() {
        mRefreshLayout.complete();
    }

    @Override
    public int getRefreshStatus() {
        // The refreshing state is checked first. -1 also covers the case where the refresh view is
        // not bound yet, and the presenter then ignores the reply.
        int status = -1;
        if (mRefreshLayout != null) {
            if (mRefreshLayout.isRefreshing()){
                status = 1;
            }else if(mRefreshLayout.isFootLoadingMore()){
                status = 0;
            }
        }
        return status;
    }

    @Override
    public void RefreshError() {
        // A failed refresh drops the old items so that only the error text is shown.
        mAdapter.clearData();
        if (mRefreshLayout != null) {
            mRefreshLayout.setEmptyView(R.string.load_error);
            mRefreshLayout.complete();
        }
    }

    @Override
    public void LoadError() {
        if (mRefreshLayout != null) {
            mRefreshLayout.onError();
        }
    }

    @Override
    public void addLandList(List<Lands.LandItem> list) {
        // Stops the footer first. A page shorter than 20 is still appended but marks the end, and
        // a null or empty page only marks the end.
        mRefreshLayout.stopLoadingMore();
        if (list == null || list != null && list.size() == 0) {
            mRefreshLayout.onNoMore();
        } else  {
            if (list.size()<20){
                mRefreshLayout.onNoMore();
            }

            mAdapter.addData(list);
        }
    }

    @Override
    public void addLand(Lands.LandItem item) {
        // New lands go to the top so the newest land is shown first.
        if (mAdapter.getData().size() == 0){
            mAdapter.addData(item);
        }else {
            mAdapter.addData(0,item);
        }
    }

    @Override
    public void deleteLand(Lands.LandItem land) {
        // Called for a DELETE_LAND broadcast; the adapter's remove decides which entry matches.
        mAdapter.remove(land);
    }
}
