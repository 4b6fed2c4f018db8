package org.solvotro.finixview.bean.remind;

/**
 * @Description:描述消息数的相关设置
 */
public class ReminderSettings {

    /**
     * 单个未读消息最多显示数量
     */
    public static final int MAX_UNREAD_SHOW_NUMBER = 99;


    /**
     * 未读消息显示数量规则：最大显示MAX_UNREAD_SHOW_NUMBER条，即如若超过MAX_UNREAD_SHOW_NUMBER条，显示MAX_UNREAD_SHOW_NUMBER条，
     * 未超过，则显示实际大小。
     *
     * @param unreadNum 实际未读消息数量。
     * @return 显示数量
     */
    public static int unreadMessageShowRule(int unreadNum) {
        // Caps the shown count, e.g. 150 gives 99 and 5 gives 5; negative input passes through
        // unchanged.
        return Math.min(MAX_UNREAD_SHOW_NUMBER, unreadNum);
    }
}
