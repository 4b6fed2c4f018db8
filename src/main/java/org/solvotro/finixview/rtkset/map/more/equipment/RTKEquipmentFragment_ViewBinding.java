/*
 * Connects RTKEquipmentFragment's view fields to the views of its inflated layout, and clears them
 * again. The constructor looks up each id under source and assigns the typed view to the matching
 * field. unbind sets every field back to null and may run only once per binding.
 */
package org.solvotro.finixview.rtkset.map.more.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.deviceinfoitem.DeviceInfoItem;

public class RTKEquipmentFragment_ViewBinding<T extends RTKEquipmentFragment> implements Unbinder {
    /**
     * The fragment whose fields are filled; it is null once unbind has run.
     */
    protected T target;

    @UiThread
    public RTKEquipmentFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when an id is missing or has
        // another type, so the layout must contain all nine ids.
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", LinearLayout.class);
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
        target.hardWare = Utils.findRequiredViewAsType(source, R.id.hardware, "field 'hardWare'", DeviceInfoItem.class);
        target.software = Utils.findRequiredViewAsType(source, R.id.software, "field 'software'", DeviceInfoItem.class);
        target.sim = Utils.findRequiredViewAsType(source, R.id.sim, "field 'sim'", DeviceInfoItem.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", DeviceInfoItem.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", DeviceInfoItem.class);
        target.qianxun = Utils.findRequiredViewAsType(source, R.id.qianxun,"field 'qianxun'",LinearLayout.class);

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
        target.hardWare = null;
        target.software = null;
        target.sim = null;
        target.account = null;
        target.time = null;
        target.qianxun = null;
        // Clearing target marks the binding as cleared and drops the reference to the fragment.
        this.target = null;
    }
}
