/*
 * Binds the fragment's toolbar, input field, linearLayout row and user list. Clicks on three views
 * go to the fragment's single onClick, which has to tell them apart by the view it receives: the
 * row, the toolbar's back icon and the complete label. Those three views are kept in private
 * fields so unbind can detach their listeners before dropping everything. The back icon and
 * complete label are looked up for clicks only and have no field in the fragment.
 */
package org.solvotro.finixview.team.details.operation.addmember;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.solvotro.finixview.R;

public class AddMemberFragment_ViewBinding<T extends AddMemberFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listeners.
   */
  private View viewLinearLayout;
  private View viewIvToolBack;
  private View viewTvComplete;

  @UiThread
  public AddMemberFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.fragment_toolbar = Utils.findRequiredViewAsType(source, R.id.fragment_toolbar, "field 'fragment_toolbar'", View.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    // One lookup serves both the field and the click handler; castView then checks the type of
    // that same view.
    view = Utils.findRequiredView(source, R.id.linearLayout, "field 'linearLayout' and method 'onClick'");
    target.linearLayout = Utils.castView(view, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    viewLinearLayout = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the current
    // one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_user_data = Utils.findRequiredViewAsType(source, R.id.lv_user_data, "field 'lv_user_data'", ListView.class);
    // Without a cast, only the id has to exist, since any view can take a click listener.
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "method 'onClick'");
    viewIvToolBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    viewTvComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragment_toolbar = null;
    target.et_input = null;
    target.linearLayout = null;
    target.lv_user_data = null;

    // Removing each listener ends the view's hold, through the anonymous listener, on the fragment
    // before the references are nulled.
    viewLinearLayout.setOnClickListener(null);
    viewLinearLayout = null;
    viewIvToolBack.setOnClickListener(null);
    viewIvToolBack = null;
    viewTvComplete.setOnClickListener(null);
    viewTvComplete = null;

    this.target = null;
  }
}
