/*
 * Regex checks for phone, password, name and e-mail input, plus the app's version name.
 */
package com.almetia.interviewer.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.almetia.interviewer.base.BaseApplication;

public class StringUtils {

    /**
     * An 11-digit mainland mobile number starting with 1.
     */
    public static boolean isPhone(Context context, String phone) {
        // A 1, then a digit from 3 to 9, then nine digits: 13812345678 passes, 12812345678 fails.
        return !TextUtils.isEmpty(phone) && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 6 to 16 letters or digits; shows a toast telling why when it is not.
     */
    public static boolean isPassword(Context context, String password) {
        // Each failure shows its own toast, so callers only need the boolean.
        if (TextUtils.isEmpty(password)) {
            ToastUtil.getInstance(context, "请输入密码").show();
            return false;
        }
        if (!password.matches("^[A-Za-z0-9]{6,16}$")) {
            ToastUtil.getInstance(context, "密码为6-16位字母或数字").show();
            return false;
        }
        return true;
    }

    /**
     * Chinese characters, letters and the middle dot, 2 to 20 long.
     */
    public static boolean isName(String name) {
        return name != null && name.matches("^[\\u4e00-\\u9fa5A-Za-z·•]{2,20}$");
    }

    public static boolean isEmail(String email) {
        return email != null && email.matches("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$");
    }

    public static String getVersion() {
        Context context = BaseApplication.get();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Gives an empty string instead of null when the package lookup fails.
            return "";
        }
    }
}
