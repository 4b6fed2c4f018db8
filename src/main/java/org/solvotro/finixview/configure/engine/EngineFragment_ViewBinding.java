/*
 * Butter Knife binding for the engine fragment. The constructor looks up each bound view into the
 * fragment's fields and routes clicks on the update view to onViewClicked. unbind clears those
 * fields and the listener. unbind may run only once per binding, since a second call finds the
 * target cleared and throws.
 */
package org.solvotro.finixview.configure.engine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.configuer.PictureRadioView;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;

public class EngineFragment_ViewBinding<T extends EngineFragment> implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the bindings cleared.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field is cleared.
   */
  private View updateView;

  @UiThread
  public EngineFragment_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
    target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
    updateView = view;
    // The debouncing listener ignores a repeat click that arrives before it resets, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if the view is missing or has another type.
    target.mRpmLayout = Utils.findRequiredViewAsType(source, R.id.rpm_layout, "field 'mRpmLayout'", RelativeLayout.class);
    target.mGainLayout = Utils.findRequiredViewAsType(source, R.id.gain_layout, "field 'mGainLayout'", RelativeLayout.class);
    target.mCurveLayout = Utils.findRequiredViewAsType(source, R.id.curve_layout, "field 'mCurveLayout'", RelativeLayout.class);
    target.mEngineSpeed = Utils.findRequiredViewAsType(source, R.id.engine_speed, "field 'mEngineSpeed'", RangeEditText.class);
    target.mEngineGain = Utils.findRequiredViewAsType(source, R.id.engine_gain, "field 'mEngineGain'", RangeEditText.class);
    target.mEngineCurve = Utils.findRequiredViewAsType(source, R.id.engine_curve, "field 'mEngineCurve'", RangeEditText.class);
    target.engine_type = Utils.findRequiredViewAsType(source, R.id.engine_type, "field 'engine_type'", PictureRadioView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUpdate = null;
    target.mRpmLayout = null;
    target.mGainLayout = null;
    target.mCurveLayout = null;
    target.mEngineSpeed = null;
    target.mEngineGain = null;
    target.mEngineCurve = null;
    target.engine_type = null;

    // Removing the listener stops the view from keeping a path to the fragment's click handler.
    updateView.setOnClickListener(null);
    updateView = null;

    this.target = null;
  }
}
