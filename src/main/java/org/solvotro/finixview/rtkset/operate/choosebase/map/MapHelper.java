/*
 * Wraps a LocalMapView for choosing a base station. It sets up the base map and three marker
 * helpers: own position, the list of nearby bases, and a single base. It forwards location and
 * base-list updates to those helpers, and turns map taps and list selections into
 * onMapHelpListener callbacks. Layers are built first and the helpers are attached to them
 * afterwards, so the constructor must finish before any other call. Selecting a base shows a
 * callout with its ICCID, its distance from the device's GPS fix, and a select button whose tap
 * reports the ICCID through match.
 */
package org.solvotro.finixview.rtkset.operate.choosebase.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

    private Context context;
    private LocalMapView mapView;
    private BackgroundAttribute attribute;

    /**
     * Receives onBaseClick from map taps and match from the callout's select button.
     */
    private onMapHelpListener helpListener;

    /**
     * Map event listener handed both to the map view and to every marker helper.
     */
    private LocalMapEventListener listener;

    /**
     * Passed to MyPosition at setup and to BaseManager on every base-list update.
     */
    private Handler handler;
    /**
     * myLocLayer carries both the own-position marker and the single-base marker, while
     * mBaseListLayer carries the nearby bases.
     */
    private GraphicsLayer myLocLayer, mBaseListLayer, mBaseLayer;



    /**
     * The order in this array is the order handed to initBaseLayers.
     */
    private GraphicsLayer[] graphicsLayers;

    private MyPosition myPosition;
    private BaseManager mBaseManager;
    private Base mBase;


    /**
     * Order matters here: initLayer creates the graphics layers and hands them to the map, and
     * only then does initGraphic attach the marker helpers to those layers; with the calls swapped
     * the helpers would receive null layers.
     */
    public MapHelper(Context context, BackgroundAttribute attribute,  Handler handler,
                     LocalMapView mMapView, LocalMapEventListener listener,onMapHelpListener helpListener) {
        this.context = context;
        this.handler = handler;
        this.listener = listener;
        this.attribute = attribute;
        this.helpListener = helpListener;
        this.mapView = mMapView;

        // Activated before any layer is created or added to the map.
        MapUtils.activeLicence();

        initLayer();
        mapView.initBaseMapListener(this.listener);
        // Pinch rotation, the scale bar and the compass are switched off, so two-finger gestures
        // cannot rotate this map.
        mapView.setAllowRotationByPinch(false);
        mapView.getLocalMapControlView().setScaleShow(false);
        mapView.getLocalMapControlView().setCompassShow(false);

        // Zoom is bounded by two entries of ArcgisMapUtils.Resolutions, index 21 as the minimum
        // resolution and index 4 as the maximum.
        mapView.setMinResolution(ArcgisMapUtils.Resolutions[21]);
        mapView.setMaxResolution(ArcgisMapUtils.Resolutions[4]);

        initGraphic();
    }

    private void initGraphic() {

        myPosition = new MyPosition();
        // The centring flag is turned off, and centerMyLoc is the explicit way to centre on the
        // device.
        myPosition.setShouldCenter(false);
        myPosition.initGraphic(mapView, myLocLayer, context, handler, R.mipmap.ic_myloc, listener);


        mBaseManager = new BaseManager();
        mBaseManager.initGraphic(mapView, mBaseListLayer, context, R.mipmap.ic_base, R.mipmap.ic_case, listener);

        mBase = new Base();
        mBase.initGraphic(mapView, myLocLayer, context, R.mipmap.ic_base, R.mipmap.ic_case, R.mipmap.ic_base, R.mipmap.ic_case, listener, false, false);
    }

    private void initLayer() {

        myLocLayer = new GraphicsLayer();
        mBaseListLayer = new GraphicsLayer();

        graphicsLayers = new GraphicsLayer[]{myLocLayer, mBaseListLayer, mBaseLayer};

        // The saved map preference picks the provider: Google gets the single Image_Note base
        // type, and any other setting gets Gaode with separate Image and Label types.
        if (SharedPreferencesManager.getInstance().getMapType(context) == SharedPreferencesManager.GOOGLE_MAP) {
            mapView.initBaseLayers(BaseLayerType.GoogleMapLayer, new BaseMapType[]{BaseMapType.Image_Note}, graphicsLayers);
        } else {
            mapView.initBaseLayers(BaseLayerType.GaodeMapLayer, new BaseMapType[]{BaseMapType.Image, BaseMapType.Label}, graphicsLayers);
        }

    }

    /**
     * Collects every marker from the three helpers into one new list: own position first, then the
     * base list, then the single base.
     */
    private List<EventGraphic> getGraphicList() {
        List<EventGraphic> list = new ArrayList<>();
        list.addAll(myPosition.getGraphic());
        list.addAll(mBaseManager.getGraphic());
        list.addAll(mBase.getGraphic());

        return list;
    }

    public void updateLoc(LatLon myLoc) {
        this.myPosition.updateLoc(myLoc);
    }

    public void centerMyLoc() {
        this.myPosition.center(context, mapView);
    }

    public void removeBaseList() {
        this.mBaseManager.removeAll();
    }


    /**
     * The handler goes along with the list; onCalloutShow later relies on BaseManager keeping its
     * graphics and info lists in the same order.
     */
    public void updateBaseList(List<BaseListItem> list) {
        this.mBaseManager.updateBase(handler, list);
    }

    public void updateBase(BaseStaticInfo myLoc) {
        mBase.updateLoc(myLoc);

    }

    public void updateBaseOffline() {
        mBase.updateBaseOffline();
    }


    /**
     * Handles only single taps, and every other event type passes through the switch untouched.
     */
    public void onMapEventReceiver(BaseEvent event) {
        MapEventType type = event.getEventType();
        switch (type) {
            case OnTouchListener_onSingleTap:
                MapOperaEvent _event = (MapOperaEvent) event;
                EventGraphic graphic = ((MapOperaEvent) event).getEventGraphic();
                // A tap on empty map hides any open callout and stops there.
                if (graphic == null) {
                    if (mapView.getCallout().isShowing()) {
                        mapView.getCallout().hide();
                    }
                    return;
                }
                ((MapOperaEvent) event).getOriginGraphic();

                UUID uid = graphic.getLocalID();
                // Iterates over a copy, so changes to the manager's graphics made inside the
                // callback do not disturb the loop.
                List<EventGraphic> list = new ArrayList<>(mBaseManager.getGraphic());

                for (EventGraphic clickGraphic : list) {
                    // Each base graphic whose local ID matches the tapped one triggers onBaseClick
                    // with the info BaseManager holds for that ID.
                    if (clickGraphic != null && clickGraphic.getLocalID() == uid) {
                        if (helpListener != null) {
                            helpListener.onBaseClick(mBaseManager.getBaseInfo(uid));
                        }
                    }
                }
                break;

        }
    }

    /**
     * Hides the callout if the map view and its callout exist, and does nothing otherwise.
     */
    public void hideCallout() {

        if (mapView != null && mapView.getCallout() != null) {
            mapView.getCallout().hide();
        }
    }

    /**
     * Shows a callout for one base, and does nothing when its ICCID is not in BaseManager's
     * current info list.
     */
    public void onCalloutShow(final BaseListItem data, boolean isSelected) {


        // The loop has no break, so the last item with the same ICCID wins: matches at positions 2
        // and 5 give index 5.
        int index = -1;
        List<BaseListItem> baseListInfo = mBaseManager.getBaseInfoList();
        if (baseListInfo != null) {
            for (int i = 0; i < baseListInfo.size(); i++) {
                BaseListItem item = baseListInfo.get(i);
                if (item.getIccid().equals(data.getIccid())) {
                    index = i;
                }
            }
        }
        if (index != -1) {
            List<EventGraphic> list = new ArrayList<>();
            list.addAll(mBaseManager.getGraphic());

            // The info list and the graphics list are taken as parallel, so the graphic at the
            // matched position is the marker to anchor on.
            EventGraphic baseGraphic = list.get(index);
            Point point = (Point) baseGraphic.getGeometry();

            View contentView = LayoutInflater.from(context).inflate(R.layout.view_base_callout, null);


            ImageView select = (ImageView) contentView.findViewById(R.id.selected);
            TextView selectTv = (TextView) contentView.findViewById(R.id.selected_tv);
            TextView iccid = (TextView) contentView.findViewById(R.id.iccid);
            iccid.setText(data.getIccid());
            TextView distance = (TextView) contentView.findViewById(R.id.distance);
            // The distance is only worked out when an attribute object was supplied, though the
            // location itself comes from the static BackgroundAttribute.getAttribute lookup.
            if (attribute != null) {
                double latitude = 0;
                double longtitude = 0;

                Intent infoIntent = new Intent("ATTRIBUTE_GET_MY_LOCATION");
                Bundle locParameter = new Bundle();
                infoIntent.putExtra("parameter", locParameter);
                Bundle bundle = BackgroundAttribute.getAttribute(infoIntent);

                // A null reply leaves both coordinates at 0, and a missing key also reads as 0
                // through Bundle.getDouble.
                if (bundle != null) {
                    latitude = bundle.getDouble("gps_latitude");
                    longtitude = bundle.getDouble("gps_longtitude");
                }


                // Zero in either coordinate counts as no fix, so the distance text stays as the
                // layout set it.
                if (!(latitude == 0 || longtitude == 0)) {
                    Location location = data.getLocation();
                    LatLon baseLocation = new LatLon(location.getLatitude(), location.getLongtitude());

                    LatLon myLocation = new LatLon(latitude, longtitude);

                    int dis = (int) Line.distance(myLocation, baseLocation);

                    // Integer division truncates: 1999 m becomes "1km", while exactly 1000 m stays
                    // "1000m".
                    if (dis > 1000) {
                        dis /= 1000;
                        distance.setText(dis + "km");
                    } else {
                        distance.setText(dis + "m");
                    }
                }
            }


            // A selected base shows the text label instead of the select button, so only
            // unselected bases can be picked from the callout.
            if (isSelected) {
                select.setVisibility(View.GONE);
                selectTv.setVisibility(View.VISIBLE);
            } else {
                select.setVisibility(View.VISIBLE);
                selectTv.setVisibility(View.GONE);
            }

            // Reports the ICCID captured from data, not from the list item found above.
            View.OnClickListener selectListner = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    helpListener.match(data.getIccid());
                }
            };

            // Recentres the map on the base while keeping the current scale.
            mapView.zoomToScale(point, mapView.getScale());

            CalloutStyle style = new CalloutStyle();

            // A transparent callout background leaves the inflated layout to draw its own look.
            style.setBackgroundAlpha(0);
            style.setAnchor(7);
            // The select button is the one view wired to the click listener.
            Callout mcallout = MapPopViewFactory.buildCallout(mapView, contentView, point, style, new View[]{select}, new View.OnClickListener[]{selectListner});
            // Offsets scale with the marker icon and use integer arithmetic after the casts: a 40
            // by 40 icon gives offsets of -10 and 2.
            mcallout.setOffset((int) ((PictureMarkerSymbol) baseGraphic.getSymbol()).getWidth() * -1 / 4, (int) ((PictureMarkerSymbol) baseGraphic.getSymbol()).getHeight() * 1 / 20);
            mcallout.show();


        }
    }

    /**
     * Asks BackgroundAttribute for RTK detail info with an empty parameter bundle and returns its
     * reply, which may be null.
     */
    private Bundle getRTKInfo() {

        Bundle bundle = null;

        Intent infoIntent = new Intent("ATTRIBUTE_GET_RTK_DETAIL_INFO");
        Bundle locParameter = new Bundle();
        infoIntent.putExtra("parameter", locParameter);
        bundle = BackgroundAttribute.getAttribute(infoIntent);


        return bundle;


    }

    /**
     * 对外接口，可以根据自己的需求添加所需的方法
     */
    interface onMapHelpListener {
        /**
         * Called with the base's ICCID when the callout's select button is tapped.
         */
        void match(String id);

        /**
         * Called from onMapEventReceiver once for each base graphic whose ID equals the tapped
         * one.
         */
        void onBaseClick(BaseListItem data);
    }


}
