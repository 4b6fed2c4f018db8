/*
 * Keeps a two-state switch that controls whether phone GPS fixes are added to the map track, and
 * shows each fix's satellite count and accuracy. toggle, start and stop change the state and
 * notify the listener. received updates the text views on every call, but adds a track point only
 * while started.
 */
package org.solvotro.finixview.draw.map.inmap;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.mapmodule.maptrack.MapData;
import org.solvotro.finixview.utils.AppUtils;

public class PhoneGpsDrawManager {
  private BackgroundAttribute attribute;

  private Context mContext;
  private MapHelper mapHelper;

  /**
   * The state starts as IDLE, so no track points are recorded until toggle or start is called.
   */
  private enum STATUS{
    IDLE,
    STARTED
  }
  private STATUS mSTATUS=STATUS.IDLE;
  private OnPhoneGpsDrawListener mListener;
  private TextView warnTv;
  private TextView sateTv;
  private TextView accTv;
  interface OnPhoneGpsDrawListener{
    void onStartSuccess();
    void onStopSuccess();
  }
  public PhoneGpsDrawManager(Context context, BackgroundAttribute attribute, MapHelper mapHelper, OnPhoneGpsDrawListener listener, TextView warnTv, TextView sateTv, TextView accTv){
    this.mContext=context;
    this.attribute=attribute;
    this.mListener=listener;
    this.mapHelper=mapHelper;
    this.warnTv=warnTv;
    this.sateTv=sateTv;
    this.accTv=accTv;
  }

  /**
   * Flips the state and reports the new one; start and stop below do not check the current state,
   * so calling start twice notifies onStartSuccess twice.
   */
  public void toggle() {
    if(mSTATUS==STATUS.IDLE){
      mSTATUS=STATUS.STARTED;
      mListener.onStartSuccess();
    }else{
      mSTATUS=STATUS.IDLE;
      mListener.onStopSuccess();
    }
  }
  public void start(){
    mSTATUS=STATUS.STARTED;
    mListener.onStartSuccess();
  }

  public void stop(){
    mSTATUS=STATUS.IDLE;
    mListener.onStopSuccess();
  }

  public void received(LatLon myLocLatlon, int sate, double accuary) {
    // The text views are updated, and the warning hidden, only when all three were supplied; this
    // happens whether or not tracking is started.
    if(sateTv!=null&&accTv!=null&&warnTv!=null){
      sateTv.setText(String.valueOf(sate));
      accTv.setText(AppUtils.accfnum.format(accuary)+"m");
      warnTv.setVisibility(View.GONE);
    }

    // While IDLE a fix only updates the text, so track points exist only for fixes received
    // between start and stop.
    if(mSTATUS==STATUS.STARTED){
      mapHelper.addMapTrack(new MapData(accuary,myLocLatlon));
    }

  }
}
