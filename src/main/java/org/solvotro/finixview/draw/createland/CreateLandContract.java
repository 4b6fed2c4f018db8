/*
 * Defines the calls between the create-land screen and its presenter. The view exposes save-button
 * state, entered info and upload outcome. The presenter starts from a bundle, saves the land and
 * supplies point data.
 */
package org.solvotro.finixview.draw.createland;

import android.os.Bundle;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface CreateLandContract {

    interface View extends BaseAttributeView<Presenter> {

        void setSaveEnable(boolean isEnable);

        Bundle getEditInfoData();


        void uploadError();

        void uploadSuccess();

        String getEditName();

        int getEditLandMode();
    }

    interface Presenter extends BasePresenter {

        void saveLand();

        Bundle getPointData();

        void start(Bundle mBundle);
    }
}
