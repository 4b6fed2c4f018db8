/*
 * Declares both sides of the create-mission screen. The presenter loads parameters, saves or
 * cancels the mission and handles activity results. The view shows whether saving is allowed,
 * reports upload outcomes, and exposes the edit data and the edit-parameters presenter.
 */
package org.solvotro.finixview.work.createmission;

import android.content.Intent;
import android.os.Bundle;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.work.createmission.editmissionparams.WorkCreateEditParamsContract;

public interface CreateMissionContract {

    interface Presenter extends BasePresenter {
        void loadParams();
        void cancelCreateMission();
        void onActivityResult(int requestCode, Intent data);
        Bundle getPointData();
        void saveMission();

    }

    interface View extends BaseAttributeView<Presenter> {
        void cancelCreateMission();

        void setSaveEnable(boolean saveEnable);

        /**
         * A separate method from setSaveEnable, but CreateMissionFragment gives both the same
         * behaviour.
         */
        void setSaveEnale(boolean isEnable);

        Bundle getEditInfoData();

        void uploadError();

        void uploadSuccess();

        WorkCreateEditParamsContract.Presenter getEditParamsPresenter();
    }

}
