/*
 * Pairs a view that shows the service state (loading, error, details) and can close its host
 * dialog with a presenter that requests activation or the package list.
 */
package org.solvotro.finixview.draw.map.more.qianxun;

import android.os.Bundle;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface BeidouQianxunContract {

	public interface View extends BaseAttributeView<Presenter> {

		void loading();

		void error();

		void showDetailInfo(int status, long activateTime, long expireTime);

		void dismiss();

		Bundle getBundle();
	}

	public interface Presenter extends BasePresenter {

		void active();

		void getQianxunPackList();
		
	}
}
