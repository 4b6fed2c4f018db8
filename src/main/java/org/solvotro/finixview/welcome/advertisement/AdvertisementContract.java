/*
 * Pairs the advertisement screen's view with a presenter that, beyond BasePresenter, can leave the
 * screen or send an automatic login request.
 */
package org.solvotro.finixview.welcome.advertisement;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface AdvertisementContract {

	interface View extends BaseAttributeView<Presenter> {

	}

	interface Presenter extends BasePresenter {

        /**
         * 页面消失
         */
        void chooseDismiss();

        /**
         *登录
         */
        void login();
	}
}
