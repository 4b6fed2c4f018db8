/*
 * Sets up the map view's Callout to show a content view at a map point, after wiring click
 * listeners onto the given views. The first overload always uses a new style with anchor value 7.
 * The second uses the caller's style, or that same default when the style is null. Both stop
 * touches on the callout from reaching the map, and both return the callout.
 */
package app.tech.efy.mylibrary.mapmodules.eventgraphic;

import android.view.View;

import com.esri.android.map.Callout;
import com.esri.android.map.CalloutStyle;
import com.esri.android.map.MapView;
import com.esri.core.geometry.Point;

public class MapPopViewFactory {
    public static Callout buildCallout(MapView mapView, View ContentView, Point mapPoint, View[] eventViews, View.OnClickListener[] listeners) {
        // Uses the callout that the map view provides; this method only changes its settings.
        Callout mCallout = mapView.getCallout();

        if (eventViews.length > 0) {
            // Views and listeners are paired by index, so listeners must have at least
            // eventViews.length entries. A null eventViews array fails at the length check.
            for (int m = 0; m < eventViews.length; m++) {
                View view = eventViews[m];
                view.setOnClickListener(listeners[m]);
            }
        }
        // 设置提示框的样式和位置
        CalloutStyle calloutStyle = new CalloutStyle();
        calloutStyle.setAnchor(7);
        mCallout.setCoordinates(mapPoint);
        mCallout.setStyle(calloutStyle);
        // 显示提示框的内容
        mCallout.setContent(ContentView);
        // 不将触摸事件传递给地图
        mCallout.setPassTouchEventsToMapView(false);
        return mCallout;
    }


    public static Callout buildCallout(MapView mapView, View ContentView,

                                       Point mapPoint,

                                       CalloutStyle style,

                                       View[] eventViews, View.OnClickListener[] listeners) {


        Callout mCallout = mapView.getCallout();

        if (eventViews.length > 0) {
            for (int m = 0; m < eventViews.length; m++) {
                View view = eventViews[m];
                view.setOnClickListener(listeners[m]);
            }
        }

        // 设置提示框的样式和位置
        CalloutStyle calloutStyle = null;

        if (style == null) {
            calloutStyle = new CalloutStyle();
            calloutStyle.setAnchor(7);
        } else {
            calloutStyle = style;
        }

        mCallout.setStyle(calloutStyle);


        mCallout.setCoordinates(mapPoint);


        mCallout.setContent(ContentView);

        mCallout.setPassTouchEventsToMapView(false);
        return mCallout;
    }
}
