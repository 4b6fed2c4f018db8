/*
 * Pairs a screen's view with its presenter for seventeen integer gain values in five groups. The
 * presenter writes a whole group into the view through one set call, three or four values at a
 * time, and reads each value back singly through a getter when it needs the current input.
 */
package org.solvotro.finixview.configure.sen;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface SenContract {

    /**
     * Setters take int but getters return short, so each value is narrowed to a short when it is
     * read back out of the view.
     */
    interface View extends BaseAttributeView<Presenter> {

        void setBaseBaseData(int base_base_pitch,
                             int base_base_roll,
                             int base_base_yaw,
                             int base_base_vertical);

        void setBasePosData(int base_pos_pitch,
                            int base_pos_roll,
                            int base_pos_yaw);

        void setBaseStableData(int base_stable_pitch,
                               int base_stable_roll,
                               int base_stable_yaw,
                               int base_stable_vertical);

        void setAdvancedRotateData(int advanced_rotate_pitch,
                                   int advanced_rotate_roll,
                                   int advanced_rotate_yaw);

        void setAdvancedSpeedData(int advanced_speed_pitch,
                                  int advanced_speed_roll,
                                  int advanced_speed_vertical);

        short getBaseBasePitch();

        short getBaseBaseRoll();

        short getBaseBaseYaw();

        short getBaseBaseVertical();

        short getBasePosPitch();

        short getBasePosRoll();

        short getBasePosYaw();

        short getBaseStablePitch();

        short getBaseStableRoll();

        short getBaseStableYaw();

        short getBaseStableVertical();

        short getAdvancedRotatePitch();

        short getAdvancedRotateRoll();

        short getAdvancedRotateYaw();

        short getAdvancedSpeedPitch();

        short getAdvancedSpeedRoll();

        short getAdvancedSpeedVertical();
    }

    /**
     * Beyond the base presenter calls, implementations handle leaving the screen and sending the
     * values currently in the view.
     */
    interface Presenter extends BasePresenter {

        void onBack();

        void update();
    }
}
