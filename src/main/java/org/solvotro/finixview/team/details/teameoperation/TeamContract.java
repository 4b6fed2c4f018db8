/*
 * Defines the contract between the team screen's view and its presenter. The view shows loading
 * and errors, displays team details and refreshes members after an ownership transfer. The
 * presenter starts requests to fetch, dismiss, quit or transfer a team, and closes the screen.
 */
package org.solvotro.finixview.team.details.teameoperation;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Teamdatails;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface TeamContract {
    interface View extends BaseAttributeView<Presenter> {

        /**
         * 群主转让后更新界面
         * @param accid
         */
        void updateViewTeamMember(String accid);

        /**
         * 队伍资料异常
         */
        void errorView();

        /**
         * 加载群聊信息
         * @param teamInfo
         */
        void loadTeamInfo(Teamdatails teamInfo);
    }

    interface Presenter extends BasePresenter {
        /**
         * 解散队伍
         * @param userId
         */
        void dismissTeam(String userId);
        /**
         * 退出队伍
         * @param userId
         */
        void quitTeam(String userId);

        /**
         * 移交队伍
         * @param teamId
         * @param accid
         * @param ownerId
         */
        void attornTeam(Number teamId, String accid, String ownerId);
        /**
         * TeamPresenter answers through loadTeamInfo on success, or through a toast followed by
         * errorView on failure.
         */
        void getTeamData(String teamid);
        /**
         * Lets the caller choose whether the closing animation plays.
         */
        void finish(boolean isLoadAnim);

        /**
         * Closes the screen with the animation always on; TeamPresenter also calls it after a
         * successful dismiss or quit.
         */
        void onBack();
    }
}
