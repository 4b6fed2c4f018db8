/*
 * Connects DroneTypeFragment's widget fields and click handling to an inflated layout, and undoes
 * that connection on request. The constructor looks up each id inside the source view, checks its
 * type and stores it in the fragment's field. For the twelve clickable views it also keeps its own
 * reference and attaches a listener that calls onViewClicked. unbind reverses this: it nulls the
 * fragment fields, detaches the listeners through the kept references and drops the target, so a
 * binding can be released only once.
 */
package org.solvotro.finixview.configure.dronetype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;

/**
 * T lets the same binding serve DroneTypeFragment or a subclass of it. The target stays set from
 * construction until unbind.
 */
public class DroneTypeFragment_ViewBinding<T extends DroneTypeFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these holds a clickable view so that unbind can remove its listener after the
   * fragment's own fields are already null.
   */
  private View i4LayoutView;

  private View x4LayoutView;

  private View i6LayoutView;

  private View x6LayoutView;

  private View iy6LayoutView;

  private View y6LayoutView;

  private View x48LayoutView;

  private View i8LayoutView;

  private View x8LayoutView;

  private View customView;

  private View motorTestView;

  private View updateView;

  /**
   * Must run on the UI thread. A missing id or a view of the wrong type makes the lookup throw,
   * and the quoted text names the field and method for the error message. If that happens, fields
   * bound before the failing lookup stay assigned.
   */
  @UiThread
  public DroneTypeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This pattern repeats for each tile. The image is a plain typed lookup, while the layout is
    // looked up untyped, cast to LinearLayout, remembered and given a click listener.
    target.mI4 = Utils.findRequiredViewAsType(source, R.id.i4, "field 'mI4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.i4_layout, "field 'mI4Layout' and method 'onViewClicked'");
    target.mI4Layout = Utils.castView(view, R.id.i4_layout, "field 'mI4Layout'", LinearLayout.class);
    i4LayoutView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap leads to a single
    // onViewClicked call. The clicked view p0 is passed on so that the fragment can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mX4 = Utils.findRequiredViewAsType(source, R.id.x4, "field 'mX4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.x4_layout, "field 'mX4Layout' and method 'onViewClicked'");
    target.mX4Layout = Utils.castView(view, R.id.x4_layout, "field 'mX4Layout'", LinearLayout.class);
    x4LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mI6 = Utils.findRequiredViewAsType(source, R.id.i6, "field 'mI6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.i6_layout, "field 'mI6Layout' and method 'onViewClicked'");
    target.mI6Layout = Utils.castView(view, R.id.i6_layout, "field 'mI6Layout'", LinearLayout.class);
    i6LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mX6 = Utils.findRequiredViewAsType(source, R.id.x6, "field 'mX6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.x6_layout, "field 'mX6Layout' and method 'onViewClicked'");
    target.mX6Layout = Utils.castView(view, R.id.x6_layout, "field 'mX6Layout'", LinearLayout.class);
    x6LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIy6 = Utils.findRequiredViewAsType(source, R.id.iy6, "field 'mIy6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iy6_layout, "field 'mIy6Layout' and method 'onViewClicked'");
    target.mIy6Layout = Utils.castView(view, R.id.iy6_layout, "field 'mIy6Layout'", LinearLayout.class);
    iy6LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mY6 = Utils.findRequiredViewAsType(source, R.id.y6, "field 'mY6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.y6_layout, "field 'mY6Layout' and method 'onViewClicked'");
    target.mY6Layout = Utils.castView(view, R.id.y6_layout, "field 'mY6Layout'", LinearLayout.class);
    y6LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mX48 = Utils.findRequiredViewAsType(source, R.id.x48, "field 'mX48'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.x48_layout, "field 'mX48Layout' and method 'onViewClicked'");
    target.mX48Layout = Utils.castView(view, R.id.x48_layout, "field 'mX48Layout'", LinearLayout.class);
    x48LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mI8 = Utils.findRequiredViewAsType(source, R.id.i8, "field 'mI8'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.i8_layout, "field 'mI8Layout' and method 'onViewClicked'");
    target.mI8Layout = Utils.castView(view, R.id.i8_layout, "field 'mI8Layout'", LinearLayout.class);
    i8LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mX8 = Utils.findRequiredViewAsType(source, R.id.x8, "field 'mX8'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.x8_layout, "field 'mX8Layout' and method 'onViewClicked'");
    target.mX8Layout = Utils.castView(view, R.id.x8_layout, "field 'mX8Layout'", LinearLayout.class);
    x8LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Custom reverses the pattern: the image is the clickable view and is cast to ImageView, while
    // custom_layout is only a typed lookup with no listener.
    view = Utils.findRequiredView(source, R.id.custom, "field 'mCustom' and method 'onViewClicked'");
    target.mCustom = Utils.castView(view, R.id.custom, "field 'mCustom'", ImageView.class);
    customView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCustomLayout = Utils.findRequiredViewAsType(source, R.id.custom_layout, "field 'mCustomLayout'", LinearLayout.class);
    // Motor test and update are TextViews bound the same way as the tile layouts.
    view = Utils.findRequiredView(source, R.id.motor_test, "field 'mMotorTest' and method 'onViewClicked'");
    target.mMotorTest = Utils.castView(view, R.id.motor_test, "field 'mMotorTest'", TextView.class);
    motorTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
    target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment fields are nulled so the fragment no longer holds the widgets. After this,
    // selected must not be called on the fragment.
    target.mI4 = null;
    target.mI4Layout = null;
    target.mX4 = null;
    target.mX4Layout = null;
    target.mI6 = null;
    target.mI6Layout = null;
    target.mX6 = null;
    target.mX6Layout = null;
    target.mIy6 = null;
    target.mIy6Layout = null;
    target.mY6 = null;
    target.mY6Layout = null;
    target.mX48 = null;
    target.mX48Layout = null;
    target.mI8 = null;
    target.mI8Layout = null;
    target.mX8 = null;
    target.mX8Layout = null;
    target.mCustom = null;
    target.mCustomLayout = null;
    target.mMotorTest = null;
    target.mUpdate = null;

    // Listeners are removed through the binding's own references, which is why those references
    // were kept. Each reference is then dropped.
    i4LayoutView.setOnClickListener(null);
    i4LayoutView = null;
    x4LayoutView.setOnClickListener(null);
    x4LayoutView = null;
    i6LayoutView.setOnClickListener(null);
    i6LayoutView = null;
    x6LayoutView.setOnClickListener(null);
    x6LayoutView = null;
    iy6LayoutView.setOnClickListener(null);
    iy6LayoutView = null;
    y6LayoutView.setOnClickListener(null);
    y6LayoutView = null;
    x48LayoutView.setOnClickListener(null);
    x48LayoutView = null;
    i8LayoutView.setOnClickListener(null);
    i8LayoutView = null;
    x8LayoutView.setOnClickListener(null);
    x8LayoutView = null;
    customView.setOnClickListener(null);
    customView = null;
    motorTestView.setOnClickListener(null);
    motorTestView = null;
    updateView.setOnClickListener(null);
    updateView = null;

    // Clearing the target last marks the binding as used up, which the check at the top of unbind
    // relies on.
    this.target = null;
  }
}
