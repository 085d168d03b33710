/*
 * Starts activities with optional extras, and splits delimited strings into lists.
 */
package com.almetia.interviewer.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.almetia.interviewer.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class UIUtils {

    public static void intentActivity(Class<?> cls, Bundle bundle, Activity activity) {
        // The extras bundle is copied into the intent only when it is not null.
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Started from the given activity, so the new screen joins that activity's task.
        activity.startActivity(intent);
    }

    /**
     * Starts from the application context, so the activity opens in a new task if none is there.
     */
    public static void intentActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(BaseApplication.get(), cls);
        // An application context has no task of its own, so NEW_TASK is needed to start from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        BaseApplication.get().startActivity(intent);
    }

    public static void intentActivityForResult(Class<?> cls, Bundle bundle, int requestCode, Activity activity) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back to this activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Splits a "|" or "," separated string, dropping empty parts.
     */
    public static List<String> stringToList(String str) {
        List<String> list = new ArrayList<>();
        // str must not be null; the class [|,] splits on either sign, so "a|b,,c " gives [a, b,
        // c].
        for (String s : str.split("[|,]")) {
            if (!s.trim().isEmpty()) {
                // Parts are trimmed before they are added, and blank ones are left out.
                list.add(s.trim());
            }
        }
        return list;
    }
}
