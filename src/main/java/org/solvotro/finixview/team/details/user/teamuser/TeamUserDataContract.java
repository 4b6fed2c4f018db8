package org.solvotro.finixview.team.details.user.teamuser;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.UserDetailVo;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * A team member's detail: the presenter asks for the member's data and removes the member; the
 * view shows what comes back.
 */
public interface TeamUserDataContract {
    interface Presenter extends BasePresenter {
        void getUserData(String accid);

        void removeMember(String accid, String tid);

        void onBack();
    }

    interface View extends BaseAttributeView<Presenter> {
        void updateView(UserDetailVo userDetailVo);

        void errorView();

        void memberRemoved();
    }
}
