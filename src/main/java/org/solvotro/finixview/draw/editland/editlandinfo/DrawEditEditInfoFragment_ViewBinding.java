/*
 * Connects the fragment's ten view fields to views in the inflated layout and routes clicks on
 * four row layouts to the fragment's onClick, then undoes all of it in unbind. Each lookup is
 * required: a missing id or a view of the wrong type throws, and the message names the field. The
 * four clickable views are also held here so that unbind can detach their listeners after the
 * fragment's fields have been cleared. A binding can be unbound only once.
 */
package org.solvotro.finixview.draw.editland.editlandinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;

public class DrawEditEditInfoFragment_ViewBinding<T extends DrawEditEditInfoFragment> implements Unbinder {
    /**
     * The fragment being bound; it is set to null at the end of unbind, and that null is how a
     * second unbind is detected.
     */
    protected T target;

    /**
     * These references are kept separately because unbind nulls the target's fields before it
     * removes the listeners.
     */
    private View mNameLayoutView;
    private View mMasterLayoutView;
    private View mPhoneLayoutView;
    private View mRemarkLayoutView;

    @UiThread
    public DrawEditEditInfoFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each call looks the view up by id and casts it; the quoted text appears in the error
        // raised when the view is absent or has another type.
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mMaster = Utils.findRequiredViewAsType(source, R.id.master, "field 'mMaster'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
        target.mTeam = Utils.findRequiredViewAsType(source, R.id.team, "field 'mTeam'", TextView.class);
        target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", TextView.class);
        View view;
        // Lookup and cast are split so the same View object fills the field and also receives the
        // click listener.
        view = Utils.findRequiredView(source, R.id.operate_name_layout, "field 'mNameLayout' and method 'onClick'");
        target.mNameLayout = Utils.castView(view, R.id.operate_name_layout, "field 'mNameLayout'", LinearLayout.class);
        mNameLayoutView = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been handled, then passes the clicked view to target.onClick, whose id picks the
        // presenter action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.operate_master_layout, "field 'mMasterLayout' and method 'onClick'");
        target.mMasterLayout = Utils.castView(view, R.id.operate_master_layout, "field 'mMasterLayout'", LinearLayout.class);
        mMasterLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.operate_phone_layout, "field 'mPhoneLayout' and method 'onClick'");
        target.mPhoneLayout = Utils.castView(view, R.id.operate_phone_layout, "field 'mPhoneLayout'", LinearLayout.class);
        mPhoneLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The team layout is bound as a field only; it gets no listener, so no extra reference is
        // stored for it.
        target.mTeamLayout = Utils.findRequiredViewAsType(source, R.id.operate_team_layout, "field 'mTeamLayout'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.operate_remark_layout, "field 'mRemarkLayout' and method 'onClick'");
        target.mRemarkLayout = Utils.castView(view, R.id.operate_remark_layout, "field 'mRemarkLayout'", LinearLayout.class);
        mRemarkLayoutView = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mName = null;
        target.mMaster = null;
        target.mPhone = null;
        target.mTeam = null;
        target.mRemark = null;
        target.mNameLayout = null;
        target.mMasterLayout = null;
        target.mPhoneLayout = null;
        target.mTeamLayout = null;
        target.mRemarkLayout = null;

        // Clearing the listeners drops the anonymous classes, which capture the final target and
        // would otherwise keep the fragment reachable from its views.
        mNameLayoutView.setOnClickListener(null);
        mNameLayoutView = null;
        mMasterLayoutView.setOnClickListener(null);
        mMasterLayoutView = null;
        mPhoneLayoutView.setOnClickListener(null);
        mPhoneLayoutView = null;
        mRemarkLayoutView.setOnClickListener(null);
        mRemarkLayoutView = null;

        this.target = null;
    }
}
