/*
 * Drives the flight preview view from broadcasts, and exposes its receiver and filter so they can
 * be registered. start() requests the team's aircraft in team mode. A received list replaces
 * showList, resets the version flags and is pushed to the view. Live data per iccid is cached in
 * map and shown. checkUpdate asks for a version check once for each online aircraft; the reply may
 * open an update dialog, and the aircraft is marked as checked. showList and isVersionChecked are
 * parallel lists indexed alike.
 */
package org.solvotro.finixview.work.preview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.httpmoduleutils.module.team.Teams;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.UpdateInfoActiveDialog;
import org.solvotro.finixview.team.details.teameoperation.TeamActivity;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.work.WorkActivity;

public class FlightPreViewPresenter implements FlightPreViewContract.Presenter
{

	private final FlightPreViewContract.View mView;
	/**
	 * Static and filled once in the static block, so every presenter instance shares the same set
	 * of actions.
	 */
	private static IntentFilter mFilter = new IntentFilter();
	/**
	 * Latest UavCurrentInfo per iccid, written only by EVENT_FLIGHT_CURRENT_DATA; checkUpdate
	 * relies on it for online state.
	 */
	private Map<String,UavCurrentInfo> map = new HashMap<>();
	private List<ReceiveUavs.ReceiveUavItem> showList = new ArrayList<>();
	/**
	 * Entry i is true once aircraft i in showList needs no further version request.
	 */
	List<Boolean> isVersionChecked = new ArrayList<>();

	static {
		mFilter.addAction("Test");
		mFilter.addAction("BUSINESS_RTK_DISSELECT_BASE");
		mFilter.addAction("EVENT_FLIGHT_CURRENT_DATA");
		mFilter.addAction("EVENT_GET_MY_TEAM_FLIGHT_SUCCESS");
		mFilter.addAction("EVENT_OFFLINE_UAV");
		mFilter.addAction("EVENT_GET_MY_TEAM_FLIGHT_ERROR");
		mFilter.addAction("EVENT_UPDATE_VERSION_SUCCESS");
		mFilter.addAction("EVENT_UPDATE_VERSION_ERROR");
	}

	public FlightPreViewPresenter(FlightPreViewContract.View view)
	{
		mView = view;
		// Registers itself with the view, so the view holds its presenter before start() runs.
		mView.setPresenter(this);
	}

	@Override
	public void start()
	{
		// The team aircraft list is requested only when ModeHelper returns true; otherwise start()
		// sends nothing.
		boolean isTeam = ModeHelper.getInstance().getMode(mView.getContext());
		if (isTeam)
		{
			Intent intent = new Intent("BUSINESS_MY_PLANE");
			Bundle parameter = new Bundle();
			intent.putExtra("parameter", parameter);
			BackgroundMessage.sendBroadcast(intent);
		}
	}

	@Override
	public void result(int requestCode, int resultCode){

	}

