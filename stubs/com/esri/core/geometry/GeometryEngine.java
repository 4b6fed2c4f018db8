// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.geometry.GeometryEngine): projection
// between WGS84 (degrees) and Web Mercator (metres, spherical), lengths, areas and containment.
package com.esri.core.geometry;

import java.util.List;

public class GeometryEngine {
    /** Web Mercator sphere radius (metres). */
    static final double R = 6378137.0;
    /** Authalic earth radius used for geodesic areas and lengths (metres). */
    static final double EARTH_R = 6371008.8;
    static final double MAX_LAT = 85.0511287798;

    private static boolean isMercator(SpatialReference sr) {
        return sr != null && sr.isWebMercator();
    }

    /** x/y of a WGS84 position into Web Mercator metres. */
    static double[] toMercator(double lon, double lat) {
        double la = Math.max(-MAX_LAT, Math.min(MAX_LAT, lat));
        double x = Math.toRadians(lon) * R;
        double y = R * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(la) / 2));
        return new double[]{x, y};
    }

    /** Web Mercator metres back to WGS84 degrees (lon, lat). */
    static double[] toWgs84(double x, double y) {
        double lon = Math.toDegrees(x / R);
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(y / R)) - Math.PI / 2);
        return new double[]{lon, lat};
    }

    private static double[] convert(double x, double y, SpatialReference from, SpatialReference to) {
        boolean fm = isMercator(from), tm = isMercator(to);
        if (fm == tm) return new double[]{x, y};
        return tm ? toMercator(x, y) : toWgs84(x, y);
    }

    private static Point convert(Point p, SpatialReference from, SpatialReference to) {
        if (p.isEmpty()) return new Point();
        double[] xy = convert(p.getX(), p.getY(), from, to);
        return new Point(xy[0], xy[1]);
    }

    /** Projects a geometry; unknown references other than Web Mercator are taken as WGS84 degrees. */
    public static Geometry project(Geometry geometry, SpatialReference inputSR, SpatialReference outputSR) {
        if (geometry == null) return null;
        if (geometry instanceof Point) {
            return convert((Point) geometry, inputSR, outputSR);
        }
        if (geometry instanceof Envelope) {
            Envelope e = (Envelope) geometry;
            Envelope out = new Envelope();
            if (!e.isEmpty()) {
                out.merge(convert(e.getLowerLeft(), inputSR, outputSR));
                out.merge(convert(e.getUpperRight(), inputSR, outputSR));
            }
            return out;
        }
        if (geometry instanceof MultiPath) {
            MultiPath src = (MultiPath) geometry;
            MultiPath out = geometry instanceof Polygon ? new Polygon() : new Polyline();
            for (List<Point> path : src.paths) {
                boolean first = true;
                for (Point p : path) {
                    Point q = convert(p, inputSR, outputSR);
                    if (first) {
                        out.startPath(q);
                        first = false;
                    } else {
                        out.lineTo(q);
                    }
                }
            }
            return out;
        }
        return geometry.copy();
    }

    /** Projects a WGS84 longitude/latitude into the output reference. */
    public static Point project(double x, double y, SpatialReference outputSR) {
        double[] xy = convert(x, y, SpatialReference.create(SpatialReference.WKID_WGS84), outputSR);
        return new Point(xy[0], xy[1]);
    }

    private static Point toLonLat(Point p, SpatialReference sr) {
        return isMercator(sr) ? convert(p, sr, SpatialReference.create(SpatialReference.WKID_WGS84)) : p;
    }

    /** Great-circle distance in metres between two lon/lat points. */
    static double haversine(Point a, Point b) {
        double la1 = Math.toRadians(a.getY()), la2 = Math.toRadians(b.getY());
        double dla = la2 - la1, dlo = Math.toRadians(b.getX() - a.getX());
        double h = Math.sin(dla / 2) * Math.sin(dla / 2)
                + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 2 * EARTH_R * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Geodesic area in the given unit (square metres / unit factor). */
    public static double geodesicArea(Geometry geometry, SpatialReference sr, AreaUnit unit) {
        if (!(geometry instanceof Polygon)) {
            if (geometry instanceof Envelope) {
                Envelope e = (Envelope) geometry;
                Polygon p = new Polygon();
                p.startPath(e.getLowerLeft());
                p.lineTo(e.getLowerRight());
                p.lineTo(e.getUpperRight());
                p.lineTo(e.getUpperLeft());
                return geodesicArea(p, sr, unit);
            }
            return 0;
        }
        double total = 0;
        // Each ring's area is taken on a sphere of radius EARTH_R and added as a positive amount,
        // so a hole adds to the total, while ArcGIS measures on the ellipsoid and subtracts holes.
        for (List<Point> ring : ((Polygon) geometry).paths) {
            int n = ring.size();
            if (n < 3) continue;
            double s = 0;
            for (int i = 0; i < n; i++) {
                Point a = toLonLat(ring.get(i), sr), b = toLonLat(ring.get((i + 1) % n), sr);
                s += Math.toRadians(b.getX() - a.getX())
                        * (2 + Math.sin(Math.toRadians(a.getY())) + Math.sin(Math.toRadians(b.getY())));
            }
            total += Math.abs(s * EARTH_R * EARTH_R / 2);
        }
        return total / (unit == null ? 1 : unit.getConversionFactor());
    }

    /** Planar distance between two geometries' nearest vertices (points: exact). */
    public static double distance(Geometry g1, Geometry g2, SpatialReference sr) {
        // Only vertices are compared, so crossing lines or a point beside a long segment give more
        // than ArcGIS, which measures to the nearest point of any segment and gives 0 where
        // geometries touch.
        double best = Double.MAX_VALUE;
        for (Point a : points(g1)) {
            for (Point b : points(g2)) {
                best = Math.min(best, Math.hypot(a.getX() - b.getX(), a.getY() - b.getY()));
            }
        }
        return best;
    }

    /** Whether container holds every vertex of inner (polygon / envelope containers). */
    public static boolean contains(Geometry container, Geometry inner, SpatialReference sr) {
        // Only vertices are tested, so a shape whose vertices all lie in a concave polygon but
        // whose edges leave it counts as contained, unlike ArcGIS; a polyline container always
        // gives false.
        List<Point> pts = points(inner);
        if (pts.isEmpty()) return false;
        for (Point p : pts) {
            if (container instanceof Polygon) {
                if (!((Polygon) container).containsXY(p.getX(), p.getY())) return false;
            } else if (container instanceof Envelope) {
                if (!((Envelope) container).contains(p)) return false;
            } else if (container instanceof Point) {
                if (!container.equals(p)) return false;
            } else {
                return false;
            }
        }
        return true;
    }

    public static boolean within(Geometry inner, Geometry container, SpatialReference sr) {
        return contains(container, inner, sr);
    }

    /** Bounding-box overlap, then a vertex-in-polygon check either way. */
    public static boolean intersects(Geometry g1, Geometry g2, SpatialReference sr) {
        // Unlike ArcGIS, two non-polygon geometries count as intersecting whenever their boxes
        // overlap, and two polygons that cross with no vertex inside the other, as in a plus sign,
        // give false.
        Envelope e1 = new Envelope(), e2 = new Envelope();
        g1.queryEnvelope(e1);
        g2.queryEnvelope(e2);
        Envelope t = (Envelope) e1.copy();
        if (!t.intersect(e2)) return false;
        if (!(g1 instanceof Polygon) && !(g2 instanceof Polygon)) return true;
        for (Point p : points(g1)) if (contains(g2, p, sr)) return true;
        for (Point p : points(g2)) if (contains(g1, p, sr)) return true;
        return false;
    }

    static java.util.List<Point> points(Geometry g) {
        java.util.List<Point> out = new java.util.ArrayList<>();
        if (g instanceof Point) {
            if (!g.isEmpty()) out.add((Point) g);
        } else if (g instanceof MultiPath) {
            for (List<Point> path : ((MultiPath) g).paths) out.addAll(path);
        } else if (g instanceof Envelope && !g.isEmpty()) {
            Envelope e = (Envelope) g;
            out.add(e.getLowerLeft());
            out.add(e.getLowerRight());
            out.add(e.getUpperRight());
            out.add(e.getUpperLeft());
        }
        return out;
    }
}
