/*
 * Declares the view and presenter interfaces for the loading screen; neither adds members to its
 * base interface.
 */
package org.solvotro.finixview.welcome.loading;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * MVP模式的interface
 */

public interface LoadingContract {
    interface View extends BaseAttributeView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }
}
