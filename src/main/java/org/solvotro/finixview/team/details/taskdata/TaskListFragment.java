/*
 * Shows a paged, filterable list of team tasks (TYPE 0) or of the current user's tasks (TYPE 1),
 * and opens a tapped task's details screen. onViewCreated builds the spinner option lists, reads
 * the current user and team through getAttribute, wires the adapter and listeners, then turns on
 * refreshing; a presenter must already be set through setPresenter, since initData and every
 * listener call it. Requests go out through getSelectTaskData with the two filter positions and
 * the updatetime cursor. The presenter answers through updataTaskList, which replaces the shared
 * tasklistVos list on refresh or appends to it on load more. Results from the details screen
 * remove or edit the row recorded in REMOVE_SIGN.
 */
package org.solvotro.finixview.team.details.taskdata;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.teaminfobusinessmoudle.module.teamdata.data.TeamInfo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.TasklistVo;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.spinner.TaskNiceSpinner;
import org.solvotro.finixview.team.details.taskdata.tastdetails.TaskDetailsActivity;
import org.solvotro.finixview.utils.ActivityUtils;

/**
 * 选择的条件：
 * 1、按时间截至时间分类：暂无（0） 未开始（1） 未完成（2）已完成（3）
 * 1、按完成与否分类：全部（默认0）未完成（1）已完成（2）
 */

public class TaskListFragment extends BaseFragment implements TaskListContract.View {

