/*
 * Presenter for the IMU view. The constructor registers itself with the view through setPresenter.
 * getReceiver returns a receiver whose switch has no cases, and getFilter returns a static filter
 * holding one action.
 */
package org.solvotro.finixview.work.more.imu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.solvotro.finixview.utils.NetworkUtils;

public class AircraftIMUPresenter implements AircraftIMUContract.Presenter {

  private final AircraftIMUContract.View mView;
  private static IntentFilter mFilter = new IntentFilter();
  private BroadcastReceiver mReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      switch (intent.getAction()) {


      }
    }
  };

  public AircraftIMUPresenter(AircraftIMUContract.View view) {
    mView = view;
    mView.setPresenter(this);
  }

  @Override
  public void start() {
  }

  private void getMsgFromCloud() {
    // Returns at once when NetworkUtils reports no connection.
    if (!NetworkUtils.isConnected()) {

      return;
    }
  }

  @Override
  public void result(int requestCode, int resultCode) {
  }

  @Override
  public BroadcastReceiver getReceiver() {
    return mReceiver;
  }

  @Override
  public IntentFilter getFilter() {
    return mFilter;
  }


  static {
    // Filled once at class load, so every instance returns the same filter object.
    mFilter.addAction("Test");
  }
}
