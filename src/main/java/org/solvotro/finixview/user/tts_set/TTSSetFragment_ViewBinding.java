/*
 * Binds the settings fragment's toolbar and five switches to views found by id in the given
 * layout. unbind sets them all back to null, and a second unbind throws IllegalStateException.
 */
package org.solvotro.finixview.user.tts_set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;
import org.solvotro.finixview.customview.switchbutton.SwitchButton;

public class TTSSetFragment_ViewBinding<T extends TTSSetFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TTSSetFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes it throw, and the
    // message names the field.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MyToolBar.class);
    target.mHeightBtn = Utils.findRequiredViewAsType(source, R.id.height_switch, "field 'mHeightBtn'", SwitchButton.class);
    target.mSpeedBtn = Utils.findRequiredViewAsType(source, R.id.speed_switch, "field 'mSpeedBtn'", SwitchButton.class);
    target.mSplashBtn = Utils.findRequiredViewAsType(source, R.id.splash_switch, "field 'mSplashBtn'", SwitchButton.class);
    target.mSateBtn = Utils.findRequiredViewAsType(source, R.id.sate_switch, "field 'mSateBtn'", SwitchButton.class);
    target.mBatteryBtn = Utils.findRequiredViewAsType(source, R.id.battery_switch, "field 'mBatteryBtn'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.mHeightBtn = null;
    target.mSpeedBtn = null;
    target.mSplashBtn = null;
    target.mSateBtn = null;
    target.mBatteryBtn = null;

    // No listeners were set here, so unbind has nothing to detach. Clearing target last is what
    // the null check above tests.
    this.target = null;
  }
}
