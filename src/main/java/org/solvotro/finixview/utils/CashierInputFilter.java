/*
 * Input filter that builds the text an edit would produce and rejects the edit by returning ""
 * unless that text is a money amount. Returning null keeps the edit as typed.
 */
package org.solvotro.finixview.utils;

import android.text.InputFilter;
import android.text.Spanned;

/** Money input: digits with at most one point, two decimals, below MAX_VALUE. */
public class CashierInputFilter implements InputFilter {
    private static final int POINTER_LENGTH = 2;
    private static final double MAX_VALUE = Integer.MAX_VALUE;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // Digits, then an optional point with up to two decimals: "12.3" passes, while "12.345"
        // and "1.2.3" fail.
        if (!result.matches("\\d*(\\.\\d{0," + POINTER_LENGTH + "})?")) {
            return "";
        }
        if (result.startsWith(".")) {
            return "";
        }
        try {
            // Amounts above Integer.MAX_VALUE, 2147483647, are refused.
            if (Double.parseDouble(result) > MAX_VALUE) {
                return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
        return null;
    }
}
