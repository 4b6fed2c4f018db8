/*
 * Binds the fragment's annotated fields to views found under a given root. It also attaches click
 * listeners that route the update and retry views to onViewClicked. The constructor fills every
 * field; unbind reverses this by nulling the fields, removing both listeners and dropping the
 * target, so a second unbind fails.
 */
package org.solvotro.finixview.user.firmwareupdate.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;
import org.solvotro.finixview.customview.update.UpdateLayout;

public class FirmWareUpdateFragment_ViewBinding<T extends FirmWareUpdateFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131756723;

  private View view2131755388;

  @UiThread
  public FirmWareUpdateFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field when the id is missing or the
    // view has the wrong type.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MyToolBar.class);
    target.mUpdateLayout = Utils.findRequiredViewAsType(source, R.id.update_layout, "field 'mUpdateLayout'", RelativeLayout.class);
    target.mUpdateErrorLayout = Utils.findRequiredViewAsType(source, R.id.update_error_layout, "field 'mUpdateErrorLayout'", RelativeLayout.class);
    target.mUpdateSuccessLayout = Utils.findRequiredViewAsType(source, R.id.update_success_layout, "field 'mUpdateSuccessLayout'", RelativeLayout.class);
    // The retry view needs both a field and a listener, so it is found first and then cast,
    // keeping the plain view for the listener.
    view = Utils.findRequiredView(source, R.id.reupdate, "field 'mReUpdate' and method 'onViewClicked'");
    target.mReUpdate = Utils.castView(view, R.id.reupdate, "field 'mReUpdate'", TextView.class);
    view2131756723 = view;
    // DebouncingOnClickListener drops clicks that come before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mErrorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'mErrorTv'", TextView.class);
    target.mSuccessTv = Utils.findRequiredViewAsType(source, R.id.success_tv, "field 'mSuccessTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
    target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", UpdateLayout.class);
    view2131755388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.mUpdateLayout = null;
    target.mUpdateErrorLayout = null;
    target.mUpdateSuccessLayout = null;
    target.mReUpdate = null;
    target.mErrorTv = null;
    target.mSuccessTv = null;
    target.mUpdate = null;

    // Removing the listeners lets the views drop their references to the fragment.
    view2131756723.setOnClickListener(null);
    view2131756723 = null;
    view2131755388.setOnClickListener(null);
    view2131755388 = null;

    this.target = null;
  }
}
