package org.solvotro.finixview.msgcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.tabpage.TabFragment;

/**
 * A page of the message centre. It shows its tab's layout (bound to the subclass) and runs
 * onInit once, the first time the page becomes current.
 */
public abstract class MsgTabFragment extends TabFragment {

    private MsgTab tabData;

    private int containerId;

    private boolean loaded = false;

    /** Builds the page's presenter and fills the page; runs once. */
    protected abstract void onInit();

    /** The toolbar menu of the message centre was tapped while this page is shown. */
    public void menuClick() {
    }

    public void attachTabData(MsgTab tabData) {
        this.tabData = tabData;
    }

    public MsgTab getTabData() {
        return tabData;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    protected boolean inited() {
        return loaded;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(tabData.layoutId, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onCurrent() {
        super.onCurrent();
        if (!loaded && getView() != null) {
            loaded = true;
            onInit();
        }
    }

    @Override
    protected int getToastContain() {
        return -1;
    }
}
