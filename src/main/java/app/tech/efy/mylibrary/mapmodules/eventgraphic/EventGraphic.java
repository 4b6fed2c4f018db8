/*
 * A Graphic that also carries an optional LocalMapEventListener and a UUID local identifier. The
 * constructors mirror the Graphic ones, and some variants also take the listener. Variants without
 * a listener leave it null until setLocalMapEventListener is called. Each instance gets a random
 * UUID when it is built, and setLocalID can replace it.
 */
package app.tech.efy.mylibrary.mapmodules.eventgraphic;

import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;

import com.esri.core.geometry.Geometry;
import com.esri.core.map.Graphic;
import com.esri.core.symbol.Symbol;

import java.util.Map;
import java.util.UUID;

public class EventGraphic extends Graphic {




    /**
     * Null means no listener, so anything reading it through getLocalMapEventListener must handle
     * null.
     */
    private LocalMapEventListener LocalMapEventListener = null;



    /**
     * This field is set before any constructor body runs, so every constructor produces a fresh
     * random ID. Two graphics share an ID only if setLocalID gives them the same one.
     */
    private UUID localID = UUID.randomUUID();


    public EventGraphic(Geometry geometry, Symbol symbol) {
        super(geometry, symbol);
    }



    public EventGraphic(Geometry geometry, Symbol symbol, int drawOrder) {
        super(geometry, symbol, drawOrder);
    }


    public EventGraphic(Geometry geometry, Symbol symbol, int drawOrder, LocalMapEventListener LocalMapEventListener) {
        super(geometry, symbol, drawOrder);
        this.LocalMapEventListener = LocalMapEventListener;
    }


    public EventGraphic(Geometry geometry, Symbol symbol, LocalMapEventListener LocalMapEventListener) {
        super(geometry, symbol);
        this.LocalMapEventListener = LocalMapEventListener;
    }




    public EventGraphic(Geometry geometry, Symbol symbol, Map<String, Object> attributes) {
        super(geometry, symbol, attributes);

    }


    public EventGraphic(Geometry geometry, Symbol symbol, Map<String, Object> attributes, int drawOrder) {
        super(geometry, symbol, attributes, drawOrder);
    }


    public EventGraphic(Geometry geometry, Symbol symbol, Map<String, Object> attributes, int drawOrder, LocalMapEventListener LocalMapEventListener) {
        super(geometry, symbol, attributes, drawOrder);
        this.LocalMapEventListener = LocalMapEventListener;
    }


    public EventGraphic(Geometry geometry, Symbol symbol, Map<String, Object> attributes, LocalMapEventListener LocalMapEventListener) {
        super(geometry, symbol, attributes);
        this.LocalMapEventListener = LocalMapEventListener;
    }


    public UUID getLocalID() {
        return localID;
    }


    /**
     * Accepts any UUID, including null, because nothing checks the value.
     */
    public void setLocalID(UUID localID) {
        this.localID = localID;
    }


    public LocalMapEventListener getLocalMapEventListener() {
        return LocalMapEventListener;
    }


    public void setLocalMapEventListener(LocalMapEventListener LocalMapEventListener) {
        this.LocalMapEventListener = LocalMapEventListener;
    }


}
