/*
 * Drives the gain screen through broadcasts: refresh sends a read request, and the receiver handed
 * to the view shows the reply in the fields and keeps it in data. update sends the edited values
 * merged with the rest of that stored reply, so a successful read must come before any update. The
 * navigation methods remove the fragment before asking MenuActivity for the next screen.
 */
package org.solvotro.finixview.configure.sen_base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.efyuav.ardupilotextcmd.msg_gain_par_up_ext_rsp;
import app.tech.efy.httpmoduleutils.module.parameter.GainParUp;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class SenBasePresenter implements SenBaseContract.Presenter {
	/**
	 * Static, so every presenter instance shares this one filter; the receiver has no case for
	 * "Test", so that action is ignored.
	 */
	private static IntentFilter mFilter = new IntentFilter();

	static {
		mFilter.addAction("Test");
		mFilter.addAction("EVENT_CONFIGURE_GAIN_PAR_GET_SUCCESS");
		mFilter.addAction("EVENT_CONFIGURE_GAIN_PAR_GET_ERR");
		mFilter.addAction("EVENT_CONFIGURE_GAIN_PAR_UPDATE_SUCCESS");
		mFilter.addAction("EVENT_CONFIGURE_GAIN_PAR_UPDATE_ERR");
	}

	private final SenBaseContract.View mView;
	/**
	 * Last read reply; update refuses to send while this is null.
	 */
	msg_gain_par_up_ext_rsp data = null;

	public SenBasePresenter(SenBaseContract.View view) {
		mView = view;
		// Constructing the presenter is what gives the fragment its presenter, so this must happen
		// before the fragment's view is created.
		mView.setPresenter(this);
	}

	@Override public void start() {
		refresh();
	}

	@Override public void result(int requestCode, int resultCode) {

	}

	@Override public BroadcastReceiver getReceiver() {
		return mReceiver;
	}

	@Override public IntentFilter getFilter() {
		return mFilter;
	}

	@Override public void onBack() {
		// Assumes the view is a SenBaseFragment hosted by MenuActivity; otherwise the casts throw
		// ClassCastException.
		FragmentUtils.removeFragment((SenBaseFragment) mView);
		((MenuActivity) mView.getActivity()).backAdvancedMenu();
	}

	@Override public void update() {
		if (data != null) {
			mView.showLoading(R.string.setting);
			Intent intent = new Intent("CONFIGRE_SEN_UPDATE");
			Bundle parameter = new Bundle();
			parameter.putString("iccid",
					((MenuActivity) mView.getActivity()).getIccid());
			parameter.putSerializable("gainParUp", getSenData());
			intent.putExtra("parameter", parameter);
			BackgroundMessage.sendBroadcast(intent);
		} else {
			mView.toastError(R.string.pls_get);
		}
	}

	@Override public void goAdvanced() {
		FragmentUtils.removeFragment((SenBaseFragment) mView);
		((MenuActivity) mView.getActivity()).showSenAdvanced();
	}

	// Values edited on screen are combined with the remaining gains last read from the device
	private GainParUp getSenData() {
		// The local data shadows the field, so the stored reply is reached as this.data; if no
		// read has filled it, these reads throw NullPointerException.
		GainParUp data = new GainParUp(((MenuActivity) mView.getActivity()).getIccid(), 0,

				mView.getBaseBasePitch(), mView.getBaseBaseRoll(),

				mView.getBaseBaseYaw(), mView.getBaseBaseVertical(),

				mView.getBasePosPitch(), mView.getBasePosRoll(), mView.getBasePosYaw(),

				this.data.m_stick_gain_pitch, this.data.m_stick_gain_roll,

				this.data.m_speed_gain_pitch, this.data.m_speed_gain_roll, this.data.m_speed_gain_yaw,

				this.data.m_stab_gain_pitch, this.data.m_stab_gain_roll, this.data.m_stab_gain_yaw,
				this.data.m_stab_gain_vert,

				mView.getBaseSpeedPitch(), mView.getBaseSpeedRoll(), mView.getBaseSpeedVertical(),

				this.data.m_lp_pitch, this.data.m_lp_roll, this.data.m_lp_yaw, this.data.m_lp_vert,

				(short) 1,

				mView.getBaseStablePitch(), mView.getBaseStableRoll(), mView.getBaseStableYaw());
		return data;
	}

	public void refresh() {
		mView.showLoading(R.string.geting);
		Intent intent = new Intent("CONFIGRE_SEN_GET");
		Bundle parameter = new Bundle();
		parameter.putString("iccid",
				((MenuActivity) mView.getActivity()).getIccid());
		parameter.putShort("state", (short) 0);
		intent.putExtra("parameter", parameter);
		BackgroundMessage.sendBroadcast(intent);
	}

	public void onRefresh() {
		refresh();
	}

	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override public void onReceive(Context context, Intent intent) {
			switch (intent.getAction()) {
			case "EVENT_CONFIGURE_GAIN_PAR_GET_SUCCESS":
				mView.hideLoading();
				// The payload is nested: a Bundle extra under "Bundle" holds the serialized reply
				// under "data".
				Bundle bundle = intent.getBundleExtra("Bundle");
				if (bundle != null) {
					// Assigned before the null check, so a reply without data clears the stored
					// reply and blocks update, while a missing Bundle keeps the stored reply.
					data = (msg_gain_par_up_ext_rsp) bundle
							.getSerializable("data");
					if (data != null) {
						mView.setBaseBaseData(data.m_base_gain_pitch, data.m_base_gain_roll,
								data.m_base_gain_yaw, data.m_base_gain_vert);
						mView.setBasePosData(data.m_att_gain_pitch, data.m_att_gain_roll,
								data.m_att_gain_yaw);
						// The m_vel_gain lon, lat and vert values fill the speed pitch, roll and
						// vertical fields, and the m_damp_gain values fill the stab fields.
						mView.setBaseSpeedData(data.m_vel_gain_lon, data.m_vel_gain_lat,
								data.m_vel_gain_vert);
						mView.setBaseStableData(data.m_damp_gain_pitch, data.m_damp_gain_roll,
								data.m_damp_gain_yaw);
					}
				}
				break;
			case "EVENT_CONFIGURE_GAIN_PAR_GET_ERR":
				mView.hideLoading();
				mView.toastError(R.string.get_error);
				break;
			case "EVENT_CONFIGURE_GAIN_PAR_UPDATE_SUCCESS":
				mView.hideLoading();
				mView.toast(R.string.update_successed);
				break;
			case "EVENT_CONFIGURE_GAIN_PAR_UPDATE_ERR":
				mView.hideLoading();
				mView.toastError(R.string.update_error);
				break;
			}
		}
	};

}
