/*
 * Builds CustomPayloadErrorActor from a single Logger: get pulls the logger from its provider on
 * every call and hands it to newInstance, which callers already holding a Logger can also use
 * directly.
 */
package com.valrevio.trainingpeaks.messaging.inapp;

import com.valrevio.common.core.util.logging.Logger;

import dagger.internal.Provider;

public final class CustomPayloadErrorActor_Factory {
  private final Provider<Logger> loggerProvider;

  private CustomPayloadErrorActor_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public CustomPayloadErrorActor get() {
    return newInstance(loggerProvider.get());
  }

  public static CustomPayloadErrorActor_Factory create(Provider<Logger> loggerProvider) {
    return new CustomPayloadErrorActor_Factory(loggerProvider);
  }

  public static CustomPayloadErrorActor newInstance(Logger logger) {
    return new CustomPayloadErrorActor(logger);
  }
}
