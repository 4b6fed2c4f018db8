/*
 * Gives the system-message view its data and carries out its user actions. On start it shows
 * locally built messages flagged as offline, then checks the network and reports an error when
 * disconnected. Paging follows the offline flag the view passes back, and detail opens a
 * NewsActivity. Clear-all goes through a confirmation dialog and back to the view. It also
 * supplies a receiver and a class-wide filter for the fragment.
 */
package org.solvotro.finixview.msgcenter.sys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.R;
import org.solvotro.finixview.bean.SystemMsg;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.NetworkUtils;
import org.solvotro.finixview.webpage.NewsActivity;

public class SysMsgPresenter implements SysMsgContract.Presenter
{

    private final SysMsgContract.View mView;

    /**
     * Static, so every presenter shares one filter; the static block below adds its single action
     * once per class load.
     */
    private static IntentFilter mFilter = new IntentFilter();
    private BroadcastReceiver mReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Only the "Test" action is matched, and matching it does nothing.
            switch (intent.getAction())
            {
                case "Test":
                    break;
            }
        }
    };

    static
    {
        mFilter.addAction("Test");
    }


    public SysMsgPresenter(SysMsgContract.View view)
    {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start()
    {
        // Local data is shown first with offline set to true, so until the view gets other data,
        // pull-up pages from the database.
        mView.showSysMsg(getMsgFromDB(), true);
        getMsgFromCloud();
    }

    private void getMsgFromCloud()
    {
        // With no connection, the view shows its error state and the method returns early.
        if (!NetworkUtils.isConnected())
        {
            mView.showError();
            return;
        }
    }

    private List<SystemMsg> getMsgFromDB()
    {
        List<SystemMsg> data = new ArrayList<>();
        for (int i = 0; i < 0; i++)
        {
            SystemMsg msg = new SystemMsg();
            msg.setClickUrl("http://www.baidu.com");
            msg.setDecrdescription(mView.getContext().getString(R.string.fly_forbidden_notification) + i);
            msg.setTime(BasFarmApplication.getmContext().getString(R.string.ten_hours_ago));
            data.add(msg);
        }
        return data;
    }

    @Override
    public void result(int requestCode, int resultCode)
    {

    }

    @Override
    public BroadcastReceiver getReceiver()
    {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter()
    {
        return mFilter;
    }

    @Override
    public void refreshTop()
    {
        getMsgFromCloud();
    }

    @Override
    public void loadBottom(boolean isOffline)
    {
        // The flag comes from the adapter and was set by the last showSysMsg call.
        if (isOffline)
            loadMoreFromDB();
        else
            loadMoreFromCloud();
    }

    private void loadMoreFromDB()
    {

    }

    private void loadMoreFromCloud()
    {

    }

    @Override
    public void goMsgDetail(SystemMsg systemMsg)
    {
        // The intent carries the message's description and its click URL.
        Intent intent = NewsActivity.getNewsIntent(mView.getContext(),
                systemMsg.getDecrdescription(), systemMsg.getClickUrl());
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void menClick()
    {
        // The fragment must be added and the adapter must exist and be non-empty; otherwise the
        // menu action does nothing.
        if (mView.isActive() && mView.getAdapter() != null && mView.getAdapter().getItemCount() > 0)
        {
            DialogManager.ConfirmDialog confirmDialog = DialogManager.ConfirmDialog.newInstance("clear_all_msg");
            confirmDialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener()
            {
                @Override
                public void onCancel()
                {

                }

                @Override
                public void onConfirm()
                {
                    mView.clearAllMsg();
                }
            });
            // The cast requires the view to be a SysMsgFragment.
            confirmDialog.show(((SysMsgFragment) mView).getFragmentManager());
        }
    }

    @Override
    public void deleteMsg(SystemMsg systemMsg)
    {

    }
}
