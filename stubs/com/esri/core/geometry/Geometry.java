// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.geometry.Geometry): plain geometry
// base class with the members the app calls.
package com.esri.core.geometry;

import java.io.Serializable;

public abstract class Geometry implements Serializable {

    public enum Type {
        UNKNOWN, POINT, LINE, ENVELOPE, MULTIPOINT, POLYLINE, POLYGON;

        public int value() {
            return ordinal();
        }
    }

    public abstract Type getType();

    public abstract boolean isEmpty();

    public abstract void setEmpty();

    public abstract Geometry copy();

    public boolean isValid() {
        return !isEmpty();
    }

    /** Bounding box of this geometry written into env. */
    public abstract void queryEnvelope(Envelope env);

    /** Planar area in the geometry's own units (0 for points and lines). */
    public double calculateArea2D() {
        return 0;
    }

    /** Planar length in the geometry's own units. */
    public double calculateLength2D() {
        return 0;
    }

    public int getDimension() {
        return 0;
    }
}
