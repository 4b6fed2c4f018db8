/*
 * Butter Knife binding for a form with five text views and four clickable rows. The constructor
 * looks up every view and stores it in the fragment's field; for each row it also keeps the view
 * privately and sets a debouncing listener that forwards the click to the fragment's onClick.
 * unbind must run once, after the constructor: it nulls the fragment's fields, removes the four
 * listeners and drops its target, and a second call throws.
 */
package org.solvotro.finixview.work.createmission.editmissioninfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.solvotro.finixview.R;

/**
 * Butter Knife binding for WorkCreateEditInfoFragment: finds each bound view by id and wires the @OnClick handlers.
 */
public class WorkCreateEditInfoFragment_ViewBinding<T extends WorkCreateEditInfoFragment> implements Unbinder {
    protected T target;
    /**
     * The row views are held here as well because unbind nulls the fragment's fields before it
     * detaches the listeners.
     */
    private View viewOperateNameLayout;
    private View viewOperateSprayLayout;
    private View viewOperatePriceLayout;
    private View viewOperateCropLayout;

    @UiThread
    public WorkCreateEditInfoFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mSpray = Utils.findRequiredViewAsType(source, R.id.spray, "field 'mSpray'", TextView.class);
        target.mCrop = Utils.findRequiredViewAsType(source, R.id.crop, "field 'mCrop'", TextView.class);
        target.mTeam = Utils.findRequiredViewAsType(source, R.id.team, "field 'mTeam'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
        // findRequiredView checks only that the id exists; castView then checks the type. Both
        // throw IllegalStateException carrying the quoted description.
        view = Utils.findRequiredView(source, R.id.operate_name_layout, "field 'mNameLayout' and method 'onClick'");
        target.mNameLayout = Utils.castView(view, R.id.operate_name_layout, "field 'mNameLayout'", LinearLayout.class);
        viewOperateNameLayout = view;
        // Butter Knife's debouncing listener shares one enabled flag across its instances and
        // re-enables it on the next main-thread pass, so two taps in the same pass reach onClick
        // once. The anonymous class captures target, keeping the fragment reachable from the view
        // until unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four rows call the same onClick, so the fragment must tell them apart by the
                // view passed in, for example by its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.operate_spray_layout, "field 'mSprayLayout' and method 'onClick'");
        target.mSprayLayout = Utils.castView(view, R.id.operate_spray_layout, "field 'mSprayLayout'", LinearLayout.class);
        viewOperateSprayLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.operate_price_layout, "field 'mPriceLayout' and method 'onClick'");
        target.mPriceLayout = Utils.castView(view, R.id.operate_price_layout, "field 'mPriceLayout'", LinearLayout.class);
        viewOperatePriceLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.operate_crop_layout, "field 'mCropLayout' and method 'onClick'");
        target.mCropLayout = Utils.castView(view, R.id.operate_crop_layout, "field 'mCropLayout'", LinearLayout.class);
        viewOperateCropLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so this stops the bindings being cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mName = null;
        target.mSpray = null;
        target.mCrop = null;
        target.mTeam = null;
        target.mPrice = null;
        target.mNameLayout = null;
        target.mSprayLayout = null;
        target.mPriceLayout = null;
        target.mCropLayout = null;

        // Removing each listener breaks the reference from the view back to the fragment.
        viewOperateNameLayout.setOnClickListener(null);
        viewOperateNameLayout = null;
        viewOperateSprayLayout.setOnClickListener(null);
        viewOperateSprayLayout = null;
        viewOperatePriceLayout.setOnClickListener(null);
        viewOperatePriceLayout = null;
        viewOperateCropLayout.setOnClickListener(null);
        viewOperateCropLayout = null;

        this.target = null;
    }
}
