/*
 * Static helpers: two format epoch milliseconds as 12-hour clock text with an AM/PM marker, and
 * one cuts a string to a width in which ASCII chars count one and all others two.
 */
package org.solvotro.finixview.okview.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;

/**
 * 转换器
 */

public class OkDataFormat {


    /**
     * 长整型转换成年月日时分秒
     *
     * @param time 长整型
     */
    public static String toyyyymmddhhmmss(long time) {
        // hh with a gives 12-hour time, so 13:05 prints as 01:05 followed by the locale's PM
        // marker.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
        String formatTime = formatter.format(time);
        return formatTime;
    }


    /**
     * 长整型转换成时分秒
     *
     */
    public static String tohhmmss(long time){
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm:ss a");
        return formatter.format(time);
    }


    /**
     * 截取指定长度的字符串
     *
     */
    public static String toSpecifiedLength(String str, int maxLen) {
        if (!TextUtils.isEmpty(str)) {
            int counterOfDoubleByte = 0;
            int s = 0;
            for (int i = 0; i < str.length(); i++) {
                if (str.charAt(i) < 128) {
                    counterOfDoubleByte++;
                } else {
                    counterOfDoubleByte = counterOfDoubleByte + 2;
                }
                // s keeps the last index where the running width reaches maxLen; for "abcdef" with
                // maxLen 3, s becomes 2 and the result is "ab...".
                if (maxLen == counterOfDoubleByte || (str.charAt(i) >= 128 && (maxLen + 1) == counterOfDoubleByte)) {
                    s = i;
                }
            }

            if (counterOfDoubleByte > maxLen)
                str = str.substring(0, s) + "...";
        }
        return str;
    }


}
