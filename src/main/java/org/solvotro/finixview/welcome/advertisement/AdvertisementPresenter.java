/*
 * Decides where the advertisement screen leads. chooseDismiss opens MainActivity with an
 * AutomaticLogin flag when stored credentials are complete and no login-error broadcast has been
 * seen, or whenever ModeHelper's mode is false. Otherwise it opens LoginActivity, then finishes
 * the current activity in both cases. mReceiver, handed to the fragment through getReceiver and
 * getFilter, flips loginType on login success and error broadcasts. login sends the stored name,
 * password and login type as a local broadcast.
 */
package org.solvotro.finixview.welcome.advertisement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.im.config.preference.Preferences;
import org.solvotro.finixview.login.LoginActivity;
import org.solvotro.finixview.main.MainActivity;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.SharedPreferencesManager;

public class AdvertisementPresenter implements AdvertisementContract.Presenter {

    private final AdvertisementContract.View mView;

    /**
     * Static and filled once by the static block, so every instance shares the same two actions.
     */
    private static IntentFilter mFilter = new IntentFilter();

    private String userName;

    private String password;
    //登陆类型
    boolean loginType = true;

    static {
        mFilter.addAction("EVENT_ON_HTTP_USER_LOGIN_SUCCESS");
        mFilter.addAction("EVENT_ON_HTTP_USER_LOGIN_ERROR");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_ON_HTTP_USER_LOGIN_SUCCESS"://登陆成功
                    loginType = true;
                    break;
                case "EVENT_ON_HTTP_USER_LOGIN_ERROR"://登陆失败
                    loginType = false;
                    break;
            }
        }
    };

    /**
     * The presenter registers itself with the view here, so constructing it is enough to link the
     * two.
     */
    public AdvertisementPresenter(AdvertisementContract.View view) {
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

    @Override
    public void chooseDismiss() {
        //获取用户名和密码，得到则自动登陆
        if ((canAutoLogin() && loginType)||!ModeHelper.getInstance().getMode(mView.getActivity())) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("AutomaticLogin", true);
            ActivityUtils.startActivity(bundle, MainActivity.class);
        } else {
            Bundle bundle = new Bundle();
            ActivityUtils.startActivity(bundle, LoginActivity.class);
        }
        // Runs after either start call, so the advertisement activity is finished whichever route
        // was taken.
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }

    /**
     * Also stores userName and password in the fields that login() reads. All four values must be
     * non-null and non-empty. wy_userName is the IM account saved at login.
     */
    private boolean canAutoLogin(){
        userName = Preferences.getUserName();
        password = Preferences.getPassword();

        String wy_userName = Preferences.getUserAccount();
        String wy_userToken = Preferences.getUserToken();

        return userName != null && userName.length() > 0 && password != null && password.length() > 0
                && wy_userName != null && wy_userName.length() > 0 && wy_userToken != null && wy_userToken.length() > 0;
    }

    @Override
    public void login(){
        try {
            // Also loads the userName and password used below; nothing is sent unless all four
            // stored values are non-empty.
            if (canAutoLogin()) {
                //获取登陆类型
                int type = SharedPreferencesManager.getInstance().getLoginType(mView.getContext());
                //登陆
                Intent intent = new Intent("BUSINESS_USER_LOGIN");
                Bundle bundle = new Bundle();
                bundle.putString("name",userName);
                bundle.putString("pwd",password);
                bundle.putInt("type", type);
                intent.putExtra("parameter",bundle);
                BackgroundMessage.getLocalBroadcastManager().sendBroadcast(intent);
            }
        } catch (Exception e) {
            // Any exception is only printed, and login then returns without sending anything.
            e.printStackTrace();
        }
    }
}
