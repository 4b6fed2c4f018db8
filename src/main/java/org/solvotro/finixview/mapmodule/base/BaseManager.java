/*
 * Shows a list of BaseListItem records as picture markers on one graphics layer and fits the map
 * view around them. initGraphic must be called first: it stores the map view, layer and listener
 * and builds two picture symbols, one for items of type 0 and one for any other type. Each
 * updateBase call takes a lock, empties the layer and all lists, then rebuilds them so that the
 * marker list, layer-id list and info list share indices. That shared indexing lets getBaseInfo
 * map a marker back to its item. After each rebuild the view is fitted to the points, and a
 * scale-change event reaches the listener half a second later.
 */
package org.solvotro.finixview.mapmodule.base;

import android.content.Context;
import android.os.Handler;

import app.tech.efy.businessmoudle.module.base.data.BaseListItem;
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

public class BaseManager {


    public static final int BASE = 0;
    public static final int CASE = 1;
    public final static String ONLINE = "1";
    public final static String OFFLINE = "0";


    private GraphicsLayer graphicsLayer;
    private LocalMapEventListener listener;
    private Symbol baseSymbol;
    private Symbol caseSymbol;

    /**
     * Guards updateBase, so two rebuilds cannot interleave their clear and add steps.
     */
    private Object LockHelper = new Object();
    /**
     * Marker list; index i here, in uuid and in mBaseListInfoList all refer to the same item.
     */
    private List<EventGraphic> mBaseGraphicList = new ArrayList<>();
    /**
     * Layer ids returned by addGraphicToLayer, in marker order.
     */
    private List<Integer> uuid = new ArrayList<Integer>();
    private List<BaseListItem> mBaseListInfoList = new ArrayList<>();
    private LocalMapView mapView;
    /**
     * Item positions projected to Web Mercator, used only by zoomToFit to work out the extent.
     */
    private List<Point> locList = new ArrayList<>();


    public void initGraphic(LocalMapView mapView, GraphicsLayer graphicsLayer, Context myContext, int baseMarkId, int caseMarkId, LocalMapEventListener listener) {
        this.listener = listener;
        this.mapView = mapView;
        this.graphicsLayer = graphicsLayer;
        baseSymbol = MarkSymbolFactory.buildPictureSymbol(myContext, baseMarkId);
        caseSymbol = MarkSymbolFactory.buildPictureSymbol(myContext, caseMarkId);
    }

    /**
     * The layer and all lists are cleared first, so only the latest list is shown. Null items, and
     * items with no location, get no point and no marker and are left out of the info list, which
     * stays in step with the markers.
     */
    public void updateBase(final Handler handler, final List<BaseListItem> infoList) {
        synchronized (LockHelper) {
            graphicsLayer.removeAll();
            clearList();
            // A null infoList throws here, after the layer has already been emptied.
            for (int i = 0; i < infoList.size(); i++) {
                BaseListItem single = infoList.get(i);
                if (null == single || single.getLocation() == null) {
                    continue;
                }
                mBaseListInfoList.add(single);
                LatLon latlon = new LatLon(single.getLocation().getLatitude(), single.getLocation().getLongtitude());

                // The converted coordinates feed both the projected extent point and the marker
                // itself.
                latlon = CoordinateUtil.gps84_To_Gcj02(latlon);
                /**
                 * 添加到轨迹记录
                 */
                Point point = (Point) GeometryEngine.project(new Point(latlon.getLongitude(), latlon.getLatitude()), SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                locList.add(point);
                // Type 0, the same value as BASE, picks the base symbol; every other type, not
                // only CASE, picks the case symbol.
                if (single.getType() == 0) {
                    mBaseGraphicList.add(EventGraphicFactory.buildSymbolMarkGraphicWithEvent(latlon.getLongitude(), latlon.getLatitude(), baseSymbol, listener));
                } else {
                    mBaseGraphicList.add(EventGraphicFactory.buildSymbolMarkGraphicWithEvent(latlon.getLongitude(), latlon.getLatitude(), caseSymbol, listener));
                }
                // Registers the marker just appended and stores its layer id at the same index.
                uuid.add(mapView.addGraphicToLayer(mBaseGraphicList.get(mBaseGraphicList.size() - 1), graphicsLayer));
            }
            // Runs even when no item had a location; zoomToFit then leaves the extent alone but
            // still posts the event.
            zoomToFit(handler);
        }
    }

    /**
     * Draws a throwaway polyline through every projected point only to read its bounding envelope,
     * then pads it by 15% of the width on the left and right, 15% of the height at the bottom and
     * 30% at the top. For example, a 1000 by 400 envelope gets 150 added on each side, 60 below
     * and 120 above, giving 1300 by 580. With a single point the width and height are 0, so no
     * padding is added.
     */
    private void zoomToFit(final Handler handler) {
        Graphic graphic = new Graphic(new Polyline(), new SimpleLineSymbol(R.color.normal_color, 1));
        Polyline pGeometry = (Polyline) graphic.getGeometry();
        if (locList != null && locList.size() > 0) {
            // The first point starts the path and is then added again by the loop; a repeated
            // vertex does not change the envelope.
            pGeometry.startPath(locList.get(0));
            for (Point p : locList) {
                pGeometry.lineTo(p);
            }
        }
        Envelope envelope = new Envelope();
        pGeometry.queryEnvelope(envelope);
        double paddingX = (envelope.getXMax() - envelope.getXMin()) * 0.15;
        double paddingY = (envelope.getYMax() - envelope.getYMin()) * 0.15;
        envelope.setCoords(envelope.getXMin() - paddingX, envelope.getYMin() - paddingY,
                envelope.getXMax() + paddingX, envelope.getYMax() + paddingY * 2);
        // With no points the envelope is not applied and the view keeps its extent.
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
        mBaseGraphicList.clear();
        uuid.clear();
        mBaseListInfoList.clear();
        locList.clear();
    }

    /**
     * Returns the internal list itself, which the next updateBase or removeAll empties and
     * refills.
     */
    public List<BaseListItem> getBaseInfoList() {
        return mBaseListInfoList;
    }

    /**
     * Finds the marker whose local id is the same UUID object (== compares references, not
     * values); if several match, the last one wins. Its index selects the matching info item,
     * since both lists are filled in step; returns null when nothing matches.
     */
    public BaseListItem getBaseInfo(UUID guid) {

        int index = -1;
        for (int i = 0; i < mBaseGraphicList.size(); i++) {
            EventGraphic temp = mBaseGraphicList.get(i);
            if (temp.getLocalID() == guid) {
                index = i;
            }
        }
        if (index != -1) {
            return mBaseListInfoList.get(index);
        }
        return null;

    }

    public Collection<? extends EventGraphic> getGraphic() {
        return mBaseGraphicList;
    }

    /**
     * Clears the layer and lists without taking the lock, without moving the view and without
     * posting an event.
     */
    public void removeAll() {
        graphicsLayer.removeAll();
        clearList();
    }
}
