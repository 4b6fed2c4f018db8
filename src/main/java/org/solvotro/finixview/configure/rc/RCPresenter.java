/*
 * Keeps the calibration state for 12 RC channel slots and turns broadcasts into view updates.
 * Requests to enable, disable or save ranges go out as broadcasts carrying the iccid. Their
 * outcomes come back as actions in the shared filter, and the receiver uses them to set isEnable
 * and isAdjust and to hide the loading indicator. While enabled, each data broadcast fills
 * current. During calibration the min and max of the first four channels widen to the extremes
 * seen, and setData turns each reading into a bar value. Stopping calibration sends all 12 ranges:
 * the first four as measured and the rest fixed.
 */
package org.solvotro.finixview.configure.rc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.efyuav.ardupilotextcmd.msg_gcs_mid_max_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_servo_data_pmw_swp_ext_rsp;
import app.tech.efy.httpmoduleutils.module.parameter.MidMaxMinUp;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.utils.FragmentUtils;

public class RCPresenter implements RCContract.Presenter {

	/**
	 * Static and built once, so every presenter instance hands the same filter to its view.
	 */
	private static IntentFilter mFilter = new IntentFilter();

	static {
		mFilter.addAction("Test");
		mFilter.addAction("EVENT_CONFIGURE_RC_EXT_UPDATE_SUCCESS");
		mFilter.addAction("EVENT_CONFIGURE_RC_EXT_UPDATE_ERR");
		mFilter.addAction("EVENT_CONFIGURE_RC_MID_GET_SUCCESS");
		mFilter.addAction("EVENT_CONFIGURE_RC_MID_GET_ERR");
		mFilter.addAction("EVENT_CONFIGURE_RC_MID_UPDATE_SUCCESS");
		mFilter.addAction("EVENT_CONFIGURE_RC_MID_UPDATE_ERR");
		mFilter.addAction("EVENT_CONFIGURE_RC_DATA");
	}

	private final RCContract.View mView;
	/**
	 * isEnable decides whether data broadcasts are used and what lock and onBack do. isAdjust is
	 * true from the first adjust until a MID_UPDATE or MID_GET success arrives.
	 */
	private boolean isAdjust = false;
	private boolean isEnable = false;

