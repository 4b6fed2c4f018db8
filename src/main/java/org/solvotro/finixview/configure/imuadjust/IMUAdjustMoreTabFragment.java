package org.solvotro.finixview.configure.imuadjust;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.tabpage.TabFragment;

/**
 * Lazy tab page of the sensor calibration: it shows the shared placeholder container first and
 * inflates the tab's own layout on the first onCurrent.
 */
public abstract class IMUAdjustMoreTabFragment extends TabFragment {
    private boolean loaded = false;
    private IMUAdjustMoreTab tabData;
    private int containerId;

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

    public void attachTabData(IMUAdjustMoreTab tabData) {
        this.tabData = tabData;
    }

    @Override
    public void onCurrent() {
        super.onCurrent();
        if (!loaded) {
            if (loadRealLayout()) {
                loaded = true;
                onInit();
                onStart(); // registers the page's receiver, which its presenter from onInit holds
            }
        }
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
