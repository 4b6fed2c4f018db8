/*
 * Connects SenBaseFragment's view fields to the views in its layout and clears them again. The
 * constructor looks up each id in the source view, casts it to the field's type and assigns it. It
 * also gives the update and advanced views click listeners that call onViewClicked. unbind
 * reverses all of this and may be called only once.
 */
package org.solvotro.finixview.configure.sen_base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;

public class SenBaseFragment_ViewBinding<T extends SenBaseFragment> implements Unbinder {
	/**
	 * Cleared by unbind; a null target marks the bindings as already released.
	 */
	protected T target;

	/**
	 * Holds the update view so unbind can remove its click listener.
	 */
	private View view2131755388;

	/**
	 * Holds the advanced view, kept for the same reason.
	 */
	private View view2131755489;

	@UiThread public SenBaseFragment_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// The description string names the field and method in the error raised when the layout
		// lacks this id.
		view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
		target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
		view2131755388 = view;
		// DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches
		// onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.advanced, "field 'mAdvanced' and method 'onViewClicked'");
		target.mAdvanced = Utils.castView(view, R.id.advanced, "field 'mAdvanced'", TextView.class);
		view2131755489 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The thirteen gain fields are found and cast to RangeEditText in one step and get no
		// listeners here.
		target.mBasePitch = Utils.findRequiredViewAsType(source, R.id.base_pitch, "field 'mBasePitch'", RangeEditText.class);
		target.mBaseRoll = Utils.findRequiredViewAsType(source, R.id.base_roll, "field 'mBaseRoll'", RangeEditText.class);
		target.mBaseYaw = Utils.findRequiredViewAsType(source, R.id.base_yaw, "field 'mBaseYaw'", RangeEditText.class);
		target.mBaseVertical = Utils.findRequiredViewAsType(source, R.id.base_vertical, "field 'mBaseVertical'", RangeEditText.class);
		target.mPosPitch = Utils.findRequiredViewAsType(source, R.id.pos_pitch, "field 'mPosPitch'", RangeEditText.class);
		target.mPosRoll = Utils.findRequiredViewAsType(source, R.id.pos_roll, "field 'mPosRoll'", RangeEditText.class);
		target.mPosYaw = Utils.findRequiredViewAsType(source, R.id.pos_yaw, "field 'mPosYaw'", RangeEditText.class);
		target.mSpeedPitch = Utils.findRequiredViewAsType(source, R.id.speed_pitch, "field 'mSpeedPitch'", RangeEditText.class);
		target.mSpeedRoll = Utils.findRequiredViewAsType(source, R.id.speed_roll, "field 'mSpeedRoll'", RangeEditText.class);
		target.mSpeedVertical = Utils.findRequiredViewAsType(source, R.id.speed_vertical, "field 'mSpeedVertical'", RangeEditText.class);
		target.mStabPitch = Utils.findRequiredViewAsType(source, R.id.stab_compen_pitch, "field 'mStabPitch'", RangeEditText.class);
		target.mStabRoll = Utils.findRequiredViewAsType(source, R.id.stab_compen_roll, "field 'mStabRoll'", RangeEditText.class);
		target.mStabYaw = Utils.findRequiredViewAsType(source, R.id.stab_compen_yaw, "field 'mStabYaw'", RangeEditText.class);
	}

	@Override @CallSuper public void unbind() {
		T target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// After these assignments, fragment methods that touch a view field without catching, such
		// as the set...Data methods, would throw NullPointerException.
		target.mUpdate = null;
		target.mAdvanced = null;
		target.mBasePitch = null;
		target.mBaseRoll = null;
		target.mBaseYaw = null;
		target.mBaseVertical = null;
		target.mPosPitch = null;
		target.mPosRoll = null;
		target.mPosYaw = null;
		target.mSpeedPitch = null;
		target.mSpeedRoll = null;
		target.mSpeedVertical = null;
		target.mStabPitch = null;
		target.mStabRoll = null;
		target.mStabYaw = null;

		// Listeners are detached before the references are dropped, so the views no longer call
		// back into the fragment.
		view2131755388.setOnClickListener(null);
		view2131755388 = null;
		view2131755489.setOnClickListener(null);
		view2131755489 = null;

		this.target = null;
	}
}
