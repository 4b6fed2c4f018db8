/*
 * Connects ObstacleAvoidanceFragment's annotated fields to the views of an inflated layout and
 * routes update clicks to onViewClicked. The constructor looks up each view by id and casts it to
 * the field's type, and throws if a view is missing or has the wrong type. unbind undoes this by
 * nulling every field and removing the click listener, so the fragment must not use these views
 * after it.
 */
package org.solvotro.finixview.configure.avoidance;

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
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;

public class ObstacleAvoidanceFragment_ViewBinding<T extends ObstacleAvoidanceFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View updateView;

  @UiThread
  public ObstacleAvoidanceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
    target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
    updateView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap produces a single update call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.obstacle_avoidance_type = Utils.findRequiredViewAsType(source, R.id.obstacle_avoidance_type, "field 'obstacle_avoidance_type'", OrdinaryRadioView.class);
    target.wide = Utils.findRequiredViewAsType(source, R.id.wide, "field 'wide'", RangeEditText.class);
    target.high = Utils.findRequiredViewAsType(source, R.id.high, "field 'high'", RangeEditText.class);
    target.obstacle_avoidance_strategy = Utils.findRequiredViewAsType(source, R.id.obstacle_avoidance_strategy, "field 'obstacle_avoidance_strategy'", OrdinaryRadioView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", RangeEditText.class);
    target.angle = Utils.findRequiredViewAsType(source, R.id.angle, "field 'angle'", RangeEditText.class);
    target.adopt_size = Utils.findRequiredViewAsType(source, R.id.adopt_size, "field 'adopt_size'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObstacleAvoidanceFragment target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUpdate = null;
    target.obstacle_avoidance_type = null;
    target.wide = null;
    target.high = null;
    target.obstacle_avoidance_strategy = null;
    target.distance = null;
    target.angle = null;
    target.adopt_size = null;

    updateView.setOnClickListener(null);
    updateView = null;

    this.target = null;
  }
}
