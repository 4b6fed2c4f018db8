/*
 * Binds RC_HFragment's annotated fields and click handler to the views in a source hierarchy. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it to
 * the fragment. It also attaches debounced click listeners on the update and lock views that call
 * onViewClicked. unbind undoes this by nulling the fields, detaching both listeners and dropping
 * the target. A second unbind throws.
 */
package org.solvotro.finixview.configure.rc_h;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rcseekbar.ABChannelSeekBar;
import org.solvotro.finixview.customview.rcseekbar.ChannelSeekBar;
import org.solvotro.finixview.customview.rcseekbar.SChannelSeekBar;
import org.solvotro.finixview.customview.rcseekbar.UChannelSeekBar;
import org.solvotro.finixview.customview.rcseekbar.XChannelSeekBar;

public class RC_HFragment_ViewBinding<T extends RC_HFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the update and lock views.
   */
  private View updateView;

  private View lockView;

  @UiThread
  public RC_HFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, naming the field and method in the
    // description string.
    view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
    target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
    updateView = view;
    // Butter Knife's DebouncingOnClickListener suppresses repeated clicks that arrive in quick
    // succession before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock, "field 'mLock' and method 'onViewClicked'");
    target.mLock = Utils.castView(view, R.id.lock, "field 'mLock'", ImageView.class);
    lockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast in one call; the seek bars get no listeners
    // here.
    target.mTSeekbar = Utils.findRequiredViewAsType(source, R.id.T_seekbar, "field 'mTSeekbar'", ChannelSeekBar.class);
    target.mASeekbar = Utils.findRequiredViewAsType(source, R.id.A_seekbar, "field 'mASeekbar'", ChannelSeekBar.class);
    target.mESeekbar = Utils.findRequiredViewAsType(source, R.id.E_seekbar, "field 'mESeekbar'", ChannelSeekBar.class);
    target.mRSeekbar = Utils.findRequiredViewAsType(source, R.id.R_seekbar, "field 'mRSeekbar'", ChannelSeekBar.class);
    target.mUSeekbar = Utils.findRequiredViewAsType(source, R.id.U_seekbar, "field 'mUSeekbar'", UChannelSeekBar.class);
    target.mPSeekbar = Utils.findRequiredViewAsType(source, R.id.P_seekbar, "field 'mPSeekbar'", ChannelSeekBar.class);
    target.mABSeekbar = Utils.findRequiredViewAsType(source, R.id.AB_seekbar, "field 'mABSeekbar'", ABChannelSeekBar.class);
    target.mXSeekbar = Utils.findRequiredViewAsType(source, R.id.X_seekbar, "field 'mXSeekbar'", XChannelSeekBar.class);
    target.mSSeekbar = Utils.findRequiredViewAsType(source, R.id.S_seekbar, "field 'mSSeekbar'", SChannelSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so a repeated call fails here instead of
    // touching released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUpdate = null;
    target.mLock = null;
    target.mTSeekbar = null;
    target.mASeekbar = null;
    target.mESeekbar = null;
    target.mRSeekbar = null;
    target.mUSeekbar = null;
    target.mPSeekbar = null;
    target.mABSeekbar = null;
    target.mXSeekbar = null;
    target.mSSeekbar = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the fragment.
    updateView.setOnClickListener(null);
    updateView = null;
    lockView.setOnClickListener(null);
    lockView = null;

    this.target = null;
  }
}
