/*
 * Fills the fragment's view fields from the inflated layout by id, then clears them on unbind. The
 * constructor runs on the UI thread against a view holding every listed id.
 * Utils.findRequiredViewAsType throws if an id is missing or has the wrong type, and its message
 * names the field. unbind may run once only; a second call throws because target is already null.
 */
package org.solvotro.finixview.draw.map.more.qianxun;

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

public class BeidouQianxunFragment_ViewBinding<T extends BeidouQianxunFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BeidouQianxunFragment_ViewBinding(T target, View source) {
    this.target = target;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the views, so it no longer holds the
    // old hierarchy.
    target.mProgress = null;
    target.mErrorLayout = null;
    target.mContentLayout = null;
    target.mActive = null;
    target.mQianxun = null;
    target.mLeftView = null;
    target.mRigtView = null;
    target.mEmptyView = null;
    target.mLast = null;

    // Target is cleared last, after every field, so the guard above fires on any later call.
    this.target = null;
  }
}
