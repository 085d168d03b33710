/*
 * Sets up the Umeng SDK and its WeChat sharing platform from string resources in one call, doing
 * nothing when the context is null.
 */
package com.almetia.interviewer.utils;

import android.content.Context;

import com.almetia.interviewer.R;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class UmInitUtils {
    public static void umShareInit(Context context) {
        if (context != null) {
            String wxAppId = context.getResources().getString(R.string.wx_app_id);
            String wxAppSecret = context.getResources().getString(R.string.wx_app_secret);
            UMConfigure.init(context, context.getString(R.string.umeng_appkey), "Umeng", UMConfigure.DEVICE_TYPE_PHONE, context.getString(R.string.umeng_secret));
            // The authority is derived from the package name; for example, a package named
            // com.example.app gives com.example.app.fileprovider.
            String fileProviderAuthority = context.getPackageName() + ".fileprovider";
            PlatformConfig.setWeixin(wxAppId, wxAppSecret);
            PlatformConfig.setWXFileProvider(fileProviderAuthority);
        }
    }
}
