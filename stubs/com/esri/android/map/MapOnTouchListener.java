// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.android.map.MapOnTouchListener): turns
// touches on the map view into single tap, double tap (zoom in), long press, drag (pan) and pinch
// (zoom) callbacks.
package com.esri.android.map;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class MapOnTouchListener implements View.OnTouchListener {
    private final MapView mapView;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scales;

    public MapOnTouchListener(Context context, MapView view) {
        this.mapView = view;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return onSingleTap(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return MapOnTouchListener.this.onDoubleTap(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                MapOnTouchListener.this.onLongPress(e);
            }

            @Override
            public boolean onScroll(MotionEvent from, MotionEvent to, float dx, float dy) {
                scrollX = dx;
                scrollY = dy;
                return onDragPointerMove(from, to);
            }
        });
        scales = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Pinches only scale the map here, whatever the map view's setAllowRotationByPinch
                // says; the real listener also rotates the map with a pinch when rotation by pinch
                // is allowed.
                mapView.zoomBy(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
    }

    private double pinchStart;

    /** Two-finger gestures: the map's pinch listener hears down, move and up around the zoom. */
    private void pinch(MotionEvent event) {
        com.esri.android.map.event.OnPinchListener l = mapView.getOnPinchListener();
        float x1 = event.getX(0), y1 = event.getY(0), x2 = event.getX(1), y2 = event.getY(1);
        double span = Math.hypot(x2 - x1, y2 - y1);
        double factor = pinchStart > 0 ? span / pinchStart : 1;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                pinchStart = span;
                if (l != null) l.prePointersDown(x1, y1, x2, y2, 1);
                if (l != null) l.postPointersDown(x1, y1, x2, y2, 1);
                break;
            case MotionEvent.ACTION_MOVE:
                if (l != null) l.prePointersMove(x1, y1, x2, y2, factor);
                scales.onTouchEvent(event);
                if (l != null) l.postPointersMove(x1, y1, x2, y2, factor);
                return;
            case MotionEvent.ACTION_POINTER_UP:
                if (l != null) l.prePointersUp(x1, y1, x2, y2, factor);
                if (l != null) l.postPointersUp(x1, y1, x2, y2, factor);
                pinchStart = 0;
                break;
            default:
                break;
        }
        scales.onTouchEvent(event);
    }

    public MapView getMapView() {
        return mapView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getPointerCount() > 1) {
            pinch(event);
            return true;
        }
        scales.onTouchEvent(event);
        boolean handled = gestures.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            onDragPointerUp(event, event);
        }
        return handled;
    }

    public boolean onSingleTap(MotionEvent point) {
        mapView.fireSingleTap(point.getX(), point.getY());
        return true;
    }

    public boolean onDoubleTap(MotionEvent point) {
        mapView.zoomBy(2, point.getX(), point.getY());
        return true;
    }

    public void onLongPress(MotionEvent point) {
    }

    /** Distance the finger moved since the last drag callback (previous minus current). */
    private float scrollX, scrollY;

    /** Drags the map with the finger. */
    public boolean onDragPointerMove(MotionEvent from, MotionEvent to) {
        mapView.panBy(-scrollX, -scrollY);
        scrollX = 0;
        scrollY = 0;
        return true;
    }

    public boolean onDragPointerUp(MotionEvent from, MotionEvent to) {
        return true;
    }
}
