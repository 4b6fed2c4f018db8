/*
 * Abstract tab page that shows an empty container at first and swaps in the tab's real layout the
 * first time the page becomes current. attachTabData must run before that first onCurrent, because
 * loadRealLayout reads tabData.layoutId. When the inflate succeeds, the loaded flag is set and the
 * subclass's onInit runs once. If the view does not exist yet, nothing is marked and the next
 * onCurrent tries again. The Bundle given to attachTabData is handed back unchanged by
 * getLandData.
 */
package org.solvotro.finixview.draw.createland;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.tabpage.TabFragment;

public abstract class DrawCreateLandTabFragment extends TabFragment {

    /**
     * Set only after the real layout is inflated and bound, so onInit runs at most once per
     * fragment instance.
     */
    private boolean loaded = false;
    /**
     * Supplies layoutId for the real layout; null until attachTabData is called.
     */
    private DrawCreateLandTab tabData;
    private Bundle mBundle;

    private int containerId;


    protected boolean inited() {
        return loaded;
    }

    /**
     * Inflates only the shared placeholder container; the tab's own layout is added into it later
     * by loadRealLayout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //创建容器
        return onCreateView(R.layout.main_tab_fragment_container, inflater, container, savedInstanceState, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void attachTabData(DrawCreateLandTab data, Bundle bundle) {
        tabData = data;
        mBundle=bundle;

    }

    @Override
    public void onCurrent() {
        super.onCurrent();
        // If loadRealLayout returns false because there is no view yet, loaded stays false and
        // onInit is deferred to a later onCurrent.
        if (!loaded) {
            if (loadRealLayout()) {
                loaded = true;
                onInit();
            }
        }
    }

    /**
     * Returns false only when getView is null. Otherwise it clears the container, inflates
     * tabData.layoutId into it and binds this fragment's annotated fields, so subclasses can use
     * those views from onInit.
     */
    private boolean loadRealLayout() {
        ViewGroup container = (ViewGroup) getView();
        View view = null;
        if (container != null) {
            // Removes the previous children, so a repeated load does not stack two copies of the
            // layout.
            container.removeAllViewsInLayout();
            // With a non-null root, View.inflate attaches the layout to the container and returns
            // the container, so binding walks the whole page.
            view = View.inflate(container.getContext(), tabData.layoutId, container);
        }
        boolean ret = true;
        if (container == null) {
            ret = false;
        } else if (view != null) {
            ButterKnife.bind(this, view);
        }
        return ret;
    }

    protected abstract void onInit();

    /**
     * The host's menu button was pressed while this page is shown.
     */
    public abstract void menuClick();

    public int getContainerId() {
        return containerId;
    }

    public Bundle getLandData(){
        return  mBundle;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }


    @Override
    public int getToastContain() {
        return 0;
    }

}
