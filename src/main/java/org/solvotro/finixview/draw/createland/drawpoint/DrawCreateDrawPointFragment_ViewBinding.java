/*
 * Binds the fragment's annotated fields to views in its inflated layout, and routes clicks from
 * the eight onClick ids to target.onClick through debouncing listeners. Each lookup is required: a
 * missing id or a view of the wrong type throws, and the message names the field or method. unbind
 * undoes this by nulling the fields, removing the listeners and dropping the target, and a second
 * unbind throws.
 */
package org.solvotro.finixview.draw.createland.drawpoint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.barrierview.BarrierLayout;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.draw.land.obstacle.ControlPadView;

public class DrawCreateDrawPointFragment_ViewBinding<T extends DrawCreateDrawPointFragment> implements Unbinder {
    /**
     * Set to null by unbind, which uses it to detect a repeated unbind.
     */
    protected T target;

    /**
     * One field per clickable view, kept so unbind can remove its listener.
     */
    private View view2131755527;
    private View view2131755522;
    private View view2131755524;
    private View view2131755514;
    private View view2131755517;
    private View view2131755519;
    private View view2131755520;
    private View view2131755526;

    @UiThread
    public DrawCreateDrawPointFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Looks up and casts in one step, for views that need no click listener.
        target.addLayout = Utils.findRequiredViewAsType(source, R.id.add_barrier, "field 'addLayout'", RippleView.class);
        target.mBarrierLayout = Utils.findRequiredViewAsType(source, R.id.barrier_content, "field 'mBarrierLayout'", BarrierLayout.class);
        // Looks up and casts separately, because this view also gets a click listener; the message
        // names both the field and onClick.
        view = Utils.findRequiredView(source, R.id.confirm_barrier_point, "field 'confirmBarrierTv' and method 'onClick'");
        target.confirmBarrierTv = Utils.castView(view, R.id.confirm_barrier_point, "field 'confirmBarrierTv'", TextView.class);
        view2131755517 = view;
        // The debouncing listener ignores a click that arrives before the earlier one is
        // re-enabled on the main thread, so a double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_bound_point, "field 'confirmBoundTv' and method 'onClick'");
        target.confirmBoundTv = Utils.castView(view, R.id.confirm_bound_point, "field 'confirmBoundTv'", TextView.class);
        view2131755520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_all_bound_point, "field 'clearAllBoundTv' and method 'onClick'");
        target.clearAllBoundTv = Utils.castView(view, R.id.clear_all_bound_point, "field 'clearAllBoundTv'", TextView.class);
        view2131755519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The pad container and control pad are bound without listeners; the fragment sets the
        // pad's listener itself in onInit.
        target.lay_cpy = Utils.findRequiredViewAsType(source, R.id.lay_cpv, "field 'lay_cpy'", LinearLayout.class);
        target.controlPadView = Utils.findRequiredViewAsType(source, R.id.id_fragment_draw_edit_drawpoint_cpv, "field 'controlPadView'", ControlPadView.class);
        view = Utils.findRequiredView(source, R.id.id_fragment_draw_edit_drawpoint_cpv_confirm, "field 'tv_cpv_confirm' and method 'onClick'");
        target.tv_cpv_confirm = Utils.castView(view, R.id.id_fragment_draw_edit_drawpoint_cpv_confirm, "field 'tv_cpv_confirm'", TextView.class);
        view2131755526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_fragment_draw_edit_drawpoint_cpv_del, "field 'tv_cpv_del' and method 'onClick'");
        target.tv_cpv_del = Utils.castView(view, R.id.id_fragment_draw_edit_drawpoint_cpv_del, "field 'tv_cpv_del'", TextView.class);
        view2131755527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The single-obstacle button is wired the same way, so it also reaches the fragment's
        // switch.
        view = Utils.findRequiredView(source, R.id.id_fragment_draw_edit_btn_single, "field 'btn_add_single' and method 'onClick'");
        target.btn_add_single = Utils.castView(view, R.id.id_fragment_draw_edit_btn_single, "field 'btn_add_single'", ImageButton.class);
        view2131755514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The radius buttons only reach the control pad through the fragment's onClick.
        view = Utils.findRequiredView(source, R.id.id_fragment_draw_edit_drawpoint_btn_add, "field 'imgbtn_add' and method 'onClick'");
        target.imgbtn_add = Utils.castView(view, R.id.id_fragment_draw_edit_drawpoint_btn_add, "field 'imgbtn_add'", ImageButton.class);
        view2131755522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_fragment_draw_edit_drawpoint_btn_reduce, "field 'imgbtn_reduce' and method 'onClick'");
        target.imgbtn_reduce = Utils.castView(view, R.id.id_fragment_draw_edit_drawpoint_btn_reduce, "field 'imgbtn_reduce'", ImageButton.class);
        view2131755524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The radius label is bound last and has no listener.
        target.tv_radius = Utils.findRequiredViewAsType(source, R.id.id_fragment_draw_edit_drawpoint_tv_radius, "field 'tv_radius'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Fields are nulled so the fragment holds no views after unbinding.
        target.addLayout = null;
        target.mBarrierLayout = null;
        target.confirmBarrierTv = null;
        target.confirmBoundTv = null;
        target.clearAllBoundTv = null;
        target.lay_cpy = null;
        target.controlPadView = null;
        target.tv_cpv_confirm = null;
        target.tv_cpv_del = null;
        target.btn_add_single = null;
        target.imgbtn_add = null;
        target.imgbtn_reduce = null;
        target.tv_radius = null;

        // Listeners are removed before each view reference is dropped, so no click reaches the
        // fragment afterwards.
        view2131755517.setOnClickListener(null);
        view2131755517 = null;
        view2131755520.setOnClickListener(null);
        view2131755520 = null;
        view2131755519.setOnClickListener(null);
        view2131755519 = null;
        view2131755526.setOnClickListener(null);
        view2131755526 = null;
        view2131755527.setOnClickListener(null);
        view2131755527 = null;
        view2131755514.setOnClickListener(null);
        view2131755514 = null;
        view2131755522.setOnClickListener(null);
        view2131755522 = null;
        view2131755524.setOnClickListener(null);
        view2131755524 = null;


        // Clearing target marks the bindings as released for the check above.
        this.target = null;
    }
}
