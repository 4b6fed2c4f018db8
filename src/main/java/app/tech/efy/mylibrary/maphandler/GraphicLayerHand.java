/*
 * Keeps a map from uid to EventGraphic in step with a GraphicsLayer, so that a tap on the map can
 * be resolved back to the EventGraphic that was drawn. addGraphic puts the graphic on the layer
 * and records it under the uid the layer returns. The two tap filters hit-test the view's layers
 * at the touch point and look that graphic's uid up in the map. The map is not keyed by layer, so
 * removeAllEventGraphic clears entries for every layer ever passed to addGraphic, not only the one
 * given.
 */
package app.tech.efy.mylibrary.maphandler;

import app.tech.efy.mylibrary.mapmodules.event.MapOperaEvent;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.util.MapUtils;

import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.Layer;
import com.esri.core.map.Graphic;
import com.esri.core.symbol.MarkerSymbol;

import java.util.HashMap;

/**
 * 描述：
 * 管理了图层的符号，专用于对事件图层操作
 */

public class GraphicLayerHand {

    /**
     * Filled only by addGraphic; an entry disappears only through the two remove methods, which
     * also update the layer.
     */
    private HashMap<Integer, EventGraphic> eventGraphicsMap = new HashMap<>();

    public int addGraphic(EventGraphic eventGraphic, GraphicsLayer eventGraphicsLayer) {
        // The layer assigns the uid, and a hit-tested Graphic reports the same value through
        // getUid, which is how the tap filters find this entry.
        int uid = eventGraphicsLayer.addGraphic(eventGraphic);
        eventGraphicsMap.put(uid, eventGraphic);
        return uid;
    }

    public EventGraphic getEventGraphic(int uid) {
        return eventGraphicsMap.get(uid);
    }

    //获取到点击的图层，并且将Graphic和EventGraphic放入到事件封装类中
    public MapOperaEvent filterSingleTapEventLayer(MapOperaEvent curEvent) {
        Layer[] layers = curEvent.getMapView().getLayers();
        Graphic clickGraphic = MapUtils.SelectOneGraphic(layers, curEvent.getMapView(),
                curEvent.getMotionEvent().getX(), curEvent.getMotionEvent().getY());
        if (clickGraphic != null) {
            // A graphic that never went through addGraphic, or one with no listener, leaves the
            // event unchanged, so callers must check getEventGraphic for null.
            EventGraphic clickEventG = getEventGraphic(clickGraphic.getUid());
            if (clickEventG != null && clickEventG.getLocalMapEventListener() != null) {
                curEvent.setEventGraphic(clickEventG);
                curEvent.setOriginGraphic(clickGraphic);
            }
        }
        return curEvent;
    }


    //获取到点击的图层，并且将Graphic和EventGraphic放入到事件封装类中
    public MapOperaEvent filterDoubleTapEventLayer(MapOperaEvent curEvent) {
        Layer[] layers = curEvent.getMapView().getLayers();
        // Same lookup as the single-tap filter, reading the double-tap motion event's coordinates.
        Graphic clickGraphic = MapUtils.SelectOneGraphic(layers, curEvent.getMapView(),
                curEvent.getMotionEvent().getX(), curEvent.getMotionEvent().getY());
        if (clickGraphic != null) {
            EventGraphic clickEventG = getEventGraphic(clickGraphic.getUid());
            if (clickEventG != null && clickEventG.getLocalMapEventListener() != null) {
                curEvent.setEventGraphic(clickEventG);
                curEvent.setOriginGraphic(clickGraphic);
            }
        }
        return curEvent;
    }

    public void removeEventGraphic(int uid, GraphicsLayer curGraphicLayer) {
        curGraphicLayer.removeGraphic(uid);
        eventGraphicsMap.remove(uid);
    }


    public void removeAllEventGraphic(GraphicsLayer curGraphicLayer) {
        curGraphicLayer.removeAll();
        eventGraphicsMap.clear();
    }

    /*更新符号角度*/
    public void updateEventGraphicAngle(Graphic curGraphic, GraphicsLayer curGraphicLayer,
                                        float offsetAngle) {
        int uid = curGraphic.getUid();
        // The cast assumes a MarkerSymbol; a graphic with any other symbol type throws
        // ClassCastException here.
        MarkerSymbol symbol = (MarkerSymbol) curGraphic.getSymbol();
        // The offset is relative: a symbol at 30 degrees with offsetAngle 15 ends at 45, and
        // calling again adds 15 more.
        symbol.setAngle(symbol.getAngle() + offsetAngle);
        // The changed symbol has to be written back under the same uid for the layer to redraw it.
        curGraphicLayer.updateGraphic(uid, symbol);
    }


}
