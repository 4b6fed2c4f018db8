/*
 * Shows one FlightPreView per aircraft in a weighted horizontal row and tracks which aircraft is
 * selected, reporting changes to an onFlightChooseListener. Three parallel lists (receivedlist,
 * iccidList, viewList) share indexes. setPreViewFlight rebuilds them from a full list, and
 * addPreViewFLight appends to them up to MAX_FLIGHT. A click only switches the selection after
 * checking the hosting WorkActivity's state, which also decides whether the listener is told to
 * reload. setData routes live aircraft data to the matching view by iccid.
 */
package org.solvotro.finixview.work.preview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.autolayout.AutoRelativeLayout;
import org.solvotro.finixview.utils.AppUtils;
import org.solvotro.finixview.work.WorkActivity;

public class FlightPreViewLayout extends AutoRelativeLayout {

	/**
	 * Callbacks through which the layout tells its owner about selection changes and aircraft
	 * coming online; isShouldLoad tells the owner whether the switch needs a reload.
	 */
	interface onFlightChooseListener
	{
		void onSelected(String iccid, boolean isShouldLoad);
		void onAdd();
		void onLine(String iccid);
		void onSelectedAndOnLine(String iccid);
	}


	// 多机显示和选择
	private Context mContext = null;
	private final static int MAX_FLIGHT = AppUtils.MAX_UAV;
	private LayoutInflater mInflater;
	/**
	 * receivedlist, iccidList and viewList are parallel: index i in each refers to the same
	 * aircraft, so they are always appended and cleared together.
	 */
	private List<ReceiveUavs.ReceiveUavItem> receivedlist = new ArrayList<>();
	private List<String> iccidList = new ArrayList<>();
	private List<FlightPreView> viewList = new ArrayList<>();
	private LinearLayout.LayoutParams params;
	/**
	 * Starts as an empty string in the constructor, so the equals calls in the listeners can run
	 * before anything has been selected.
	 */
	private String selectedIccid;
	private onFlightChooseListener mOnFlightChooseListener;

	private LinearLayout mContentLayout;
	private boolean isAddViewAdded = false;
	private FlightPreView selectedView = null;

	public FlightPreViewLayout(Context context) {
		this(context, null);
	}

