/*
 * Declares the two sides of the land-editing screen: the presenter saves the land and supplies
 * point data, and the view reports upload outcomes, toggles saving and exposes the entered info.
 */
package org.solvotro.finixview.draw.editland;

import android.os.Bundle;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface EditLandContract {
	interface Presenter extends BasePresenter {
		void saveLand();
		Bundle getPointData();
	}

	interface View extends BaseAttributeView<Presenter> {
		void setSaveEnable(boolean isEnable);
		void uploadError();
		void uploadSuccess();
		Bundle getEditInfoData();
		String getEditName();
		int getEditLandMode();
	}

}
