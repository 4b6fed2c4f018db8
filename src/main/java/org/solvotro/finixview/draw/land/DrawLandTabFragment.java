package org.solvotro.finixview.draw.land;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.tabpage.TabFragment;

/**
 * Base class of the land list tabs (my lands, team lands). It first inflates an empty container
 * and swaps in the tab's real layout when the tab first becomes current.
 */
public abstract class DrawLandTabFragment extends TabFragment {

    private boolean loaded = false;
    private DrawLandTab tabData;
    private int containerId;

    protected boolean inited() {
        return loaded;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.main_tab_fragment_container, inflater, container, savedInstanceState, false);
    }

    public void attachTabData(final DrawLandTab tab) {
        tabData = tab;
    }

    @Override
    public void onCurrent() {
        super.onCurrent();
        if (!loaded && loadRealLayout()) {
            loaded = true;
            onInit();
        }
    }

    private boolean loadRealLayout() {
        final ViewGroup parent = (ViewGroup) this.getView();
        View realView = null;
        if (parent != null) {
            parent.removeAllViewsInLayout();
            realView = View.inflate(parent.getContext(), tabData.layoutId, parent);
        }
        final boolean parentLoaded = parent != null;
        if (parentLoaded && realView != null) {
            ButterKnife.bind(this, realView);
        }
        return parentLoaded;
    }

    protected abstract void onInit();

    /**
     * The host's menu button was pressed while this page is shown.
     */
    public abstract void menuClick();

    /**
     * Clears the selected land of the list; isNotify also refreshes the list.
     */
    protected abstract void cancelSelected(boolean isNotify);

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    @Override
    public int getToastContain() {
        return 0;
    }
}
