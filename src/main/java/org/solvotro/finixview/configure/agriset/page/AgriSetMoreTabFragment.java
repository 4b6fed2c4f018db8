package org.solvotro.finixview.configure.agriset.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.tabpage.TabFragment;

/**
 * Lazy tab page of the agricultural settings: it shows the shared placeholder container first and
 * inflates the tab's own layout on the first onCurrent.
 */
public abstract class AgriSetMoreTabFragment extends TabFragment {
    private boolean loaded = false;
    private AgriSetMoreTab tabData;
    private int containerId;
    private int type;

    protected abstract void onInit();

    /**
     * The host's menu button was pressed while this page is shown.
     */
    public abstract void menuClick();

    protected boolean inited() {
        return loaded;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.main_tab_fragment_container, inflater, container, savedInstanceState, false);
    }

    /**
     * @param type drone type of the page's aircraft (0: M200, otherwise H300)
     */
    public void attachTabData(AgriSetMoreTab tabData, int type) {
        this.tabData = tabData;
        this.type = type;
    }

    @Override
    public void onCurrent() {
        super.onCurrent();
        if (!loaded) {
            if (loadRealLayout()) {
                loaded = true;
                onInit();
            }
        }
        lazyLoad();
    }

    private boolean loadRealLayout() {
        ViewGroup root = (ViewGroup) getView();
        if (root == null) {
            return false;
        }
        root.removeAllViewsInLayout();
        View view = View.inflate(root.getContext(), tabData.layoutId, root);
        ButterKnife.bind(this, view);
        return true;
    }

    /**
     * The toolbar's refresh button was pressed while this page is shown.
     */
    public abstract void onRefresh();

    /**
     * Called when the tab's data should be loaded; pages that load in onInit leave it empty.
     */
    protected void lazyLoad() {
    }

    public int getType() {
        return type;
    }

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
