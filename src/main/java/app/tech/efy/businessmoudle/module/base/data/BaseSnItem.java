/*
 * Mutable bean carrying a subset of the live readings held by BaseCurrentInfo. It is filled either
 * all at once by the full constructor or field by field after the no-argument one. Accessor names
 * follow the field spellings as written, such as altitud and faultstatus.
 */
package app.tech.efy.businessmoudle.module.base.data;

import java.io.Serializable;

public class BaseSnItem implements Serializable {
    private int satellite;
    private int mode;
    private double volate;//电压
    private String faultstatus;
    private double longtitude;
    private double latitude;
    private double altitud;
    private int onlineflag;
    private String radioId;

    /**
     * Arguments are positional. Longtitude comes before latitude here, the reverse of
     * BaseCurrentInfo's constructor, and the three doubles after faultstatus can be swapped
     * without a compile error.
     */
    public BaseSnItem(int satellite, int mode, double volate, String faultstatus, double longtitude, double latitude, double altitud, int onlineflag, String radioId) {
        this.satellite = satellite;
        this.mode = mode;
        this.volate = volate;
        this.faultstatus = faultstatus;
        this.longtitude = longtitude;
        this.latitude = latitude;
        this.altitud = altitud;
        this.onlineflag = onlineflag;
        this.radioId = radioId;
    }

    /**
     * Leaves every number at zero and both strings null until setters run, so a zero reading
     * cannot be told apart from an unset one.
     */
    public BaseSnItem() {
    }

    public int getSatellite() {
        return satellite;
    }

    public void setSatellite(int satellite) {
        this.satellite = satellite;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public double getVolate() {
        return volate;
    }

    public void setVolate(double volate) {
        this.volate = volate;
    }

    public String getFaultstatus() {
        return faultstatus;
    }

    public void setFaultstatus(String faultstatus) {
        this.faultstatus = faultstatus;
    }

    public double getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(double longtitude) {
        this.longtitude = longtitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getAltitud() {
        return altitud;
    }

    public void setAltitud(double altitud) {
        this.altitud = altitud;
    }

    public int getOnlineflag() {
        return onlineflag;
    }

    public void setOnlineflag(int onlineflag) {
        this.onlineflag = onlineflag;
    }

    public String getRadioId() {
        return radioId;
    }

    public void setRadioId(String radioId) {
        this.radioId = radioId;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order, with faultstatus in single quotes, so a null shows
        // as 'null'; radioId is left out of the text.
        return "BaseSnItem{" +
                "satellite=" + satellite +
                ", mode=" + mode +
                ", volate=" + volate +
                ", faultstatus='" + faultstatus + '\'' +
                ", longtitude=" + longtitude +
                ", latitude=" + latitude +
                ", altitud=" + altitud +
                ", onlineflag=" + onlineflag +
                '}';
    }
}
