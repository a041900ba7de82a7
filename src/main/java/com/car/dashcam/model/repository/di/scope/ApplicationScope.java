/*
 * A JSR-330 scope annotation, kept in class files but not visible through reflection at runtime.
 */
package com.car.dashcam.model.repository.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface ApplicationScope {

}
