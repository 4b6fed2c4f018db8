/*
 * Common base for map events: holds the event kind and the map view it concerns, and makes each
 * subclass release its references in destroy.
 */
package app.tech.efy.mylibrary.mapmodules.event;

import com.esri.android.map.MapView;

public abstract class BaseEvent {


    private MapEventType eventType;
    /**
     * Protected so that subclasses can clear it in their own destroy.
     */
    protected MapView mapView;


    public MapEventType getEventType() {
        return eventType;
    }


    public void setEventType(MapEventType eventType) {
        this.eventType = eventType;
    }


    public MapView getMapView() {
        return mapView;
    }


    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }


    public abstract void destroy();

}
