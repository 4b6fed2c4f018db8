/*
 * Screen width in pixels, and dp converted to pixels by display density with half-up rounding: 11
 * dp at density 1.5 is 16.5, so 17 px.
 */
package org.solvotro.finixview.customview.dialog;

import android.content.Context;

/** Sizes for the dialogs. */
public class Utils {

    public static int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
