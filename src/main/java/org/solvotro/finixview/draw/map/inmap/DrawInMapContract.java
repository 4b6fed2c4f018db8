/*
 * Declares the two-way contract between a map drawing screen and its presenter as two nested
 * interfaces. View lists the calls the presenter makes to switch modes, show connection and scan
 * state, and reach the map. Presenter lists the calls the screen forwards from user actions and
 * lifecycle. Each side is typed on the other through BaseAttributeView and BasePresenter. Several
 * Presenter getters hand state back as Bundle objects rather than typed values.
 */
package org.solvotro.finixview.draw.map.inmap;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.widget.TextView;

import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import com.esri.android.map.MapView;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;

public interface DrawInMapContract {

  /**
   * Typed on Presenter through BaseAttributeView, so an implementation of this side names the
   * presenter it works with.
   */
  interface View extends BaseAttributeView<Presenter> {

    void setFlightMode();

    void setRtkMode();

    void stopRefresh();

    void refresh();

    void startScan();

    void resetAngle();

    void showRefresh();

    void normalStopScan();

    void hideRefresh();

    void setDefaultMode();

    void setEditMode();

    void showBt();

    void showWifi();

    void hideWifi();

    void setBtStatus(boolean connectd);

    void setOfflineStatus(boolean isonline);

    /**
     * Returns the TextView objects themselves rather than setting their text, so the caller writes
     * to them directly; these three getters match the three TextView parameters of
     * PhoneGpsDrawManager's constructor.
     */
    TextView getSateTv();

    TextView getAccTv();

    TextView getWarnTv();

    void onBtMsgTimeOut();

    void setNormalMode();

    void setPhoneGpsEnable(boolean isenable);

    void setBeidouMode();

    void setQianXunMode();
    /**
     * 连接异常
     */
    void connectError();

    /**
     * Exposes the map and its helper, so the presenter can draw on the map directly instead of
     * going through a View method for each change.
     */
    MapView getMapView();

    MapHelper getMapHelper();
  }

  interface Presenter extends BasePresenter{

    void connectFlight(ReceiveUavs.ReceiveUavItem deviceitem);

    void connectRTK(String mGalileoReceiverInfo);

    void refresh();

    void editPoint(LatLongAlt latLongAlt);

    void onBack();

    void confirmBoundPoint();

    void clearAllBoundPoint(boolean isCameraBack);

    void onDestroy();

    void loadEditLand(LandDetailInfo buildLandBoundInfo);

    void setMode(int mode);

    void loadUavStatus(boolean isFirstload);

    void cancelScan();

    Bundle getDrawMapStatus();

    int getMode();

    Bundle getConnectUavItem();

    void setRtcmOff();

    void connectBeidou(BluetoothDevice device);

    Bundle getDrawLandStatus();

    void setRotateByPinch(boolean isByPinchGesture);

    void loadLand(Lands.LandItem landItem);

    void connectBaseOffline(int baser);

    void connectOffline(int i);

    boolean getOfflineStatus();

    boolean getOfflineUavStatus();

    void match(String stationId);

    void addBarrier();

    void confirmBarrierPoint();

    LatLongAlt getSelectedPoint();

    /**
     * Unlike the other set-prefixed Presenter methods, which return void, this one returns a
     * boolean result to its caller.
     */
    boolean setSinglePointBarrier(int index, List<LatLongAlt> mListPoints, LatLongAlt mTypedPoint, float cRadius);

    void chooseSelectedBarrier(int position);

    void clearAllMapMarker();

    void clearPath();

    void togglePhoneGps();
  }
}
