/*
 * Sets up an ArcGIS map and drives its markers. The constructor activates the licence and builds
 * three graphics layers: device location, base list and selected base. It then picks a Google or
 * Gaode basemap from saved preferences, limits rotation and zoom, and attaches one marker manager
 * to each layer. The public methods forward location and base updates to MyPosition, BaseManager
 * and Base. A single tap on empty map hides the callout. A tap on a marker shows a callout with
 * the base's iccid, its distance from the device's GPS fix and a connect button, which reports the
 * iccid through onMapHelpListener.
 */
package org.solvotro.finixview.rtkset.map.inmap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.base.data.BaseCurrentInfo;
import app.tech.efy.businessmoudle.module.base.data.BaseListItem;
import app.tech.efy.businessmoudle.module.base.data.BaseStaticInfo;
import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.mylibrary.layer.ArcgisMapUtils;
import app.tech.efy.mylibrary.layer.BaseLayerType;
import app.tech.efy.mylibrary.layer.BaseMapType;
import app.tech.efy.mylibrary.mapmodules.event.BaseEvent;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.event.MapEventType;
import app.tech.efy.mylibrary.mapmodules.event.MapOperaEvent;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.MapPopViewFactory;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mapmodules.util.MapUtils;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.line.Line;

import com.esri.android.map.Callout;
import com.esri.android.map.CalloutStyle;
import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.Point;
import com.esri.core.symbol.PictureMarkerSymbol;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.R;
import org.solvotro.finixview.mapmodule.MyPosition;
import org.solvotro.finixview.mapmodule.base.Base;
import org.solvotro.finixview.mapmodule.base.BaseManager;
import org.solvotro.finixview.utils.SharedPreferencesManager;

public class MapHelper {

    /**
     * Holds the three layers in the order they are handed to initBaseLayers.
     */
    private GraphicsLayer[] graphicsLayers;
    private MyPosition myPosition;
    private GraphicsLayer myLocLayer;
    private GraphicsLayer mBaseListLayer;
    private GraphicsLayer mBaseLayer;
    private Base mBase;
    private BaseManager mBaseManager;
    private Context context;
    private Handler handler;
    private BackgroundAttribute attribute;
    private LocalMapView mapView;
    private LocalMapEventListener listener;
    /**
     * May be null; the connect click checks before calling it.
     */
    private onMapHelpListener helpListener;


    public MapHelper(Context context, BackgroundAttribute attribute, Handler handler, LocalMapView mapView, LocalMapEventListener listener, onMapHelpListener helpListener) {
        this.context = context;
        this.handler = handler;
        this.listener = listener;
        this.helpListener = helpListener;
        this.attribute = attribute;
        this.mapView = mapView;
        MapUtils.activeLicence();
        // Must run before initGraphic, because the marker managers are given the layers created
        // here.
        initLayer();
        mapView.initBaseMapListener(listener);
        mapView.setAllowRotationByPinch(true);
        mapView.getLocalMapControlView().setScaleShow(false);
        mapView.getLocalMapControlView().setCompassShow(false);
        // Zoom is bounded by two entries of ArcgisMapUtils.Resolutions: the minimum resolution
        // uses index 22 and the maximum uses index 4.
        mapView.setMinResolution(ArcgisMapUtils.Resolutions[22]);
        mapView.setMaxResolution(ArcgisMapUtils.Resolutions[4]);
        initGraphic();
    }


    private void initGraphic() {
        myPosition = new MyPosition();
        myPosition.setShouldCenter(false);
        myPosition.initGraphic(mapView, myLocLayer, context, handler, R.mipmap.ic_myloc, listener);

        mBaseManager = new BaseManager();
        // The base list and the selected base use the same base and case icons, and only Base also
        // receives offline icons.
        mBaseManager.initGraphic(mapView, mBaseListLayer, context, R.mipmap.ic_base, R.mipmap.ic_case, listener);

        mBase = new Base();
        mBase.initGraphic(mapView, mBaseLayer, context, R.mipmap.ic_base, R.mipmap.ic_case, R.mipmap.ic_base_offline, R.mipmap.ic_case_offline, listener, false, false);
    }

    private void initLayer() {
        myLocLayer = new GraphicsLayer();
        mBaseListLayer = new GraphicsLayer();
        mBaseLayer = new GraphicsLayer();
        graphicsLayers = new GraphicsLayer[]{myLocLayer, mBaseListLayer, mBaseLayer};

        // Any stored map type other than GOOGLE_MAP falls through to Gaode, which uses separate
        // image and label layers; Google uses a single combined image-note layer.
        if (SharedPreferencesManager.getInstance().getMapType(context) == SharedPreferencesManager.GOOGLE_MAP) {
            mapView.initBaseLayers(BaseLayerType.GoogleMapLayer,
                    new BaseMapType[]{BaseMapType.Image_Note},
                    graphicsLayers);
        } else {
            mapView.initBaseLayers(BaseLayerType.GaodeMapLayer,
                    new BaseMapType[]{BaseMapType.Image, BaseMapType.Label},
                    graphicsLayers);
        }
    }

    /**
     * Concatenates the graphics of all three managers, device position first, so a tapped graphic
     * can be matched against every marker.
     */
    private List<EventGraphic> getGraphicList() {
        List<EventGraphic> list = new ArrayList<>();
        list.addAll(myPosition.getGraphic());
        list.addAll(mBaseManager.getGraphic());
        list.addAll(mBase.getGraphic());
        return list;
    }


