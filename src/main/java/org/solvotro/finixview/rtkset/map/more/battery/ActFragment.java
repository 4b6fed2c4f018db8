/*
 * Shows a pull-to-refresh list of activity messages and hands user actions to an ActPresenter.
 * onInit creates the presenter, which registers itself back through setPresenter and at once
 * pushes a first list into showActMsg. showActMsg builds the adapter on the first call and only
 * swaps data afterwards. Refresh and load-more gestures go back to the presenter, and the
 * adapter's offline flag picks the data source for load-more.
 */
package org.solvotro.finixview.rtkset.map.more.battery;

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
import org.solvotro.finixview.rtkset.map.more.RTKMoreTabFragment;

public class ActFragment extends RTKMoreTabFragment implements ActContract.View, CustomRefreshView.OnLoadListener {


    @BindView(R.id.sys_layout)
    LinearLayout main;
    @BindView(R.id.refresh_view)
    CustomRefreshView mRefreshLayout;

    private ActContract.Presenter mPresenter;
    private ActMsgAdapter mAdapter;

    public ActFragment() {
        // The container id comes from MsgTab.SYS rather than from RTKMoreTab.
        this.setContainerId(MsgTab.SYS.fragmentId);
    }

    public static ActFragment newInstance(){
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
        // The fragment marks itself current once its activity exists.
        this.onCurrent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the codes are forwarded; the result Intent is dropped.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    protected void onInit() {
        // The constructor calls setPresenter, so mPresenter is assigned twice with the same
        // object. start() runs before the refresh listener is set, so the first showActMsg happens
        // during onInit.
        mPresenter = new ActPresenter(this);
        mPresenter.start();
        mRefreshLayout.setRefreshEnable(true);
        mRefreshLayout.setLoadMoreEnable(true);
        mRefreshLayout.setOnLoadListener(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        item.getItemId();

        // Returning true claims every menu item as handled.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void setPresenter(ActContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // This returns null while no presenter exists. getFilter below has no such check and needs
        // onInit to have run.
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
    public void showActMsg(List<ActiveMsg> list,boolean isOffline) {

        // An empty or null list sets the empty view, but execution still goes on to create or
        // update the adapter with that list.
        if(list == null || list!= null && list.size() == 0){
            mRefreshLayout.setEmptyView(R.string.empty_msg);
        }

        // The adapter, layout manager and 5dp spacing decoration are set up only once. Adding the
        // decoration again on later calls would stack the spacing.
        if(mAdapter == null) {
            mAdapter = new ActMsgAdapter(mRefreshLayout.getRecyclerView(), list, new ItemClickListener<ActiveMsg>() {
                @Override
                public void onClick(ActiveMsg actMsg, int position) {
                    mPresenter.goMsgDetail(actMsg);
                }

                @Override
                public void onLongClick(ActiveMsg actMsg, int position) {

                }
            });
            mAdapter.openLoadAnimation(1);
            mRefreshLayout.setAdapter(mAdapter);
            mRefreshLayout.getRecyclerView().setLayoutManager(new LinearLayoutManager(this.getContext()));
            mRefreshLayout.getRecyclerView().addItemDecoration(new SpacingDecoration(0, ScreenUtil.dip2px(5), true));
        }
        // The offline flag is stored in the adapter and read back by onLoadMore.
        mAdapter.setNewData(list,isOffline);

    }

    @Override
    public void stopRefresh() {
        // Refreshing is turned off only when it is already active.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError() {
        // The null check covers calls that arrive after the bindings are cleared.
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
        Log.i("12345","onPullDownToRefresh");
        mPresenter.refreshTop();
    }

    @Override
    public void onLoadMore() {
        Log.i("12345","onPullUpToRefresh");

        // This needs mAdapter, which the first showActMsg in onInit creates. A list first shown as
        // offline continues from local data.
        mPresenter.loadBottom(mAdapter.isOffline());
    }
}
