/*
 * Builds ResetPasswordViewModel for Dagger, taking the same LoginRepository and Logger inputs as
 * the login screen. create only stores the two providers. Each get resolves them, repository
 * before logger, and forwards both to newInstance.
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
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<Logger> logProvider;

  private ResetPasswordViewModel_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<Logger> logProvider) {
    this.repositoryProvider = repositoryProvider;
    this.logProvider = logProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return newInstance(repositoryProvider.get(), logProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<LoginRepository> repositoryProvider, Provider<Logger> logProvider) {
    return new ResetPasswordViewModel_Factory(repositoryProvider, logProvider);
  }

  // A static path to the constructor, so callers holding real values need no providers or factory
  // instance.
  public static ResetPasswordViewModel newInstance(LoginRepository repository, Logger log) {
    return new ResetPasswordViewModel(repository, log);
  }
}
