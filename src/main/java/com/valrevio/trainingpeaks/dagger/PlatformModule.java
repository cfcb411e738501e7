/*
 * Dagger module that supplies the job-scheduling pieces: a Google Play driver built from the
 * application context, which in turn backs the Firebase job dispatcher.
 */
package com.valrevio.trainingpeaks.dagger;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForApplication;

import dagger.Provides;

import javax.inject.Singleton;

/*
Module for platform specific components
 */

@dagger.Module
public class PlatformModule {

    @Provides @Singleton
    static GooglePlayDriver provideGooglePlayDriver(final @ForApplication Context context){
        return new GooglePlayDriver(context);
    }

    /**
     * Because the driver is a parameter, Dagger must supply the singleton driver before it can
     * build the dispatcher.
     */
    @Provides @Singleton
    static FirebaseJobDispatcher provideFirebaseJobDispatcher(final GooglePlayDriver googlePlayDriver){
        return new FirebaseJobDispatcher(googlePlayDriver);
    }
}
