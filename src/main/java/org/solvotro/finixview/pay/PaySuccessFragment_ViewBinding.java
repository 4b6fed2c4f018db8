/*
 * Fills the toolbar and the two text views of a PaySuccessFragment from its inflated layout and
 * clears them again on unbind. Each lookup throws when its id is absent or the view has the wrong
 * type, so a broken layout fails while the binding is built.
 */
package org.solvotro.finixview.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;

public class PaySuccessFragment_ViewBinding<T extends PaySuccessFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PaySuccessFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MyToolBar.class);
    target.mSuccessTv = Utils.findRequiredViewAsType(source, R.id.pay_success_tv, "field 'mSuccessTv'", TextView.class);
    target.mFinishTv = Utils.findRequiredViewAsType(source, R.id.pay_finish_tv, "field 'mFinishTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once per binding: a second call throws here because the first one nulled the
    // target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.mSuccessTv = null;
    target.mFinishTv = null;

    // Dropping the target last releases the fragment and marks this binding as spent.
    this.target = null;
  }
}
