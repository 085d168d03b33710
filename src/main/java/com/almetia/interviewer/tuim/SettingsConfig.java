package com.almetia.interviewer.tuim;

/**
 * The IM user and call settings that MyImUtil reads.
 */
public class SettingsConfig {
    public static String userId;
    public static String userName;
    public static String userAvatar;
    /**
     * Static and shared process-wide; callTimeOut stays 30 until some code reassigns it, and
     * intRoomId starts at 0.
     */
    public static int callTimeOut = 30;
    public static String userData;
    public static String offlineParams;
    public static int intRoomId;
    public static String strRoomId;
}
