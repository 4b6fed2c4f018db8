/*
 * Defines how the system-message list view and its presenter talk to each other. The view shows,
 * clears and reports on messages and exposes its adapter. The presenter handles paging, refresh,
 * detail navigation, deletion and the menu action.
 */
package org.solvotro.finixview.msgcenter.sys;

import java.util.List;

import org.solvotro.finixview.adapter.SysMsgAdapter;
import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.bean.SystemMsg;

public interface SysMsgContract
{
    interface View extends BaseAttributeView<Presenter>
    {
        /**
         * isOffline is kept with the list and later comes back to loadBottom to choose the paging
         * source.
         */
        void showSysMsg(List<SystemMsg> systemMsgList, boolean isOffline);

        void clearAllMsg();

        void stopRefresh();

        SysMsgAdapter getAdapter();

        void showError();
    }

    interface Presenter extends BasePresenter
    {
        void menClick();

        void loadBottom(boolean isOffline);

        void refreshTop();

        void goMsgDetail(SystemMsg systemMsg);

        void deleteMsg(SystemMsg systemMsg);
    }
}
