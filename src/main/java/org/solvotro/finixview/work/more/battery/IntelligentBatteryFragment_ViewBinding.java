/*
 * Binds the battery fragment's view fields to views found by id in an inflated layout, and later
 * clears them. The constructor stores the fragment as target and assigns each field from the
 * source view tree. unbind sets the same fields back to null and then drops the target. Construct
 * once and unbind at most once, since a second unbind finds no target and throws.
 */
package org.solvotro.finixview.work.more.battery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.deviceinfoitem.DeviceInfoItem;
import org.solvotro.finixview.customview.empty.EmptyView;

/**
 * Generic over subclasses of the fragment, so one binding can fill a subclass instance. It writes
 * the fields directly, so they cannot be private.
 */
public class IntelligentBatteryFragment_ViewBinding<T extends IntelligentBatteryFragment> implements Unbinder {
  /**
   * Non-null exactly while the bindings are live. unbind uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * target is stored before any lookup, so if a lookup fails partway, the fields assigned before
   * it stay set.
   */
  @UiThread
  public IntelligentBatteryFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the view to the given class. It
    // throws IllegalStateException, naming the quoted field, when the id is absent or the view has
    // another type. A layout missing any of these ids therefore fails here rather than later with
    // a null pointer.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", LinearLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyView'", EmptyView.class);
    // Each row from here to hardware_version is a DeviceInfoItem, looked up by an id spelled like
    // its field.
    target.manufacturer_number = Utils.findRequiredViewAsType(source, R.id.manufacturer_number, "field 'manufacturer_number'", DeviceInfoItem.class);
    target.battery_moder_number = Utils.findRequiredViewAsType(source, R.id.battery_moder_number, "field 'battery_moder_number'", DeviceInfoItem.class);
    target.battery_total_voltage = Utils.findRequiredViewAsType(source, R.id.battery_total_voltage, "field 'battery_total_voltage'", DeviceInfoItem.class);
    target.work_currents = Utils.findRequiredViewAsType(source, R.id.work_currents, "field 'work_currents'", DeviceInfoItem.class);
    target.battery_temperature = Utils.findRequiredViewAsType(source, R.id.battery_temperature, "field 'battery_temperature'", DeviceInfoItem.class);
    target.now_battery_capacity = Utils.findRequiredViewAsType(source, R.id.now_battery_capacity, "field 'now_battery_capacity'", DeviceInfoItem.class);
    target.perfect_capacity = Utils.findRequiredViewAsType(source, R.id.perfect_capacity, "field 'perfect_capacity'", DeviceInfoItem.class);
    target.loop_count = Utils.findRequiredViewAsType(source, R.id.loop_count, "field 'loop_count'", DeviceInfoItem.class);
    target.health_status = Utils.findRequiredViewAsType(source, R.id.health_status, "field 'health_status'", DeviceInfoItem.class);
    target.out_factory_date = Utils.findRequiredViewAsType(source, R.id.out_factory_date, "field 'out_factory_date'", DeviceInfoItem.class);
    target.bar_code = Utils.findRequiredViewAsType(source, R.id.bar_code, "field 'bar_code'", DeviceInfoItem.class);
    target.overcharge_times = Utils.findRequiredViewAsType(source, R.id.overcharge_times, "field 'overcharge_times'", DeviceInfoItem.class);
    target.over_release = Utils.findRequiredViewAsType(source, R.id.over_release, "field 'over_release'", DeviceInfoItem.class);
    target.overtemperature_frequency = Utils.findRequiredViewAsType(source, R.id.overtemperature_frequency, "field 'overtemperature_frequency'", DeviceInfoItem.class);
    target.software_version = Utils.findRequiredViewAsType(source, R.id.software_version, "field 'software_version'", DeviceInfoItem.class);
    target.hardware_version = Utils.findRequiredViewAsType(source, R.id.hardware_version, "field 'hardware_version'", DeviceInfoItem.class);
    // This field is bound to the id all_voltage, not to an id named after the field.
    target.allBatteryLayout = Utils.findRequiredViewAsType(source, R.id.all_voltage, "field 'allBatteryLayout'", LinearLayout.class);
    // v1 to v14 are TextViews looked up by ids of the same names. Adding or removing one means
    // changing both this constructor and unbind.
    target.v1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'v1'", TextView.class);
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v2, "field 'v2'", TextView.class);
    target.v3 = Utils.findRequiredViewAsType(source, R.id.v3, "field 'v3'", TextView.class);
    target.v4 = Utils.findRequiredViewAsType(source, R.id.v4, "field 'v4'", TextView.class);
    target.v5 = Utils.findRequiredViewAsType(source, R.id.v5, "field 'v5'", TextView.class);
    target.v6 = Utils.findRequiredViewAsType(source, R.id.v6, "field 'v6'", TextView.class);
    target.v7 = Utils.findRequiredViewAsType(source, R.id.v7, "field 'v7'", TextView.class);
    target.v8 = Utils.findRequiredViewAsType(source, R.id.v8, "field 'v8'", TextView.class);
    target.v9 = Utils.findRequiredViewAsType(source, R.id.v9, "field 'v9'", TextView.class);
    target.v10 = Utils.findRequiredViewAsType(source, R.id.v10, "field 'v10'", TextView.class);
    target.v11 = Utils.findRequiredViewAsType(source, R.id.v11, "field 'v11'", TextView.class);
    target.v12 = Utils.findRequiredViewAsType(source, R.id.v12, "field 'v12'", TextView.class);
    target.v13 = Utils.findRequiredViewAsType(source, R.id.v13, "field 'v13'", TextView.class);
    target.v14 = Utils.findRequiredViewAsType(source, R.id.v14, "field 'v14'", TextView.class);
  }

  /**
   * CallSuper requires an override of unbind to call this version, or these fields stay set.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, the fragment holds no references to its bound views, and code reading these
    // fields sees null.
    target.mProgress = null;
    target.mErrorLayout = null;
    target.mContentLayout = null;
    target.mEmptyView = null;
    target.manufacturer_number = null;
    target.battery_moder_number = null;
    target.battery_total_voltage = null;
    target.work_currents = null;
    target.battery_temperature = null;
    target.now_battery_capacity = null;
    target.perfect_capacity = null;
    target.loop_count = null;
    target.health_status = null;
    target.out_factory_date = null;
    target.bar_code = null;
    target.overcharge_times = null;
    target.over_release = null;
    target.overtemperature_frequency = null;
    target.software_version = null;
    target.hardware_version = null;
    target.allBatteryLayout = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
    target.v5 = null;
    target.v6 = null;
    target.v7 = null;
    target.v8 = null;
    target.v9 = null;
    target.v10 = null;
    target.v11 = null;
    target.v12 = null;
    target.v13 = null;
    target.v14 = null;

    // Cleared last, so a second call hits the check above and throws instead of silently doing
    // nothing.
    this.target = null;
  }
}
