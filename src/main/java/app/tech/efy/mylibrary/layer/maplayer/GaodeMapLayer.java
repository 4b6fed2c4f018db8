/*
 * Defines a Web Mercator tile layer that builds AutoNavi tile URLs. The constructor maps the
 * language code and then calls init, which schedules initLayer. initLayer runs in two phases:
 * while getID() is 0 it only creates the native handle and sets a status; otherwise it sets the
 * spatial reference, full extent and tile grid, then hands off to the base class. getUrls picks
 * the host prefix, style and language query from the map type, and picks a server number from the
 * column.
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

public class GaodeMapLayer extends BaseTiledServiceLayer {
    private int SpatialReferenceNum = SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE;
    /**
     * getTile only fetches levels from minLevel to maxLevel inclusive; maxTileLevel is just stored
     * and returned here.
     */
    private int minLevel = 1;
    private int maxLevel = 23;
    private int maxTileLevel = 20;
    private int dpi = 96;
    private int tileWidth = 256;
    private int tileHeight = 256;
    /**
     * Keeps "zh_cn" unless the constructor receives exactly "zh" or "en"; any other input leaves
     * this default in place.
     */
    private String language="zh_cn";

    public int getMaxTileLevel() {
        return maxTileLevel;
    }

    public void setMaxTileLevel(int maxTileLevel) {
        this.maxTileLevel = maxTileLevel;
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

    public GaodeMapLayer(BaseMapType type, Context context,String language) {
        // The base class receives the raw language argument, not the mapped value stored below.
        super(type, context,language);

        switch (language){
            case "zh":{this.language="zh_cn"; }break;
            case "en":{this.language="en";}break;
        }
        // Called only after this class's field initialisers have run, which happens after super
        // returns. This ensures dpi, tile size and language are set before initLayer or getUrls
        // read them.
        init();
    }

    @Override
    protected void initLayer() {
        // An ID of 0 means no native layer exists yet. This phase only creates one and changes
        // status, so the grid setup waits for a later call.
        if (getID() == 0) {
            nativeHandle = create();
            changeStatus(OnStatusChangedListener.STATUS.fromInt(-1000));
        } else {
            // Spatial Reference needs to be set up for the layer manually

            setDefaultSpatialReference(SpatialReference.create(SpatialReferenceNum));

            // ±20037508.342787 metres is half the equator's length on the Web Mercator sphere, so
            // this envelope is the full square world extent.
            setFullExtent(new
                    Envelope(-20037508.342787, -20037508.342787, 20037508.342787, 20037508.342787));

            // The level count comes from Scales.length, so the grid always has exactly as many
            // levels as ArcgisMapUtils supplies scales.
            setTileInfo(new TiledServiceLayer.TileInfo(ArcgisMapUtils.Origin, ArcgisMapUtils.Scales,
                    ArcgisMapUtils.Resolutions, ArcgisMapUtils.Scales.length, dpi,
                    tileWidth, tileHeight));
            super.initLayer();
        }
    }


    @Override
    protected String getUrls(int level, int col, int row, BaseMapType type) {
        String server = "http://webst0";
        String lang = "lang=" + language + "&size=1&scale=1&";
        String style = "style=8";
        // Spreads tiles over four hosts by column; for example, column 10 gives 10 % 4 + 1 = 3.
        int serverNum = (col % 4) + 1;
        // Road and any type without its own case (Default and both note types) share one URL form.
        // Image uses style 6 and Label uses style 8; both use the webst host and omit the language
        // query.
        switch (type) {
            case Road: {
                style = "style=8";
                server = "http://webrd0";
                lang = "lang=" + language + "&size=1&scale=1&";
            }
            break;
            case Image: {
                style = "style=6";
                server = "http://webst0";
                lang = "";
            }
            break;
            case Label: {
                style = "style=8";
                server = "http://webst0";
                lang = "";
            }
            break;
            default: {
                style = "style=8";
                server = "http://webrd0";
                lang = "lang=" + language + "&size=1&scale=1&";
            }
            break;
        }

        // For a Road tile at column 10, row 5, level 3 with "zh_cn", the host prefix is webrd03
        // and the query is lang=zh_cn&size=1&scale=1&style=8&x=10&y=5&z=3.
        StringBuilder sb = new StringBuilder();
        sb.append(server);
        sb.append(serverNum);
        sb.append(".is.autonavi.com/appmaptile?");
        sb.append(lang);
        sb.append(style);
        sb.append("&x=");
        sb.append(col);
        sb.append("&y=");
        sb.append(row);
        sb.append("&z=");
        sb.append(level);
        return sb.toString();
    }


}
