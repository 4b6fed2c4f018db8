/*
 * Builds point EventGraphics bound to a LocalMapEventListener. The overloads that take raw
 * coordinates treat them as WGS84 x/y, that is longitude/latitude, and project them to Web
 * Mercator before building the graphic. The overloads that take a Point use it as given, with no
 * projection. Each overload uses a red circle marker of size 12 when the symbol is null. The
 * drawOrder variants pass the order on to the EventGraphic constructor.
 */
package app.tech.efy.mylibrary.mapmodules.eventgraphic;

import android.graphics.Color;

import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;

import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.symbol.SimpleMarkerSymbol;
import com.esri.core.symbol.Symbol;

public class EventGraphicFactory {

   
    public static EventGraphic buildSymbolMarkGraphicWithEvent(double locx,
                                                               double locy, Symbol symbol, LocalMapEventListener LocalMapEventListener) {


        // locx is the x value (longitude) and locy the y value (latitude). Swapping them, for
        // example passing (39.9, 116.4) instead of (116.4, 39.9), places the graphic somewhere
        // else.
        Point wgspoint = new Point(locx, locy);

        // Projects from WGS84 to the Web Mercator auxiliary sphere. The cast to Point holds
        // because projecting a point geometry yields a point.
        Point mapPoint = (Point) GeometryEngine.project(wgspoint, SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));

        if (symbol == null) {
            symbol = new SimpleMarkerSymbol(Color.RED, 12,
                    SimpleMarkerSymbol.STYLE.CIRCLE);
        }

        EventGraphic graphic = new EventGraphic(mapPoint, symbol);


        // The listener is set after construction, and passing null leaves the graphic without one.
        graphic.setLocalMapEventListener(LocalMapEventListener);

        return graphic;

    }


   
    public static EventGraphic buildSymbolMarkGraphicWithEvent(double locx,
                                                               double locy, Symbol symbol,
                                                               int drawOrder,LocalMapEventListener LocalMapEventListener) {


        Point wgspoint = new Point(locx, locy);

        Point mapPoint = (Point) GeometryEngine.project(wgspoint, SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));


        if (symbol == null) {
            symbol = new SimpleMarkerSymbol(Color.RED, 12,
                    SimpleMarkerSymbol.STYLE.CIRCLE);
        }

        EventGraphic graphic = new EventGraphic(mapPoint, symbol, drawOrder);


        graphic.setLocalMapEventListener(LocalMapEventListener);
        return graphic;

    }


   
    /**
     * No projection happens here: the point keeps whatever spatial reference it already has,
     * unlike in the coordinate overloads.
     */
    public static EventGraphic buildSymbolMarkGraphicWithEvent(Point point, Symbol symbol, LocalMapEventListener LocalMapEventListener) {


        if (symbol == null) {
            symbol = new SimpleMarkerSymbol(Color.RED, 12,
                    SimpleMarkerSymbol.STYLE.CIRCLE);
        }

        EventGraphic graphic = new EventGraphic(point, symbol);


        graphic.setLocalMapEventListener(LocalMapEventListener);
        return graphic;

    }


   
    public static EventGraphic buildSymbolMarkGraphicWithEvent(Point point, Symbol symbol, int drawOrder,LocalMapEventListener LocalMapEventListener) {


        if (symbol == null) {
            symbol = new SimpleMarkerSymbol(Color.RED, 12,
                    SimpleMarkerSymbol.STYLE.CIRCLE);
        }

        EventGraphic graphic = new EventGraphic(point, symbol, drawOrder);



        graphic.setLocalMapEventListener(LocalMapEventListener);
        return graphic;

    }


}
