/*
 * Binds the views of an inflated layout to the fields of an AllotFlightFragment and routes clicks
 * from nine views to the fragment's single onClick, then undoes all of that in unbind. The
 * constructor finds each view by id in the source view, casts it to the declared type and stores
 * it on the target. Views that take clicks are also kept in private fields so unbind can detach
 * their listeners. Each Utils lookup throws if the id is absent or the type does not match, and
 * its message includes the quoted description. unbind may run only once per instance; a second
 * call throws IllegalStateException.
 */
package org.solvotro.finixview.work.allotflight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.customview.slideunlock.SlideUnlockView;

public class AllotFlightFragment_ViewBinding<T extends AllotFlightFragment> implements Unbinder {
  /**
   * Held until unbind clears it; a null target is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the other private View fields below follow
   * the same pattern.
   */
  private View operateAreaLayoutView;

  private View operateSupportLayoutView;

  private View operateHeightLayoutView;

  private View operateSpeedLayoutView;
  /**
   * Unlike its neighbours, this view has no matching field on the target: it is looked up only to
   * receive a click listener.
   */
  private View operateSpspeedLayoutView;

  private View errorLayoutView;

  private View sendLineView;

  private View startTaskView;

  private View breakView;

  @UiThread
  public AllotFlightFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch reference, reused for every lookup that needs both a typed field and a click
    // listener.
    View view;
    // If R.id.back is missing or is not a RippleView, this throws, and the message names field
    // 'mBack'.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RippleView.class);
    target.mIndictor = Utils.findRequiredViewAsType(source, R.id.indictor, "field 'mIndictor'", TextView.class);
    target.mAreaContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mAreaContent'", TextView.class);
    target.mStartIv = Utils.findRequiredViewAsType(source, R.id.start_iv, "field 'mStartIv'", ImageView.class);
    target.mStopIv = Utils.findRequiredViewAsType(source, R.id.stop_iv, "field 'mStopIv'", ImageView.class);
    target.mHeight = Utils.findRequiredViewAsType(source, R.id.height, "field 'mHeight'", TextView.class);
    target.mSpeed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'mSpeed'", TextView.class);
    target.mSlideUnlockView = Utils.findRequiredViewAsType(source, R.id.slide_unlock_view, "field 'mSlideUnlockView'", SlideUnlockView.class);
    target.mSlideTv = Utils.findRequiredViewAsType(source, R.id.sliding_tip_tv, "field 'mSlideTv'", TextView.class);
    // The lookup and the cast are split so that the plain View can be kept for listener removal
    // while the target gets the typed LinearLayout.
    view = Utils.findRequiredView(source, R.id.operate_area_layout, "field 'operateAreaLayout' and method 'onClick'");
    target.operateAreaLayout = Utils.castView(view, R.id.operate_area_layout, "field 'operateAreaLayout'", LinearLayout.class);
    operateAreaLayoutView = view;
    // ButterKnife's DebouncingOnClickListener shares one static enabled flag across all instances
    // and re-enables it through a post on the clicked view. A second tap on any of these views
    // before that post runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler in this constructor forwards to the same target.onClick, so the fragment
        // must tell the views apart by p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operate_support_layout, "field 'operateSupportLayout' and method 'onClick'");
    target.operateSupportLayout = Utils.castView(view, R.id.operate_support_layout, "field 'operateSupportLayout'", LinearLayout.class);
    operateSupportLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operate_height_layout, "field 'operateHeightLayout' and method 'onClick'");
    target.operateHeightLayout = Utils.castView(view, R.id.operate_height_layout, "field 'operateHeightLayout'", LinearLayout.class);
    operateHeightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operate_speed_layout, "field 'operateSpeedLayout' and method 'onClick'");
    target.operateSpeedLayout = Utils.castView(view, R.id.operate_speed_layout, "field 'operateSpeedLayout'", LinearLayout.class);
    operateSpeedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method because no field is bound. A missing id still throws.
    view = Utils.findRequiredView(source, R.id.operate_spspeed_layout, "method 'onClick'");
    operateSpspeedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMoreView = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMoreView'", RippleView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", RelativeLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    // The error layout is both a bound field and a click target, so a tap on it reaches the same
    // onClick as the operate buttons.
    view = Utils.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout' and method 'onClick'");
    target.mErrorLayout = Utils.castView(view, R.id.error_layout, "field 'mErrorLayout'", RelativeLayout.class);
    errorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOneKeyLayout = Utils.findRequiredViewAsType(source, R.id.operate_one_key, "field 'mOneKeyLayout'", RelativeLayout.class);
    target.mTwoKeyLayout = Utils.findRequiredViewAsType(source, R.id.operate_two_key, "field 'mTwoKeyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.operate_send_line, "field 'mSendLineView' and method 'onClick'");
    target.mSendLineView = Utils.castView(view, R.id.operate_send_line, "field 'mSendLineView'", RelativeLayout.class);
    sendLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operate_start_task, "field 'mStartView' and method 'onClick'");
    target.mStartView = Utils.castView(view, R.id.operate_start_task, "field 'mStartView'", RelativeLayout.class);
    startTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup. If any earlier required view were missing, the constructor would
    // have thrown before this point and the remaining fields would stay unset.
    view = Utils.findRequiredView(source, R.id.break_work, "field 'mBreakView' and method 'onClick'");
    target.mBreakView = Utils.castView(view, R.id.break_work, "field 'mBreakView'", LinearLayout.class);
    breakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard turns a double unbind into an exception, instead of null dereferences on the
    // fields cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's references to every bound view are dropped, so the fragment keeps none of
    // them after unbinding.
    target.mBack = null;
    target.mIndictor = null;
    target.mAreaContent = null;
    target.mStartIv = null;
    target.mStopIv = null;
    target.mHeight = null;
    target.mSpeed = null;
    target.mSlideUnlockView = null;
    target.mSlideTv = null;
    target.operateAreaLayout = null;
    target.operateSupportLayout = null;
    target.operateHeightLayout = null;
    target.operateSpeedLayout = null;
    target.mMoreView = null;
    target.mContentLayout = null;
    target.mLoadingLayout = null;
    target.mErrorLayout = null;
    target.mOneKeyLayout = null;
    target.mTwoKeyLayout = null;
    target.mSendLineView = null;
    target.mStartView = null;
    target.mBreakView = null;

    // Each listener is detached before its reference is dropped, so the views no longer hold
    // handlers that capture the target.
    operateAreaLayoutView.setOnClickListener(null);
    operateAreaLayoutView = null;
    operateSupportLayoutView.setOnClickListener(null);
    operateSupportLayoutView = null;
    operateHeightLayoutView.setOnClickListener(null);
    operateHeightLayoutView = null;
    operateSpeedLayoutView.setOnClickListener(null);
    operateSpeedLayoutView = null;
    // This view has no target field to clear above, so only its listener and the local reference
    // are reset.
    operateSpspeedLayoutView.setOnClickListener(null);
    operateSpspeedLayoutView = null;
    errorLayoutView.setOnClickListener(null);
    errorLayoutView = null;
    sendLineView.setOnClickListener(null);
    sendLineView = null;
    startTaskView.setOnClickListener(null);
    startTaskView = null;
    breakView.setOnClickListener(null);
    breakView = null;

    // Cleared last, which marks the binding as spent for the check at the top.
    this.target = null;
  }
}
