/*
 * Scope annotation, retained at runtime, that limits a binding to one instance per
 * ActivityComponent.
 */
package com.almetia.interviewer.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
