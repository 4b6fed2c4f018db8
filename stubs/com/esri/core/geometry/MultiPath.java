// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.geometry.MultiPath): paths of points,
// shared by Polyline and Polygon.
package com.esri.core.geometry;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiPath extends Geometry {
    /** Every path as a list of points; the points of all paths, in order, are the geometry's points. */
    protected final List<List<Point>> paths = new ArrayList<>();

    public void startPath(Point p) {
        List<Point> path = new ArrayList<>();
        // Only x and y are copied here, so a point's z is dropped and an empty point becomes a NaN
        // vertex, unlike ArcGIS, whose startPath throws IllegalArgumentException for an empty
        // point and keeps a point's z in the path.
        path.add(new Point(p.getX(), p.getY()));
        paths.add(path);
    }

    public void startPath(double x, double y) {
        startPath(new Point(x, y));
    }

    public void lineTo(Point p) {
        if (paths.isEmpty()) {
            startPath(p);
        } else {
            paths.get(paths.size() - 1).add(new Point(p.getX(), p.getY()));
        }
    }

    public void lineTo(double x, double y) {
        lineTo(new Point(x, y));
    }

    public int getPathCount() {
        return paths.size();
    }

    public int getPathStart(int pathIndex) {
        int n = 0;
        for (int i = 0; i < pathIndex; i++) n += paths.get(i).size();
        return n;
    }

    public int getPathEnd(int pathIndex) {
        return getPathStart(pathIndex) + paths.get(pathIndex).size();
    }

    public int getPointCount() {
        int n = 0;
        for (List<Point> p : paths) n += p.size();
        return n;
    }

    private int[] locate(int index) {
        int i = index;
        for (int k = 0; k < paths.size(); k++) {
            if (i < paths.get(k).size()) return new int[]{k, i};
            i -= paths.get(k).size();
        }
        throw new IndexOutOfBoundsException("point " + index);
    }

    public Point getPoint(int index) {
        int[] at = locate(index);
        Point p = paths.get(at[0]).get(at[1]);
        return new Point(p.getX(), p.getY());
    }

    public void setPoint(int index, Point p) {
        int[] at = locate(index);
        paths.get(at[0]).set(at[1], new Point(p.getX(), p.getY()));
    }

    public void removePoint(int pathIndex, int pointIndex) {
        paths.get(pathIndex).remove(pointIndex);
    }

    /** Removes the point at this index counted over all paths. */
    public void removePoint(int pointIndex) {
        int[] at = locate(pointIndex);
        paths.get(at[0]).remove(at[1]);
    }

    public void removePath(int pathIndex) {
        paths.remove(pathIndex);
    }

    public void add(MultiPath other, boolean reversed) {
        for (List<Point> path : other.paths) {
            List<Point> copy = new ArrayList<>();
            for (Point p : path) copy.add(new Point(p.getX(), p.getY()));
            if (reversed) java.util.Collections.reverse(copy);
            paths.add(copy);
        }
    }

    /** Whether the segments close each path back to its start (polygons). */
    protected abstract boolean closed();

    @Override
    public boolean isEmpty() {
        return getPointCount() == 0;
    }

    @Override
    public void setEmpty() {
        paths.clear();
    }

    @Override
    public void queryEnvelope(Envelope env) {
        env.setEmpty();
        for (List<Point> path : paths) for (Point p : path) env.merge(p);
    }

    @Override
    public double calculateLength2D() {
        double len = 0;
        for (List<Point> path : paths) {
            int n = path.size();
            int segs = closed() ? n : n - 1;
            for (int i = 0; i < segs; i++) {
                Point a = path.get(i), b = path.get((i + 1) % n);
                len += Math.hypot(b.getX() - a.getX(), b.getY() - a.getY());
            }
        }
        return len;
    }

    protected <T extends MultiPath> T copyInto(T target) {
        for (List<Point> path : paths) {
            List<Point> copy = new ArrayList<>();
            for (Point p : path) copy.add(new Point(p.getX(), p.getY()));
            target.paths.add(copy);
        }
        return target;
    }
}
