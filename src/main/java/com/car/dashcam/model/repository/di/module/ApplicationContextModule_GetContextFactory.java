/*
 * Provider that obtains a Context from an ApplicationContextModule instance on each get(), with no
 * caching. The static getContext helper rejects a null result by throwing NullPointerException
 * with a fixed message, so consumers of this provider never receive null.
 */
package com.car.dashcam.model.repository.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationContextModule_GetContextFactory implements Factory<Context> {
  private final ApplicationContextModule module;

  public ApplicationContextModule_GetContextFactory(ApplicationContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return getContext(module);
  }

  public static ApplicationContextModule_GetContextFactory create(ApplicationContextModule module) {
    return new ApplicationContextModule_GetContextFactory(module);
  }

  public static Context getContext(ApplicationContextModule instance) {
    return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
