/*
 * Wires the fragment's annotated fields to views found in source and routes clicks on the back,
 * complete, plus and minus views to target.onClick. The constructor keeps each clickable view in
 * its own field so unbind can detach the listener and drop every reference. After unbind the
 * fragment's view fields are null and this binding cannot be used again.
 */
package org.solvotro.finixview.work.seekbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;

public class SeekBarFragment_ViewBinding<T extends SeekBarFragment> implements Unbinder {
  protected T target;

  private View view2131755462;

  private View view2131755788;

  private View view2131755791;

  private View view2131755789;

  @UiThread
  public SeekBarFragment_ViewBinding(final T target, View source) {
    // Each lookup requires its id to be present in source, and the cast checks the view's type
    // against the field's type.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'iv_black' and method 'onClick'");
    target.iv_black = Utils.castView(view, R.id.back, "field 'iv_black'", ImageView.class);
    view2131755462 = view;
    // A debouncing listener suppresses rapid repeat clicks, so a double tap on plus adds one step
    // instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_work_parameter = Utils.findRequiredViewAsType(source, R.id.tv_work_parameter, "field 'tv_work_parameter'", TextView.class);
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

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_black = null;
    target.tv_work_parameter = null;
    target.bt_complete = null;
    target.ib_add = null;
    target.tv_parameter = null;
    target.ib_reduce = null;
    target.sb_parameter = null;

    // The listeners are detached so the views no longer hold a reference back to the fragment
    // through the click callbacks.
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
