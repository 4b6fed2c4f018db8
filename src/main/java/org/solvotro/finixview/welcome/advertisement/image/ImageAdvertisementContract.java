/*
 * Pairs the image advertisement view with its presenter, adding nothing beyond the base
 * interfaces.
 */
package org.solvotro.finixview.welcome.advertisement.image;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface ImageAdvertisementContract {

	interface View extends BaseAttributeView<Presenter> {

	}

	interface Presenter extends BasePresenter {

	}
}