    /**
     * These fields are assigned by TaskListFragment_ViewBinding, so they stay package-visible, and
     * they are null again after unbind.
     */
    @BindView(R.id.fragment_toolbar)
    View fragment_toolbar;
    @BindView(R.id.lv_task_list)
    SwipeRecyclerView lv_task_list;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.ts_state_1)
    TaskNiceSpinner ts_state_1;
    @BindView(R.id.ts_state_2)
    TaskNiceSpinner ts_state_2;
    @BindView(R.id.tv_team_name)
    TextView tv_team_name;

    private TaskListAdapter taskListAdapter;
    /**
     * Picks the toolbar title, which spinners are shown, which presenter call is made and the
     * request code; any value other than 0 or 1 matches none of those branches.
     */
    private int TYPE = 0;//任务类型标识符（0：班组任务 1：我的任务）

    /**
     * Built in initSelectCondition and attached to the spinners in initData, so
     * initSelectCondition must run first.
     */
    private LinkedList<String> complete_state;//完成状态
    private LinkedList<String> assignment_state;//指派状态

    private TaskListContract.Presenter mPresenter;

    /**
     * Created once in initData and handed to taskListAdapter; afterwards it is only changed in
     * place (clear, addAll, remove, set) so the adapter keeps the same list.
     */
    private List<TasklistVo> tasklistVos = null;
    private String teamName;

    /**
     * String resource ids used as the toolbar title for TYPE 0 and TYPE 1.
     */
    private final int TEAM_TASK_LISTTEAM_TASK_LIST = R.string.team_task_list;
    private final int MY_TASK_DETAILS = R.string.my_task_details;
    private ImageView iv_tool_back;
    private ImageView iv_menu;

    private String tid;
    private User user;

    /**
     * true selects the replace path in updataTaskList and complete() in closeWaitforAnimation;
     * false selects append and stopLoadingMore().
     */
    private boolean IFRESREFH = false;//是否为下拉刷新

    /**
     * Sent with each request and also used in updataTaskList as the end-of-data threshold: a page
     * shorter than 20 means there is nothing more to load.
     */
    private Number pageSize = 20;
    //查询时间，如果是第一下查询或者重置为-1
    private Number updatetime = -1;


    /**
     * List position of the row last opened in details; onActivityResult removes or edits that
     * index. It is -1 until a row is tapped.
     */
    private int REMOVE_SIGN = -1;//用于刷新与删除状态

    /**
     * Chosen by TYPE in onMoreChange; onActivityResult handles both codes the same way.
     */
    private static final int DELTE_TASK = 1002;//班组任务详情
    private static final int CANCEL_TASK = 1003;//我的任务详情

    //筛选条件
    private int privatecondition1 = 0;
    /**
     * Together with privatecondition1, these hold the last selected spinner positions; both start
     * at 0, so choosing the first entry again causes no reload.
     */
    private int privatecondition2 = 0;
    /**
     * Read in initData; its tid is also passed on to the details screen.
     */
    private TeamInfo teamdatails;
    private ArrayList<String> memberAccounts;

    public TaskListFragment() {
    }

    /**
     * The arguments live only in fields, so onSaveInstanceState writes them out and onViewCreated
     * reads them back when the framework recreates the fragment.
     */
    public TaskListFragment(int TYPE, ArrayList<String> memberAccounts) {
        this.TYPE = TYPE;
        this.memberAccounts = memberAccounts;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_task_list, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A saved state restores the task type and member accounts before setup runs.
        if (savedInstanceState != null) {
            TYPE = savedInstanceState.getInt("TYPE", TYPE);
            memberAccounts = savedInstanceState.getStringArrayList("memberAccounts");
        }
        {
            initView();
            // Must come before initData, which attaches the option lists built here.
            initSelectCondition();
            initData();
            // Runs last because it uses taskListAdapter created in initData, and it ends by
            // starting the first load. Skipped when initData did not create the adapter.
            if (taskListAdapter != null)
                initEvent();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("TYPE", TYPE);
        outState.putStringArrayList("memberAccounts", memberAccounts);
    }

    /**
     * Looks up the toolbar's children inside the bound fragment_toolbar; iv_tool_back and iv_menu
     * are kept for the listeners set in initEvent.
     */
    private void initView() {
        TextView tv_tool_name = (TextView) fragment_toolbar.findViewById(R.id.tv_tool_name);
        iv_tool_back = (ImageView) fragment_toolbar.findViewById(R.id.iv_tool_back);
        iv_menu = (ImageView) fragment_toolbar.findViewById(R.id.iv_menu);
        iv_menu.setVisibility(View.VISIBLE);
        iv_menu.setImageResource(R.mipmap.ic_date);

        //根据类型来定义ToolBar的内容
        if (TYPE == 0)
            tv_tool_name.setText(TEAM_TASK_LISTTEAM_TASK_LIST);
        else if (TYPE == 1)
            tv_tool_name.setText(MY_TASK_DETAILS);

    }

    /**
     * Reads the current user, then the team, through getAttribute. On either failure it shows an
     * error and calls mPresenter.onBack() without creating the adapter, which makes onViewCreated
     * skip initEvent.
     */
    private void initData() {
        //获取系统当前用户基本信息
        Intent userInfo = new Intent("ATTRIBUTE_GET_CURRENT_INFO");
        Bundle bundle = getAttribute(userInfo);
        if (bundle == null) {
            toastError(R.string.no_user);
            mPresenter.onBack();
        } else {
            user = (User) bundle.getSerializable("data");
            Intent intent = new Intent("ATTRIBUTE_GET_TEAM_INFO");
            bundle = getAttribute(intent);
            if (bundle == null) {
                toastError(R.string.team_info_err);
                mPresenter.onBack();
                return;
            }

            teamdatails = (TeamInfo) bundle.getSerializable("data");
            tid = teamdatails.getTid();
            teamName = teamdatails.getTeamname();
            //只有班组任务与我的任务才会出现选择按钮
            if (TYPE == 0) {
                // Team tasks filter with both spinners; my tasks use only ts_state_2, loaded with
                // the completion list, and show the team name in place of ts_state_1.
                ts_state_1.attachDataSource(complete_state);
                ts_state_2.attachDataSource(assignment_state);
                ts_state_2.setText(R.string.assignment_state);
            } else if (TYPE == 1) {
                ts_state_2.attachDataSource(complete_state);
                ts_state_2.setText(R.string.complete_state);
                ts_state_1.setVisibility(View.GONE);

                tv_team_name.setVisibility(View.VISIBLE);
                tv_team_name.setText(teamName);
                ts_state_2.setText(R.string.complete_state);

            }
            tasklistVos = new ArrayList<>();
            taskListAdapter = new TaskListAdapter(getContext(), tasklistVos, TYPE);

            //系统刷新样式

            lv_task_list.getSwipeRefreshLayout().setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
            lv_task_list.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));

            //添加到适配器
            lv_task_list.setAdapter(taskListAdapter);
        }
    }

    /**
     * Registers the listeners for filters, row taps, paging and the toolbar; it needs
     * taskListAdapter from initData and a set presenter.
     */
    private void initEvent() {
        //spinner的切换
        ts_state_1.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reacts only to a changed position: it calls resetTim and sets the cursor back to
                // -1, so the next request starts from the first page with the new filter.
                if (privatecondition1 != position) {
                    //清空接口
                    mPresenter.resetTim();
                    updatetime = -1;
                    privatecondition1 = position;
                    //1、获取当前任务信息
                    lv_task_list.setRefreshing(true);
                }
            }
        });

        //添加二级正在执行状态
        ts_state_2.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same handling for privatecondition2, which is the only filter sent for TYPE 1.
                if (privatecondition2 != position) {
                    //清空接口
                    mPresenter.resetTim();
                    updatetime = -1;
                    privatecondition2 = position;
                    //1、获取当前任务信息
                    lv_task_list.setRefreshing(true);
                }
            }
        });


        taskListAdapter.setOnMoreChangeListener(new TaskListAdapter.OnMoreChangeListener() {
            @Override
            public void onMoreChange(int position) {
                // Remembered so that onActivityResult knows which row the details screen acted on;
                // position is used directly as an index into tasklistVos.
                REMOVE_SIGN = position;
                Bundle bundle1 = new Bundle();

                //传递任务code与Type
                bundle1.putString("taskCode", tasklistVos.get(position).getTaskcode());
                bundle1.putInt("type", TYPE);
                bundle1.putString("tid", teamdatails.getTid());
                bundle1.putStringArrayList("memberAccounts", memberAccounts);
                Intent intent = new Intent(getActivity(), TaskDetailsActivity.class);
                intent.putExtras(bundle1);

                if (TYPE == 0)
                    startActivityForResult(intent, DELTE_TASK);
                else if (TYPE == 1)
                    startActivityForResult(intent, CANCEL_TASK);

            }
        });

        lv_task_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                //假如moreenable是关闭的，那么需要重新打开
                lv_task_list.setLoadMoreEnable(true);
                // Marks the load as a refresh and drops the cursor, so updataTaskList replaces the
                // list with the first page.
                IFRESREFH = true;
                updatetime = -1;
                getSelectTaskData(privatecondition1, privatecondition2);
            }

            @Override
            public void onLoadMore() {
                // Keeps updatetime, taken from the last loaded item, so the request continues
                // after what is already shown.
                IFRESREFH = false;
                getSelectTaskData(privatecondition1, privatecondition2);
            }

            @Override
            public void TouchSliding() {
            }
        });


        //返回关闭界面
        iv_tool_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(getActivity(), true);
            }
        });

        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转日历
                mPresenter.dateSelect();
            }
        });


        //加载第一次数据
        lv_task_list.setRefreshing(true);

    }

    /**
     * 获取任务列表的数据
     */
    public void getSelectTaskData(int privatecondition1, int privatecondition2) {
        // Team tasks send both filter positions; my tasks send the user id and only
        // privatecondition2. Any other TYPE sends no request.
        if (TYPE == 0)
            mPresenter.getTeamTasks(privatecondition1, privatecondition2, updatetime, pageSize);
        else if (TYPE == 1)
            mPresenter.getMyTasks(user.getUserId(), privatecondition2, updatetime, pageSize);
    }

    @Override
    public void setPresenter(TaskListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        return false;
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
    protected int getToastContain() {
        return 0;
    }

    public static TaskListFragment newInstance(int TYPE, ArrayList<String> memberAccounts) {
        return new TaskListFragment(TYPE, memberAccounts);
    }

    @Override
    public void updataTaskList(List<TasklistVo> tasklistVos, boolean flag) {
        // Turned on only when the third entry (position 2) of ts_state_1 is selected.
        taskListAdapter.setNotCompleted(privatecondition1 == 2 ? true : false);
        // flag is the success result. On success, an empty page clears the list on refresh or
        // shows the no-more hint on load more. On failure, only a failed load more disables
        // further loading; a failed refresh leaves it enabled.
        if (flag) {//判断更新状态
            if (tasklistVos == null || tasklistVos.size() == 0) {
                if (IFRESREFH) {
                    toastNormal(R.string.not_task);
                    this.tasklistVos.clear();
                    taskListAdapter.notifyDataSetChanged();
                } else
                    lv_task_list.onNoMore(getString(R.string.tv_hint_no_more_tasks));
            } else {
                // Example with pageSize 20: a page of 12 tasks shows the no-more hint, while a
                // full page of 20 leaves load more on; either way updatetime moves to the last
                // task's updatetime.
                if (IFRESREFH) {
                    this.tasklistVos.clear();
                    this.tasklistVos.addAll(tasklistVos);
                } else
                    this.tasklistVos.addAll(tasklistVos);
                //判断是否有更多
                if (tasklistVos.size() < Integer.valueOf(pageSize.toString()))
                    lv_task_list.onNoMore(getString(R.string.tv_hint_no_more_tasks));
                //更新时间戳
                updatetime = tasklistVos.get(tasklistVos.size() - 1).getUpdatetime();
            }
        } else {
            //如果出现问题，那么不允许Enable
            if (!IFRESREFH)
                lv_task_list.setLoadMoreEnable(false);
        }
        // Needed after every branch, because it is the only adapter notify for the replace and
        // append paths.
        closeWaitforAnimation();
    }


    @Override
    public void updataRefreshTask(List<TasklistVo> tasklistVos, boolean flag) {

    }

    @Override
    public void updataLoadMoreTask(List<TasklistVo> tasklistVos, boolean flag) {

    }

    @Override
    public SwipeRecyclerView getSwipeRecyclerView() {
        return lv_task_list;
    }

    /**
     * 关闭数动画，并通知数据更新
     */
    void closeWaitforAnimation() {
        // Ends whichever indicator this load used, chosen by IFRESREFH, and then redraws the
        // adapter.
        if (IFRESREFH) {
            lv_task_list.complete();
        } else
            lv_task_list.stopLoadingMore();
        taskListAdapter.notifyDataSetChanged();
    }


    /**
     * 获取标记并通知适配器实时更新数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; any other result leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CANCEL_TASK://取消任务或者删除任务
                case DELTE_TASK://取消任务或者删除任务
                    // A missing sign becomes empty and falls through to the refresh branch.
                    String sign = data.getExtras().getString("sign") == null ? "" : data.getExtras().getString("sign");
                    // Delete removes the row at REMOVE_SIGN, Modify copies the returned name into
                    // that row's owner, and any other value sets the list refreshing.
                    if (!sign.equals("") && sign.equals("Delete")) {
                        tasklistVos.remove(REMOVE_SIGN);
                        taskListAdapter.notifyDataSetChanged();
                    } else if (!sign.equals("") && sign.equals("Modify")) {
                        TasklistVo tasklistVo = tasklistVos.get(REMOVE_SIGN);
                        tasklistVo.setOwnername(data.getExtras().getString("name"));
                        tasklistVos.set(REMOVE_SIGN, tasklistVo);
                        taskListAdapter.notifyDataSetChanged();
                    } else
                        lv_task_list.setRefreshing(true);
                    break;
            }
        }
    }

    /**
     * A spinner's selected position is passed unchanged as the filter value, so the order of
     * entries here is the order the presenter receives; for example, picking the third entry sends
     * 2.
     */
    private void initSelectCondition() {
        //通过两个Spinner来筛选；
        //1、按时间截至时间分类：暂无（0） 未开始（1） 未完成（2）已完成（3）
        //1、按完成与否分类：全部（默认0）未完成（1）已完成（2）

        List<String> data1 = new ArrayList<String>();
        List<String> data2 = new ArrayList<String>();

        data1.add(getResources().getString(R.string.state_whole));
        data1.add(getResources().getString(R.string.state_no_start));
        data1.add(getResources().getString(R.string.state_no_complete));
        data1.add(getResources().getString(R.string.state_Completed));

        data2.add(getResources().getString(R.string.state_whole));
        data2.add(getResources().getString(R.string.state_no_assignment));
        data2.add(getResources().getString(R.string.state_completecd_assignment));

        complete_state = new LinkedList<>(data1);
        assignment_state = new LinkedList<>(data2);
    }

}