	public FlightPreViewLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FlightPreViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public FlightPreViewLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		selectedIccid = "";
		mInflater=LayoutInflater.from(context);
		// Width 0 with weight 1 gives every preview an equal share of the row; with three
		// previews, each gets a third of the width minus its 5 px side margins.
		params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.f);
		params.leftMargin = 5;
		params.rightMargin = 5;
		params.topMargin = 5;
		// Must run before any add or set call, because those calls write into mContentLayout.
		initView();
	}

	/**
	 * Once iccidList holds MAX_FLIGHT entries, further items are dropped without notice; an
	 * accepted item becomes the selection and the listener gets onSelected with isShouldLoad
	 * false.
	 */
	public void addPreViewFLight(final ReceiveUavs.ReceiveUavItem info)
	{
		if (iccidList.size() <MAX_FLIGHT) {

			final FlightPreView view = new FlightPreView(getContext());
			mContentLayout.addView(view, params);
			view.setOnLineListener(new FlightPreView.OnOnLineListener() {
				@Override
				public void onLine() {
					// Only the currently selected aircraft produces onSelectedAndOnLine here;
					// plain onLine is not forwarded from views added this way.
					if (selectedIccid.equals(info.getIccid())) {
						if (mOnFlightChooseListener != null) {
							mOnFlightChooseListener.onSelectedAndOnLine(info.getIccid());
						}
					}
				}
			});
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					// Because receivedlist and iccidList are filled in the same order, this index
					// finds the clicked aircraft's iccid.
					int index = receivedlist.indexOf(info);
					String iccid = iccidList.get(index);
					if (!selectedIccid.equals(iccid)) {
						// 多机切换

						Log.i("多机切换","不相同才允许切换");

						// The cast requires the host to be a WorkActivity. While a route is being
						// planned, a switch happens only when nothing is loading, and then either
						// without a reload if the target is locked, or with a reload if flight
						// params are not being set. While operating flights, the switch always
						// reloads. Otherwise it switches without a reload.
						WorkActivity activity = (WorkActivity) mContext;

						// 规划航线
						if (activity!=null&&activity.isSetFlightsLine()){
							Log.i("多机切换","判断在规划航线中");
							//判断 是否在加载中
							if (!activity.getLoadingStatus()) {

								Log.i("多机切换","判断 没有在加载中");
								//判断是否在 加载  ---- 锁定状态
								UavCurrentInfo uavinfo = ((WorkActivity) mContext).getIccidData(iccid);
								// 如果是在 锁定的情况下  切换不需要重新加载
								if (uavinfo != null && uavinfo.isLockState()) {
									Log.i("多机切换", "锁定状态  切换 不需要重新加载");
									selectedIccid = iccid;
									selected(v, false);
									view.setSelect(true);
								} else

								{
									// 如果不在 锁定状态
									Log.i("多机切换","没在锁定状态  ");

									if (!activity.isSetFlightsParams()){
										Log.i("多机切换","没在设置参数当中,切换需要加载");
										selectedIccid = iccid;
										selected(v, true);
										view.setSelect(true);
									}else{
										Log.i("多机切换","在设置参数当中,不允许切换");
									}

								}
							}
							else{
								Log.i("多机切换","判断 在加载中  不允许切换  ");

							}
						}
						else if (activity!=null&&activity.isOperateFlights()){
							selectedIccid = iccid;
							selected(v, true);
							view.setSelect(true);
						}
						else{
							Log.i("多机切换","没在规划航线  随意切换");
							selectedIccid = iccid;
							selected(v, false);
							view.setSelect(true);
						}

					}
				}
			});
			receivedlist.add(info);
			iccidList.add(info.getIccid());
			viewList.add(view);
			view.setPreViewData(info);
			selectedIccid = info.getIccid();
			// Each added aircraft takes over the selection from the previous one.
			selected(view, false);
		}
	}

	/**
	 * Discards all previous previews and state, then builds one preview per item. The first item
	 * is selected without a reload; an empty list leaves selectedIccid unchanged and calls no
	 * listener.
	 */
	public void setPreViewFlight(final List<ReceiveUavs.ReceiveUavItem> list){

		receivedlist.clear();
		iccidList.clear();
		viewList.clear();
		mContentLayout.removeAllViews();
		selectedView = null;

		for (final ReceiveUavs.ReceiveUavItem info : list) {

			final FlightPreView view = new FlightPreView(getContext());
			mContentLayout.addView(view, params);
			view.setOnLineListener(new FlightPreView.OnOnLineListener() {
				@Override
				public void onLine() {
					if (selectedIccid.equals(info.getIccid())) {
						if (mOnFlightChooseListener != null) {
							mOnFlightChooseListener.onSelectedAndOnLine(info.getIccid());
						}
					}
					// Every view's online event reaches onLine; the selected aircraft also gets
					// onSelectedAndOnLine first.
					if (mOnFlightChooseListener != null) {
						mOnFlightChooseListener.onLine(info.getIccid());
					}
				}
			});
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					// The index comes from the caller's list; it matches iccidList because both
					// were filled in the same loop order.
					int index = list.indexOf(info);
					String iccid = iccidList.get(index);
					if (!selectedIccid.equals(iccid)) {
						// 多机切换

						Log.i("多机切换","不相同才允许切换");

						WorkActivity activity = (WorkActivity)mContext;

						// 规划航线
						if (activity!=null&&activity.isSetFlightsLine()){
							Log.i("多机切换","判断在规划航线中");
							//判断 是否在加载中
							if (!activity.getLoadingStatus()) {

								Log.i("多机切换","判断 没有在加载中  ");
								//判断是否在 加载  ---- 锁定状态
								UavCurrentInfo uavinfo = ((WorkActivity) mContext).getIccidData(iccid);
								// 如果是在 锁定的情况下  切换不需要重新加载
								if (uavinfo != null && uavinfo.isLockState()) {
									Log.i("多机切换", "锁定状态  切换 不需要重新加载");
									selectedIccid = iccid;
									selected(v, false);
									view.setSelect(true);
								} else

								{
									// 如果不在 锁定状态
									Log.i("多机切换","没在锁定状态  ");

									if (!activity.isSetFlightsParams()){
										Log.i("多机切换","没在设置参数当中,切换需要加载");
										selectedIccid = iccid;
										selected(v, true);
										view.setSelect(true);
									}else{
										Log.i("多机切换","在设置参数当中,不允许切换");
									}

								}
							}
							else{
								Log.i("多机切换","判断 在加载中  不允许切换  ");

							}
						}
						else if (activity!=null&&activity.isOperateFlights()){
							selectedIccid = iccid;
							selected(v, true);
							view.setSelect(true);
						}
						else{
							Log.i("多机切换","没在规划航线  随意切换");
							selectedIccid = iccid;
							selected(v, false);
							view.setSelect(true);
						}

					}
				}
			});
			receivedlist.add(info);
			iccidList.add(info.getIccid());
			viewList.add(view);
			view.setPreViewData(info);
		}

		if (list.size()>0){

			selectedIccid = iccidList.get(0);
			selected(viewList.get(0), false);
		}

	}

	/**
	 * Marks v as selected and the rest as not selected, then reports this.selectedIccid. Callers
	 * must therefore set selectedIccid before calling.
	 */
	private void selected(View v, boolean isShouldLoad) {
		for (FlightPreView view : viewList) {
			if (view == v) {
				view.setSelect(true);
				selectedView = view;
			} else
				view.setSelect(false);
		}
		if (mOnFlightChooseListener != null) {
			mOnFlightChooseListener.onSelected(this.selectedIccid, isShouldLoad);
		}
	}

	public String getIccid() {
		return this.selectedIccid;
	}

	private void initView()
	{
		mContentLayout = mInflater.inflate(R.layout.view_flight_preview, this, true).findViewById(R.id.content);
	}

	public void setListener(onFlightChooseListener listener)
	{
		mOnFlightChooseListener = listener;
	}

	/**
	 * Unknown iccids are ignored; for a repeated iccid, indexOf sends the data to the first
	 * matching view.
	 */
	public void setData(String iccid, UavCurrentInfo uavInfo)
	{
		if (iccidList.contains(iccid))
		{
			viewList.get(iccidList.indexOf(iccid)).setCurrentData(uavInfo);
		}
	}

	/**
	 * Returns an empty Bundle when nothing is selected or the selected iccid is no longer listed;
	 * otherwise the item is stored under "selectedFlightInfo".
	 */
	public Bundle getSelectedFlightInfo()
	{
		Bundle bundle = new Bundle();
		if (selectedIccid != null && iccidList.contains(selectedIccid))
		{
			bundle.putSerializable("selectedFlightInfo", receivedlist.get(iccidList.indexOf(selectedIccid)));
		}
		return bundle;
	}

}
