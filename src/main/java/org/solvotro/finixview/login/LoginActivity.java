/*
 * Hosts LoginFragment and creates a LoginPresenter bound to it, passing on the KICK_OUT flag from
 * the launching intent. When the fragment asks, it starts CountryCodeSelectActivity for a result,
 * then pushes the chosen country and code into the fragment and saves both through
 * SharedPreferencesManager. The back key first returns the fragment to its login mode. Once in
 * login mode, it needs two presses within 2000 ms to close all activities.
 */
package org.solvotro.finixview.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.Toast;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.login.countrycodeselect.CountryCodeSelectActivity;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.FragmentUtils;
import org.solvotro.finixview.utils.SharedPreferencesManager;

public class LoginActivity extends BaseActivity implements LoginFragment.OnOpenSelectCountryCodeActivityListener {
    private LoginFragment fragment;
    private LoginPresenter mPresenter;
    /**
     * Time of the last back press that showed the quit toast. It starts at 0, so the first press
     * in login mode always shows the toast.
     */
    private long mExitTime;
    private boolean KICK_OUT = false;
    /**
     * Request code for the country picker, matched against the incoming code in onActivityResult.
     */
    int requestCode = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.requestCode == requestCode && fragment != null && data != null) {
            String country = data.getStringExtra("country");
            String code = data.getStringExtra("code");
            // The fragment and stored preferences are updated only when the picker returned both
            // extras.
            if (country != null && code != null) {
                fragment.setCountryCode(country, code);
                SharedPreferencesManager.getInstance().setCountry(this, country);
                SharedPreferencesManager.getInstance().setCountryCode(this, code);
            }
        }
    }

    private void openCountryCodeActivity() {
        Intent intent = new Intent();
        intent.setClass(this, CountryCodeSelectActivity.class);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            KICK_OUT = bundle.getBoolean("KICK_OUT", false);
        }
        // An existing fragment in the container, for example after the activity is recreated, is
        // reused so that a second one is not added.
        fragment = (LoginFragment) getSupportFragmentManager().findFragmentById(R.id.main);
        if (fragment == null) {
            fragment = LoginFragment.newInstance(KICK_OUT, this);
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main);
        }
        mPresenter = new LoginPresenter(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isBack = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Outside TYPE_LOGIN, back leaves the activity open and switches the fragment to the
            // login layout. If t1 is running, message 5 goes to the fragment's handler before the
            // task is stopped.
            if (fragment.type != fragment.TYPE_LOGIN) {
                if (fragment.t1 != null) {
                    fragment.mHandler.sendEmptyMessage(5);
                    fragment.t1.stopTask();
                }
                fragment.initView(fragment.TYPE_LOGIN);
            } else {
                // Example: a press at time T shows the toast and records T. A press at T+1500
                // closes all activities, while one at T+2500 only shows the toast again.
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    Toast.makeText(LoginActivity.this, R.string.toast_click_again_to_quit, Toast.LENGTH_SHORT).show();
                    mExitTime = System.currentTimeMillis();
                } else {
                    ActivityUtils.finishAllActivities();
                }
            }
        } else {
            isBack = super.onKeyDown(keyCode, event);
        }
        // true consumes the back key. Other keys get the default result.
        return isBack;
    }

    @Override
    public void openSelectCountryCodeActivity() {
        openCountryCodeActivity();
    }
}
