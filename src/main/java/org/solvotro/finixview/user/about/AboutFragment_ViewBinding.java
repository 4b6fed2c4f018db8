/*
 * Butter Knife binding for the about page. It fills the toolbar, text and image fields from the
 * layout. The phone and website texts are also click targets, and both forward to target.onClick
 * through debouncing listeners. unbind nulls the fields, detaches both listeners and throws if the
 * bindings were already cleared.
 */
package org.solvotro.finixview.user.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;

public class AboutFragment_ViewBinding<T extends AboutFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View viewTvPhone;
  private View viewTvWebsite;

  @UiThread
  public AboutFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MyToolBar.class);
    target.version_name = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'version_name'", TextView.class);
    target.tv_appname = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'tv_appname'", TextView.class);
    // A single lookup serves both the tv_phone field and its click listener. The description names
    // both for the missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onClick'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_website, "field 'tv_website' and method 'onClick'");
    target.tv_website = Utils.castView(view, R.id.tv_website, "field 'tv_website'", TextView.class);
    viewTvWebsite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_copyright = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'tv_copyright'", TextView.class);
    // The field mIv_ef is bound to the layout id imageView2.
    target.mIv_ef = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'mIv_ef'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.version_name = null;
    target.tv_appname = null;
    target.tv_phone = null;
    target.tv_website = null;
    target.tv_copyright = null;
    target.mIv_ef = null;

    // The listeners are removed through the kept views, because the target's matching fields were
    // already nulled above.
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewTvWebsite.setOnClickListener(null);
    viewTvWebsite = null;

    this.target = null;
  }
}
