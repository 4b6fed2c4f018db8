/*
 * Shows one base station marker on a graphics layer and switches it between an online and an
 * offline picture symbol. initGraphic, and later setBaseId, render both symbols from drawable
 * resources with a label cut from the base name. updateLoc accepts a BaseSnItem only when its
 * coordinates are valid and its mode is 0, shifts them to GCJ-02, projects them to Web Mercator,
 * adds or moves the marker, and then picks a symbol from the online flag. The marker handle id and
 * the projected mapPoint are shared with center, dismissBaseSymble and remove, and initGraphic
 * must run before any of them.
 */
package org.solvotro.finixview.mapmodule.selectedbase;

import android.content.Context;
import android.graphics.Bitmap;

import app.tech.efy.businessmoudle.module.base.data.BaseSnItem;
import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.layer.ArcgisMapUtils;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphicFactory;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.MarkSymbolFactory;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mapmodules.util.MapUtils;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.symbol.Symbol;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.solvotro.finixview.mapmodule.utils.PointUtil;

public class SelectedBase {
    private Object LockHelper = new Object();
    private LocalMapView mapView;
    private GraphicsLayer graphicsLayer;
    private LocalMapEventListener listener;
    /**
     * Layer handle of the marker, -1 until the first accepted update and again after remove.
     */
    private int id = -1;
    private Point mapPoint;
    private boolean isMyPositionAdd = false;
    private EventGraphic main;
    private Symbol baseSymbol;
    private Symbol baseOfflineSymbol;
    private BaseSnItem baseCurrentInfo;
    private Context mContext;
    private int baseId;
    private int offlineBaseId;
    private String baseName;
    private int textColor;
    /**
     * Checked only when the marker is first added, to decide whether to zoom to it.
     */
    private boolean isShouldCenter = true;

    public void initGraphic(LocalMapView mapView, GraphicsLayer graphicsLayer, Context myContext, int baseId,
                            int offlineBaseId, LocalMapEventListener listener, String baseName, int textColor) {
        this.listener = listener;
        this.mapView = mapView;
        this.graphicsLayer = graphicsLayer;
        this.mContext = myContext;
        this.baseId = baseId;
        this.offlineBaseId = offlineBaseId;
        this.baseName = baseName;
        this.textColor = textColor;
        String name = "";
        // Only names longer than 10 characters get a label: a 12-character name gives substring(5,
        // 12), its last 7 characters, while null or shorter names give an empty label.
        if (!(this.baseName == null) && this.baseName.length() > 10) {
            name = this.baseName.substring(this.baseName.length() - 7, this.baseName.length());
        }
        Bitmap bitmap = MapUtils.drawTextToBitmapBottom(mContext.getResources(), baseId, name, this.textColor);
        baseSymbol = MarkSymbolFactory.buildPictureSymbol(mContext, bitmap);
        // The same label goes on the offline image, built from offlineBaseId.
        bitmap = MapUtils.drawTextToBitmapBottom(mContext.getResources(), offlineBaseId, name, this.textColor);
        baseOfflineSymbol = MarkSymbolFactory.buildPictureSymbol(mContext, bitmap);
        System.gc();
    }

