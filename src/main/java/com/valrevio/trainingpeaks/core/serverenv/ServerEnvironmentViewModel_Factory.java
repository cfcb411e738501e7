/*
 * Dagger Factory that creates a ServerEnvironmentViewModel around the ServerEnvironmentRepository
 * taken from an injected provider.
 */
package com.valrevio.trainingpeaks.core.serverenv;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServerEnvironmentViewModel_Factory implements Factory<ServerEnvironmentViewModel> {
  private final Provider<ServerEnvironmentRepository> repositoryProvider;

  private ServerEnvironmentViewModel_Factory(
      Provider<ServerEnvironmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a new view model on every call. The repository is read from the provider each time, so
   * whether view models share it depends on the provider's scope.
   */
  @Override
  public ServerEnvironmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ServerEnvironmentViewModel_Factory create(
      Provider<ServerEnvironmentRepository> repositoryProvider) {
    return new ServerEnvironmentViewModel_Factory(repositoryProvider);
  }

  public static ServerEnvironmentViewModel newInstance(ServerEnvironmentRepository repository) {
    return new ServerEnvironmentViewModel(repository);
  }
}
