/*
 * Wires QianxunQueryFragment's fields to views found by id in the inflated layout and routes taps
 * on the network layout to the fragment's onClick. unbind undoes this by nulling every field and
 * detaching the listener, and it may run only once.
 */
package org.solvotro.finixview.user.qianxunquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.loading.LoadingPageView;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;

public class QianxunQueryFragment_ViewBinding<T extends QianxunQueryFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener set in the constructor.
   */
  private View networkLayoutView;

  @UiThread
  public QianxunQueryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mMyToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mMyToolBar'", MyToolBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_detil, "field 'webView'", WebView.class);
    target.loadingPageView = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingPageView'", LoadingPageView.class);
    View view;
    // One lookup serves both the field and the click listener, so the message names both; a
    // missing id makes the required lookup throw.
    view = Utils.findRequiredView(source, R.id.network_layout, "field 'unavailableView' and method 'onClick'");
    target.unavailableView = Utils.castView(view, R.id.network_layout, "field 'unavailableView'", LinearLayout.class);
    networkLayoutView = view;
    // The debouncing listener ignores repeat taps in quick succession, so a burst of taps calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call is caught here and throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyToolBar = null;
    target.webView = null;
    target.loadingPageView = null;
    target.unavailableView = null;

    networkLayoutView.setOnClickListener(null);
    networkLayoutView = null;

    this.target = null;
  }
}