    public void updateLoc(BaseSnItem currentInfo) {
        if (currentInfo != null) {
            baseCurrentInfo = currentInfo;
            LatLon latlon = new LatLon(currentInfo.getLatitude(), currentInfo.getLongtitude());
            // A mode other than 0 is handled like invalid coordinates and hides the marker.
            if (PointUtil.isLatLonVaild(latlon) && currentInfo.getMode() == 0) {
                latlon = CoordinateUtil.gps84_To_Gcj02(latlon);
                Point geoPoint = new Point(latlon.getLongitude(), latlon.getLatitude());
                mapPoint = (Point) GeometryEngine.project(geoPoint,
                        SpatialReference.create(SpatialReference.WKID_WGS84),
                        SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                synchronized (LockHelper) {
                    // A new marker starts with baseSymbol; the online-flag step below then
                    // restyles it on every update.
                    if (isMyPositionAdd == false) {
                        main = EventGraphicFactory.buildSymbolMarkGraphicWithEvent(latlon.getLongitude(), latlon.getLatitude(), baseSymbol, 1, listener);
                        id = mapView.addGraphicToLayer(main, graphicsLayer);
                        isMyPositionAdd = true;
                        if (isShouldCenter) {
                            mapView.zoomToResolution(mapPoint, ArcgisMapUtils.Resolutions[19]);
                        }
                    } else {
                        graphicsLayer.updateGraphic(id, mapPoint);
                    }
                    // An online flag of 0 selects the offline symbol; any other value selects the
                    // online one.
                    if (currentInfo.getOnlineflag() == 0) {
                        updateBaseOffline();
                    } else {
                        updateBaseOnline();
                    }
                }
            } else {
                // Hiding keeps main and mapPoint, so the next accepted update builds and adds a
                // new marker.
                if (main != null) {
                    graphicsLayer.removeGraphic(id);
                    isMyPositionAdd = false;
                }
            }
        }
    }

    public void setShouldCenter(boolean shouldCenter) {
        isShouldCenter = shouldCenter;
    }

    /**
     * Removes the marker from the layer passed in, which shadows the field.
     */
    public void dismissBaseSymble(GraphicsLayer graphicsLayer) {
        synchronized (LockHelper) {
            graphicsLayer.removeGraphic(id);
            isMyPositionAdd = false;
        }
    }

    /**
     * Pans to the last projected point at the current resolution, returning false when the marker
     * is hidden or no point was set.
     */
    public boolean center() {
        if (isMyPositionAdd && mapPoint != null) {
            mapView.zoomToResolution(mapPoint, mapView.getResolution());
            return true;
        }
        return false;
    }

    /**
     * Does nothing unless the stored item has mode 0; otherwise it restyles the marker at id.
     */
    public void updateBaseOnline() {
        if (baseCurrentInfo != null && baseCurrentInfo.getMode() == 0) {
            graphicsLayer.updateGraphic(id, baseSymbol);
        }
    }

    public void updateBaseOffline() {
        if (baseCurrentInfo != null && baseCurrentInfo.getMode() == 0) {
            graphicsLayer.updateGraphic(id, baseOfflineSymbol);
        }
    }

    /**
     * The single element is null until the first accepted update.
     */
    public Collection<? extends EventGraphic> getGraphic() {
        List<EventGraphic> list = new ArrayList<EventGraphic>();
        list.add(main);
        return list;
    }

    /**
     * Clears every graphic on the layer and resets the state, so the next accepted update re-adds
     * the marker.
     */
    public void remove() {
        if (graphicsLayer != null) {
            graphicsLayer.removeAll();
            baseCurrentInfo = null;
            mapPoint = null;
            id = -1;
            isMyPositionAdd = false;
        }
    }

    public BaseSnItem getCurerentInfo() {
        return baseCurrentInfo;
    }

    /**
     * Rebuilds both symbols with a label from the new name, using the same rule as initGraphic;
     * the marker already on the layer keeps its old picture until the next updateLoc restyles it.
     */
    public void setBaseId(String baseName) {
        this.baseName = baseName;
        String name = "";
        if (!(this.baseName == null) && this.baseName.length() > 10) {
            name = this.baseName.substring(this.baseName.length() - 7, this.baseName.length());
        }
        Bitmap bitmap = MapUtils.drawTextToBitmapBottom(mContext.getResources(), baseId, name, textColor);
        baseSymbol = MarkSymbolFactory.buildPictureSymbol(mContext, bitmap);
        bitmap = MapUtils.drawTextToBitmapBottom(mContext.getResources(), offlineBaseId, name, textColor);
        baseOfflineSymbol = MarkSymbolFactory.buildPictureSymbol(mContext, bitmap);
        System.gc();
    }
}
