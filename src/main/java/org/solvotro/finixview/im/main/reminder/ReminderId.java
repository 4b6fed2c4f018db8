package org.solvotro.finixview.im.main.reminder;

/**
 * 未读消息类型
 * <p>
 * 此处包括了会话未读和通讯录未读，请按需要来定义，如果是统一显示到桌面图标，一个id就足够了。
 */
public class ReminderId {

    /**
     * Means no reminder; the other ids start at zero.
     */
    public static final int INVALID = -1;
    public static final int SESSION = 0;
    public static final int CONTACT = 1;
}
