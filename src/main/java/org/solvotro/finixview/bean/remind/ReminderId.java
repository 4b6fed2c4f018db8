package org.solvotro.finixview.bean.remind;

/**
 * @Description: 描述消息知识类型，有以下三种：1.系统消息；2.活动消息；3.团队消息
 */
public class ReminderId {

    /**
     * Marks an id that matches none of the three message types below.
     */
    public static final int INVALID = -1;

    public static final int SYS_MSG = 0;

    public static final int ACT_MSG = 1;

    public static final int TEAM_MSG = 2;

}
