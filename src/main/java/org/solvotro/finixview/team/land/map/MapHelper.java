/*
 * Sets up the map view and draws two things on it: the user's position marker and one land outline
 * with its obstacles. The constructor runs in a fixed order: licence, then layers, listener and
 * zoom limits, then graphics. initGraphic binds MyPosition and Land to the layers that initLayer
 * created. loadLand converts server points to LatLongAlt lists for Land, and updateLoc passes
 * position fixes to MyPosition.
 */
package org.solvotro.finixview.team.land.map;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import app.tech.efy.httpmoduleutils.module.data.Point;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.mylibrary.layer.ArcgisMapUtils;
import app.tech.efy.mylibrary.layer.BaseLayerType;
import app.tech.efy.mylibrary.layer.BaseMapType;
import app.tech.efy.mylibrary.mapmodules.event.BaseEvent;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mapmodules.util.MapUtils;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.esri.android.map.GraphicsLayer;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.R;
import org.solvotro.finixview.draw.land.SaveLandManager;
import org.solvotro.finixview.mapmodule.MyPosition;
import org.solvotro.finixview.mapmodule.land.Land;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;
import org.solvotro.finixview.utils.SharedPreferencesManager;

public class MapHelper {

    private Context context;
    private LocalMapView mapView;
    private Handler handler;
    private BackgroundAttribute attribute;

    /**
     * The same three layers, in the order they are handed to initBaseLayers.
     */
    private GraphicsLayer[] graphicsLayers;
    private GraphicsLayer mLandLayer;
    private GraphicsLayer mBarrierLayer;
    private GraphicsLayer myLocLayer;
    private MyPosition myPosition;

    private LocalMapEventListener listener;
    private Land mLand;


    public MapHelper(Context context, BackgroundAttribute attribute, Handler handler, LocalMapView mMapView, LocalMapEventListener listener) {
        this.context = context;
        this.handler = handler;
        this.listener = listener;
        this.attribute = attribute;
        this.mapView = mMapView;
        // Activated first, before any layer or map setting is applied.
        MapUtils.activeLicence();
        initLayer();
        mapView.initBaseMapListener(this.listener);
        mapView.setAllowRotationByPinch(false);
        mapView.getLocalMapControlView().setScaleShow(false);
        mapView.getLocalMapControlView().setCompassShow(false);
        // Zoom is bounded by two entries of ArcgisMapUtils.Resolutions. Under ArcGIS semantics,
        // the minimum resolution limits zooming in and the maximum limits zooming out.
        mapView.setMinResolution(ArcgisMapUtils.Resolutions[21]);
        mapView.setMaxResolution(ArcgisMapUtils.Resolutions[4]);
        // Must follow initLayer, because the graphics are attached to the layer fields created
        // there.
        initGraphic();
    }


    private void initGraphic() {
        myPosition = new MyPosition();
        myPosition.setShouldCenter(false);
        myPosition.initGraphic(mapView, myLocLayer, context, handler, R.mipmap.ic_myloc, listener);
        mLand = new Land();
        // Inflated without a parent and passed to Land along with the layers.
        View view = LayoutInflater.from(context).inflate(R.layout.view_dist, null);
        // Gives normal and selected icons for border points and for barrier points, plus the
        // listener that receives their map events.
        mLand.initGraphic(mapView, mLandLayer, mBarrierLayer, context, view, R.mipmap.ic_bord_normal, R.mipmap.ic_bord_selected,R.mipmap.ic_barrier_normal,R.mipmap.ic_barrier_selected, listener);
    }

    private void initLayer() {
        myLocLayer = new GraphicsLayer();
        mLandLayer = new GraphicsLayer();
        mBarrierLayer = new GraphicsLayer();
        graphicsLayers = new GraphicsLayer[]{myLocLayer, mBarrierLayer, mLandLayer};

        int mapType = SharedPreferencesManager.getInstance().getMapType(context);
        // Only the GOOGLE_MAP setting uses Google's single Image_Note base. Any other stored value
        // falls through to Gaode with separate Image and Label layers.
        if (mapType == SharedPreferencesManager.GOOGLE_MAP) {
            mapView.initBaseLayers(BaseLayerType.GoogleMapLayer, new BaseMapType[]{BaseMapType.Image_Note}, graphicsLayers);
        } else {
            mapView.initBaseLayers(BaseLayerType.GaodeMapLayer, new BaseMapType[]{BaseMapType.Image, BaseMapType.Label}, graphicsLayers);
        }
    }

    private List<EventGraphic> getGraphicList() {
        List<EventGraphic> list = new ArrayList<>();
        // Collects the position marker's graphics only; the land graphics are not included.
        list.addAll(myPosition.getGraphic());
        return list;
    }

    public void updateLoc(LatLon latLon) {
        myPosition.updateLoc(latLon);
    }

    public void centerMyLoc() {
        myPosition.center(context, mapView);
    }

    public void onMapEventReceiver(BaseEvent baseEvent) {
        baseEvent.getEventType();
    }

    public void hideCallout() {
        // Guards against a map view, or a callout, that does not exist yet.
        if (mapView != null && mapView.getCallout() != null) {
            mapView.getCallout().hide();
        }
    }

    public void loadLand(LandDetailInfo landDetailInfo) {
        // Clears before drawing so that each call replaces the previous land. A null record, or
        // one without a border, leaves the map empty.
        mLand.remove();
        if (landDetailInfo != null && landDetailInfo.getBorder() != null) {
            List<LatLongAlt> bundPoint = new ArrayList<>();
            for (Point p : landDetailInfo.getBorder()) {
                // Converts each server point in turn, keeping the border order as received.
                bundPoint.add(SaveLandManager.HttpPoint2LatLongAlt(p));
            }
            // Each obstacle becomes its own list. A null obstacle list yields an empty
            // barrierList, so the border is still drawn.
            List<List<LatLongAlt>> barrierList = new ArrayList<>();
            if (landDetailInfo.getObstacle() != null) {
                for (List<Point> list : landDetailInfo.getObstacle()) {
                    List<LatLongAlt> barrier = new ArrayList<>();
                    for (Point p : list) {
                        barrier.add(SaveLandManager.HttpPoint2LatLongAlt(p));
                    }
                    barrierList.add(barrier);
                }
            }
            // The area is passed as its String.valueOf text.
            mLand.loadLandAndBarrier(handler, bundPoint, barrierList, String.valueOf(landDetailInfo.getArea()), false, true);
        }
    }
}
