/*
 * Logs out of NIM UIKit, then clears the DemoCache state.
 */
package com.almetia.interviewer.im;

import com.netease.nim.uikit.api.NimUIKit;

public class LogoutHelper {
    public static void logout() {
        NimUIKit.logout();
        DemoCache.clear();
    }
}
