package com.cytevia.box.okrouter_api;

/**
 * Text helpers of the router library.
 */
public class TextUtils {

    private TextUtils() {
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
