/*
 * Binds the views of a TastDetailsFragment layout into the fragment's fields and sends clicks from
 * seven views to the fragment's single onClick(View). unbind undoes all of that. The constructor
 * looks up each view by id in the source view and throws if a required one is missing. It casts
 * the button-like views to TextView and keeps its own reference to every clickable view, so unbind
 * can detach each listener. Create it once the layout exists, and call unbind once, before the
 * views are dropped; a second call throws.
 */
package org.solvotro.finixview.team.details.taskdata.tastdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;

public class TastDetailsFragment_ViewBinding<T extends TastDetailsFragment> implements Unbinder {
  /**
   * Holds the fragment whose fields are filled in; unbind sets it back to null, which marks this
   * binding as already cleared.
   */
  protected T target;

  /**
   * The clickable views are kept here apart from the target's fields, because tv_cope_task has no
   * field on the target and the other fields are nulled first; unbind needs these references to
   * remove the listeners.
   */
  private View errorLayoutView;

  private View tvDeleteView;

  private View tvAssignView;

  private View addTaskListView;

  private View tvCancelAssignView;

  private View tvWorkView;

  private View tvCopeTaskView;

  /**
   * Each required lookup throws if the id is absent from the source view; the text argument names
   * the field or method, so the error points at the binding that failed.
   */
  @UiThread
  public TastDetailsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // error_layout is both a field and a click source, so the same View is stored on the target
    // and in errorLayoutView.
    view = Utils.findRequiredView(source, R.id.error_layout, "field 'error_layout' and method 'onClick'");
    target.error_layout = view;
    errorLayoutView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread's next
    // pass, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    // These lookups are untyped, so the matching target fields receive a plain View and must be
    // declared as View.
    target.fragment_toolbar = Utils.findRequiredView(source, R.id.fragment_toolbar, "field 'fragment_toolbar'");
    target.task_id = Utils.findRequiredView(source, R.id.task_id, "field 'task_id'");
    target.land_name = Utils.findRequiredView(source, R.id.land_name, "field 'land_name'");
    target.state = Utils.findRequiredView(source, R.id.state, "field 'state'");
    target.crop_name = Utils.findRequiredView(source, R.id.crop_name, "field 'crop_name'");
    target.medicament = Utils.findRequiredView(source, R.id.medicament, "field 'medicament'");
    target.unit_price = Utils.findRequiredView(source, R.id.unit_price, "field 'unit_price'");
    target.spray_range = Utils.findRequiredView(source, R.id.spray_range, "field 'spray_range'");
    target.security_distance = Utils.findRequiredView(source, R.id.security_distance, "field 'security_distance'");
    target.barrier_safe_dis = Utils.findRequiredView(source, R.id.barrier_safe_dis, "field 'barrier_safe_dis'");
    target.angle = Utils.findRequiredView(source, R.id.angle, "field 'angle'");
    target.ascription_team = Utils.findRequiredView(source, R.id.ascription_team, "field 'ascription_team'");
    target.establish_people = Utils.findRequiredView(source, R.id.establish_people, "field 'establish_people'");
    target.establish_time = Utils.findRequiredView(source, R.id.establish_time, "field 'establish_time'");
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    // castView checks the found view against TextView and throws, naming the field, if the layout
    // uses another type, so the layout and the field type must agree.
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assign, "field 'tv_assign' and method 'onClick'");
    target.tv_assign = Utils.castView(view, R.id.tv_assign, "field 'tv_assign'", TextView.class);
    tvAssignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_task_list, "field 'add_task_list' and method 'onClick'");
    target.add_task_list = Utils.castView(view, R.id.add_task_list, "field 'add_task_list'", TextView.class);
    addTaskListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_assign, "field 'tv_cancel_assign' and method 'onClick'");
    target.tv_cancel_assign = Utils.castView(view, R.id.tv_cancel_assign, "field 'tv_cancel_assign'", TextView.class);
    tvCancelAssignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work, "field 'tv_work' and method 'onClick'");
    target.tv_work = Utils.castView(view, R.id.tv_work, "field 'tv_work'", TextView.class);
    tvWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_operation = Utils.findRequiredViewAsType(source, R.id.rl_operation, "field 'rl_operation'", RelativeLayout.class);
    // tv_cope_task is bound for clicks only; nothing is stored on the target, so only
    // tvCopeTaskView keeps the view.
    view = Utils.findRequiredView(source, R.id.tv_cope_task, "method 'onClick'");
    tvCopeTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field it set on the target, then detaches each listener; it throws
   * IllegalStateException if the bindings were already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progress = null;
    target.error_layout = null;
    target.ll_data = null;
    target.fragment_toolbar = null;
    target.task_id = null;
    target.land_name = null;
    target.state = null;
    target.crop_name = null;
    target.medicament = null;
    target.unit_price = null;
    target.spray_range = null;
    target.security_distance = null;
    target.barrier_safe_dis = null;
    target.angle = null;
    target.ascription_team = null;
    target.establish_people = null;
    target.establish_time = null;
    target.tv_delete = null;
    target.tv_assign = null;
    target.add_task_list = null;
    target.tv_cancel_assign = null;
    target.tv_work = null;
    target.rl_operation = null;

    // Each anonymous listener captures target, so removing it stops a view that lives on from
    // calling into the fragment after unbinding.
    errorLayoutView.setOnClickListener(null);
    errorLayoutView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvAssignView.setOnClickListener(null);
    tvAssignView = null;
    addTaskListView.setOnClickListener(null);
    addTaskListView = null;
    tvCancelAssignView.setOnClickListener(null);
    tvCancelAssignView = null;
    tvWorkView.setOnClickListener(null);
    tvWorkView = null;
    tvCopeTaskView.setOnClickListener(null);
    tvCopeTaskView = null;

    // Nulling target last makes any later unbind hit the check at the top.
    this.target = null;
  }
}
