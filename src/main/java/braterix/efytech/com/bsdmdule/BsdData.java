/*
 * Holds one position report as a serializable value: a serial number, coordinates and altitude,
 * and fix quality and motion figures. Every value is set once through the constructor and read
 * through a getter, except type, which also has a setter, and dop and azimuth, which show up only
 * in toString.
 */
package braterix.efytech.com.bsdmdule;

import java.io.Serializable;

public class BsdData implements Serializable {
    private String snNumber;

    private double latitude;
    private double longitude;
    private double altitude;
    private int mode;

    private int power;
    private double accuary;
    private int satelite;
    private double dop;
    private double speed;
    private double azimuth;
    private int type;


    /**
     * Arguments are positional and mostly doubles, so swapped values still compile; the azimut
     * parameter is stored in azimuth.
     */
    public BsdData(String snNumber, double latitude, double longitude, double altitude, int mode, int power, double accuary, int satelite, double dop, double speed, double azimut, int type) {
        this.snNumber = snNumber;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.mode = mode;
        this.power = power;
        this.accuary = accuary;
        this.satelite = satelite;
        this.dop = dop;
        this.speed = speed;
        this.azimuth = azimut;
        this.type = type;
    }

    public String getSnNumber() {
        return snNumber;
    }


    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public int getMode() {
        return mode;
    }

    public int getPower() {
        return power;
    }

    public double getAccuary() {
        return accuary;
    }

    public int getSatelite() {
        return satelite;
    }

    public double getSpeed() {
        return speed;
    }

    public int getType() {
        return type;
    }

    /**
     * The only field that can change after construction, so a report can be retagged after it is
     * built.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Builds a single-line dump of every field, with the serial number in quotes.
        return "BsdData{" +
                "snNumber='" + snNumber + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", altitude=" + altitude +
                ", mode=" + mode +
                ", power=" + power +
                ", accuary=" + accuary +
                ", satelite=" + satelite +
                ", dop=" + dop +
                ", speed=" + speed +
                ", azimuth=" + azimuth +
                ", type=" + type +
                '}';
    }
}
