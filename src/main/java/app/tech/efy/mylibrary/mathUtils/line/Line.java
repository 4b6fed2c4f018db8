/*
 * Geometry helpers for latitude/longitude points that work in the local metre frame from
 * Coordinate. distance and pointToLineDistance project the points around the first argument.
 * center and getPercentLatLon interpolate directly in degrees. moveOut and moveToOut project a
 * polygon around its first vertex and rotate it so the first edge lies on the x axis. They then
 * shift chosen vertices sideways by a distance, rotate back, and return the results as
 * latitude/longitude.
 */
package app.tech.efy.mylibrary.mathUtils.line;

import app.tech.efy.mylibrary.mathUtils.coordinate.Coordinate;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.dot.Point;

import java.util.ArrayList;
import java.util.List;

public class Line {
    /**
     * Metres from a to b, found as the length of b's offset in a flat frame centred on a.
     */
    public static double distance(LatLon a, LatLon b) {
        Point bp = Coordinate.latlonToPoint(a, b);
        return bp.getDistance();
    }

    /**
     * Midpoint found by averaging degrees, not through the metre frame.
     */
    public static LatLon center(LatLon a, LatLon b) {
        return new LatLon((a.getLatitude() + b.getLatitude()) / 2,
                (a.getLongitude() + b.getLongitude()) / 2
        );
    }

    /**
     * percent is on a 0 to 100 scale. For example, 25 gives the point a quarter of the way from a
     * to b, and values outside that range extrapolate along the line.
     */
    public static LatLon getPercentLatLon(LatLon a, LatLon b,double percent) {
        double value =percent / 100;
        double latitude = (a.getLatitude()) + (b.getLatitude()-a.getLatitude())*value ;
        double longitude = (a.getLongitude()) + (b.getLongitude()-a.getLongitude())*value ;
        return new LatLon(latitude,longitude );
    }

    /**
     * Perpendicular distance in metres from c to the infinite line through a and b. It is the
     * absolute cross product of the offsets a to b and a to c, divided by the length of a to b. If
     * a and b coincide, the result is 0/0, which is NaN.
     */
    public static double pointToLineDistance(LatLon a, LatLon b, LatLon c) {
        Point bp = Coordinate.latlonToPoint(a, b);
        Point cp = Coordinate.latlonToPoint(a, c);

        return Math.abs(bp.getY_east() * cp.getX_north() - bp.getX_north() * cp.getY_east()) /
                Math.sqrt(bp.getX_north() * bp.getX_north() + bp.getY_east() * bp.getY_east());
    }

    /**
     * Reads indices 3, 4 and 5 of the rotated list, so it needs at least six vertices or it throws
     * IndexOutOfBoundsException. It returns only two points, built from vertices 3 and 4, each
     * moved along its adjacent edge away from the line of the first edge.
     */
    public static List<LatLon> moveOut(List<LatLon> latlon, double distance) {
        List<Point> vertext = Coordinate.latlonsToPoints(latlon.get(0), latlon);
        List<Point> vertextChange = new ArrayList<>();
        List<Point> vertextRes = new ArrayList<>();
        List<Point> vertextResf = new ArrayList<>();

        Point basePoint = vertext.get(0);
        // Bearing of edge 0 to 1. Rotating every vertex by its negative puts that edge on the
        // positive x axis.
        double baseAngle = (new Point(vertext.get(1).getX_north() - vertext.get(0).getX_north(),
                vertext.get(1).getY_east() - vertext.get(0).getY_east()
        )).getAngle();

        // Vertex 0 is the rotation centre, so it goes in as (0,0) and keeps the indices aligned
        // with the input.
        vertextChange.add(new Point(0, 0));
        for (int i = 1; i != vertext.size(); i++) {
            Point raltivePosition = new Point(vertext.get(i).getX_north() - basePoint.getX_north(),
                    vertext.get(i).getY_east() - basePoint.getY_east()
            );
            Point raltiveRotate = new Point();

            // Standard 2D rotation by -baseAngle. For example, with baseAngle 90 a vertex 10 m
            // east, (0,10), maps to (10,0) on the x axis.
            raltiveRotate.setX_north(raltivePosition.getX_north() * Math.cos(Math.toRadians(-1 * baseAngle)) -
                    raltivePosition.getY_east() * Math.sin(Math.toRadians(-1 * baseAngle))
            );
            raltiveRotate.setY_east(raltivePosition.getX_north() * Math.sin(Math.toRadians(-1 * baseAngle)) +
                    raltivePosition.getY_east() * Math.cos(Math.toRadians(-1 * baseAngle))
            );

            vertextChange.add(raltiveRotate);
        }

        int sign;
        // sign picks the side of the first edge on which vertex 3 lies, so both shifts push
        // further from that edge. A y of exactly 0 counts as the negative side.
        if (vertextChange.get(3).getY_east()>0) sign = 1; else sign = -1;

        // Direction vectors of edge 2 to 3 and of edge 5 to 4, along which vertices 3 and 4 slide.
        Point vertext1 = new Point(vertextChange.get(3).getX_north() - vertextChange.get(2).getX_north(),
                vertextChange.get(3).getY_east() - vertextChange.get(2).getY_east()
        );
        Point vertext2 = new Point(vertextChange.get(4).getX_north() - vertextChange.get(5).getX_north(),
                vertextChange.get(4).getY_east() - vertextChange.get(5).getY_east()
        );

        Point vertext1Mod;
        // When |x/y| is below 1, the shift follows the edge direction, scaled so its y part is
        // sign*distance. For example, edge (2,4) with distance 10 and sign 1 gives (5,10).
        // Otherwise only y moves. A y of 0 makes x/y infinite or NaN, which fails the test and
        // takes the else branch.
        if(Math.abs(vertext1.getX_north()/vertext1.getY_east())<1) {
             vertext1Mod = new Point(sign * vertext1.getX_north() * distance / vertext1.getY_east(), sign * distance);
        }else vertext1Mod = new Point(0,sign * distance);

        Point vertext2Mod;
        if(Math.abs(vertext2.getX_north()/vertext2.getY_east())<1) {
            vertext2Mod = new Point(sign * vertext2.getX_north() * distance / vertext2.getY_east(), sign * distance);
        }
        else vertext2Mod = new Point(0,sign * distance);


        vertextRes.add(new Point(vertextChange.get(3).getX_north() + vertext1Mod.getX_north(),
                vertextChange.get(3).getY_east() + vertext1Mod.getY_east()
        ));
        vertextRes.add(new Point(vertextChange.get(4).getX_north() + vertext2Mod.getX_north(),
                vertextChange.get(4).getY_east() + vertext2Mod.getY_east()
        ));

        // Undoes the rotation with +baseAngle and adds back basePoint, which is (0,0) because the
        // list was projected around vertex 0.
        for (int i = 0; i != vertextRes.size(); i++) {
            Point changeed = vertextRes.get(i);

            Point raltiveRotate = new Point();
            raltiveRotate.setX_north(changeed.getX_north() * Math.cos(Math.toRadians(baseAngle)) - changeed.getY_east() * Math.sin(Math.toRadians(baseAngle)));
            raltiveRotate.setY_east(changeed.getX_north() * Math.sin(Math.toRadians(baseAngle)) + changeed.getY_east() * Math.cos(Math.toRadians(baseAngle)));

            Point raltivePosition = new Point(raltiveRotate.getX_north() + basePoint.getX_north(), raltiveRotate.getY_east() + basePoint.getY_east());
            vertextResf.add(raltivePosition);
        }

        // Converts back around the same vertex 0 that served as the projection origin.
        return Coordinate.PointsToLatLongs(latlon.get(0), vertextResf);
    }

