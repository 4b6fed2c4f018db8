/*
 * Reports whether a non-null TypedValue has type code 5 and a zero unit in the low four bits of
 * its data.
 */
package org.solvotro.finixview.customview.autolayout.utils;

import android.util.TypedValue;

public class DimenUtils {

    private static int getComplexUnit(int data) {
        return data >> 0 & 15;
    }

    public static boolean isPxVal(TypedValue value) {
        return value != null && value.type == 5 && getComplexUnit(value.data) == 0;
    }
}
