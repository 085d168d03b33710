package com.almetia.interviewer.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApkInstallUtil {
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static boolean hasAliApp(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
