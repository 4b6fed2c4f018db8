package org.solvotro.finixview.customview.tabpage;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import org.solvotro.finixview.base.BaseFragment;

/** A page of a SlidingTabPagerAdapter: told when it becomes the current page. */
public abstract class TabFragment extends BaseFragment {
    private State state;

    public interface State {
        boolean isCurrent(TabFragment fragment);
    }

    public void setState(State state) {
        this.state = state;
    }

    protected boolean isCurrent() {
        return state != null && state.isCurrent(this);
    }

    /** The page became the current one. */
    public void onCurrent() {
    }

    /** The page stopped being the current one. */
    public void onLeave() {
    }

    /** The current page is being scrolled. */
    public void onCurrentScrolled() {
    }

    /** The tab of the current page was tapped. */
    public void onCurrentTabClicked() {
    }

    /** The tab of the current page was tapped twice. */
    public void onCurrentTabDoubleTap() {
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        return null;
    }

    @Override
    protected IntentFilter getFilter() {
        return null;
    }
}
