// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.android.map.Callout): a pop-up content view
// shown over the map view at a map point (added as a child of the map view while showing).
package com.esri.android.map;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.esri.core.geometry.Point;

public class Callout {
    private final MapView mapView;
    private View content;
    private Point coordinates;
    private CalloutStyle style;
    private int offsetX;
    private int offsetY;
    private boolean passTouchEventsToMapView = true;
    private boolean showing;

    Callout(MapView mapView) {
        this.mapView = mapView;
    }

    public void setContent(View content) {
        boolean wasShowing = showing;
        if (wasShowing) detach();
        this.content = content;
        if (wasShowing) attach();
    }

    public View getContent() {
        return content;
    }

    public void setCoordinates(Point mapPoint) {
        this.coordinates = mapPoint;
        if (showing) place();
    }

    public Point getCoordinates() {
        return coordinates;
    }

    public void setStyle(CalloutStyle style) {
        this.style = style;
    }

    public CalloutStyle getStyle() {
        return style;
    }

    public void setOffset(int x, int y) {
        this.offsetX = x;
        this.offsetY = y;
        if (showing) place();
    }

    /**
     * Only stored here, while the real callout passes touches on it to the map view when this is
     * true.
     */
    public void setPassTouchEventsToMapView(boolean pass) {
        this.passTouchEventsToMapView = pass;
    }

    public void show() {
        if (showing) detach();
        attach();
    }

    public void show(Point mapPoint) {
        setCoordinates(mapPoint);
        show();
    }

    public void show(Point mapPoint, View content) {
        this.coordinates = mapPoint;
        if (showing) detach();
        this.content = content;
        attach();
    }

    public void hide() {
        if (showing) detach();
    }

    public boolean isShowing() {
        return showing;
    }

    private void attach() {
        showing = true;
        if (content != null) {
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            mapView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            place();
        }
    }

    private void detach() {
        showing = false;
        if (content != null && content.getParent() == mapView) {
            mapView.removeView(content);
        }
    }

    /**
     * The style is ignored: the bare content's top-left corner sits at the point plus the offset,
     * while the real callout draws a frame and aligns it by the style's anchor.
     */
    private void place() {
        if (content == null || coordinates == null || coordinates.isEmpty()) return;
        Point s = mapView.toScreenPoint(coordinates);
        content.setTranslationX((float) s.getX() + offsetX);
        content.setTranslationY((float) s.getY() + offsetY);
    }
}
