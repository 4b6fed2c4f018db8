/*
 * Base for the pages of the flight pager: each page first shows a plain container layout and swaps
 * in its real layout only when the page first becomes current. attachTabData must be called before
 * that, since the layout id comes from the attached tab. Subclasses do their setup in onInit,
 * which runs once, after the views are bound.
 */
package org.solvotro.finixview.work.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import butterknife.ButterKnife;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.tabpage.TabFragment;

public abstract class FlightMoreTabFragment extends TabFragment{
    private boolean loaded = false;
    private FlightMoreTab tabData;
    private FlightAndBaseMoreTab tabDatas;
    private int containerId;
    /**
     * Chooses which attached tab supplies the layout: true reads tabDatas, false reads tabData.
     */
    private boolean isEnable = false;
    private ReceiveUavs.ReceiveUavItem item;


    protected abstract void onInit();

    /**
     * The host's menu button was pressed while this page is shown.
     */
    public abstract void menuClick();

    /**
     * True once onInit has run, so subclasses can skip work on views that are not bound yet.
     */
    protected boolean inited() {
        return loaded;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =  onCreateView(R.layout.main_tab_fragment_container, inflater, container,  savedInstanceState, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    //进行数据设置
    public void attachTabData(boolean isEnable, FlightMoreTab tabData, ReceiveUavs.ReceiveUavItem item) {
        this.isEnable = isEnable;
        this.tabData = tabData;
        this.item = item;
    }

    public void attachTabData(boolean isEnable, FlightAndBaseMoreTab tabData, ReceiveUavs.ReceiveUavItem item) {
        this.isEnable = isEnable;
        this.tabDatas = tabData;
        this.item = item;
    }

    @Override
    public void onCurrent() {
        super.onCurrent();
        // If getView is still null the flag stays false, and the load is tried again on the next
        // onCurrent.
        if (!loaded) {
            if (loadRealLayout()) {
                loaded = true;
                onInit();
            }
        }
    }

    private boolean loadRealLayout() {
        View view = null;
        ViewGroup root = (ViewGroup) getView();
        if (root != null) {
            // Clears the container first, so the real layout becomes its only content.
            root.removeAllViewsInLayout();
            if(isEnable) view = View.inflate(root.getContext(), tabDatas.layoutId, root);
            else view = View.inflate(root.getContext(), tabData.layoutId, root);
        }
        if (root != null && view != null) {
            ButterKnife.bind(this, view);
        }
        return root != null;
    }

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public ReceiveUavs.ReceiveUavItem getCurrentFlight(){
        return  item;
    }

    @Override
    public int getToastContain() {
        return 0;
    }

}
