package org.solvotro.finixview.basehttp.bean.offlinedata;

import app.tech.efy.httpmoduleutils.module.data.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson writes these fields by name into the upload JSON; UploadOfflineManager sets them directly.
 */
public class LandModelOffline {

    public double area;
    public List<Point> border;
    public String clientId;
    public long createTime;
    public long createrId;
    public String landMessageNo;
    public String landName;
    public List<ArrayList<Point>> obstacle;
    public String ownerName;
    public String phoneNumber;
    public String remark;
    public long teamId;
    public int type;
}
