/*
 * A JSR-330 qualifier annotation with no members, for telling injected bindings apart.
 */
package com.car.dashcam.model.repository.di.qualifier;

import javax.inject.Qualifier;

@Qualifier
public @interface ApplicationContextQualifier {

}
