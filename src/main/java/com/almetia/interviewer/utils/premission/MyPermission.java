package com.almetia.interviewer.utils.premission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.almetia.interviewer.utils.PermissionUtils;
import com.almetia.interviewer.utils.RDZLog;

import java.util.List;

/**
 * Asks for the runtime permissions that are not granted yet; the answer comes back to the
 * activity's onRequestPermissionsResult under the request code.
 */
public class MyPermission {
    private final Activity activity;
    /**
     * Stays 0 unless setRequestCode is called.
     */
    private int requestCode;
    private String[] permissions;

    private MyPermission(Activity activity) {
        this.activity = activity;
    }

    public static MyPermission with(Activity activity) {
        return new MyPermission(activity);
    }

    public MyPermission setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MyPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * permissions must be set first. If every permission is already granted, nothing is asked and
     * onRequestPermissionsResult is not called.
     */
    public void request() {
        // Only the permissions still missing are asked for.
        List<String> denied = PermissionUtils.checkMorePermissions(activity, permissions);
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        }
    }

    /**
     * Logs which of the permissions are granted and which not.
     */
    public static void printMPermissionResult(boolean preRequest, Activity activity, String[] permissions) {
        List<String> denied = PermissionUtils.checkMorePermissions(activity, permissions);
        for (String permission : permissions) {
            RDZLog.i((preRequest ? "before request, " : "after request, ") + permission
                    + (denied.contains(permission) ? " denied" : " granted"));
        }
    }
}
