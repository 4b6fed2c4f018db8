package org.solvotro.finixview.team.details.taskdata;

import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.TasklistVo;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * Contract between the task list screen and its presenter.
 */
public interface TaskListContract {
    interface View extends BaseAttributeView<Presenter> {

        SwipeRecyclerView getSwipeRecyclerView();

        void updataLoadMoreTask(List<TasklistVo> moreTasks,boolean hasMoreTask);

        void updataTaskList(List<TasklistVo> refreshTasks,boolean isSelectNotCompleted);

        void updataRefreshTask(List<TasklistVo> moreTasks,boolean hasMoreTask);

    }

    interface Presenter extends BasePresenter {

        /**
         * The team id is a String here but an int in getTeamTasks. Offset and user id are plain
         * Numbers.
         */
        void getMyTasks(String teamId, int taskstatus, Number offset, Number braterixUserId);

        void getTeamTasks(int id, int taskstatus, Number offset, Number braterixUserId);

        void dateSelect();

        void onBack();

        void resetTim();
    }
}
