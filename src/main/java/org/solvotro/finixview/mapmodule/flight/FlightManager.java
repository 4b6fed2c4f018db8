/*
 * Keeps one Flight per UAV item and routes selection, position updates, return routes, centering
 * and rotation to it by ICCID. initGraphic builds the symbols that every Flight receives, so it
 * must run before flights are added. setFlightInfo replaces the whole set while addFilghtInfo
 * appends one; both reapply the remembered selection. The selection is stored as an ICCID, so it
 * survives rebuilds until removeAll clears it.
 */
package org.solvotro.finixview.mapmodule.flight;

import android.content.Context;
import android.text.TextUtils;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs.ReceiveUavItem;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.MarkSymbolFactory;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.esri.android.map.GraphicsLayer;
import com.esri.core.symbol.Symbol;

import java.util.ArrayList;
import java.util.List;

public class FlightManager {

    private LocalMapView mapView;
    private GraphicsLayer graphicsLayer;
    private Context mContext;
    /**
     * Reapplied after setFlightInfo and addFilghtInfo, and set back to null only by removeAll.
     */
    private String selectedIccid = null;
    /**
     * flightList, flightInfo and iccidList are filled and cleared together, so index i in each
     * refers to the same UAV.
     */
    List<Flight> flightList;
    List<ReceiveUavItem> flightInfo;
    List<String> iccidList;
    /**
     * Built once in initGraphic and passed to every Flight, so all flights share these symbol
     * objects.
     */
    private Symbol onlineSelectedSymbol, offlineSelectedSymbol, onlineUnSelectedSymbol, OfflineUnSelectedSymbol;
    private Symbol obstNearSymbol, abBreakSymbol, bSymbol, aSymbol, obstFarSymbol, homeSymbol;
    private LocalMapEventListener listener;

    public FlightManager() {
        flightInfo = new ArrayList<>();
        flightList = new ArrayList<>();
        iccidList = new ArrayList<>();
    }

    public void initGraphic(LocalMapView mapView, GraphicsLayer graphicsLayer,
                            Context mContext, int onlineSelectedPicId, int onlineUnSelectedPicId,
                            int offlineSelectedPicId, int offlineUnselectedPicId,
                            int homePicId, int aPicId, int bPicId, int abBreakPicId,
                            int obstfarPicId, int obstnearPicId,
                            LocalMapEventListener listener) {
        this.mapView = mapView;
        this.graphicsLayer = graphicsLayer;
        this.listener = listener;
        this.mContext = mContext;
        onlineSelectedSymbol = MarkSymbolFactory.buildPictureSymbol(mContext, onlineSelectedPicId);
        onlineUnSelectedSymbol = MarkSymbolFactory.buildPictureSymbol(mContext, onlineUnSelectedPicId);
        offlineSelectedSymbol = MarkSymbolFactory.buildPictureSymbol(mContext, offlineSelectedPicId);
        OfflineUnSelectedSymbol = MarkSymbolFactory.buildPictureSymbol(mContext, offlineUnselectedPicId);
        homeSymbol = MarkSymbolFactory.buildPictureSymbol(mContext, homePicId);
        aSymbol = MarkSymbolFactory.buildPictureSymbol(mContext, aPicId);
        bSymbol = MarkSymbolFactory.buildPictureSymbol(mContext, bPicId);
        abBreakSymbol = MarkSymbolFactory.buildPictureSymbol(mContext, abBreakPicId);
        obstFarSymbol = MarkSymbolFactory.buildPictureSymbol(mContext, obstfarPicId);
        obstNearSymbol = MarkSymbolFactory.buildPictureSymbol(mContext, obstnearPicId);
    }

