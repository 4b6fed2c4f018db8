// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.symbol.MarkerSymbol).
package com.esri.core.symbol;

public abstract class MarkerSymbol implements Symbol {
    protected float angle;
    protected float offsetX;
    protected float offsetY;

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

}
