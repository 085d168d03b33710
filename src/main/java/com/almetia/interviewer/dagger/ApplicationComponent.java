/*
 * Singleton root component built on AppModule; plus() makes a new ActivityComponent for each
 * ActivityModule passed in.
 */
package com.almetia.interviewer.dagger;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface ApplicationComponent {

    ActivityComponent plus(ActivityModule activityModule);

}
