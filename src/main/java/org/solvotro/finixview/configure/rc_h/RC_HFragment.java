/*
 * Android fragment for the remote-control channel screen. Each presenter setter writes a value to
 * one of nine seek bars, and clicks on the update and lock views are forwarded to the presenter.
 * The presenter is injected through setPresenter and is started in onViewCreated only when there
 * is no saved state. Lock and adjust outcomes come back as toasts, a lock icon change and an
 * update-label change. The broadcast receiver and intent filter the base class registers are both
 * taken from the presenter.
 */
package org.solvotro.finixview.configure.rc_h;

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

public class RC_HFragment extends BaseFragment implements RC_HContract.View {

    /**
     * Set only through setPresenter; onActivityResult, onViewCreated, the click handler and
     * getFilter dereference it without a null check, so it must be set before the fragment reaches
     * those calls.
     */
    private RC_HContract.Presenter mPresenter;
    /**
     * These fields are filled by RC_HFragment_ViewBinding's constructor and nulled by its unbind,
     * which is why they are not private.
     */
    @BindView(R.id.update)
    TextView mUpdate;

    public static RC_HFragment newInstance() {
        return new RC_HFragment();
    }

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
    @BindView(R.id.P_seekbar)
    ChannelSeekBar mPSeekbar;
    @BindView(R.id.AB_seekbar)
    ABChannelSeekBar mABSeekbar;
    @BindView(R.id.X_seekbar)
    XChannelSeekBar mXSeekbar;
    @BindView(R.id.S_seekbar)
    SChannelSeekBar mSSeekbar;
    private configureType type = configureType.M200;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * The lock image becomes an animation resource, and the cast assumes that drawable is an
     * AnimationDrawable. start() is needed because the animation does not run on its own. The
     * update label is shown only in this enabled state.
     */
    @Override
    public void enableSuccess() {
        toast(R.string.set_success);
        mLock.setImageResource(R.drawable.anim_uav_remote_control);
        AnimationDrawable animationDrawable = (AnimationDrawable) mLock.getDrawable();
        animationDrawable.start();
        mUpdate.setVisibility(View.VISIBLE);
    }

    @Override
    public void setError() {
        toastError(R.string.set_failed);
    }

    /**
     * Hides the update label and resets its text to start_adjust, so the label shows the initial
     * prompt the next time enableSuccess makes it visible.
     */
    @Override
    public void unableSuccess() {
        toast(R.string.set_success);
        mLock.setImageResource(R.mipmap.remote_contro_off_line);
        mUpdate.setVisibility(View.GONE);
        mUpdate.setText(R.string.start_adjust);
    }

    @Override
    public void adjustSuccess() {
        toast(R.string.update_success);
        mUpdate.setText(R.string.start_adjust);
    }

    @Override
    public void adjustError() {
        toastError(R.string.update_error);
    }


    /**
     * Each setter passes progress to its seek bar unchanged; no range check or scaling happens in
     * this class.
     */
    @Override
    public void setAcceleratorProgressBar(int progress) {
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
    public void setPProgressBar(int progress) {
        mPSeekbar.setProgress(progress);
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
    public void setAdjustString(int stringId) {
        mUpdate.setText(stringId);
    }

    private enum configureType {
        M200, H300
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

    /**
     * Only the request and result codes are forwarded; the data intent is not passed to the
     * presenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPresenter.result(requestCode, resultCode);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_rc_h, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On a fresh creation the presenter is started here; when the view is restored from saved
        // state, start is skipped.
        if (savedInstanceState != null) {
        } else {
            mPresenter.start();
        }
    }

    /**
     * Both bound views share this handler, and the view id selects adjust for update and lock for
     * lock.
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
    public boolean onOptionsItemSelected(MenuItem item) {
        final int menuId = item.getItemId();
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(RC_HContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null while no presenter is set, so the base class may ask for the receiver
        // before setPresenter runs; getFilter below has no such guard.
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }
}
