package com.almetia.interviewer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.almetia.interviewer.dialog.OneButtonNotTitleDialog;
import com.almetia.interviewer.dialog.TwoButtonNotTitleDialog;
import com.almetia.interviewer.ui.login.LoginActivity;

import java.lang.ref.WeakReference;

public class DialogUtils {
    /**
     * Set when a video interview call goes out; the interview result dialog is then asked for
     * once back on the main screen.
     */
    public static boolean isShowInitew = false;
    /**
     * Activity showing the session-expired dialog, so that several -2 answers show it once.
     */
    private static WeakReference<Activity> tokenActivity;

    /**
     * For a -2 (token) answer: tells that the login has expired, then clears the stored token and
     * goes back to the login screen as a new task.
     */
    public static void showTokenAccess(final Activity activity) {
        // Nothing is shown for a missing or closing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Another live activity already shows the dialog. Later -2 answers are dropped until its
        // button is tapped or it finishes.
        Activity showing = tokenActivity == null ? null : tokenActivity.get();
        if (showing != null && !showing.isFinishing()) {
            return;
        }
        // Held weakly, so this static field never keeps a closed activity alive.
        tokenActivity = new WeakReference<>(activity);
        OneButtonNotTitleDialog dialog = new OneButtonNotTitleDialog(activity);
        dialog.setTitle("登录已过期，请重新登录");
        dialog.setButtonText("重新登录");
        dialog.setOnItemClickListener(new OneButtonNotTitleDialog.OnItemClickListener() {
            @Override
            public void OnItemClick() {
                // Cleared so a later expiry can show the dialog again.
                tokenActivity = null;
                SPUtils.putString(activity, "token", "");
                Intent intent = new Intent(activity, LoginActivity.class);
                // CLEAR_TASK removes every screen of the old session from the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }

    /**
     * Tells that the account has no right to open that function.
     */
    public static void showPermission(Activity activity) {
        // The button only closes the dialog. Nothing else happens.
        OneButtonNotTitleDialog dialog = new OneButtonNotTitleDialog(activity);
        dialog.setTitle("您暂无该功能的权限，请联系管理员开通");
        dialog.setButtonText("我知道了");
        dialog.setOnItemClickListener(new OneButtonNotTitleDialog.OnItemClickListener() {
            @Override
            public void OnItemClick() {
            }
        });
    }

    /**
     * Asks before opening the dialer with phone filled in.
     */
    public static void showPhoneAccess(final Context context, final String phone) {
        // context may be any Context, which is why the dial intent adds NEW_TASK.
        final TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(context, true);
        dialog.setTitle("拨打电话");
        dialog.setContent(phone);
        dialog.setButton("呼叫", "取消");
        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                dialog.hide();
                // ACTION_DIAL only fills the number in the dialer. No call is placed and no
                // CALL_PHONE permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void OnCancelItemClick() {
                dialog.hide();
            }
        });
    }
}
