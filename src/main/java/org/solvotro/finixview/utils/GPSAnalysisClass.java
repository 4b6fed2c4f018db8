/*
 * Parses NMEA position sentences into GPSInfo objects with signed decimal-degree coordinates and
 * times shifted to UTC+8. GPGGAAnalysis and GNRMCAnalysis scan newline-separated text, and each
 * later matching line replaces the earlier result, so the last match is returned. GPRMCAnalysis
 * reads a single line up to its first carriage return and does not check the sentence tag.
 * Coordinates go through GPSTransforming, and times go through getRightHour and, for RMC,
 * getRightDate. Null is returned when no line has enough fields, and empty fields become empty
 * strings.
 */
package org.solvotro.finixview.utils;

import org.solvotro.finixview.mapmodule.qianxun.GPSInfo;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class GPSAnalysisClass {

    public static GPSInfo GPGGAAnalysis(String data) {
        GPSInfo mGPSData = null;
        String[] strtemp = data.split("\n");
        for (int i = 0; i < strtemp.length; i++) {
            String[] strings = strtemp[i].split(",");
            // GGA lines with fewer than 15 comma-separated fields are skipped entirely.
            if (strings.length >= 15) {
                if ("$GPGGA".equals(strings[0])) {
                    mGPSData = new GPSInfo();
                    // "3113.3400" becomes 31 + 13/60 + 3400/600000 = 31.2223…, and a southern
                    // hemisphere then prefixes a minus sign to the string.
                    mGPSData.Latitude = strings[2].equals("") ? "" : String.valueOf(GPSTransforming(strings[2]));
                    if ("S".equals(strings[3])) {
                        mGPSData.Latitude = "-" + mGPSData.Latitude;
                    }

                    mGPSData.Longitude = strings[4].equals("") ? "" : String.valueOf(GPSTransforming(strings[4]));
                    if ("W".equals(strings[5])) {
                        mGPSData.Longitude = "-" + mGPSData.Longitude;
                    }

                    // "023015" becomes "10:30:15". Only the hour is shifted here, so a sentence
                    // after 16:00 UTC shows the next day's hour with no date.
                    mGPSData.GPSTime = strings[1].equals("") ? "" : getRightHour(strings[1].substring(0, 2)) + ":" + strings[1].substring(2, 4) + ":" + strings[1].substring(4, 6);//Time
                }

            }
        }
        return mGPSData;
    }

    public static GPSInfo GNRMCAnalysis(String _RecString) {
        GPSInfo mGPSData = null;
        String[] strtemp = _RecString.split("\n");
        for (int i = 0; i < strtemp.length; i++) {
            String[] strtemp1 = strtemp[i].split(",");
            if (strtemp1.length >= 12) {
                if (strtemp1[0].equals("$GNRMC")) {
                    mGPSData = new GPSInfo();

                    mGPSData.GPSStatus = strtemp1[2];
                    mGPSData.GPSHeading = strtemp1[8];
                    // Field 7 is knots, and multiplying by 1.852 gives km/h, so "10" yields about
                    // 18.52.
                    mGPSData.Speed = strtemp1[7].equals("") ? "" : String.valueOf(Double.parseDouble(strtemp1[7]) * 1.852);
                    mGPSData.Latitude = strtemp1[3].equals("") ? "" : String.valueOf(GPSTransforming(strtemp1[3]));
                    if ("S".equals(strtemp1[4])) {
                        mGPSData.Latitude = "-" + mGPSData.Latitude;
                    }
                    mGPSData.Longitude = strtemp1[5].equals("") ? "" : String.valueOf(GPSTransforming(strtemp1[5]));
                    if ("W".equals(strtemp1[6])) {
                        mGPSData.Longitude = "-" + mGPSData.Longitude;
                    }

                    // Date "311223" with time "170000" gives "2024-01-01 01:00:00", because 17 + 8
                    // passes midnight. An empty date field blanks the whole time.
                    mGPSData.GPSTime = strtemp1[9].equals("") ? "" : getRightDate(strtemp1[9], strtemp1[1].substring(0, 2)) + " " + getRightHour(strtemp1[1].substring(0, 2)) + ":" + strtemp1[1].substring(2, 4) + ":" + strtemp1[1].substring(4, 6);
                }

            }
        }
        return mGPSData;
    }

    public static GPSInfo GPRMCAnalysis(String _RecString) {
        GPSInfo mGPSData = null;
        if (_RecString == null || _RecString.equals("")) {
            return mGPSData;
        }
        // Only text before the first carriage return is split, so a following line is ignored.
        if (_RecString.contains("\r")) {
            _RecString = _RecString.substring(0, _RecString.indexOf("\r"));
        }
        String[] seg = _RecString.split(",");

        if (seg.length >= 12) {
            mGPSData = new GPSInfo();
            mGPSData.GPSStatus = seg[2];
            mGPSData.GPSHeading = seg[8];
            mGPSData.Speed = seg[7].equals("") ? "" : String.valueOf(Double.parseDouble(seg[7]) * 1.852);
            mGPSData.Latitude = seg[4].equals("") ? "" : String.valueOf(GPSTransforming(seg[3]));
            if ("S".equals(seg[4])) {
                mGPSData.Latitude = "-" + mGPSData.Latitude;
            }
            mGPSData.Longitude = seg[6].equals("") ? "" : String.valueOf(GPSTransforming(seg[5]));
            if ("W".equals(seg[6])) {
                mGPSData.Longitude = "-" + mGPSData.Longitude;
            }
            // Produces a compact yyyyMMddHHmmss string, for example "20240101010000".
            mGPSData.GPSTime = seg[9].equals("") ? "" : getRightDate(seg[9], seg[1].substring(0, 2)).replace("-", "") + getRightHour(seg[1].substring(0, 2)) + seg[1].substring(2, 4) + seg[1].substring(4, 6);
        }

        return mGPSData;
    }

    /**
     * 获取正确的小时数（UTC+8）
     */
    private static String getRightHour(String substring) {
        int ih;
        ih = Integer.parseInt(substring);
        int two4 = 24;
        // The modulo wraps hours 16–23 to 0–7, so "18" gives 26 % 24 = 2, returned as "02".
        two4 = (ih + 8) % two4;
        return two4 < 10 ? "0" + two4 : String.valueOf(two4);
    }

    /**
     * ddmmyy as yyyy-mm-dd, a day later when the UTC+8 hour passes midnight.
     */
    private static String getRightDate(String ddmmyy, String hour) {
        // Using a UTC calendar with clear() keeps the device zone and the current time out of the
        // result. The two-digit year is read as 20yy.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(2000 + Integer.parseInt(ddmmyy.substring(4, 6)),
                Integer.parseInt(ddmmyy.substring(2, 4)) - 1,
                Integer.parseInt(ddmmyy.substring(0, 2)));
        // The same test as in getRightHour decides the rollover. add rolls months and years, so
        // "310124" at hour 20 gives "2024-02-01".
        if (Integer.parseInt(hour) + 8 >= 24) {
            c.add(Calendar.DATE, 1);
        }
        return String.format(Locale.US, "%04d-%02d-%02d", c.get(Calendar.YEAR),
                c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 将度分格式（ddmm.mmmm）转换为十进制度
     */
    private static double GPSTransforming(String _Value) {
        double dblValue = 0;
        String[] TempStr;
        String x, y, z;
        // The value must contain a point and at least two digits before it, otherwise the indexing
        // below throws.
        TempStr = _Value.split("\\.");
        // The last two digits before the point are minutes, and the rest are degrees. The digits
        // after the point are padded with zeros to four and cut there, so "13.34" is 13.3400.
        x = TempStr[0].substring(0, TempStr[0].length() - 2);
        y = TempStr[0].substring(TempStr[0].length() - 2, TempStr[0].length());
        z = (TempStr[1] + "0000").substring(0, 4);
        //如果为空则赋值为 0
        x = x.equals("") ? "0" : x;
        y = y.equals("") ? "0" : y;
        z = z.equals("") ? "0" : z;
        // z/600000 equals (z/10000)/60, the fractional minutes, so "12107.5000" gives 121 + 7/60 +
        // 0.5/60 = 121.125.
        dblValue = Double.parseDouble(x) + Double.parseDouble(y) / 60 + Double.parseDouble(z) / 600000;
        return dblValue;
    }
}
