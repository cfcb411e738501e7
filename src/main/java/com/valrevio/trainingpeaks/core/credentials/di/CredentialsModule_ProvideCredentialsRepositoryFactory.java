/*
 * Supplies a CredentialsRepository to the dependency graph. Each get pulls a Context and a
 * CoroutineDispatcher from their providers and hands them to CredentialsModule.INSTANCE.
 */
package com.valrevio.trainingpeaks.core.credentials.di;

import android.content.Context;

import com.valrevio.trainingpeaks.core.credentials.CredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CredentialsModule_ProvideCredentialsRepositoryFactory implements Factory<CredentialsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private CredentialsModule_ProvideCredentialsRepositoryFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CredentialsRepository get() {
    // Both providers are asked again on every call, and whether a new repository results depends
    // on the module.
    return provideCredentialsRepository(contextProvider.get(), dispatcherProvider.get());
  }

  public static CredentialsModule_ProvideCredentialsRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CredentialsModule_ProvideCredentialsRepositoryFactory(contextProvider, dispatcherProvider);
  }

  public static CredentialsRepository provideCredentialsRepository(Context context,
      CoroutineDispatcher dispatcher) {
    // A null return from the module fails here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(CredentialsModule.INSTANCE.provideCredentialsRepository(context, dispatcher));
  }
}
