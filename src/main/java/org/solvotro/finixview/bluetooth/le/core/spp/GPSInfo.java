/*
 * Holds one parsed fix as strings filled by `GPSAnalysisClass`. Fields a sentence does not supply
 * stay null, and `toString` prints all six.
 */
package org.solvotro.finixview.bluetooth.le.core.spp;

public class GPSInfo {
    public String Longitude; // 经度
    public String Latitude; // 纬度

    public String Speed; // 速度(km/h)
    public String GPSStatus; // GPS有效性 V,无效 ； A,有效
    public String GPSTime; // GPS时间（已转换为北京时间）
    public String GPSHeading; // UAV的飞行方向

    public GPSInfo() {
        super();
    }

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
