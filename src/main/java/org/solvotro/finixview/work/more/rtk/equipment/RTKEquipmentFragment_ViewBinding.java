/*
 * Connects RTKEquipmentFragment's annotated fields to views in an inflated layout, and clears them
 * again. The constructor looks up each id under source and casts it to the field's type, failing
 * if a view is missing or of another type. unbind nulls every field and can succeed only once.
 */
package org.solvotro.finixview.work.more.rtk.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.deviceinfoitem.DeviceInfoItem;

public class RTKEquipmentFragment_ViewBinding<T extends RTKEquipmentFragment> implements Unbinder {
    protected T target;


    @UiThread
    public RTKEquipmentFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.hardWare = Utils.findRequiredViewAsType(source, R.id.hardware, "field 'hardWare'", DeviceInfoItem.class);
        target.software = Utils.findRequiredViewAsType(source, R.id.software, "field 'software'", DeviceInfoItem.class);
        target.sim = Utils.findRequiredViewAsType(source, R.id.sim, "field 'sim'", DeviceInfoItem.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", DeviceInfoItem.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", DeviceInfoItem.class);
        target.qianxun = Utils.findRequiredViewAsType(source, R.id.qianxun, "field 'qianxun'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.hardWare = null;
        target.software = null;
        target.sim = null;
        target.account = null;
        target.time = null;
        target.qianxun = null;

        // Dropping target releases the fragment and marks this binding as cleared for the check
        // above.
        this.target = null;
    }


}
