/*
 * Keeps the last map centre and resolution between runs. The put methods write values as strings
 * and the getters return strings, so callers parse them. The shared instance holds no state of its
 * own: every call opens the same preferences file through the Context it is given.
 */
package app.tech.efy.mylibrary.mapmodules.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.tech.efy.mylibrary.layer.ArcgisMapUtils;

/**
 * 描述：地图视口（中心和分辨率）的保存，存于 SharedPreferences，值以字符串保存。
 * Until a viewport is saved, the centre is 0, 0 and the resolution is that of level 4.
 */
public class MapSettings {
    private static final String PREFS = "app.tech.efy.mylibrary.map_settings";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_ZOOM = "zoom";

    /**
     * Created eagerly; any Context may be passed, since the file is looked up by name on each
     * call.
     */
    private static final MapSettings INSTANCE = new MapSettings();

    public static MapSettings getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getLatitude(Context context) {
        // "0" until a latitude has been saved.
        return prefs(context).getString(KEY_LATITUDE, "0");
    }

    public String getLongitude(Context context) {
        return prefs(context).getString(KEY_LONGITUDE, "0");
    }

    public String getZoom(Context context) {
        // Level 4's resolution, about 9783.94 metres per pixel.
        return prefs(context).getString(KEY_ZOOM, String.valueOf(ArcgisMapUtils.Resolutions[4]));
    }

    public void putLatitude(Context context, double latitude) {
        // apply writes in the background. Each put is a separate edit, so latitude, longitude and
        // zoom are saved independently of one another.
        prefs(context).edit().putString(KEY_LATITUDE, String.valueOf(latitude)).apply();
    }

    public void putLongitude(Context context, double longitude) {
        prefs(context).edit().putString(KEY_LONGITUDE, String.valueOf(longitude)).apply();
    }

    public void putZoom(Context context, double zoom) {
        prefs(context).edit().putString(KEY_ZOOM, String.valueOf(zoom)).apply();
    }
}
