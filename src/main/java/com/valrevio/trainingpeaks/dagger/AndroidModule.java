/*
 * All methods are static. Only Bus and Branch are marked @Singleton; the others are evaluated
 * again on each request. The system services are looked up on the application context.
 */
package com.valrevio.trainingpeaks.dagger;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import com.squareup.otto.Bus;
import com.valrevio.trainingpeaks.core.util.logging.ILog;
import com.valrevio.trainingpeaks.core.util.logging.Ln;

import com.valrevio.trainingpeaks.dagger.qualifiers.ForApplication;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import io.branch.referral.Branch;

import javax.inject.Singleton;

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
        // Hilt's application context is re-exposed under ForApplication, so classes such as
        // NetworkUtil, UIContext and Ln.BaseConfig receive that same object.
        return context;
    }

    @Provides
    static ConnectivityManager provideConnectivityManager(@ApplicationContext final Context context) {
        // getSystemService returns Object, hence the cast.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides
    static InputMethodManager provideInputMethodManager(@ApplicationContext final Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** One event bus for the app; each screen posts and subscribes through its own ScopedBus. */
    @Provides
    @Singleton
    static Bus provideBus() {
        // With @Singleton, every injection point in this component gets this same bus.
        return new Bus();
    }

    @Provides
    static ILog provideLog(final Ln ln) {
        // ILog is bound to Ln without a scope. Ln shows no scope annotation either, so each ILog
        // injection can get its own Ln.
        return ln;
    }

    @Provides
    @Singleton
    static Branch provideBranch() {
        // Marked @Singleton, so one Branch instance is shared across the component.
        return new Branch();
    }
}
