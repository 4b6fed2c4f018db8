// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.symbol.SimpleMarkerSymbol).
package com.esri.core.symbol;

public class SimpleMarkerSymbol extends MarkerSymbol {
    public enum STYLE { CIRCLE, CROSS, DIAMOND, SQUARE, TRIANGLE, X }

    private int color;
    private int size;
    private STYLE style;
    private SimpleLineSymbol outline;

    public SimpleMarkerSymbol(int color, int size, STYLE style) {
        this.color = color;
        this.size = size;
        this.style = style;
    }

    public SimpleMarkerSymbol(SimpleMarkerSymbol other) {
        this(other.color, other.size, other.style);
        this.outline = other.outline;
        this.angle = other.angle;
    }

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public STYLE getStyle() { return style; }
    public void setStyle(STYLE style) { this.style = style; }
    public SimpleLineSymbol getOutline() { return outline; }
    public void setOutline(SimpleLineSymbol outline) { this.outline = outline; }
}
