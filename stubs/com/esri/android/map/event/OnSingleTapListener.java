// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.android.map.event.OnSingleTapListener).
package com.esri.android.map.event;

import java.io.Serializable;

public interface OnSingleTapListener extends Serializable {
    void onSingleTap(float x, float y);
}
