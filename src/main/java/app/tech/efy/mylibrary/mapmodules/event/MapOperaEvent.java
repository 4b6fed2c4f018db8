/*
 * A map event that adds the touch MotionEvent, an EventGraphic and a plain Graphic to the base
 * fields. Static builders create events already set up for a scale change, a rotation change, a
 * single tap or a double tap. The tap builders also attach the map view and the motion event,
 * while the other builders set only the type. destroy nulls every reference, so a finished event
 * holds nothing.
 */
package app.tech.efy.mylibrary.mapmodules.event;

import android.view.MotionEvent;

import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;

import com.esri.core.map.Graphic;

public class MapOperaEvent extends BaseEvent {


    
    private MotionEvent motionEvent;


    
    private EventGraphic eventGraphic;


 
    private Graphic originGraphic;


    public MotionEvent getMotionEvent() {
        return motionEvent;
    }


    public void setMotionEvent(MotionEvent motionEvent) {
        this.motionEvent = motionEvent;
    }


    public EventGraphic getEventGraphic() {
        return eventGraphic;
    }


    public void setEventGraphic(EventGraphic eventGraphic) {
        this.eventGraphic = eventGraphic;
    }


    public Graphic getOriginGraphic() {
        return originGraphic;
    }


    public void setOriginGraphic(Graphic originGraphic) {
        this.originGraphic = originGraphic;
    }


    /**
     * Returns an event with no type set, so getEventType gives null until the caller sets one.
     */
    public static MapOperaEvent buildMapOperaEvent() {
        MapOperaEvent event = new MapOperaEvent();
        return event;
    }


    public static MapOperaEvent buildScaleChangeEvent() {
        MapOperaEvent event = new MapOperaEvent();
        event.setEventType(MapEventType.scaleChange);
        return event;
    }

    
    /**
     * The LocalMapView passes through setMapView, which takes a MapView, so it is stored as a
     * plain MapView.
     */
    public static MapOperaEvent buildSingleTapEvent(LocalMapView mapView, MotionEvent point) {

        MapOperaEvent event = new MapOperaEvent();
        event.setEventType(MapEventType.OnTouchListener_onSingleTap);

        event.setMapView(mapView);
        event.setMotionEvent(point);

        return event;

    }


 
    public static MapOperaEvent buildDoubleTapEvent(LocalMapView mapView, MotionEvent point) {


        MapOperaEvent event = new MapOperaEvent();
        event.setEventType(MapEventType.OnTouchListener_onDoubleTap);

        event.setMapView(mapView);
        event.setMotionEvent(point);
        return event;

    }


    public static MapOperaEvent buildRotationAngleChangeEvent() {
        MapOperaEvent event = new MapOperaEvent();
        event.setEventType(MapEventType.rotationAngleChange);
        return event;
    }




    @Override
   public void destroy() {
        this.mapView = null;
        this.motionEvent = null;
        this.eventGraphic = null;
        this.originGraphic = null;
    }

}
