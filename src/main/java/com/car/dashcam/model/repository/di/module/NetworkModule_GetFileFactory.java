/*
 * Provider of a File: each get() pulls a Context from its context provider and passes it to the
 * NetworkModule's getFile method, returning the result without caching.
 */
package com.car.dashcam.model.repository.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class NetworkModule_GetFileFactory implements Factory<File> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_GetFileFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return getFile(module, contextProvider.get());
  }

  public static NetworkModule_GetFileFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_GetFileFactory(module, contextProvider);
  }

  public static File getFile(NetworkModule instance, Context context) {
    // A null result from the module becomes a NullPointerException with a fixed message, so
    // consumers such as the cache factory can rely on a non-null File.
    return Preconditions.checkNotNull(instance.getFile(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
