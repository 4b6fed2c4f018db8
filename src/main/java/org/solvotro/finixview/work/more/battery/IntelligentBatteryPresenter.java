/*
 * Forwards current-flight data broadcasts to the battery view when they belong to the flight the
 * view shows. The constructor links itself to the view through setPresenter. getReceiver and
 * getFilter hand out the receiver and a static filter that all instances share. onReceive checks
 * the iccid before calling showSBData.
 */
package org.solvotro.finixview.work.more.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;

public class IntelligentBatteryPresenter implements IntelligentBatteryContract.Presenter {

  private final IntelligentBatteryContract.View mView;
  private static IntentFilter mFilter = new IntentFilter();
  private BroadcastReceiver mReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      switch (intent.getAction()) {
        case "EVENT_FLIGHT_CURRENT_DATA":
          Bundle bundle = intent.getBundleExtra("Bundle");
          if (bundle != null && mView != null) {
            String iccid = bundle.getString("iccid");
            String currentIccid = mView.getCurrentFlight().getIccid();
            // A broadcast passes only when both iccids are non-empty and equal. For example, data
            // tagged with one iccid is dropped while the view's current flight carries another.
            if (TextUtils.isEmpty(currentIccid) || TextUtils.isEmpty(iccid)) {
              return;
            }
            if (!iccid.equals(currentIccid)) {
              return;
            }
            UavCurrentInfo uavInfo = (UavCurrentInfo) bundle.getSerializable("data");
            if (uavInfo != null) {
              mView.showSBData(uavInfo);
            }
          }

          break;
      }
    }
  };

  public IntelligentBatteryPresenter(IntelligentBatteryContract.View view) {
    mView = view;
    mView.setPresenter(this);
  }

  @Override
  public void start() {
  }

  @Override
  public void result(int requestCode, int resultCode) {
  }

  @Override
  public BroadcastReceiver getReceiver() {
    return mReceiver;
  }

  @Override
  public void getBatteryInfo() {

  }

  @Override
  public IntentFilter getFilter() {
    return mFilter;
  }

  static {
    // Filled once at class load. "Test" has no case in the switch, so such broadcasts reach
    // onReceive and do nothing.
    mFilter.addAction("Test");
    mFilter.addAction("EVENT_FLIGHT_CURRENT_DATA");
  }
}
