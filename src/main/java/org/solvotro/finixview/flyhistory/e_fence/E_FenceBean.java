package org.solvotro.finixview.flyhistory.e_fence;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * An e-fence: its id (also its creation time in ms), name, height in metres, vertices, the
 * fence and geometry types, and the aircraft it applies to. The fence server lists each fence as
 * its id ("fid") and the fence text as it was created ("efence"); both are read into this bean.
 */
public class E_FenceBean {
    private long id;
    private String code;
    private double height;
    private List<Point> points;
    private String fenceType;
    private String geoType;
    private List<String> affectUavs;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public List<Point> getPoints() {
        return points;
    }

    public void setPoints(List<Point> points) {
        this.points = points;
    }

    public String getFenceType() {
        return fenceType;
    }

    public void setFenceType(String fenceType) {
        this.fenceType = fenceType;
    }

    public String getGeoType() {
        return geoType;
    }

    public void setGeoType(String geoType) {
        this.geoType = geoType;
    }

    public List<String> getAffectUavs() {
        return affectUavs;
    }

    public void setAffectUavs(List<String> affectUavs) {
        this.affectUavs = affectUavs;
    }

    public void setFid(long fid) {
        this.id = fid;
    }

    public void setEfence(String efence) {
        E_FenceBean created = JSON.parseObject(efence, E_FenceBean.class);
        if (created != null) {
            code = created.code;
            height = created.height;
            points = created.points;
            fenceType = created.fenceType;
            geoType = created.geoType;
            affectUavs = created.affectUavs;
        }
    }
}
