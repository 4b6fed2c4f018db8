/*
 * Butter Knife binding for the land detail map fragment. It fills the fragment's back-button and
 * map-view fields from the inflated layout and routes back-button taps through a debouncing
 * listener to target.onClick. unbind clears the fields and the listener, and a second unbind
 * throws.
 */
package org.solvotro.finixview.team.land.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.solvotro.finixview.R;

public class LandDetailMapFragment_ViewBinding<T extends LandDetailMapFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener after the target's own field has been
   * cleared.
   */
  private View viewNormalBack;

  @UiThread
  public LandDetailMapFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no such id. The description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.normal_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.normal_back, "field 'mBack'", ImageView.class);
    viewNormalBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", LocalMapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mMapView = null;

    viewNormalBack.setOnClickListener(null);
    viewNormalBack = null;

    this.target = null;
  }
}
