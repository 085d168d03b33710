// Stand-in for TUICore: starts a kit activity for a result through a headless fragment (this androidx has no ActivityResult API) and hands the result to the callback.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class TUICore {
    private static final int REQUEST_CODE = 0x7c1;

    public interface ActivityResultCallback {
        void onActivityResult(ActivityResult result);
    }

    public static class ActivityResult {
        private final Intent data;

        public ActivityResult(Intent data) {
            this.data = data;
        }

        public Intent getData() {
            return data;
        }
    }

    public static void startActivityForResult(FragmentActivity caller, Class<? extends Activity> activityClazz,
                                              Bundle param, ActivityResultCallback callback) {
        launch(caller.getSupportFragmentManager(), new Intent(caller, activityClazz), param, callback);
    }

    public static void startActivityForResult(Fragment caller, Class<? extends Activity> activityClazz,
                                              Bundle param, ActivityResultCallback callback) {
        launch(caller.getChildFragmentManager(), new Intent(caller.requireContext(), activityClazz), param, callback);
    }

    private static void launch(FragmentManager manager, Intent intent, Bundle param, ActivityResultCallback callback) {
        if (param != null) {
            intent.putExtras(param);
        }
        ResultFragment fragment = new ResultFragment();
        fragment.callback = callback;
        manager.beginTransaction().add(fragment, "TUICore.result." + System.nanoTime()).commitNow();
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    public static class ResultFragment extends Fragment {
        private ActivityResultCallback callback;

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            if (callback != null) {
                // resultCode is dropped, so callers can't tell a cancelled result from an OK one;
                // androidx's ActivityResult, which TUICore passes, carries it in getResultCode().
                callback.onActivityResult(new ActivityResult(data));
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
