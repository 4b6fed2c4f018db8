/*
 * Drives the service tab through broadcasts. Requests go out through
 * BackgroundMessage.sendBroadcast with a "parameter" bundle, which carries the device's iccid as
 * "sn" where needed. Replies come back to mReceiver, which the fragment registers with mFilter.
 * Info and activation results go to the view's showDetailInfo, and a successful activation also
 * sends a connect request. A successful package list opens PayActivity and closes the host dialog.
 */
package org.solvotro.finixview.draw.map.more.qianxun;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.httpmoduleutils.module.pay.QianxunPacket;
import app.tech.efy.httpmoduleutils.module.qianxun.QianxunService;

import java.util.ArrayList;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.pay.PayActivity;
import org.solvotro.finixview.utils.ActivityUtils;

public class BeidouQianxunPresenter implements BeidouQianxunContract.Presenter {

	/**
	 * Static, so every presenter instance shares it; the static block fills it once with each
	 * action the receiver handles.
	 */
	private static IntentFilter mFilter = new IntentFilter();
	private final BeidouQianxunContract.View mView;

	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Success cases read the payload from the "Bundle" extra under key "data". A missing
			// bundle or payload leaves the view as it was.
			switch (intent.getAction()) {
				case "EVENT_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS": {
					Bundle bundle = intent.getBundleExtra("Bundle");
					if (bundle != null) {
						QianxunService info = (QianxunService) bundle.getSerializable("data");
						if (info != null) {
							mView.showDetailInfo(info.getStatus(), info.getActivateTime(), info.getExpireTime());
						}
					}
					break;
				}
				case "EVENT_HTTP_GET_QIANXUN_SERVICE_INFO_ERR":
					mView.error();
					break;
				case "EVENT_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_SUCCESS": {
					mView.toast(R.string.activeSuccess);
					mView.hideLoading();
					Bundle bundle = intent.getBundleExtra("Bundle");
					if (bundle != null) {
						QianxunService info = (QianxunService) bundle.getSerializable("data");
						if (info != null) {
							mView.showDetailInfo(info.getStatus(), info.getActivateTime(), info.getExpireTime());
							// The connect request is sent only after the view shows the newly
							// activated state.
							connectQianxun();
						}
					}
					break;
				}
				case "EVENT_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_ERR":
					mView.toastError(R.string.activeError);
					mView.hideLoading();
					break;
				case "EVENT_PAY_GET_QIANXUN_PACK_SUCCESS": {
					Bundle bundle = intent.getBundleExtra("Bundle");

					if (bundle != null) {
						mView.hideLoading();
						Bundle data = new Bundle();
						data.putInt("type", 0);
						ArrayList<QianxunPacket> packets = (ArrayList<QianxunPacket>) bundle.getSerializable("data");
						data.putSerializable("pack", packets);
						// The device id is read again from the view's bundle as "iccid" and passed
						// as "sn", along with type 0 and the package list.
						data.putString("sn", mView.getBundle().getString("iccid"));
						ActivityUtils.startActivity(data, PayActivity.class);
						mView.dismiss();
					}
					break;
				}
				case "EVENT_PAY_GET_QIANXUN_PACK_ERR":
					mView.toastError(R.string.load_error);
					mView.hideLoading();
					break;
				default:
					break;
			}
		}
	};

	static {
		mFilter.addAction("Test");

		mFilter.addAction("EVENT_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS");
		mFilter.addAction("EVENT_HTTP_GET_QIANXUN_SERVICE_INFO_ERR");
		mFilter.addAction("EVENT_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_SUCCESS");
		mFilter.addAction("EVENT_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_ERR");

		mFilter.addAction("EVENT_PAY_GET_QIANXUN_PACK_SUCCESS");
		mFilter.addAction("EVENT_PAY_GET_QIANXUN_PACK_ERR");

	}

	public BeidouQianxunPresenter(BeidouQianxunContract.View view) {
		mView = view;

		// Registering in the constructor means that creating the presenter is enough to wire both
		// sides.
		mView.setPresenter(this);
	}

	@Override
	public void start() {
		getMsgFromCloud();
	}

	/**
	 * 获取云端信息
	 */
	private void getMsgFromCloud() {
		// Without the view's bundle, no request is sent and loading is not shown.
		if (mView != null) {
			Bundle bundle = mView.getBundle();

			if (bundle != null) {
				mView.loading();

				String iccid = bundle.getString("iccid");

				Intent intent = new Intent("BUSINESS_GET_QIANXUN_SERVICE_INFO");
				Bundle parameter = new Bundle();
				parameter.putString("sn", iccid);
				intent.putExtra("parameter", parameter);

				BackgroundMessage.sendBroadcast(intent);
			}
		}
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
	public void active() {
		if (mView != null) {
			Bundle bundle = mView.getBundle();

			if (bundle != null) {
				// The receiver's activation success and error cases both hide this loading
				// indicator.
				mView.showLoading(R.string.activing);

				String iccid = bundle.getString("iccid");

				Intent intent = new Intent("BUSINESS_ACTIVE_QIANXUN_SERVICE");
				Bundle parameter = new Bundle();
				parameter.putString("sn", iccid);
				intent.putExtra("parameter", parameter);

				BackgroundMessage.sendBroadcast(intent);
			}
		}
	}

	private void connectQianxun() {
		Intent intent = new Intent("BUSINESS_CONNECT_QIANXUN");
		Bundle parameter = new Bundle();
		intent.putExtra("parameter", parameter);
		BackgroundMessage.sendBroadcast(intent);
	}

	@Override
	public void getQianxunPackList() {
		if (mView != null) {
			mView.showLoading(R.string.loading);

			Intent intent = new Intent("BUSINESS_PAY_GET_QIANXUN_PACKET_LIST");
			Bundle parameter = new Bundle();
			intent.putExtra("parameter", parameter);
			BackgroundMessage.sendBroadcast(intent);
		}
	}
}
