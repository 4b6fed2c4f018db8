/*
 * Pairs the view and presenter of the task detail screen. The view shows team info, task details,
 * button permissions and an error state, while the presenter handles receiving, assigning,
 * cancelling, deleting and copying tasks, loading team and task data, and going back.
 */
package org.solvotro.finixview.team.details.taskdata.tastdetails;

import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.teaminfobusinessmoudle.module.teamdata.data.TeamInfo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.TaskInfroVo;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * TastDetailsContract
 * <p>
 * 任务详情契约类
 * </p>
 *
 */
public interface TastDetailsContract {
    /**
     * The view's presenter type is fixed to TastDetailsContract.Presenter through
     * BaseAttributeView's type parameter.
     */
    interface View extends BaseAttributeView<TastDetailsContract.Presenter> {
        void  updateTeamInfo(TeamInfo teams);
        void setTaskDetails(TaskInfroVo taskInfo);
        void updateButtonJurisdiction();
        void errorView();
    }

    interface Presenter extends BasePresenter {
        void ReceiveTask(User currUser,String taskId);
        /**
         * Task codes and user ids are passed as strings.
         */
        void AssignTask(String accid,String ownerId,String taskCode);
        void CancelTask(String userId,String taskCode);
        void DeleteTask(String userId,String taskCode);
        void copyTask(TaskInfroVo taskInfoVo);
        void getTeamInfo(String teamId);
        void getTastDetails(String taskId);
        void onBack();
    }
}
