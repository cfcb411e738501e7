/*
 * Supplies AppViewModel instances by pulling a LoginRepository, a UserRepository and a Logger from
 * their providers each time get is called.
 */
package com.valrevio.trainingpeaks.feature.app;

import com.valrevio.trainingpeaks.core.logging.Logger;
import com.valrevio.trainingpeaks.core.login.LoginRepository;
import com.valrevio.trainingpeaks.core.tpapi.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppViewModel_Factory implements Factory<AppViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Logger> logProvider;

  private AppViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Logger> logProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.logProvider = logProvider;
  }

  @Override
  public AppViewModel get() {
    // Each get creates a new AppViewModel; whether the repositories are shared depends on the
    // providers' own scope. The argument order must match the AppViewModel constructor: login
    // repository, user repository, then logger.
    return newInstance(loginRepositoryProvider.get(), userRepositoryProvider.get(), logProvider.get());
  }

  // Only stores the providers; nothing is resolved until get is called.
  public static AppViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Logger> logProvider) {
    return new AppViewModel_Factory(loginRepositoryProvider, userRepositoryProvider, logProvider);
  }

  // Static path that builds a view model from given values without touching any provider.
  public static AppViewModel newInstance(LoginRepository loginRepository,
      UserRepository userRepository, Logger log) {
    return new AppViewModel(loginRepository, userRepository, log);
  }
}
