/*
 * Keeps one process-wide flight version string in a static field, empty until set.
 */
package app.tech.efy.businessmoudle.app;

public class Agency {


    private static String  flightVersion="";

    public static String getFlightVersion() {
        return flightVersion;
    }

    public static void setFlightVersion(String flightVersion) {
        Agency.flightVersion = flightVersion;
    }
}
