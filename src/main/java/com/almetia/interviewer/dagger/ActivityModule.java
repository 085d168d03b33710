/*
 * Module that holds the Activity passed to its constructor and exposes it as the @PerActivity
 * Activity binding for the ActivityComponent built from it.
 */
package com.almetia.interviewer.dagger;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private Activity mActivity;

    public ActivityModule(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @PerActivity
    @Provides
    public Activity providesActivity() {
        return mActivity;
    }

}
