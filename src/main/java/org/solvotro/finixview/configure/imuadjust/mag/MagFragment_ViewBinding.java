/*
 * Binds MagFragment's annotated fields to views found by id in the inflated layout, and routes
 * clicks on the update view to onViewClicked; unbind reverses both. Construction and unbinding are
 * meant for the UI thread, and unbinding is allowed only once.
 */
package org.solvotro.finixview.configure.imuadjust.mag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.configuer.OrdinaryRadioView;
import org.solvotro.finixview.customview.magadjust.MagAdjustAllSideView;
import org.solvotro.finixview.customview.magadjust.MagAdjustView;

public class MagFragment_ViewBinding<T extends MagFragment> implements Unbinder {
  protected T target;

  private View updateView;

  @UiThread
  public MagFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is missing
    // from the layout; the view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
    target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
    updateView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap sends only one
    // start request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup also checks the view's type and fails if it does not match the field.
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.ll_level = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'll_level'", LinearLayout.class);
    target.ll_triaxial = Utils.findRequiredViewAsType(source, R.id.ll_triaxial, "field 'll_triaxial'", LinearLayout.class);
    target.adjust_mode = Utils.findRequiredViewAsType(source, R.id.adjust_mode, "field 'adjust_mode'", OrdinaryRadioView.class);
    target.mag_adjust = Utils.findRequiredViewAsType(source, R.id.mag_adjust, "field 'mag_adjust'", MagAdjustView.class);
    target.mag_adjust_allSide = Utils.findRequiredViewAsType(source, R.id.mag_adjust_allSide, "field 'mag_adjust_allSide'", MagAdjustAllSideView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already cleared and throws.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUpdate = null;
    target.mStatusTv = null;
    target.ll_level = null;
    target.ll_triaxial = null;
    target.adjust_mode = null;
    target.mag_adjust = null;
    target.mag_adjust_allSide = null;

    // Removing the listener stops the retained update view from calling into a fragment whose
    // fields are now null.
    updateView.setOnClickListener(null);
    updateView = null;

    this.target = null;
  }
}
