/*
 * Binds and releases the view fields of an OrderInfoFragment. The constructor looks up each of the
 * eight annotated views by id in the given root view, checks its type, and writes it into the
 * fragment's package-visible field. unbind clears the same fields and drops the target. The ids
 * and field names must match the @BindView annotations in OrderInfoFragment.
 */
package org.solvotro.finixview.pay.orderinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;
import org.solvotro.finixview.customview.orderinfoitem.OrderInfoItem;

public class OrderInfoFragment_ViewBinding<T extends OrderInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that failure message.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MyToolBar.class);
    target.mProductInfo = Utils.findRequiredViewAsType(source, R.id.product_info, "field 'mProductInfo'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPriceTv'", TextView.class);
    target.mStatusItem = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatusItem'", OrderInfoItem.class);
    target.mDeviceItem = Utils.findRequiredViewAsType(source, R.id.device, "field 'mDeviceItem'", OrderInfoItem.class);
    target.mTypeItem = Utils.findRequiredViewAsType(source, R.id.type, "field 'mTypeItem'", OrderInfoItem.class);
    target.mTimeItem = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimeItem'", OrderInfoItem.class);
    target.mOrderItem = Utils.findRequiredViewAsType(source, R.id.order, "field 'mOrderItem'", OrderInfoItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.mProductInfo = null;
    target.mPriceTv = null;
    target.mStatusItem = null;
    target.mDeviceItem = null;
    target.mTypeItem = null;
    target.mTimeItem = null;
    target.mOrderItem = null;

    this.target = null;
  }
}
