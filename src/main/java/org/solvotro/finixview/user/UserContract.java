/*
 * Declares the pairing of the user screen's view and presenter: the view adds nothing to its base,
 * while the presenter carries one action per menu entry plus back, settings, logout and a login
 * that takes the current user.
 */
package org.solvotro.finixview.user;

import app.tech.efy.businessmoudle.module.myteam.data.User;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface UserContract {
	
	public interface View extends BaseAttributeView<Presenter> {
		
	}
	
	public interface Presenter extends BasePresenter{
		void goFlightRecord();

		void goVideoList();
		
		void goFirewareUpdate();

		void goQueryQianxun();
		
		void goRepair();
		
		void goFeedBack();

		void goAbout();
		
		void logout();
		
		void goEditUser();

		void loginBszy(User user);

        void onBack();

        void onSetting();
	}
}
