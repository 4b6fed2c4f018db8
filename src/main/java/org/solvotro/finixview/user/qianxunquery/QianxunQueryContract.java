/*
 * Pairs the query screen's view, which loads a map page or shows an error, with a presenter that
 * loads it and handles going back.
 */
package org.solvotro.finixview.user.qianxunquery;

import android.net.Uri;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * @function  契约类：包括View层和Presenter层
 */

public interface QianxunQueryContract {

    interface View extends BaseAttributeView<Presenter> {

        void loadUrl(Uri url);

        void showError();
    }

    interface Presenter extends BasePresenter {

        void onBack();

        void load();
    }
}
