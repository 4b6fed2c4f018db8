/*
 * Converts points between WGS-84 and GCJ-02 coordinates. Both directions share delta, which
 * evaluates the offset polynomials transformLat and transformLon around 105°E, 35°N and scales
 * their result from metres to degrees on the ellipsoid. The forward transform adds the offset
 * once. The reverse cannot be solved directly, so it repeatedly subtracts the offset evaluated at
 * its current estimate. Each result is a new LatLon, and the argument is only read.
 */
package app.tech.efy.mylibrary.coordinate;

import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

/**
 * 描述：WGS-84 与 GCJ-02（国测局）坐标互转。
 * Points outside China are returned unchanged (copied), as GCJ-02 applies only inside it.
 */
public class CoordinateUtil {
    /**
     * Kept as a short alias.
     */
    private static final double PI = Math.PI;
    // Krasovsky 1940 ellipsoid
    private static final double A = 6378245.0;
    /**
     * The squared first eccentricity of that ellipsoid, used in the radius-of-curvature terms of
     * delta.
     */
    private static final double EE = 0.00669342162296594323;

    /**
     * 是否在中国大陆以外：粗略的经纬度框。
     */
    public static boolean outOfChina(double lat, double lon) {
        // A plain rectangle: any point between these bounds counts as inside, whatever the real
        // border.
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    /**
     * Like outOfChina, but a point in Taiwan (which does not use GCJ-02) also counts as outside.
     */
    public static boolean outOfChinaWithTaiwan(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return true;
        }
        // Reached only for points inside the first box; a second, smaller rectangle marks the
        // excluded area. Neither conversion below calls this variant.
        return lon >= 119.3 && lon <= 122.5 && lat >= 21.8 && lat <= 25.4;
    }

    public static LatLon gps84_To_Gcj02(LatLon latLon) {
        double lat = latLon.getLatitude();
        double lon = latLon.getLongitude();
        if (outOfChina(lat, lon)) {
            // Returns a copy rather than the argument, so callers always get a fresh object.
            return new LatLon(lat, lon);
        }
        // d[0] is the latitude offset and d[1] the longitude offset, both already in degrees.
        double[] d = delta(lat, lon);
        return new LatLon(lat + d[0], lon + d[1]);
    }

    /**
     * Inverse of gps84_To_Gcj02 by a few fixed-point steps (error well under a centimetre).
     */
    public static LatLon gcj02_To_Gps84(LatLon latLon) {
        double lat = latLon.getLatitude();
        double lon = latLon.getLongitude();
        if (outOfChina(lat, lon)) {
            return new LatLon(lat, lon);
        }
        double wLat = lat;
        double wLon = lon;
        // Fixed-point iteration: the true point w satisfies w = g − delta(w), so each pass
        // re-evaluates delta at the latest estimate, starting from g itself; the offset changes
        // slowly enough with position that five passes settle it.
        for (int i = 0; i < 5; i++) {
            double[] d = delta(wLat, wLon);
            wLat = lat - d[0];
            wLon = lon - d[1];
        }
        return new LatLon(wLat, wLon);
    }

    private static double[] delta(double lat, double lon) {
        // Both polynomials take the offset from 105°E, 35°N; for example 116.4°E, 39.9°N gives x =
        // 11.4 and y = 4.9.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        // The polynomials give metre-scale offsets. For latitude these lines divide by the
        // meridian radius a(1−e²)/(1−e²sin²φ)^{3/2}, and for longitude by the parallel radius
        // a·cosφ/√(1−e²sin²φ); multiplying by 180/π turns the result into degrees.
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new double[]{dLat, dLon};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
