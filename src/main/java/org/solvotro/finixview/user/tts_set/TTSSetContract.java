/*
 * Pairs the settings view, which adds nothing to the base view, with a presenter that handles back
 * and a flight record action.
 */
package org.solvotro.finixview.user.tts_set;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * @function  契约类：包括View层和Presenter层
 */

public interface TTSSetContract {

	interface View extends BaseAttributeView<Presenter> {

	}

	interface Presenter extends BasePresenter {

		void onBack();

		void goFlightRecord();
	}
}
