// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.android.map.CalloutStyle).
package com.esri.android.map;

public class CalloutStyle {
    public static final int ANCHOR_POSITION_LOWER_MIDDLE = 3;

    private int anchor = ANCHOR_POSITION_LOWER_MIDDLE;
    private int backgroundAlpha = 255;
    private int backgroundColor;
    private int frameColor;

    public void setAnchor(int anchor) { this.anchor = anchor; }
    public void setBackgroundAlpha(int alpha) { this.backgroundAlpha = alpha; }
    public int getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(int color) { this.backgroundColor = color; }
}
