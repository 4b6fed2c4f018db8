/*
 * Shows the qianxun status tab inside a dialog and turns the presenter's status code into one of
 * four layouts. onInit builds the presenter, which registers itself through setPresenter, and then
 * starts it; the presenter then calls loading, error or showDetailInfo. Buttons in the layouts
 * call back into the presenter: active runs after a confirm dialog, and the renew action asks for
 * the pack list. dismiss closes the parent dialog fragment.
 */
package org.solvotro.finixview.rtkset.map.more.qianxun;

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
import org.solvotro.finixview.rtkset.map.more.RTKMoreTab;
import org.solvotro.finixview.rtkset.map.more.RTKMoreTabFragment;
import org.solvotro.finixview.utils.AppUtils;

public class RTKEQianxunFragment extends RTKMoreTabFragment implements RTKEQianxunContract.View {

    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.error_layout)
    LinearLayout mErrorLayout;
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;
    @BindView(R.id.qianxun)
    LinearLayout mQianxun;
    @BindView(R.id.active)
    RelativeLayout mActive;
    @BindView(R.id.tv_left)
    TextView mLeftView;
    @BindView(R.id.tv_right)
    TextView mRigtView;
    @BindView(R.id.empty)
    EmptyView mEmptyView;
    @BindView(R.id.last)
    DeviceInfoItem mLast;

    /**
     * Created in onInit. onActivityResult, getFilter and the click handlers all need it to be set.
     */
    private RTKEQianxunContract.Presenter mPresenter;

    public RTKEQianxunFragment() {

        // Takes the container id from the QIANXUN tab entry, set here so it is in place before any
        // lifecycle call.
        setContainerId(RTKMoreTab.QIANXUN.fragmentId);
    }

    public static RTKEQianxunFragment newInstance() {
        return new RTKEQianxunFragment();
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
        // Only the two codes are forwarded; the result Intent is not passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    protected void onInit() {
        // The presenter's constructor already calls setPresenter, so this assignment stores the
        // same instance.
        mPresenter = new RTKEQianxunPresenter(this);
        mPresenter.start();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The switch has only a default branch, so every item is reported as handled.
        switch (id) {
            default:
                break;
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }


    @Override
    public void setPresenter(RTKEQianxunContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {

        // This is null until onInit has created the presenter.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void menuClick() {


    }

    @Override
    public void loading() {
        mProgress.setVisibility(View.VISIBLE);
        // Content is made INVISIBLE rather than GONE, so it keeps its space while the spinner
        // shows.
        mContentLayout.setVisibility(View.INVISIBLE);
        mErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void error() {
        // Unlike the equipment tab, the spinner is GONE here and content is INVISIBLE.
        mProgress.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.INVISIBLE);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDetailInfo(int status,long activateTime, long endTime) {

        mProgress.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);

        // Status 0 shows only the empty view with the no_qianxun text and hides the detail
        // section.
        if(status==0){
            mEmptyView.setVisibility(View.VISIBLE);
            mQianxun.setVisibility(View.GONE);
            mEmptyView.setEmptyText(R.string.no_qianxun);
        }else if(status==1){
            mEmptyView.setVisibility(View.GONE);
            mQianxun.setVisibility(View.VISIBLE);
            mActive.setVisibility(View.VISIBLE);
            mLeftView.setText(R.string.active_status);
            mRigtView.setText(R.string.active);
            mRigtView.setTextColor(getContext().getResources().getColor(R.color.operate_normal));
            mRigtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // active runs only after the user confirms; cancel does nothing.
                    DialogManager.ConfirmDialog dailog = DialogManager.ConfirmDialog.newInstance("rtk_active_qianxun");
                    dailog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            mPresenter.active();
                        }
                    });
                    dailog.show(getFragmentManager());
                }
            });
            mLast.setVisibility(View.GONE);
        }else if(status==2){
            mEmptyView.setVisibility(View.GONE);
            mQianxun.setVisibility(View.VISIBLE);
            mActive.setVisibility(View.VISIBLE);
            mLeftView.setText(R.string.active_time);
            mRigtView.setText(AppUtils.longTime2String(activateTime));
            mRigtView.setTextColor(getContext().getResources().getColor(R.color.device_value_color));
            mRigtView.setOnClickListener(null);
            mLast.setVisibility(View.VISIBLE);
            // The figure is AppUtils.getTimeFromLong of endTime against the current clock, with
            // the day unit string appended.
            mLast.setRigtTvText(String.valueOf(AppUtils.getTimeFromLong(endTime,System.currentTimeMillis())) + getString(R.string.unit_day));

        }else if(status==3){
            mEmptyView.setVisibility(View.GONE);
            mQianxun.setVisibility(View.VISIBLE);
            mActive.setVisibility(View.VISIBLE);
            mLeftView.setText(R.string.due_status);
            mRigtView.setText(R.string.renew);
            mRigtView.setTextColor(getContext().getResources().getColor(R.color.operate_normal));
            mRigtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.getQianxunPackList();
                }
            });
            mLast.setVisibility(View.VISIBLE);
            mLast.setLeftTvText(getString(R.string.due_time));
            mLast.setRigtTvText(AppUtils.longTime2String(endTime));
        }

    }

    /**
     * The parent fragment must be a BaseNiceDialog; any other parent makes the cast throw
     * ClassCastException.
     */
    @Override
    public void dismiss() {
        ((BaseNiceDialog)getParentFragment()).dismiss();
    }
}
