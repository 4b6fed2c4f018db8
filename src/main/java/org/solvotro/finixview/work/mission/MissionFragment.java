/*
 * Shows the user's missions in a pull-to-refresh list with paging, and forwards item clicks to the
 * hosting WorkActivity, which it must be attached to. Pull-down and load-more gestures call the
 * presenter, which sends a background request. The reply comes back as a broadcast, and the
 * presenter asks getRefreshStatus which gesture is pending to choose between showMissionList
 * (replace) and addMissionList (append). Pages hold up to 20 items, so a full page keeps load-more
 * on and a shorter one ends paging.
 */
package org.solvotro.finixview.work.mission;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.tech.efy.httpmoduleutils.module.task.Task;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.ItemDetailListener;
import org.solvotro.finixview.adapter.WorkMissionAdapter;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.refresh.refreshview.CustomRefreshView;
import org.solvotro.finixview.work.WorkActivity;
import org.solvotro.finixview.work.createmission.ArgumentUtil;

public class MissionFragment extends BaseFragment implements MissionContract.View, CustomRefreshView.OnLoadListener {

    @BindView(R.id.refresh_view)
    CustomRefreshView mRefreshLayout;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.add_mission)
    TextView mMission;

    /**
     * Set both by the assignment in onViewCreated and by setPresenter, which the MissionPresenter
     * constructor calls.
     */
    private MissionContract.Presenter mPresenter;

    private WorkMissionAdapter mAdapter;


    public static MissionFragment newInstance() {
        return new MissionFragment();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = onCreateView(R.layout.fragment_work_mission, inflater, container, savedInstanceState, true);
        return view;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs when there is no saved state or when this instance has no presenter yet.
        if (savedInstanceState == null || mPresenter == null) {
            // The presenter's constructor calls setPresenter, so the assignment here and that
            // callback leave the same object in mPresenter.
            mPresenter = new MissionPresenter(this);
            mRefreshLayout.setRefreshEnable(true);
            mRefreshLayout.setLoadMoreEnable(true);
            mRefreshLayout.setOnLoadListener(this);

            // The adapter is built once per fragment instance; a repeated setup keeps the existing
            // adapter and skips re-adding the layout manager and spacing.
            if (mAdapter == null){
                mAdapter = new WorkMissionAdapter(mRefreshLayout.getRecyclerView(), new ItemDetailListener<Task.TaskItem>() {
                    // Each callback casts the host to WorkActivity, so the fragment only works
                    // inside that activity.
                    @Override
                    public void onDetailClick(Task.TaskItem data, int position) {
                        // 查看任务单详情
                        ((WorkActivity) getActivity()).showMissionDetailInfo(data);
                    }

                    @Override
                    public void onDataClick(Task.TaskItem data, int positon) {
                        ((WorkActivity) getActivity()).loadTask(data);
                    }

                    @Override
                    public void onNoDataClick() {
                        ((WorkActivity) getActivity()).clearAllBoundPoint(true);
                    }
                });
                mAdapter.openLoadAnimation(1);
                mRefreshLayout.setAdapter(mAdapter);
                mRefreshLayout.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
                mRefreshLayout.getRecyclerView().addItemDecoration(new SpacingDecoration(0, ScreenUtil.dip2px(5), false));
            }
            // start may open the create-mission dialog for a type 1 launch; the refreshing state
            // set next is what getRefreshStatus reports as 1 when the first reply arrives.
            mPresenter.start();
            mRefreshLayout.setRefreshing(true);
        }
    }

    @OnClick({R.id.add_mission})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_mission:
                // The avoid flag is set before the dialog opens; passing null means no land is
                // attached to the new mission.
                ArgumentUtil.setAvoid(true);
                mPresenter.addMission(null);
                break;
            default:
                break;
        }
    }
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
    public void setPresenter(MissionContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {

        // Returns null while no presenter exists yet, for example before onViewCreated has run.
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
        return isAdded();
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        Log.i("123456","onRefresh");
        mPresenter.refreshTop();
    }

    @Override
    public void onLoadMore() {
        Log.i("123456","onLoadMore");
        // Paging needs at least one item to read the key from; with an empty list the footer is
        // simply completed. Example: a last item with createTime 1000 and status 2 requests
        // loadBottom(1000, 2).
        if (mAdapter != null && mAdapter.getData().size() > 0) {
            int size = mAdapter.getData().size();
            // The last item's createTime and task status are the paging key.
            Task.TaskItem item = mAdapter.getItem(size -1);
            int type = item.getTaskStatus();
            mPresenter.loadBottom(mAdapter.getData().get(size - 1).getCreateTime(), type);
        } else {
            mRefreshLayout.complete();
        }
    }

    @Override
    public void showMissionList(List<Task.TaskItem> list) {
        // A page of 20, the presenter's page size, or more suggests more data, so load-more stays
        // on; a page of 7 turns it off.
        if (list != null && list.size() >= 20) {
            mRefreshLayout.setLoadMoreEnable(true);
        } else {
            mRefreshLayout.setLoadMoreEnable(false);
        }
        // Null or empty replies show the empty-mission text; setNewData still runs with the same
        // list afterwards.
        if (list == null || list != null && list.size() == 0) {
            mRefreshLayout.setEmptyView(R.string.empty_compete_mission);
            mRefreshLayout.complete();
        }


        mRefreshLayout.complete();
        mAdapter.setNewData(list);
    }

    @Override
    public void complete() {
        mRefreshLayout.complete();
    }

    @Override
    public int getRefreshStatus() {
        // -1 means neither gesture is pending, so the presenter ignores the reply; refreshing is
        // checked first and wins over loading more.
        int status = -1;
        if (mRefreshLayout != null) {
            if (mRefreshLayout.isRefreshing()) {
                status = 1;
            } else if (mRefreshLayout.isFootLoadingMore()) {
                status = 0;
            }
        }
        return status;
    }

    @Override
    public void RefreshError() {
        // A failed refresh drops every shown item and shows the load-error text as the empty view.
        mAdapter.clearData();
        if (mRefreshLayout != null){
            mRefreshLayout.setEmptyView(R.string.load_error);
            mRefreshLayout.complete();
        }
    }

    @Override
    public void LoadError() {
        if (mRefreshLayout != null){
            // A failed page keeps the current items and only puts the footer into its error state.
            mRefreshLayout.onError();
        }
    }

    @Override
    public void addMissionList(List<Task.TaskItem> list) {
        // The footer stops first so every reply, empty or not, ends the loading state. Example: 12
        // items are appended and paging ends; 20 are appended and paging stays open.
        mRefreshLayout.stopLoadingMore();
        if (list == null || list != null && list.size() == 0) {
            mRefreshLayout.onNoMore();
            return;
        } else {
            if (list.size() < 20) {
                mRefreshLayout.onNoMore();
            }
            mAdapter.addData(list);
        }
    }

    @Override
    public void deleteMission(Task.TaskItem taskItem) {
        mAdapter.remove(taskItem);
    }

    @Override
    public void autoRefresh() {
        // Entering the refreshing state makes the next mission reply replace the list.
        mRefreshLayout.setRefreshing(true);
    }
}
