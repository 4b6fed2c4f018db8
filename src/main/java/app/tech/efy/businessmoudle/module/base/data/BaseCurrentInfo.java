/*
 * Holds one snapshot of live readings, from satellite and signal figures to power, position, time
 * and status strings. Values enter only through the constructor and leave through getters. Being
 * Serializable, a snapshot can travel as a whole, and BaseItem keeps the latest one.
 */
package app.tech.efy.businessmoudle.module.base.data;

import java.io.Serializable;

public class BaseCurrentInfo implements Serializable {
    /**
     * All twenty values are positional, and neighbours often share a type: three int signal
     * strengths in a row, then volate, current and temperature as doubles, then latitude,
     * longtitude and altitude. Swapping two of them compiles without error, so callers must keep
     * this exact order. Strings are stored as given, null included.
     */
    public BaseCurrentInfo(int satellite, double accuracy, int mode, int redioSignalIntensity, int wifiSignalIntensity, int fourGSignalIntensity, double volate, double current, double temperature, double latitude, double longtitude, double altitude, long gpsCurrentTime, int onlineflag, String radioId, int radioFlag,int powerOnTime,String faultStatus,String workStatus,String configInfo) {

        this.satellite = satellite;
        this.accuracy = accuracy;
        this.mode = mode;
        this.redioSignalIntensity = redioSignalIntensity;
        this.wifiSignalIntensity = wifiSignalIntensity;
        this.fourGSignalIntensity = fourGSignalIntensity;
        this.volate = volate;
        this.current = current;
        this.temperature = temperature;
        this.latitude = latitude;
        this.longtitude = longtitude;
        this.altitude = altitude;
        this.gpsCurrentTime = gpsCurrentTime;
        this.onlineflag = onlineflag;
        this.radioId = radioId;
        this.radioFlag = radioFlag;
        this.powerOnTime = powerOnTime;
        this.faultStatus = faultStatus;
        this.workStatus = workStatus;
        this.configInfo = configInfo;
    }

    public String getRadioId() {
        return radioId;
    }

    public int getRadioFlag() {
        return radioFlag;
    }

    /**
     * These fields are package-private and have no setters. Code outside this package can only
     * read a snapshot once it is built, while classes in this package can still assign the fields
     * directly.
     */
    int satellite;//	 星数
    double accuracy;// 精度因子
    int mode;// 解算状态
    int redioSignalIntensity;// 电台信号强度
    int wifiSignalIntensity;// WIFI漫游信号强度
    int fourGSignalIntensity;//4G信号强度
    double volate;//电压
    double current;//电流
    double temperature;//温度
    double latitude;
    double longtitude;
    double altitude;
    /**
     * This is a long, while powerOnTime below is an int; the class does no unit conversion on
     * either.
     */
    long gpsCurrentTime;
    int onlineflag;
    String radioId;
    int radioFlag;
    int powerOnTime;
    String faultStatus;
    String workStatus;
    String configInfo;

    public int getSatellite() {
        return satellite;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public int getMode() {
        return mode;
    }

    public int getRedioSignalIntensity() {
        return redioSignalIntensity;
    }

    public double getVolate() {
        return volate;
    }

    public double getCurrent() {
        return current;
    }

    public double getTemperature() {
        return temperature;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongtitude() {
        return longtitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public long getGpsCurrentTime() {
        return gpsCurrentTime;
    }

    public int getWifiSignalIntensity() {
        return wifiSignalIntensity;
    }

    public int getFourGSignalIntensity() {
        return fourGSignalIntensity;
    }

    public int getOnlineflag() {
        return onlineflag;
    }

    public int getPowerOnTime() {
        return powerOnTime;
    }

    public String getFaultStatus() {
        return faultStatus;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public String getConfigInfo() {
        return configInfo;
    }
}
