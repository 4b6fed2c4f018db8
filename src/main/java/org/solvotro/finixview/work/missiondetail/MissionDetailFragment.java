/*
 * Shows one mission's details in a dialog and lets the user delete the mission or start work on
 * it. newInstance packs the task and user into the arguments, and onCreate reads them back and
 * registers mReceiver for four result actions. convertView sets the task code, sends a detail
 * request through BackgroundMessage and shows or hides rows by mode. Replies come back as local
 * broadcasts: mReceiver toggles the progress, error and detail layouts and fills the rows through
 * setMissionDetailInfo. A delete request shows a loading bar through baseHandler messages, and the
 * success reply toasts, broadcasts DELETE_MISSION and dismisses.
 */
package org.solvotro.finixview.work.missiondetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.httpmoduleutils.module.task.Task;
import app.tech.efy.httpmoduleutils.module.task.TaskDetail;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.deviceinfoitem.DeviceInfoItem;
import org.solvotro.finixview.customview.dialog.BaseNiceDialog;
import org.solvotro.finixview.customview.dialog.ViewHolder;
import org.solvotro.finixview.customview.loading.LoadingProgressBar;
import org.solvotro.finixview.customview.toast.TopToast;
import org.solvotro.finixview.utils.AppUtils;
import org.solvotro.finixview.work.SafeDisValue;

public class MissionDetailFragment extends BaseNiceDialog {

	/**
	 * Static, so every instance shares one filter; the static block below fills it once with the
	 * four reply actions mReceiver handles.
	 */
	private static IntentFilter mFilter = new IntentFilter();
	private Task.TaskItem item;
	private Context context;
	private User user;
	private LoadingProgressBar bar;

	@BindView(R.id.main)
	LinearLayout main;
	@BindView(R.id.task_code)
	TextView mTaskCode;
	@BindView(R.id.progress)
	ProgressBar mProgress;
	@BindView(R.id.error_layout)
	LinearLayout mErrorLayout;
	@BindView(R.id.detail_layout)
	RelativeLayout mDetailLayout;
	@BindView(R.id.land_layout)
	DeviceInfoItem mLandLayout;
	@BindView(R.id.procress_layout)
	DeviceInfoItem mProcressLayout;
	@BindView(R.id.crop_layout)
	DeviceInfoItem mCropLayout;
	@BindView(R.id.spray_layout)
	DeviceInfoItem mSprayLayout;
	@BindView(R.id.price_layout)
	DeviceInfoItem mPriceLayout;
	@BindView(R.id.width_layout)
	DeviceInfoItem mWidthLayout;
	@BindView(R.id.safedis_layout)
	DeviceInfoItem mSafedisLayout;
	@BindView(R.id.all_safedis_layout)
	DeviceInfoItem mAllSafeDisLayout;
	@BindView(R.id.faced_layout)
	DeviceInfoItem mFacedLayout;
	@BindView(R.id.angle_layout)
	DeviceInfoItem mAngleLayout;
	@BindView(R.id.team_layout)
	DeviceInfoItem mTeamLayout;
	@BindView(R.id.creator_layout)
	DeviceInfoItem mCreatorLayout;
	@BindView(R.id.creat_time_layout)
	DeviceInfoItem mCreatTimeLayout;
	@BindView(R.id.delete_land)
	TextView mDeleteMission;
	@BindView(R.id.work_land)
	TextView mWorkLand;

