/*
 * Bean pairing a Location with two int settings; it is the element type of the land border and
 * obstacle lists.
 */
package app.tech.efy.httpmoduleutils.module.data;

import java.io.Serializable;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class Point implements Serializable {
    private int mode;
    private int accuracy;
    /**
     * Left null when the JSON has no location key, so callers must check before reading
     * coordinates.
     */
    private Location location;

    public Point() {
    }

    public Point(int mode, int accuracy, Location location) {
        this.mode = mode;
        this.accuracy = accuracy;
        this.location = location;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
