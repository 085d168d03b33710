package com.almetia.interviewer.im.config;

import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.utils.SPUtils;

/**
 * The saved IM login (account and token), apart from the app's own "token".
 */
public class Preferences {

    /**
     * Needs BaseApplication.onCreate to have run first. The keys are "im_account" and "im_token",
     * separate from "token".
     */
    public static void saveUserAccount(String account) {
        SPUtils.putString(BaseApplication.get(), "im_account", account);
    }

    public static void saveUserToken(String token) {
        SPUtils.putString(BaseApplication.get(), "im_token", token);
    }
}
