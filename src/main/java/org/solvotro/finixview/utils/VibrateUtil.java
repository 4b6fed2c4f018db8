/*
 * Plays a vibration pattern, where repeat is an index into pattern or -1 to play once. Devices
 * without a vibrator are skipped.
 */
package org.solvotro.finixview.utils;

import android.content.Context;
import android.os.Vibrator;

/** Vibrates the device. */
public final class VibrateUtil {

    private VibrateUtil() {
    }

    public static void vibrate(Context context, long[] pattern, int repeat) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(pattern, repeat);
        }
    }
}
