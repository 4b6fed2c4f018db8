/*
 * Links RemoteTypeFragment's radio view and update view, and sends taps on the update view to
 * onViewClicked. unbind nulls both fields and removes the listener through the kept view.
 */
package org.solvotro.finixview.configure.remote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.configuer.OrdinaryRadioView;

/**
 * Binds the views and click handlers of RemoteTypeFragment. A missing id, or a view of the wrong type, throws during
 * construction.
 */
public class RemoteTypeFragment_ViewBinding<T extends RemoteTypeFragment> implements Unbinder {
    protected T target;

    private View view_update;

    @UiThread
    public RemoteTypeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The radio view is bound without a click handler here; only the update view calls
        // onViewClicked.
        target.remote_type = Utils.findRequiredViewAsType(source, R.id.remote_type, "field 'remote_type'", OrdinaryRadioView.class);
        view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
        target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
        view_update = view;
        // The debouncing listener lets a rapid double tap on update reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind is single-use. With target already null, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.remote_type = null;
        target.mUpdate = null;

        // The kept reference still reaches the view after the target's field is nulled, so the
        // listener and its hold on the fragment are dropped here.
        view_update.setOnClickListener(null);
        view_update = null;

        this.target = null;
    }
}
