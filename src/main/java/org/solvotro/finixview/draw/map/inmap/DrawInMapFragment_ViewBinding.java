/*
 * Binds the views of a DrawInMapFragment layout to the fragment's fields and routes clicks back to
 * it, following ButterKnife's Unbinder contract. The constructor finds each view by resource id
 * under source, casts it to the field's type and assigns it to the target. For twelve clickable
 * views it also keeps its own reference and installs a DebouncingOnClickListener. Eleven of those
 * listeners forward to target.onClick and one forwards to target.onViewClicked. unbind reverses
 * all of this: it nulls each of the 24 target fields, detaches each listener it installed and
 * drops target, so a second call throws.
 */
package org.solvotro.finixview.draw.map.inmap;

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
import org.solvotro.finixview.customview.refresh.RefreshBtn;

/**
 * Generic in T so that subclasses of DrawInMapFragment can be bound with this class; target fields
 * are set directly, so the fragment's bound fields must not be private.
 */
public class DrawInMapFragment_ViewBinding<T extends DrawInMapFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is how unbind detects
   * that bindings were already cleared.
   */
  protected T target;

  /**
   * Each private view field keeps a clickable view that unbind needs after it has nulled the
   * matching target field, so the listener can still be detached.
   */
  private View fpvLayoutView;

  private View myLocView;

  private View compassLayoutView;

  private View clearLayoutView;

  private View myBaseLayoutView;

  private View myFlightLayoutView;

  private View beidouLayoutView;

  private View connectRlyLayoutView;

  private View connectBtLayoutView;

  private View matchLayoutView;

  private View refreshView;

  private View operateGpsView;

  /**
   * Must run on the main thread, and source must already hold every listed id, because each lookup
   * is a required one.
   */
  @UiThread
  public DrawInMapFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws, and the description string is placed in the
    // exception message to name the field and the click method involved.
    view = Utils.findRequiredView(source, R.id.fpvlayout, "field 'fpvLayout' and method 'onClick'");
    // castView throws when the found view is not a LinearLayout, so a layout change of view type
    // shows up here at bind time rather than later in the fragment.
    target.fpvLayout = Utils.castView(view, R.id.fpvlayout, "field 'fpvLayout'", LinearLayout.class);
    fpvLayoutView = view;
    // target is final so that the anonymous listener can capture it; the debouncing listener drops
    // further clicks from all such listeners until its reset has been posted back to the main
    // thread, which stops rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no clicks are found and cast in one call, and no private copy is kept,
    // because unbind has no listener to detach from them.
    target.iv_fpv = Utils.findRequiredViewAsType(source, R.id.iv_fpv, "field 'iv_fpv'", ImageView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", LocalMapView.class);
    target.mScaleView = Utils.findRequiredViewAsType(source, R.id.scale, "field 'mScaleView'", ScaleView.class);
    target.compass = Utils.findRequiredViewAsType(source, R.id.compass, "field 'compass'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.myLocLayout, "field 'myLoc' and method 'onClick'");
    target.myLoc = Utils.castView(view, R.id.myLocLayout, "field 'myLoc'", LinearLayout.class);
    myLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.compassLayout, "field 'compassLayout' and method 'onClick'");
    target.compassLayout = Utils.castView(view, R.id.compassLayout, "field 'compassLayout'", LinearLayout.class);
    compassLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearPathLayout, "field 'clearLayout' and method 'onClick'");
    target.clearLayout = Utils.castView(view, R.id.clearPathLayout, "field 'clearLayout'", LinearLayout.class);
    clearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myBaseLayout, "field 'myBaseLayout' and method 'onClick'");
    target.myBaseLayout = Utils.castView(view, R.id.myBaseLayout, "field 'myBaseLayout'", LinearLayout.class);
    myBaseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myFlightLayout, "field 'myFlightLayout' and method 'onClick'");
    target.myFlightLayout = Utils.castView(view, R.id.myFlightLayout, "field 'myFlightLayout'", LinearLayout.class);
    myFlightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beidouLayout, "field 'beidouLayout' and method 'onClick'");
    target.beidouLayout = Utils.castView(view, R.id.beidouLayout, "field 'beidouLayout'", LinearLayout.class);
    beidouLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.connectRlyLayout, "field 'connectRlyLayout' and method 'onClick'");
    target.connectRlyLayout = Utils.castView(view, R.id.connectRlyLayout, "field 'connectRlyLayout'", LinearLayout.class);
    connectRlyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_view_map_operate_draw_ll_bt_draw, "field 'connectBtLayout' and method 'onClick'");
    target.connectBtLayout = Utils.castView(view, R.id.id_view_map_operate_draw_ll_bt_draw, "field 'connectBtLayout'", LinearLayout.class);
    connectBtLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image inside the Bluetooth layout is bound only as a field; clicks on that area reach
    // the fragment through connectBtLayout's listener above.
    target.imgbtn_bt = Utils.findRequiredViewAsType(source, R.id.id_view_map_operate_draw_imgbtn_bt_draw, "field 'imgbtn_bt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.matchLayout, "field 'matchLayout' and method 'onClick'");
    target.matchLayout = Utils.castView(view, R.id.matchLayout, "field 'matchLayout'", LinearLayout.class);
    matchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOfflineIv = Utils.findRequiredViewAsType(source, R.id.wifi_iv, "field 'mOfflineIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onClick'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", RefreshBtn.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneGpsLayout = Utils.findRequiredViewAsType(source, R.id.phoneGpsLayout, "field 'phoneGpsLayout'", LinearLayout.class);
    target.centerIv = Utils.findRequiredViewAsType(source, R.id.center, "field 'centerIv'", ImageView.class);
    target.mPhoneGpsSate = Utils.findRequiredViewAsType(source, R.id.phone_gps_sate, "field 'mPhoneGpsSate'", TextView.class);
    target.mPhoneGpsAcc = Utils.findRequiredViewAsType(source, R.id.phone_gps_acc, "field 'mPhoneGpsAcc'", TextView.class);
    target.mWarnningTv = Utils.findRequiredViewAsType(source, R.id.warnning_tv, "field 'mWarnningTv'", TextView.class);
    // The only binding that forwards to onViewClicked instead of onClick, so the fragment must
    // keep both handler methods.
    view = Utils.findRequiredView(source, R.id.operateGps, "field 'mOperateGps' and method 'onViewClicked'");
    target.mOperateGps = Utils.castView(view, R.id.operateGps, "field 'mOperateGps'", TextView.class);
    operateGpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; the fragment can use its fields safely only after this constructor returns.
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail with a NullPointerException on
    // the cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields releases its references to the view hierarchy, so a fragment
    // that outlives its views does not keep them in memory.
    target.fpvLayout = null;
    target.iv_fpv = null;
    target.mMapView = null;
    target.mScaleView = null;
    target.compass = null;
    target.myLoc = null;
    target.compassLayout = null;
    target.clearLayout = null;
    target.myBaseLayout = null;
    target.myFlightLayout = null;
    target.beidouLayout = null;
    target.connectRlyLayout = null;
    target.connectBtLayout = null;
    target.imgbtn_bt = null;
    target.matchLayout = null;
    target.mOfflineIv = null;
    target.refresh = null;
    target.phoneGpsLayout = null;
    target.centerIv = null;
    target.mPhoneGpsSate = null;
    target.mPhoneGpsAcc = null;
    target.mWarnningTv = null;
    target.mOperateGps = null;
    target.mBottomLayout = null;

    // Listeners are removed through the private copies because the target fields were nulled
    // above; this relies on the constructor having set all twelve copies.
    fpvLayoutView.setOnClickListener(null);
    fpvLayoutView = null;
    myLocView.setOnClickListener(null);
    myLocView = null;
    compassLayoutView.setOnClickListener(null);
    compassLayoutView = null;
    clearLayoutView.setOnClickListener(null);
    clearLayoutView = null;
    myBaseLayoutView.setOnClickListener(null);
    myBaseLayoutView = null;
    myFlightLayoutView.setOnClickListener(null);
    myFlightLayoutView = null;
    beidouLayoutView.setOnClickListener(null);
    beidouLayoutView = null;
    connectRlyLayoutView.setOnClickListener(null);
    connectRlyLayoutView = null;
    connectBtLayoutView.setOnClickListener(null);
    connectBtLayoutView = null;
    matchLayoutView.setOnClickListener(null);
    matchLayoutView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    operateGpsView.setOnClickListener(null);
    operateGpsView = null;

    // Cleared last, so the guard at the top of this method reports any later call.
    this.target = null;
  }
}
