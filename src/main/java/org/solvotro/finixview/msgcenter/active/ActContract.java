/*
 * Pairs the view and presenter of the activity-message tab. The view shows message lists, ends a
 * refresh or shows an error. The presenter serves pull-down refresh, load-more from cache or
 * network, and opening one message.
 */
package org.solvotro.finixview.msgcenter.active;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.bean.ActiveMsg;

public interface ActContract {

    interface View extends BaseAttributeView<Presenter> {
        void showActMsg(List<ActiveMsg> data, boolean multiQuery);

        void stopRefresh();

        void showError();
    }

    interface Presenter extends BasePresenter {
        void refreshTop();

        void loadBottom(boolean offline);

        void goMsgDetail(ActiveMsg msg);
    }

}
