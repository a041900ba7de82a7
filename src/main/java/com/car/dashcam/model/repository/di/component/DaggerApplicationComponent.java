/*
 * Concrete dependency graph for ApplicationComponent. At construction it wires three providers in
 * dependency order, with Gson feeding Retrofit and Retrofit feeding the REST client. Each provider
 * is wrapped so that its module method runs at most once per component, and later requests get the
 * same object. The getters only pull from these providers, so the first getRestClient call also
 * builds the Gson and Retrofit instances. Instances come only from create() or the Builder, which
 * supplies a default RetrofitModule when none is given.
 */
package com.car.dashcam.model.repository.di.component;

import com.car.dashcam.model.repository.di.module.ApplicationContextModule;
import com.car.dashcam.model.repository.di.module.NetworkModule;
import com.car.dashcam.model.repository.di.module.RetrofitModule;
import com.car.dashcam.model.repository.di.module.RetrofitModule_GetGsonFactory;
import com.car.dashcam.model.repository.di.module.RetrofitModule_GetRestClientFactory;
import com.car.dashcam.model.repository.di.module.RetrofitModule_GetRetrofitFactory;
import com.car.dashcam.model.repository.retrofit.RestClient;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<RestClient> getRestClientProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<Gson> getGsonProvider;

  private DaggerApplicationComponent(RetrofitModule retrofitModuleParam) {
    initialize(retrofitModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ApplicationComponent create() {
    return new Builder().build();
  }

  private void initialize(final RetrofitModule retrofitModuleParam) {
    // Order matters: each provider is passed into the next one's factory, so Gson must be set
    // before Retrofit and Retrofit before the REST client. DoubleCheck keeps the first result
    // under thread-safe locking.
    this.getGsonProvider = DoubleCheck.provider(RetrofitModule_GetGsonFactory.create(retrofitModuleParam));
    this.getRetrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_GetRetrofitFactory.create(retrofitModuleParam, getGsonProvider));
    this.getRestClientProvider =
        DoubleCheck.provider(
            RetrofitModule_GetRestClientFactory.create(
                retrofitModuleParam, getRetrofitProvider));
  }

  @Override
  public RestClient getRestClient() {
    return getRestClientProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return getRetrofitProvider.get();
  }

  public static final class Builder {
    private RetrofitModule retrofitModule;

    private Builder() {}

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public ApplicationComponent build() {
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      return new DaggerApplicationComponent(retrofitModule);
    }
  }
}
