/*
 * Gives Dagger one Context under ApplicationContextQualifier, and that Context is always the
 * application context, so providers built on it, such as NetworkModule's cache folder, keep no
 * activity.
 */
package com.car.dashcam.model.repository.di.module;

import android.content.Context;

import com.car.dashcam.model.repository.di.qualifier.ApplicationContextQualifier;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationContextModule {

    private final Context context;

    public ApplicationContextModule(Context context) {
        // Even when an activity is passed in, only its application context is stored.
        this.context = context.getApplicationContext();
    }

    @Provides
    @ApplicationContextQualifier
    Context getContext() {
        return context;
    }
}
