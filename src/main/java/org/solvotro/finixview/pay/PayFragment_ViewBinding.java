/*
 * Binds the views of a PayFragment's inflated layout into its fields and sends clicks on the pay
 * layout and the four service rows to the fragment's onClick. The constructor looks up each view
 * by resource id through ButterKnife's Utils, which fails with an exception quoting the given
 * description when an id is missing or the view has another type, so the layout must contain every
 * id used here. The five clickable views are also kept in private fields so that unbind can detach
 * their listeners. unbind nulls the fragment's fields, the stored views and the target, and a
 * second call throws.
 */
package org.solvotro.finixview.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;

/**
 * T may be PayFragment or any subclass; target is held until unbind and also serves as the flag
 * that tells whether bindings are still in place.
 */
public class PayFragment_ViewBinding<T extends PayFragment> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept apart from the fragment's typed fields so that unbind can still reach
   * them after it has nulled target's references.
   */
  private View payLayoutView;

  private View service1View;

  private View service2View;

  private View service3View;

  private View service4View;

  @UiThread
  public PayFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MyToolBar.class);
    View view;
    // The pay layout is looked up once as a plain View so the same object can be cast into
    // mPayLayout, stored for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.pay_layout, "field 'mPayLayout' and method 'onClick'");
    target.mPayLayout = Utils.castView(view, R.id.pay_layout, "field 'mPayLayout'", RelativeLayout.class);
    payLayoutView = view;
    // DebouncingOnClickListener suppresses repeated clicks arriving in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share target.onClick, which receives the clicked view p0 and
        // has to tell the views apart itself, for example by id.
        target.onClick(p0);
      }
    });
    target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'mDeviceName'", TextView.class);
    // Rows 1 to 4 repeat one pattern: the container with its click listener, then its title, price
    // and remark text views.
    view = Utils.findRequiredView(source, R.id.service1, "field 'mService1' and method 'onClick'");
    target.mService1 = Utils.castView(view, R.id.service1, "field 'mService1'", LinearLayout.class);
    service1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.service_title1, "field 'mTitle1'", TextView.class);
    target.mPrice1 = Utils.findRequiredViewAsType(source, R.id.service_price1, "field 'mPrice1'", TextView.class);
    target.mServiceRemark1 = Utils.findRequiredViewAsType(source, R.id.service_remark1, "field 'mServiceRemark1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service2, "field 'mService2' and method 'onClick'");
    target.mService2 = Utils.castView(view, R.id.service2, "field 'mService2'", LinearLayout.class);
    service2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle2 = Utils.findRequiredViewAsType(source, R.id.service_title2, "field 'mTitle2'", TextView.class);
    target.mPrice2 = Utils.findRequiredViewAsType(source, R.id.service_price2, "field 'mPrice2'", TextView.class);
    target.mServiceRemark2 = Utils.findRequiredViewAsType(source, R.id.service_remark2, "field 'mServiceRemark2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service3, "field 'mService3' and method 'onClick'");
    target.mService3 = Utils.castView(view, R.id.service3, "field 'mService3'", LinearLayout.class);
    service3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle3 = Utils.findRequiredViewAsType(source, R.id.service_title3, "field 'mTitle3'", TextView.class);
    target.mPrice3 = Utils.findRequiredViewAsType(source, R.id.service_price3, "field 'mPrice3'", TextView.class);
    target.mServiceRemark3 = Utils.findRequiredViewAsType(source, R.id.service_remark3, "field 'mServiceRemark3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service4, "field 'mService4' and method 'onClick'");
    target.mService4 = Utils.castView(view, R.id.service4, "field 'mService4'", LinearLayout.class);
    service4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle4 = Utils.findRequiredViewAsType(source, R.id.service_title4, "field 'mTitle4'", TextView.class);
    target.mPrice4 = Utils.findRequiredViewAsType(source, R.id.service_price4, "field 'mPrice4'", TextView.class);
    target.mServiceRemark4 = Utils.findRequiredViewAsType(source, R.id.service_remark4, "field 'mServiceRemark4'", TextView.class);
    target.mReMarkContent = Utils.findRequiredViewAsType(source, R.id.remark_content, "field 'mReMarkContent'", TextView.class);
    target.mPayPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'mPayPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call stops here instead of calling
    // methods on the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.mPayLayout = null;
    target.mDeviceName = null;
    target.mService1 = null;
    target.mTitle1 = null;
    target.mPrice1 = null;
    target.mServiceRemark1 = null;
    target.mService2 = null;
    target.mTitle2 = null;
    target.mPrice2 = null;
    target.mServiceRemark2 = null;
    target.mService3 = null;
    target.mTitle3 = null;
    target.mPrice3 = null;
    target.mServiceRemark3 = null;
    target.mService4 = null;
    target.mTitle4 = null;
    target.mPrice4 = null;
    target.mServiceRemark4 = null;
    target.mReMarkContent = null;
    target.mPayPriceTv = null;

    // Each listener captures target, so detaching them keeps the views from holding the fragment
    // reachable through these listeners.
    payLayoutView.setOnClickListener(null);
    payLayoutView = null;
    service1View.setOnClickListener(null);
    service1View = null;
    service2View.setOnClickListener(null);
    service2View = null;
    service3View.setOnClickListener(null);
    service3View = null;
    service4View.setOnClickListener(null);
    service4View = null;

    this.target = null;
  }
}
