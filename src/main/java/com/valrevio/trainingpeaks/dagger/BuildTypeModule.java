package com.valrevio.trainingpeaks.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Objects that differ between build types. This build uses a plain HTTP client, without request
 * logging.
 */
@Module
@InstallIn(SingletonComponent.class)
public class BuildTypeModule {

    @Provides
    @Singleton
    static OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder().build();
    }
}
