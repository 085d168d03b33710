package com.almetia.interviewer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * The permissions of the list that are not granted yet.
     */
    public static List<String> checkMorePermissions(Context context, String[] permissions) {
        // An empty list means all are granted. The input order is kept.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * True when the user has already refused one of the permissions once.
     */
    public static boolean isRefusePermission(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            // This is false both before the first request and after "don't ask again", so false
            // does not prove the user never refused.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
