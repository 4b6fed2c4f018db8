/*
 * Presents a filterable task list. View requests for team or personal tasks become broadcast
 * intents that carry a "parameter" bundle, and the matching success and error broadcasts become
 * list updates on the view. The date-range picker writes beginTime and endTime, and every later
 * request sends them until resetTim clears them. The view is expected to register the receiver
 * from getReceiver with the filter from getFilter so that responses reach it.
 */
package org.solvotro.finixview.team.details.taskdata;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.TasklistVo;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.date.DatePickerDialog;
import org.solvotro.finixview.customview.date.DateUtil;
import org.solvotro.finixview.utils.ActivityUtils;

/**
 * TaskListPresenter
 * <p>
 * TaskListContract presenter
 * </p>
 *
 */
public class TaskListPresenter implements TaskListContract.Presenter {

    /**
     * One filter is shared by every instance and lists only the four response actions handled in
     * mReceiver, so a new response action needs adding both here and in that switch.
     */
    private static IntentFilter intentFilter = new IntentFilter();

    static {
        intentFilter.addAction("EVENT_HTTP_GET_TEAM_TASK_SUCCESS");
        intentFilter.addAction("EVENT_HTTP_GET_TEAM_TASK_ERR");
        intentFilter.addAction("EVENT_HTTP_GET_MY_TASK_SUCCESS");
        intentFilter.addAction("EVENT_HTTP_GET_MY_TASK_ERR");
    }

    // 任务开始时间和结束时间，默认为当天，年月日都为当天时间
    private int startYear = DateUtil.getYear();
    private int startMonth = DateUtil.getMonth();
    private int startDay = DateUtil.getDay();
    private int endYear = DateUtil.getYear();
    private int endMonth = DateUtil.getMonth();
    private int endDay = DateUtil.getDay();

    // 任务列表请求参数
    private String beginTime = "";
    private String endTime = "";

    private final TaskListContract.View mView;

