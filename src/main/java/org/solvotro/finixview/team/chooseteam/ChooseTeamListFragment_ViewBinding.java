/*
 * Looks up the toolbar, team list, error layout and progress bar in the source view and assigns
 * them to the fragment's fields. A missing id, or a view of the wrong type, makes the constructor
 * throw. unbind nulls the four fields and then its own target, so a second call throws.
 */
package org.solvotro.finixview.team.chooseteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import org.solvotro.finixview.R;

public class ChooseTeamListFragment_ViewBinding<T extends ChooseTeamListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseTeamListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The toolbar and error layout are typed as plain View, so any widget under those ids passes
    // the type check.
    target.fragment_toolbar = Utils.findRequiredViewAsType(source, R.id.fragment_toolbar, "field 'fragment_toolbar'", View.class);
    target.mTeamView = Utils.findRequiredViewAsType(source, R.id.team_list, "field 'mTeamView'", ListView.class);
    target.error_layout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'error_layout'", View.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragment_toolbar = null;
    target.mTeamView = null;
    target.error_layout = null;
    target.progress = null;

    this.target = null;
  }
}
