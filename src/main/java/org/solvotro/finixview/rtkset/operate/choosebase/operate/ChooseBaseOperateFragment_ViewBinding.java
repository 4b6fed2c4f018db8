/*
 * Connects the fragment's radio ID label and refresh view to its fields, and routes label taps to
 * onClick. Construction fails if either view is missing from the layout. unbind clears the fields
 * and the click listener, and may run only once.
 */
package org.solvotro.finixview.rtkset.operate.choosebase.operate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.refresh.refreshview.CustomRefreshView;

public class ChooseBaseOperateFragment_ViewBinding<T extends ChooseBaseOperateFragment> implements Unbinder {
    protected T target;

    private View radioIdView;

    @UiThread
    public ChooseBaseOperateFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this ID; the description string names the
        // field and method for that error message.
        view = Utils.findRequiredView(source, R.id.radioId, "field 'mRadioId' and method 'onClick'");
        target.mRadioId = Utils.castView(view, R.id.radioId, "field 'mRadioId'", TextView.class);
        radioIdView = view;
        // DebouncingOnClickListener drops taps that follow too closely after one it has already
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Looks up and casts the refresh view in one step, failing on a missing view or a wrong
        // type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshLayout'", CustomRefreshView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRadioId = null;
        target.mRefreshLayout = null;

        // Removing the listener drops the anonymous listener's hold on the fragment.
        radioIdView.setOnClickListener(null);
        radioIdView = null;

        this.target = null;
    }
}
