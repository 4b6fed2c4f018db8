// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.android.map.TiledServiceLayer): keeps the
// tile scheme; the stand-in map view draws no tiles, so getTile is never asked for by it.
package com.esri.android.map;

import com.esri.core.geometry.Point;

public abstract class TiledServiceLayer extends Layer {

    public static class TileInfo {
        private final Point origin;
        private final double[] scales;
        private final double[] resolutions;
        private final int levels;
        private final int dpi;
        private final int tileWidth;
        private final int tileHeight;

        public TileInfo(Point origin, double[] scales, double[] resolutions, int levels, int dpi,
                int tileWidth, int tileHeight) {
            this.origin = origin;
            this.scales = scales;
            this.resolutions = resolutions;
            this.levels = levels;
            this.dpi = dpi;
            this.tileWidth = tileWidth;
            this.tileHeight = tileHeight;
        }

    }

    private TileInfo tileInfo;

    public TiledServiceLayer(boolean initLayer) {
        super(initLayer);
    }

    protected void setTileInfo(TileInfo tileInfo) {
        this.tileInfo = tileInfo;
    }

    protected abstract byte[] getTile(int level, int col, int row) throws Exception;
}
