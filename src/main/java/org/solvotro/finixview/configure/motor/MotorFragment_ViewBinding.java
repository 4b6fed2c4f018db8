/*
 * Links the motor fragment's three view fields to their layout ids and attaches debounced click
 * listeners that call its two onViewClicked overloads. unbind undoes this by clearing the fields
 * and listeners, and it can run only once per binding.
 */
package org.solvotro.finixview.configure.motor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.motorradio.EngineRadioButton;

public class MotorFragment_ViewBinding<T extends MotorFragment> implements Unbinder {
    protected T target;

    /**
     * Keeps the update view so unbind can remove its click listener.
     */
    private View view2131755388;

    /**
     * Keeps the start_adjust view for the same reason.
     */
    private View view2131755713;

    @UiThread
    public MotorFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout. The description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
        target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
        this.view2131755388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the overload that takes a View; it switches on the view id and calls the
                // presenter's update.
                target.onViewClicked(p0);
            }
        });
        // This view has no click handler, so only the field is assigned.
        target.mIdlespeed = Utils.findRequiredViewAsType(source, R.id.idlespeed, "field 'mIdlespeed'", EngineRadioButton.class);
        view = Utils.findRequiredView(source, R.id.start_adjust, "field 'mStartAdjust' and method 'onViewClicked'");
        target.mStartAdjust = Utils.castView(view, R.id.start_adjust, "field 'mStartAdjust'", TextView.class);
        this.view2131755713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the overload with no arguments, which starts the next calibration step.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end, so a second call fails here instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mUpdate = null;
        target.mIdlespeed = null;
        target.mStartAdjust = null;

        // Removes each listener before dropping the reference, so a click after unbind does not
        // reach the detached fragment.
        this.view2131755388.setOnClickListener(null);
        this.view2131755388 = null;
        this.view2131755713.setOnClickListener(null);
        this.view2131755713 = null;

        this.target = null;
    }
}
