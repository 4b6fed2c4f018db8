// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.android.map.event.OnPinchListener).
package com.esri.android.map.event;

import java.io.Serializable;

public interface OnPinchListener extends Serializable {
    void prePointersMove(float x1, float y1, float x2, float y2, double factor);

    void postPointersMove(float x1, float y1, float x2, float y2, double factor);

    void prePointersDown(float x1, float y1, float x2, float y2, double factor);

    void postPointersDown(float x1, float y1, float x2, float y2, double factor);

    void prePointersUp(float x1, float y1, float x2, float y2, double factor);

    void postPointersUp(float x1, float y1, float x2, float y2, double factor);
}
