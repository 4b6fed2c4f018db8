/*
 * Pairs the about view and presenter; the presenter adds only a back action to BasePresenter.
 */
package org.solvotro.finixview.user.about;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface AboutContract {
    interface View extends BaseAttributeView<Presenter> {
        
    }
    interface Presenter extends BasePresenter {
        void onBack();
    }
}
