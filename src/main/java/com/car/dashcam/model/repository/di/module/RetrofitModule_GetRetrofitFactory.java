/*
 * Provider of Retrofit: each get() resolves a Gson from its provider and passes it to
 * RetrofitModule. The module builds Retrofit with that Gson as the JSON converter and with the
 * base URL read from a system property. A null result throws NullPointerException instead of
 * reaching the REST client provider.
 */
package com.car.dashcam.model.repository.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_GetRetrofitFactory(RetrofitModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofit(module, gsonProvider.get());
  }

  public static RetrofitModule_GetRetrofitFactory create(
      RetrofitModule module, Provider<Gson> gsonProvider) {
    return new RetrofitModule_GetRetrofitFactory(module, gsonProvider);
  }

  public static Retrofit getRetrofit(RetrofitModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.getRetrofit(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
