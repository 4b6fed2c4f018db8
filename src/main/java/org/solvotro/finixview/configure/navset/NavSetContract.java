/*
 * Declares the presenter and view sides of a page that shows and edits two on/off flags, a filter
 * choice and two heights.
 */
package org.solvotro.finixview.configure.navset;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface NavSetContract {
    interface Presenter extends BasePresenter {

        void onBack();


        void update();
    }

    interface View extends BaseAttributeView<Presenter> {

        /**
         * The filter and heights come in as int but are read back as short by the getters.
         */
        void setData(short magEnable, short gyroEnable, int accFilter, int height1, int height2);

        short getMagEnable();

        short getGyroEnable();

        short getAccFilter();

        short getHeight1();

        short getHeight2();
    }
}
