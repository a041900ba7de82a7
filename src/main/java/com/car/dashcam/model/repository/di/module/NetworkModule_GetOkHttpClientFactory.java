/*
 * Provider of an OkHttpClient assembled by NetworkModule from two other provided objects, a
 * logging interceptor and a response cache. Each get() resolves both dependencies first,
 * interceptor then cache, and only then calls the module, so a failure in either dependency stops
 * client creation. No result is kept here, and repeated calls build a fresh client unless the
 * caller wraps this provider in a caching one.
 */
package com.car.dashcam.model.repository.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class NetworkModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_GetOkHttpClientFactory(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return getOkHttpClient(module, interceptorProvider.get(), cacheProvider.get());
  }

  public static NetworkModule_GetOkHttpClientFactory create(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<Cache> cacheProvider) {
    return new NetworkModule_GetOkHttpClientFactory(module, interceptorProvider, cacheProvider);
  }

  public static OkHttpClient getOkHttpClient(
      NetworkModule instance, HttpLoggingInterceptor interceptor, Cache cache) {
    // A null client from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.getOkHttpClient(interceptor, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
