/*
 * Extends a QR scanner screen so that a scanned code logs the user in. When a scan yields text,
 * handleResult packs the user's id, the stored password and that text into a LoginBszyVo and
 * broadcasts a BUSINESS_LOGIN_BSZY intent. A local receiver then waits for the success or error
 * reply. On success it shows a toast and closes the screen. An empty scan or a login error shows a
 * toast, and mHandler restarts the camera preview two seconds later. onCreate registers the
 * receiver, and onDestroy removes it along with any pending handler messages.
 */
package org.solvotro.finixview.qrcode;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.teaminfohttpmoduleutils.module.login.LoginBszyVo;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.toast.TopToast;
import org.solvotro.finixview.im.config.preference.Preferences;

public class SimpleCaptureActivity extends CaptureActivity {

    /**
     * Shared by all instances and filled once when the class loads with the two reply actions the
     * receiver handles.
     */
    private static IntentFilter mFilter = new IntentFilter();
    private LocalBroadcastManager localBroadcastManager;
    private LoginBszyBroadcastReceiver loginBszyBroadcastReceiver;

    static {
        mFilter.addAction("EVENT_HTTP_LOGIN_BSZY_SUCCESS");
        mFilter.addAction("EVENT_HTTP_LOGIN_BSZY_ERR");
    }

    private User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        // Precondition: the launching intent carries extras holding a serialized User under
        // "user".
        user = (User) getIntent().getExtras().getSerializable("user");
        // A missing user shows a toast and closes the screen. Creation still goes on.
        if (user == null) {
            TopToast.make(this, R.string.error_get_user_data, "error", 2000L).show();
            finish();
        }
        loginBszyBroadcastReceiver = new LoginBszyBroadcastReceiver();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(loginBszyBroadcastReceiver, mFilter);
    }


    @Override
    protected void handleResult(String resultString) {
        if (TextUtils.isEmpty(resultString)) {
            TopToast.make(mActivity, R.string.scan_failed, "error", 2000L).show();
            // The message code 0 carries no meaning; any message makes mHandler restart the
            // preview, here after the 2000 ms the toast is shown.
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            Bundle bundle = new Bundle();
            // The scanned text is passed unchanged, together with the user's id and the password
            // from Preferences.
            LoginBszyVo loginBszyVo = new LoginBszyVo(Long.valueOf(user.getUserId()), Preferences.getPassword(), resultString);
            bundle.putSerializable("loginBszyVo", loginBszyVo);
            Intent intent = new Intent("BUSINESS_LOGIN_BSZY");
            intent.putExtra("parameter", bundle);
            BackgroundMessage.sendBroadcast(intent);
        }
    }

    protected Activity mActivity = this;

    /**
     * A Handler built without a Looper uses the thread that constructs the activity, the main
     * thread, so restartPreview runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            restartPreview();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing queued messages keeps a delayed restartPreview from running after the activity
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        localBroadcastManager.unregisterReceiver(loginBszyBroadcastReceiver);
    }

    public class LoginBszyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Only the two actions in mFilter are delivered to this receiver, so every action it
            // receives matches one of the cases.
            switch (action) {
                case "EVENT_HTTP_LOGIN_BSZY_SUCCESS":
                    TopToast.make(mActivity, R.string.success_login, "success", 2000L).show();
                    finish();
                    break;
                case "EVENT_HTTP_LOGIN_BSZY_ERR":
                    TopToast.make(mActivity, R.string.error_login_again_scan_code, "error", 2000L).show();
                    mHandler.sendEmptyMessageDelayed(0, 2000);
                    break;
            }
        }
    }
}
