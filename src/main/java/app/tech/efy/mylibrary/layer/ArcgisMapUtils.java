/*
 * Precomputes the per-level tile constants once, when the class loads.
 */
package app.tech.efy.mylibrary.layer;

import com.esri.core.geometry.Point;

/**
 * 描述：Web 墨卡托瓦片方案（256 像素、96 dpi）：原点、各级比例尺和分辨率（米/像素），0 到 23 级。
 */
public class ArcgisMapUtils {
    /**
     * The top-left corner of the square Web Mercator world, in metres.
     */
    public static final Point Origin = new Point(-20037508.342787, 20037508.342787);

    public static final double[] Resolutions = new double[24];

    public static final double[] Scales = new double[24];

    static {
        // Level 0 resolution. Each level halves it, so level 4 is about 9783.94 m/px and level 23
        // about 0.0187.
        double res = 156543.03392800014;
        for (int i = 0; i < Resolutions.length; i++) {
            // The level 0 scale comes out at about 591.66 million.
            Resolutions[i] = res;
            // scale = resolution * dpi / metres per inch
            Scales[i] = res * 96 / 0.0254;
            res /= 2;
        }
    }
}
