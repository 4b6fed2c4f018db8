/*
 * Declares the view and presenter pair for a screen of gain values: the presenter pushes device
 * values into the view through the four setters, and reads edited values back through the thirteen
 * short getters when sending. update, onBack and goAdvanced are the presenter's send and
 * navigation operations.
 */
package org.solvotro.finixview.configure.sen_base;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface SenBaseContract {
	interface View extends BaseAttributeView<SenBaseContract.Presenter> {
		void setBaseBaseData(int basePitch, int baseRoll, int baseYaw, int baseVertical);
		void setBasePosData(int posPitch, int posRoll, int posYaw);
		void setBaseStableData(int stablePitch, int stableRoll, int stableYaw);
		void setBaseSpeedData(int speedPitch, int speedRoll, int speedVertical);

		short getBaseBasePitch();
		short getBaseBaseRoll();
		short getBaseBaseYaw();
		short getBaseBaseVertical();
		short getBasePosPitch();
		short getBasePosRoll();
		short getBasePosYaw();
		short getBaseSpeedPitch();
		short getBaseSpeedRoll();
		short getBaseSpeedVertical();
		short getBaseStablePitch();
		short getBaseStableRoll();
		short getBaseStableYaw();

	}

	interface Presenter extends BasePresenter {

		void update();

		void onBack();

		void goAdvanced();
	}
}
