/*
 * Connects RTKEQianxunFragment's view fields to the views of its inflated layout, and clears them
 * again. The constructor looks up each id under source and assigns the typed view to the matching
 * field. unbind sets every field back to null and may run only once per binding.
 */
package org.solvotro.finixview.rtkset.map.more.qianxun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.deviceinfoitem.DeviceInfoItem;
import org.solvotro.finixview.customview.empty.EmptyView;

public class RTKEQianxunFragment_ViewBinding<T extends RTKEQianxunFragment> implements Unbinder {
    /**
     * The fragment whose fields are filled; it is null once unbind has run.
     */
    protected T target;

    @UiThread
    public RTKEQianxunFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when an id is missing or has
        // another type, so the layout must hold all nine ids with matching view classes.
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", LinearLayout.class);
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
        target.mActive = Utils.findRequiredViewAsType(source, R.id.active, "field 'mActive'",RelativeLayout.class);
        target.mQianxun = Utils.findRequiredViewAsType(source, R.id.qianxun, "field 'mQianxun'", LinearLayout.class);
        target.mLeftView = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mLeftView'", TextView.class);
        target.mRigtView = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mRigtView'", TextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyView'", EmptyView.class);
        target.mLast = Utils.findRequiredViewAsType(source, R.id.last, "field 'mLast'", DeviceInfoItem.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mProgress = null;
        target.mErrorLayout = null;
        target.mContentLayout = null;
        target.mActive = null;
        target.mQianxun = null;
        target.mLeftView = null;
        target.mRigtView = null;
        target.mEmptyView = null;
        target.mLast = null;
        // Clearing target marks the binding as cleared and drops the reference to the fragment.
        this.target = null;
    }
}
