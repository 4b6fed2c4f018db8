/*
 * Pairs the nearby-aircraft list presenter with its view: the presenter requests the list, and the
 * view shows it or reports a failure.
 */
package org.solvotro.finixview.team.details.operation.nearbyaircraft.operate;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.TeamAircraftInfo;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface AircraftOperateContract {
    interface Presenter extends BasePresenter {
        void getNearBase();//获取附近飞机
    }

    interface View extends BaseAttributeView<Presenter> {

        /**
         * Called by the presenter when no valid location exists, so the loading state ends without
         * a reply.
         */
        void loadCompete();

        /**
         * The presenter calls this 1500 ms after start.
         */
        void setRefresh();

        void  updateAircraft(TeamAircraftInfo teamAircraftInfo);

        // 显示
        void showList(List<Flight> list);

        // 加载失败
        void loadError();
    }
}
