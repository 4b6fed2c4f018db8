/*
 * Shows the team land list in a pull-to-refresh view and lets the user pick a land for the hosting
 * choose-land activity. onInit creates the presenter and adapter and starts a refresh. Refresh and
 * load-more callbacks call the presenter, whose broadcast receiver later calls showLandList,
 * addLandList or an error method depending on getRefreshStatus. Item clicks are forwarded to the
 * activity, which must be a ChooseLandActivity for the casts to succeed. Paging relies on the
 * presenter's page size of 20 matching the thresholds used here.
 */
package org.solvotro.finixview.work.chooseland.land.teamland;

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

public class ChooseTeamLandFragment extends ChooseLandTabFragment implements
        WorkTeamLandContract.View, CustomRefreshView.OnLoadListener {
    /**
     * Set twice during onInit: once by the presenter constructor through setPresenter, then by the
     * assignment, both times to the same object.
     */
    public WorkTeamLandContract.Presenter mPresenter;
    private DrawMyLandAdapter mAdapter;
    @BindView(R.id.refresh_view)
    CustomRefreshView mRefreshLayout;

    public ChooseTeamLandFragment() {
        // The container id comes from the team tab entry, so the tab host can place this fragment.
        setContainerId(ChooseLandTab.MYLANDINTEAM.fragmentId);
    }

    public static ChooseTeamLandFragment newInstance() {
        return new ChooseTeamLandFragment();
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
        //获取数据
        onCurrent();
    }

    @Override
    public void refresh() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public boolean isRefresh() {
        return mRefreshLayout.isRefreshing() || mRefreshLayout.isLoadingMore();
    }

    @Override
    public Lands.LandItem getSelectedLand() {
        return mAdapter.getSelectedItem();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded to the presenter, whose result method is empty; super is not called.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    protected void onInit() {
        // Must run before the receiver is used, since getReceiver returns null while no presenter
        // exists.
        mPresenter = new WorkTeamLandPresenter(this);
        mRefreshLayout.setRefreshEnable(true);
        mRefreshLayout.setLoadMoreEnable(true);
        mRefreshLayout.setOnLoadListener(this);
        // The adapter, layout manager and spacing are set up only on the first onInit; later calls
        // keep the existing adapter and its data.
        if (mAdapter == null) {
            mAdapter = new DrawMyLandAdapter(mRefreshLayout.getRecyclerView(), new ItemDetailListener<Lands.LandItem>() {
                @Override
                public void onDetailClick(Lands.LandItem data, int position) {
                    ((ChooseLandActivity) getActivity()).showLandDetailInfo(data, false, false);
                }

                @Override
                public void onDataClick(Lands.LandItem data, int positon) {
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
        // Puts the list into the refreshing state, so getRefreshStatus returns 1 and the reply
        // replaces the list.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void cancelSelected() {
        if (mAdapter != null) {
            // Passes -1 as the check position; this is skipped while no adapter exists yet.
            mAdapter.setCheckItem(-1,true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        }
        // Returns true for every item, so this fragment consumes all menu clicks without acting on
        // them.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void setPresenter(WorkTeamLandContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null before onInit creates the presenter, unlike getFilter, which calls the
        // presenter directly.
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
        Log.i("123456", "onRefresh");
        mPresenter.refreshTop();
    }

    @Override
    public void onLoadMore() {
        Log.i("123456", "onLoadMore");
        // The last item's creation time is the cursor for the next page. With an empty list there
        // is no cursor, so the load-more footer is just completed.
        if (mAdapter != null && mAdapter.getData().size() > 0) {
            int size = mAdapter.getData().size();
            //采用最早的一条数据作为时间戳进行查询
            mPresenter.loadBottom(mAdapter.getData().get(size - 1).getCreateTime());
        } else {
            mRefreshLayout.complete();
        }
    }

    @Override
    public void showLandList(List<Lands.LandItem> data) {
        // Load-more stays enabled only after a full page: 20 items keep it on, while 7 items turn
        // it off. Null data counts as empty.
        if (data != null && data.size() >= 20) {
            mRefreshLayout.setLoadMoreEnable(true);
        } else {
            mRefreshLayout.setLoadMoreEnable(false);
        }
        // Empty or null data shows the empty-land message. complete is called again below, and
        // setNewData still receives the null or empty list.
        if (data == null || (data != null && data.size() == 0)) {
            mRefreshLayout.setEmptyView(R.string.empty_land);
            mRefreshLayout.complete();
        }
        mRefreshLayout.complete();
        mAdapter.setNewData(data);
    }

    @Override
    public void complete() {
        mRefreshLayout.complete();
    }

    @Override
    public int getRefreshStatus() {
        // -1 means neither state, 1 means a pull to refresh is running, and 0 means the footer is
        // loading more. Refreshing is checked first, so if both were true the result would be 1.
        int ret = -1;
        if (mRefreshLayout != null) {
            if (mRefreshLayout.isRefreshing()) {
                ret = 1;
            } else if (mRefreshLayout.isFootLoadingMore()) {
                ret = 0;
            }
        }
        return ret;
    }

    @Override
    public void RefreshError() {
        // The list is cleared before the null check on the layout, so a failed refresh always
        // empties the list.
        mAdapter.clearData();
        if (mRefreshLayout != null) {
            mRefreshLayout.setEmptyView(R.string.load_error);
            mRefreshLayout.complete();
        }
    }

    @Override
    public void LoadError() {
        if (mRefreshLayout != null) {
            // A load failure keeps the existing items and only puts the footer into its error
            // state.
            mRefreshLayout.onError();
        }
    }

    @Override
    public void addLandList(List<Lands.LandItem> data) {
        // The footer is stopped first, so every outcome below ends the loading state.
        mRefreshLayout.stopLoadingMore();
        if (data == null || (data != null && data.size() == 0)) {
            mRefreshLayout.onNoMore();
            return;
        }
        // A short page marks the end. For example, 12 items are appended and no further load is
        // offered, while exactly 20 items keep load-more open.
        if (data.size() < 20) {
            //关闭加载数据开关
            mRefreshLayout.onNoMore();
        }
        mAdapter.addData(data);
    }

    @Override
    public void addLand(Lands.LandItem land) {
        // A new land goes to the top of the list; an empty list takes it as its only item.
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
}
