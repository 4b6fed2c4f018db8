/*
 * Sets up a map view and draws the user's position and a list of flights as graphics. It turns map
 * taps into listener callbacks and builds a popup callout for a chosen flight. The constructor
 * activates the licence, creates the graphic layers, picks the base map from the saved preference,
 * locks pinch rotation, hides scale and compass, bounds the zoom, and then creates MyPosition and
 * FlightAircraftList on those layers. A tap on a flight graphic is reported through onBaseClick,
 * and the owner then calls onCalloutShow. The callout's select button reports through match. The
 * last callout's select image is kept so updateIcAdd can mark it as added.
 */
package org.solvotro.finixview.team.details.operation.nearbyaircraft.aircraft;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.TeamAircraftInfo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.Location;

import com.esri.android.map.Callout;
import com.esri.android.map.CalloutStyle;
import com.esri.android.map.GraphicsLayer;
import com.esri.core.map.Graphic;
import com.esri.core.geometry.Point;
import com.esri.core.symbol.PictureMarkerSymbol;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.R;
import org.solvotro.finixview.mapmodule.MyPosition;
import org.solvotro.finixview.mapmodule.flight.FlightAircraftList;
import org.solvotro.finixview.utils.SharedPreferencesManager;

public class MapHelper {

    private LocalMapView mapView;

    private GraphicsLayer[] graphicsLayers;
    private GraphicsLayer myLocLayer;
    private GraphicsLayer mBaseListLayer;
    private GraphicsLayer mBaseLayer;

    private Context context;
    private Handler handler;

    private BackgroundAttribute attribute;

    // 位置初始化
    private MyPosition myPosition;

    private LocalMapEventListener listener;

    //飞机初始化
    private FlightAircraftList flightAircraftList;

    private onMapHelpListener helpListener;

    public MapHelper(Context context, BackgroundAttribute attribute, Handler handler, LocalMapView mMapView, LocalMapEventListener listener, onMapHelpListener helpListener) {

        this.context = context;
        this.handler = handler;
        this.listener = listener;
        this.attribute = attribute;
        this.helpListener = helpListener;

        mapView = mMapView;

        // The licence is activated before any layer or graphic is created. initLayer must run
        // before initGraphic, because initGraphic draws onto myLocLayer and mBaseListLayer.
        MapUtils.activeLicence();
        initLayer();

        mapView.initBaseMapListener(this.listener);

        mapView.setAllowRotationByPinch(false);
        mapView.getLocalMapControlView().setScaleShow(false);
        mapView.getLocalMapControlView().setCompassShow(false);
        // Zoom is limited to the range between entries 4 and 21 of ArcgisMapUtils.Resolutions.
        mapView.setMinResolution(ArcgisMapUtils.Resolutions[21]);
        mapView.setMaxResolution(ArcgisMapUtils.Resolutions[4]);

        initGraphic();

    }

    private void initGraphic() {
        myPosition = new MyPosition();
        myPosition.initGraphic(mapView, myLocLayer, context, handler,
                R.mipmap.ic_myloc, listener);

        flightAircraftList = new FlightAircraftList();
        flightAircraftList.initGraphic(mapView, mBaseListLayer,
                context,
                R.mipmap.ic_flight_m, R.mipmap.ic_flight_h, listener);
    }

    private void initLayer() {
        myLocLayer = new GraphicsLayer();
        mBaseListLayer = new GraphicsLayer();
        graphicsLayers = new GraphicsLayer[]
                {myLocLayer, mBaseListLayer, mBaseLayer};

        // With the Google preference, one combined image-and-note base layer is used. Any other
        // value falls back to Gaode, with separate image and label layers.
        if (SharedPreferencesManager.getInstance().getMapType(
                context) == SharedPreferencesManager.GOOGLE_MAP) {
            mapView.initBaseLayers(BaseLayerType.GoogleMapLayer,
                    new BaseMapType[]{BaseMapType.Image_Note},
                    graphicsLayers);

        } else {
            mapView.initBaseLayers(BaseLayerType.GaodeMapLayer,
                    new BaseMapType[]{BaseMapType.Image,
                                      BaseMapType.Label},
                    graphicsLayers);
        }

    }

