package com.almetia.interviewer.im;

/**
 * The IM account logged in during this run.
 */
public class DemoCache {
    private static String account;

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static void clear() {
        // null means no account is logged in.
        account = null;
    }
}
