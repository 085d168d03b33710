package com.almetia.interviewer.base;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.almetia.interviewer.R;
import com.almetia.interviewer.dagger.ActivityComponent;
import com.almetia.interviewer.dagger.ActivityModule;
import com.almetia.interviewer.dagger.AppModule;
import com.almetia.interviewer.dagger.AppModule_ProvideAPIServiceFactory;
import com.almetia.interviewer.dagger.ApplicationComponent;
import com.almetia.interviewer.dagger.DaggerApplicationComponent;
import com.almetia.interviewer.utils.SPUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * App entry: server address, Dagger graph, WeChat api and the logged-in account's permission tags.
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate; get() returns null before that.
     */
    private static BaseApplication instance;

    public static IWXAPI iwxapi;

    @Inject
    DataManager mDataManager;

    /**
     * Comma-separated permission tags of the logged-in account, e.g. "2,3,4,7".
     */
    public String permission;

    /**
     * 1 once the company has submitted its certification (from the home data).
     */
    public int is_submit;

    private ApplicationComponent applicationComponent;
    private ActivityComponent activityComponent;

    public static BaseApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The server must be known before anything loads RetrofitUtils, which reads it once.
        Constant.setIsTestServer(false);
        // An optional override of the server. All three addresses derive from it: "X" gives
        // "X/web/" and "X/img/".
        String server = System.getProperty("interviewer.server");
        if (!TextUtils.isEmpty(server)) {
            Constant.BASE_HTTP = server;
            Constant.BASEURL_URL = server + "/web/";
            Constant.BASEURL_IMG = server + "/img/";
        }
        AppModule appModule = new AppModule();
        applicationComponent = DaggerApplicationComponent.builder().appModule(appModule).build();
        // Fills mDataManager by hand through the generated factories, not through
        // applicationComponent.
        BaseApplication_MembersInjector.create(DataManager_Factory.create(AppModule_ProvideAPIServiceFactory.create(appModule)))
                .injectMembers(this);

        // Empty when no one is logged in, so hasTag is then false for every tag.
        permission = SPUtils.getString(this, "user_permission", "");

        String wxAppId = getString(R.string.wx_app_id);
        iwxapi = WXAPIFactory.createWXAPI(this, wxAppId, true);
        iwxapi.registerApp(wxAppId);
    }

    /**
     * Builds the injector of one screen; fragments call it again with their host activity.
     */
    public void createActivityComponent(Activity activity) {
        // Each call replaces the previous component. getActivityComponent returns the last one
        // built, or null before the first call.
        activityComponent = applicationComponent.plus(new ActivityModule(activity));
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    public boolean hasTag(String tag) {
        if (TextUtils.isEmpty(permission)) {
            return false;
        }
        // Matches whole pieces exactly. With "2,3,4,7", "3" matches, but "34" does not. Spaces are
        // kept, so " 3" is not "3".
        return Arrays.asList(permission.split(",")).contains(tag);
    }
}