    /**
     * Concatenates the graphics, with position graphics first and flight graphics after them.
     */
    private List<EventGraphic> getGraphicList() {
        List<EventGraphic> list = new ArrayList<EventGraphic>();
        list.addAll(myPosition.getGraphic());
        list.addAll(flightAircraftList.getGraphic());
        return list;
    }

    public void updateLoc(LatLon myLoc) {
        myPosition.updateLoc(myLoc);
    }

    public void centerMyLoc() {
        myPosition.center(context, mapView);
    }

    public void removeBaseList() {
        flightAircraftList.removeAll();
    }

    public void updateBaseList(List<Flight> list) {
        flightAircraftList.updateFlight(handler, list);
    }

    public void onMapEventReceiver(BaseEvent event) {

        MapEventType type = event.getEventType();
        // Only single taps are handled; all other map event types are ignored.
        if (type == MapEventType.OnTouchListener_onSingleTap) {
            // 地图点击
            EventGraphic graphic = ((MapOperaEvent) event).getEventGraphic();
            // A tap that hits no graphic closes any open callout.
            if (graphic == null) {
                if (mapView.getCallout().isShowing()) {
                    mapView.getCallout().hide();
                }
            } else {
                Graphic snapPoint = ((MapOperaEvent) event)
                        .getOriginGraphic();
                UUID uid = graphic.getLocalID();
                // The loop iterates over a copy of the flight graphics rather than over the list
                // returned by getGraphic. With no break, every matching entry fires onBaseClick.
                List<EventGraphic> list = new ArrayList<EventGraphic>(flightAircraftList.getGraphic());
                for (EventGraphic g : list) {
                    // == compares UUID references, so a graphic matches only when it returns the
                    // same UUID instance as the tapped graphic.
                    if (g != null && g.getLocalID() == uid) {

                        if (helpListener != null) {
                            helpListener.onBaseClick(flightAircraftList.getFlightInfo(uid));
                        }
                    }
                }
            }
        }
    }

    public void hideCallout() {
        if (mapView != null && mapView.getCallout() != null) {
            mapView.getCallout().hide();
        }
    }

