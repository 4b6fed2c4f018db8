/*
 * Pairs a view and a presenter for the mission-parameter editing screen. The presenter takes user
 * actions (taps on each parameter, the facing toggle, resume) and pushes values back through the
 * view's show methods. getBundleData hands out the presenter's team value as a Bundle.
 */
package org.solvotro.finixview.work.createmission.editmissionparams;

import android.os.Bundle;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.work.SafeDisValue;

public interface WorkCreateEditParamsContract {

  interface View extends BaseAttributeView<Presenter> {

    void showBarrierSafeDis(double safedis);

    void showSafeDis(SafeDisValue safeDisValue);

    void showWidth(double width);

    void showFaced(boolean faced);

    void showYaw(double yaw);

    void showLand(String land);

    /**
     * Shows the no-land placeholder. showLand ignores empty names, so this is the only way to
     * clear the land text.
     */
    void setLandNull();
  }

  interface Presenter extends BasePresenter {

    void operateSafeDis();

    void operateBarrierSafeDis();

    void operateWidth();

    void operateLand();

    void onResume();

    void operateYaw();

    void operateFaced(boolean isChecked);

    void loadParams();

    Bundle getBundleData();
  }
}