    /**
     * Needs at least two vertices. It returns vertices 0 and 1 shifted by distance along +y of the
     * rotated frame, which is perpendicular to the first edge and to the right of the direction
     * from vertex 0 to vertex 1. Unlike moveOut, the side does not depend on the other vertices,
     * and a negative distance shifts to the left.
     */
    public static List<LatLon> moveToOut(List<LatLon> latlon, double distance) {
        List<Point> vertext = Coordinate.latlonsToPoints(latlon.get(0), latlon);
        List<Point> vertextChange = new ArrayList<>();
        List<Point> vertextRes = new ArrayList<>();
        List<Point> vertextResf = new ArrayList<>();

        Point basePoint = vertext.get(0);
        double baseAngle = (new Point(vertext.get(1).getX_north() - vertext.get(0).getX_north(),
                vertext.get(1).getY_east() - vertext.get(0).getY_east()
        )).getAngle();

        vertextChange.add(new Point(0, 0));
        for (int i = 1; i != vertext.size(); i++) {
            Point raltivePosition = new Point(vertext.get(i).getX_north() - basePoint.getX_north(),
                    vertext.get(i).getY_east() - basePoint.getY_east()
            );
            Point raltiveRotate = new Point();

            raltiveRotate.setX_north(raltivePosition.getX_north() * Math.cos(Math.toRadians(-1 * baseAngle)) -
                    raltivePosition.getY_east() * Math.sin(Math.toRadians(-1 * baseAngle))
            );
            raltiveRotate.setY_east(raltivePosition.getX_north() * Math.sin(Math.toRadians(-1 * baseAngle)) +
                    raltivePosition.getY_east() * Math.cos(Math.toRadians(-1 * baseAngle))
            );

            vertextChange.add(raltiveRotate);
        }


        // Only vertices 0 and 1 are shifted. Any further vertices are rotated but never used.
        vertextRes.add(new Point(vertextChange.get(0).getX_north(), vertextChange.get(0).getY_east() + distance));
        vertextRes.add(new Point(vertextChange.get(1).getX_north(), vertextChange.get(1).getY_east() + distance));

        for (int i = 0; i != vertextRes.size(); i++) {
            Point changeed = vertextRes.get(i);

            Point raltiveRotate = new Point();
            raltiveRotate.setX_north(changeed.getX_north() * Math.cos(Math.toRadians(baseAngle)) - changeed.getY_east() * Math.sin(Math.toRadians(baseAngle)));
            raltiveRotate.setY_east(changeed.getX_north() * Math.sin(Math.toRadians(baseAngle)) + changeed.getY_east() * Math.cos(Math.toRadians(baseAngle)));

            Point raltivePosition = new Point(raltiveRotate.getX_north() + basePoint.getX_north(), raltiveRotate.getY_east() + basePoint.getY_east());
            vertextResf.add(raltivePosition);
        }

        return Coordinate.PointsToLatLongs(latlon.get(0), vertextResf);
    }
}
