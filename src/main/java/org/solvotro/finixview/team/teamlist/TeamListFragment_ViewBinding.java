/*
 * Butter Knife binding that fills the team list fragment's toolbar, list and empty-view fields
 * from its layout. unbind nulls them and throws if the bindings were already cleared.
 */
package org.solvotro.finixview.team.teamlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.empty.EmptyView;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;

public class TeamListFragment_ViewBinding<T extends TeamListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TeamListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so the
    // layout must contain all three.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MyToolBar.class);
    target.mTeamView = Utils.findRequiredViewAsType(source, R.id.team_list, "field 'mTeamView'", ListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end, so a second unbind fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.mTeamView = null;
    target.mEmptyView = null;

    this.target = null;
  }
}
