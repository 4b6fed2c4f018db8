/*
 * Drives the user screen: the constructor links itself to the view, and most navigation methods
 * open one target screen through ActivityUtils, while goVideoList and goEditUser do nothing.
 * Logout looks up the current user, broadcasts an HTTP logout request for that user with a
 * callback that ignores the outcome, blanks the saved token, password and account, finishes all
 * activities, opens login and signs out of the NIM client. The receiver and filter it returns
 * cover a single "Test" action, which the receiver does not act on.
 */
package org.solvotro.finixview.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.httpmoduleutils.root.CallbackHandler;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.db.DbRecoveryActivity;
import org.solvotro.finixview.im.config.preference.Preferences;
import org.solvotro.finixview.login.LoginActivity;
import org.solvotro.finixview.qrcode.SimpleCaptureActivity;
import org.solvotro.finixview.user.about.AboutActivity;
import org.solvotro.finixview.user.appset.AppSetActivity;
import org.solvotro.finixview.user.feedback.FeedBackActivity;
import org.solvotro.finixview.user.firmwareupdate.FirmWareGuideActivity;
import org.solvotro.finixview.user.flightrecord.FlightRecordActivity;
import org.solvotro.finixview.user.qianxunquery.QianxunQueryActivity;
import org.solvotro.finixview.utils.ActivityUtils;

import retrofit2.Call;
import retrofit2.Response;

public class UserPresenter implements UserContract.Presenter {
	
	private final UserContract.View mView;
	
	
	/**
	 * Static, so every presenter shares one filter; the static block adds its only action once, at
	 * class load.
	 */
	private static IntentFilter mFilter = new IntentFilter();
	static {
		mFilter.addAction("Test");
	}
	
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			switch (action) {
			default:
				break;
			}
		}
	};
	
	public UserPresenter(UserContract.View putView) {
		
		mView = putView;
		// Registers with the view at once, so the fragment holds its presenter as soon as this
		// constructor returns.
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
	public void goFlightRecord() {
		ActivityUtils.startActivity(FlightRecordActivity.class);
	}
	
	@Override
	public void goVideoList() {
	}
	
	@Override
	public void goFirewareUpdate() {
		ActivityUtils.startActivity(FirmWareGuideActivity.class);
	}

	@Override
	public void goQueryQianxun() {
		ActivityUtils.startActivity(QianxunQueryActivity.class);
	}

	@Override
	public void goRepair() {
		ActivityUtils.startActivity(DbRecoveryActivity.class);
	}

	@Override
	public void goFeedBack() {
		ActivityUtils.startActivity(FeedBackActivity.class);
	}

	@Override
	public void goAbout() {
		ActivityUtils.startActivity(AboutActivity.class);
	}

	@Override
	public void logout() {
		Intent parameter = new Intent("ATTRIBUTE_GET_CURRENT_INFO");
		Bundle bundle = new Bundle();
		parameter.putExtra("parameter", bundle);
		mView.getBackgroundAttribute();
		// Same lookup the fragment does in initView; a null result skips the server request, but
		// local credentials are still cleared below.
		Bundle result = BackgroundAttribute.getAttribute(parameter);
		if (result != null) {
			User user = (User) result.getSerializable("data");

			CallbackHandler logoutHandler = new CallbackHandler() {
				@Override
				public void onResponse(Call call, Response response) {

				}

				@Override
				public void onFailure(Call call, Throwable t) {

				}
			};
			// The request goes out as an "HTTP_LOGOUT" broadcast with userId and the callback
			// packed in the "parameter" bundle.
			Intent httpRequest = new Intent("HTTP_LOGOUT");
			Bundle param = new Bundle();
			param.putString("userId", user.getUserId());
			param.putSerializable("callbackHandler", logoutHandler);
			httpRequest.putExtra("parameter", param);
			BackgroundMessage.sendBroadcast(httpRequest);
		}

		// Empty strings overwrite the stored token, password and account whether or not the server
		// request was sent.
		Preferences.saveUserToken("");
		Preferences.savePassword("");
		Preferences.saveUserAccount("");
        Bundle bundle1 = new Bundle();
        ActivityUtils.finishAllActivities();
		ActivityUtils.startActivity(bundle1,LoginActivity.class);
		NIMClient.getService(AuthService.class).logout();

	}

	@Override
	public void goEditUser() {
	}

	@Override
	public void loginBszy(User user) {
		Bundle bundle = new Bundle();
		// user may be null when the fragment's lookup failed; it is passed on under "user" as is.
		bundle.putSerializable("user", user);
		ActivityUtils.startActivity(bundle, SimpleCaptureActivity.class);
	}

	@Override
	public void onBack() {
		// Closes the activity that hosts the view, which ends this screen.
		ActivityUtils.finishActivity(mView.getActivity(), true);
	}

	@Override
	public void onSetting() {
		ActivityUtils.startActivity(AppSetActivity.class);
	}

}
