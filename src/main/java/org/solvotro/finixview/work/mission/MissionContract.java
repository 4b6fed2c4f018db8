/*
 * Defines the pairing between the mission list screen and its presenter: the presenter requests
 * pages and creates missions, and the view renders replaced pages, appended pages, errors and
 * removals.
 */
package org.solvotro.finixview.work.mission;

import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.task.Task;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface MissionContract {

    interface View extends BaseAttributeView<Presenter> {
        void showMissionList(List<Task.TaskItem> list);

        void complete();

        int getRefreshStatus();

        void RefreshError();

        void LoadError();

        void addMissionList(List<Task.TaskItem> list);

        void deleteMission(Task.TaskItem taskItem);

        void autoRefresh();
    }

    interface Presenter extends BasePresenter{
        void refreshTop();

        /**
         * createTime and type mark where the next page starts, and are taken from the last shown
         * item.
         */
        void loadBottom(long createTime, int type);

        void addMission(Lands.LandItem landItem);

        void autoRefresh();
    }
}
