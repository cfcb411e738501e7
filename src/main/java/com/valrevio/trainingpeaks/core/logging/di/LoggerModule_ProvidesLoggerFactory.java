/*
 * Builds a Logger from an Android Context and a CoroutineDispatcher. create() stores the two
 * providers. Each get() asks the Context provider first, then the dispatcher provider, and passes
 * both to the static providesLogger. That method forwards them to LoggerModule.INSTANCE and throws
 * if the module returns null.
 */
package com.valrevio.trainingpeaks.core.logging.di;

import android.content.Context;

import com.valrevio.trainingpeaks.core.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoggerModule_ProvidesLoggerFactory implements Factory<Logger> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private LoggerModule_ProvidesLoggerFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Nothing is cached here: both providers are resolved again on every call.
   */
  @Override
  public Logger get() {
    return providesLogger(contextProvider.get(), dispatcherProvider.get());
  }

  public static LoggerModule_ProvidesLoggerFactory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoggerModule_ProvidesLoggerFactory(contextProvider, dispatcherProvider);
  }

  /**
   * The module's parameter is named ioDispatcher, but it receives whatever dispatcherProvider
   * yields; this factory applies no check of its own.
   */
  public static Logger providesLogger(Context context, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(LoggerModule.INSTANCE.providesLogger(context, ioDispatcher));
  }
}
