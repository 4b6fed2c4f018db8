/*
 * Holds fixed details of a land plot and its team: contact number, team id, a remark, a border
 * outline, obstacle outlines and one obstacle type.
 */
package app.tech.efy.businessmoudle.module.myteam.data;

import app.tech.efy.httpmoduleutils.module.data.Location;

import java.util.ArrayList;
import java.util.List;

public class LandStaticInfo {
    String teamName;
    String createrName;
    String phoneNumber;// 联系电话
    int teamId;
    String remark; // 土地备注
    List<Location> border;
    /**
     * Each inner list is one obstacle outline, so one land can hold several obstacles while type
     * stays a single int for all of them.
     */
    List<ArrayList<Location>> Obstacle;// 障碍物
    int type;// 障碍物种类

}
