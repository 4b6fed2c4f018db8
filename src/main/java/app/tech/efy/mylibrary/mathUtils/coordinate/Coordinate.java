/*
 * Converts between latitude/longitude and a flat local frame in metres centred on an origin. North
 * offset is the latitude difference times a fixed number of metres per degree. East offset is the
 * longitude difference scaled the same way and also multiplied by the cosine of the mean latitude.
 * PointToLatLong reverses this from a Point's distance and bearing, and PointToAngle does the same
 * from a bearing in radians. The list methods apply the single conversions one element at a time
 * with a shared origin.
 */
package app.tech.efy.mylibrary.mathUtils.coordinate;

import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.dot.Point;

import java.util.ArrayList;
import java.util.List;

public class Coordinate {
    private static final long EarthRad = 6371001L;
    // metres per degree of latitude
    private static final double DistPerDegree = 111194.9440978515;

    /**
     * Example: origin 0,0 and relative 0.001,0.001 give x_north of about 111.19 and y_east of
     * about 111.19, because the cosine of a 0.0005 degree mean latitude is almost 1.
     */
    public static Point latlonToPoint(LatLon origin , LatLon relative){
        Point buf = new Point();

        buf.setX_north((relative.getLatitude() - origin.getLatitude()) * DistPerDegree);
        buf.setY_east(  (relative.getLongitude() - origin.getLongitude() ) *
                                     Math.cos( Math.toRadians( (relative.getLatitude() + origin.getLatitude())/2) ) * DistPerDegree);

        return buf;
    }

    public static LatLon PointToLatLong(LatLon origin , Point relative){
        double distance = relative.getDistance() ;
        double angle = relative.getAngle();

        // The bearing is in degrees clockwise from north, so cos gives the north part and sin the
        // east part. The east degrees are divided by the cosine of the mean of the origin and new
        // latitudes, mirroring latlonToPoint.
        double latb = origin.getLatitude() + Math.cos(Math.toRadians(angle)) * distance / DistPerDegree;
        double lonb = origin.getLongitude() + Math.sin(Math.toRadians(angle)) * distance / (
                Math.cos( Math.toRadians( (origin.getLatitude() + latb)/2)) * DistPerDegree) ;

        LatLon b = new LatLon(latb,lonb);

        return b;
    }

    /**
     * yaw goes straight into cos and sin, so it is read as radians, unlike the degree bearing used
     * by PointToLatLong.
     */
    public static LatLon PointToAngle(LatLon origin , double distance , double yaw){
        double latb = origin.getLatitude() + Math.cos(yaw) * distance / DistPerDegree;
        double lonb = origin.getLongitude() + Math.sin(yaw) * distance /
                ((Math.cos( Math.toRadians( (origin.getLatitude() + latb)/2)) * DistPerDegree)) ;

        LatLon b = new LatLon(latb,lonb);

        return b;
    }

    /**
     * Output keeps the input order, and an empty list gives an empty list.
     */
    public static List<Point> latlonsToPoints(LatLon origin , List<LatLon> relative){
        List<Point> res = new ArrayList<>();
        for(LatLon tmp : relative){
            Point buf =  latlonToPoint(origin,tmp);
            res.add(buf);
        }
        return res;
    }

    public static List<LatLon> PointsToLatLongs(LatLon origin , List<Point> relative){
        List<LatLon> res = new ArrayList<>();
        for(Point tmp : relative) {
            LatLon buf = PointToLatLong(origin, tmp);
            res.add(buf);
        }
        return res;
    }
}
