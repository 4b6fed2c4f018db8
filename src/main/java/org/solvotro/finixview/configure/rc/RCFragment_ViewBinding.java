/*
 * Binds RCFragment's annotated fields to views found under a given root and routes clicks on the
 * update and lock views to onViewClicked. The constructor runs on the UI thread with the inflated
 * layout. unbind reverses each step and may be called only once per instance.
 */
package org.solvotro.finixview.configure.rc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rcseekbar.ABChannelSeekBar;
import org.solvotro.finixview.customview.rcseekbar.ChannelSeekBar;
import org.solvotro.finixview.customview.rcseekbar.SChannelSeekBar;
import org.solvotro.finixview.customview.rcseekbar.UChannelSeekBar;
import org.solvotro.finixview.customview.rcseekbar.XChannelSeekBar;

public class RCFragment_ViewBinding<T extends RCFragment> implements Unbinder {
	/**
	 * Kept so that unbind clears the same fragment's fields. It is null after unbind.
	 */
	protected T target;

	/**
	 * The two clickable views are held so that unbind can detach their listeners.
	 */
	private View view2131755388;

	private View view2131755776;

	@UiThread
	public RCFragment_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with the given description when the id is missing from the
		// layout, and castView checks the type. A layout mismatch therefore shows up at bind time
		// rather than on first use.
		view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
		target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);

		view2131755388 = view;
		// The debouncing listener forwards accepted clicks to the fragment, where the view id
		// selects adjust or lock.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.lock, "field 'mLock' and method 'onViewClicked'");
		target.mLock = Utils.castView(view, R.id.lock, "field 'mLock'", ImageView.class);

		view2131755776 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The seek bars take no listeners, so each one is looked up and type-checked in a single
		// call.
		target.mTSeekbar = Utils.findRequiredViewAsType(source, R.id.T_seekbar, "field 'mTSeekbar'", ChannelSeekBar.class);
		target.mASeekbar = Utils.findRequiredViewAsType(source, R.id.A_seekbar, "field 'mASeekbar'", ChannelSeekBar.class);
		target.mESeekbar = Utils.findRequiredViewAsType(source, R.id.E_seekbar, "field 'mESeekbar'", ChannelSeekBar.class);
		target.mRSeekbar = Utils.findRequiredViewAsType(source, R.id.R_seekbar, "field 'mRSeekbar'", ChannelSeekBar.class);
		target.mUSeekbar = Utils.findRequiredViewAsType(source, R.id.U_seekbar, "field 'mUSeekbar'", UChannelSeekBar.class);
		target.mABSeekbar = Utils.findRequiredViewAsType(source, R.id.AB_seekbar, "field 'mABSeekbar'", ABChannelSeekBar.class);
		target.mXSeekbar = Utils.findRequiredViewAsType(source, R.id.X_seekbar, "field 'mXSeekbar'", XChannelSeekBar.class);
		target.mSSeekbar = Utils.findRequiredViewAsType(source, R.id.S_seekbar, "field 'mSSeekbar'", SChannelSeekBar.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws, because target is cleared at the end of the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mUpdate = null;
		target.mLock = null;
		target.mTSeekbar = null;
		target.mASeekbar = null;
		target.mESeekbar = null;
		target.mRSeekbar = null;
		target.mUSeekbar = null;
		target.mABSeekbar = null;
		target.mXSeekbar = null;
		target.mSSeekbar = null;

		// The anonymous listeners capture target, so removing them keeps the views from holding on
		// to the fragment.
		view2131755388.setOnClickListener(null);
		view2131755388 = null;

		view2131755776.setOnClickListener(null);
		view2131755776 = null;

		this.target = null;
	}
}
