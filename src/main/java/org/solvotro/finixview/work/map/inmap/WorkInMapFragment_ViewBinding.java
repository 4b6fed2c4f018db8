/*
 * Binds the WorkInMapFragment layout to the fragment's fields with Butter Knife and sends clicks
 * on nine of those views to the fragment's single onClick method. The constructor looks up each
 * view by id under source, casts it to the field's type and stores it in the target. For each
 * clickable view it also keeps a private reference so that unbind can detach the listener.
 * Construct once, then unbind once. unbind nulls every field it bound, and a second call throws.
 */
package org.solvotro.finixview.work.map.inmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mapmodules.mapview.ScaleView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;

public class WorkInMapFragment_ViewBinding<T extends WorkInMapFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null to tell that bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Each of these nine fields holds one clickable view found in the constructor. They are kept
   * only so unbind can remove the listeners afterwards.
   */
  private View view2131756743;

  private View view2131756746;

  private View view2131756745;

  private View view2131756750;

  private View view2131756748;

  private View view2131756760;

  private View view2131756752;

  private View view2131756911;

  private View view2131756762;

  /**
   * source must be the root view that contains every id used below. findRequiredView throws if any
   * of them is missing, so the layout and these fields must stay in step.
   */
  @UiThread
  public WorkInMapFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The string argument names the field and method only for the error message. castView then
    // checks that the found view really is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.fpvlayout, "field 'fpvLayout' and method 'onClick'");
    target.fpvLayout = Utils.castView(view, R.id.fpvlayout, "field 'fpvLayout'", LinearLayout.class);
    view2131756743 = view;
    // The debouncing listener drops repeated clicks that arrive before the first one is handled.
    // Every clickable view calls the same target.onClick, so that method must tell views apart by
    // the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only looked up and cast in one step, and they get no
    // stored reference because unbind has no listener to clear on them.
    target.iv_fpv = Utils.findRequiredViewAsType(source, R.id.iv_fpv, "field 'iv_fpv'", ImageView.class);
    target.tv_go_home_height = Utils.findRequiredViewAsType(source, R.id.id_go_home_height, "field 'tv_go_home_height'", TextView.class);
    target.tv_go_home_distance = Utils.findRequiredViewAsType(source, R.id.id_go_home_disatance, "field 'tv_go_home_distance'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", LocalMapView.class);
    target.mScaleView = Utils.findRequiredViewAsType(source, R.id.scale, "field 'mScaleView'", ScaleView.class);
    target.compass = Utils.findRequiredViewAsType(source, R.id.compass, "field 'compass'", ImageView.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.myLocLayout, "field 'myLoc' and method 'onClick'");
    target.myLoc = Utils.castView(view, R.id.myLocLayout, "field 'myLoc'", LinearLayout.class);
    view2131756746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.compassLayout, "field 'compassLayout' and method 'onClick'");
    target.compassLayout = Utils.castView(view, R.id.compassLayout, "field 'compassLayout'", LinearLayout.class);
    view2131756745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearPathLayout, "field 'clearLayout' and method 'onClick'");
    target.clearLayout = Utils.castView(view, R.id.clearPathLayout, "field 'clearLayout'", LinearLayout.class);
    view2131756750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myFlightLayout, "field 'myFlightLayout' and method 'onClick'");
    target.myFlightLayout = Utils.castView(view, R.id.myFlightLayout, "field 'myFlightLayout'", LinearLayout.class);
    view2131756748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreLayout, "field 'moreLayout' and method 'onClick'");
    target.moreLayout = Utils.castView(view, R.id.moreLayout, "field 'moreLayout'", LinearLayout.class);
    view2131756760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.connectRlyLayout, "field 'connectRlyLayout' and method 'onClick'");
    target.connectRlyLayout = Utils.castView(view, R.id.connectRlyLayout, "field 'connectRlyLayout'", LinearLayout.class);
    view2131756752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOfflineIv = Utils.findRequiredViewAsType(source, R.id.offline_iv, "field 'mOfflineIv'", ImageView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mFaultLayout = Utils.findRequiredViewAsType(source, R.id.fault_layout, "field 'mFaultLayout'", LinearLayout.class);
    target.mHLayout = Utils.findRequiredViewAsType(source, R.id.h_layout, "field 'mHLayout'", LinearLayout.class);
    target.mRollAccTv = Utils.findRequiredViewAsType(source, R.id.roll_acc, "field 'mRollAccTv'", TextView.class);
    target.mRpmTv = Utils.findRequiredViewAsType(source, R.id.rpm_tv, "field 'mRpmTv'", TextView.class);
    target.mABLayout = Utils.findRequiredViewAsType(source, R.id.ab_layout, "field 'mABLayout'", LinearLayout.class);
    target.mABAreaTv = Utils.findRequiredViewAsType(source, R.id.ab_tv, "field 'mABAreaTv'", TextView.class);
    // Unlike the other clickable views, this one is cast to TextView, so the fragment's event
    // field must be of that type.
    view = Utils.findRequiredView(source, R.id.event, "field 'event' and method 'onClick'");
    target.event = Utils.castView(view, R.id.event, "field 'event'", TextView.class);
    view2131756911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_view_map_operate_draw_ll_bt, "field 'll_bt' and method 'onClick'");
    target.ll_bt = Utils.castView(view, R.id.id_view_map_operate_draw_ll_bt, "field 'll_bt'", LinearLayout.class);
    view2131756762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgbtn_bt = Utils.findRequiredViewAsType(source, R.id.id_view_map_operate_draw_imgbtn_bt, "field 'imgbtn_bt'", ImageView.class);
    target.tv_residual_dose = Utils.findRequiredViewAsType(source, R.id.id_view_work_extinfo_residual_dose, "field 'tv_residual_dose'", TextView.class);
    target.tv_residual_dose_hint = Utils.findRequiredViewAsType(source, R.id.id_view_work_extinfo_residual_dose_hint, "field 'tv_residual_dose_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of touching views
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets it drop its references to the views once its view
    // hierarchy is gone. Every field set in the constructor must be cleared here.
    target.fpvLayout = null;
    target.iv_fpv = null;
    target.tv_go_home_height = null;
    target.tv_go_home_distance = null;
    target.mMapView = null;
    target.mScaleView = null;
    target.compass = null;
    target.center = null;
    target.myLoc = null;
    target.compassLayout = null;
    target.clearLayout = null;
    target.myFlightLayout = null;
    target.moreLayout = null;
    target.connectRlyLayout = null;
    target.mOfflineIv = null;
    target.mBottomLayout = null;
    target.mFaultLayout = null;
    target.mHLayout = null;
    target.mRollAccTv = null;
    target.mRpmTv = null;
    target.mABLayout = null;
    target.mABAreaTv = null;
    target.event = null;
    target.ll_bt = null;
    target.imgbtn_bt = null;
    target.tv_residual_dose = null;
    target.tv_residual_dose_hint = null;

    // Each stored view is non-null at this point, because the constructor either assigned all nine
    // or threw. The listener is removed before the reference is dropped so the view no longer
    // calls back into the fragment.
    view2131756743.setOnClickListener(null);
    view2131756743 = null;
    view2131756746.setOnClickListener(null);
    view2131756746 = null;
    view2131756745.setOnClickListener(null);
    view2131756745 = null;
    view2131756750.setOnClickListener(null);
    view2131756750 = null;
    view2131756748.setOnClickListener(null);
    view2131756748 = null;
    view2131756760.setOnClickListener(null);
    view2131756760 = null;
    view2131756752.setOnClickListener(null);
    view2131756752 = null;
    view2131756911.setOnClickListener(null);
    view2131756911 = null;
    view2131756762.setOnClickListener(null);
    view2131756762 = null;

    // Cleared last, after the fields and listeners, and this is what makes a repeated unbind
    // throw.
    this.target = null;
  }
}
