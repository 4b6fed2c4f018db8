/*
 * Holds one land record for offline upload: owner details, area, a border point list, obstacles as
 * point lists, and team, creator and time values.
 */
package app.tech.efy.businessmoudle.manager.uploadoffline;

import app.tech.efy.httpmoduleutils.module.data.Point;

import java.util.ArrayList;
import java.util.List;

public class LandOffline{
    String landName;
    String ownerName;
    double area;
    String phoneNumber;
    String landMessageNo;
    List<Point> border;
    List<ArrayList<Point>> obstacle;
    String clientId;
    String remark;
    int type;
    long teamId;
    long createrId;
    long createTime;
}