    public void updateLoc(LatLon latLon) {
        myPosition.updateLoc(latLon);
    }

    public void centerMyLoc() {
        myPosition.center(context, mapView);
    }


    public void updateBaseList(List<BaseListItem> items) {
        mBaseManager.updateBase(handler, items);
    }

    public void removeBaseList() {
        mBaseManager.removeAll();
    }

    public void updateBase(BaseStaticInfo info) {
        mBase.updateLoc(info);
    }

    public void updateBase(BaseCurrentInfo info) {
        mBase.updateLoc(info);
    }

    public void removeBase() {
        mBase.remove();
    }

    public void updateBaseOffline() {
        mBase.updateBaseOffline();
    }


    /**
     * Only single-tap events are handled; all other event types are ignored.
     */
    public void onMapEventReceiver(BaseEvent event) {
        MapEventType eventType = event.getEventType();
        if (eventType == MapEventType.OnTouchListener_onSingleTap) {
            MapOperaEvent operaEvent = (MapOperaEvent) event;
            EventGraphic clickGraphic = ((MapOperaEvent) event).getEventGraphic();
            if (clickGraphic == null) {
                if (mapView.getCallout().isShowing())
                    mapView.getCallout().hide();
            } else {
                ((MapOperaEvent) event).getOriginGraphic();
                // The tapped graphic's local ID is checked against every marker. Each match calls
                // onBaseMarkClicked with the base info that BaseManager holds for that ID, and the
                // callee returns early when that info is null.
                UUID uid = clickGraphic.getLocalID();

                List<EventGraphic> list = getGraphicList();
                for (EventGraphic e : list) {
                    if (e != null && e.getLocalID() == uid) {
                        onBaseMarkClicked(event, mBaseManager.getBaseInfo(uid));
                    }
                }
            }
        }
    }
    private void onBaseMarkClicked(BaseEvent event, final BaseListItem baseListInfo) {
        if (baseListInfo == null) {
            return;
        }

        EventGraphic mGraphic = ((MapOperaEvent) event).getEventGraphic();
        Point point = (Point) mGraphic.getGeometry();
        View view = LayoutInflater.from(context).inflate(R.layout.view_base_callout_connect,
                null);
        TextView iccid = (TextView) view.findViewById(R.id.iccid);
        iccid.setText(baseListInfo.getIccid());

        TextView distance = (TextView) view.findViewById(R.id.distance);

        // Distance is filled in only when an attribute source was given and a fix is found;
        // otherwise the view keeps its inflated text.
        if (attribute != null) {
            double latitude = 0;
            double longtitude = 0;

            // Queries the device location synchronously through BackgroundAttribute, sending an
            // empty parameter bundle.
            Intent intent = new Intent("ATTRIBUTE_GET_MY_LOCATION");
            Bundle parameter = new Bundle();
            intent.putExtra("parameter", parameter);
            Bundle bundle = BackgroundAttribute.getAttribute(intent);
            if (bundle != null) {
                latitude = bundle.getDouble("gps_latitude");
                longtitude = bundle.getDouble("gps_longtitude");
            }

            // A zero latitude or longitude counts as no fix, so both must be nonzero.
            if (latitude != 0 && longtitude != 0) {
                Location location = baseListInfo.getLocation();
                LatLon latlon = new LatLon(location.getLatitude(), location.getLongtitude());
                // The distance is truncated to whole metres. Above 1000 it is shown in kilometres
                // by integer division, so 2500 shows "2km" while exactly 1000 still shows "1000m".
                int dis = (int) Line.distance(new LatLon(latitude, longtitude), latlon);
                if (dis > 1000) {
                    dis = dis / 1000;
                    distance.setText(dis + "km");
                } else distance.setText(dis + "m");
            }
        }

        ImageView select = (ImageView) view.findViewById(R.id.connect);
        View.OnClickListener selectListner = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helpListener != null) {
                    helpListener.connect(baseListInfo.getIccid());
                }
            }
        };
        // Centres on the tapped marker while keeping the current scale.
        mapView.zoomToScale(point, mapView.getScale());
        CalloutStyle calloutStyle = new CalloutStyle();
        // A transparent background leaves the inflated layout to draw the whole callout.
        calloutStyle.setBackgroundAlpha(0);
        calloutStyle.setAnchor(7);
        // The view array and listener array are paired by index, so the connect icon gets
        // selectListner.
        Callout mcallout = MapPopViewFactory.buildCallout(mapView, view, point, calloutStyle,
                new View[]{select},
                new View.OnClickListener[]{selectListner});

        // Shifts the callout by minus a quarter of the marker width and one twentieth of its
        // height, using integer arithmetic: a 40×40 icon gives an offset of (-10, 2), and a height
        // of 30 gives 1.
        mcallout.setOffset((int) ((PictureMarkerSymbol) mGraphic.getSymbol()).getWidth() * -1 / 4,
                ((int) ((PictureMarkerSymbol) mGraphic.getSymbol()).getHeight()) * 1 / 20);

        mcallout.show();
    }

    /**
     * Does nothing when either the map view or its callout is null.
     */
    public void hideCallout() {
        if (mapView != null && mapView.getCallout() != null)
            mapView.getCallout().hide();
    }

    public void centetMyBase() {
        mBase.center();
    }


    /**
     * Implemented by the owner to receive the iccid when the callout's connect icon is tapped.
     */
    interface onMapHelpListener {

        void connect(String iccid);
    }
}
