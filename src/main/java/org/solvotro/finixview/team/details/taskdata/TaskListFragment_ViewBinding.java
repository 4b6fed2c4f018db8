/*
 * Connects TaskListFragment's view fields to the inflated layout. The constructor finds each
 * required view in source by id, checking its type where a class is given, and stores it on the
 * target; unbind sets every field back to null and drops the target.
 */
package org.solvotro.finixview.team.details.taskdata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.spinner.TaskNiceSpinner;

public class TaskListFragment_ViewBinding<T extends TaskListFragment> implements Unbinder {
  /**
   * Kept until unbind so that the same fragment's fields can be cleared.
   */
  protected T target;

  @UiThread
  public TaskListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Bound as a plain View; initView looks up the toolbar's children itself.
    target.fragment_toolbar = Utils.findRequiredView(source, R.id.fragment_toolbar, "field 'fragment_toolbar'");
    target.lv_task_list = Utils.findRequiredViewAsType(source, R.id.lv_task_list, "field 'lv_task_list'", SwipeRecyclerView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.ts_state_1 = Utils.findRequiredViewAsType(source, R.id.ts_state_1, "field 'ts_state_1'", TaskNiceSpinner.class);
    target.ts_state_2 = Utils.findRequiredViewAsType(source, R.id.ts_state_2, "field 'ts_state_2'", TaskNiceSpinner.class);
    target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragment_toolbar = null;
    target.lv_task_list = null;
    target.linearLayout1 = null;
    target.frameLayout = null;
    target.ts_state_1 = null;
    target.ts_state_2 = null;
    target.tv_team_name = null;

    this.target = null;
  }
}
