/*
 * Declares the view and presenter interfaces for the video advertisement screen; neither adds
 * members to its base interface.
 */
package org.solvotro.finixview.welcome.advertisement.video;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * MVP模式的interface
 */

public interface VideoAdvertisementContract {
    interface View extends BaseAttributeView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }
}