	private BroadcastReceiver mReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			switch (intent.getAction())
			{
				case "EVENT_FLIGHT_CURRENT_DATA":
				{
					Bundle dataBundle = intent.getBundleExtra("Bundle");
					if (dataBundle != null)
					{
						String iccid = dataBundle.getString("iccid");
						UavCurrentInfo uavInfo = (UavCurrentInfo) dataBundle.getSerializable("data");
						// Cached before display, so a later checkUpdate sees the newest online
						// state for this iccid.
						map.put(iccid,uavInfo);
						mView.showData(iccid,uavInfo);
					}
					break;
				}
				case "EVENT_GET_MY_TEAM_FLIGHT_SUCCESS":
					Bundle baseListBundle = intent.getBundleExtra("Bundle");
					if (baseListBundle != null) {
						// The list is first rebroadcast locally, then replaces showList. Each
						// aircraft gets a false flag, so each one can be version-checked once.
						List<ReceiveUavs.ReceiveUavItem> list = (List<ReceiveUavs.ReceiveUavItem>)baseListBundle.getSerializable("data");
						Intent intent1 = new Intent("EVENT_CHOOSE_CLOUD_UAV");
						intent1.putExtra("selectedBase", (Serializable) list);
						LocalBroadcastManager.getInstance(mView.getContext())
								.sendBroadcast(intent1);
						showList.clear();
						showList.addAll(list);
						isVersionChecked.clear();
						for(int i = 0; i < list.size(); i ++) {
							isVersionChecked.add(false);
						}
						mView.setPreViewList(list);
						mView.returnResult(true);
					}
					break;
				case "EVENT_GET_MY_TEAM_FLIGHT_ERROR":
					mView.returnResult(false);
                    Log.i("12345", "EVENT_GET_MY_TEAM_FLIGHT_ERROR");
					break;
				case "EVENT_OFFLINE_UAV":
					Bundle offlineBundle = intent.getBundleExtra("parameter");
					if(offlineBundle != null) {
						ReceiveUavs.ReceiveUavItem item = (ReceiveUavs.ReceiveUavItem) offlineBundle.getSerializable("uav");
						// Appended with a true flag, so checkUpdate never requests a version check
						// for an aircraft added this way.
						showList.add(item);
						isVersionChecked.add(true);
						mView.addPreView(item);
					}
					break;
				case "EVENT_UPDATE_VERSION_SUCCESS":
					Bundle bundle = intent.getBundleExtra("Bundle");
					int type = bundle.getInt("type");
					final String iccid = bundle.getString("iccid");

					// Type 1 matches the type that checkUpdate puts into its request.
					if (type == 1) {
						boolean isUpdate = bundle.getBoolean("isNeed");
						if (isUpdate) {
							Log.i("12345", "需要升级");
							String data = bundle.getString("note");
							UpdateInfoActiveDialog dialog = UpdateInfoActiveDialog.newInstance(data);
							dialog.setOnConfirmListener(new UpdateInfoActiveDialog.OnConfirmListener() {
								@Override
								public void onUpdate() {
									if (mView != null) {
										((WorkActivity) mView.getActivity()).showUpdateDialog(iccid);
									}
								}
							});
							if (mView != null) {
								dialog
										.show(((FlightPreViewFragment) mView).getFragmentManager());
							}
						} else {
							Log.i("12345", "不需要升级");
						}
						// Marked checked whether or not an update is needed, so the same aircraft
						// is not queried again.
						setChecked(iccid, true);
					}
					Log.i("12345", "EVENT_UPDATE_VERSION_SUCCESS");
					break;
				case "EVENT_UPDATE_VERSION_ERROR":
					Log.i("12345", "EVENT_UPDATE_VERSION_ERROR");

					break;
				default:
					break;
			}
		}
	};

	@Override
	public BroadcastReceiver getReceiver()
	{
		return mReceiver;
	}

	@Override
	public IntentFilter getFilter()
	{
		return mFilter;
	}

	@Override
	public void onBack()
	{
		ActivityUtils.finishActivity(mView.getActivity(), true);
	}

	@Override
	public String getSelectedIccid()
	{
		return mView.getSelectedIccid();
	}

	@Override
	public Bundle getSelectedFlightInfo()
	{
		return mView.getSelectedFlightInfo();
	}

	/**
	 * 检查版本是否需要升级
	 */
	@Override
	public void checkUpdate(String operateIccid) {
		if (mView != null) {
			UavCurrentInfo info = getIccidData(operateIccid);
			// IsCheck returns true for iccids missing from showList, so only listed aircraft that
			// are online and unchecked trigger a request.
			if (info != null && info.isUavOnline() && !IsCheck(operateIccid)) {
				Intent intent = new Intent("UPDATE_GET_VERSION");
				Bundle bundle = new Bundle();
				bundle.putInt("type", 1);
				bundle.putString("iccid", operateIccid);
				intent.putExtra("parameter", bundle);
				BackgroundMessage.sendBroadcast(intent);
			}
		}
	}

	/**
	 * 添加多机
	 */
	@Override
	public void onAddFlight() {
		if (mView != null) {
			Intent intent = new Intent("ATTRIBUTE_GET_CURRENT_INFO");
			Bundle parameter1 = new Bundle();
			intent.putExtra("parameter", parameter1);
			Bundle bundle = mView.getAttribute(intent);
			if (bundle != null) {
				User user = (User) bundle.getSerializable("data");
				if (user != null) {
					int teamid = user.getSelectTeamId();

					// A selected team id of 0 means no team is selected. If no team in the list
					// matches the id, nothing happens.
					if (user.getSelectTeamId() != 0) {
						List<Teams> teamsList = user
								.getTeamList();
						for (Teams team : teamsList) {
							if (team.getTeamid() == teamid) {
								Bundle team_bundle = new Bundle();
								team_bundle.putString("EXTRA_ID", team.getTid());
								ActivityUtils
										.startActivity(team_bundle, TeamActivity.class);
								break;
							}
						}
					} else {
						mView.toast(R.string.no_selected_team);
					}
				}

			}
		}
	}

	/**
	 * 获取设备实体
	 */
	@Override
	public ReceiveUavs.ReceiveUavItem getReceiveUavItem(String operateIccid) {
		// Returns the first item with this iccid, or null when none matches.
		ReceiveUavs.ReceiveUavItem item = null;
		for (ReceiveUavs.ReceiveUavItem in : showList) {
			if (in.getIccid().equals(operateIccid)) {
				item = in;
				break;
			}
		}
		return item;
	}

	/**
	 * 是否检查过版本
	 */
	public boolean IsCheck(String iccid) {
		// The last matching index wins. An iccid that is not listed counts as already checked.
		int index = -1;
		for (int i = 0; i < showList.size(); i++) {
			ReceiveUavs.ReceiveUavItem item = showList.get(i);
			if (item.getIccid().equals(iccid)) {
				index = i;
			}
		}
		return index == -1 || isVersionChecked.get(index);

	}

	/**
	 * 设置版本已检查
	 */
	public void setChecked(String iccid, boolean isChecked) {
		int index = -1;
		for (int i = 0; i < showList.size(); i++) {
			ReceiveUavs.ReceiveUavItem item = showList.get(i);
			if (item.getIccid().equals(iccid)) {
				index = i;
			}
		}
		// Unknown iccids are ignored, which keeps isVersionChecked the same size as showList.
		if(index != -1) {
			isVersionChecked.set(index, isChecked);
		}
	}

	/**
	 * 获取飞行器实体
	 */
	public UavCurrentInfo getIccidData(String iccid) {
		// Returns null when no current data has arrived yet for this iccid.
		UavCurrentInfo info = null;
		if(map.containsKey(iccid)) {
			info = map.get(iccid);
		}
		return info;
	}
}
