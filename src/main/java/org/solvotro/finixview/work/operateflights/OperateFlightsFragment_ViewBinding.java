/*
 * Binds an OperateFlightsFragment to its inflated layout. The constructor looks up each required
 * child view by id, casts it and stores it in one of the target's fields. Four of those views get
 * debounced click listeners that all forward to the single target.onClick, and those views are
 * also kept in private fields so unbind can detach the listeners later. unbind clears every field
 * it set, removes the listeners and drops the target, so a second call throws.
 */
package org.solvotro.finixview.work.operateflights;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;

/**
 * T lets a subclass of the fragment reuse this binder; target becomes null only in unbind, which
 * is how a repeated unbind is detected.
 */
public class OperateFlightsFragment_ViewBinding<T extends OperateFlightsFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the operate_back view so unbind can clear its listener; the next three fields do the
   * same for the pause, continue and error views.
   */
  private View view2131756102;

  private View view2131756103;

  private View view2131756104;

  private View view2131755477;

  @UiThread
  public OperateFlightsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so a layout that drops or retypes one of these views fails here at bind time
    // rather than leaving a null field; the quoted string names the field in that error.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RippleView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'mMore'", RippleView.class);
    target.mIndictor = Utils.findRequiredViewAsType(source, R.id.indictor, "field 'mIndictor'", TextView.class);
    target.mHomeDistance = Utils.findRequiredViewAsType(source, R.id.home_distance, "field 'mHomeDistance'", TextView.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.mu, "field 'mArea'", TextView.class);
    target.mDrag = Utils.findRequiredViewAsType(source, R.id.drag, "field 'mDrag'", TextView.class);
    target.mSplashDistance = Utils.findRequiredViewAsType(source, R.id.splash_distance, "field 'mSplashDistance'", TextView.class);
    target.mSplashTime = Utils.findRequiredViewAsType(source, R.id.splash_time, "field 'mSplashTime'", TextView.class);
    target.mFlightTimeTitle = Utils.findRequiredViewAsType(source, R.id.flight_time_title, "field 'mFlightTimeTitle'", TextView.class);
    target.mFlightTime = Utils.findRequiredViewAsType(source, R.id.flight_time, "field 'mFlightTime'", TextView.class);
    // Clickable views are found untyped first, so the same View can be cast into the field and
    // also receive the listener; the message names both the field and onClick because both depend
    // on this id.
    View view = Utils.findRequiredView(source, R.id.operate_back, "field 'mOperateBack' and method 'onClick'");
    target.mOperateBack = Utils.castView(view, R.id.operate_back, "field 'mOperateBack'", RelativeLayout.class);
    view2131756102 = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // reset, so a quick double tap calls onClick once; all four listeners share target.onClick,
    // which must branch on p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operate_pause, "field 'mOperatePause' and method 'onClick'");
    target.mOperatePause = Utils.castView(view, R.id.operate_pause, "field 'mOperatePause'", RelativeLayout.class);
    view2131756103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operate_continue, "field 'mOperateContinue' and method 'onClick'");
    target.mOperateContinue = Utils.castView(view, R.id.operate_continue, "field 'mOperateContinue'", RelativeLayout.class);
    view2131756104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMoreView = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMoreView'", RippleView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", RelativeLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    // The whole error layout is clickable and shares the handler used by the three operate
    // buttons.
    view = Utils.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout' and method 'onClick'");
    target.mErrorLayout = Utils.castView(view, R.id.error_layout, "field 'mErrorLayout'", RelativeLayout.class);
    view2131755477 = view;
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
    // Guards against a second unbind: target is set to null at the end, so a repeated call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields keeps the fragment from holding views of a layout it no longer shows.
    target.mBack = null;
    target.mMore = null;
    target.mIndictor = null;
    target.mHomeDistance = null;
    target.mArea = null;
    target.mDrag = null;
    target.mSplashDistance = null;
    target.mSplashTime = null;
    target.mFlightTimeTitle = null;
    target.mFlightTime = null;
    target.mOperateBack = null;
    target.mOperatePause = null;
    target.mOperateContinue = null;
    target.mMoreView = null;
    target.mContentLayout = null;
    target.mLoadingLayout = null;
    target.mErrorLayout = null;

    // Removing each listener breaks the reference from the view back to the target through the
    // anonymous listener; the saved view is then dropped.
    view2131756102.setOnClickListener(null);
    view2131756102 = null;
    view2131756103.setOnClickListener(null);
    view2131756103 = null;
    view2131756104.setOnClickListener(null);
    view2131756104 = null;
    view2131755477.setOnClickListener(null);
    view2131755477 = null;

    // Cleared last, so the guard above only trips once all of the cleanup has run.
    this.target = null;
  }
}
