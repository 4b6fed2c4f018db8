package app.tech.efy.businessmoudle.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's "PARAMETER" preferences.
 */
public class SharePreferencesUtils {

    private static final String FILE_NAME = "PARAMETER";

    private SharePreferencesUtils() {
    }

    /** The stored value for the key, or null when there is none. */
    public static Object getParameter(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getAll().get(key);
    }
}
