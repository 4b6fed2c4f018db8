// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.geometry.Polygon): rings closed
// implicitly from the last point back to the first.
package com.esri.core.geometry;

import java.util.List;

public class Polygon extends MultiPath {

    @Override
    protected boolean closed() {
        return true;
    }

    @Override
    public Type getType() {
        return Type.POLYGON;
    }

    @Override
    public Geometry copy() {
        return copyInto(new Polygon());
    }

    /** Shoelace area of every ring, summed as absolute values (rings are not nested here). */
    @Override
    public double calculateArea2D() {
        double area = 0;
        for (List<Point> ring : paths) {
            area += Math.abs(ringArea(ring));
        }
        return area;
    }

    static double ringArea(List<Point> ring) {
        double s = 0;
        int n = ring.size();
        for (int i = 0; i < n; i++) {
            Point a = ring.get(i), b = ring.get((i + 1) % n);
            s += a.getX() * b.getY() - b.getX() * a.getY();
        }
        return s / 2;
    }

    /** Even-odd test over all rings. */
    public boolean containsXY(double x, double y) {
        boolean in = false;
        for (List<Point> ring : paths) {
            int n = ring.size();
            for (int i = 0, j = n - 1; i < n; j = i++) {
                double xi = ring.get(i).getX(), yi = ring.get(i).getY();
                double xj = ring.get(j).getX(), yj = ring.get(j).getY();
                if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                    in = !in;
                }
            }
        }
        return in;
    }

    @Override
    public int getDimension() {
        return 2;
    }
}
