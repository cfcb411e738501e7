/*
 * Supplies SimpleDateFormatter for Dagger: get() pulls a Context from the provider on each call
 * and builds a new formatter, and newInstance builds one from a Context passed in directly.
 * create() makes a new factory on every call.
 */
package com.valrevio.trainingpeaks.core.util.datetime;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleDateFormatter_Factory implements Factory<SimpleDateFormatter> {
  private final Provider<Context> contextProvider;

  public SimpleDateFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleDateFormatter get() {
    return new SimpleDateFormatter(contextProvider.get());
  }

  public static SimpleDateFormatter_Factory create(Provider<Context> contextProvider) {
    return new SimpleDateFormatter_Factory(contextProvider);
  }

  public static SimpleDateFormatter newInstance(Context context) {
    return new SimpleDateFormatter(context);
  }
}
