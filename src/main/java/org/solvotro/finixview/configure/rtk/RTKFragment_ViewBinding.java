/*
 * Binds RTKFragment's switch and match row to views found in the inflated layout, and routes
 * clicks on the row to the fragment's onClick. The constructor does the lookups and attaches a
 * click listener. unbind reverses both. unbind can only be called once per binding.
 */
package org.solvotro.finixview.configure.rtk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.switchbutton.SwitchButton;

public class RTKFragment_ViewBinding<T extends RTKFragment> implements Unbinder {
    protected T target;

    /**
     * This keeps the clicked view so that unbind can remove its listener after the target's fields
     * have been cleared.
     */
    private View view2131755693;

    @UiThread
    public RTKFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookups throw if the id is missing from the layout or the view
        // has a different type.
        target.mDeviceSwitch = Utils.findRequiredViewAsType(source, R.id.device_switch, "field 'mDeviceSwitch'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.match_layout, "field 'mMatchLayout' and method 'onClick'");
        target.mMatchLayout = Utils.castView(view, R.id.match_layout, "field 'mMatchLayout'", RelativeLayout.class);
        view2131755693 = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap opens
        // only one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mDeviceSwitch = null;
        target.mMatchLayout = null;

        // Removing the listener breaks the link from the view back to the fragment through the
        // anonymous class.
        view2131755693.setOnClickListener(null);
        view2131755693 = null;

        this.target = null;
    }
}