	/**
	 * Per-channel values indexed 0 to 11. Indexes 0 to 7 are drawn, and only 0 to 3 are measured
	 * during calibration.
	 */
	private short[] current = new short[12];
	private short[] max = new short[12];
	private short[] min = new short[12];
	private short[] mid = new short[12];
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			switch (intent.getAction()) {
				case "EVENT_CONFIGURE_RC_EXT_UPDATE_SUCCESS": //扩展通道更新成功
					Bundle extSuccessBundle = intent.getBundleExtra("Bundle");
					if (null != extSuccessBundle) {
						msg_gcs_mid_max_up_ext_rsp msg = (msg_gcs_mid_max_up_ext_rsp) extSuccessBundle.getSerializable("data");
						// Items are copied by position, so item i sets the stored range of channel
						// i. Without a bundle the arrays keep their old values, but the screen
						// still switches to enabled.
						for (int i = 0; i < msg.item.size(); i++) {
							msg_gcs_mid_max_up_ext_rsp.Gcs_extr_item it = msg.item.get(i);
							max[i] = it.CH_Max;
							mid[i] = it.CH_Mid;
							min[i] = it.CH_Min;
						}
					}
					mView.hideLoading();
					isEnable = true;
					mView.enableSuccess();
					break;
				case "EVENT_CONFIGURE_RC_EXT_UPDATE_ERR": //扩展通道更新失败
					mView.hideLoading();
					isEnable = false;
					mView.setError();
					break;
				case "EVENT_CONFIGURE_RC_MID_GET_SUCCESS"://中值和上下限解锁
					// A MID_GET success leaves the enabled state and ends any calibration, so
					// later data broadcasts are ignored until the next enable.
					mView.hideLoading();
					isEnable = false;
					mView.unableSuccess();
					isAdjust = false;
					break;
				case "EVENT_CONFIGURE_RC_MID_GET_ERR": //中值和上下限解锁
					// On a MID_GET failure the screen stays enabled, so lock will request
					// disabling again.
					mView.hideLoading();
					isEnable = true;
					mView.setError();
					break;
				case "EVENT_CONFIGURE_RC_MID_UPDATE_SUCCESS": //中值和上下限更新成功
					mView.hideLoading();
					isAdjust = false;
					mView.adjustSuccess();
					break;
				case "EVENT_CONFIGURE_RC_MID_UPDATE_ERR": //中值和上下限更新失败
					// isAdjust stays true here, so the next adjust calls stopAdjust again and
					// resends the same ranges.
					mView.hideLoading();
					mView.adjustError();
					break;
				case "EVENT_CONFIGURE_RC_DATA":
					Log.i("遥控器", "data");
					Bundle bundle = intent.getBundleExtra("Bundle");
					// Data is dropped while disabled, so the bars move only after an EXT_UPDATE
					// success.
					if (null != bundle && isEnable) {
						msg_servo_data_pmw_swp_ext_rsp rc = (msg_servo_data_pmw_swp_ext_rsp) bundle.getSerializable("data");
						if (null != rc && null != rc.CH_Value) {
							for (int i = 0; i < rc.CH_Value.size(); i++) {
								// CH_Value entries are narrowed to short by position. Slots beyond
								// the list keep the value from an earlier broadcast.
								current[i] = rc.CH_Value.get(i).shortValue();
							}
							// Ranges widen before drawing. A reading outside the old range is
							// therefore measured against the new range, which caps its bar at 1000
							// or -1000.
							if (isAdjust) parseRCData();
							setData(current, min, mid, max);
						}
					}
					break;
			}
		}
	};

	/**
	 * 根据当前遥控数据更新前四个通道的最大值和最小值
	 */
	private void parseRCData() {
		//max
		for (int i = 0; i != 4; i++) {
			// Example: with max 4800 and a reading of 5000, max becomes 5000, and a later reading
			// of 4900 leaves it unchanged.
			if (max[i] < current[i]) {
				max[i] = current[i];
			}
		}
		//min
		for (int i = 0; i != 4; i++) {
			if (min[i] > current[i]) {
				min[i] = current[i];
			}
		}
	}


	public RCPresenter(RCContract.View view) {
		// Registers itself with the view, so building the presenter is what gives the fragment its
		// mPresenter.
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
	public void onBack() {
		// Requires mView to be an RCFragment inside a MenuActivity. While disabled the screen
		// closes at once. While enabled and online it shows a warning dialog and stays open. While
		// enabled but offline it closes anyway.
		if (!isEnable) {
			FragmentUtils.removeFragment((RCFragment) mView);
			((MenuActivity) mView.getActivity()).showMenu();
		} else {
			if (((MenuActivity) mView.getActivity()).isOnline()) {
				DialogManager.WarningDialog dialog = DialogManager.WarningDialog.newInstance("configure_enable");
				dialog.show(((RCFragment) mView).getFragmentManager());
			} else {
				FragmentUtils.removeFragment((RCFragment) mView);
				((MenuActivity) mView.getActivity()).showMenu();
			}
		}
	}

	@Override
	public void adjust() {
		// Has no effect until enabled. The first call starts calibration and the next one saves
		// the ranges.
		if (isEnable) {
			if (isAdjust) {
				stopAdjust();
			} else {
				isAdjust = true;
				mView.setAdjustString(R.string.stop_adjust);
				// Seeding min, max and mid from the current reading makes each range start with
				// zero width. parseRCData then grows it, and mid stays at the position held when
				// calibration began.
				for (int i = 0; i != 4; i++) {
					min[i] = current[i];
					max[i] = current[i];
					mid[i] = current[i];
				}
			}
		}
	}

	private void stopAdjust() {
		mView.showLoading(R.string.setting);
		MidMaxMinUp data = new MidMaxMinUp();
		List<MidMaxMinUp.MidMaxMinUpItem> list = new ArrayList<>();
		data.setIccid(((MenuActivity) mView.getActivity()).getIccid());
		for (int i = 0; i < 4; i++) {
			MidMaxMinUp.MidMaxMinUpItem item = new MidMaxMinUp.MidMaxMinUpItem();
			item.setCH_Max(max[i]);
			item.setCH_Mid(mid[i]);
			item.setCH_Min(min[i]);
			list.add(item);
		}
		// Channels 4 to 11 get the fixed values 3300, 4560 and 5820 instead of stored ranges, so
		// the list always holds 12 items in channel order.
		for (int i = 4; i < 12; i++) {
			MidMaxMinUp.MidMaxMinUpItem item = new MidMaxMinUp.MidMaxMinUpItem();
			item.setCH_Max((short) 5820);
			item.setCH_Mid((short) 4560);
			item.setCH_Min((short) 3300);
			list.add(item);
		}
		data.setList(list);

		// The ranges and the iccid travel in a bundle under parameter. A MID_UPDATE broadcast
		// later hides the loading indicator shown above.
		Intent intent = new Intent("CONFIGRE_RC_STOP_ADJUST");
		Bundle b = new Bundle();
		b.putSerializable("midMaxMinUp", data);
		b.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
		intent.putExtra("parameter", b);
		BackgroundMessage.sendBroadcast(intent);
	}

	@Override
	public void lock() {
		// Loading is shown before either request, and the receiver hides it when an EXT_UPDATE or
		// MID_GET result arrives.
		mView.showLoading(R.string.setting);
		if (isEnable) {
			unable();
		} else {
			enable();
		}
	}

	private void enable() {
		Intent intent = new Intent("CONFIGRE_RC_ENABLE");
		Bundle b = new Bundle();
		b.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
		intent.putExtra("parameter", b);
		BackgroundMessage.sendBroadcast(intent);
	}

	private void unable() {
		Intent intent = new Intent("CONFIGRE_RC_UNABLE");
		Bundle b = new Bundle();
		b.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
		intent.putExtra("parameter", b);
		BackgroundMessage.sendBroadcast(intent);
	}

	/**
	 * Each bar value is the reading's offset from mid, divided by the half-range on that side,
	 * times 1000, and truncated toward zero. Example with mid 4560, max 5820 and min 3300: a
	 * reading of 5190 gives 630/1260*1000 = 500, and 3930 gives -500. A zero-width half-range
	 * gives 0 instead of dividing by zero.
	 */
	private void setData(short[] current, short[] min, short[] mid, short[] max) {
		Log.i("遥控器", "c=" + current[0] + ";min1=" + min[0] + ";mid1=" + mid[0] + ";max1=" + max[0]);
		//parse progressBar data
		int i = 0;
		// For channels 0 to 3, a reading equal to mid gives 0 directly, without any division.
		if (current[i] > mid[i]) {
			int d = max[i] == mid[i] ? 0 : (int) (((float) (current[i] - mid[i]) / (max[i] - mid[i])) * 1000);
			mView.setAcceleratorProgressBar(d);
		} else if (current[i] < mid[i]) {
			int d = mid[i] == min[i] ? 0 : (int) (((float) (current[i] - mid[i]) / (mid[i] - min[i])) * 1000);
			mView.setAcceleratorProgressBar(d);
		} else {
			int d = 0;
			mView.setAcceleratorProgressBar(d);
		}
		i = 1;
		if (current[i] > mid[i]) {
			int d = max[i] == mid[i] ? 0 : (int) (((float) (current[i] - mid[i]) / (max[i] - mid[i])) * 1000);
			mView.setRollProgressBar(d);
		} else if (current[i] < mid[i]) {
			int d = mid[i] == min[i] ? 0 : (int) (((float) (current[i] - mid[i]) / (mid[i] - min[i])) * 1000);
			mView.setRollProgressBar(d);
		} else {
			int d = 0;
			mView.setRollProgressBar(d);
		}
		i = 2;
		if (current[i] > mid[i]) {
			int d = max[i] == mid[i] ? 0 : (int) (((float) (current[i] - mid[i]) / (max[i] - mid[i])) * 1000);
			mView.setPitchProgressBar(d);
		} else if (current[i] < mid[i]) {
			int d = mid[i] == min[i] ? 0 : (int) (((float) (current[i] - mid[i]) / (mid[i] - min[i])) * 1000);
			mView.setPitchProgressBar(d);
		} else {
			int d = 0;
			mView.setPitchProgressBar(d);
		}
		i = 3;
		if (current[i] > mid[i]) {
			int d = max[i] == mid[i] ? 0 : (int) (((float) (current[i] - mid[i]) / (max[i] - mid[i])) * 1000);
			mView.setAzimuthProgressBar(d);
		} else if (current[i] < mid[i]) {
			int d = mid[i] == min[i] ? 0 : (int) (((float) (current[i] - mid[i]) / (mid[i] - min[i])) * 1000);
			mView.setAzimuthProgressBar(d);
		} else {
			int d = 0;
			mView.setAzimuthProgressBar(d);
		}

		// As for channels 0 to 3, a zero range yields 0. current equal to mid falls into the else
		// branch and gives 0. Channels 8 to 11 are not displayed.
		i = 4;
		int d;
		if (current[i] > mid[i]) {
			d = max[i] == mid[i] ? 0 : (int) (((float) (current[i] - mid[i]) / (max[i] - mid[i])) * 1000);
		} else {
			d = mid[i] == min[i] ? 0 : (int) (((float) (current[i] - mid[i]) / (mid[i] - min[i])) * 1000);
		}
		// Channels 4 to 7 drive the U, AB, X and S bars in that order.
		mView.setUProgressBar(d);
		i = 5;
		if (current[i] > mid[i]) {
			d = max[i] == mid[i] ? 0 : (int) (((float) (current[i] - mid[i]) / (max[i] - mid[i])) * 1000);
		} else {
			d = mid[i] == min[i] ? 0 : (int) (((float) (current[i] - mid[i]) / (mid[i] - min[i])) * 1000);
		}
		mView.setABProgressBar(d);
		i = 6;
		if (current[i] > mid[i]) {
			d = max[i] == mid[i] ? 0 : (int) (((float) (current[i] - mid[i]) / (max[i] - mid[i])) * 1000);
		} else {
			d = mid[i] == min[i] ? 0 : (int) (((float) (current[i] - mid[i]) / (mid[i] - min[i])) * 1000);
		}
		mView.setXSpeedProgressBar(d);
		i = 7;
		if (current[i] > mid[i]) {
			d = max[i] == mid[i] ? 0 : (int) (((float) (current[i] - mid[i]) / (max[i] - mid[i])) * 1000);
		} else {
			d = mid[i] == min[i] ? 0 : (int) (((float) (current[i] - mid[i]) / (mid[i] - min[i])) * 1000);
		}
		mView.setSProgressBar(d);
	}
}
