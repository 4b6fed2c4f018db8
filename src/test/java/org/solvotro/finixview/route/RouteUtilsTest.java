/*
 * Calls RouteUtils.getInnerSRoute and getInnerRTLRoute with a field and an obstacle made by at(),
 * and reads the results back in metres with xy(). A result code of 0 is expected every time. The
 * spray legs are checked for direction and spacing. Every leg is also sampled along its length to
 * confirm it stays inside the field and outside the obstacle.
 */
package org.solvotro.finixview.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The native planner through RouteUtils: a 100 m x 60 m field with a 20 m x 20 m obstacle in its
 * middle, planned in local metres (x east, y north) around 30 N 113 E.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteUtilsTest {
    /**
     * D is metres per degree of latitude and KX is metres per degree of longitude at 30 degrees.
     */
    private static final double LAT0 = 30, LON0 = 113, D = 111194.9440978515;
    private static final double KX = D * Math.cos(Math.toRadians(LAT0));

    private static LatLon at(double x, double y) {
        return new LatLon(LAT0 + y / D, LON0 + x / KX);
    }

    /**
     * xy undoes at, so xy of the point at(30, 30) gives back about (30, 30).
     */
    private static double[] xy(double lat, double lon) {
        return new double[]{(lon - LON0) * KX, (lat - LAT0) * D};
    }

    private static final List<LatLon> LAND = Arrays.asList(at(0, 0), at(100, 0), at(100, 60), at(0, 60));
    private static final List<List<LatLon>> OBSTACLES = Collections.singletonList(
            Arrays.asList(at(40, 20), at(60, 20), at(60, 40), at(40, 40)));

    private static boolean insideObstacle(double[] p) {
        // The obstacle's interior is shrunk by 0.01 m, so a point lying on an edge does not count
        // as inside.
        return p[0] > 40.01 && p[0] < 59.99 && p[1] > 20.01 && p[1] < 39.99;
    }

    private static void assertLegsAvoidObstacleAndStayInField(List<LatLongAgri> path) {
        for (int i = 0; i + 1 < path.size(); i++) {
            double[] a = xy(path.get(i).getLatitude(), path.get(i).getLongitude());
            double[] b = xy(path.get(i + 1).getLatitude(), path.get(i + 1).getLongitude());
            // Each leg is sampled at 51 points, k = 0 to 50, which include both ends.
            for (int k = 0; k <= 50; k++) {
                double[] p = {a[0] + (b[0] - a[0]) * k / 50, a[1] + (b[1] - a[1]) * k / 50};
                assertFalse("leg " + i + " crosses the obstacle", insideObstacle(p));
                assertTrue("leg " + i + " leaves the field", p[0] > -0.01 && p[0] < 100.01 && p[1] > -0.01 && p[1] < 60.01);
            }
        }
    }

    @Test
    public void sRouteRunsAlongTheHeadingSpacedBySwathAndAvoidsTheObstacle() {
        // heading 0 (north), swath 5 m
        RouteResult result = RouteUtils.getInnerSRoute(5, 0, 0, LAND, OBSTACLES);
        assertEquals(0, result.getResult());
        List<LatLongAgri> path = result.getPath();
        List<Double> passes = new ArrayList<>();
        for (int i = 0; i + 1 < path.size(); i++) {
            // Only legs that start at a spray point, marked by isAgri, are checked for direction
            // and spacing.
            if (!path.get(i).isAgri()) {
                continue;
            }
            double[] a = xy(path.get(i).getLatitude(), path.get(i).getLongitude());
            double[] b = xy(path.get(i + 1).getLatitude(), path.get(i + 1).getLongitude());
            // A heading of 0 means the spray legs run north, so x must stay the same along a leg,
            // within 0.01 m.
            assertEquals("spray leg " + i + " is not along the heading", a[0], b[0], 0.01);
            // x is rounded to the centimetre before comparing, so 2.4999 and 2.5001 both count as
            // the pass at 2.5.
            if (!passes.contains(Math.round(a[0] * 100) / 100.0)) {
                passes.add(Math.round(a[0] * 100) / 100.0);
            }
        }
        Collections.sort(passes);
        // 100 m / 5 m gives 20 passes, at 2.5, 7.5 and so on up to 97.5, the first one half a
        // swath in from the edge.
        assertEquals(20, passes.size());
        assertEquals(2.5, passes.get(0), 0.01);
        for (int i = 1; i < passes.size(); i++) {
            assertEquals(5.0, passes.get(i) - passes.get(i - 1), 0.01);
        }
        assertLegsAvoidObstacleAndStayInField(path);
    }

    @Test
    public void sRouteSpacesPassesByTheSwathToTheCentimetre() {
        // swath 2.3 m, which is 229.99... cm as a double
        RouteResult result = RouteUtils.getInnerSRoute(2.3, 0, 0, LAND, Collections.<List<LatLon>>emptyList());
        assertEquals(0, result.getResult());
        List<LatLongAgri> path = result.getPath();
        List<Double> passes = new ArrayList<>();
        for (int i = 0; i + 1 < path.size(); i++) {
            if (path.get(i).isAgri()) {
                double x = xy(path.get(i).getLatitude(), path.get(i).getLongitude())[0];
                // Rounding to the millimetre keeps the small error of the 2.3 m swath visible in
                // the comparison below.
                if (!passes.contains(Math.round(x * 1000) / 1000.0)) {
                    passes.add(Math.round(x * 1000) / 1000.0);
                }
            }
        }
        Collections.sort(passes);
        assertTrue(passes.size() > 2);
        // The gap must be 2.3 m within 2 mm, so a gap of 2.29 m would fail.
        assertEquals(2.3, passes.get(1) - passes.get(0), 0.002);
    }

    @Test
    public void returnRouteGoesRoundTheObstacle() {
        // A straight line from (30, 30) to (70, 30) would run along y = 30 through the obstacle,
        // which spans x 40 to 60 and y 20 to 40.
        RouteResult result = RouteUtils.getInnerRTLRoute(at(30, 30), at(70, 30), LAND, OBSTACLES);
        assertEquals(0, result.getResult());
        List<LatLongAgri> path = result.getPath();
        assertTrue("a straight line would cross the obstacle", path.size() > 2);
        double[] first = xy(path.get(0).getLatitude(), path.get(0).getLongitude());
        double[] last = xy(path.get(path.size() - 1).getLatitude(), path.get(path.size() - 1).getLongitude());
        // The path starts at the given start point and ends at the given end point.
        assertEquals(30, first[0], 0.01);
        assertEquals(70, last[0], 0.01);
        assertLegsAvoidObstacleAndStayInField(path);
    }
}
