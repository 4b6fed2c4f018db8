/*
 * Shows the activity-message tab as a refreshable list driven by ActPresenter. onInit creates the
 * presenter, which registers itself through setPresenter and, in start, at once pushes the cached
 * list into showActMsg; onInit then enables pull-down and load-more with this fragment as
 * listener. Gestures go to refreshTop and loadBottom, and results come back through showActMsg,
 * stopRefresh and showError. Tapping a row opens that message through goMsgDetail. The broadcast
 * receiver and filter that the base class asks for come from the presenter.
 */
package org.solvotro.finixview.msgcenter.active;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.ItemClickListener;
import org.solvotro.finixview.adapter.msg_center.ActMsgAdapter;
import org.solvotro.finixview.bean.ActiveMsg;
import org.solvotro.finixview.customview.refresh.refreshview.CustomRefreshView;
import org.solvotro.finixview.msgcenter.MsgTab;
import org.solvotro.finixview.msgcenter.MsgTabFragment;

public class ActFragment extends MsgTabFragment implements ActContract.View, CustomRefreshView.OnLoadListener {

    /**
     * Filled by ActFragment_ViewBinding from the inflated layout, so these fields are null before
     * binding and after unbind.
     */
    @BindView(R.id.sys_layout)
    LinearLayout main;
    @BindView(R.id.refresh_view)
    CustomRefreshView mRefreshLayout;

    /**
     * Assigned twice in onInit: once through setPresenter from the ActPresenter constructor, then
     * by the direct assignment, both times to the same object.
     */
    private ActContract.Presenter mPresenter;

    private ActMsgAdapter mAdapter;

    public ActFragment() {
        this.setContainerId(MsgTab.SYS.fragmentId);
    }

    public static ActFragment newInstance() {
        return new ActFragment();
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
        // Only the two codes are forwarded and the data Intent is dropped; this needs onInit to
        // have created the presenter.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    protected void onInit() {
        mPresenter = new ActPresenter(this);
        mPresenter.start();

        // start() has already run above, so the first showActMsg arrives before refresh, load-more
        // and the listener are set up.
        mRefreshLayout.setRefreshEnable(true);
        mRefreshLayout.setLoadMoreEnable(true);
        mRefreshLayout.setOnLoadListener(this);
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
    public void setPresenter(ActContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null until onInit has created the presenter.
        return this.mPresenter == null ? null : this.mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return this.mPresenter.getFilter();
    }

    @Override
    public boolean isActive() {
        return this.isAdded();
    }

    @Override
    public void showActMsg(List<ActiveMsg> data, boolean multiQuery) {
        // A null or empty list shows the empty-message view, but the adapter is still created and
        // given that list below.
        if (data == null || (data != null && data.size() == 0)) {
            mRefreshLayout.setEmptyView(R.string.empty_msg);
        }
        // The adapter, layout manager and 5 dp spacing are set up only on the first call; later
        // calls only replace the data, so decorations do not pile up.
        if (mAdapter == null) {
            mAdapter = new ActMsgAdapter(mRefreshLayout.getRecyclerView(), data, new ItemClickListener<ActiveMsg>() {
                @Override
                public void onClick(ActiveMsg item, int positon) {
                    mPresenter.goMsgDetail(item);
                }

                @Override
                public void onLongClick(ActiveMsg item, int positon) {

                }
            });
            mAdapter.openLoadAnimation(1);
            mRefreshLayout.setAdapter(mAdapter);

            mRefreshLayout.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
            mRefreshLayout.getRecyclerView().addItemDecoration(new SpacingDecoration(0, ScreenUtil.dip2px(5), true));
        }
        mAdapter.setNewData(data, multiQuery);
    }

    @Override
    public void stopRefresh() {
        // Turns the refresh indicator off only when it is showing, so calling this after a
        // finished refresh does nothing.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError() {
        // Checked because the view fields are null before binding and after unbind.
        if (mRefreshLayout != null) {
            mRefreshLayout.setErrorView();
            mRefreshLayout.complete();
        }
    }

    @Override
    public void menuClick() {

    }

    @Override
    public void onRefresh() {
        Log.i("12345", "onPullDownToRefresh");
        mPresenter.refreshTop();
    }

    @Override
    public void onLoadMore() {
        Log.i("12345", "onPullUpToRefresh");
        // The adapter's offline flag picks cache or network loading. mAdapter is set by the first
        // showActMsg, which onInit triggers.
        mPresenter.loadBottom(mAdapter.isOffline());
    }
}
