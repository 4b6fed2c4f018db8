/*
 * Binds the fragment's view fields by resource ID from the inflated layout and routes clicks on
 * the back, complete, add and reduce views to the fragment's onClick. The constructor does every
 * lookup at once and keeps the four clickable views, so unbind can later detach their listeners.
 * unbind then drops every reference, so the fragment holds no views once its layout is gone.
 */
package org.solvotro.finixview.work.safedis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.configuer.OrdinaryRadioView;

public class SingleSeekBarFragment_ViewBinding<T extends SingleSeekBarFragment> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * These four fields keep the clickable views, in declaration order back, bt_complete, ib_add and
   * ib_reduce, only so unbind can remove their listeners.
   */
  private View view2131755462;

  private View view2131755788;

  private View view2131755791;

  private View view2131755789;

  @UiThread
  public SingleSeekBarFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTypeView = Utils.findRequiredViewAsType(source, R.id.line_type, "field 'mTypeView'", OrdinaryRadioView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'iv_black' and method 'onClick'");
    target.iv_black = Utils.castView(view, R.id.back, "field 'iv_black'", ImageView.class);
    view2131755462 = view;
    // DebouncingOnClickListener drops a click that follows another debounced click before the main
    // thread's next message, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_work_parameter = Utils.findRequiredViewAsType(source, R.id.tv_work_parameter, "field 'tv_work_parameter'", TextView.class);
    target.mLineValueLayout = Utils.findRequiredViewAsType(source, R.id.line_value_layout, "field 'mLineValueLayout'", LinearLayout.class);
    target.mLineTv = Utils.findRequiredViewAsType(source, R.id.line_value, "field 'mLineTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_complete, "field 'bt_complete' and method 'onClick'");
    target.bt_complete = Utils.castView(view, R.id.bt_complete, "field 'bt_complete'", Button.class);
    view2131755788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'ib_add' and method 'onClick'");
    target.ib_add = Utils.castView(view, R.id.ib_add, "field 'ib_add'", ImageView.class);
    view2131755791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_parameter = Utils.findRequiredViewAsType(source, R.id.tv_parameter, "field 'tv_parameter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_reduce, "field 'ib_reduce' and method 'onClick'");
    target.ib_reduce = Utils.castView(view, R.id.ib_reduce, "field 'ib_reduce'", ImageView.class);
    view2131755789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sb_parameter = Utils.findRequiredViewAsType(source, R.id.sb_parameter, "field 'sb_parameter'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the old view tree be collected while the fragment object lives on.
    target.mTypeView = null;
    target.iv_black = null;
    target.tv_work_parameter = null;
    target.mLineValueLayout = null;
    target.mLineTv = null;
    target.bt_complete = null;
    target.ib_add = null;
    target.tv_parameter = null;
    target.ib_reduce = null;
    target.sb_parameter = null;

    // Each listener captures target, so the listeners are removed before the view references are
    // dropped.
    view2131755462.setOnClickListener(null);
    view2131755462 = null;
    view2131755788.setOnClickListener(null);
    view2131755788 = null;
    view2131755791.setOnClickListener(null);
    view2131755791 = null;
    view2131755789.setOnClickListener(null);
    view2131755789 = null;

    this.target = null;
  }
}
