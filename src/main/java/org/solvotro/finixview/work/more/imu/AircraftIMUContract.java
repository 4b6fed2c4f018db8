package org.solvotro.finixview.work.more.imu;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface AircraftIMUContract {

  interface View extends BaseAttributeView<Presenter> {


    /**
     * sim is a number that the view shows as a percentage.
     */
    void showDetailInfo(String hardWare, String software, double sim, String account, String time);
  }

  interface Presenter extends BasePresenter {

  }

}
