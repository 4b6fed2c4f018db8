// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.android.map.MapOptions).
package com.esri.android.map;

public class MapOptions {
    public enum MapType { GRAY, HYBRID, NATIONAL_GEOGRAPHIC, OCEANS, OSM, SATELLITE, STREETS, TOPO }

    private MapType mapType;
    private Double centerLat;
    private Double centerLon;
    private Integer zoom;

    public MapOptions(MapType mapType) {
        this.mapType = mapType;
    }

    public MapOptions(MapType mapType, double centerLat, double centerLon, int zoom) {
        this.mapType = mapType;
        this.centerLat = centerLat;
        this.centerLon = centerLon;
        this.zoom = zoom;
    }

    public MapType getMapType() { return mapType; }
    public Double getCenterLat() { return centerLat; }
    public Double getCenterLon() { return centerLon; }
    public Integer getZoom() { return zoom; }
}
