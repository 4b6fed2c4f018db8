/*
 * Hosts a TaskListFragment in fl_data_details and builds it from the "type" and "memberAccounts"
 * extras. After recreation, the existing fragment is reused instead of being added again. A new
 * TaskListPresenter is created for that fragment on every onCreate.
 */
package org.solvotro.finixview.team.details.taskdata;

import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.ArrayList;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class TaskListActivity extends BaseActivity {

    public static final int TYPE_TEAM_TASK_LIST = 0;//团队任务列表
    public static final int TYPE_MY_TASK_LIST = 1;//我的任务列表
    public int TYPE = TYPE_TEAM_TASK_LIST;//默认团队任务列表

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);

        Bundle bundle = getIntent().getExtras();
        // Expects the launching intent to carry extras; if "type" is missing, getInt returns 0,
        // which is the team task list.
        TYPE = bundle.getInt("type");
        ArrayList<String> memberAccounts = bundle.getStringArrayList("memberAccounts");
        TaskListFragment liveLandFrag = (TaskListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_data_details);
        if (liveLandFrag == null) {
            liveLandFrag = TaskListFragment.newInstance(TYPE,memberAccounts);
            FragmentUtils.addFragment(getSupportFragmentManager(), liveLandFrag, R.id.fl_data_details);
        }

        // The presenter is built on every onCreate, including for a restored fragment, and is not
        // stored in a field here.
        new TaskListPresenter(liveLandFrag);
    }
}
