/*
 * Connects FeedBackFragment's annotated fields to views found under the given root. It routes
 * clicks on the finish view to target.onClick through a debouncing listener. unbind reverses this:
 * it nulls each bound field, removes the click listener and drops the target, so a second unbind
 * throws IllegalStateException.
 */
package org.solvotro.finixview.user.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;

public class FeedBackFragment_ViewBinding<T extends FeedBackFragment> implements Unbinder {
  protected T target;

  private View finishView;

  @UiThread
  public FeedBackFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing from the layout or the view is not of the
    // expected type.
    target.mFeedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'mFeedback'", EditText.class);
    target.mLimit = Utils.findRequiredViewAsType(source, R.id.limit, "field 'mLimit'", TextView.class);
    View view;
    // The finish view is kept both as mFinish and in finishView, so that unbind can detach its
    // listener after the target's field is cleared.
    view = Utils.findRequiredView(source, R.id.finish, "field 'mFinish' and method 'onClick'");
    target.mFinish = Utils.castView(view, R.id.finish, "field 'mFinish'", TextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MyToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFeedback = null;
    target.mLimit = null;
    target.mFinish = null;
    target.mToolBar = null;

    finishView.setOnClickListener(null);
    finishView = null;

    this.target = null;
  }
}
