/*
 * Runs the login screen's logic by turning view requests into broadcast intents and answering
 * result broadcasts in mReceiver. Each request method (login, team recording, register, get or
 * check verification code, password change, network selection) puts its arguments in a "parameter"
 * bundle and sends a named action through BackgroundMessage. getReceiver and getFilter hand out
 * the receiver and its filter so the caller can register them, and onReceive maps each success or
 * error action to toasts, loading control and navigation on the view. Fields carry state between a
 * request and its reply: register keeps the credentials for the success case, login success keeps
 * accid and token, and recortTeams keeps teamId for the record-teams result.
 */
package org.solvotro.finixview.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.httpmoduleutils.module.user.LoginData;
import app.tech.efy.httpmoduleutils.module.user.PreservationTeamsData;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.im.config.preference.Preferences;
import org.solvotro.finixview.main.MainActivity;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.SharedPreferencesManager;

public class LoginPresenter implements LoginContract.Presenter {

    private final LoginContract.View mView;
    /**
     * Static, so every instance shares one filter, filled once by the static block; its twelve
     * actions match the twelve cases in onReceive one to one, so a new result action needs both an
     * entry here and a case there.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("EVENT_ON_HTTP_USER_LOGIN_SUCCESS");
        mFilter.addAction("EVENT_ON_HTTP_USER_LOGIN_ERROR");
        mFilter.addAction("EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS");
        mFilter.addAction("EVENT_ON_HTTP_RECORD_TEAMS_ERROR");
        mFilter.addAction("EVENT_HTTP_REGISTER_ACCOUNT_SUCCESS");
        mFilter.addAction("EVENT_HTTP_REGISTER_ACCOUNT_ERR");
        mFilter.addAction("EVENT_HTTP_MODIFY_PASSWORD_SUCCESS");
        mFilter.addAction("EVENT_HTTP_MODIFY_PASSWORD_ERR");
        mFilter.addAction("EVENT_HTTP_GET_CODE_SUCCESS");
        mFilter.addAction("EVENT_HTTP_GET_CODE_ERR");
        mFilter.addAction("EVENT_HTTP_VERIFY_CODE_SUCCESS");
        mFilter.addAction("EVENT_HTTP_VERIFY_CODE_ERR");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Dispatches on the action string; any action with no case falls to the empty default
            // and is ignored.
            switch (intent.getAction()) {
                case "EVENT_ON_HTTP_USER_LOGIN_SUCCESS":
                    // A successful login carries a LoginData under "data" inside the "Bundle"
                    // extra; its accid and token are kept in fields because later branches jump
                    // with them.
                    final Bundle loginSuccessBundle = intent.getBundleExtra("Bundle");
                    LoginData data = (LoginData) loginSuccessBundle.getSerializable("data");
                    accid = data.getAccid();
                    token = data.getToken();
                    // A missing or empty accid or token counts as a failed login even though the
                    // request itself succeeded.
                    if ((accid == null || accid.length() == 0) ||
                            (token == null || token.length() == 0)) {
                        mView.toastError(R.string.error_login);
                    } else {
                        // With no team, the user goes straight in and is told no team is joined.
                        // With exactly one team, recording is sent only when that team differs
                        // from the selected one: a list holding team 7 with selected id 7 jumps at
                        // once, while selected id 3 calls recortTeams for team 7 and waits for its
                        // result. With two or more teams, loading is hidden and the view shows a
                        // dialog to choose one.
                        if (data.getTeamList() == null || data.getTeamList().size() == 0) {
                            mView.landingJump(accid, token);
                            mView.toastNormal(R.string.no_join_team);
                        } else {
                            if (data.getTeamList().size() == 1) {
                                int teaamid = data.getTeamList().get(0).getTeamid();
                                if (teaamid != data.getSelectTeamId()) {
                                    recortTeams(data.getUserId(), data.getTeamList().get(0).getTeamid(), data.getTeamList().get(0).getTeamName());
                                } else {
                                    mView.landingJump(accid, token);
                                }
                            } else {
                                mView.hideLoading();
                                mView.teamsRecortDialog(data);

                            }
                        }
                    }
                    break;
                case "EVENT_ON_HTTP_USER_LOGIN_ERROR":
                    mView.hideLoading();
                    final Bundle loginErrorBundle = intent.getBundleExtra("Bundle");
                    String msg1 = loginErrorBundle.getString("msg", "");
                    // A message containing "403" gets the login_failed text; any other error,
                    // including the empty default when "msg" is absent, gets error_login.
                    if (msg1.contains("403"))
                        mView.toastError(R.string.login_failed);
                    else
                        mView.toastError(R.string.error_login);
                    break;
                case "EVENT_HTTP_MODIFY_PASSWORD_SUCCESS":
                    mView.modifyPassword();
                    break;
                case "EVENT_HTTP_MODIFY_PASSWORD_ERR":
                    mView.toastError(R.string.modify_password_err);
                    break;
                case "EVENT_HTTP_REGISTER_ACCOUNT_SUCCESS":
                    mView.toast(R.string.success_register);
                    // Uses the userName and password that register stored, so the login form gets
                    // the credentials that were just registered.
                    mView.returnLogin(userName, password);
                    break;
                case "EVENT_HTTP_REGISTER_ACCOUNT_ERR":
                    mView.hideLoading();
                    final Bundle registerErrBundle = intent.getBundleExtra("Bundle");
                    String registerMsg = registerErrBundle.getString("msg", "");

                    // The server message is matched by substring; any message that lacks this text
                    // falls back to the generic register error.
                    if (registerMsg.contains("userName already exist")) {
                        mView.toastError(R.string.user_name_exist);
                    } else {
                        mView.toastError(R.string.error_register);
                    }
                    break;
                case "EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS":
                    // teamId is the value recortTeams stored before sending the request; it is
                    // saved as the selected team before entering.
                    Preferences.saveSelectedTeamId(String.valueOf(teamId));
                    mView.landingJump(accid, token);
                    break;
                case "EVENT_ON_HTTP_RECORD_TEAMS_ERROR":
                    mView.hideLoading();
                    mView.toastError(R.string.team_preservation_fail);
                    // A failure to record the team still lets the user in, after an error toast.
                    mView.landingJump(accid, token);
                    break;
                case "EVENT_HTTP_GET_CODE_SUCCESS":
                    mView.toast(R.string.send_code_success);
                    break;
                case "EVENT_HTTP_GET_CODE_ERR":
                    final Bundle getcodeErrBundle = intent.getBundleExtra("Bundle");
                    String getcodeMsg = getcodeErrBundle.getString("msg", "");
                    // Known message fragments are mapped to specific hints, with all others
                    // getting a generic error; in every case the view is then told
                    // updateVerificationCode(false).
                    if (getcodeMsg.contains("10010006")){
                        mView.toastNormal(R.string.repeat_register);
                    } else if (getcodeMsg.contains("phone has not been registered")) {
                        mView.toastNormal(R.string.no_register);
                    } else if (getcodeMsg.contains("verifycode is expire")) {
                        mView.toastNormal(R.string.overdue_code);
                    } else {
                        mView.toastError(R.string.get_vf_code_err);
                    }
                    mView.updateVerificationCode(false);
                    break;
                case "EVENT_HTTP_VERIFY_CODE_SUCCESS":
                    mView.hideLoading();
                    mView.checkCodeResult(true);
                    break;
                case "EVENT_HTTP_VERIFY_CODE_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.vf_code_err);
                    break;
                default:
            }
        }
    };

    private String accid;
    private String token;
    private String userName;
    private String password;
    /**
     * Stays -1 until recortTeams sets it.
     */
    int teamId = -1;

