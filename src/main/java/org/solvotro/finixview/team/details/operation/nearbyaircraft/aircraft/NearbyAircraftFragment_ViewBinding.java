/*
 * Binds the map, the back ripple view and a search label of the fragment. Only the search label
 * gets a click listener, and it calls the fragment's onClick. unbind clears the three fields,
 * detaches that listener and forgets the target, in that order.
 */
package org.solvotro.finixview.team.details.operation.nearbyaircraft.aircraft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;

public class NearbyAircraftFragment_ViewBinding<T extends NearbyAircraftFragment> implements Unbinder {
  protected T target;

  private View viewSearch;

  @UiThread
  public NearbyAircraftFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", LocalMapView.class);
    // mBack is bound as a field only; no click listener is attached to it here.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RippleView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    viewSearch = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind removes
    // it.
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

    target.mMapView = null;
    target.mBack = null;
    target.search = null;

    // The listener is removed before the reference is dropped; nulling the field alone would leave
    // it on the view.
    viewSearch.setOnClickListener(null);
    viewSearch = null;

    this.target = null;
  }
}
