// Stand-in for Umeng UMShareAPI: no share or third-party auth flow runs here, so no activity result is awaited.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs here; Umeng hands results to its share callbacks.
        Log.d("UMShareAPI", "no pending share/auth for request " + requestCode);
    }
}
