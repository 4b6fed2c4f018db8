/*
 * Butter Knife binding for a screen with a back button, two pairs of clear and confirm buttons,
 * two clickable height rows and two height texts. Each of the six clickable views gets a
 * debouncing listener that forwards to the fragment's single onViewClicked, and each is also kept
 * in a private field so unbind can detach it after nulling the fragment's nine fields. The
 * constructor runs on the UI thread with the inflated layout as source; unbind may run only once,
 * and a second call throws IllegalStateException.
 */
package org.solvotro.finixview.work.editsupport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;

/**
 * Butter Knife binding for EditSupportFragment: finds each bound view by id and wires the @OnClick handlers.
 */
public class EditSupportFragment_ViewBinding<T extends EditSupportFragment> implements Unbinder {
    protected T target;
    private View viewClearStart;
    private View viewConfirmStart;
    private View viewClearBack;
    private View viewConfirmBack;
    private View viewOperateStartHeightLayout;
    private View viewOperateBackHeightLayout;

    @UiThread
    public EditSupportFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // mBack is bound without a listener, so its clicks are not routed through this binding.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RippleView.class);
        // The description names both the field and the method, and it appears in the
        // IllegalStateException if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.clear_start, "field 'mClearStart' and method 'onViewClicked'");
        target.mClearStart = Utils.castView(view, R.id.clear_start, "field 'mClearStart'", TextView.class);
        viewClearStart = view;
        // The listener holds the fragment through the captured final target, which is why unbind
        // must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view lands in onViewClicked; the fragment tells them apart by
                // the view it receives.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_start, "field 'mConfirmStart' and method 'onViewClicked'");
        target.mConfirmStart = Utils.castView(view, R.id.confirm_start, "field 'mConfirmStart'", TextView.class);
        viewConfirmStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_back, "field 'mClearBack' and method 'onViewClicked'");
        target.mClearBack = Utils.castView(view, R.id.clear_back, "field 'mClearBack'", TextView.class);
        viewClearBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_back, "field 'mConfirmBack' and method 'onViewClicked'");
        target.mConfirmBack = Utils.castView(view, R.id.confirm_back, "field 'mConfirmBack'", TextView.class);
        viewConfirmBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The height rows bind as LinearLayout; castView throws if the layout gives this id
        // another view type.
        view = Utils.findRequiredView(source, R.id.operate_start_height_layout, "field 'mStartHeightLayout' and method 'onViewClicked'");
        target.mStartHeightLayout = Utils.castView(view, R.id.operate_start_height_layout, "field 'mStartHeightLayout'", LinearLayout.class);
        viewOperateStartHeightLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.operate_back_height_layout, "field 'mBackHeightLayout' and method 'onViewClicked'");
        target.mBackHeightLayout = Utils.castView(view, R.id.operate_back_height_layout, "field 'mBackHeightLayout'", LinearLayout.class);
        viewOperateBackHeightLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two texts are bound after the listeners and carry none themselves.
        target.mHeight = Utils.findRequiredViewAsType(source, R.id.height, "field 'mHeight'", TextView.class);
        target.mBackHeight = Utils.findRequiredViewAsType(source, R.id.back_height, "field 'mBackHeight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // this.target becomes null only at the end of the first unbind, so a second call stops
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBack = null;
        target.mClearStart = null;
        target.mConfirmStart = null;
        target.mClearBack = null;
        target.mConfirmBack = null;
        target.mStartHeightLayout = null;
        target.mBackHeightLayout = null;
        target.mHeight = null;
        target.mBackHeight = null;

        // Detaching has to use the private copies, since the fragment's fields were already nulled
        // above.
        viewClearStart.setOnClickListener(null);
        viewClearStart = null;
        viewConfirmStart.setOnClickListener(null);
        viewConfirmStart = null;
        viewClearBack.setOnClickListener(null);
        viewClearBack = null;
        viewConfirmBack.setOnClickListener(null);
        viewConfirmBack = null;
        viewOperateStartHeightLayout.setOnClickListener(null);
        viewOperateStartHeightLayout = null;
        viewOperateBackHeightLayout.setOnClickListener(null);
        viewOperateBackHeightLayout = null;

        // Clearing target last makes any later unbind fail at the guard.
        this.target = null;
    }
}
