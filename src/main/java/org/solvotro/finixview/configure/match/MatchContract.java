/*
 * Pairs the manual base-matching view with its presenter, which handles going back and sending a
 * match request for one identifier.
 */
package org.solvotro.finixview.configure.match;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface MatchContract {

    interface View extends BaseAttributeView<Presenter> {}

    interface Presenter extends BasePresenter{
        void onBack();
        void match(String iccid);
    }
}
