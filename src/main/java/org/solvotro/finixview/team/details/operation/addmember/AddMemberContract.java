/*
 * MVP contract for the add-member screen: the view shows search results and marks an added row,
 * and the presenter searches, adds a user or an aircraft, and navigates back.
 */
package org.solvotro.finixview.team.details.operation.addmember;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.UserInfo;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface AddMemberContract {
    interface View extends BaseAttributeView<AddMemberContract.Presenter> {

        void updatePeople(UserInfo userInfo);

        void updateAircraft(List<Flight> flightls);


        /**
         * Called after an add succeeds so the view can mark the row the user confirmed.
         */
        void updateAddedSign();
    }

    interface Presenter extends BasePresenter {
        //查询用户
        void search(String keyword, int type, int userSize);

        //添加团队成员
        void addTeamUser(String userid);

        /**
         * The fragment always passes 0 as the type.
         */
        void addTeamAircraft(Flight flight, Number type);


        void onBack();

    }
}
