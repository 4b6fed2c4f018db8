// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.symbol.SimpleLineSymbol).
package com.esri.core.symbol;

public class SimpleLineSymbol implements Symbol {
    public enum STYLE { DASH, DASHDOT, DASHDOTDOT, DOT, NULL, SOLID }

    private int color;
    private float width;
    private STYLE style;
    private int alpha = 255;

    public SimpleLineSymbol(int color, float width) {
        this(color, width, STYLE.SOLID);
    }

    public SimpleLineSymbol(int color, float width, STYLE style) {
        this.color = color;
        this.width = width;
        this.style = style;
    }

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }
    public STYLE getStyle() { return style; }
    public void setStyle(STYLE style) { this.style = style; }
    public int getAlpha() { return alpha; }
    public void setAlpha(int alpha) { this.alpha = alpha; }
}
