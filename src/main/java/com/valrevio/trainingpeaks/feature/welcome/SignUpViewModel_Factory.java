/*
 * Builds SignUpViewModel for Dagger from four dependencies: a LoginRepository, a Clock, a TimeZone
 * and a Logger. create stores their providers untouched. Each get resolves all four in constructor
 * order and forwards them to newInstance, which is the only place the constructor is called.
 */
package com.valrevio.trainingpeaks.feature.welcome;

import com.valrevio.trainingpeaks.core.logging.Logger;
import com.valrevio.trainingpeaks.core.login.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.datetime.Clock;
import kotlinx.datetime.TimeZone;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<TimeZone> timeZoneProvider;

  private final Provider<Logger> logProvider;

  private SignUpViewModel_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<Clock> clockProvider, Provider<TimeZone> timeZoneProvider,
      Provider<Logger> logProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clockProvider = clockProvider;
    this.timeZoneProvider = timeZoneProvider;
    this.logProvider = logProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Values are fetched anew on every call, so a provider that is not scoped gives each view
    // model its own clock or time zone object.
    return newInstance(repositoryProvider.get(), clockProvider.get(), timeZoneProvider.get(), logProvider.get());
  }

  // The order of the arguments here must match the constructor's order, because the fields are
  // passed on positionally.
  public static SignUpViewModel_Factory create(Provider<LoginRepository> repositoryProvider,
      Provider<Clock> clockProvider, Provider<TimeZone> timeZoneProvider,
      Provider<Logger> logProvider) {
    return new SignUpViewModel_Factory(repositoryProvider, clockProvider, timeZoneProvider, logProvider);
  }

  public static SignUpViewModel newInstance(LoginRepository repository, Clock clock,
      TimeZone timeZone, Logger log) {
    return new SignUpViewModel(repository, clock, timeZone, log);
  }
}
