/*
 * Declares the view and presenter pair for the remote type screen, where the view holds the choice
 * as a short.
 */
package org.solvotro.finixview.configure.remote;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface RemoteTypeContract {
    interface View extends BaseAttributeView<Presenter> {

        /**
         * The short is used as a position in the view's radio list, not as a separate code.
         */
        void setType(short Mag);

        short getType();
    }

    interface Presenter extends BasePresenter {
        void onBack();

        void update();
    }
}
