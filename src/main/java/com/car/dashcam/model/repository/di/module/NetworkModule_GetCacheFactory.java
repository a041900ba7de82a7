/*
 * Provider of an OkHttp Cache: each get() first asks the file provider for a File, then passes it
 * to the NetworkModule's getCache method. Nothing is kept here, so every call repeats both steps
 * unless the file provider memoizes.
 */
package com.car.dashcam.model.repository.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_GetCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<File> cacheFileProvider;

  public NetworkModule_GetCacheFactory(NetworkModule module, Provider<File> cacheFileProvider) {
    this.module = module;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public Cache get() {
    return getCache(module, cacheFileProvider.get());
  }

  public static NetworkModule_GetCacheFactory create(
      NetworkModule module, Provider<File> cacheFileProvider) {
    return new NetworkModule_GetCacheFactory(module, cacheFileProvider);
  }

  public static Cache getCache(NetworkModule instance, File cacheFile) {
    // A null Cache from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(instance.getCache(cacheFile), "Cannot return null from a non-@Nullable @Provides method");
  }
}
