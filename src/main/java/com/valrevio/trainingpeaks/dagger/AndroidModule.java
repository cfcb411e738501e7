package com.valrevio.trainingpeaks.dagger;

import android.content.Context;
import android.net.ConnectivityManager;

import com.valrevio.trainingpeaks.dagger.qualifiers.ForApplication;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

/**
 * Android objects of the application for the classic code, which asks for them under its own
 * qualifiers.
 */
@Module
@InstallIn(SingletonComponent.class)
public class AndroidModule {

    @Provides
    @ForApplication
    static Context provideApplicationContext(@ApplicationContext final Context context) {
        return context;
    }

    @Provides
    static ConnectivityManager provideConnectivityManager(@ApplicationContext final Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
