/*
 * Binds a FirmWareGuideFragment's view fields from its layout and wires two clickable text views
 * to the fragment's onClick, then undoes all of it in unbind. The constructor looks up each
 * required view in the source hierarchy, and Utils throws if an id is absent or has the wrong
 * type. The two clickable views are also kept in private fields so unbind can detach their
 * listeners. unbind must follow the constructor and may run only once, because it clears the
 * target last.
 */
package org.solvotro.finixview.user.firmwareupdate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;

public class FirmWareGuideFragment_ViewBinding<T extends FirmWareGuideFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on the update-content view.
   */
  private View view2131755589;

  /**
   * Kept only so unbind can remove the click listener set on the update view.
   */
  private View view2131755388;

  @UiThread
  public FirmWareGuideFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MyToolBar.class);
    target.flightErrorLayout = Utils.findRequiredViewAsType(source, R.id.flight_error, "field 'flightErrorLayout'", LinearLayout.class);
    target.flightNormalLayout = Utils.findRequiredViewAsType(source, R.id.flight_normal, "field 'flightNormalLayout'", LinearLayout.class);
    target.baseErrorLayout = Utils.findRequiredViewAsType(source, R.id.base_error, "field 'baseErrorLayout'", LinearLayout.class);
    target.baseNormalLayout = Utils.findRequiredViewAsType(source, R.id.base_normal, "field 'baseNormalLayout'", LinearLayout.class);
    target.centerErrorLayout = Utils.findRequiredViewAsType(source, R.id.center_error, "field 'centerErrorLayout'", LinearLayout.class);
    target.centerNormalLayout = Utils.findRequiredViewAsType(source, R.id.center_normal, "field 'centerNormalLayout'", LinearLayout.class);
    View view;
    // Lookup and cast are split because the same view feeds both the field and the listener; the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.update_content, "field 'mUpdateContent' and method 'onClick'");
    target.mUpdateContent = Utils.castView(view, R.id.update_content, "field 'mUpdateContent'", TextView.class);
    view2131755589 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks. Both views share one onClick
    // handler, which must tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onClick'");
    target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
    view2131755388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSelectedFlightVersion = Utils.findRequiredViewAsType(source, R.id.id_fragment_firmware_guide_selected_version, "field 'mTvSelectedFlightVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.flightErrorLayout = null;
    target.flightNormalLayout = null;
    target.baseErrorLayout = null;
    target.baseNormalLayout = null;
    target.centerErrorLayout = null;
    target.centerNormalLayout = null;
    target.mUpdateContent = null;
    target.mUpdate = null;
    target.mTvSelectedFlightVersion = null;

    // Listeners are detached before the references are dropped, so the views stop holding
    // callbacks into the fragment.
    view2131755589.setOnClickListener(null);
    view2131755589 = null;
    view2131755388.setOnClickListener(null);
    view2131755388 = null;

    this.target = null;
  }
}
