/*
 * Connects a LocalMapView's touch and zoom callbacks to MapOperaEvent dispatches. Each tap is
 * built into an event, passed to graphicLayerHand to attach the tapped graphic when one is given,
 * and then handed to mapView.dispatchEvent. A finished zoom sends a scale-change event.
 */
package app.tech.efy.mylibrary.mapmodules.mapview;

import android.content.Context;
import android.view.MotionEvent;

import app.tech.efy.mylibrary.maphandler.GraphicLayerHand;
import app.tech.efy.mylibrary.mapmodules.event.MapOperaEvent;

import com.esri.android.map.MapOnTouchListener;
import com.esri.android.map.event.OnZoomListener;

/**
 * 描述：地图基础事件：单击、双击（带被点中的事件图形）和缩放，转成 MapOperaEvent 发给 LocalMapView 的监听器。
 */
public class LocalMapEventProcessor {

    /**
     * graphicLayerHand may be null; taps then carry no event graphic.
     */
    public static void initMapListener(Context context, final LocalMapView mapView,
            final GraphicLayerHand graphicLayerHand) {
        // The listener extends MapOnTouchListener, which keeps the base handling for every gesture
        // not overridden here.
        mapView.setOnTouchListener(new MapOnTouchListener(context, mapView) {
            @Override
            public boolean onSingleTap(MotionEvent point) {
                MapOperaEvent event = MapOperaEvent.buildSingleTapEvent(mapView, point);
                if (graphicLayerHand != null) {
                    // Runs before dispatch, so listeners already find the graphic on the event.
                    graphicLayerHand.filterSingleTapEventLayer(event);
                }
                mapView.dispatchEvent(event);
                // The base handling runs after the event is dispatched, and its result is
                // returned.
                return super.onSingleTap(point);
            }

            @Override
            public boolean onDoubleTap(MotionEvent point) {
                MapOperaEvent event = MapOperaEvent.buildDoubleTapEvent(mapView, point);
                if (graphicLayerHand != null) {
                    graphicLayerHand.filterDoubleTapEventLayer(event);
                }
                mapView.dispatchEvent(event);
                return super.onDoubleTap(point);
            }
        });
        mapView.setOnZoomListener(new OnZoomListener() {
            // Nothing is sent before a zoom.
            @Override
            public void preAction(float pivotX, float pivotY, double factor) {
            }

            @Override
            public void postAction(float pivotX, float pivotY, double factor) {
                // Sent only once a zoom ends; pivot and factor are not passed on.
                mapView.dispatchEvent(MapOperaEvent.buildScaleChangeEvent());
            }
        });
    }
}
