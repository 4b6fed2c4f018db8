package org.solvotro.finixview.basehttp.bean.offlinedata;

import java.util.List;

/**
 * Gson fills these package-private fields by name from the land JSON; there are no accessors.
 */
public class LandModelOffline {

    double area;
    List<Point> border;
    String clientId;
    long createTime;
    long createrId;
    String landMessageNo;
    String landName;
    List<List<Point>> obstacle;
    String ownerName;
    String phoneNumber;
    String remark;
    long teamId;
    int type;
}
