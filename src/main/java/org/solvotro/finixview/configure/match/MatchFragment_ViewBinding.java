/*
 * Links MatchFragment's serial number field and confirm view, and sends taps on the confirm view
 * to onViewClicked. unbind nulls both fields and removes the listener through the view kept in
 * view_match_confirm.
 */
package org.solvotro.finixview.configure.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;

/**
 * Binds the views and click handlers of MatchFragment. A missing id, or a view of the wrong type, throws during
 * construction.
 */
public class MatchFragment_ViewBinding<T extends MatchFragment> implements Unbinder {
    protected T target;

    private View view_match_confirm;

    @UiThread
    public MatchFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The text field is bound without a listener; only the confirm view takes clicks.
        target.mBaseSn = Utils.findRequiredViewAsType(source, R.id.base_sn, "field 'mBaseSn'", EditText.class);
        view = Utils.findRequiredView(source, R.id.match_confirm, "field 'mMatch' and method 'onViewClicked'");
        target.mMatch = Utils.castView(view, R.id.match_confirm, "field 'mMatch'", TextView.class);
        view_match_confirm = view;
        // The debouncing listener lets a rapid double tap reach onViewClicked once, which keeps
        // one confirm from calling match twice.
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
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBaseSn = null;
        target.mMatch = null;

        // The listener holds the fragment, so it is removed through the kept view, which stays
        // reachable after the target's field is nulled.
        view_match_confirm.setOnClickListener(null);
        view_match_confirm = null;

        this.target = null;
    }
}