    public void setFlightInfo(List<ReceiveUavItem> flightInfo) {
        // Each Flight is built only from the shared symbols and listener; the item is kept in
        // flightInfo at the same index.
        graphicsLayer.removeAll();
        this.flightInfo.clear();
        iccidList.clear();
        flightList.clear();
        Flight flight;
        for (ReceiveUavItem item : flightInfo) {
            flight = new Flight();
            flight.initGraphic(mapView, graphicsLayer, mContext, onlineSelectedSymbol, offlineSelectedSymbol,
                    onlineUnSelectedSymbol, OfflineUnSelectedSymbol, homeSymbol, aSymbol, bSymbol,
                    abBreakSymbol, obstFarSymbol, obstNearSymbol, listener);
            this.flightInfo.add(item);
            iccidList.add(item.getIccid());
            flightList.add(flight);
        }
        if (selectedIccid != null) {
            selected(selectedIccid);
        }

    }

    /**
     * An unknown ICCID gives position -1, so every flight is deselected; the ICCID is still stored
     * and will match a flight added later with it.
     */
    public void selected(String iccid) {
        selectedIccid = iccid;
        selectedFlight();
    }

    private void selectedFlight() {
        int position = getSelectedFlight();
        for (int i = 0; i < flightList.size(); i++) {
            // Only the flight at the found position is selected and all others are cleared, so at
            // most one is highlighted.
            if (position == i) {
                flightList.get(i).setSelected(true);
            } else {
                flightList.get(i).setSelected(false);
            }
        }
    }

    /**
     * Returns the first index whose non-empty ICCID equals selectedIccid, or -1; an item with a
     * null or empty ICCID never matches, so selecting an empty value matches nothing.
     */
    private int getSelectedFlight() {
        int position = -1;
        for (int i = 0; i < flightInfo.size(); i++) {
            ReceiveUavItem receiveUavItem = flightInfo.get(i);
            if (!TextUtils.isEmpty(receiveUavItem.getIccid()) && receiveUavItem.getIccid().equals(selectedIccid)) {
                position = i;
                break;
            }
        }
        return position;
    }

    public void removeFlightPath() {
        // Acts only on the selected flight; with no match nothing happens.
        int position = getSelectedFlight();
        if (position >= 0) {
            flightList.get(position).removePath();
        }

    }

    public void center() {
        // Same rule as removeFlightPath: without a matched selection nothing is centered.
        int position = getSelectedFlight();
        if (position >= 0) {
            flightList.get(position).center();
        }
    }

    public void removeAll() {
        graphicsLayer.removeAll();
        flightInfo.clear();
        iccidList.clear();
        flightList.clear();
        selectedIccid = null;
    }

    public void updateFlight(String iccid, UavCurrentInfo flightCurrentInfo) {

        // indexOf gives the first position, so with a duplicate ICCID only the first flight is
        // updated; an unknown ICCID is ignored.
        if (iccidList.contains(iccid)) {
            flightList.get(iccidList.indexOf(iccid)).updateLoc(flightCurrentInfo);
        }
    }

    public void rotate() {
        // Applies to every flight, whether selected or not.
        for (Flight flight : flightList) {
            flight.rotate();
        }
    }

    public void resetAngle() {
        for (Flight flight : flightList) {
            flight.resetAngle();
        }
    }

    /**
     * Appends without checking, so an ICCID already present gets a second entry, and ICCID lookups
     * keep reaching the first one.
     */
    public void addFilghtInfo(ReceiveUavItem flightInfo) {
        Flight flight = new Flight();
        flight.initGraphic(mapView, graphicsLayer, mContext, onlineSelectedSymbol, offlineSelectedSymbol,
                onlineUnSelectedSymbol, OfflineUnSelectedSymbol, homeSymbol, aSymbol, bSymbol, abBreakSymbol,
                obstFarSymbol, obstNearSymbol, listener);
        this.flightInfo.add(flightInfo);
        iccidList.add(flightInfo.getIccid());
        flightList.add(flight);
        if (selectedIccid != null) {
            selected(selectedIccid);
        }
    }

    /**
     * 更新返航航线
     */
    public void updateGoHomeRoute(String iccid, List<LatLon> lineList) {
        // Follows the same rule as updateFlight: only the first flight with this ICCID gets the
        // route, and an unknown ICCID is ignored.
        if (iccidList.contains(iccid)){
            flightList.get(iccidList.indexOf(iccid)).updateGoHomeRoute(lineList);
        }
    }
}
