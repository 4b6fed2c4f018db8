/*
 * Pairs the confirmation screen with its presenter. The presenter reads the mission data from a
 * Bundle and pushes every field to the view in one setMissionInfo call, and the view asks it to
 * save the mission with an integer code.
 */
package org.solvotro.finixview.work.confirmmission;

import android.os.Bundle;

import app.tech.efy.httpmoduleutils.module.land.Lands;

import java.util.Map;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * Describe: 提交任务约定
 */
public interface ConfirmMissionContract {
    interface View extends BaseAttributeView<Presenter> {
        void setMissionInfo(boolean isAvoid,
                            Lands.LandItem selectItem,
                            String crop,
                            String spray,
                            String price,
                            double width,
                            boolean isSingleRoute,
                            Map<Integer, Double> safeDisMap,
                            double allSafeDis,
                            double safeDis,
                            double yaw,
                            boolean isFace,
                            String teamName);
    }

    interface Presenter extends BasePresenter {
        void setBundle(Bundle bundle);

        /**
         * The fragment passes 0 for its tomytask button, 1 for toteam and 2 for work_land.
         */
        void saveMission(int saveAdd);
    }
}
