// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.geometry.Point).
package com.esri.core.geometry;

public class Point extends Geometry {
    private double x = Double.NaN;
    private double y = Double.NaN;
    private double z = Double.NaN;

    public Point() {
    }

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public Point(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    @Override
    public Type getType() {
        return Type.POINT;
    }

    @Override
    public boolean isEmpty() {
        return Double.isNaN(x) || Double.isNaN(y);
    }

    @Override
    public void setEmpty() {
        x = Double.NaN;
        y = Double.NaN;
    }

    @Override
    public Geometry copy() {
        return new Point(x, y, z);
    }

    @Override
    public void queryEnvelope(Envelope env) {
        env.setCoords(x, y, x, y);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Point)) return false;
        Point p = (Point) o;
        // Only x and y are compared here, so points that differ only in z are equal, unlike
        // ArcGIS, whose equals also compares z and the point's other attributes.
        return Double.compare(p.x, x) == 0 && Double.compare(p.y, y) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }

    @Override
    public String toString() {
        return "Point[" + x + ", " + y + "]";
    }
}
