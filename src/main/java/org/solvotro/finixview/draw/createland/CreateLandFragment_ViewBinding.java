/*
 * Looks up the fragment's back button, tab strip, indicator and pager by id and assigns them to
 * its fields. Indicator clicks are routed through a debouncing listener to the fragment's onClick.
 * unbind clears these fields and the listener, and a second call throws IllegalStateException.
 */
package org.solvotro.finixview.draw.createland;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.customview.tabpage.PagerSlidingTabStrip;

public class CreateLandFragment_ViewBinding<T extends CreateLandFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field has been cleared.
   */
  private View indictorView;

  @UiThread
  public CreateLandFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RippleView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", PagerSlidingTabStrip.class);
    // The indicator is fetched once as a plain View because it is both cast into the mIndictor
    // field and given the click listener.
    view = Utils.findRequiredView(source, R.id.indictor, "field 'mIndictor' and method 'onClick'");
    target.mIndictor = Utils.castView(view, R.id.indictor, "field 'mIndictor'", TextView.class);
    indictorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran; the check stops the bindings from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mBack = null;
    target.mTabs = null;
    target.mIndictor = null;
    target.pager = null;

    indictorView.setOnClickListener(null);
    indictorView = null;

    this.target = null;
  }
}
