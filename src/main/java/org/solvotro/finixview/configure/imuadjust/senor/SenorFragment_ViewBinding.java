/*
 * Connects SenorFragment's view fields and click handler to the inflated layout, and disconnects
 * them again later. The constructor looks up each id under source, casts it to the declared widget
 * type and writes it into the fragment's field. Each of the three clickable views gets a
 * debouncing listener that forwards to onViewClicked. unbind may run only once: it clears the
 * fields and listeners, then drops target so that a second call throws.
 */
package org.solvotro.finixview.configure.imuadjust.senor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;

public class SenorFragment_ViewBinding<T extends SenorFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds the gyro start button so unbind can remove its click listener.
   */
  private View view2131755812;

  /**
   * Holds the lock image for the same reason.
   */
  private View view2131755776;

  /**
   * Holds the accelerometer start button for the same reason.
   */
  private View view2131755817;

  @UiThread
  public SenorFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description text appears
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.gyro_start_adjust, "field 'mGyroStartAdjust' and method 'onViewClicked'");
    target.mGyroStartAdjust = Utils.castView(view, R.id.gyro_start_adjust, "field 'mGyroStartAdjust'", TextView.class);
    view2131755812 = view;
    // A DebouncingOnClickListener ignores further clicks until the current one has been
    // dispatched, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock, "field 'mLock' and method 'onViewClicked'");
    target.mLock = Utils.castView(view, R.id.lock, "field 'mLock'", ImageView.class);
    view2131755776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views need no listener, so they are found and cast in one step.
    target.mGyroMo = Utils.findRequiredViewAsType(source, R.id.gyro_mo, "field 'mGyroMo'", TextView.class);
    target.mGyroX = Utils.findRequiredViewAsType(source, R.id.gyro_x, "field 'mGyroX'", TextView.class);
    target.mGyroY = Utils.findRequiredViewAsType(source, R.id.gyro_y, "field 'mGyroY'", TextView.class);
    target.mGyroZ = Utils.findRequiredViewAsType(source, R.id.gyro_z, "field 'mGyroZ'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accele_start_adjust, "field 'mAcceleStartAdjust' and method 'onViewClicked'");
    target.mAcceleStartAdjust = Utils.castView(view, R.id.accele_start_adjust, "field 'mAcceleStartAdjust'", TextView.class);
    view2131755817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAcceleMo = Utils.findRequiredViewAsType(source, R.id.accele_mo, "field 'mAcceleMo'", TextView.class);
    target.mAcceleX = Utils.findRequiredViewAsType(source, R.id.accele_x, "field 'mAcceleX'", TextView.class);
    target.mAcceleY = Utils.findRequiredViewAsType(source, R.id.accele_y, "field 'mAcceleY'", TextView.class);
    target.mAcceleZ = Utils.findRequiredViewAsType(source, R.id.accele_z, "field 'mAcceleZ'", TextView.class);
    target.mBarometerH = Utils.findRequiredViewAsType(source, R.id.barometer_h, "field 'mBarometerH'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGyroStartAdjust = null;
    target.mLock = null;
    target.mGyroMo = null;
    target.mGyroX = null;
    target.mGyroY = null;
    target.mGyroZ = null;
    target.mAcceleStartAdjust = null;
    target.mAcceleMo = null;
    target.mAcceleX = null;
    target.mAcceleY = null;
    target.mAcceleZ = null;
    target.mBarometerH = null;

    // Removing the listeners as well as the fields stops the views from holding a reference back
    // to the fragment.
    view2131755812.setOnClickListener(null);
    view2131755812 = null;
    view2131755776.setOnClickListener(null);
    view2131755776 = null;
    view2131755817.setOnClickListener(null);
    view2131755817 = null;

    this.target = null;
  }
}
