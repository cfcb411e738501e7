/*
 * Builds WelcomeViewModel for Dagger from three inputs: a LoginRepository, a UserRepository and a
 * Logger. create keeps their providers. Each get resolves them in that order and passes them to
 * newInstance, which calls the constructor.
 */
package com.valrevio.trainingpeaks.feature.welcome;

import com.valrevio.trainingpeaks.core.logging.Logger;
import com.valrevio.trainingpeaks.core.login.LoginRepository;
import com.valrevio.trainingpeaks.core.tpapi.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Logger> logProvider;

  private WelcomeViewModel_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Logger> logProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.logProvider = logProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Nothing is cached here, so every call yields a new view model.
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get(), logProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<LoginRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Logger> logProvider) {
    return new WelcomeViewModel_Factory(repositoryProvider, userRepositoryProvider, logProvider);
  }

  // The parameter order must follow the constructor's, since the two repositories are passed
  // positionally.
  public static WelcomeViewModel newInstance(LoginRepository repository,
      UserRepository userRepository, Logger log) {
    return new WelcomeViewModel(repository, userRepository, log);
  }
}
