/*
 * Shows one device's service state inside a tab. onInit creates the presenter, which registers
 * back through setPresenter and starts a cloud request. Results from its broadcasts arrive as
 * loading, error or showDetailInfo calls, which switch between the progress, error and content
 * layouts. For status values 0 to 3, showDetailInfo fills the rows and wires their taps to
 * activation or to the renewal package list.
 */
package org.solvotro.finixview.draw.map.more.qianxun;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.deviceinfoitem.DeviceInfoItem;
import org.solvotro.finixview.customview.dialog.BaseNiceDialog;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.empty.EmptyView;
import org.solvotro.finixview.draw.map.more.BeidouMoreTab;
import org.solvotro.finixview.draw.map.more.BeidouMoreTabFragment;
import org.solvotro.finixview.utils.AppUtils;

public class BeidouQianxunFragment extends BeidouMoreTabFragment implements BeidouQianxunContract.View {

	@BindView(R.id.progress)
	ProgressBar mProgress;
	@BindView(R.id.error_layout)
	LinearLayout mErrorLayout;
	@BindView(R.id.content_layout)
	LinearLayout mContentLayout;

	@BindView(R.id.active)
	RelativeLayout mActive;
	@BindView(R.id.qianxun)
	LinearLayout mQianxun;
	@BindView(R.id.tv_left)
	TextView mLeftView;
	@BindView(R.id.tv_right)
	TextView mRigtView;
	@BindView(R.id.empty)
	EmptyView mEmptyView;
	@BindView(R.id.last)
	DeviceInfoItem mLast;

	private BeidouQianxunContract.Presenter mPresenter;

	/**
	 * Uses the QIANXUN tab's fragmentId, which is 0, as the container id.
	 */
	public BeidouQianxunFragment() {
		setContainerId(BeidouMoreTab.QIANXUN.fragmentId);
	}

	public static BeidouQianxunFragment newInstance() {
		return new BeidouQianxunFragment();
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
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		onCurrent();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the request and result codes reach the presenter; the intent data is dropped.
		mPresenter.result(requestCode, resultCode);
	}

	@Override
	protected void onInit() {

		// The presenter's constructor already calls setPresenter with the same object. start()
		// then shows loading and sends the info request.
		mPresenter = new BeidouQianxunPresenter(this);

		mPresenter.start();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		item.getItemId();

		return true;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

	@Override
	public void setPresenter(BeidouQianxunContract.Presenter presenter) {
		mPresenter = presenter;
	}

	@Override
	protected BroadcastReceiver getReceiver() {
		// The receiver is null until onInit has created the presenter.
		return mPresenter == null ? null : mPresenter.getReceiver();
	}

	@Override
	protected IntentFilter getFilter() {
		return mPresenter.getFilter();
	}

	@Override
	public boolean isActive() {
		// Reports the view as active only while the fragment is added to its activity.
		return isAdded();
	}

	@Override
	public void menuClick() {

	}

	@Override
	public void loading() {
		mProgress.setVisibility(View.VISIBLE);
		// Content is made INVISIBLE rather than GONE, so it keeps its layout space while the
		// progress bar is shown.
		mContentLayout.setVisibility(View.INVISIBLE);
		mErrorLayout.setVisibility(View.GONE);
	}

	@Override
	public void error() {
		mProgress.setVisibility(View.GONE);
		mContentLayout.setVisibility(View.INVISIBLE);
		mErrorLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void showDetailInfo(int status, long activateTime, long expireTime) {
		mProgress.setVisibility(View.GONE);
		mContentLayout.setVisibility(View.VISIBLE);
		mErrorLayout.setVisibility(View.GONE);

		// Status picks the rows: 0 shows the empty view, 1 an activate action, 2 the activation
		// time and remaining days, 3 the expiry with a renew action. Any other value changes only
		// the outer layouts.
		if (status == 0) {
			mEmptyView.setVisibility(View.VISIBLE);
			mQianxun.setVisibility(View.GONE);
			mEmptyView.setEmptyText(R.string.no_qianxun);
		} else if (status == 1) {
			mEmptyView.setVisibility(View.GONE);
			mQianxun.setVisibility(View.VISIBLE);
			mActive.setVisibility(View.VISIBLE);
			mLeftView.setText(R.string.active_status);
			mRigtView.setText(R.string.active);
			mRigtView.setTextColor(getContext().getResources().getColor(R.color.operate_normal));
			// A confirm dialog runs before active(), which shows loading and sends the activation
			// request.
			mRigtView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("rtk_active_qianxun");
					dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
						@Override
						public void onCancel() {

						}

						@Override
						public void onConfirm() {
							mPresenter.active();
						}
					});
					dialog.show(getFragmentManager());
				}
			});
			mLast.setVisibility(View.GONE);
		} else if (status == 2) {
			mEmptyView.setVisibility(View.GONE);
			mQianxun.setVisibility(View.VISIBLE);
			mActive.setVisibility(View.VISIBLE);
			mLeftView.setText(R.string.active_time);
			mRigtView.setText(AppUtils.longTime2String(activateTime));
			mRigtView.setTextColor(getContext().getResources().getColor(R.color.device_value_color));
			// Clears the listener that status 1 or 3 may have left on this same view.
			mRigtView.setOnClickListener(null);
			mLast.setVisibility(View.VISIBLE);
			// Shows AppUtils.getTimeFromLong of the expiry and the current time, followed by the
			// day unit.
			mLast.setRigtTvText(String.valueOf(AppUtils.getTimeFromLong(expireTime, System.currentTimeMillis())) + getString(R.string.unit_day));
		} else if (status == 3) {
			mEmptyView.setVisibility(View.GONE);
			mQianxun.setVisibility(View.VISIBLE);
			mActive.setVisibility(View.VISIBLE);
			mLeftView.setText(R.string.due_status);
			mRigtView.setText(R.string.renew);
			mRigtView.setTextColor(getContext().getResources().getColor(R.color.operate_normal));
			// Renew asks for the package list; its success broadcast opens payment and closes the
			// dialog.
			mRigtView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mPresenter.getQianxunPackList();
				}
			});
			mLast.setVisibility(View.VISIBLE);
			mLast.setLeftTvText(getString(R.string.due_time));
			mLast.setRigtTvText(AppUtils.longTime2String(expireTime));
		}
	}

	/**
	 * The parent fragment must be a BaseNiceDialog, or the cast throws ClassCastException.
	 */
	@Override
	public void dismiss() {
		((BaseNiceDialog) getParentFragment()).dismiss();
	}
}
