/*
 * Static helpers for the map screens, none of which keep state between calls. generateBaseMapLayer
 * builds the base layer, and SelectOneGraphic finds the graphic under a tap. getCurMapScale turns
 * a resolution into the text and pixel length that ScaleView shows. The bitmap helpers draw text
 * onto drawable icons or render views, and the last pair swap between LatLon and map points.
 */
package app.tech.efy.mylibrary.mapmodules.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

import app.tech.efy.mylibrary.layer.BaseLayerType;
import app.tech.efy.mylibrary.layer.BaseMapType;
import app.tech.efy.mylibrary.layer.maplayer.GaodeMapLayer;
import app.tech.efy.mylibrary.layer.maplayer.GoogleMapLayer;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.Layer;
import com.esri.android.map.MapView;
import com.esri.core.geometry.Point;
import com.esri.core.map.Graphic;

import java.util.Locale;

/**
 * 描述：地图工具：底图图层、点选图形、比例尺、文字图标、坐标转换。
 */
public class MapUtils {

    /** Hit tolerance of a tap, in pixels. */
    private static final int TAP_TOLERANCE = 20;

    /**
     * 激活地图许可。The map engine in use runs without a client id, so there is nothing to set.
     */
    public static void activeLicence() {
    }

    /**
     * 按图层类型生成底图图层，语言取系统语言。TianDiTu has no layer class here and falls back to Google.
     */
    public static Layer generateBaseMapLayer(Context context, BaseLayerType layerType, BaseMapType mapType) {
        // A language code such as "zh" or "en", passed on to the layer.
        String language = Locale.getDefault().getLanguage();
        // Any other type, null included, gets the Google layer.
        if (layerType == BaseLayerType.GaodeMapLayer) {
            return new GaodeMapLayer(mapType, context, language);
        }
        return new GoogleMapLayer(mapType, context, language);
    }

    /**
     * 点选：返回屏幕点 (x, y) 处最上面的图形（从最上面的图层找起），没有则 null。
     */
    public static Graphic SelectOneGraphic(Layer[] layers, MapView mapView, float x, float y) {
        // A null array means there are no layers, so there is no hit.
        if (layers == null) {
            return null;
        }
        for (int i = layers.length - 1; i >= 0; i--) {
            // Only visible graphics layers are searched; all other layers are skipped.
            if (!(layers[i] instanceof GraphicsLayer) || !layers[i].isVisible()) {
                continue;
            }
            GraphicsLayer layer = (GraphicsLayer) layers[i];
            // Graphics within 20 pixels of the point count as hits.
            int[] ids = layer.getGraphicIDs(x, y, TAP_TOLERANCE);
            if (ids != null && ids.length > 0) {
                // The first id returned is taken as the answer.
                return layer.getGraphic(ids[0]);
            }
        }
        return null;
    }

    /**
     * 比例尺：result[0] 为显示文字（如 "200m"、"1km"），result[1] 为比例尺条的像素长度。
     * The bar is the longest 1-2-5 step of metres that fits in 80 dp; a null metric counts as density 1.
     */
    public static String[] getCurMapScale(DisplayMetrics metric, double scale, double resolution) {
        // Example: density 2 and resolution 4.777 m/px give maxPx = 160 and maxMetres ≈ 764.4, so
        // step = 100; since 500 ≤ 764.4, nice = 500, the text is "500m" and px = round(500 /
        // 4.777) = 105.
        float density = metric != null ? metric.density : 1f;
        double maxPx = 80 * density;
        double maxMetres = maxPx * resolution;
        // The power of ten at or below the longest length that fits; the two tests below raise it
        // to 5× or 2× that power when the larger value still fits.
        double step = Math.pow(10, Math.floor(Math.log10(maxMetres)));
        double nice = step;
        if (step * 5 <= maxMetres) {
            nice = step * 5;
        } else if (step * 2 <= maxMetres) {
            nice = step * 2;
        }
        String text;
        // From 1000 m up the text switches to km; for example density 2 at resolution 152.87 gives
        // maxMetres ≈ 24460 and nice = 20000, shown as "20km" over 131 px.
        if (nice >= 1000) {
            text = trim(nice / 1000) + "km";
        } else {
            text = trim(nice) + "m";
        }
        int px = (int) Math.round(nice / resolution);
        return new String[]{text, String.valueOf(px)};
    }

    private static String trim(double v) {
        // Whole values print without ".0", so 2.0 becomes "2" while 0.5 stays "0.5".
        if (v == Math.rint(v)) {
            return String.valueOf((long) v);
        }
        return String.valueOf(v);
    }

    /**
     * 在图标中央画文字（白色）。
     */
    public static Bitmap drawTextToBitmap(Resources resources, int resId, String text) {
        Bitmap bitmap = drawableBitmap(resources, resId);
        Canvas canvas = new Canvas(bitmap);
        // The text is half the icon height tall and white whatever the icon's colours.
        Paint paint = textPaint(Color.WHITE, bitmap.getHeight() / 2f);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Centres the text's bounds box: horizontally by its width, and vertically by putting the
        // baseline half the text height below the middle.
        canvas.drawText(text, (bitmap.getWidth() - bounds.width()) / 2f, (bitmap.getHeight() + bounds.height()) / 2f, paint);
        return bitmap;
    }

    /**
     * 在图标下方画文字：返回的位图比图标高出一行文字。
     */
    public static Bitmap drawTextToBitmapBottom(Resources resources, int resId, String text, int textColor) {
        Bitmap icon = drawableBitmap(resources, resId);
        // The text size is a third of the icon height but never below 12 px; a 48 px icon gives
        // 16.
        Paint paint = textPaint(textColor, Math.max(12f, icon.getHeight() / 3f));
        // Null text is drawn as an empty string.
        String s = text == null ? "" : text;
        Rect bounds = new Rect();
        paint.getTextBounds(s, 0, s.length(), bounds);
        // When the text is wider than the icon, the bitmap widens to the text width plus 4 px and
        // the icon is centred.
        int width = Math.max(icon.getWidth(), bounds.width() + 4);
        int height = icon.getHeight() + bounds.height() + 4;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(icon, (width - icon.getWidth()) / 2f, 0, null);
        // The baseline sits at the icon's bottom plus the text height plus 2 px, which leaves
        // about a 2 px gap under the icon.
        canvas.drawText(s, (width - bounds.width()) / 2f, icon.getHeight() + bounds.height() + 2, paint);
        return bitmap;
    }

    private static Paint textPaint(int color, float size) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size);
        return paint;
    }

    private static Bitmap drawableBitmap(Resources resources, int resId) {
        Drawable drawable = resources.getDrawable(resId);
        // A drawable with no intrinsic size, which reports -1, is drawn at 48 × 48 px.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 48;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 48;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 把一个（未挂到窗口上的）视图画成位图。
     */
    public static Bitmap getViewBitmap(View view) {
        // UNSPECIFIED lets the view measure itself at whatever size it wants.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // At least 1 px each way, since Bitmap.createBitmap rejects a zero width or height.
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        // Layout has to run before draw, or a view not attached to a window would draw at zero
        // size.
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 经纬度转点：x 为经度，y 为纬度。
     */
    public static Point latlonToPoint(LatLon latLon) {
        // The order is swapped: longitude goes first, as x.
        return new Point(latLon.getLongitude(), latLon.getLatitude());
    }

    /**
     * 点转经纬度：x 为经度，y 为纬度。
     */
    public static LatLon pointToLatLon(Point point) {
        // The reverse swap: y becomes latitude, the constructor's first argument.
        return new LatLon(point.getY(), point.getX());
    }
}
