/*
 * Binds AppSetFragment's @BindView fields to views under the given root and routes clicks on the
 * TTS row and the exit-offline row to the fragment's onClick. Each lookup uses Utils.findRequired,
 * which throws when the id is missing or the view has the wrong type. The two clickable views are
 * kept in fields so unbind can remove their listeners. unbind nulls every bound field and the
 * target, so a second call throws IllegalStateException.
 */
package org.solvotro.finixview.user.appset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.configuer.OrdinaryRadioView;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;
import org.solvotro.finixview.customview.settingview.SettingView;

public class AppSetFragment_ViewBinding<T extends AppSetFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the tts_set view so that unbind can detach its click listener.
   */
  private View view2131755464;

  /**
   * Holds the exit_offline_layout view so that unbind can detach its click listener.
   */
  private View view2131755473;

  @UiThread
  public AppSetFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.cb_residual_dose = Utils.findRequiredViewAsType(source, R.id.fragment_appset_residual_dose_cb, "field 'cb_residual_dose'", CheckBox.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MyToolBar.class);
    // The view is looked up once and used both as the mTTSSet field and as the click source, so it
    // is cast separately.
    view = Utils.findRequiredView(source, R.id.tts_set, "field 'mTTSSet' and method 'onClick'");
    target.mTTSSet = Utils.castView(view, R.id.tts_set, "field 'mTTSSet'", SettingView.class);
    view2131755464 = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // has been handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStartTaskMode = Utils.findRequiredViewAsType(source, R.id.start_task_mode, "field 'mStartTaskMode'", OrdinaryRadioView.class);
    target.mMapMode = Utils.findRequiredViewAsType(source, R.id.map_mode, "field 'mMapMode'", OrdinaryRadioView.class);
    target.mUploadStatus = Utils.findRequiredViewAsType(source, R.id.upload_info, "field 'mUploadStatus'", RelativeLayout.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_offline_layout, "field 'mExitOfflineLayout' and method 'onClick'");
    target.mExitOfflineLayout = Utils.castView(view, R.id.exit_offline_layout, "field 'mExitOfflineLayout'", RelativeLayout.class);
    view2131755473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFpvMode = Utils.findRequiredViewAsType(source, R.id.fpv_mode, "field 'mFpvMode'", OrdinaryRadioView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing the target marks the binding as used up; calling unbind again lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cb_residual_dose = null;
    target.mToolBar = null;
    target.mTTSSet = null;
    target.mStartTaskMode = null;
    target.mMapMode = null;
    target.mUploadStatus = null;
    target.mStatusTv = null;
    target.mExitOfflineLayout = null;
    target.mFpvMode = null;

    // Removing the listeners drops their references to the fragment, which would otherwise outlive
    // the unbind.
    view2131755464.setOnClickListener(null);
    view2131755464 = null;
    view2131755473.setOnClickListener(null);
    view2131755473 = null;

    this.target = null;
  }
}
