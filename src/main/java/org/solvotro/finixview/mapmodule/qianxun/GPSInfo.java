/*
 * Plain serializable holder for one position fix, with every field kept as text;
 * QianXunSI.updateLoc parses Longitude and Latitude with Double.parseDouble, so those two must
 * hold numeric strings.
 */
package org.solvotro.finixview.mapmodule.qianxun;

import java.io.Serializable;

public class GPSInfo implements Serializable {
    public String Longitude;
    public String Latitude;
    public String Speed;
    public String GPSStatus;
    public String GPSTime;
    public String GPSHeading;

    @Override
    public String toString() {
        return "GPSInfo{" +
                "Longitude='" + Longitude + '\'' +
                ", Latitude='" + Latitude + '\'' +
                ", Speed='" + Speed + '\'' +
                ", GPSStatus='" + GPSStatus + '\'' +
                ", GPSTime='" + GPSTime + '\'' +
                ", GPSHeading='" + GPSHeading + '\'' +
                '}';
    }
}
