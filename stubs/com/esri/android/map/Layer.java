// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.android.map.Layer): a map layer with an id,
// a spatial reference, a full extent, visibility and a status; nothing is rendered.
package com.esri.android.map;

import com.esri.android.map.event.OnStatusChangedListener;
import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.SpatialReference;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Layer {
    private static final AtomicLong IDS = new AtomicLong(1);
    private static ExecutorService serviceExecutor;

    /** Handle of the layer; 0 until the layer is created. */
    protected long nativeHandle;
    private SpatialReference spatialReference;
    private Envelope fullExtent;
    private boolean visible = true;
    private float opacity = 1f;
    private boolean initialized;
    private OnStatusChangedListener onStatusChangedListener;
    private String name;
    MapView mapView;

    protected Layer(boolean initLayer) {
        nativeHandle = create();
        if (initLayer) {
            initLayer();
        }
    }

    protected Layer() {
        this(true);
    }

    /** Creates a new layer handle. */
    protected long create() {
        return IDS.getAndIncrement();
    }

    public long getID() {
        return nativeHandle;
    }

    protected void initLayer() {
        changeStatus(OnStatusChangedListener.STATUS.INITIALIZED);
    }

    protected void changeStatus(OnStatusChangedListener.STATUS status) {
        initialized = status == OnStatusChangedListener.STATUS.INITIALIZED;
        if (onStatusChangedListener != null) {
            onStatusChangedListener.onStatusChanged(this, status);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    protected static synchronized ExecutorService getServiceExecutor() {
        if (serviceExecutor == null) {
            serviceExecutor = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "layer-service");
                t.setDaemon(true);
                return t;
            });
        }
        return serviceExecutor;
    }

    protected void setDefaultSpatialReference(SpatialReference sr) {
        this.spatialReference = sr;
    }

    public SpatialReference getSpatialReference() {
        return spatialReference;
    }

    protected void setFullExtent(Envelope extent) {
        this.fullExtent = extent;
    }

    /** The visible area of the map view showing this layer, or the layer's full extent when it is in none. */
    public Envelope getExtent() {
        if (mapView != null) {
            Envelope env = new Envelope();
            mapView.getExtent().queryEnvelope(env);
            return env;
        }
        return fullExtent;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnStatusChangedListener(OnStatusChangedListener l) {
        this.onStatusChangedListener = l;
    }

    public MapView getMapView() {
        return mapView;
    }

    /**
     * Does nothing here, while the real layer releases its native resources.
     */
    public void recycle() {
    }
}
