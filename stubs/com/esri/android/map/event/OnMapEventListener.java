// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.android.map.event.OnMapEventListener).
package com.esri.android.map.event;

public interface OnMapEventListener {
    void onMapEvent(Object source, Object event);
}
