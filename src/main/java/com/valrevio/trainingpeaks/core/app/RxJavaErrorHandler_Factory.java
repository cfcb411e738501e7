/*
 * Dagger factory that builds an RxJavaErrorHandler around the ILog from its provider. Each get()
 * asks the provider again and returns a new handler, and create() wraps the provider in a new
 * factory.
 */
package com.valrevio.trainingpeaks.core.app;

import com.valrevio.trainingpeaks.core.util.logging.ILog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxJavaErrorHandler_Factory implements Factory<RxJavaErrorHandler> {
  private final Provider<ILog> loggerProvider;

  public RxJavaErrorHandler_Factory(Provider<ILog> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RxJavaErrorHandler get() {
    return new RxJavaErrorHandler(loggerProvider.get());
  }

  public static RxJavaErrorHandler_Factory create(Provider<ILog> loggerProvider) {
    return new RxJavaErrorHandler_Factory(loggerProvider);
  }
}