    /**
     * Registers itself with the view during construction, so the view holds its presenter before
     * it can make any request.
     */
    public LoginPresenter(LoginContract.View view) {
        mView = view;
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
    public IntentFilter getFilter() {
        return mFilter;
    }

    /**
     * Saves the username, password and login type before the broadcast, so they stay stored even
     * if the login later fails; the reply comes back as a login success or error action.
     */
    @Override
    public void login(String username, String password, int mLoginType) {
        Preferences.saveUser(username);
        Preferences.savePassword(password);
        SharedPreferencesManager.getInstance().setLoginType(mView.getContext(), mLoginType);
        Intent intent = new Intent("BUSINESS_USER_LOGIN");
        Bundle bundle = new Bundle();
        bundle.putString("name", username);
        bundle.putString("pwd", password);
        bundle.putInt("type", mLoginType);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * teamId must be stored before the broadcast because the record-teams success branch reads it;
     * the loading shown here stays up until the view moves on.
     */
    @Override
    public void recortTeams(String userId, int teaamid, String teamName) {
        this.teamId = teaamid;
        mView.showLoading(R.string.load_more);
        Intent intent = new Intent("BUSINESS_RECORD_TEAMS");
        Bundle bundle = new Bundle();
        PreservationTeamsData preservationTeamsData = new PreservationTeamsData();
        preservationTeamsData.setUserId(userId);
        preservationTeamsData.setTeamId(teaamid);
        preservationTeamsData.setTeamName(teamName);
        bundle.putSerializable("preservationTeamsData", preservationTeamsData);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void register(String phone, String trueName, String userName, String password, String cpassword) {
        Intent intent = new Intent("BUSINESS_REGISTER_ACCOUNT");
        Bundle bundle = new Bundle();
        this.userName = userName;
        this.password = password;
        bundle.putString("phone", phone);
        bundle.putString("trueName", trueName);
        bundle.putString("userName", userName);
        bundle.putString("password", password);
        bundle.putString("cpassword", cpassword);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void getVerificationCode(String phone, String type) {
        Intent intent = new Intent("BUSINESS_GET_CODE");
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("type", type);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void checkVerificationCode(String phone, String code) {
        mView.showLoading(R.string.wait_for);
        Intent intent = new Intent("BUSINESS_VERIFY_CODE");
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("code", code);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void forgetPassword(String phone, String password) {
        Intent intent = new Intent("BUSINESS_MODIFY_PASSWORD");
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("password", password);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void selectNetWork() {
        Intent intent = new Intent("SELECT_NET_WORK");
        Bundle bundle = new Bundle();
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void onBack() {

    }

    /**
     * Asks the view synchronously through getAttribute instead of waiting for a broadcast. A reply
     * type of 0 or 3 gives false, any other type gives true, and a missing reply bundle also gives
     * true.
     */
    @Override
    public boolean getNetWorkStatus() {
        Intent infoIntent = new Intent("ATTRIBUTE_GET_NETWORK_STATUS");
        Bundle locParameter = new Bundle();
        infoIntent.putExtra("parameter", locParameter);
        Bundle bundle = mView.getAttribute(infoIntent);
        if (bundle != null) {
            int type = bundle.getInt("type");
            if (type == 3 || type == 0) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Sets ModeHelper's mode with false, then starts MainActivity with AutomaticLogin set to true.
     */
    @Override
    public void goOfflineMode() {
        ModeHelper.getInstance().setMode(mView.getContext(),false);
        Bundle bundle = new Bundle();
        bundle.putBoolean("AutomaticLogin", true);
        ActivityUtils.startActivity(bundle, MainActivity.class);
    }
}
