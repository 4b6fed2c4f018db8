// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.symbol.TextSymbol).
package com.esri.core.symbol;

public class TextSymbol extends MarkerSymbol {
    public enum HorizontalAlignment { LEFT, RIGHT, CENTER, JUSTIFY }
    public enum VerticalAlignment { TOP, BOTTOM, MIDDLE, BASELINE }

    private float size;
    private String text;
    private int color;
    private HorizontalAlignment horizontalAlignment = HorizontalAlignment.CENTER;
    private VerticalAlignment verticalAlignment = VerticalAlignment.MIDDLE;
    private String fontFamily;

    public TextSymbol(float size, String text, int color) {
        this.size = size;
        this.text = text;
        this.color = color;
    }

    public TextSymbol(float size, String text, int color, HorizontalAlignment h, VerticalAlignment v) {
        this(size, text, color);
        this.horizontalAlignment = h;
        this.verticalAlignment = v;
    }

    public float getSize() { return size; }
    public void setSize(float size) { this.size = size; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }

    /** A copy of this symbol as it is now. */
    public TextSymbol copy() {
        TextSymbol t = new TextSymbol(size, text, color, horizontalAlignment, verticalAlignment);
        t.fontFamily = fontFamily;
        t.angle = angle;
        t.offsetX = offsetX;
        t.offsetY = offsetY;
        return t;
    }
}
