// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.symbol.PictureMarkerSymbol): a marker
// holding its drawable (or URL); nothing is rendered.
package com.esri.core.symbol;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class PictureMarkerSymbol extends MarkerSymbol {
    private transient Drawable drawable;
    private String url;
    private float width;
    private float height;

    public PictureMarkerSymbol(Drawable drawable) {
        setDrawable(drawable);
    }

    public PictureMarkerSymbol(Context context, Drawable drawable) {
        setDrawable(drawable);
    }

    /** The marker takes the drawable's own size. */
    private void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        if (drawable != null) {
            width = Math.max(0, drawable.getIntrinsicWidth());
            height = Math.max(0, drawable.getIntrinsicHeight());
        }
    }

    public PictureMarkerSymbol(String url) {
        this.url = url;
    }

    public PictureMarkerSymbol(PictureMarkerSymbol other) {
        this.drawable = other.drawable;
        this.url = other.url;
        this.width = other.width;
        this.height = other.height;
        this.angle = other.angle;
        this.offsetX = other.offsetX;
        this.offsetY = other.offsetY;
    }

    public Drawable getDrawable() { return drawable; }
    public String getUrl() { return url; }
    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }
    public float getHeight() { return height; }
    public void setHeight(float height) { this.height = height; }
}
