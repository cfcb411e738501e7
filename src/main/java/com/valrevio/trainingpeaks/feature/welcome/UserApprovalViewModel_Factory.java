/*
 * Builds UserApprovalViewModel for Dagger from a UserRepository and a Logger. create stores the
 * two providers. Each get resolves the user repository first, then the logger, and hands both to
 * newInstance.
 */
package com.valrevio.trainingpeaks.feature.welcome;

import com.valrevio.trainingpeaks.core.logging.Logger;
import com.valrevio.trainingpeaks.core.tpapi.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserApprovalViewModel_Factory implements Factory<UserApprovalViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Logger> logProvider;

  private UserApprovalViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Logger> logProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.logProvider = logProvider;
  }

  @Override
  public UserApprovalViewModel get() {
    return newInstance(userRepositoryProvider.get(), logProvider.get());
  }

  public static UserApprovalViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Logger> logProvider) {
    return new UserApprovalViewModel_Factory(userRepositoryProvider, logProvider);
  }

  // Lets callers build the view model straight from a repository and logger without going through
  // providers.
  public static UserApprovalViewModel newInstance(UserRepository userRepository, Logger log) {
    return new UserApprovalViewModel(userRepository, log);
  }
}
