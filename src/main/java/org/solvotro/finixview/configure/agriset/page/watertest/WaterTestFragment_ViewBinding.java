/*
 * Connects a WaterTestFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields, and sends clicks on the three buttons to onViewClicked
 * through debouncing listeners. The three clickable views are also kept here so unbind can detach
 * their listeners. unbind clears every bound field and works once per binding.
 */
package org.solvotro.finixview.configure.agriset.page.watertest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;

public class WaterTestFragment_ViewBinding<T extends WaterTestFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  protected T target;

  /**
   * The update button, kept so unbind can remove its click listener; the two fields below do the
   * same for start_test and start_adjust.
   */
  private View view2131755388;

  private View view2131756050;

  private View view2131755713;

  @UiThread
  public WaterTestFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout and names the quoted field in
    // the message, so a layout without this button fails at bind time.
    view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
    target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
    view2131755388 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap reaches the presenter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_test, "field 'mStartTest' and method 'onViewClicked'");
    target.mStartTest = Utils.castView(view, R.id.start_test, "field 'mStartTest'", TextView.class);
    view2131756050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_adjust, "field 'mStartAdjust' and method 'onViewClicked'");
    target.mStartAdjust = Utils.castView(view, R.id.start_adjust, "field 'mStartAdjust'", TextView.class);
    view2131755713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so they are only looked up and cast.
    target.mPumpLayout = Utils.findRequiredViewAsType(source, R.id.pump_layout, "field 'mPumpLayout'", LinearLayout.class);
    target.mMinLimit = Utils.findRequiredViewAsType(source, R.id.min_limit, "field 'mMinLimit'", RangeEditText.class);
    target.mMaxLimit = Utils.findRequiredViewAsType(source, R.id.max_limit, "field 'mMaxLimit'", RangeEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUpdate = null;
    target.mStartTest = null;
    target.mStartAdjust = null;
    target.mPumpLayout = null;
    target.mMinLimit = null;
    target.mMaxLimit = null;

    // Listeners are removed so the kept views stop calling back into the fragment.
    view2131755388.setOnClickListener(null);
    view2131755388 = null;
    view2131756050.setOnClickListener(null);
    view2131756050 = null;
    view2131755713.setOnClickListener(null);
    view2131755713 = null;

    this.target = null;
  }
}
