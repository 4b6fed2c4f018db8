package org.solvotro.finixview.utils;

import java.util.regex.Pattern;

/** Input checks by regular expression. */
public final class RegexUtils {
    private static final Pattern LONGITUDE = Pattern.compile("^[-+]?(180(\\.0+)?|((1[0-7]\\d)|([1-9]?\\d))(\\.\\d+)?)$");
    private static final Pattern LATITUDE = Pattern.compile("^[-+]?([1-8]?\\d(\\.\\d+)?|90(\\.0+)?)$");

    private RegexUtils() {
    }

    /** True when both are decimal degrees in range: longitude -180..180, latitude -90..90. */
    public static boolean isLatLong(String longitude, String latitude) {
        return longitude != null && latitude != null
                && LONGITUDE.matcher(longitude.trim()).matches() && LATITUDE.matcher(latitude.trim()).matches();
    }
}
