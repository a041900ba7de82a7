/*
 * Provider of the Gson instance from RetrofitModule. Each get() calls the module again, so the
 * component wraps this provider in DoubleCheck to share one Gson. A null result throws
 * NullPointerException.
 */
package com.car.dashcam.model.repository.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_GetGsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_GetGsonFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return getGson(module);
  }

  public static RetrofitModule_GetGsonFactory create(RetrofitModule module) {
    return new RetrofitModule_GetGsonFactory(module);
  }

  public static Gson getGson(RetrofitModule instance) {
    return Preconditions.checkNotNull(instance.getGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
