/*
 * Connects a MainFragment to the views of its inflated layout. The constructor looks up each view
 * by resource id and casts it into the matching fragment field. For the clickable views it also
 * installs a listener that forwards the click to the fragment's single onViewClicked method, and
 * keeps the view in a private field here. unbind must run at most once, after the constructor: it
 * nulls each bound fragment field, detaches every listener and drops the target, so a second call
 * throws.
 */
package org.solvotro.finixview.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.drop.DropFake;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled at the end of unbind, which
   * is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * titleView and the fields below hold the same View objects that received click listeners, one
   * per clickable id, so unbind can still reach them after the fragment's own fields are nulled.
   */
  private View titleView;

  private View myLocLayoutView;

  private View rtkLayoutView;

  private View eFenceLayoutView;

  private View notifyView;

  private View drawView;

  private View workView;

  private View phoneView;

  private View navView;

  private View baseSetView;

  private View baseDrawView;

  private View flightTakeView;

  private View flightWorkView;

  private View unreadView;

  /**
   * Runs on the main thread with source as the root view of the fragment's layout. Every lookup is
   * required: if an id is missing, or the view has another class, the lookup throws
   * IllegalStateException naming the field from the description string. Binding then stops
   * partway, with earlier fields already assigned.
   */
  @UiThread
  public MainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable entry. It holds the looked-up View, which is cast into the
    // fragment field and stored in the matching private field before the listener is set on it.
    View view;
    view = Utils.findRequiredView(source, R.id.title, "field 'tv_title' and method 'onViewClicked'");
    target.tv_title = Utils.castView(view, R.id.title, "field 'tv_title'", TextView.class);
    titleView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable runs on the next
    // main-loop pass, so a rapid double tap gives one onViewClicked call. Every listener here
    // routes to that same method, which has to tell views apart by the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept in this
    // object, because unbind only has to null the fragment field for them.
    target.mUser = Utils.findRequiredViewAsType(source, R.id.user, "field 'mUser'", RippleView.class);
    target.mChat = Utils.findRequiredViewAsType(source, R.id.chat, "field 'mChat'", RippleView.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'mRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.myLocLayout, "field 'mMyLocLayout' and method 'onViewClicked'");
    target.mMyLocLayout = Utils.castView(view, R.id.myLocLayout, "field 'mMyLocLayout'", LinearLayout.class);
    myLocLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtkLayout, "field 'mRtkLayout' and method 'onViewClicked'");
    target.mRtkLayout = Utils.castView(view, R.id.rtkLayout, "field 'mRtkLayout'", LinearLayout.class);
    rtkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.e_fence_layout, "field 'mEFenceLayout' and method 'onViewClicked'");
    target.mEFenceLayout = Utils.castView(view, R.id.e_fence_layout, "field 'mEFenceLayout'", LinearLayout.class);
    eFenceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notify, "field 'mNotify' and method 'onViewClicked'");
    target.mNotify = Utils.castView(view, R.id.notify, "field 'mNotify'", ImageView.class);
    notifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.draw, "field 'mDraw' and method 'onViewClicked'");
    target.mDraw = Utils.castView(view, R.id.draw, "field 'mDraw'", TextView.class);
    drawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work, "field 'mWork' and method 'onViewClicked'");
    target.mWork = Utils.castView(view, R.id.work, "field 'mWork'", RelativeLayout.class);
    workView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone, "field 'mPhone' and method 'onViewClicked'");
    target.mPhone = Utils.castView(view, R.id.phone, "field 'mPhone'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav, "field 'mNav' and method 'onViewClicked'");
    target.mNav = Utils.castView(view, R.id.nav, "field 'mNav'", TextView.class);
    navView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBaseIccid = Utils.findRequiredViewAsType(source, R.id.base_iccid, "field 'mBaseIccid'", TextView.class);
    target.mBaseType = Utils.findRequiredViewAsType(source, R.id.base_type, "field 'mBaseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_set, "field 'mBaseSet' and method 'onViewClicked'");
    target.mBaseSet = Utils.castView(view, R.id.base_set, "field 'mBaseSet'", TextView.class);
    baseSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_draw, "field 'mBaseDraw' and method 'onViewClicked'");
    target.mBaseDraw = Utils.castView(view, R.id.base_draw, "field 'mBaseDraw'", TextView.class);
    baseDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlightIccid = Utils.findRequiredViewAsType(source, R.id.flight_iccid, "field 'mFlightIccid'", TextView.class);
    target.mFlightName = Utils.findRequiredViewAsType(source, R.id.flight_name, "field 'mFlightName'", TextView.class);
    target.mTakeName = Utils.findRequiredViewAsType(source, R.id.take_name, "field 'mTakeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flight_take, "field 'mFlightTake' and method 'onViewClicked'");
    target.mFlightTake = Utils.castView(view, R.id.flight_take, "field 'mFlightTake'", TextView.class);
    flightTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flight_work, "field 'mFlightWork' and method 'onViewClicked'");
    target.mFlightWork = Utils.castView(view, R.id.flight_work, "field 'mFlightWork'", TextView.class);
    flightWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToastContain = Utils.findRequiredViewAsType(source, R.id.toast_contain, "field 'mToastContain'", RelativeLayout.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", LinearLayout.class);
    // The unread counter is clickable as well. Its field type DropFake comes from the chat UI
    // library, and castView throws if the layout declares another class under this id.
    view = Utils.findRequiredView(source, R.id.unread_number_tip, "field 'tvUnread' and method 'onViewClicked'");
    target.tvUnread = Utils.castView(view, R.id.unread_number_tip, "field 'tvUnread'", DropFake.class);
    unreadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map view is bound last. Because the lookup is required, a layout without the map id
    // fails here after every earlier field has already been assigned.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", LocalMapView.class);
  }

  /**
   * Tears down in three steps. First it nulls the fragment fields so the fragment stops
   * referencing the released views. Then it removes each clickable view's listener, which drops
   * the listener's capture of target. Last it clears the target itself. Subclasses that override
   * this must call super, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, since the first call clears it at the
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.mUser = null;
    target.mChat = null;
    target.mRight = null;
    target.mMyLocLayout = null;
    target.mRtkLayout = null;
    target.mEFenceLayout = null;
    target.mNotify = null;
    target.mDraw = null;
    target.mWork = null;
    target.mUserName = null;
    target.mPhone = null;
    target.mNav = null;
    target.mBaseIccid = null;
    target.mBaseType = null;
    target.mBaseSet = null;
    target.mBaseDraw = null;
    target.mFlightIccid = null;
    target.mFlightName = null;
    target.mTakeName = null;
    target.mFlightTake = null;
    target.mFlightWork = null;
    target.mToastContain = null;
    target.mLayoutMain = null;
    target.tvUnread = null;
    target.mMapView = null;

    // Removing the listener matters beyond nulling the field: each anonymous listener captures
    // target, so a view outliving the binding would otherwise keep the fragment reachable.
    titleView.setOnClickListener(null);
    titleView = null;
    myLocLayoutView.setOnClickListener(null);
    myLocLayoutView = null;
    rtkLayoutView.setOnClickListener(null);
    rtkLayoutView = null;
    eFenceLayoutView.setOnClickListener(null);
    eFenceLayoutView = null;
    notifyView.setOnClickListener(null);
    notifyView = null;
    drawView.setOnClickListener(null);
    drawView = null;
    workView.setOnClickListener(null);
    workView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    navView.setOnClickListener(null);
    navView = null;
    baseSetView.setOnClickListener(null);
    baseSetView = null;
    baseDrawView.setOnClickListener(null);
    baseDrawView = null;
    flightTakeView.setOnClickListener(null);
    flightTakeView = null;
    flightWorkView.setOnClickListener(null);
    flightWorkView = null;
    unreadView.setOnClickListener(null);
    unreadView = null;

    // Cleared last, so the null check at the top only trips after one full teardown has completed.
    this.target = null;
  }
}
