/*
 * Displays the Qianxun service state of the current flight inside a parent dialog, with a
 * presenter doing the requests. onInit creates the presenter, which registers itself back through
 * setPresenter and at once sends the cloud request. The presenter's broadcast receiver and filter
 * are returned from the getReceiver and getFilter overrides. Replies arrive as calls to loading,
 * error and showDetailInfo, and the status code chooses which controls appear. Activation and
 * renewal clicks go back to the presenter, and dismiss closes the hosting dialog.
 */
package org.solvotro.finixview.work.more.qianxun;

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
import org.solvotro.finixview.utils.AppUtils;
import org.solvotro.finixview.work.more.FlightMoreTab;
import org.solvotro.finixview.work.more.FlightMoreTabFragment;

/**
 * Shows the Qianxun service status of the current flight.
 */
public class FlightQianxunFragment extends FlightMoreTabFragment implements FlightQianxunContract.View {
    /**
     * Assigned twice on creation: once in onInit and once when the presenter's constructor calls
     * setPresenter. Both assignments refer to the same object.
     */
    private FlightQianxunContract.Presenter mPresenter;

    @BindView(R.id.progress) ProgressBar mProgress;
    @BindView(R.id.error_layout) LinearLayout mErrorLayout;
    @BindView(R.id.content_layout) LinearLayout mContentLayout;
    @BindView(R.id.active) RelativeLayout mActive;
    @BindView(R.id.qianxun) LinearLayout mQianxun;
    @BindView(R.id.tv_left) TextView mLeftView;
    @BindView(R.id.tv_right) TextView mRigtView;
    @BindView(R.id.empty) EmptyView mEmptyView;
    @BindView(R.id.last) DeviceInfoItem mLast;

    public FlightQianxunFragment() {
        super();

        setContainerId(FlightMoreTab.QIANXUN.fragmentId);
    }

    public static FlightQianxunFragment newInstance() {
        return new FlightQianxunFragment();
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
        // Passes on only the request and result codes and drops the Intent data.
        // FlightQianxunPresenter.result has an empty body, so with that presenter an activity
        // result changes nothing.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    protected void onInit() {
        // Presenters
        mPresenter = new FlightQianxunPresenter(this);

        // start may call loading() on the bound views right away, so the views must already be
        // bound before onInit runs.
        mPresenter.start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
                break;
        }
        // Reports every item as handled, because the switch has only a default branch.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(FlightQianxunContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null until onInit has built the presenter, so callers must allow for a missing
        // receiver.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is attached to an activity.
        return isAdded();
    }

    @Override
    public void menuClick() {
    }

    @Override
    public void loading() {
        // The content is made INVISIBLE rather than GONE, so it keeps its space in the layout
        // while the spinner shows.
        mProgress.setVisibility(View.VISIBLE);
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
    public void showDetailInfo(int status, long activate, long expire) {
        mProgress.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);

        // Status 0 shows the empty view with the no-service text. Status 1 offers an activation
        // button, status 2 shows the activation time and the days left, and status 3 shows the due
        // time with a renew button. Any other value only reveals the content layout and leaves the
        // inner views as they were.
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
            // Replaces any listener set by an earlier call. The activation request is sent only
            // after the user confirms the dialog.
            mRigtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("rtk_active_qianxun");
                    dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mPresenter.active();
                        }

                        @Override
                        public void onCancel() {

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
            mRigtView.setText(AppUtils.longTime2String(activate));
            mRigtView.setTextColor(getContext().getResources().getColor(R.color.device_value_color));
            // Clears the listener left by status 1 or 3, so the time value does nothing when
            // tapped.
            mRigtView.setOnClickListener(null);
            mLast.setVisibility(View.VISIBLE);
            // The days left come from AppUtils.getTimeFromLong with the expiry and the current
            // clock, followed by the day unit. The row's left label is not set here, so it keeps
            // what the layout or an earlier status-3 call gave it.
            mLast.setRigtTvText(String.valueOf(AppUtils.getTimeFromLong(expire, System.currentTimeMillis()))
                    + getString(R.string.unit_day));
        } else if (status == 3) {
            mEmptyView.setVisibility(View.GONE);
            mQianxun.setVisibility(View.VISIBLE);
            mActive.setVisibility(View.VISIBLE);
            mLeftView.setText(R.string.due_status);
            mRigtView.setText(R.string.renew);
            mRigtView.setTextColor(getContext().getResources().getColor(R.color.operate_normal));
            // Renewing asks the presenter for the pack list. On success the presenter opens the
            // payment screen and closes this dialog.
            mRigtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.getQianxunPackList();
                }
            });
            mLast.setVisibility(View.VISIBLE);
            mLast.setLeftTvText(getString(R.string.due_time));
            mLast.setRigtTvText(AppUtils.longTime2String(expire));
        }
    }

    /**
     * Requires the parent fragment to be a BaseNiceDialog. Any other parent makes the cast throw
     * ClassCastException.
     */
    @Override
    public void dismiss() {
        ((BaseNiceDialog) getParentFragment()).dismiss();
    }
}
