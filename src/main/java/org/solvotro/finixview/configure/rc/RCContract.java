/*
 * Defines the view and presenter pair for an RC channel screen: the view reports outcomes of
 * locking and calibration and draws eight channel bars, while the presenter handles the update
 * button, the lock button and back navigation.
 */
package org.solvotro.finixview.configure.rc;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface RCContract {
	interface View extends BaseAttributeView<Presenter> {

		void enableSuccess();

		void setError();

		void unableSuccess();

		void adjustSuccess();

		void adjustError();

		void setAcceleratorProgressBar(int progress);

		void setRollProgressBar(int progress);

		void setPitchProgressBar(int progress);

		void setAzimuthProgressBar(int progress);

		void setUProgressBar(int progress);

		void setABProgressBar(int progress);

		void setXSpeedProgressBar(int progress);

		void setSProgressBar(int progress);

		void setAdjustString(int i);
	}

	interface Presenter extends BasePresenter {
		void adjust();

		void lock();

		void onBack();
	}
}
