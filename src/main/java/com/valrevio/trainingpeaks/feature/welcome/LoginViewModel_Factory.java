/*
 * Builds LoginViewModel for Dagger. create keeps the LoginRepository and Logger providers. Each
 * get asks both providers for a value, repository first, and passes the pair to newInstance, which
 * calls the constructor.
 */
package com.valrevio.trainingpeaks.feature.welcome;

import com.valrevio.trainingpeaks.core.logging.Logger;
import com.valrevio.trainingpeaks.core.login.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<Logger> logProvider;

  private LoginViewModel_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<Logger> logProvider) {
    this.repositoryProvider = repositoryProvider;
    this.logProvider = logProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(repositoryProvider.get(), logProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> repositoryProvider,
      Provider<Logger> logProvider) {
    return new LoginViewModel_Factory(repositoryProvider, logProvider);
  }

  // Usable directly when a repository and logger are already at hand, bypassing the providers.
  public static LoginViewModel newInstance(LoginRepository repository, Logger log) {
    return new LoginViewModel(repository, log);
  }
}
