/*
 * Shows system messages in a pull-to-refresh list and passes user actions to a SysMsgPresenter
 * created in onInit. Data arrives through showSysMsg, which builds the adapter on its first call
 * and hands it the list together with an offline flag. onLoadMore reads that flag back to pick the
 * presenter's paging source. Pull-down, pull-up, item click, long-click delete and the menu action
 * all go to the presenter, which calls back into showSysMsg, showError or clearAllMsg.
 * SysMsgFragment_ViewBinding fills in the layout and refresh view.
 */
package org.solvotro.finixview.msgcenter.sys;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.ItemClickListener;
import org.solvotro.finixview.adapter.SysMsgAdapter;
import org.solvotro.finixview.bean.SystemMsg;
import org.solvotro.finixview.customview.dialog.BaseNiceDialog;
import org.solvotro.finixview.customview.dialog.NiceDialog;
import org.solvotro.finixview.customview.dialog.ViewConvertListener;
import org.solvotro.finixview.customview.dialog.ViewHolder;
import org.solvotro.finixview.customview.refresh.refreshview.CustomRefreshView;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.msgcenter.MsgTab;
import org.solvotro.finixview.msgcenter.MsgTabFragment;

public class SysMsgFragment extends MsgTabFragment implements SysMsgContract.View, CustomRefreshView.OnLoadListener
{
    /**
     * Both bound fields are filled by SysMsgFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.sys_layout)
    LinearLayout main;
    private SysMsgContract.Presenter mPresenter;

    @BindView(R.id.refresh_view)
    CustomRefreshView mRefreshLayout;
    /**
     * Created lazily on the first showSysMsg call and reused afterwards; null until then.
     */
    private SysMsgAdapter mAdapter;

    public SysMsgFragment()
    {
        setContainerId(MsgTab.SYS.fragmentId);
    }

    public static SysMsgFragment newInstance()
    {
        return new SysMsgFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        onCurrent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Passes every activity result on to the presenter, so it needs onInit to have run first,
        // because mPresenter is assigned there.
        mPresenter.result(requestCode, resultCode);
    }


    @Override
    protected void onInit()
    {
        // The presenter's constructor calls setPresenter on this fragment, so mPresenter ends up
        // assigned twice to the same object.
        mPresenter = new SysMsgPresenter(this);
        mRefreshLayout.setRefreshEnable(true);
        mRefreshLayout.setLoadMoreEnable(true);
        // Both gestures and the listener are set before start(), which may render the first list
        // or an error right away.
        mRefreshLayout.setOnLoadListener(this);
        mPresenter.start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        item.getItemId();
        // Reports every menu item as handled without checking which one it is.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
    }

    @Override
    public void setPresenter(SysMsgContract.Presenter presenter)
    {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver()
    {
        // Returns null until onInit has created the presenter.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter()
    {
        return mPresenter.getFilter();
    }

    @Override
    public boolean isActive()
    {
        return isAdded();
    }

    @Override
    public void showSysMsg(List<SystemMsg> sysMsgList, boolean isOffline)
    {
        // A null or empty list shows the empty-message placeholder; execution continues below, so
        // the adapter is still created and still receives the list.
        if (sysMsgList == null || (sysMsgList != null && sysMsgList.size() == 0))
        {
            mRefreshLayout.setEmptyView(R.string.empty_msg);
            mRefreshLayout.complete();
        }

        if (mAdapter == null)
        {
            // Built only once. A click opens the detail page, and a long click opens a bottom
            // sheet offering delete or cancel.
            mAdapter = new SysMsgAdapter(mRefreshLayout.getRecyclerView(), new ItemClickListener<SystemMsg>()
            {
                @Override
                public void onClick(SystemMsg data, int position)
                {
                    mPresenter.goMsgDetail(data);
                }

                @Override
                public void onLongClick(SystemMsg data, int positon)
                {
                    NiceDialog.init().setLayoutId(R.layout.dialog_operate_sys_msg).
                            setConvertListener(new ViewConvertListener()
                            {
                                @Override
                                public void convertView(ViewHolder holder, final BaseNiceDialog dialog)
                                {
                                    RippleView delete = holder.getView(R.id.delete);
                                    delete.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener()
                                    {
                                        @Override
                                        public void onComplete(RippleView rippleView)
                                        {
                                            // Removes the row from the list locally, whatever the
                                            // presenter's delete does with it.
                                            mAdapter.remove(data);
                                            mPresenter.deleteMsg(data);
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onLongClick(RippleView rippleView)
                                        {

                                        }
                                    });
                                    RippleView cancel = holder.getView(R.id.cancel);
                                    cancel.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener()
                                    {
                                        @Override
                                        public void onComplete(RippleView rippleView)
                                        {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onLongClick(RippleView rippleView)
                                        {

                                        }
                                    });
                                }
                            }).setMargin(4).setDimAmount(0.3f).setShowBottom(true)
                            .show(getActivity().getSupportFragmentManager());
                }
            });
            mAdapter.openLoadAnimation(1);
            mRefreshLayout.setAdapter(mAdapter);
            // The layout manager and the decoration built from ScreenUtil.dip2px(5) are attached
            // only alongside the new adapter, so each is added once.
            mRefreshLayout.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
            mRefreshLayout.getRecyclerView().addItemDecoration(new SpacingDecoration(0, ScreenUtil.dip2px(5), true));
        }
        mRefreshLayout.complete();
        // The offline flag is stored with the data; onLoadMore later reads it through isOffline()
        // to choose between database and cloud paging.
        mAdapter.setNewData(sysMsgList, isOffline);
    }


    @Override
    public void stopRefresh()
    {
        if (mRefreshLayout.isRefreshing())
            mRefreshLayout.setRefreshing(false);
    }

    @Override
    public SysMsgAdapter getAdapter()
    {
        return mAdapter;
    }

    @Override
    public void clearAllMsg()
    {
        if (mAdapter != null)
        {
            mAdapter.clearData();
        }
        // Passing null shows the empty placeholder and gives the adapter an offline flag of false,
        // which onLoadMore passes to loadBottom on the next pull-up.
        showSysMsg(null, false);
    }

    @Override
    public void showError()
    {
        // The refresh view is null before binding and after unbind, so errors reported at those
        // times are ignored.
        if (mRefreshLayout != null)
        {
            mRefreshLayout.setErrorView();
            mRefreshLayout.complete();
        }
    }

    @Override
    public void menuClick()
    {
        // The presenter shows the clear-all confirmation only when the list has items.
        mPresenter.menClick();
    }

    @Override
    public void onRefresh()
    {
        Log.i("12345", "onPullDownToRefresh");
        mPresenter.refreshTop();
    }

    @Override
    public void onLoadMore()
    {
        Log.i("12345", "onPullUpToRefresh");
        // Needs the adapter, which exists once presenter.start() has called showSysMsg during
        // onInit.
        mPresenter.loadBottom(mAdapter.isOffline());
    }
}
