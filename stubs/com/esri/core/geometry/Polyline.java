// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.geometry.Polyline).
package com.esri.core.geometry;

public class Polyline extends MultiPath {

    @Override
    protected boolean closed() {
        return false;
    }

    @Override
    public Type getType() {
        return Type.POLYLINE;
    }

    @Override
    public Geometry copy() {
        return copyInto(new Polyline());
    }

    @Override
    public int getDimension() {
        return 1;
    }
}
