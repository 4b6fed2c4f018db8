// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.android.map.GraphicsLayer): keeps graphics
// by uid (geometry, symbol, attributes, draw order, visibility); add, update, remove, hit-test. A
// text symbol is kept as it was given (a copy), as the app reuses one for several labels.
package com.esri.android.map;

import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.Geometry;
import com.esri.core.geometry.MultiPath;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polygon;
import com.esri.core.map.Graphic;
import com.esri.core.symbol.Symbol;
import com.esri.core.symbol.TextSymbol;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GraphicsLayer extends Layer {
    public enum RenderingMode { DYNAMIC, STATIC }

    private static class Entry {
        Geometry geometry;
        Symbol symbol;
        Map<String, Object> attributes;
        int drawOrder;
        boolean visible = true;
        /** The object that was added (returned by getGraphic while it is unchanged). */
        Graphic added;
    }

    private final Map<Integer, Entry> graphics = new LinkedHashMap<>();
    private final List<Integer> selected = new ArrayList<>();
    /** Uids are unique across layers, as the app keys its tap lookup by uid alone. */
    private static final java.util.concurrent.atomic.AtomicInteger NEXT_UID = new java.util.concurrent.atomic.AtomicInteger(1);

    public GraphicsLayer() {
        super(true);
    }

    /**
     * The mode is ignored here; the real layer uses it to choose between dynamic and static
     * rendering.
     */
    public GraphicsLayer(RenderingMode mode) {
        super(true);
    }

    public synchronized int addGraphic(Graphic graphic) {
        int uid = NEXT_UID.getAndIncrement();
        Entry e = new Entry();
        e.geometry = graphic.getGeometry();
        e.symbol = kept(graphic.getSymbol());
        e.attributes = graphic.getAttributes();
        e.drawOrder = graphic.getDrawOrder();
        e.added = e.symbol == graphic.getSymbol() ? graphic : null;
        graphics.put(uid, e);
        Graphic.withUid(graphic, uid);
        return uid;
    }

    /** The symbol as it is at this moment: a text symbol is copied, a later setText changes only the caller's. */
    private static Symbol kept(Symbol symbol) {
        return symbol instanceof TextSymbol ? ((TextSymbol) symbol).copy() : symbol;
    }

    public synchronized void updateGraphic(int uid, Geometry geometry) {
        Entry e = graphics.get(uid);
        if (e != null) {
            e.geometry = geometry;
            e.added = null;
        }
    }

    public synchronized void updateGraphic(int uid, Symbol symbol) {
        Entry e = graphics.get(uid);
        if (e != null) {
            e.symbol = kept(symbol);
            e.added = null;
        }
    }

    public synchronized void updateGraphic(int uid, Graphic graphic) {
        Entry e = graphics.get(uid);
        if (e != null) {
            e.geometry = graphic.getGeometry();
            e.symbol = kept(graphic.getSymbol());
            e.attributes = graphic.getAttributes();
            e.drawOrder = graphic.getDrawOrder();
            e.added = null;
        }
    }

    public synchronized void updateGraphic(int uid, Map<String, Object> attributes) {
        Entry e = graphics.get(uid);
        if (e != null) {
            e.attributes = attributes;
            e.added = null;
        }
    }

    public synchronized void updateGraphic(int uid, int drawOrder) {
        Entry e = graphics.get(uid);
        if (e != null) {
            e.drawOrder = drawOrder;
            e.added = null;
        }
    }

    public synchronized void setGraphicVisible(int uid, boolean visible) {
        Entry e = graphics.get(uid);
        if (e != null) e.visible = visible;
    }

    public synchronized void removeGraphic(int uid) {
        graphics.remove(uid);
        selected.remove((Integer) uid);
    }

    public synchronized void removeAll() {
        graphics.clear();
        selected.clear();
    }

    /** The graphic with this uid as it is now, or null. */
    public synchronized Graphic getGraphic(int uid) {
        Entry e = graphics.get(uid);
        if (e == null) return null;
        if (e.added != null) return e.added;
        return Graphic.withUid(new Graphic(e.geometry, e.symbol, e.attributes, e.drawOrder), uid);
    }

    public synchronized int[] getGraphicIDs() {
        int[] ids = new int[graphics.size()];
        int i = 0;
        for (Integer uid : graphics.keySet()) ids[i++] = uid;
        return ids;
    }

    public synchronized int getNumberOfGraphics() {
        return graphics.size();
    }

    /**
     * Uids of the visible graphics within tolerance pixels of screen point (x, y): points by
     * distance, lines by distance to a segment, polygons by containment or edge distance.
     */
    public synchronized int[] getGraphicIDs(float x, float y, int tolerance) {
        MapView mv = getMapView();
        List<Integer> hits = new ArrayList<>();
        if (mv == null) return new int[0];
        for (Map.Entry<Integer, Entry> en : graphics.entrySet()) {
            Entry e = en.getValue();
            if (!e.visible || e.geometry == null || e.geometry.isEmpty()) continue;
            if (hit(mv, e.geometry, x, y, tolerance)) hits.add(en.getKey());
        }
        // topmost first: higher draw order, then later added
        List<Integer> ordered = new ArrayList<>(hits);
        java.util.Collections.reverse(ordered);
        ordered.sort((a, b) -> Integer.compare(graphics.get(b).drawOrder, graphics.get(a).drawOrder));
        int[] out = new int[ordered.size()];
        for (int i = 0; i < out.length; i++) out[i] = ordered.get(i);
        return out;
    }

    public synchronized int[] getGraphicIDs(float x, float y, int tolerance, int numberOfResults) {
        int[] all = getGraphicIDs(x, y, tolerance);
        return java.util.Arrays.copyOf(all, Math.min(all.length, numberOfResults));
    }

    private static boolean hit(MapView mv, Geometry g, float x, float y, int tol) {
        if (g instanceof Point) {
            Point s = mv.toScreenPoint((Point) g);
            return Math.hypot(s.getX() - x, s.getY() - y) <= tol;
        }
        if (g instanceof Envelope) {
            Envelope env = (Envelope) g;
            return env.contains(mv.toMapPoint(x, y));
        }
        if (g instanceof MultiPath) {
            MultiPath mp = (MultiPath) g;
            if (g instanceof Polygon && ((Polygon) g).containsXY(mv.toMapPoint(x, y).getX(), mv.toMapPoint(x, y).getY())) {
                return true;
            }
            for (int p = 0; p < mp.getPathCount(); p++) {
                int start = mp.getPathStart(p), end = mp.getPathEnd(p);
                for (int i = start; i < end; i++) {
                    int j = i + 1;
                    if (j == end) {
                        if (!(g instanceof Polygon)) break;
                        j = start;
                    }
                    Point a = mv.toScreenPoint(mp.getPoint(i)), b = mv.toScreenPoint(mp.getPoint(j));
                    if (segDist(x, y, a.getX(), a.getY(), b.getX(), b.getY()) <= tol) return true;
                }
            }
        }
        return false;
    }

    private static double segDist(double px, double py, double ax, double ay, double bx, double by) {
        double dx = bx - ax, dy = by - ay;
        double len2 = dx * dx + dy * dy;
        double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((px - ax) * dx + (py - ay) * dy) / len2));
        return Math.hypot(px - (ax + t * dx), py - (ay + t * dy));
    }

    /** The visible graphics in draw order (lowest first), for the map view to paint. */
    synchronized List<Graphic> visibleGraphics() {
        List<Graphic> out = new ArrayList<>();
        List<Map.Entry<Integer, Entry>> entries = new ArrayList<>(graphics.entrySet());
        entries.sort((a, b) -> Integer.compare(a.getValue().drawOrder, b.getValue().drawOrder));
        for (Map.Entry<Integer, Entry> en : entries) {
            Entry e = en.getValue();
            if (e.visible && e.geometry != null && !e.geometry.isEmpty()) {
                out.add(new Graphic(e.geometry, e.symbol, null, e.drawOrder));
            }
        }
        return out;
    }

}
