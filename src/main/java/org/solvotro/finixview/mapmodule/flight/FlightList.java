/*
 * Shows UAVs as map markers on one graphics layer, rebuilding the whole set on each update and
 * then zooming the map to fit them. updateFlight holds a lock while it clears the layer and four
 * lists, keeps only items that have a location, converts each to GCJ-02 and adds a marker whose
 * symbol depends on the item's type. zoomToFit then frames the projected points and, 500 ms later,
 * sends a scale-change event to the listener. initGraphic must run first, since later calls use
 * the map view, layer, listener and symbols it stores.
 */
package org.solvotro.finixview.mapmodule.flight;

import android.content.Context;
import android.os.Handler;

import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs.ReceiveUavItem;
import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.event.MapOperaEvent;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphicFactory;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.MarkSymbolFactory;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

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

public class FlightList {
    /**
     * Held by updateFlight for the whole rebuild, so two rebuilds cannot interleave their clearing
     * and filling of the lists.
     */
    private Object LockHelper = new Object();
    private LocalMapView mapView;
    private LocalMapEventListener listener;
    private GraphicsLayer graphicsLayer;
    // 普通
    private Symbol mSymbol;
    // 禁用
    private Symbol hSymbol;
    /**
     * This list, uuid, the info list and locList all gain one entry in the same loop step, so
     * index i in each refers to the same UAV.
     */
    private List<EventGraphic> mFlightGraphicList = new ArrayList<>();
    private List<Integer> uuid = new ArrayList<>();
    private List<ReceiveUavItem> mFlightListInfoList = new ArrayList<>();
    private List<Point> locList = new ArrayList<>();

    /**
     * Type that selects the normal symbol; every other type value, H included, gets the disabled
     * symbol.
     */
    public final static int M = 0;
    public final static int H = 1;

    public FlightList() {
    }

    /**
     * The two ids are resources turned into picture symbols here; updateFlight and removeAll
     * depend on the fields set by this call.
     */
    public void initGraphic(LocalMapView mapView,GraphicsLayer graphicsLayer, Context myContext, int mSymbolId, int hSymboliId,
                            LocalMapEventListener listener) {
        this.listener = listener;
        this.mapView = mapView;
        this.graphicsLayer = graphicsLayer;
        mSymbol = MarkSymbolFactory.buildPictureSymbol(myContext,
                mSymbolId);
        hSymbol = MarkSymbolFactory.buildPictureSymbol(myContext,
                hSymboliId);
    }

    public void updateFlight(Handler handler , List<ReceiveUavItem> list) {
        synchronized (LockHelper) {
            // Emptying the layer first means each call shows only the items kept from this list,
            // not the ones from earlier calls.
            graphicsLayer.removeAll();
            clearList();
            // The info list takes only the items the loop below keeps, so its indexes match the
            // graphic list.
            LatLon latlon;
            for (int i = 0; i < list.size(); i++) {
                ReceiveUavItem item = list.get(i);
                if(item == null||item.getLocation()==null)continue;
                mFlightListInfoList.add(item);
                latlon = new LatLon(item.getLocation().getLatitude(), item.getLocation().getLongtitude());
                // 转火星坐标
                latlon = CoordinateUtil.gps84_To_Gcj02(latlon);
                // Only locList gets the Web Mercator projection, for zoomToFit's extent; the
                // marker below is built from the unprojected GCJ-02 longitude and latitude.
                locList.add((Point) GeometryEngine.project(new Point(latlon.getLongitude(), latlon.getLatitude()), SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10)));
                if (item.getType() == M) {
                    mFlightGraphicList.add(EventGraphicFactory
                            .buildSymbolMarkGraphicWithEvent(
                                    latlon.getLongitude(), latlon.getLatitude(),
                                    mSymbol, listener));
                } else {
                    mFlightGraphicList.add(EventGraphicFactory
                            .buildSymbolMarkGraphicWithEvent(
                                    latlon.getLongitude(), latlon.getLatitude(),
                                    hSymbol, listener));
                }
                // The graphic just added is the list's last entry; the id returned by the map view
                // is stored at the same index in uuid.
                uuid.add(mapView.addGraphicToLayer(mFlightGraphicList.get(mFlightGraphicList.size() - 1), graphicsLayer));
            }
            // Runs even when no item was kept: the extent is then left alone, but the delayed
            // scale event is still posted.
            zoomToFit(handler);
        }
    }

    /**
     * 定位操作
     */
    private void zoomToFit(Handler handler) {
        Graphic graphic = new Graphic(new Polyline(),
                new SimpleLineSymbol(R.color.normal_color, 1));
        // We can now get the local Polyline from the Graphic
        Polyline p = (Polyline) graphic.getGeometry();
        // The path starts only when the first point is valid, otherwise the polyline stays empty;
        // the loop adds that first point again and skips any invalid point.
        if(locList!=null&&locList.size()>0&&locList.get(0).isValid()) {
            p.startPath(locList.get(0));
            for (Point point : locList) {
                if (point.isValid()) {
                    p.lineTo(point);
                }
            }
        }
        Envelope envelope = new Envelope();
        p.queryEnvelope(envelope);
        // Pads by 15% of the span on the left, right and bottom and by 30% on top; e.g. x and y
        // both from 0 to 1000 become x from -150 to 1150 and y from -150 to 1300.
        double width = (envelope.getXMax()-envelope.getXMin())*0.15;
        double height = (envelope.getYMax()-envelope.getYMin())*0.15;
        envelope.setCoords(
                envelope.getXMin()-width,
                envelope.getYMin()-height,
                envelope.getXMax()+width,
                envelope.getYMax()+2*height);
        if (!locList.isEmpty()) {
            mapView.setExtent(envelope);
            mapView.centerAt(envelope.getCenter(), false);
        }
        // The event reaches the listener on the handler's thread, 500 ms after setExtent and
        // centerAt are issued.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MapOperaEvent cur = MapOperaEvent.buildScaleChangeEvent();
                listener.onMapEventReceiver(cur);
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
     * Returns the field itself, which the next updateFlight or removeAll clears and refills.
     */
    public List<ReceiveUavItem> getFlightInfoList() {
        return mFlightListInfoList;
    }

    /**
     * Compares local ids with == and returns the info item at the matching index; with no match
     * the result is null, and if several match the last one wins.
     */
    public ReceiveUavItem getFlightInfo(UUID id) {
        int position = -1;
        for (int i = 0; i < mFlightGraphicList.size(); i++) {
            EventGraphic flightGraphic = mFlightGraphicList.get(i);
            if (flightGraphic.getLocalID() == id) {
                position = i;
            }
        }
        if (position != -1) {
            return mFlightListInfoList.get(position);
        } else {
            return null;
        }
    }

    public Collection<? extends EventGraphic> getGraphic() {
        return mFlightGraphicList;
    }

    /**
     * Clears the layer and lists like updateFlight does but leaves the map extent unchanged.
     */
    public void removeAll() {
        graphicsLayer.removeAll();
        clearList();
    }
}
