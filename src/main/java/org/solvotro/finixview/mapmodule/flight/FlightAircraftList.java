/*
 * Shows a list of Flight records as picture markers on one graphics layer and fits the map view
 * around them. initGraphic must be called first: it stores the map view, layer and listener and
 * builds two picture symbols, one for uavtype 0 and one for any other value. Each updateFlight
 * call takes a lock, empties the layer and all lists, then rebuilds them so that the marker list,
 * layer-id list and info list share indices. That shared indexing lets getFlightInfo map a marker
 * back to its flight. The view is then fitted to the valid points, and a scale-change event
 * reaches the listener half a second later.
 */
package org.solvotro.finixview.mapmodule.flight;

import android.content.Context;
import android.os.Handler;

import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.event.MapOperaEvent;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphicFactory;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.MarkSymbolFactory;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;

import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polyline;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.map.Graphic;
import com.esri.core.symbol.SimpleLineSymbol;
import com.esri.core.symbol.Symbol;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.solvotro.finixview.R;

public class FlightAircraftList {


    public static final int M = 0;

    public static final int H = 1;


    private GraphicsLayer graphicsLayer;
    private LocalMapEventListener listener;
    private Symbol mSymbol;
    private Symbol hSymbol;

    /**
     * Guards updateFlight, so two rebuilds cannot interleave their clear and add steps.
     */
    private Object LockHelper = new Object();
    /**
     * Markers; index i here, in uuid and in mFlightListInfoList all refer to the same flight.
     */
    private List<EventGraphic> mFlightGraphicList = new ArrayList<>();
    /**
     * Layer ids returned by addGraphicToLayer, in marker order.
     */
    private List<Integer> uuid = new ArrayList<Integer>();
    private List<Flight> mFlightListInfoList = new ArrayList<>();
    private LocalMapView mapView;
    /**
     * Projected positions, used only by zoomToFit to work out the extent.
     */
    private List<Point> locList = new ArrayList<>();


    public void initGraphic(LocalMapView mapView, GraphicsLayer graphicsLayer, Context myContext, int mainResource, int alternateResource, LocalMapEventListener listener) {
        this.listener = listener;
        this.mapView = mapView;
        this.graphicsLayer = graphicsLayer;
        mSymbol = MarkSymbolFactory.buildPictureSymbol(myContext, mainResource);
        hSymbol = MarkSymbolFactory.buildPictureSymbol(myContext, alternateResource);
    }

    /**
     * Clears the layer and all lists first. Null flights, and flights with no location, get no
     * point and no marker and are left out of the info list, which stays in step with the markers.
     */
    public void updateFlight(final Handler handler, final List<Flight> infoList) {
        synchronized (LockHelper) {
            graphicsLayer.removeAll();
            clearList();
            // A null infoList throws here, after the layer has already been emptied.
            for (int i = 0; i < infoList.size(); i++) {
                Flight single = infoList.get(i);
                if (null == single || single.getLocation() == null) {
                    continue;
                }
                mFlightListInfoList.add(single);
                // Latitude and longitude are read through toString and parsed, so a value whose
                // text is not a number throws NumberFormatException and stops the rebuild part
                // way.
                LatLon latlon = new LatLon(Double.valueOf(single.getLocation().getLatitude().toString()), Double.valueOf(single.getLocation().getLongitude().toString()));

                latlon = CoordinateUtil.gps84_To_Gcj02(latlon);
                /**
                 * 添加到轨迹记录
                 */
                Point point = (Point) GeometryEngine.project(new Point(latlon.getLongitude(), latlon.getLatitude()), SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                locList.add(point);

                // uavtype is parsed from its text the same way; 0, the value of M, picks mSymbol,
                // and any other value picks hSymbol.
                if (Integer.valueOf(single.getUavtype().toString()) == 0) {
                    mFlightGraphicList.add(EventGraphicFactory.buildSymbolMarkGraphicWithEvent(latlon.getLongitude(), latlon.getLatitude(), mSymbol, listener));
                } else {
                    mFlightGraphicList.add(EventGraphicFactory.buildSymbolMarkGraphicWithEvent(latlon.getLongitude(), latlon.getLatitude(), hSymbol, listener));
                }

                // Registers the marker just appended and keeps its layer id at the same index.
                uuid.add(mapView.addGraphicToLayer(mFlightGraphicList.get(mFlightGraphicList.size() - 1), graphicsLayer));
            }
            // Runs even when no flight had a location; zoomToFit then leaves the extent alone but
            // still posts the event.
            zoomToFit(handler);
        }
    }

    /**
     * Builds a throwaway polyline through the valid projected points only to read its envelope,
     * then pads it by 15% of the width on each side, 15% of the height below and 30% above. For
     * example, a 2000 by 1000 envelope gets 300 added left and right, 150 below and 300 above,
     * giving 2600 by 1450.
     */
    private void zoomToFit(final Handler handler) {
        Graphic graphic = new Graphic(new Polyline(), new SimpleLineSymbol(R.color.normal_color, 1));
        Polyline pGeometry = (Polyline) graphic.getGeometry();
        // The path is built only when the first point is valid; if it is not, no point is drawn,
        // even when later ones are valid.
        if (locList != null && locList.size() > 0 && locList.get(0).isValid()) {
            pGeometry.startPath(locList.get(0));
            for (Point p : locList) {
                if (p.isValid()) {
                    pGeometry.lineTo(p);
                }
            }

        }
        Envelope envelope = new Envelope();
        pGeometry.queryEnvelope(envelope);
        double paddingX = (envelope.getXMax() - envelope.getXMin()) * 0.15;
        double paddingY = (envelope.getYMax() - envelope.getYMin()) * 0.15;
        envelope.setCoords(envelope.getXMin() - paddingX, envelope.getYMin() - paddingY,
                envelope.getXMax() + paddingX, envelope.getYMax() + paddingY * 2);
        // The extent is applied whenever any point was collected, valid or not; with none, the
        // view keeps its extent.
        if (!locList.isEmpty()) {
            mapView.setExtent(envelope);
            mapView.centerAt(envelope.getCenter(), false);
        }

        // Posted on the caller's handler 500 ms later on every call, so listener must already be
        // set by initGraphic.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MapOperaEvent event = MapOperaEvent.buildScaleChangeEvent();
                listener.onMapEventReceiver(event);
            }
        }, 500);
    }

    private void clearList() {
        mFlightGraphicList.clear();
        uuid.clear();
        mFlightListInfoList.clear();
        locList.clear();
    }

    /**
     * Returns the internal list itself, which each updateFlight or removeAll empties and refills.
     */
    public List<Flight> getFlightInfoList() {
        return mFlightListInfoList;
    }

    /**
     * Matches by reference (==) on the UUID, so only the very same object is found, and if several
     * match the last one wins; its index selects the flight from the list filled in step, and null
     * is returned when nothing matches.
     */
    public Flight getFlightInfo(UUID guid) {

        int index = -1;
        for (int i = 0; i < mFlightGraphicList.size(); i++) {
            EventGraphic temp = mFlightGraphicList.get(i);
            if (temp.getLocalID() == guid) {
                index = i;
            }
        }
        if (index != -1) {
            return mFlightListInfoList.get(index);
        }
        return null;

    }

    public Collection<? extends EventGraphic> getGraphic() {
        return mFlightGraphicList;
    }

    /**
     * Clears the layer and lists without taking the lock, moving no view and posting no event.
     */
    public void removeAll() {
        graphicsLayer.removeAll();
        clearList();
    }
}
