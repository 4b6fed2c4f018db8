/*
 * Hosts the RC channel screen and passes each user action to an RCContract.Presenter, which calls
 * back through the View methods. The presenter must be attached through setPresenter before the
 * view is created, because onViewCreated, onActivityResult and the click handler use mPresenter
 * directly. Button clicks go to adjust or lock. The presenter's receiver and filter reach the base
 * class through getReceiver and getFilter. Result callbacks swap the lock icon, show or hide the
 * update button and set its label, and the eight bar setters pass values straight to the bound
 * seek bars.
 */
package org.solvotro.finixview.configure.rc;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.rcseekbar.ABChannelSeekBar;
import org.solvotro.finixview.customview.rcseekbar.ChannelSeekBar;
import org.solvotro.finixview.customview.rcseekbar.SChannelSeekBar;
import org.solvotro.finixview.customview.rcseekbar.UChannelSeekBar;
import org.solvotro.finixview.customview.rcseekbar.XChannelSeekBar;

public class RCFragment extends BaseFragment implements RCContract.View {
	private RCContract.Presenter mPresenter;

	@BindView(R.id.update)
	TextView mUpdate;
	@BindView(R.id.lock)
	ImageView mLock;
	@BindView(R.id.T_seekbar)
	ChannelSeekBar mTSeekbar;
	@BindView(R.id.A_seekbar)
	ChannelSeekBar mASeekbar;
	@BindView(R.id.E_seekbar)
	ChannelSeekBar mESeekbar;
	@BindView(R.id.R_seekbar)
	ChannelSeekBar mRSeekbar;
	@BindView(R.id.U_seekbar)
	UChannelSeekBar mUSeekbar;
	@BindView(R.id.AB_seekbar)
	ABChannelSeekBar mABSeekbar;
	@BindView(R.id.X_seekbar)
	XChannelSeekBar mXSeekbar;
	@BindView(R.id.S_seekbar)
	SChannelSeekBar mSSeekbar;
	private configureType type = configureType.M200;

	public RCFragment() {
	}

	public static RCFragment newInstance() {
		return new RCFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		mPresenter.result(requestCode, resultCode);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return onCreateView(R.layout.fragment_rc, inflater, container, savedInstanceState, true);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Starts the presenter only on a fresh creation. When saved state is being restored, the
		// call is skipped.
		if (savedInstanceState == null) {
			mPresenter.start();
		}
	}

	/**
	 * Both buttons share this handler, and the view id picks the action. Update toggles
	 * calibration through adjust, and lock toggles the enabled state through lock.
	 */
	@OnClick({R.id.update, R.id.lock})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.update:
				mPresenter.adjust();
				break;
			case R.id.lock:
				mPresenter.lock();
				break;
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {


		}
		return true;
	}

	@Override
	public void setPresenter(RCContract.Presenter presenter) {
		mPresenter = presenter;
	}

	@Override
	protected BroadcastReceiver getReceiver() {
		// Returns null while no presenter is attached, so this tolerates being asked before
		// setPresenter has run.
		return mPresenter == null ? null : mPresenter.getReceiver();
	}

	@Override
	protected IntentFilter getFilter() {
		return mPresenter.getFilter();
	}

	@Override
	public int getToastContain() {
		return R.id.toast_contain;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean isActive() {
		// The fragment counts as active only while it is attached to an activity.
		return isAdded();
	}

	@Override
	public void enableSuccess() {
		toast(R.string.set_success);
		// Swaps the lock icon for an animation. The cast below holds only because this resource is
		// an AnimationDrawable, and start is what makes it run. The update button is then shown so
		// calibration can begin.
		mLock.setImageResource(R.drawable.anim_uav_remote_control);
		AnimationDrawable animationDrawable = (AnimationDrawable) mLock.getDrawable();
		animationDrawable.start();
		mUpdate.setVisibility(View.VISIBLE);
	}

	@Override
	public void setError() {
		toastError(R.string.set_failed);
	}

	@Override
	public void unableSuccess() {
		toast(R.string.set_success);
		// Restores the static icon, hides the update button and resets its label, so the next
		// enable shows the start text even if calibration was left running.
		mLock.setImageResource(R.mipmap.remote_contro_off_line);
		mUpdate.setVisibility(View.GONE);
		mUpdate.setText(R.string.start_adjust);
	}

	@Override
	public void adjustSuccess() {
		toast(R.string.update_success);
		// Resets the label that adjust switched to the stop text when calibration began.
		mUpdate.setText(R.string.start_adjust);
	}

	@Override
	public void adjustError() {
		toastError(R.string.update_error);
	}

	@Override
	public void setAcceleratorProgressBar(int progress) {
		// The first four setters drive the T, A, E and R bars in that order. Values come from the
		// presenter's setData and lie between -1000 and 1000 when the reading is within min and
		// max.
		mTSeekbar.setProgress(progress);
	}

	@Override
	public void setRollProgressBar(int progress) {
		mASeekbar.setProgress(progress);
	}

	@Override
	public void setPitchProgressBar(int progress) {
		mESeekbar.setProgress(progress);
	}

	@Override
	public void setAzimuthProgressBar(int progress) {
		mRSeekbar.setProgress(progress);
	}

	@Override
	public void setUProgressBar(int progress) {
		mUSeekbar.setProgress(progress);
	}

	@Override
	public void setABProgressBar(int progress) {
		mABSeekbar.setProgress(progress);
	}

	@Override
	public void setXSpeedProgressBar(int progress) {
		mXSeekbar.setProgress(progress);
	}

	@Override
	public void setSProgressBar(int progress) {
		mSSeekbar.setProgress(progress);
	}

	@Override
	public void setAdjustString(int stringRes) {
		// Receives a string resource id from the presenter, for example the stop-adjust label once
		// calibration starts.
		mUpdate.setText(stringRes);
	}

	private enum configureType {
		M200,
		H300
	}
}
