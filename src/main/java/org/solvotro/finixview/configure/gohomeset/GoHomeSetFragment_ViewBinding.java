/*
 * Binds the fragment's views. The constructor finds the four views by ID in the inflated source,
 * stores them in the fragment's fields and sends update clicks to onViewClicked through a
 * debouncing listener. unbind undoes all of this. The required-view lookups throw if a view is
 * missing or has the wrong type.
 */
package org.solvotro.finixview.configure.gohomeset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.configuer.OrdinaryRadioView;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;

public class GoHomeSetFragment_ViewBinding<T extends GoHomeSetFragment> implements Unbinder {
  protected T target;

  private View updateView;

  @UiThread
  public GoHomeSetFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
    target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
    // Keeps its own reference to the update view so that unbind can still clear the listener after
    // the fragment's fields have been set to null.
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHeight = Utils.findRequiredViewAsType(source, R.id.height, "field 'mHeight'", RangeEditText.class);
    target.mSpeed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'mSpeed'", RangeEditText.class);
    target.mYaw = Utils.findRequiredViewAsType(source, R.id.yaw_mode, "field 'mYaw'", OrdinaryRadioView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The last step sets target to null, so a second call to unbind fails here instead of touching
    // the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUpdate = null;
    target.mHeight = null;
    target.mSpeed = null;
    target.mYaw = null;

    updateView.setOnClickListener(null);
    updateView = null;

    this.target = null;
  }
}
