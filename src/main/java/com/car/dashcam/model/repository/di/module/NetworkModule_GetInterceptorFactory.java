/*
 * Provider of an OkHttp logging interceptor taken from a NetworkModule instance; it has no
 * dependencies of its own. Each get() calls the module method again, and a null result becomes a
 * NullPointerException instead of being returned.
 */
package com.car.dashcam.model.repository.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_GetInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_GetInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return getInterceptor(module);
  }

  public static NetworkModule_GetInterceptorFactory create(
      NetworkModule module) {
    return new NetworkModule_GetInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor getInterceptor(
      NetworkModule instance) {
    return Preconditions.checkNotNull(instance.getInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
