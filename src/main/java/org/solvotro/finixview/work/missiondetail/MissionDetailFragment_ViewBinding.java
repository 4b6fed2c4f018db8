/*
 * Connects MissionDetailFragment's annotated fields to views in the inflated layout and routes
 * taps on the delete and work buttons to onViewClicked. The constructor looks up each view by id,
 * failing when a view is missing or of the wrong type. The two clickable views are kept so unbind
 * can detach their listeners. unbind clears every field and listener and then target; a second
 * unbind throws.
 */
package org.solvotro.finixview.work.missiondetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.deviceinfoitem.DeviceInfoItem;

public class MissionDetailFragment_ViewBinding<T extends MissionDetailFragment> implements Unbinder {
  /**
   * Holds the fragment being bound; a null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * Holds the delete_land view so unbind can remove its click listener.
   */
  private View view2131755632;

  /**
   * Holds the work_land view for the same purpose as the delete view.
   */
  private View view2131755633;

  @UiThread
  public MissionDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.mTaskCode = Utils.findRequiredViewAsType(source, R.id.task_code, "field 'mTaskCode'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", LinearLayout.class);
    target.mDetailLayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'mDetailLayout'", RelativeLayout.class);
    target.mLandLayout = Utils.findRequiredViewAsType(source, R.id.land_layout, "field 'mLandLayout'", DeviceInfoItem.class);
    target.mProcressLayout = Utils.findRequiredViewAsType(source, R.id.procress_layout, "field 'mProcressLayout'", DeviceInfoItem.class);
    target.mCropLayout = Utils.findRequiredViewAsType(source, R.id.crop_layout, "field 'mCropLayout'", DeviceInfoItem.class);
    target.mSprayLayout = Utils.findRequiredViewAsType(source, R.id.spray_layout, "field 'mSprayLayout'", DeviceInfoItem.class);
    target.mPriceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'mPriceLayout'", DeviceInfoItem.class);
    target.mWidthLayout = Utils.findRequiredViewAsType(source, R.id.width_layout, "field 'mWidthLayout'", DeviceInfoItem.class);
    target.mSafedisLayout = Utils.findRequiredViewAsType(source, R.id.safedis_layout, "field 'mSafedisLayout'", DeviceInfoItem.class);
    target.mAllSafeDisLayout = Utils.findRequiredViewAsType(source, R.id.all_safedis_layout, "field 'mAllSafeDisLayout'", DeviceInfoItem.class);
    target.mFacedLayout = Utils.findRequiredViewAsType(source, R.id.faced_layout, "field 'mFacedLayout'", DeviceInfoItem.class);
    target.mAngleLayout = Utils.findRequiredViewAsType(source, R.id.angle_layout, "field 'mAngleLayout'", DeviceInfoItem.class);
    target.mTeamLayout = Utils.findRequiredViewAsType(source, R.id.team_layout, "field 'mTeamLayout'", DeviceInfoItem.class);
    target.mCreatorLayout = Utils.findRequiredViewAsType(source, R.id.creator_layout, "field 'mCreatorLayout'", DeviceInfoItem.class);
    target.mCreatTimeLayout = Utils.findRequiredViewAsType(source, R.id.creat_time_layout, "field 'mCreatTimeLayout'", DeviceInfoItem.class);
    // The lookup and the cast are separate steps because the same view is both a field and a click
    // target that must be kept.
    view = Utils.findRequiredView(source, R.id.delete_land, "field 'mDeleteMission' and method 'onViewClicked'");
    target.mDeleteMission = Utils.castView(view, R.id.delete_land, "field 'mDeleteMission'", TextView.class);
    view2131755632 = view;
    // A debouncing listener ignores repeat taps until it is re-enabled after the current click, so
    // a double tap doesn't run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_land, "field 'mWorkLand' and method 'onViewClicked'");
    target.mWorkLand = Utils.castView(view, R.id.work_land, "field 'mWorkLand'", TextView.class);
    view2131755633 = view;
    // Same routing for the work button; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // These views are bound without a cast because the fragment only toggles their visibility.
    target.procress_view = Utils.findRequiredView(source, R.id.procress_view, "field 'procress_view'");
    target.crop_view = Utils.findRequiredView(source, R.id.crop_view, "field 'crop_view'");
    target.spray_view = Utils.findRequiredView(source, R.id.spray_view, "field 'spray_view'");
    target.price_view = Utils.findRequiredView(source, R.id.price_view, "field 'price_view'");
    target.team_view = Utils.findRequiredView(source, R.id.team_view, "field 'team_view'");
    target.creator_view = Utils.findRequiredView(source, R.id.creator_view, "field 'creator_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.main = null;
    target.mTaskCode = null;
    target.mProgress = null;
    target.mErrorLayout = null;
    target.mDetailLayout = null;
    target.mLandLayout = null;
    target.mProcressLayout = null;
    target.mCropLayout = null;
    target.mSprayLayout = null;
    target.mPriceLayout = null;
    target.mWidthLayout = null;
    target.mSafedisLayout = null;
    target.mAllSafeDisLayout = null;
    target.mFacedLayout = null;
    target.mAngleLayout = null;
    target.mTeamLayout = null;
    target.mCreatorLayout = null;
    target.mCreatTimeLayout = null;
    target.mDeleteMission = null;
    target.mWorkLand = null;
    target.content = null;
    target.procress_view = null;
    target.crop_view = null;
    target.spray_view = null;
    target.price_view = null;
    target.team_view = null;
    target.creator_view = null;

    // The listeners capture target, so removing them stops the views from keeping the fragment
    // reachable.
    view2131755632.setOnClickListener(null);
    view2131755632 = null;
    view2131755633.setOnClickListener(null);
    view2131755633 = null;

    // Cleared last so a later unbind hits the check above.
    this.target = null;
  }
}
