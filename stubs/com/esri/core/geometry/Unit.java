// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.geometry.Unit).
package com.esri.core.geometry;

public abstract class Unit {
    public abstract int getID();
}
