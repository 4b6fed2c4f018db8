// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.geometry.Envelope): an axis-aligned box.
package com.esri.core.geometry;

public class Envelope extends Geometry {
    private double xmin = Double.NaN, ymin = Double.NaN, xmax = Double.NaN, ymax = Double.NaN;

    public Envelope() {
    }

    public Envelope(double xmin, double ymin, double xmax, double ymax) {
        setCoords(xmin, ymin, xmax, ymax);
    }

    public Envelope(Point center, double width, double height) {
        setCoords(center.getX() - width / 2, center.getY() - height / 2, center.getX() + width / 2,
                center.getY() + height / 2);
    }

    public void setCoords(double xmin, double ymin, double xmax, double ymax) {
        this.xmin = Math.min(xmin, xmax);
        this.xmax = Math.max(xmin, xmax);
        this.ymin = Math.min(ymin, ymax);
        this.ymax = Math.max(ymin, ymax);
    }

    public double getXMin() { return xmin; }
    public double getYMin() { return ymin; }
    public double getXMax() { return xmax; }
    public double getYMax() { return ymax; }

    public double getWidth() {
        return isEmpty() ? 0 : xmax - xmin;
    }

    public double getHeight() {
        return isEmpty() ? 0 : ymax - ymin;
    }

    public Point getCenter() {
        return new Point((xmin + xmax) / 2, (ymin + ymax) / 2);
    }

    public double getCenterX() {
        return (xmin + xmax) / 2;
    }

    public double getCenterY() {
        return (ymin + ymax) / 2;
    }

    public Point getLowerLeft() { return new Point(xmin, ymin); }
    public Point getLowerRight() { return new Point(xmax, ymin); }
    public Point getUpperLeft() { return new Point(xmin, ymax); }
    public Point getUpperRight() { return new Point(xmax, ymax); }

    public void merge(Point p) {
        if (p == null || p.isEmpty()) return;
        if (isEmpty()) {
            setCoords(p.getX(), p.getY(), p.getX(), p.getY());
        } else {
            setCoords(Math.min(xmin, p.getX()), Math.min(ymin, p.getY()), Math.max(xmax, p.getX()),
                    Math.max(ymax, p.getY()));
        }
    }

    public void merge(Envelope e) {
        if (e == null || e.isEmpty()) return;
        merge(e.getLowerLeft());
        merge(e.getUpperRight());
    }

    public boolean contains(Point p) {
        return !isEmpty() && p.getX() >= xmin && p.getX() <= xmax && p.getY() >= ymin && p.getY() <= ymax;
    }

    public boolean intersect(Envelope e) {
        if (isEmpty() || e.isEmpty()) return false;
        double nxmin = Math.max(xmin, e.xmin), nymin = Math.max(ymin, e.ymin);
        double nxmax = Math.min(xmax, e.xmax), nymax = Math.min(ymax, e.ymax);
        if (nxmin > nxmax || nymin > nymax) {
            setEmpty();
            return false;
        }
        setCoords(nxmin, nymin, nxmax, nymax);
        return true;
    }

    public void inflate(double dx, double dy) {
        setCoords(xmin - dx, ymin - dy, xmax + dx, ymax + dy);
    }

    public void centerAt(Point c) {
        double w = getWidth(), h = getHeight();
        setCoords(c.getX() - w / 2, c.getY() - h / 2, c.getX() + w / 2, c.getY() + h / 2);
    }

    @Override
    public Type getType() {
        return Type.ENVELOPE;
    }

    @Override
    public boolean isEmpty() {
        return Double.isNaN(xmin) || Double.isNaN(ymin) || Double.isNaN(xmax) || Double.isNaN(ymax);
    }

    @Override
    public void setEmpty() {
        xmin = ymin = xmax = ymax = Double.NaN;
    }

    @Override
    public Geometry copy() {
        Envelope e = new Envelope();
        e.xmin = xmin; e.ymin = ymin; e.xmax = xmax; e.ymax = ymax;
        return e;
    }

    @Override
    public void queryEnvelope(Envelope env) {
        env.xmin = xmin; env.ymin = ymin; env.xmax = xmax; env.ymax = ymax;
    }

    @Override
    public double calculateArea2D() {
        return getWidth() * getHeight();
    }

    @Override
    public double calculateLength2D() {
        return 2 * (getWidth() + getHeight());
    }

    @Override
    public int getDimension() {
        return 2;
    }
}
