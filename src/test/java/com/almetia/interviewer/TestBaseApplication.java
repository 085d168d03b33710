package com.almetia.interviewer;

import com.almetia.interviewer.base.BaseApplication;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The app as each test runs it (robolectric.properties): every test starts with a new event bus, as
 * a new process would, so the screens that earlier tests left open no longer hear its events.
 */
public class TestBaseApplication extends BaseApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            // Clearing EventBus's static default instance makes the next getDefault build a new
            // bus. If the field is renamed, this fails with an AssertionError.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // The field is static, so the target object is null.
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
