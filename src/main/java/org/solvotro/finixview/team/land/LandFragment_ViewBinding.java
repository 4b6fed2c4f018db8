/*
 * Binds each view field of LandFragment to its view in the inflated layout and clears them again.
 * The constructor looks every id up in the source view and casts it to the field's type. It fails
 * with the quoted field name when a view is missing or has another type. unbind nulls the same
 * fields, so the fragment keeps no views once its view is gone.
 */
package org.solvotro.finixview.team.land;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.landinfoitem.LandInfoItem;
import org.solvotro.finixview.team.land.layout.ScrollLayout;

/**
 * Generic over T, so a subclass of LandFragment can use the same bindings.
 */
public class LandFragment_ViewBinding<T extends LandFragment> implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public LandFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required; the quoted string names the field in the failure message.
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'relativeLayout'", RelativeLayout.class);
    target.mLandmasterLayout = Utils.findRequiredViewAsType(source, R.id.landmaster_layout, "field 'mLandmasterLayout'", LandInfoItem.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", LandInfoItem.class);
    target.mAreaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'mAreaLayout'", LandInfoItem.class);
    target.mBarrierLayout = Utils.findRequiredViewAsType(source, R.id.barrier_layout, "field 'mBarrierLayout'", LandInfoItem.class);
    target.mOrigonLayout = Utils.findRequiredViewAsType(source, R.id.origon_layout, "field 'mOrigonLayout'", LandInfoItem.class);
    target.mCreatorLayout = Utils.findRequiredViewAsType(source, R.id.creator_layout, "field 'mCreatorLayout'", LandInfoItem.class);
    target.mTeamLayout = Utils.findRequiredViewAsType(source, R.id.team_layout, "field 'mTeamLayout'", LandInfoItem.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", LandInfoItem.class);
    target.mRemarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'mRemarkLayout'", LandInfoItem.class);
    target.land_name = Utils.findRequiredViewAsType(source, R.id.land_name, "field 'land_name'", TextView.class);
    target.tv_mu = Utils.findRequiredViewAsType(source, R.id.tv_mu, "field 'tv_mu'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.add_mission = Utils.findRequiredViewAsType(source, R.id.add_mission, "field 'add_mission'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls exactly the fields set in the constructor, releasing the views.
    target.mScrollLayout = null;
    target.ll_tab = null;
    target.relativeLayout = null;
    target.mLandmasterLayout = null;
    target.mPhoneLayout = null;
    target.mAreaLayout = null;
    target.mBarrierLayout = null;
    target.mOrigonLayout = null;
    target.mCreatorLayout = null;
    target.mTeamLayout = null;
    target.mTimeLayout = null;
    target.mRemarkLayout = null;
    target.land_name = null;
    target.tv_mu = null;
    target.tv_address = null;
    target.add_mission = null;
    target.progress = null;

    this.target = null;
  }
}
