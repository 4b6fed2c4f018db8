// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.symbol.SimpleFillSymbol).
package com.esri.core.symbol;

public class SimpleFillSymbol implements Symbol {
    public enum STYLE { BACKWARD_DIAGONAL, CROSS, DIAGONAL_CROSS, FORWARD_DIAGONAL, HORIZONTAL, NULL, SOLID, VERTICAL }

    private int color;
    private STYLE style;
    private SimpleLineSymbol outline;
    private int alpha = 255;

    public SimpleFillSymbol(int color) {
        this(color, STYLE.SOLID);
    }

    public SimpleFillSymbol(int color, STYLE style) {
        this.color = color;
        this.style = style;
    }

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public STYLE getStyle() { return style; }
    public void setStyle(STYLE style) { this.style = style; }
    public SimpleLineSymbol getOutline() { return outline; }
    public void setOutline(SimpleLineSymbol outline) { this.outline = outline; }
    public int getAlpha() { return alpha; }
    public void setAlpha(int alpha) { this.alpha = alpha; }
}
