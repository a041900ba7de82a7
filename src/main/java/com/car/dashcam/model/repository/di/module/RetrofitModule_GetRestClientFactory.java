/*
 * Provider of the REST client interface: each get() first asks the Retrofit provider for an
 * instance, then has RetrofitModule create the client from it. Because the component gives this
 * factory its memoized Retrofit provider, every client built here shares one Retrofit setup, with
 * the same base URL and Gson converter.
 */
package com.car.dashcam.model.repository.di.module;

import com.car.dashcam.model.repository.retrofit.RestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_GetRestClientFactory implements Factory<RestClient> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_GetRestClientFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestClient get() {
    return getRestClient(module, retrofitProvider.get());
  }

  public static RetrofitModule_GetRestClientFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_GetRestClientFactory(module, retrofitProvider);
  }

  public static RestClient getRestClient(RetrofitModule instance, Retrofit retrofit) {
    // A null client from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.getRestClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
