/*
 * Binds the fragment's view fields to views in an inflated layout using ButterKnife utilities, and
 * releases them again. The constructor looks up each required id in the source view and writes the
 * cast result straight into the fragment's package-visible fields. unbind sets every one of those
 * fields back to null and drops the target, so any use of them after unbind sees null.
 */
package org.solvotro.finixview.work.more.qianxun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.deviceinfoitem.DeviceInfoItem;
import org.solvotro.finixview.customview.empty.EmptyView;

public class FlightQianxunFragment_ViewBinding<T extends FlightQianxunFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FlightQianxunFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type. The quoted field name appears in
    // that error message.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", LinearLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mActive = Utils.findRequiredViewAsType(source, R.id.active, "field 'mActive'", RelativeLayout.class);
    target.mQianxun = Utils.findRequiredViewAsType(source, R.id.qianxun, "field 'mQianxun'", LinearLayout.class);
    target.mLeftView = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mLeftView'", TextView.class);
    target.mRigtView = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mRigtView'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyView'", EmptyView.class);
    target.mLast = Utils.findRequiredViewAsType(source, R.id.last, "field 'mLast'", DeviceInfoItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and fails at once instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProgress = null;
    target.mErrorLayout = null;
    target.mContentLayout = null;
    target.mActive = null;
    target.mQianxun = null;
    target.mLeftView = null;
    target.mRigtView = null;
    target.mEmptyView = null;
    target.mLast = null;

    this.target = null;
  }
}
