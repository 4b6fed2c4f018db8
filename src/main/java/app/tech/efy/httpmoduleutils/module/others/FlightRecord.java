/*
 * Only scopes a static nested item of a location, two long times and a double area.
 */
package app.tech.efy.httpmoduleutils.module.others;

import app.tech.efy.httpmoduleutils.module.data.Location;

public class FlightRecord {


    public static class FlightRecordItem{
        private Location location;
        private long recordtime;
        private long flighttime;
        private double area;

    }
}
