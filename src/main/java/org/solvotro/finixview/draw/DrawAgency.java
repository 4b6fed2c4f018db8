/*
 * Keeps one app-wide offline connection type (none, Wi-Fi or Bluetooth) in a static field,
 * starting at NONE, with a plain getter and setter.
 */
package org.solvotro.finixview.draw;

public class DrawAgency {
    public enum FlightOfflineConnected {
        NONE,
        WIFI,
        BlUETOOTH
    }

    static FlightOfflineConnected offlineConnected = FlightOfflineConnected.NONE;

    public static FlightOfflineConnected getOfflineConnected() {
        return offlineConnected;
    }

    public static void setOfflineConnected(FlightOfflineConnected flag) {
        offlineConnected = flag;
    }
}
