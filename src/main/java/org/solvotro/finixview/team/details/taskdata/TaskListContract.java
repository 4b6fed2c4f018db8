/*
 * MVP contract for the task list screen. The View exposes its SwipeRecyclerView and receives task
 * pages through three update methods, each taking a list and a flag. The Presenter loads the
 * user's own tasks or the team's tasks by status, time stamp and page size, and also handles date
 * selection, going back and resetting.
 */
package org.solvotro.finixview.team.details.taskdata;

import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.TasklistVo;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface TaskListContract {
    interface View extends BaseAttributeView<Presenter> {

        SwipeRecyclerView getSwipeRecyclerView();

        void updataLoadMoreTask(List<TasklistVo> moreTasks,boolean hasMoreTask);

        void updataTaskList(List<TasklistVo> refreshTasks,boolean isSelectNotCompleted);

        void updataRefreshTask(List<TasklistVo> moreTasks,boolean hasMoreTask);

    }

    interface Presenter extends BasePresenter {

        /**
         * The user id is a String. Time stamp and page size are plain Numbers.
         */
        void getMyTasks(String userId, int taskStatus, Number timeStamp, Number pageSize);

        /**
         * Uses the same status, time stamp and page size as getMyTasks, with isControlled in place
         * of a user id.
         */
        void getTeamTasks(int taskStatus, int isControlled, Number timeStamp, Number pageSize);

        void dateSelect();

        void onBack();

        void resetTim();
    }
}
