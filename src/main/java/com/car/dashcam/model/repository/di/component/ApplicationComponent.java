/*
 * Declares the dependency graph built from RetrofitModule, exposing the configured Retrofit
 * instance and the REST client interface created from it.
 */
package com.car.dashcam.model.repository.di.component;

import com.car.dashcam.model.repository.di.module.RetrofitModule;
import com.car.dashcam.model.repository.retrofit.RestClient;

import dagger.Component;

import retrofit2.Retrofit;

@Component(modules = RetrofitModule.class)
public interface ApplicationComponent {
    Retrofit getRetrofit();
    RestClient getRestClient();
}