    /**
     * The presenter hands itself to the view straight away, so the view can call back as soon as
     * construction returns. mReceiver is already set by then because field initializers run before
     * this body.
     */
    public TaskListPresenter(TaskListContract.View view) {
        mView = view;
        // 将presenter传递给view
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public void getTeamTasks(int taskStatus, int isControlled, Number timeStamp, Number pageSize) {
        // Status values other than 3 are shifted down by one before sending, so 1 becomes 0 and 2
        // becomes 1, while 3 passes through unchanged.
        if (taskStatus != 3) {
            taskStatus = taskStatus - 1;
        }
        // isControlled is always shifted down by one, so 1 goes out as 0 and 2 as 1.
        isControlled = isControlled - 1;
        Intent intent = new Intent("BUSINESS_GET_TEAM_TASK");
        Bundle bundle = new Bundle();
        bundle.putSerializable("taskStatus", taskStatus);
        bundle.putSerializable("isControlled", isControlled);
        bundle.putSerializable("timeStamp", timeStamp);
        bundle.putSerializable("pageSize", pageSize);
        // These carry the range from the last date selection, or empty strings when none is chosen
        // or after resetTim.
        bundle.putString("beginTime", beginTime);
        bundle.putString("endTime", endTime);
        intent.putExtra("parameter", bundle);
        // Nothing is returned here; the list changes only when mReceiver gets a success or error
        // broadcast.
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void getMyTasks(String userId, int taskStatus, Number timeStamp, Number pageSize) {
        // This uses the same status shift as getTeamTasks, but there is no isControlled value for
        // personal tasks.
        if (taskStatus != 3) {
            taskStatus = taskStatus - 1;
        }
        Intent intent = new Intent("BUSINESS_GET_MY_TASK");
        Bundle bundle = new Bundle();
        // userId must parse as a decimal long, otherwise Long.valueOf throws NumberFormatException
        // before anything is sent.
        bundle.putSerializable("userId", Long.valueOf(userId));
        bundle.putSerializable("timeStamp", timeStamp);
        bundle.putSerializable("pageSize", pageSize);
        bundle.putSerializable("taskStatus", taskStatus);
        bundle.putString("beginTime", beginTime);
        bundle.putString("endTime", endTime);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void dateSelect() {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(mView.getContext());
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(List<int[]> dateSet) {
                // A null set is handled in the else branch, which resets the picker fields to
                // today and empties both time strings.
                if (dateSet != null) {
                    int[] set1 = dateSet.get(0);
                    int[] set2 = dateSet.get(1);
                    int startCurrYear = set1[0];
                    int startCurrMonth = set1[1];
                    int startCurrDay = set1[2];
                    int endCurrYear = set2[0];
                    int endCurrMonth = set2[1];
                    int endCurrDay = set2[2];

                    // The raw selection is stored, not the ordered one, so the picker reopens with
                    // the days in the order they were picked.
                    startYear = startCurrYear;
                    startMonth = startCurrMonth;
                    startDay = startCurrDay;
                    endYear = endCurrYear;
                    endMonth = endCurrMonth;
                    endDay = endCurrDay;
                    // Each date is packed into one comparable integer; month 3, day 7 adds 307 to
                    // year times 10000, so a later year always outranks any month or day.
                    int startDateInt = startCurrYear * 10000 + startCurrMonth * 100 + startCurrDay;
                    int endDateInt = endCurrYear * 10000 + endCurrMonth * 100 + endCurrDay;
                    // If the picked start lies after the end, the two are swapped when formatted,
                    // so beginTime is never later than endTime.
                    if (startDateInt > endDateInt) {
                        // Months and days below 10 get a leading zero, so month 3 is written as 03
                        // and the result reads year-MM-dd.
                        endTime = startYear + "-" + ((startMonth > 9) ? startMonth : ("0" + startMonth)) + "-" +
                                ((startDay > 9) ? startDay : ("0" + startDay));
                        beginTime = endYear + "-" + ((endMonth > 9) ? endMonth : ("0" + endMonth)) + "-" +
                                ((endDay > 9) ? endDay : ("0" + endDay));
                    } else {
                        beginTime = startYear + "-" + ((startMonth > 9) ? startMonth : ("0" + startMonth)) + "-" +
                                ((startDay > 9) ? startDay : ("0" + startDay));
                        endTime = endYear + "-" + ((endMonth > 9) ? endMonth : ("0" + endMonth)) + "-" +
                                ((endDay > 9) ? endDay : ("0" + endDay));
                    }
                } else {
                    startYear = DateUtil.getYear();
                    startMonth = DateUtil.getMonth();
                    startDay = DateUtil.getDay();
                    endYear = DateUtil.getYear();
                    endMonth = DateUtil.getMonth();
                    endDay = DateUtil.getDay();
                    beginTime = "";
                    endTime = "";
                }
                // This runs after either branch, and the null check skips it when the view has no
                // swipe list.
                if (mView.getSwipeRecyclerView() != null) {
                    mView.getSwipeRecyclerView().setRefreshing(true);
                }
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(startYear, endYear)
           .setSelectMonth(startMonth, endMonth)
           .setSelectDay(startDay, endDay);
        // The picker is capped at today's year, month and day. Month and day come from elements 1
        // and 2 of today's date string as parsed by DateUtil.
        builder.setMaxYear(DateUtil.getYear());
        builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
        builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
        Dialog dateDialog = builder.create();
        dateDialog.show();
    }

    @Override
    public void resetTim() {
        beginTime = "";
        endTime = "";
    }

    /**
     * 接收广播消息
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Success payloads are read from the "data" entry of the extra named "Bundle"; the
            // error branches don't read it.
            Bundle mBundle = intent.getBundleExtra("Bundle");
            switch (intent.getAction()) {
                case "EVENT_HTTP_GET_TEAM_TASK_SUCCESS":
                    // 团队任务成功
                    @SuppressWarnings("unchecked")
                    ArrayList<TasklistVo> teamTaskListVo = (ArrayList<TasklistVo>) mBundle.getSerializable("data");
                    // The true flag marks a successful load, while the error branches pass null
                    // with false and also show a toast.
                    mView.updataTaskList(teamTaskListVo,true);
                    break;
                case "EVENT_HTTP_GET_TEAM_TASK_ERR":
                    // 团队任务失败
                    mView.updataTaskList(null,false);
                    mView.toastError(R.string.task_quer_error);
                    break;
                case "EVENT_HTTP_GET_MY_TASK_SUCCESS":
                    // 我的任务成功
                    @SuppressWarnings("unchecked")
                    ArrayList<TasklistVo> myTaskListVo = (ArrayList<TasklistVo>) mBundle.getSerializable("data");
                    mView.updataTaskList(myTaskListVo,true);
                    break;
                case "EVENT_HTTP_GET_MY_TASK_ERR":
                    // 我的任务失败
                    mView.updataTaskList(null,false);
                    mView.toastError(R.string.task_quer_error);
                    break;
            }
        }
    };

    @Override
    public IntentFilter getFilter() {
        return intentFilter;
    }

    @Override
    public void onBack() {
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }

}
