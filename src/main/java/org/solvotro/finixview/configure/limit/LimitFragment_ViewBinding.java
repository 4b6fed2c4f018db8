/*
 * Wires fragment_limit's views into a LimitFragment: the constructor looks up the update button
 * and nine limit fields, stores them in the fragment's fields and routes clicks on update to
 * onViewClicked. unbind clears those fields and the click listener so the views no longer reach
 * the fragment. It has to run after the constructor, and only once.
 */
package org.solvotro.finixview.configure.limit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;

public class LimitFragment_ViewBinding<T extends LimitFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the update button's click listener.
     */
    private View view2131755388;

    @UiThread
    public LimitFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, and the message names the field and
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
        target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
        view2131755388 = view;
        // DebouncingOnClickListener drops a click that follows too quickly on the previous one, so
        // a double tap sends one update.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each lookup also checks that the view is a RangeEditText and throws otherwise.
        target.mHeight = Utils.findRequiredViewAsType(source, R.id.height, "field 'mHeight'", RangeEditText.class);
        target.mDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", RangeEditText.class);
        target.mForwardSpeed = Utils.findRequiredViewAsType(source, R.id.forward_speed, "field 'mForwardSpeed'", RangeEditText.class);
        target.mLateralSpeed = Utils.findRequiredViewAsType(source, R.id.lateral_speed, "field 'mLateralSpeed'", RangeEditText.class);
        target.mUpSpeed = Utils.findRequiredViewAsType(source, R.id.up_speed, "field 'mUpSpeed'", RangeEditText.class);
        target.mDownSpeed = Utils.findRequiredViewAsType(source, R.id.down_speed, "field 'mDownSpeed'", RangeEditText.class);
        target.mPitchAngle = Utils.findRequiredViewAsType(source, R.id.pitch_angle, "field 'mPitchAngle'", RangeEditText.class);
        target.mRollAngle = Utils.findRequiredViewAsType(source, R.id.roll_angle, "field 'mRollAngle'", RangeEditText.class);
        target.mYawAngle = Utils.findRequiredViewAsType(source, R.id.yaw_angle, "field 'mYawAngle'", RangeEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mUpdate = null;
        target.mHeight = null;
        target.mDistance = null;
        target.mForwardSpeed = null;
        target.mLateralSpeed = null;
        target.mUpSpeed = null;
        target.mDownSpeed = null;
        target.mPitchAngle = null;
        target.mRollAngle = null;
        target.mYawAngle = null;

        // Removing the listener drops the view's reference to the target fragment.
        view2131755388.setOnClickListener(null);
        view2131755388 = null;

        this.target = null;
    }
}
