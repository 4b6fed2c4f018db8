/*
 * Drives the land-editing screen. On start it seeds a SaveLandManager with the activity's land and
 * map status, then keeps it updated from status broadcasts and passes its save-enable callback to
 * the view. Saving depends on the map presenter's mode: modes 0 to 3 and 5 confirm and then
 * upload, while mode 4 asks for a name and uploads with the type taken from the edited land.
 * Either path sends a BUSINESS_DRAW_UPLOAD_LAND broadcast. Success or error broadcasts hide the
 * loading indicator and report back to the view.
 */
package org.solvotro.finixview.draw.editland;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.httpmoduleutils.module.data.Point;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.dialog.EditLandDialog;
import org.solvotro.finixview.draw.DrawActivity;
import org.solvotro.finixview.draw.land.SaveLandManager;

public class EditLandPresenter implements EditLandContract.Presenter,SaveLandManager.onSaveEnableListener{
	private final EditLandContract.View mView;
	/**
	 * The filter is static, so every instance shares the one filled by the static block.
	 */
	private static IntentFilter mFilter = new IntentFilter();
	SaveLandManager mSaveLandManager;
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Switching on a String throws on a null action. Registered actions with no case here,
			// such as Test, fall through without effect.
			switch (intent.getAction()) {
				case "BARRIER_STATUS":
					Bundle b = intent.getBundleExtra("data");
					// Barrier status feeds slot 1 and land status feeds slot 0, the same slots
					// start() uses. This relies on start() having created mSaveLandManager.
					mSaveLandManager.reveived(1, b);
					break;
				case "LAND_STATUS":
					Bundle b1 = intent.getBundleExtra("data");
					mSaveLandManager.reveived(0, b1);
					break;
				case "EVENT_DRAW_ADD_LAND_SUCCESS":
					mView.hideLoading();
					mView.uploadSuccess();
					break;
				case "EVENT_DRAW_ADD_LAND_ERROR":
					mView.hideLoading();
					mView.uploadError();
					break;
			}
		}
	};
	static {
		mFilter.addAction("Test");
		mFilter.addAction("BARRIER_STATUS");
		mFilter.addAction("LAND_STATUS");
		mFilter.addAction("EVENT_DRAW_ADD_LAND_SUCCESS");
		mFilter.addAction("EVENT_DRAW_ADD_LAND_ERROR");
	}
	public EditLandPresenter(EditLandContract.View view) {
		this.mView = view;
		// Registers itself with the view, so the view has its presenter as soon as this
		// constructor returns.
		mView.setPresenter(this);
	}

	@Override
	public void start() {
		mSaveLandManager = new SaveLandManager(this);
		// The casts require the view to be an EditLandFragment attached to a DrawActivity.
		Bundle b = ((DrawActivity) ((EditLandFragment) mView).getActivity()).getDrawLandStatus();
		Bundle b1 = ((DrawActivity) ((EditLandFragment) mView).getActivity()).getDrawMapStatus();
		mSaveLandManager.reveived(0, b);
		mSaveLandManager.reveived(1, b1);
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
	public void saveLand() {
		int mode = ((DrawActivity) ((EditLandFragment)mView).getActivity()).mMapPresenter.getMode();
		// Mode 4 takes the naming-dialog path; any other value, such as 6, does nothing.
		if(mode == 0 || mode == 1 || mode == 2 || mode == 3 || mode == 5){
			DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("draw_save_land");
			dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
				@Override
				public void onCancel() {
				}
				@Override
				public void onConfirm() {
					updateInfo();
				}
			});
			dialog.show(((EditLandFragment)mView).getFragmentManager());
		} else if(mode == 4){
			EditLandDialog land = EditLandDialog.newInstance(mView.getEditName());
			land.setConfirmListener(new EditLandDialog.OnConfirmListener() {
				@Override
				public void onCancel() {}
				@Override
				public void onConfirm(String name) {
					updateEditInfo(name);
				}
			});
			land.show(((EditLandFragment)mView).getFragmentManager());
		}
	}

	@Override
	public Bundle getPointData() {
		// mSaveLandManager is null until start() runs.
		return mSaveLandManager.getUploadPointData();
	}

	/**
	 * Builds the upload from the info page (name, master, phone, remark, team) and the save
	 * manager (points, barriers, area), taking the type from the current map mode. The id is 0 and
	 * the base location is null.
	 */
	private void updateInfo() {
		mView.showLoading(R.string.uploading);
		Bundle b = mView.getEditInfoData();
		String name = b.getString("name");
		String master = b.getString("master");
		String phone = b.getString("phone");
		String remark = b.getString("remark");
		int teamId = b.getInt("teamId");
		b.getString("teamName");
		Bundle pointBundle = getPointData();
		List<Point> plist = (List<Point>)pointBundle.getSerializable("list");
		List<ArrayList<Point>> blist = (List<ArrayList<Point>>)pointBundle.getSerializable("barrierlist");
		double area = pointBundle.getDouble("area");
		int type = ((DrawActivity)((EditLandFragment)mView).getActivity()).mMapPresenter.getMode();
		Location baseLocation = null;
		LandDetailInfo lin = new LandDetailInfo(0,name,master,teamId,phone, area,1L,type,"",remark
				,"",1, baseLocation,plist,blist );
		Intent thread = new Intent("BUSINESS_DRAW_UPLOAD_LAND");
		Log.i("123456","BUSINESS_DRAW_UPLOAD_LAND");
		Bundle mBundle = new Bundle();
		mBundle.putSerializable("landDetailInfo", lin);
		// The "online" key is added only when ModeHelper returns false; when it returns true, the
		// key is absent.
		boolean b1 = ModeHelper.getInstance().getMode(mView.getContext());
		if(!b1)
			mBundle.putBoolean("online",b1);
		thread.putExtra("parameter",mBundle);
		BackgroundMessage.sendBroadcast(thread);
	}
	/**
	 * Differs from updateInfo in two ways: the name comes from the dialog, and the type comes from
	 * getEditLandMode. For example, an edited land of type 2 is uploaded as 102.
	 */
	private void updateEditInfo(String name) {
		mView.showLoading(R.string.uploading);
		Bundle b = mView.getEditInfoData();
		String master = b.getString("master");
		String phone = b.getString("phone");
		String remark = b.getString("remark");
		int teamId = b.getInt("teamId");
		b.getString("teamName");
		Bundle pointBundle = getPointData();
		List<Point> plist = (List<Point>)pointBundle.getSerializable("list");
		List<ArrayList<Point>> blist = (List<ArrayList<Point>>)pointBundle.getSerializable("barrierlist");
		double area = pointBundle.getDouble("area");
		int type = mView.getEditLandMode();
		Location baseLocation = null;
		LandDetailInfo lin = new LandDetailInfo(0,name,master,teamId,phone, area,1L,type,"",remark
				,"",1, baseLocation,plist,blist );
		Intent thread = new Intent("BUSINESS_DRAW_UPLOAD_LAND");
		Log.i("123456","BUSINESS_DRAW_UPLOAD_LAND");
		Bundle mBundle = new Bundle();
		mBundle.putSerializable("landDetailInfo", lin);
		boolean b1 = ModeHelper.getInstance().getMode(mView.getContext());
		if(!b1)
			mBundle.putBoolean("online",b1);
		thread.putExtra("parameter",mBundle);
		BackgroundMessage.sendBroadcast(thread);
	}


	@Override
	public void onSaveEnale(boolean isEnable) {
		mView.setSaveEnable(isEnable);
	}

}
