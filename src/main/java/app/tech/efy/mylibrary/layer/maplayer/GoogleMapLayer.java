/*
 * Defines a Web Mercator tile layer that builds Google tile URLs. It follows the same steps as the
 * other map layers: language mapping, then init, then a two-phase initLayer that creates the
 * native handle before setting up the tile grid. getUrls rotates over three subdomains and chooses
 * the lyrs value from the map type.
 */
package app.tech.efy.mylibrary.layer.maplayer;

import android.content.Context;

import app.tech.efy.mylibrary.layer.ArcgisMapUtils;
import app.tech.efy.mylibrary.layer.BaseMapType;
import app.tech.efy.mylibrary.layer.BaseTiledServiceLayer;

import com.esri.android.map.TiledServiceLayer;
import com.esri.android.map.event.OnStatusChangedListener;
import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.SpatialReference;

public class GoogleMapLayer extends BaseTiledServiceLayer {
    private int SpatialReferenceNum = SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE;
    private int minLevel = 0;
    private int maxLevel = 22;
    private int maxTileLevel = 20;
    private int dpi = 96;
    private int tileWidth = 256;
    private int tileHeight = 256;
    /**
     * Uses a hyphenated form, for example "zh-CN". This stays the default unless the constructor
     * receives exactly "zh" or "en".
     */
    private String language="zh-CN";
    /**
     * getUrls indexes this array modulo its length, so adding or removing entries changes how
     * tiles are spread across hosts.
     */
    private String[] subDomains = new String[] { "mt1", "mt2", "mt3" };

    public GoogleMapLayer(BaseMapType type, Context context,String language) {
        super(type, context,language);
        switch (language){
            case "zh":{this.language="zh-CN"; }break;
            case "en":{this.language="en";}break;
        }
        // Re-applies the 0 to 22 zoom range before init schedules initLayer; getTile checks
        // against this range.
        setMinLevel(0);
        setMaxLevel(22);
        init();
    }

    @Override
    protected void initLayer() {
        // ID 0 means no native layer exists yet, so this call only creates one. Spatial reference,
        // extent and tile info are set on a later call.
        if (this.getID() == 0) {
            this.nativeHandle = create();
            changeStatus(OnStatusChangedListener.STATUS.fromInt(-1000));
        } else {
            // Spatial Reference needs to be set up for the layer manually

            setDefaultSpatialReference(SpatialReference.create(SpatialReferenceNum));

            setFullExtent(new Envelope(-20037508.342787, -20037508.342787, 20037508.342787,
                    20037508.342787));

            // As in the other layers, the level count equals ArcgisMapUtils.Scales.length.
            setTileInfo(new TiledServiceLayer.TileInfo(ArcgisMapUtils.Origin, ArcgisMapUtils.Scales,
                    ArcgisMapUtils.Resolutions, ArcgisMapUtils.Scales.length, dpi, tileWidth,
                    tileHeight));
            super.initLayer();
        }
    }


    @Override
    protected String getUrls(int level, int col, int row, BaseMapType type) {

        // Picks a subdomain from level + column + row; for example, level 3, column 10, row 5
        // gives 18 % 3 = 0, which is "mt1".
        String _server=subDomains[(level + col + row) % subDomains.length];
        String _mapType="s@225000000";
        // Road, Rode_Note, Image and Image_Note each get their own lyrs value. Label and Default
        // fall through to the same value as Image.
        switch (type) {
            case Road: {
                _mapType="m@225000000";
            }
            break;
            case Rode_Note: {
                _mapType="r@225000000";
            }
            break;
            case Image: {
                _mapType="s@225000000";
            }
            break;
            case Image_Note: {
                _mapType="s,r@225000000";
            }
            break;
            default: {
                _mapType="s@225000000";
            }
            break;
        }

        // For a Road tile at column 10, row 5, level 3 with "zh-CN", the query is
        // lyrs=m@225000000&hl=zh-CN&gl=CN&src=app&x=10&y=5&z=3&s=Ga.
        StringBuilder sb = new StringBuilder();
        sb.append("http://");
        sb.append(_server);
        sb.append(".google.cn/vt/lyrs=");
        sb.append(_mapType);
        sb.append("&hl=");
        sb.append(language);
        sb.append("&gl=CN&src=app&x=");
        sb.append(col);
        sb.append("&y=");
        sb.append(row);
        sb.append("&z=");
        sb.append(level);
        sb.append("&s=Ga");
        return sb.toString();
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getMinLevel() {
        return minLevel;
    }

    public void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
    }

    /**
     * maxTileLevel is only stored and returned here; getTile bounds use minLevel and maxLevel.
     */
    public int getMaxTileLevel() {
        return maxTileLevel;
    }

    public void setMaxTileLevel(int maxTileLevel) {
        this.maxTileLevel = maxTileLevel;
    }

}
