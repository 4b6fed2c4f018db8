/*
 * Connects a LandDetailFragment to its inflated layout. The constructor looks up each required
 * view under source by id and stores it in the matching field of target. It also gives the delete,
 * work and edit buttons a debounced click listener that forwards every click to
 * target.onViewClicked. Those three buttons are also kept in this object's own fields so unbind
 * can detach their listeners later. unbind reverses the constructor: it clears every field it set
 * on target, removes the listeners and drops target, so a binding can be unbound once.
 */
package org.solvotro.finixview.draw.land;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.deviceinfoitem.DeviceInfoItem;

public class LandDetailFragment_ViewBinding<T extends LandDetailFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats null here as a sign that the
   * binding was already cleared.
   */
  protected T target;

  /**
   * The delete button view, kept only so unbind can remove its click listener; the next two fields
   * do the same for the work and edit buttons.
   */
  private View view2131755632;

  private View view2131755633;

  private View view2131755631;

  @UiThread
  public LandDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, with a message naming the quoted field, if the id
    // is absent under source or the view has another type. A layout missing any of these views
    // therefore fails at bind time rather than later as a null field.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.mLandName = Utils.findRequiredViewAsType(source, R.id.land_name, "field 'mLandName'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mLandmasterLayout = Utils.findRequiredViewAsType(source, R.id.landmaster_layout, "field 'mLandmasterLayout'", DeviceInfoItem.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", DeviceInfoItem.class);
    target.mAreaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'mAreaLayout'", DeviceInfoItem.class);
    target.mBarrierLayout = Utils.findRequiredViewAsType(source, R.id.barrier_layout, "field 'mBarrierLayout'", DeviceInfoItem.class);
    target.mOrigonLayout = Utils.findRequiredViewAsType(source, R.id.origon_layout, "field 'mOrigonLayout'", DeviceInfoItem.class);
    target.mCreatorLayout = Utils.findRequiredViewAsType(source, R.id.creator_layout, "field 'mCreatorLayout'", DeviceInfoItem.class);
    target.mTeamLayout = Utils.findRequiredViewAsType(source, R.id.team_layout, "field 'mTeamLayout'", DeviceInfoItem.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", DeviceInfoItem.class);
    target.mRemarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'mRemarkLayout'", DeviceInfoItem.class);
    // The button is first looked up as a plain View so the same reference can be cast into
    // mDeleteLand and also receive the click listener; the description string names both uses for
    // the error message.
    view = Utils.findRequiredView(source, R.id.delete_land, "field 'mDeleteLand' and method 'onViewClicked'");
    target.mDeleteLand = Utils.castView(view, R.id.delete_land, "field 'mDeleteLand'", TextView.class);
    view2131755632 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive before the main thread has
    // finished handling the first, so a fast double tap reaches onViewClicked once. All three
    // buttons call the same method, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_land, "field 'mWorkLand' and method 'onViewClicked'");
    target.mWorkLand = Utils.castView(view, R.id.work_land, "field 'mWorkLand'", TextView.class);
    view2131755633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_land, "field 'mEditLand' and method 'onViewClicked'");
    target.mEditLand = Utils.castView(view, R.id.edit_land, "field 'mEditLand'", TextView.class);
    view2131755631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDetailLayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'mDetailLayout'", LinearLayout.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields lets the destroyed view hierarchy be released while the fragment
    // object itself may stay alive.
    target.main = null;
    target.content = null;
    target.mLandName = null;
    target.mProgress = null;
    target.mLandmasterLayout = null;
    target.mPhoneLayout = null;
    target.mAreaLayout = null;
    target.mBarrierLayout = null;
    target.mOrigonLayout = null;
    target.mCreatorLayout = null;
    target.mTeamLayout = null;
    target.mTimeLayout = null;
    target.mRemarkLayout = null;
    target.mDeleteLand = null;
    target.mWorkLand = null;
    target.mEditLand = null;
    target.mDetailLayout = null;
    target.mErrorLayout = null;

    // Each anonymous listener captures target, so the listeners are removed to keep the views from
    // holding the fragment.
    view2131755632.setOnClickListener(null);
    view2131755632 = null;
    view2131755633.setOnClickListener(null);
    view2131755633 = null;
    view2131755631.setOnClickListener(null);
    view2131755631 = null;

    this.target = null;
  }
}
