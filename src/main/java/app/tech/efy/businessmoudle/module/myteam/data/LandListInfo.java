package app.tech.efy.businessmoudle.module.myteam.data;

import app.tech.efy.httpmoduleutils.module.data.Location;

/**
 * Field names match the JSON keys in the sample below. area stays a String. createTime is a long,
 * so values beyond int range fit.
 */
public class LandListInfo {
    /**
     "data": {
     "landId" : "32" //land的id
     "landName":"土地名",
     "area" : "200" //亩
     "ownerName": "天才" //所有者
     "obstacleNum"：0 // 障碍物个数
     "location" : [30.222222, 120.333333]
     "createTime": 13213212 // 创建时间
     }
     */
    String landId;
    String landName;
    String area;
    String ownerName;
    int obstacleNum;
    Location location;
    long createTime;
}
