/*
 * Binds DrawCreateEditInfoFragment's ten view fields to views found under a given root, and routes
 * clicks on four layout rows to its onClick; unbind undoes both. The constructor stores the
 * target, looks up each required view by id, and keeps the four clickable rows in its own fields
 * so unbind can detach their listeners. unbind works once: a second call finds target null and
 * throws.
 */
package org.solvotro.finixview.draw.createland.editlandinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;

public class DrawCreateEditInfoFragment_ViewBinding<T extends DrawCreateEditInfoFragment> implements Unbinder {
    /**
     * The clickable rows are kept here so their listeners can be removed after the target's fields
     * are nulled.
     */
    private View nameLayoutView;
    private View masterLayoutView;
    private View phoneLayoutView;
    private View remarkLayoutView;

    protected T target;

    @UiThread
    public DrawCreateEditInfoFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mMaster = Utils.findRequiredViewAsType(source, R.id.master, "field 'mMaster'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
        target.mTeam = Utils.findRequiredViewAsType(source, R.id.team, "field 'mTeam'", TextView.class);
        target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", TextView.class);

        // The row is fetched as a plain View because it is both the field and the click source,
        // then cast to LinearLayout for the field.
        View view = Utils.findRequiredView(source, R.id.operate_name_layout, "field 'mNameLayout' and method 'onClick'");
        target.mNameLayout = Utils.castView(view, R.id.operate_name_layout, "field 'mNameLayout'", LinearLayout.class);
        nameLayoutView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a quick
        // double tap on a row reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.operate_master_layout, "field 'mMasterLayout' and method 'onClick'");
        target.mMasterLayout = Utils.castView(view, R.id.operate_master_layout, "field 'mMasterLayout'", LinearLayout.class);
        masterLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.operate_phone_layout, "field 'mPhoneLayout' and method 'onClick'");
        target.mPhoneLayout = Utils.castView(view, R.id.operate_phone_layout, "field 'mPhoneLayout'", LinearLayout.class);
        phoneLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The team row is bound as a field only and gets no click listener, which matches its
        // absence from onClick.
        target.mTeamLayout = Utils.findRequiredViewAsType(source, R.id.operate_team_layout, "field 'mTeamLayout'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.operate_remark_layout, "field 'mRemarkLayout' and method 'onClick'");
        target.mRemarkLayout = Utils.castView(view, R.id.operate_remark_layout, "field 'mRemarkLayout'", LinearLayout.class);
        remarkLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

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

        // Listeners are removed through the kept rows, not through the target, because the
        // target's fields are already null.
        nameLayoutView.setOnClickListener(null);
        nameLayoutView = null;

        masterLayoutView.setOnClickListener(null);
        masterLayoutView = null;

        phoneLayoutView.setOnClickListener(null);
        phoneLayoutView = null;

        remarkLayoutView.setOnClickListener(null);
        remarkLayoutView = null;

        // Clearing target last is what makes a repeated call throw.
        this.target = null;
    }
}
