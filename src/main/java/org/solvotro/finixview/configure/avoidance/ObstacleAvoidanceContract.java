/*
 * Pairs the obstacle avoidance page's view, which shows an angle and a distance and hands back
 * their parsed values, with a presenter that handles going back and sending updates.
 */
package org.solvotro.finixview.configure.avoidance;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface ObstacleAvoidanceContract {
    interface View extends BaseAttributeView<Presenter> {

        void setData(short angle, double dis);

        int getAngle();

        double getSafeDistance();
    }

    interface Presenter extends BasePresenter {
        void onBack();

        void update();
    }
}
