/*
 * Drives the app-settings screen. start broadcasts a request for the offline-data upload state
 * through BackgroundMessage. The fragment registers the receiver returned by getReceiver with the
 * shared filter; it reads status and progress from the "Bundle" extra of each
 * EVENT_UPLOAD_OFFLINE_DATA_STATUS intent, and operateProgress turns them into a status text and
 * retry flag for the view. exitOffline switches back to online mode, clears stored credentials,
 * closes every activity, opens the login screen and logs out of the NIM AuthService.
 */
package org.solvotro.finixview.user.appset;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.im.config.preference.Preferences;
import org.solvotro.finixview.login.LoginActivity;
import org.solvotro.finixview.user.tts_set.TTSSetActivity;
import org.solvotro.finixview.utils.ActivityUtils;

public class AppSetPresenter implements AppSetContract.Presenter {
    /**
     * Static, so all presenter instances share one filter; the static block adds its actions once,
     * when the class loads.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_UPLOAD_OFFLINE_DATA_STATUS");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_UPLOAD_OFFLINE_DATA_STATUS":
                    // The intent must carry the "Bundle" extra. Bundle.getInt returns 0 for a
                    // missing key, so a bundle without "status" is shown as the idle state.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    int status = bundle.getInt("status");
                    int progress = bundle.getInt("progress");
                    operateProgress(status, progress);
                    break;
                default:
                    break;
            }
        }
    };

    private final AppSetContract.View mView;

    public AppSetPresenter(AppSetContract.View view) {
        mView = view;
        // Attaches itself to the view at construction, so the fragment has its presenter once the
        // constructor returns.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // The request carries an empty "parameter" bundle.
        Intent intent = new Intent("BUSINESS_GET_UPLOAD_OFFLINE_DATA_PROGRESS");
        Bundle parameter = new Bundle();
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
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
    public void goTTSSet() {
        ActivityUtils.startActivity(TTSSetActivity.class);
    }
    //退出离线模式
    @Override
    public void exitOffline() {
        // The value true is the non-offline mode, which the fragment reads to hide the exit row.
        ModeHelper.getInstance().setMode(mView.getContext(), true);
        Preferences.saveUserToken("");
        Preferences.savePassword("");
        Preferences.saveUserAccount("");
        Bundle bundle = new Bundle();
        // Every open activity is finished before login starts, so the login screen is left as the
        // only one.
        ActivityUtils.finishAllActivities();
        ActivityUtils.startActivity(bundle, LoginActivity.class);
        NIMClient.getService(AuthService.class).logout();
    }

    @Override
    public void onBack() {
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }

    /**
     * Maps status codes to messages: 0 idle, 1 nothing to upload, 2 finished, 3 failed, 4
     * preparing data, 5 uploading, 6 no login data, 7 poor network. Only 3 and 7 pass true to
     * enable retry, and any other code leaves the view unchanged.
     */
    private void operateProgress(int status, int progress) {

        if(status == 0) {
            String data = mView.getContext().getResources().getString(R.string.idle_status);
            mView.setStatus(data, false);
        } else if(status == 1) {
            String data = mView.getContext().getResources().getString(R.string.no_upload_data);
            mView.setStatus(data, false);
        } else if(status == 2) {
            String data = mView.getContext().getResources().getString(R.string.upload_finished);
            mView.setStatus(data, false);
        } else if(status == 3) {
            String data = mView.getContext().getResources().getString(R.string.upload_failed);
            mView.setStatus(data, true);
        } else if(status == 4) {
            String data = mView.getContext().getResources().getString(R.string.ready_data);
            mView.setStatus(data, false);
        } else if(status == 5) {
            // The progress is formatted as a percent string, so status 5 with progress 42 fills
            // the uploading_progress string with "42%".
            String data = mView.getContext().getResources().getString(R.string.uploading_progress, (progress + "%"));
            mView.setStatus(data, false);
        } else if(status == 6) {
            String data = mView.getContext().getResources().getString(R.string.no_login_data);
            mView.setStatus(data, false);
        } else if(status == 7) {
            String data = mView.getContext().getResources().getString(R.string.network_not_in_good_retry);
            mView.setStatus(data, true);
        }
    }
}
