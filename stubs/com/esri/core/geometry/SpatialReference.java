// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.geometry.SpatialReference): a WKID holder.
package com.esri.core.geometry;

import java.io.Serializable;

public class SpatialReference implements Serializable {
    public static final int WKID_WGS84 = 4326;
    public static final int WKID_WGS84_WEB_MERCATOR = 102113;
    public static final int WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE = 102100;
    public static final int WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10 = 3857;

    private final int wkid;

    private SpatialReference(int wkid) {
        this.wkid = wkid;
    }

    public static SpatialReference create(int wkid) {
        return new SpatialReference(wkid);
    }

    public int getID() {
        return wkid;
    }

    /** True for the Web Mercator WKIDs (all three name the same projection). */
    public boolean isWebMercator() {
        return wkid == WKID_WGS84_WEB_MERCATOR || wkid == WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE
                || wkid == WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SpatialReference)) return false;
        SpatialReference s = (SpatialReference) o;
        return s.wkid == wkid || (s.isWebMercator() && isWebMercator());
    }

    @Override
    public int hashCode() {
        return isWebMercator() ? WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE : wkid;
    }

    @Override
    public String toString() {
        return "SpatialReference[" + wkid + "]";
    }
}
