/*
 * Butter Knife binding for FlightStatusFragment: the constructor looks up each annotated view by
 * id in the inflated layout and assigns it to the matching fragment field, and unbind sets those
 * fields back to null. Because it assigns the fields directly, they must not be private. The
 * constructor must run on the UI thread, after inflation and before fragment code touches the
 * views.
 */
package org.solvotro.finixview.work.map.toolbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.customview.status.StatusView;

public class FlightStatusFragment_ViewBinding<T extends FlightStatusFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FlightStatusFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view is not of the given class. Dropping or retyping any of these twelve views in the layout
    // therefore breaks binding as soon as the view is created.
    target.mFlightLayout = Utils.findRequiredViewAsType(source, R.id.flight_layout, "field 'mFlightLayout'", RelativeLayout.class);
    target.mFlightBack = Utils.findRequiredViewAsType(source, R.id.flight_back, "field 'mFlightBack'", RippleView.class);
    target.mFlightModeLayout = Utils.findRequiredViewAsType(source, R.id.flight_mode_layout, "field 'mFlightModeLayout'", StatusView.class);
    target.mFlightHeightLayout = Utils.findRequiredViewAsType(source, R.id.flight_height_layout, "field 'mFlightHeightLayout'", StatusView.class);
    target.mFlightSpeedLayout = Utils.findRequiredViewAsType(source, R.id.flight_speed_layout, "field 'mFlightSpeedLayout'", StatusView.class);
    target.mFlightSplashLayout = Utils.findRequiredViewAsType(source, R.id.flight_splash_layout, "field 'mFlightSplashLayout'", StatusView.class);
    target.mFlightBattaryLayout = Utils.findRequiredViewAsType(source, R.id.flight_battary_layout, "field 'mFlightBattaryLayout'", StatusView.class);
    target.mFlightLocLayout = Utils.findRequiredViewAsType(source, R.id.flight_loc_layout, "field 'mFlightLocLayout'", StatusView.class);
    target.mFlightSateLayout = Utils.findRequiredViewAsType(source, R.id.flight_sate_layout, "field 'mFlightSateLayout'", StatusView.class);
    target.mFlightBaseSateLayout = Utils.findRequiredViewAsType(source, R.id.flight_base_sate_layout, "field 'mFlightBaseSateLayout'", StatusView.class);
    target.mFlightMore = Utils.findRequiredViewAsType(source, R.id.flight_more, "field 'mFlightMore'", RippleView.class);
    target.mMoreView = Utils.findRequiredViewAsType(source, R.id.ic_message, "field 'mMoreView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // From here on the fragment's view fields are null, so the fragment must not touch them, for
    // example through setNA, after unbinding.
    target.mFlightLayout = null;
    target.mFlightBack = null;
    target.mFlightModeLayout = null;
    target.mFlightHeightLayout = null;
    target.mFlightSpeedLayout = null;
    target.mFlightSplashLayout = null;
    target.mFlightBattaryLayout = null;
    target.mFlightLocLayout = null;
    target.mFlightSateLayout = null;
    target.mFlightBaseSateLayout = null;
    target.mFlightMore = null;
    target.mMoreView = null;

    this.target = null;
  }
}
