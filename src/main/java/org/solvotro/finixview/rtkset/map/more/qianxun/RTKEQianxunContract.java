/*
 * Declares the view and presenter pair for the qianxun tab. Beyond the shared base, the presenter
 * offers active and getQianxunPackList, and the view can close its host dialog.
 */
package org.solvotro.finixview.rtkset.map.more.qianxun;

import android.os.Bundle;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface RTKEQianxunContract {
    interface View extends BaseAttributeView<Presenter> {
        /**
         * The fragment gives type values 0 to 3 their own layouts.
         */
        void showDetailInfo(int type, long activateTime, long endTime);
        void loading();
        void error();
        void dismiss();
        Bundle getBundle();
    }
    interface Presenter extends BasePresenter {
        void active();
        void getQianxunPackList();

    }
}
