/*
 * Pairs the login screen's presenter, which takes user actions such as login, registration,
 * verification codes, password reset and team recording, with the view callbacks it reports
 * results through.
 */
package org.solvotro.finixview.login;

import app.tech.efy.httpmoduleutils.module.user.LoginData;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface LoginContract {
    interface Presenter extends BasePresenter {
        void login(String phone, String password, int type);

        void register(String phone, String trueName, String userName, String password, String cpassword);

        void getVerificationCode(String phone, String type);

        void forgetPassword(String phone, String password);

        void checkVerificationCode(String phone, String code);

        void selectNetWork();

        void goOfflineMode();

        void recortTeams(String userId, int teamId, String teamName);

        void onBack();

        /**
         * The only Presenter method that returns a value. All the others return void, so their
         * outcomes reach the screen through View methods.
         */
        boolean getNetWorkStatus();
    }

    interface View extends BaseAttributeView<Presenter> {
        void returnLogin(String account, String password);

        void modifyPassword();

        void landingJump(String account, String token);

        /**
         * Receives the whole LoginData rather than selected fields.
         */
        void teamsRecortDialog(LoginData mLoginData);

        void updateVerificationCode(boolean bool);

        void checkCodeResult(boolean bool);
    }
}
