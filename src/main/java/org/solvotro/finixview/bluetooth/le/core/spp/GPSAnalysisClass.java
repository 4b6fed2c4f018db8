/*
 * Parses NMEA text into `GPSInfo`. Coordinates in `ddmm.mmmm` form become decimal degrees, negated
 * for S or W. Speed in knots becomes km/h, and UTC time is shifted by eight hours. The three
 * public parsers differ in sentence type and output time format, but share `GPSTransforming`,
 * `getRightHour` and `getRightDate`. Each returns null when no usable sentence is found.
 */
package org.solvotro.finixview.bluetooth.le.core.spp;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class GPSAnalysisClass {
    /**
     * Splits the input into lines and keeps only `$GPGGA` lines with at least 15 fields; a later
     * match overwrites an earlier one. Fields used: 1 is time, 2 and 3 are latitude and N/S, 4 and
     * 5 are longitude and E/W.
     */
    public static GPSInfo GPGGAAnalysis(String _RecString) // GPGGA协议
    {
        String[] strtemp = _RecString.split("\n");
        GPSInfo gpsInfo = null;
        String[] strings;
        for (int i = 0; i < strtemp.length; i++) {
            strings = strtemp[i].split(",");
            if (strings.length >= 15) {
                if ("$GPGGA".equals(strings[0])) {
                    gpsInfo = new GPSInfo();

                    gpsInfo.Latitude = strings[2].equals("") ? ""
                            : String.valueOf(GPSTransforming(strings[2]));
                    if ("S".equals(strings[3])) {
                        gpsInfo.Latitude = "-" + gpsInfo.Latitude;
                    }
                    gpsInfo.Longitude = strings[4].equals("") ? ""
                            : String.valueOf(GPSTransforming(strings[4]));
                    if ("W".equals(strings[5])) {
                        gpsInfo.Longitude = "-" + gpsInfo.Longitude;
                    }
                    // A non-empty time field needs at least six characters, or `substring` throws.
                    // The result is `HH:mm:ss` with only the hour shifted.
                    gpsInfo.GPSTime = strings[1].equals("") ? ""
                            : getRightHour(strings[1].substring(0, 2)) + ":"
                            + strings[1].substring(2, 4) + ":"
                            + strings[1].substring(4, 6);
                }
            }
        }
        return gpsInfo;
    }

    /**
     * Same line-by-line scan for `$GNRMC` with at least 12 fields, the last match winning. Field 2
     * is status, 7 speed, 8 heading and 9 the `ddmmyy` date.
     */
    public static GPSInfo GNRMCAnalysis(String _RecString) // GNRMC协议
    {
        GPSInfo gpsInfo = null;
        String[] strtemp = _RecString.split("\n");
        String[] strtemp1;
        for (int i = 0; i < strtemp.length; i++) {
            strtemp1 = strtemp[i].split(",");
            if (strtemp1.length >= 12) {
                if (strtemp1[0].equals("$GNRMC")) {
                    gpsInfo = new GPSInfo();
                    gpsInfo.GPSStatus = strtemp1[2];
                    gpsInfo.GPSHeading = strtemp1[8];
                    // Knots times 1.852 gives km/h; for example, `"10"` becomes 18.52.
                    gpsInfo.Speed = strtemp1[7].equals("") ? ""
                            : String.valueOf(Double.parseDouble(strtemp1[7]) * 1.852);

                    gpsInfo.Latitude = strtemp1[3].equals("") ? ""
                            : String.valueOf(GPSTransforming(strtemp1[3]));
                    if ("S".equals(strtemp1[4])) {
                        gpsInfo.Latitude = "-" + gpsInfo.Latitude;
                    }
                    gpsInfo.Longitude = strtemp1[5].equals("") ? ""
                            : String.valueOf(GPSTransforming(strtemp1[5]));
                    if ("W".equals(strtemp1[6])) {
                        gpsInfo.Longitude = "-" + gpsInfo.Longitude;
                    }

                    // The time is filled only when the date field is present, giving `yyyy-MM-dd
                    // HH:mm:ss`. The date and hour are both derived from the same UTC hour, so
                    // they roll over together.
                    gpsInfo.GPSTime = strtemp1[9].equals("") ? ""
                            : getRightDate(strtemp1[9], strtemp1[1].substring(0, 2)) + " "
                            + getRightHour(strtemp1[1].substring(0, 2)) + ":"
                            + strtemp1[1].substring(2, 4) + ":"
                            + strtemp1[1].substring(4, 6);

                }
            }
        }
        return gpsInfo;
    }

    /**
     * Handles a single sentence without checking its name, cutting it at the first `\r`. Null or
     * empty input returns null at once.
     */
    public static GPSInfo GPRMCAnalysis(String _RecString) // GPRMC协议
    {
        GPSInfo gpsInfo = null;
        if (_RecString == null || _RecString.equals("")) {
            return gpsInfo;
        }
        int idx = _RecString.indexOf("\r");
        if (_RecString.contains("\r")) {
            _RecString = _RecString.substring(0, idx);
        }
        String[] strtemp = _RecString.split(",");
        if (strtemp.length >= 12) {
            gpsInfo = new GPSInfo();
            gpsInfo.GPSStatus = strtemp[2];
            gpsInfo.GPSHeading = strtemp[8];
            gpsInfo.Speed = strtemp[7].equals("") ? ""
                    : String.valueOf(Double.parseDouble(strtemp[7]) * 1.852);
            gpsInfo.Latitude = strtemp[4].equals("") ? ""
                    : String.valueOf(GPSTransforming(strtemp[3]));
            if ("S".equals(strtemp[4])) {
                gpsInfo.Latitude = "-" + gpsInfo.Latitude;
            }
            gpsInfo.Longitude = strtemp[6].equals("") ? ""
                    : String.valueOf(GPSTransforming(strtemp[5]));
            if ("W".equals(strtemp[6])) {
                gpsInfo.Longitude = "-" + gpsInfo.Longitude;
            }
            // Produces a compact `yyyyMMddHHmm` followed by field 1 from index 4 onward. For
            // example, time `"123456.00"` yields `"2034"` and then `"56.00"` after the date
            // digits, since 12 + 8 = 20.
            gpsInfo.GPSTime = strtemp[9].equals("") ? ""
                    : getRightDate(strtemp[9], strtemp[1].substring(0, 2)).replace("-", "")
                    + getRightHour(strtemp[1].substring(0, 2))
                    + strtemp[1].substring(2, 4) + strtemp[1].substring(4);

        }
        return gpsInfo;
    }

    /**
     * 由于接收到的时间是格林尼治时间，因此要转换为北京时间。
     *
     * @param substring
     * @return 北京时间
     */
    private static String getRightHour(String substring) {
        int hours = Integer.parseInt(substring);
        int ret = (hours + 8) % 24;
        return ret < 10 ? "0" + ret : String.valueOf(ret);
    }

    /**
     * `clear()` zeroes the time fields so only the date counts. The year is 2000 + yy and the
     * month is zero-based. When the hour plus eight reaches 24, a day is added to match
     * `getRightHour`'s wrap; for example, hour `"16"` gives 24, so the next day is used, and
     * `Calendar.add` carries into the month and year.
     */
    private static String getRightDate(String ddmmyy, String hour) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(2000 + Integer.parseInt(ddmmyy.substring(4, 6)),
                Integer.parseInt(ddmmyy.substring(2, 4)) - 1,
                Integer.parseInt(ddmmyy.substring(0, 2)));
        if (Integer.parseInt(hour) + 8 >= 24) {
            c.add(Calendar.DATE, 1);
        }
        return String.format(Locale.US, "%04d-%02d-%02d", c.get(Calendar.YEAR),
                c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The value needs a `.` and at least four fractional digits, or indexing throws; only the
     * first four are used. For `"3016.1234"`: x = 30, y = 16, z = 1234, so 30 + 16/60 +
     * 1234/600000 ≈ 30.268723. An empty degree part counts as 0.
     */
    private static double GPSTransforming(String _Value) {
        String[] TempStr = _Value.split("\\.");
        String x = TempStr[0].substring(0, TempStr[0].length() - 2);
        String y = TempStr[0].substring(
                TempStr[0].length() - 2, TempStr[0].length());
        String z = TempStr[1].substring(0, 4);

        if (x.equals("")) {
            x = "0";
        }
        if (y.equals("")) {
            y = "0";
        }
        if (z.equals("")) {
            z = "0";
        }

        double result = Double.parseDouble(x)
                + Double.parseDouble(y) / 60 + Double.parseDouble(z) / 600000;

        return result;
    }
}
