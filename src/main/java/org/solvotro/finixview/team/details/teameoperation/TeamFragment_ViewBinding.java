/*
 * Binds eleven fields of the team screen: two lists, three action labels, two included blocks, the
 * error layout, the toolbar, the progress bar and the data container. Clicks on six views go to
 * the fragment's single OnClick: the three labels, the two included blocks and the toolbar's back
 * icon. Each of those six is kept in a private field so unbind can remove its listener. Every
 * lookup throws if its id is absent or the view has the wrong type, so the layout must contain all
 * these ids. unbind may run only once.
 */
package org.solvotro.finixview.team.details.teameoperation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.solvotro.finixview.R;

public class TeamFragment_ViewBinding<T extends TeamFragment> implements Unbinder {
  protected T target;

  /**
   * Held only for unbind; each is assigned once in the constructor.
   */
  private View viewIvToolBack;
  private View viewTvDissolutionTeam;
  private View viewTvTransferCaptain;
  private View viewTvLeaveTeam;
  private View viewInTeamTestList;
  private View viewInMyTest;

  @UiThread
  public TeamFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The two lists get no listener here; they are bound as fields only.
    target.rv_team_aircraft = Utils.findRequiredViewAsType(source, R.id.rv_team_aircraft, "field 'rv_team_aircraft'", RecyclerView.class);
    target.rv_team_personnel = Utils.findRequiredViewAsType(source, R.id.rv_team_personnel, "field 'rv_team_personnel'", RecyclerView.class);
    // The handler is OnClick with a capital O, so the fragment's method must carry that exact
    // name.
    view = Utils.findRequiredView(source, R.id.tv_transfer_captain, "field 'tv_transfer_captain' and method 'OnClick'");
    target.tv_transfer_captain = Utils.castView(view, R.id.tv_transfer_captain, "field 'tv_transfer_captain'", TextView.class);
    viewTvTransferCaptain = view;
    // All six listeners share the fragment's OnClick, which has to branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dissolution_team, "field 'tv_dissolution_team' and method 'OnClick'");
    target.tv_dissolution_team = Utils.castView(view, R.id.tv_dissolution_team, "field 'tv_dissolution_team'", TextView.class);
    viewTvDissolutionTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_team, "field 'tv_leave_team' and method 'OnClick'");
    target.tv_leave_team = Utils.castView(view, R.id.tv_leave_team, "field 'tv_leave_team'", TextView.class);
    viewTvLeaveTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound as a plain View with no listener; nothing inside it is wired here.
    target.error_layout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'error_layout'", View.class);
    view = Utils.findRequiredView(source, R.id.in_team_test_list, "field 'in_team_test_list' and method 'OnClick'");
    // Casting to View accepts whatever type the view under this id has, so only the id must exist.
    target.in_team_test_list = Utils.castView(view, R.id.in_team_test_list, "field 'in_team_test_list'", View.class);
    viewInTeamTestList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.in_my_test, "field 'in_my_test' and method 'OnClick'");
    target.in_my_test = Utils.castView(view, R.id.in_my_test, "field 'in_my_test'", View.class);
    viewInMyTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.fragment_toolbar = Utils.findRequiredViewAsType(source, R.id.fragment_toolbar, "field 'fragment_toolbar'", View.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    // The back icon is wired for clicks only; the fragment holds no field for it.
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "method 'OnClick'");
    viewIvToolBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call. Otherwise the fields are nulled, then the listeners are removed,
    // and the target is dropped last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_team_aircraft = null;
    target.rv_team_personnel = null;
    target.tv_transfer_captain = null;
    target.tv_dissolution_team = null;
    target.tv_leave_team = null;
    target.error_layout = null;
    target.in_team_test_list = null;
    target.in_my_test = null;
    target.fragment_toolbar = null;
    target.progress = null;
    target.ll_data = null;

    // Removing each listener ends the view's reference, through the anonymous listener, to the
    // fragment.
    viewIvToolBack.setOnClickListener(null);
    viewIvToolBack = null;
    viewTvDissolutionTeam.setOnClickListener(null);
    viewTvDissolutionTeam = null;
    viewTvTransferCaptain.setOnClickListener(null);
    viewTvTransferCaptain = null;
    viewTvLeaveTeam.setOnClickListener(null);
    viewTvLeaveTeam = null;
    viewInTeamTestList.setOnClickListener(null);
    viewInTeamTestList = null;
    viewInMyTest.setOnClickListener(null);
    viewInMyTest = null;

    // After this the binder holds nothing, and a second unbind throws.
    this.target = null;
  }
}
