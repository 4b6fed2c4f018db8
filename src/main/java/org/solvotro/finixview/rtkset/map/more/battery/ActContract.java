/*
 * Pairs the view and presenter for an activity message list: the presenter supplies message lists
 * to the view, which reports pull-to-refresh, load-more and item taps back.
 */
package org.solvotro.finixview.rtkset.map.more.battery;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.bean.ActiveMsg;

public interface ActContract {

    interface View extends BaseAttributeView<Presenter> {

        void showActMsg(List<ActiveMsg> list, boolean isOffline);

        void stopRefresh();

        void showError();
    }

    interface Presenter extends BasePresenter {

        void refreshTop();

        /**
         * isOffline tells the presenter whether the current list came from local data or from the
         * network.
         */
        void loadBottom(boolean isOffline);

        void goMsgDetail(ActiveMsg activeMsg);
    }
}
