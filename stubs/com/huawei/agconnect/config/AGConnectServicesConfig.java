// Stand-in for Huawei AGConnectServicesConfig: reads values by "section/key" path from the app's assets/agconnect-services.json, null when absent.
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class AGConnectServicesConfig {
    private final Context context;

    private AGConnectServicesConfig(Context context) {
        this.context = context;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public String getString(String path) {
        try {
            InputStream in = context.getAssets().open("agconnect-services.json");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    bytes.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            JSONObject node = new JSONObject(bytes.toString("UTF-8"));
            String[] parts = path.split("/");
            for (int i = 0; i < parts.length - 1; i++) {
                node = node.getJSONObject(parts[i]);
            }
            return node.optString(parts[parts.length - 1], null);
        } catch (Exception e) {
            return null;
        }
    }
}
