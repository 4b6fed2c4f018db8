/*
 * Connects the confirm-mission fragment's views and click handling through ButterKnife's Unbinder.
 * The constructor looks up sixteen views by resource id inside the given source view and stores
 * each one on the target fragment. The my-task, team and work-land text views also get click
 * listeners, and all three forward to the single target.onViewClicked, which has to tell them
 * apart by view id. Those three views are also kept here so unbind can detach their listeners.
 * unbind is meant to run once: afterwards the target's bound fields are null, and a second call
 * throws.
 */
package org.solvotro.finixview.work.confirmmission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.confirminfoitem.ConfirmInfoItem;
import org.solvotro.finixview.customview.rippleView.RippleView;

/**
 * The type parameter lets a subclass of the fragment reuse this binding. The target's fields are
 * written directly, so they must be visible from this package.
 */
public class ConfirmMissionFragment_ViewBinding<T extends ConfirmMissionFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as meaning the bindings are
   * already cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove its click listener. The two view fields below have the same
   * purpose.
   */
  private View tomytaskView;

  private View toteamView;

  private View workLandView;

  @UiThread
  public ConfirmMissionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each of the three clickable views. Each is looked up untyped first, so the same
    // view becomes both the field value and the listener host.
    View view;
    // Each required lookup throws if the id is missing from source or if the view is not of the
    // given class. The quoted text names the field in that error.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RippleView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.mCropLayout = Utils.findRequiredViewAsType(source, R.id.crop_layout, "field 'mCropLayout'", ConfirmInfoItem.class);
    target.mSprayLayout = Utils.findRequiredViewAsType(source, R.id.spray_layout, "field 'mSprayLayout'", ConfirmInfoItem.class);
    target.mPriceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'mPriceLayout'", ConfirmInfoItem.class);
    target.mTeamLayout = Utils.findRequiredViewAsType(source, R.id.team_layout, "field 'mTeamLayout'", ConfirmInfoItem.class);
    target.mLandLayout = Utils.findRequiredViewAsType(source, R.id.land_layout, "field 'mLandLayout'", ConfirmInfoItem.class);
    target.mAvoidLayout = Utils.findRequiredViewAsType(source, R.id.id_fragment_work_confirm_mission_avoid, "field 'mAvoidLayout'", ConfirmInfoItem.class);
    target.mWidthLayout = Utils.findRequiredViewAsType(source, R.id.width_layout, "field 'mWidthLayout'", ConfirmInfoItem.class);
    target.mAllSafeDisLayout = Utils.findRequiredViewAsType(source, R.id.all_safedis_layout, "field 'mAllSafeDisLayout'", ConfirmInfoItem.class);
    target.mSafedisLayout = Utils.findRequiredViewAsType(source, R.id.safedis_layout, "field 'mSafedisLayout'", ConfirmInfoItem.class);
    target.mFacedLayout = Utils.findRequiredViewAsType(source, R.id.faced_layout, "field 'mFacedLayout'", ConfirmInfoItem.class);
    target.mYawLayout = Utils.findRequiredViewAsType(source, R.id.yaw_layout, "field 'mYawLayout'", ConfirmInfoItem.class);
    view = Utils.findRequiredView(source, R.id.tomytask, "field 'mTomytask' and method 'onViewClicked'");
    target.mTomytask = Utils.castView(view, R.id.tomytask, "field 'mTomytask'", TextView.class);
    tomytaskView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toteam, "field 'mToteam' and method 'onViewClicked'");
    target.mToteam = Utils.castView(view, R.id.toteam, "field 'mToteam'", TextView.class);
    toteamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_land, "field 'mWorkLand' and method 'onViewClicked'");
    target.mWorkLand = Utils.castView(view, R.id.work_land, "field 'mWorkLand'", TextView.class);
    workLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field stops the fragment from holding on to views from a destroyed
    // layout.
    target.mBack = null;
    target.mToolbar = null;
    target.mCropLayout = null;
    target.mSprayLayout = null;
    target.mPriceLayout = null;
    target.mTeamLayout = null;
    target.mLandLayout = null;
    target.mAvoidLayout = null;
    target.mWidthLayout = null;
    target.mAllSafeDisLayout = null;
    target.mSafedisLayout = null;
    target.mFacedLayout = null;
    target.mYawLayout = null;
    target.mTomytask = null;
    target.mToteam = null;
    target.mWorkLand = null;

    // Each listener captures the target fragment, so it is removed before the view reference is
    // dropped. Otherwise the view would keep the fragment reachable.
    tomytaskView.setOnClickListener(null);
    tomytaskView = null;
    toteamView.setOnClickListener(null);
    toteamView = null;
    workLandView.setOnClickListener(null);
    workLandView = null;

    // Marks this binding as cleared for the guard at the top of unbind.
    this.target = null;
  }
}
