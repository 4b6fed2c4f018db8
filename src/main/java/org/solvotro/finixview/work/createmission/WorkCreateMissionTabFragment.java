/*
 * Base for the create-mission pager pages, which inflate their real layout only the first time
 * they become current. onCreateView installs a shared container layout. The first onCurrent swaps
 * in the page's own layout, binds its views with ButterKnife, and then calls the subclass's onInit
 * once. attachTabData must be called before that first onCurrent, because the page layout is read
 * from the attached tab data.
 */
package org.solvotro.finixview.work.createmission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.tabpage.TabFragment;

public abstract class WorkCreateMissionTabFragment extends TabFragment {
    /**
     * Becomes true only after the page layout has been inflated and onInit has run.
     */
    private boolean loaded = false;

    protected boolean inited() {
        return loaded;
    }

    private WorkCreateMissionTab tabData;
    private Bundle mBundle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only a placeholder container is inflated here; the page's own layout replaces it in
        // loadRealLayout.
        View view = super.onCreateView(R.layout.main_tab_fragment_container, inflater, container,
                savedInstanceState, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public void attachTabData(final WorkCreateMissionTab tabData, Bundle bundle) {
        this.tabData = tabData;
        this.mBundle = bundle;
    }

    @Override
    public void onCurrent() {
        super.onCurrent();
        // If the fragment has no view yet, loaded stays false, so the next onCurrent tries again.
        if (!loaded && loadRealLayout()) {
            loaded = true;
            onInit();
        }
    }

    private boolean loadRealLayout() {
        ViewGroup view = (ViewGroup) getView();
        View root = null;
        if (view != null) {
            // Clears the placeholder before the page layout is inflated into the same container.
            view.removeAllViewsInLayout();
            // With a non-null parent, View.inflate attaches the layout to view and returns view
            // itself, so root is the container that ButterKnife binds against.
            root = View.inflate(view.getContext(), tabData.layoutId, view);
        }
        boolean isLoad = view != null;
        if (isLoad && root != null) {
            ButterKnife.bind(this, root);
        }
        return view != null;
    }

    protected abstract void onInit();

    /**
     * The host's menu button was pressed while this page is shown.
     */
    public abstract void menuClick();

    private int containerId;

    public int getContainerId() {
        return containerId;
    }

    /**
     * Returns the bundle given to attachTabData, which can be null if the adapter was given none.
     */
    public Bundle getMissionData() {
        return mBundle;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    @Override
    public int getToastContain() {
        return 0;
    }
}
