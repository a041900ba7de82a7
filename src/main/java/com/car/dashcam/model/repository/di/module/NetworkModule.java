/*
 * Builds the HTTP client for Dagger in a chain of providers: a folder under the app's cache
 * directory backs a size-capped response Cache, and that Cache and a body-level logging
 * interceptor both go into the OkHttpClient.
 */
package com.car.dashcam.model.repository.di.module;

import android.content.Context;

import com.car.dashcam.model.repository.di.qualifier.ApplicationContextQualifier;

import java.io.File;

import dagger.Module;
import dagger.Provides;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@Module(includes = ApplicationContextModule.class)
public class NetworkModule {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the response cache may hold.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    @Provides
    HttpLoggingInterceptor getInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs request and response lines, headers and bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    @Provides
    Cache getCache(File cacheFile) {
        return new Cache(cacheFile, CACHE_SIZE);
    }

    @Provides
    File getFile(@ApplicationContextQualifier Context context) {
        File file = new File(context.getCacheDir(), "okhttp_cache");
        // Creates okhttp_cache and any missing parent folders before the Cache is opened on it.
        file.mkdirs();
        return file;
    }

    @Provides
    OkHttpClient getOkHttpClient(HttpLoggingInterceptor interceptor, Cache cache) {
        // addInterceptor makes it an application interceptor, so it sees each call once, including
        // calls the cache answers.
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .cache(cache)
                .build();
    }
}
