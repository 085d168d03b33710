package com.almetia.interviewer.im.reminder;

/**
 * Holds the unread count of the IM sessions.
 */
public class ReminderManager {
    /**
     * Created eagerly; there is one count for the whole process.
     */
    private static final ReminderManager instance = new ReminderManager();
    private int sessionUnreadNum;

    public static ReminderManager getInstance() {
        return instance;
    }

    public void updateSessionUnreadNum(int unreadNum) {
        // Replaces the count rather than adding to it.
        sessionUnreadNum = unreadNum;
    }
}
