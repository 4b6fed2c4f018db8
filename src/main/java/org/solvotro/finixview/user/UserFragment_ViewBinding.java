/*
 * Butter Knife binding for the user fragment. It fills 16 view fields from the layout and attaches
 * a debouncing click listener to nine views, and each listener forwards the clicked view to
 * target.onClick. One of the nine clickable ids, qainxun_query, has no field. unbind nulls every
 * field, detaches all nine listeners and throws if it is called a second time.
 */
package org.solvotro.finixview.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.circleview.CircleImageView;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;
import org.solvotro.finixview.customview.settingview.SettingView;

public class UserFragment_ViewBinding<T extends UserFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the nine clickable views so unbind can remove their listeners. It is nulled afterwards.
   */
  private View[] clickViews;

  @UiThread
  public UserFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // contain all of them.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mUsnTv = Utils.findRequiredViewAsType(source, R.id.tv_usn, "field 'mUsnTv'", TextView.class);
    target.mSignTv = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mSignTv'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MyToolBar.class);
    target.mFlightRecordLayout = Utils.findRequiredViewAsType(source, R.id.flight_record, "field 'mFlightRecordLayout'", SettingView.class);
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideoLayout'", SettingView.class);
    target.mFirewareLayout = Utils.findRequiredViewAsType(source, R.id.firware_update, "field 'mFirewareLayout'", SettingView.class);
    target.mRepairLayout = Utils.findRequiredViewAsType(source, R.id.repair, "field 'mRepairLayout'", SettingView.class);
    target.login_bszy = Utils.findRequiredViewAsType(source, R.id.login_bszy, "field 'login_bszy'", SettingView.class);
    target.mFeedbackLayout = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'mFeedbackLayout'", SettingView.class);
    target.mAboutLayout = Utils.findRequiredViewAsType(source, R.id.about, "field 'mAboutLayout'", SettingView.class);
    target.mLogoutLayout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'mLogoutLayout'", RelativeLayout.class);
    target.mUserIv = Utils.findRequiredViewAsType(source, R.id.user_iv, "field 'mUserIv'", CircleImageView.class);
    target.change_layout = Utils.findRequiredViewAsType(source, R.id.id_view_user_center_content_layout_change_server, "field 'change_layout'", RelativeLayout.class);
    target.change_server = Utils.findRequiredViewAsType(source, R.id.id_view_user_center_content_cb_change_server, "field 'change_server'", CheckBox.class);
    target.user_info = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'user_info'", View.class);
    // Every id gets the same forwarding listener. The clicked view passed to target.onClick is the
    // only thing that tells them apart.
    int[] clickIds = {R.id.flight_record, R.id.video, R.id.firware_update, R.id.qainxun_query, R.id.repair,
        R.id.login_bszy, R.id.feedback, R.id.about, R.id.logout};
    clickViews = new View[clickIds.length];
    for (int i = 0; i < clickIds.length; i++) {
      // Throws if any of the nine ids is missing from the layout, which leaves the binding
      // unfinished.
      clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method 'onClick'");
      // Butter Knife's debouncing listener drops a rapid repeat click before forwarding it.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because the target is nulled at the end, a second call fails here instead of touching
    // clickViews after it has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAppBarLayout = null;
    target.mUsnTv = null;
    target.mSignTv = null;
    target.mToolBar = null;
    target.mFlightRecordLayout = null;
    target.mVideoLayout = null;
    target.mFirewareLayout = null;
    target.mRepairLayout = null;
    target.login_bszy = null;
    target.mFeedbackLayout = null;
    target.mAboutLayout = null;
    target.mLogoutLayout = null;
    target.mUserIv = null;
    target.change_layout = null;
    target.change_server = null;
    target.user_info = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;

    this.target = null;
  }
}
