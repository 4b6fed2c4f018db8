/*
 * Serves as the shared base for ArcGIS tiled layers that fetch tiles by URL and keep an offline
 * copy through PathUtils. Subclasses supply the zoom limits and getUrls, then call init once their
 * own fields are set. init runs initLayer on the layer's service executor. getTile returns an
 * empty array outside the zoom range; otherwise it serves cached bytes or downloads and stores new
 * ones.
 */
package app.tech.efy.mylibrary.layer;

import android.content.Context;
import android.util.Log;

import app.tech.efy.mylibrary.layer.offstore.PathUtils;

import com.esri.android.map.TiledServiceLayer;

import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

public abstract class BaseTiledServiceLayer extends TiledServiceLayer {
    protected BaseMapType type;
    protected PathUtils pathUtils;

    protected abstract String getUrls(int level, int col, int row, BaseMapType type);

    public abstract int getMaxLevel();

    public abstract void setMaxLevel(int maxLevel);

    public abstract int getMinLevel();

    public abstract void setMinLevel(int minLevel);

    public abstract int getMaxTileLevel();

    public abstract void setMaxTileLevel(int maxTileLevel);

    public BaseTiledServiceLayer(BaseMapType type, Context context,String language) {
        super(true);
        pathUtils=null;
        this.type=type;
        // Passes the runtime subclass name, for example "GaodeMapLayer", together with the map
        // type and the unmapped language argument.
        pathUtils=new PathUtils(context,type,getClass().getSimpleName(),language);
    }

    protected void init() {
        try {
            // Runs initLayer asynchronously. If the executor refuses the task, the failure is only
            // logged and the layer stays uninitialised.
            getServiceExecutor().submit(new Runnable() {
                @Override
                public void run() {
                    initLayer();
                }
            });
        } catch (RejectedExecutionException ree) {
            Log.e(getClass().getSimpleName(), "initialization of the layer failed.", ree);
        }
    }
    @Override
    protected byte[] getTile(int level, int col, int row) throws Exception {
        byte[] imageByte=new byte[0];
        // Both bounds are inclusive, so with min 1 and max 23, levels 1 and 23 are fetched but
        // levels 0 and 24 are not.
        if (level<=getMaxLevel()&&level>=getMinLevel()) {
            // Serve from the offline cache first, otherwise download and cache the tile
            imageByte=pathUtils.getOfflineCacheFile(level, col, row);
            // A null result means the cache had no entry for this level, column and row.
            if(imageByte==null) {
                String urlSpec = getUrls(level, col, row, type);

                Map<String, String> headers = null;

                imageByte =
                        com.esri.core.internal.io.handler.a_2.a(urlSpec, headers);

                // Stores the downloaded bytes under the same level, column and row key, so the
                // next request for this tile can be met at the cache check above.
                pathUtils.AddOfflineCacheFile(level, col, row, imageByte);
            }
        } else {
            // Out-of-range levels yield an empty array rather than null.
            imageByte=new byte[0];
        }
        return imageByte;
    }
}
