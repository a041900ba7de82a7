package com.car.dashcam.model.repository.di.module;

import com.car.dashcam.model.repository.retrofit.RestClient;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module(
    includes = {
        NetworkModule.class
    }
)
public class RetrofitModule {

    // Retrofit requires a base URL that ends in a slash, and relative endpoint paths in RestClient
    // are resolved against it. The setting "dashcam.api.url" points it elsewhere.
    private static final String BASE_URL = System.getProperty("dashcam.api.url", "https://backend.example/api/");

    @Provides
    RestClient getRestClient(Retrofit retrofit) {
        // Retrofit creates a proxy from the interface's annotations; invalid annotations fail when
        // a method is first called.
        return retrofit.create(RestClient.class);
    }

    @Provides
    Gson getGson() {
        // Default Gson settings, so JSON names must match the model field names exactly.
        return new GsonBuilder()
                .create();
    }

    @Provides
    Retrofit getRetrofit(Gson gson) {
        // Uses a plain OkHttpClient built here, not the client from NetworkModule, so that
        // module's interceptor and cache are not applied.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(BASE_URL)
                .client(new OkHttpClient.Builder().build())
                .build();
    }

}
