/*
 * Binds two toolbar views of CountryCodeSelectActivity and later releases them. The constructor
 * finds each required view in source, checks its type and assigns it to the target's field. unbind
 * nulls those fields and drops the target, so each binding instance can be cleared once.
 */
package org.solvotro.finixview.login.countrycodeselect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;

public class CountryCodeSelectActivity_ViewBinding<T extends CountryCodeSelectActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CountryCodeSelectActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_tool_back = Utils.findRequiredViewAsType(source, R.id.iv_tool_back, "field 'iv_tool_back'", ImageView.class);
    target.tv_tool_name = Utils.findRequiredViewAsType(source, R.id.tv_tool_name, "field 'tv_tool_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_tool_back = null;
    target.tv_tool_name = null;

    this.target = null;
  }
}
