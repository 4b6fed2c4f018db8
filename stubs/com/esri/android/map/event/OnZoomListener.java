// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.android.map.event.OnZoomListener).
package com.esri.android.map.event;

import java.io.Serializable;

public interface OnZoomListener extends Serializable {
    void preAction(float pivotX, float pivotY, double factor);

    void postAction(float pivotX, float pivotY, double factor);
}
