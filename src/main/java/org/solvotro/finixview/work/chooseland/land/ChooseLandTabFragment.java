/*
 * Base class for a land-list tab page that waits to inflate its real content until the page first
 * becomes current. onCreateView returns only a shared container layout, and attachTabData supplies
 * the tab. On the first onCurrent call that finds a view, the tab's layout is inflated into the
 * container and bound with ButterKnife, and then onInit runs once. The bundle passed with the tab
 * data is what getRefreshData returns, and setBundle can replace it later.
 */
package org.solvotro.finixview.work.chooseland.land;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.tech.efy.httpmoduleutils.module.land.Lands;

import butterknife.ButterKnife;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.tabpage.TabFragment;

/**
 * 所有tab的fragment.
 */
public abstract class ChooseLandTabFragment extends TabFragment {

    /**
     * This is set once the real layout is in place and never goes back to false, so onInit runs at
     * most once per instance.
     */
    private boolean loaded = false;
    private ChooseLandTab tabData;
    private int containerId;
    private Bundle  mBundle;


    protected boolean inited(){
        return loaded;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = onCreateView(R.layout.main_tab_fragment_container,inflater,container,savedInstanceState,false);//创建父布局，通过碎片设置该布局实现复用
        return parentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public void attachTabData(final ChooseLandTab tab,final Bundle bundle) {
        tabData = tab;
        mBundle=bundle;

    }
    @Override
    public void onCurrent() {
        super.onCurrent();
        // If the view does not exist yet, loadRealLayout returns false and loaded stays false, so
        // the next onCurrent tries again.
        if (!loaded && loadRealLayout()) {//只有当前可见时加载自布局
            loaded = true;
            onInit();
        }
    }

    /**
     * Requires attachTabData to have run, since tabData.layoutId is read. The container is cleared
     * first, so the tab layout is never added twice. View.inflate with a parent attaches the
     * layout and returns that parent, which is the view ButterKnife binds against.
     */
    private boolean loadRealLayout() {
        final ViewGroup parent = (ViewGroup) this.getView();
        View realView=null;
        if (parent != null) {
            parent.removeAllViewsInLayout();
            //加载自布局到父布局中
            realView=View.inflate(parent.getContext(), tabData.layoutId, parent);
        }
        final boolean parentLoaded = parent != null;
        if(parentLoaded&&realView!=null)
        ButterKnife.bind(this,realView);
        return parentLoaded;
    }

    /**初始化数据*/
    protected abstract void onInit();

    /**
     * The host's menu button was pressed while this page is shown.
     */
    public abstract void menuClick();

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public abstract void refresh();

    public abstract boolean isRefresh();

    protected abstract void cancelSelected();

    public abstract Lands.LandItem getSelectedLand();

    /**
     * Returns the bundle from attachTabData or the latest setBundle, which can be null.
     */
    public Bundle getRefreshData(){
       return mBundle;
    }

    @Override
    public int getToastContain() {
        return 0;
    }

    public void setBundle(Bundle bundle) {
        mBundle=bundle;

    }
}
