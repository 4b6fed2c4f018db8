/*
 * Connects a TeamAircraftDataFragment to the views of its layout and later releases them. The
 * constructor looks up each required view under source by id and stores it in the matching
 * fragment field, casting where the field has a narrower type. For the seven clickable views it
 * also keeps a private handle and attaches a debouncing listener that forwards to the fragment's
 * onClick. unbind reverses this: it clears the fragment's fields, detaches and drops each handle,
 * then forgets the target so a second call fails.
 */
package org.solvotro.finixview.team.details.user.teamaircraft;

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

public class TeamAircraftDataFragment_ViewBinding<T extends TeamAircraftDataFragment> implements Unbinder {
  /**
   * Non-null only between construction and unbind, and unbind uses it to detect a binding that is
   * already cleared.
   */
  protected T target;

  /**
   * Each private View handle exists so unbind can remove the listener it set; the fragment fields
   * are not enough, because iv_tool_back has no field.
   */
  private View renameView;

  private View tvKateOverAircraftView;

  private View tvCallOffAircraftView;

  private View tvRemoveAircraftView;

  private View tvForceRelieveAircraftView;

  private View rlMaintainTimeDataView;

  private View ivToolBackView;

  /**
   * Runs on the UI thread, with source being the inflated layout of target. Each lookup fails when
   * its id is absent, and the quoted description names the field or method in that failure.
   */
  @UiThread
  public TeamAircraftDataFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One variable carries each clickable view into both its fragment field and its private
    // handle.
    View view;
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.error_layout = Utils.findRequiredView(source, R.id.error_layout, "field 'error_layout'");
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.fragment_toolbar = Utils.findRequiredView(source, R.id.fragment_toolbar, "field 'fragment_toolbar'");
    target.aircraft_data = Utils.findRequiredView(source, R.id.aircraft_data, "field 'aircraft_data'");
    view = Utils.findRequiredView(source, R.id.rename, "field 'rename' and method 'onClick'");
    target.rename = view;
    renameView = view;
    // Every click listener here forwards to the same target.onClick, which must tell the views
    // apart by the View it receives. The debouncing base ignores a repeated click that arrives
    // before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cumulative_complete_task = Utils.findRequiredView(source, R.id.cumulative_complete_task, "field 'cumulative_complete_task'");
    target.cumulative_perating_area = Utils.findRequiredView(source, R.id.cumulative_perating_area, "field 'cumulative_perating_area'");
    target.cumulative_flight_time = Utils.findRequiredView(source, R.id.cumulative_flight_time, "field 'cumulative_flight_time'");
    target.cumulative_flight_mileage = Utils.findRequiredView(source, R.id.cumulative_flight_mileage, "field 'cumulative_flight_mileage'");
    target.tv_maintain_time_data = Utils.findRequiredViewAsType(source, R.id.tv_maintain_time_data, "field 'tv_maintain_time_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kate_over_aircraft, "field 'tv_kate_over_aircraft' and method 'onClick'");
    // castView checks the found view against TextView before assigning it. A layout that puts
    // another widget type under this id therefore fails here rather than at first use.
    target.tv_kate_over_aircraft = Utils.castView(view, R.id.tv_kate_over_aircraft, "field 'tv_kate_over_aircraft'", TextView.class);
    tvKateOverAircraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_off_aircraft, "field 'tv_call_off_aircraft' and method 'onClick'");
    target.tv_call_off_aircraft = Utils.castView(view, R.id.tv_call_off_aircraft, "field 'tv_call_off_aircraft'", TextView.class);
    tvCallOffAircraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_aircraft, "field 'tv_remove_aircraft' and method 'onClick'");
    target.tv_remove_aircraft = Utils.castView(view, R.id.tv_remove_aircraft, "field 'tv_remove_aircraft'", TextView.class);
    tvRemoveAircraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_force_relieve_aircraft, "field 'tv_force_relieve_aircraft' and method 'onClick'");
    target.tv_force_relieve_aircraft = Utils.castView(view, R.id.tv_force_relieve_aircraft, "field 'tv_force_relieve_aircraft'", TextView.class);
    tvForceRelieveAircraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.task_datails = Utils.findRequiredViewAsType(source, R.id.task_datails, "field 'task_datails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_maintain_time_data, "field 'rl_maintain_time_data' and method 'onClick'");
    // The maintain-time row is both a RelativeLayout field and a click target, so it is bound the
    // same way as the text buttons.
    target.rl_maintain_time_data = Utils.castView(view, R.id.rl_maintain_time_data, "field 'rl_maintain_time_data'", RelativeLayout.class);
    rlMaintainTimeDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_aircraft_operation = Utils.findRequiredViewAsType(source, R.id.ll_aircraft_operation, "field 'll_aircraft_operation'", LinearLayout.class);
    target.ll_receiver = Utils.findRequiredViewAsType(source, R.id.ll_receiver, "field 'll_receiver'", LinearLayout.class);
    target.user_data = Utils.findRequiredView(source, R.id.user_data, "field 'user_data'");
    // The back icon is bound only for its click and is never stored on the fragment, so its
    // private handle is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "method 'onClick'");
    ivToolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fragment's fields to null lets the fragment outlive its views without holding on
    // to them.
    target.progress = null;
    target.error_layout = null;
    target.ll_data = null;
    target.fragment_toolbar = null;
    target.aircraft_data = null;
    target.rename = null;
    target.cumulative_complete_task = null;
    target.cumulative_perating_area = null;
    target.cumulative_flight_time = null;
    target.cumulative_flight_mileage = null;
    target.tv_maintain_time_data = null;
    target.tv_kate_over_aircraft = null;
    target.tv_call_off_aircraft = null;
    target.tv_remove_aircraft = null;
    target.tv_force_relieve_aircraft = null;
    target.task_datails = null;
    target.rl_maintain_time_data = null;
    target.ll_aircraft_operation = null;
    target.ll_receiver = null;
    target.user_data = null;

    // Listeners are cleared before the handles are dropped, so the views stop calling back into a
    // fragment that has released them.
    renameView.setOnClickListener(null);
    renameView = null;
    tvKateOverAircraftView.setOnClickListener(null);
    tvKateOverAircraftView = null;
    tvCallOffAircraftView.setOnClickListener(null);
    tvCallOffAircraftView = null;
    tvRemoveAircraftView.setOnClickListener(null);
    tvRemoveAircraftView = null;
    tvForceRelieveAircraftView.setOnClickListener(null);
    tvForceRelieveAircraftView = null;
    rlMaintainTimeDataView.setOnClickListener(null);
    rlMaintainTimeDataView = null;
    ivToolBackView.setOnClickListener(null);
    ivToolBackView = null;

    this.target = null;
  }
}
