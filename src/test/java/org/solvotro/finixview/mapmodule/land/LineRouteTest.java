/*
 * Builds the field and the obstacle in local metres, turns them into GPS points with at(), and has
 * Line plan and draw the route. The route uses a 5 m swath, a 2 m boundary distance on both sides
 * and a 3 m obstacle margin. Every planned point is converted back to metres and checked against
 * the narrowed field and the grown obstacle. The layer must then hold more graphics than the path
 * has points.
 */
package org.solvotro.finixview.mapmodule.land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.tech.efy.mylibrary.layer.BaseLayerType;
import app.tech.efy.mylibrary.layer.BaseMapType;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;

import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.Point;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.solvotro.finixview.R;
import org.solvotro.finixview.route.LatLongAgri;
import org.solvotro.finixview.route.RouteResult;
import org.solvotro.finixview.work.SafeDisValue;

/**
 * Creating a mission draws its S-route: the field (100 m x 60 m, GPS points) is narrowed by the
 * 2 m boundary safety distance, the obstacle (20 m x 20 m) grown by 3 m, and the route planned at
 * a 5 m swath keeps inside the one and out of the other; its lines and points go on the map.
 */
@RunWith(RobolectricTestRunner.class)
public class LineRouteTest {
    /**
     * D is metres per degree of latitude: 6371 km times pi over 180.
     */
    private static final double LAT0 = 30, LON0 = 113, D = 111194.9440978515;
    /**
     * KX is metres per degree of longitude at 30 degrees, D times cos 30, about 96297.
     */
    private static final double KX = D * Math.cos(Math.toRadians(LAT0));

    private static LatLongAlt at(double x, double y) {
        // For example, at(100, 60) gives longitude 113 + 100/96297, about 113.001038, and latitude
        // 30 + 60/111195, about 30.00054.
        return new LatLongAlt(new Point(LON0 + x / KX, LAT0 + y / D), LatLongAlt.LOCATION_TYPE.GPS);
    }

    @Test
    public void routeKeepsTheSafetyDistancesAndIsDrawn() {
        Context context = RuntimeEnvironment.getApplication();
        LocalMapView map = new LocalMapView(context);
        GraphicsLayer layer = new GraphicsLayer();
        map.initBaseLayers(BaseLayerType.GoogleMapLayer, new BaseMapType[]{BaseMapType.Image_Note},
                new GraphicsLayer[]{layer});
        Line line = new Line();
        line.initGraphic(map, layer, context, null, R.mipmap.ic_start, R.mipmap.ic_stop,
                R.mipmap.ic_line_start, R.mipmap.ic_line_stop, R.mipmap.ic_break, event -> { });

        List<LatLongAlt> field = new ArrayList<>(Arrays.asList(at(0, 0), at(100, 0), at(100, 60), at(0, 60)));
        List<List<LatLongAlt>> obstacles = new ArrayList<>();
        obstacles.add(new ArrayList<>(Arrays.asList(at(40, 20), at(60, 20), at(60, 40), at(40, 40))));
        SafeDisValue boundary = new SafeDisValue();
        boundary.setSingle(false);
        // With single turned off, the boundary distance is set through setBothDis, here 2 m.
        boundary.setBothDis(2);
        line.updateAllRoute(true, field, obstacles, 5, 0, 0, boundary, 3, false);

        RouteResult route = line.getRouteResult();
        assertEquals(0, route.getResult());
        assertTrue(route.getPath().size() > 10);
        for (LatLongAgri p : route.getPath()) {
            double x = (p.getLongitude() - LON0) * KX, y = (p.getLatitude() - LAT0) * D;
            // The limits are the 2 m boundary distance less a 0.1 m tolerance: 2 - 0.1 = 1.9 and
            // 100 - 2 + 0.1 = 98.1.
            assertTrue("point outside the narrowed field: " + x + "," + y,
                    x > 1.9 && x < 98.1 && y > 1.9 && y < 58.1);
            // The obstacle spans 40 to 60 grown by 3 m, giving 37 to 63; 0.1 m is allowed at each
            // edge, so 37.1 to 62.9.
            assertFalse("point inside the grown obstacle: " + x + "," + y,
                    x > 37.1 && x < 62.9 && y > 17.1 && y < 42.9);
        }
        // The layer holds more graphics than there are path points, because lines are drawn as
        // well as points.
        assertTrue(layer.getNumberOfGraphics() > route.getPath().size());
    }
}
