/*
 * Holds one private helper that limits a map view's zoom scales, turns a screen position into a
 * map point and projects that point's coordinates into another spatial reference.
 */
package org.solvotro.finixview.flyhistory.map;

import com.esri.android.map.MapView;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.SpatialReference;

public class MapUtils {

    private void createEnvelope(){
        MapView MapView = null;
        // Minimum and maximum scale bound how far the view may be zoomed out and in.
        MapView.setMinScale(1000);
        MapView.setMaxScale(10000);

        //创建自定义范围，通过投影
        Point point = MapView.toMapPoint(20, 20);
        GeometryEngine.project(point.getX(),point.getY(), SpatialReference.create(4236));
    }
}
