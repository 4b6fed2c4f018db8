/*
 * ButterKnife binder for WorkMapFragment that binds no views. It keeps the target only so that
 * unbind can clear it, and the View constructor defers to the Context one using the source's
 * context.
 */
package org.solvotro.finixview.work.map;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

public class WorkMapFragment_ViewBinding<T extends WorkMapFragment> implements Unbinder {
  protected T target;

  /**
   * @deprecated Use {@link #WorkMapFragment_ViewBinding(T, View)} for direct subclasses
   * Use {@link #WorkMapFragment_ViewBinding(T, android.content.Context)} for all subclasses.
   */
  @Deprecated
  @UiThread
  public WorkMapFragment_ViewBinding(T target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public WorkMapFragment_ViewBinding(T target, Context context) {
    this.target = target;

  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
