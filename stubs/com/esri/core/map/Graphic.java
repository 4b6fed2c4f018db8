// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.map.Graphic): a geometry with its
// symbol, draw order and attributes; a layer gives it a uid when it is added.
package com.esri.core.map;

import com.esri.core.geometry.Geometry;
import com.esri.core.symbol.Symbol;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Graphic implements Serializable {
    private final Geometry geometry;
    private final Symbol symbol;
    private final Map<String, Object> attributes = new HashMap<>();
    private final int drawOrder;
    int uid = -1;

    public Graphic(Geometry geometry, Symbol symbol) {
        this(geometry, symbol, null, 0);
    }

    public Graphic(Geometry geometry, Symbol symbol, int drawOrder) {
        this(geometry, symbol, null, drawOrder);
    }

    public Graphic(Geometry geometry, Symbol symbol, Map<String, Object> attributes) {
        this(geometry, symbol, attributes, 0);
    }

    public Graphic(Geometry geometry, Symbol symbol, Map<String, Object> attributes, int drawOrder) {
        this.geometry = geometry;
        this.symbol = symbol;
        if (attributes != null) this.attributes.putAll(attributes);
        this.drawOrder = drawOrder;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public Symbol getSymbol() {
        return symbol;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Object getAttributeValue(String key) {
        return attributes.get(key);
    }

    public int getDrawOrder() {
        return drawOrder;
    }

    public int getUid() {
        return uid;
    }

    /** Package hook for GraphicsLayer (other package): the uid it assigned. */
    public static Graphic withUid(Graphic g, int uid) {
        g.uid = uid;
        return g;
    }
}