    public void onCalloutShow(final Flight data, boolean isSelected) {
        List<Flight> baseListInfo = flightAircraftList.getFlightInfoList();
        // -1 means no flight with this iccid exists, and then no callout is shown. If several
        // entries share the iccid, the last one wins.
        int index = -1;

        if (baseListInfo != null) {
            for (int i = 0; i < baseListInfo.size(); i++) {
                Flight item = baseListInfo.get(i);
                if (item.getIccid().equals(data.getIccid())) {
                    index = i;
                }
            }

        }

        if (index != -1) {

            List<EventGraphic> list = new ArrayList<EventGraphic>();
            list.addAll(flightAircraftList.getGraphic());

            // The index found in the flight info list is used to pick from the graphic list. Both
            // lists from FlightAircraftList must therefore stay in the same order and length.
            EventGraphic owner = list.get(index);


            Point pointVar = ((Point) (owner.getGeometry()));
            LayoutInflater inflate = LayoutInflater.from(context);
            View contentView = inflate.inflate(
                    R.layout.view_base_callout, null);

            // Kept in a field, so updateIcAdd always targets the select button of the most
            // recently built callout.
            select = (ImageView) contentView.findViewById(R.id.selected);

            TextView iccid = (TextView) contentView.findViewById(R.id.iccid);
            iccid.setText(data.getIccid());

            TextView distance = (TextView) contentView.findViewById(R.id.distance);


            select.setVisibility(View.VISIBLE);

            // attribute only gates this block; the location itself comes from the static
            // BackgroundAttribute.getAttribute query.
            if (attribute != null) {

                Intent infoIntent = new Intent("ATTRIBUTE_GET_MY_LOCATION");
                Bundle locParameter = new Bundle();
                infoIntent.putExtra("parameter", locParameter);
                Bundle bundle = BackgroundAttribute.getAttribute(infoIntent);
                double latitude = bundle.getDouble("gps_latitude");
                double longtitude = bundle.getDouble("gps_longtitude");
                // A latitude or longitude of exactly 0 is treated as no fix, and the distance text
                // is then left unset.
                if (latitude != 0 && longtitude != 0) {
                    Location location = data.getLocation();
                    LatLon baseLocation = new LatLon();
                    baseLocation.setLatitude(Double.valueOf(location.getLatitude().toString()));
                    baseLocation.setLongitude(Double.valueOf(location.getLongitude().toString()));
                    int dis = (int) (Line.distance(new LatLon(latitude, longtitude), baseLocation));
                    // Above 1000 the value is integer-divided, so 2500 shows "2km" and 1999 shows
                    // "1km". Exactly 1000 stays "1000m".
                    if (dis > 1000) {
                        dis = dis / 1000;
                        distance.setText(dis + "km");
                    } else {
                        distance.setText(dis + "m");
                    }
                }

            }

            // A flight without a team name can still be selected. One that already has a team
            // shows the pressed icon and is disabled.
            if (TextUtils.isEmpty(data.getTeamname())) {
                select.setImageResource(R.drawable.callout_flight_selected);
                select.setEnabled(true);
            } else {
                select.setImageResource(R.mipmap.ic_flight_selected_pressed);
                select.setEnabled(false);
            }


            View.OnClickListener selectListner = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Only name, iccid, status and uav type are copied from the Flight into the
                    // TeamAircraftInfo passed to match.
                    TeamAircraftInfo teamAircraftInfo = new TeamAircraftInfo();
                    teamAircraftInfo.setName(data.getName());
                    teamAircraftInfo.setIccid(data.getIccid());
                    teamAircraftInfo.setStatues(data.getStatues());
                    teamAircraftInfo.setUavtype(data.getUavtype());
                    helpListener.match(teamAircraftInfo);
                }

            };

            // Zooming to the current scale recentres the map on the flight without changing the
            // zoom level.
            mapView.zoomToScale(pointVar, mapView.getScale());

            CalloutStyle style = new CalloutStyle();
            // A transparent callout background, so only the inflated view is visible.
            style.setBackgroundAlpha(0);
            style.setAnchor(7);

            Callout mcallout = MapPopViewFactory
                    .buildCallout(mapView, contentView, pointVar,
                            style, new View[]{select},
                            new View.OnClickListener[]{selectListner});
            // The offset is derived from the marker symbol's size: a 40x60 symbol gives (int)40 *
            // -1 / 4 = -10 horizontally and 60 * 1 / 20 = 3 vertically.
            mcallout.setOffset(((int) (((PictureMarkerSymbol) owner.getSymbol())
                    .getWidth())) * -1 / 4, ((int) (((PictureMarkerSymbol) owner
                    .getSymbol()).getHeight())) * 1 / 20);

            mcallout.show();


        }
    }

    private ImageView select;

    /**
     * Requires onCalloutShow to have built a callout first, because select is only assigned there.
     */
    public void updateIcAdd() {
        select.setImageResource(R.mipmap.ic_flight_selected_pressed);
        select.setEnabled(false);
    }

    /**
     * Queries RTK detail info with the same empty "parameter" bundle pattern used for the location
     * query.
     */
    private Bundle getRTKInfo() {
        Intent infoIntent = new Intent("ATTRIBUTE_GET_RTK_DETAIL_INFO");
        Bundle locParameter = new Bundle();
        infoIntent.putExtra("parameter", locParameter);
        return BackgroundAttribute.getAttribute(infoIntent);
    }

    /**
     * onBaseClick fires when a flight graphic is tapped. match fires when the callout's select
     * button is pressed.
     */
    interface onMapHelpListener {
        void onBaseClick(Flight item);

        void match(TeamAircraftInfo item);
    }
}
