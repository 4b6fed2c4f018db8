package org.solvotro.finixview.im.main.reminder;

public class ReminderSettings {

    public static final int MAX_UNREAD_SHOW_NUMBER = 99;

    /**
     * Caps the shown count: 150 shows as 99, while 5 stays 5.
     */
    public static int unreadMessageShowRule(int unread) {
        return Math.min(MAX_UNREAD_SHOW_NUMBER, unread);
    }
}
