// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.android.map.MapView): a map view that keeps
// its layers, centre, resolution (map units per pixel), scale, rotation and extent in Web Mercator,
// converts between screen pixels and map points, raises the listeners the app sets and paints the
// graphics of its graphics layers on a plain background. It draws no tiles and fetches nothing.
package com.esri.android.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.esri.android.map.event.OnMapEventListener;
import com.esri.android.map.event.OnPinchListener;
import com.esri.android.map.event.OnSingleTapListener;
import com.esri.android.map.event.OnStatusChangedListener;
import com.esri.android.map.event.OnZoomListener;
import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.Geometry;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polygon;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.io.UserCredentials;
import com.esri.core.portal.BaseMap;
import com.esri.core.portal.WebMap;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    /** Screen density the scale is reckoned at (dots per inch), as the tiled layers use. */
    private static final double DPI = 96;
    private static final double INCHES_PER_METRE = 1 / 0.0254;
    /** Size assumed while the view has not been laid out yet. */
    private static final int DEFAULT_W = 480, DEFAULT_H = 800;

    private final List<Layer> layers = new ArrayList<>();
    /**
     * Fixed to Web Mercator here, while the real view takes its spatial reference from the first
     * layer added.
     */
    private final SpatialReference spatialReference =
            SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE);
    private double centerX = 0, centerY = 0;
    private double resolution = 156543.03392800014 / 8;
    private double rotation = 0;
    private double minResolution = 0, maxResolution = Double.MAX_VALUE;
    private boolean allowRotationByPinch;
    private boolean loaded;
    private boolean paused;
    private Envelope maxExtent;
    private Callout callout;
    private OnSingleTapListener onSingleTapListener;
    private OnStatusChangedListener onStatusChangedListener;
    private OnPinchListener onPinchListener;
    private OnZoomListener onZoomListener;

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapView(Context context) {
        super(context);
        init();
    }

    /**
     * The spatial reference argument is ignored here, while the real view builds its map in the
     * spatial reference it is given.
     */
    public MapView(Context context, SpatialReference spatialreference, Envelope extent) {
        super(context);
        init();
        if (extent != null) setExtent(extent);
    }

    /**
     * The URL and credentials are ignored and no web map is opened, while the real view builds its
     * layers from the web map at that URL.
     */
    public MapView(Context context, String url, String user, String passwd) {
        super(context);
        init();
    }

    public MapView(Context context, String url, String user, String passwd, String bingMapsAppId) {
        super(context);
        init();
    }

    public MapView(Context context, String url, String user, String passwd, String bingMapsAppId,
            OnMapEventListener onmapeventlistener) {
        super(context);
        init();
    }

    public MapView(Context context, String url, UserCredentials userCredentials, String bingMapsAppId,
            OnMapEventListener onmapeventlistener) {
        super(context);
        init();
    }

    /**
     * The web map is ignored, while the real view takes its layers from it.
     */
    public MapView(Context context, WebMap webmap, String bingMapsAppId, OnMapEventListener onmapeventlistener) {
        super(context);
        init();
    }

    public MapView(Context context, WebMap webmap, BaseMap basemap, String bingMapsAppId,
            OnMapEventListener onmapeventlistener) {
        super(context);
        init();
    }

    public MapView(Context context, WebMap webmap, List<Layer> baseLayers, List<Layer> referenceLayers,
            String bingMapsAppId, OnMapEventListener onmapeventlistener) {
        super(context);
        init();
        if (baseLayers != null) for (Layer l : baseLayers) addLayer(l);
        if (referenceLayers != null) for (Layer l : referenceLayers) addLayer(l);
    }

    /**
     * Only the centre is used; the map type and zoom are ignored, while the real view adds a
     * basemap of that type and opens at that zoom level.
     */
    public MapView(Context context, MapOptions mapoptions) {
        super(context);
        init();
        if (mapoptions != null && mapoptions.getCenterLat() != null) {
            centerAt(mapoptions.getCenterLat(), mapoptions.getCenterLon(), false);
        }
    }

    private void init() {
        setWillNotDraw(false);
        setBackgroundColor(0xFF2E3B2F);
        setOnTouchListener(new MapOnTouchListener(getContext(), this));
    }

    // ---------------------------------------------------------------- layers

    public int addLayer(Layer layer) {
        return addLayer(layer, layers.size());
    }

    public int addLayer(Layer layer, int index) {
        if (layer == null) return -1;
        int at = Math.max(0, Math.min(index, layers.size()));
        layers.add(at, layer);
        layer.mapView = this;
        if (!loaded) {
            loaded = true;
            post(() -> {
                if (onStatusChangedListener != null) {
                    onStatusChangedListener.onStatusChanged(MapView.this, OnStatusChangedListener.STATUS.INITIALIZED);
                }
            });
        }
        invalidate();
        return at;
    }

    public void removeLayer(Layer layer) {
        if (layers.remove(layer)) layer.mapView = null;
        invalidate();
    }

    public void removeLayer(int index) {
        removeLayer(layers.get(index));
    }

    public void removeAll() {
        for (Layer l : layers) l.mapView = null;
        layers.clear();
        invalidate();
    }

    public Layer[] getLayers() {
        return layers.toArray(new Layer[0]);
    }

    public SpatialReference getSpatialReference() {
        return spatialReference;
    }

    // ---------------------------------------------------------------- viewport

    private int w() {
        return getWidth() > 0 ? getWidth() : DEFAULT_W;
    }

    private int h() {
        return getHeight() > 0 ? getHeight() : DEFAULT_H;
    }

    public Point getCenter() {
        return new Point(centerX, centerY);
    }

    public double getResolution() {
        return resolution;
    }

    public void setResolution(double res) {
        applyResolution(res, w() / 2f, h() / 2f);
    }

    public double getScale() {
        return resolution * DPI * INCHES_PER_METRE;
    }

    public void setScale(double scale) {
        setResolution(scale / (DPI * INCHES_PER_METRE));
    }

    /**
     * The animated flag is ignored here and in each overload that takes one, while the real view
     * animates the change when it is true.
     */
    public void setScale(double scale, boolean animated) {
        setScale(scale);
    }

    private double clamp(double res) {
        double r = res;
        if (maxResolution > 0 && r > maxResolution) r = maxResolution;
        if (minResolution > 0 && r < minResolution) r = minResolution;
        return r;
    }

    private void applyResolution(double res, float pivotX, float pivotY) {
        if (Double.isNaN(res) || res <= 0) return;
        double old = resolution;
        double r = clamp(res);
        if (r == old) return;
        double factor = old / r;
        if (onZoomListener != null) onZoomListener.preAction(pivotX, pivotY, factor);
        resolution = r;
        if (onZoomListener != null) onZoomListener.postAction(pivotX, pivotY, factor);
        changed();
    }

    public void setMinResolution(double res) {
        minResolution = res;
        resolution = clamp(resolution);
    }

    public void setMaxResolution(double res) {
        maxResolution = res;
        resolution = clamp(resolution);
    }

    public void setMinScale(double scale) {
        setMaxResolution(scale / (DPI * INCHES_PER_METRE));
    }

    public void setMaxScale(double scale) {
        setMinResolution(scale / (DPI * INCHES_PER_METRE));
    }

    public void centerAt(Point point, boolean animated) {
        if (point == null || point.isEmpty()) return;
        centerX = point.getX();
        centerY = point.getY();
        changed();
    }

    /** Centres at a WGS84 latitude / longitude. */
    public void centerAt(double lat, double lon, boolean animated) {
        centerAt(GeometryEngine.project(lon, lat, spatialReference), animated);
    }

    public void zoomToResolution(Point centerPt, double res) {
        centerAt(centerPt, false);
        setResolution(res);
    }

    public void zoomToScale(Point centerPt, double scale) {
        centerAt(centerPt, false);
        setScale(scale);
    }

    /** Zooms by factor (greater than 1 zooms in) about a map point. */
    public void zoomTo(Point centerPt, float factor) {
        centerAt(centerPt, false);
        if (factor > 0) setResolution(resolution / factor);
    }

    public void zoomin() {
        setResolution(resolution / 2);
    }

    public void zoomin(boolean animated) {
        zoomin();
    }

    public void zoomout() {
        setResolution(resolution * 2);
    }

    public void zoomout(boolean animated) {
        zoomout();
    }

    /** Zooms by factor about a screen point, keeping the map point under it fixed. */
    void zoomBy(double factor, float px, float py) {
        if (factor <= 0) return;
        Point before = toMapPoint(px, py);
        applyResolution(resolution / factor, px, py);
        Point after = toMapPoint(px, py);
        centerX += before.getX() - after.getX();
        centerY += before.getY() - after.getY();
        changed();
    }

    /** Moves the map with a finger drag of (dx, dy) pixels. */
    void panBy(float dx, float dy) {
        Point a = toMapPoint(w() / 2f, h() / 2f);
        Point b = toMapPoint(w() / 2f - dx, h() / 2f - dy);
        centerX += b.getX() - a.getX();
        centerY += b.getY() - a.getY();
        changed();
    }

    public void setExtent(Geometry geometry) {
        setExtent(geometry, 0);
    }

    public void setExtent(Geometry geometry, int padding) {
        if (geometry == null || geometry.isEmpty()) return;
        Envelope env = new Envelope();
        geometry.queryEnvelope(env);
        centerX = env.getCenterX();
        centerY = env.getCenterY();
        double availW = Math.max(1, w() - 2 * padding), availH = Math.max(1, h() - 2 * padding);
        double res = Math.max(env.getWidth() / availW, env.getHeight() / availH);
        if (res > 0) {
            applyResolution(res, w() / 2f, h() / 2f);
        }
        changed();
    }

    public void setExtent(Geometry geometry, int padding, boolean animated) {
        setExtent(geometry, padding);
    }

    /** The visible area as a polygon of the four screen corners in map coordinates. */
    public Polygon getExtent() {
        Polygon p = new Polygon();
        p.startPath(toMapPoint(0, 0));
        p.lineTo(toMapPoint(w(), 0));
        p.lineTo(toMapPoint(w(), h()));
        p.lineTo(toMapPoint(0, h()));
        return p;
    }

    public double getRotationAngle() {
        return rotation;
    }

    public void setRotationAngle(double degree) {
        rotation = degree;
        changed();
    }

    public void setRotationAngle(double degree, float pivotX, float pivotY) {
        Point pivot = toMapPoint(pivotX, pivotY);
        rotation = degree;
        Point moved = toMapPoint(pivotX, pivotY);
        centerX += pivot.getX() - moved.getX();
        centerY += pivot.getY() - moved.getY();
        changed();
    }

    /**
     * Only stored; no gesture here ever rotates the map, while the real view lets a pinch rotate
     * it when this is true.
     */
    public void setAllowRotationByPinch(boolean allow) {
        allowRotationByPinch = allow;
    }

    /** Screen pixel to map point (rotation is clockwise in degrees, as the map turns on screen). */
    public Point toMapPoint(float screenX, float screenY) {
        double dx = screenX - w() / 2.0, dy = h() / 2.0 - screenY;
        double a = Math.toRadians(rotation);
        double rx = dx * Math.cos(a) - dy * Math.sin(a);
        double ry = dx * Math.sin(a) + dy * Math.cos(a);
        return new Point(centerX + rx * resolution, centerY + ry * resolution);
    }

    public Point toMapPoint(Point screenPoint) {
        return toMapPoint((float) screenPoint.getX(), (float) screenPoint.getY());
    }

    public Point toScreenPoint(Point mapPoint) {
        if (mapPoint == null || mapPoint.isEmpty()) return new Point();
        double rx = (mapPoint.getX() - centerX) / resolution, ry = (mapPoint.getY() - centerY) / resolution;
        double a = Math.toRadians(-rotation);
        double dx = rx * Math.cos(a) - ry * Math.sin(a);
        double dy = rx * Math.sin(a) + ry * Math.cos(a);
        return new Point(w() / 2.0 + dx, h() / 2.0 - dy);
    }

    private void changed() {
        if (callout != null && callout.isShowing()) {
            callout.setCoordinates(callout.getCoordinates());
        }
        invalidate();
    }

    // ---------------------------------------------------------------- drawing (graphics only)

    private final android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    /** Paints the graphics of the visible graphics layers over a plain background; no tiles. */
    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        for (Layer layer : getLayers()) {
            if (!(layer instanceof GraphicsLayer) || !layer.isVisible()) continue;
            for (com.esri.core.map.Graphic g : ((GraphicsLayer) layer).visibleGraphics()) {
                drawGraphic(canvas, g);
            }
        }
    }

    private void drawGraphic(android.graphics.Canvas canvas, com.esri.core.map.Graphic g) {
        com.esri.core.symbol.Symbol sym = g.getSymbol();
        Geometry geo = g.getGeometry();
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        if (geo instanceof Point) {
            Point s = toScreenPoint((Point) geo);
            float x = (float) s.getX(), y = (float) s.getY();
            if (sym instanceof com.esri.core.symbol.PictureMarkerSymbol
                    && ((com.esri.core.symbol.PictureMarkerSymbol) sym).getDrawable() != null) {
                android.graphics.drawable.Drawable d = ((com.esri.core.symbol.PictureMarkerSymbol) sym).getDrawable();
                int w = Math.max(8, d.getIntrinsicWidth()), h = Math.max(8, d.getIntrinsicHeight());
                d.setBounds((int) x - w / 2, (int) y - h / 2, (int) x + w / 2, (int) y + h / 2);
                d.draw(canvas);
            } else if (sym instanceof com.esri.core.symbol.TextSymbol) {
                com.esri.core.symbol.TextSymbol t = (com.esri.core.symbol.TextSymbol) sym;
                paint.setStyle(android.graphics.Paint.Style.FILL);
                paint.setColor(t.getColor());
                paint.setTextSize(t.getSize());
                if (t.getText() != null) canvas.drawText(t.getText(), x, y, paint);
            } else {
                paint.setStyle(android.graphics.Paint.Style.FILL);
                paint.setColor(sym instanceof com.esri.core.symbol.SimpleMarkerSymbol
                        ? ((com.esri.core.symbol.SimpleMarkerSymbol) sym).getColor() : 0xFFFF0000);
                float r = sym instanceof com.esri.core.symbol.SimpleMarkerSymbol
                        ? ((com.esri.core.symbol.SimpleMarkerSymbol) sym).getSize() / 2f : 6;
                canvas.drawCircle(x, y, r, paint);
            }
        } else if (geo instanceof com.esri.core.geometry.MultiPath) {
            com.esri.core.geometry.MultiPath mp = (com.esri.core.geometry.MultiPath) geo;
            boolean closed = geo instanceof Polygon;
            for (int p = 0; p < mp.getPathCount(); p++) {
                android.graphics.Path path = new android.graphics.Path();
                for (int i = mp.getPathStart(p); i < mp.getPathEnd(p); i++) {
                    Point s = toScreenPoint(mp.getPoint(i));
                    if (i == mp.getPathStart(p)) path.moveTo((float) s.getX(), (float) s.getY());
                    else path.lineTo((float) s.getX(), (float) s.getY());
                }
                if (closed) path.close();
                if (sym instanceof com.esri.core.symbol.SimpleFillSymbol) {
                    com.esri.core.symbol.SimpleFillSymbol f = (com.esri.core.symbol.SimpleFillSymbol) sym;
                    paint.setStyle(android.graphics.Paint.Style.FILL);
                    paint.setColor(f.getColor());
                    canvas.drawPath(path, paint);
                    if (f.getOutline() != null) {
                        paint.setStyle(android.graphics.Paint.Style.STROKE);
                        paint.setColor(f.getOutline().getColor());
                        paint.setStrokeWidth(f.getOutline().getWidth());
                        canvas.drawPath(path, paint);
                    }
                } else {
                    paint.setStyle(android.graphics.Paint.Style.STROKE);
                    paint.setColor(sym instanceof com.esri.core.symbol.SimpleLineSymbol
                            ? ((com.esri.core.symbol.SimpleLineSymbol) sym).getColor() : 0xFFFFFFFF);
                    paint.setStrokeWidth(sym instanceof com.esri.core.symbol.SimpleLineSymbol
                            ? ((com.esri.core.symbol.SimpleLineSymbol) sym).getWidth() : 2);
                    canvas.drawPath(path, paint);
                }
            }
        }
    }

    // ---------------------------------------------------------------- callout, listeners, life cycle

    public Callout getCallout() {
        if (callout == null) callout = new Callout(this);
        return callout;
    }

    void fireSingleTap(float x, float y) {
        if (onSingleTapListener != null) onSingleTapListener.onSingleTap(x, y);
    }

    public void setOnStatusChangedListener(OnStatusChangedListener l) {
        onStatusChangedListener = l;
    }

    public void setOnPinchListener(OnPinchListener l) {
        onPinchListener = l;
    }

    public OnPinchListener getOnPinchListener() {
        return onPinchListener;
    }

    public void setOnZoomListener(OnZoomListener l) {
        onZoomListener = l;
    }

    /**
     * Only sets a flag that nothing here reads, while the real view stops its drawing work until
     * unpause is called.
     */
    public void pause() {
        paused = true;
    }

    public void unpause() {
        paused = false;
    }

    public void recycle() {
        removeAll();
    }
}