	/**
	 * Last detail received; it stays null until a success reply carrying a bundle arrives, and it
	 * is what the work button hands to the listener.
	 */
	TaskDetail.TaskDetailItem mTaskDetailItem;
	@BindView(R.id.content)
	LinearLayout content;
	@BindView(R.id.procress_view)
	View procress_view;
	@BindView(R.id.crop_view)
	View crop_view;
	@BindView(R.id.spray_view)
	View spray_view;
	@BindView(R.id.price_view)
	View price_view;
	@BindView(R.id.team_view)
	View team_view;
	@BindView(R.id.creator_view)
	View creator_view;
	/**
	 * Loading bar control by message code: 0 and 2 show the bar and differ only in the boolean
	 * passed to show, 1 dismisses it, and arg1 carries the string resource id. Messages run on the
	 * Looper that was current when the fragment was constructed.
	 */
	Handler baseHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what){
				case 0:
					// The bar is created on first show and reused by later shows.
					if(bar == null){
						bar = new LoadingProgressBar(getContext());
					}
					bar.show(msg.arg1,false);

					break;
				case 1:
					// Dismissal happens only while the fragment is attached; otherwise the message
					// is dropped and the bar is left as it is.
					if(bar != null && isAdded()) {
						bar.dismiss();
					}
					break;
				case 2:
					if(bar == null){
						bar = new LoadingProgressBar(getContext());
					}
					bar.show(msg.arg1,true);
					break;
			}
		}
	};

	static {
		mFilter.addAction("EVENT_WORK_GET_MISSION_DETAIL_SUCCESS");
		mFilter.addAction("EVENT_WORK_GET_MISSION_DETAIL_FAILED");
		mFilter.addAction("EVENT_WORK_DELETE_MISSION_SUCCESS");
		mFilter.addAction("EVENT_WORK_DELETE_MISSION_FAILED");
	}
	private LocalBroadcastManager broadcastManager;
	/**
	 * Receives the replies to the detail and delete requests; it only gets them between onCreate
	 * registration and onDestroy unregistration.
	 */
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			switch (intent.getAction()) {
				case "EVENT_WORK_GET_MISSION_DETAIL_SUCCESS":
					mErrorLayout.setVisibility(View.GONE);
					mProgress.setVisibility(View.GONE);
					mDetailLayout.setVisibility(View.VISIBLE);
					// The detail comes as the "data" entry of the "Bundle" extra; without a bundle
					// the detail layout is still shown, but the rows keep their previous text.
					Bundle bundle = intent.getBundleExtra("Bundle");
					if(bundle != null){
						mTaskDetailItem = (TaskDetail.TaskDetailItem) bundle.getSerializable("data");
						setMissionDetailInfo(mTaskDetailItem);
					}
					break;
				case "EVENT_WORK_GET_MISSION_DETAIL_FAILED":
					mErrorLayout.setVisibility(View.VISIBLE);
					mProgress.setVisibility(View.GONE);
					mDetailLayout.setVisibility(View.INVISIBLE);
					break;
				case "EVENT_WORK_DELETE_MISSION_SUCCESS":
					hideLoading();
					// The toast and the DELETE_MISSION broadcast need a context, while dismiss
					// runs in either case.
					if (getContext() != null) {
						TopToast.make(getContext(), R.string.delete_success, "success",
										3000L)
										.show();
						sendDeleteEvent();
					}
					dismiss();
					break;
				case "EVENT_WORK_DELETE_MISSION_FAILED":
					hideLoading();
					if (getContext() != null) {
						TopToast.make(getContext(), R.string.delete_error, "error",
										3000L)
										.show();

					}
					break;
			}
		}
	};

	@Override
	public int intLayoutId() {
		return R.layout.fragment_mission_detail;
	}

	public MissionDetailFragment() {
		// Required empty public constructor
	}

	/**
	 * Both objects travel as Serializable arguments so they can be read back in onCreate.
	 */
	public static MissionDetailFragment newInstance(Task.TaskItem item, User user) {
		Bundle args = new Bundle();
		args.putSerializable("task", item);
		args.putSerializable("user", user);
		MissionDetailFragment fragment = new MissionDetailFragment();
		fragment.setOutCancel(true);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		context = getActivity().getApplicationContext();
		// The receiver is registered only when arguments exist, which is why onDestroy checks
		// broadcastManager for null before unregistering.
		if (bundle != null) {
			item = (Task.TaskItem) bundle.getSerializable("task");
			user = (User) bundle.getSerializable("user");
			broadcastManager = LocalBroadcastManager.getInstance(getContext());
			broadcastManager.registerReceiver(mReceiver, mFilter);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (broadcastManager != null) {
			broadcastManager.unregisterReceiver(mReceiver);
		}
	}

	/**
	 * A tap on main closes the dialog, and content swallows its own taps so they don't fall
	 * through to main. Mode true shows the six rows for progress, crop, spray, price, team and
	 * creator together with their six paired views. Mode false hides all twelve and shows the
	 * delete button. The land, width, safe-distance, facing, angle and time rows are left as the
	 * layout sets them in both modes.
	 */
	@Override
	public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
		main.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// Swallow clicks on the content so they don't reach the dismissing background
		content.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				return;
			}
		});
		// Without an item no request is sent and the task code stays unset.
		if (item != null) {
			mTaskCode.setText(item.getTaskCode());
			getMissionDetailInfo();
		}
		if(ModeHelper.getInstance().getMode(getContext())) {
			mProcressLayout.setVisibility(View.VISIBLE);
			mCropLayout.setVisibility(View.VISIBLE);
			mSprayLayout.setVisibility(View.VISIBLE);
			mPriceLayout.setVisibility(View.VISIBLE);
			mTeamLayout.setVisibility(View.VISIBLE);
			mCreatorLayout.setVisibility(View.VISIBLE);
			procress_view.setVisibility(View.VISIBLE);
			crop_view.setVisibility(View.VISIBLE);
			spray_view.setVisibility(View.VISIBLE);
			price_view.setVisibility(View.VISIBLE);
			team_view.setVisibility(View.VISIBLE);
			creator_view.setVisibility(View.VISIBLE);
		}else {
			mProcressLayout.setVisibility(View.GONE);
			mCropLayout.setVisibility(View.GONE);
			mSprayLayout.setVisibility(View.GONE);
			mPriceLayout.setVisibility(View.GONE);
			mTeamLayout.setVisibility(View.GONE);
			mCreatorLayout.setVisibility(View.GONE);
			procress_view.setVisibility(View.GONE);
			crop_view.setVisibility(View.GONE);
			spray_view.setVisibility(View.GONE);
			price_view.setVisibility(View.GONE);
			team_view.setVisibility(View.GONE);
			creator_view.setVisibility(View.GONE);

			mDeleteMission.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Shows the progress bar and hides the detail layout with INVISIBLE, which keeps its space,
	 * then broadcasts the request with the task code. The "online" key is added only in offline
	 * mode, so in online mode the key is absent rather than true.
	 */
	private void getMissionDetailInfo() {
		mProgress.setVisibility(View.VISIBLE);
		mDetailLayout.setVisibility(View.INVISIBLE);
		mErrorLayout.setVisibility(View.GONE);
		Intent intent =new Intent("BUSINESS_WORK_GET_MISSION_DETAIL");
		Log.i("123456", "BUSINESS_WORK_GET_MISSION_DETAIL");
		Bundle parameter = new Bundle();
		parameter.putString("taskCode", item.getTaskCode());
		boolean isOnLine = ModeHelper.getInstance().getMode(getContext());
		if(isOnLine == false){
			parameter.putBoolean("online", isOnLine);
		}
		intent.putExtra("parameter",parameter);
		BackgroundMessage.sendBroadcast(intent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		return view;
	}

	@OnClick({R.id.delete_land, R.id.work_land})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.delete_land:
				deleteMission();
				break;
			case R.id.work_land:
				// The listener may receive null if the detail reply hasn't arrived yet; the dialog
				// closes whether or not a listener is set.
				if(mListener != null){
					mListener.onConfirm(mTaskDetailItem);
				}
				dismiss();
				break;
		}
	}
	/**
	 * Builds the same parameter bundle as the detail request; the loading bar stays up until a
	 * delete reply calls hideLoading.
	 */
	private void deleteMission() {
		if (item != null) {
			showLoading(R.string.deleteing);
			Intent intent = new Intent("BUSINESS_WORK_DELETE_MISSION");
			Bundle parameter = new Bundle();
			parameter.putString("taskCode", item.getTaskCode());
			boolean isOnLine = ModeHelper.getInstance().getMode(getContext());
			if(isOnLine == false){
				parameter.putBoolean("online", isOnLine);
			}
			intent.putExtra("parameter",parameter);
			BackgroundMessage.sendBroadcast(intent);
		}
	}

	/**
	 * Sends the original list item, not the fetched detail, under "task" inside the "Bundle"
	 * extra.
	 */
	private void sendDeleteEvent(){
		Intent intent = new Intent("DELETE_MISSION");
		Bundle bundle = new Bundle();
		bundle.putSerializable("task",item);
		intent.putExtra("Bundle",bundle);
		LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
	}

	/**
	 * Fills each row from the detail and does nothing when it is null.
	 */
	public void setMissionDetailInfo(TaskDetail.TaskDetailItem detailInfo) {
		if (detailInfo != null) {
			if (detailInfo.getLandinfo() != null) {
				// Area falls back to 0 when the text can't be parsed: "12.5" gives 12.5, while
				// null or "abc" throws, is caught, and 0 is still rendered.
				double area = 0;
				try{
					area= Double.parseDouble(detailInfo.getLandinfo().getArea());
				}catch (Exception e){

				}
				// Text is the land name, two spaces, the area converted by getGeneralArea and
				// formatted with areafnum, then the unit string.
				mLandLayout.setRigtTvText(detailInfo.getLandinfo().getLandName() +
								"  "
								+ AppUtils.areafnum.format(AppUtils.getGeneralArea(area, getContext()))
								+ BasFarmApplication.getmContext().getString(R.string.company_mu));
			}
			// Status 0 shows "not begun" and 2 shows "finished". Any other status shows the
			// completion rate formatted by missionPercentfnum with "%" appended, so status 1 with
			// rate 45.5 shows that value plus "%".
			if (detailInfo.getTaskStatus() == 0) {
				mProcressLayout.setRigtTvText(R.string.no_begined);
			} else if (detailInfo.getTaskStatus() == 2) {
				mProcressLayout.setRigtTvText(R.string.finished);
			} else {
				mProcressLayout.setRigtTvText(AppUtils.missionPercentfnum.format(detailInfo.getCompletedRate()) + "%");
			}
			mCropLayout.setRigtTvText(detailInfo.getCrop());
			mSprayLayout.setRigtTvText(detailInfo.getPesticide());
			mPriceLayout.setRigtTvText("" + detailInfo.getServiceUnitCharge());
			mWidthLayout.setRigtTvText(""+detailInfo.getSprayWidth());
			mSafedisLayout.setRigtTvText(""+detailInfo.getSafeDistance());
			// The border safe distance is JSON for SafeDisValue; a parse failure is caught and
			// leaves disValue null.
			String safedis = detailInfo.getBorderSafeDistance();
			SafeDisValue disValue = null;
			try {
				disValue = new Gson().fromJson(safedis, SafeDisValue.class);
			}catch (Exception e){

			}
			// Fallback when nothing parsed: both sides, using the plain safe distance, so a safe
			// distance of 3 shows 3.
			if(disValue == null) {
				disValue = new SafeDisValue();
				disValue.setSingle(false);
				disValue.setBothDis(detailInfo.getSafeDistance());
			}
			// getString needs an attached fragment, so each call is guarded by isAdded.
			if (disValue.isSingle()) {
				if(isAdded()) mAllSafeDisLayout.setLeftTvText(getString(R.string.all_safe_dis1));
				if(isAdded()) mAllSafeDisLayout.setRigtTvText(getString(R.string.single_line));
			} else {
				if(isAdded()) mAllSafeDisLayout.setLeftTvText(getString(R.string.all_safe_dis_colon1));
				if(isAdded()) mAllSafeDisLayout.setRigtTvText("" + disValue.getBothDis());
			}
			// Only 1 shows "yes"; any other value shows the "fals" string.
			mFacedLayout.setRigtTvText(detailInfo.getIsWelt() == 1 ? R.string.yes : R.string.fals);
			// The cast truncates toward zero: 45.9 shows 45 and -3.7 shows -3.
			mAngleLayout.setRigtTvText("" + (int) detailInfo.getHeadAngle());
			mTeamLayout.setRigtTvText("" + detailInfo.getTeamName());
			mCreatorLayout.setRigtTvText(detailInfo.getCreaterName());
			mCreatTimeLayout.setRigtTvText(AppUtils.longTime2String(detailInfo.getCreateTime()));
		}
	}
	/**
	 * Queues a code 0 message, so the bar appears when baseHandler processes it, not during this
	 * call.
	 */
	public void showLoading(int resStr){
		Message msg = new Message();
		msg.what = 0;
		msg.arg1 = resStr;
		baseHandler.sendMessage(msg);
	}
	/**
	 * Shows the bar only after 1000 ms; a hideLoading within that second removes the queued
	 * message, so the bar never appears.
	 */
	public void showLoadingCancel(int txt_msg){
		Message msg = new Message();
		msg.what = 2;
		msg.arg1 = txt_msg;
		baseHandler.sendMessageDelayed(msg, 1000);
	}
	/**
	 * Pending show messages are removed before the dismiss is queued, so a delayed show can't
	 * reopen the bar after it is hidden.
	 */
	public void hideLoading(){
		baseHandler.removeMessages(0);
		baseHandler.removeMessages(2);
		Message msg = new Message();
		msg.what = 1;
		baseHandler.sendMessage(msg);
	}
	public interface onConfirmListener {
		public void onConfirm(TaskDetail.TaskDetailItem item);
	}
	private onConfirmListener mListener;
	/**
	 * Holds a single listener; a later call replaces it and null removes it.
	 */
	public void setConfirmListener(onConfirmListener listener){
		mListener = listener;
	}
}
