/*
 * Builds the Logger binding from two inputs: an Ln, held here as the logcat logger, and a
 * CrashlyticsClient. get fetches both and passes them to TPMobileModule.provideLogger, and the
 * static provideLogger wrapper turns a null return into a NullPointerException.
 */
package com.valrevio.trainingpeaks.dagger;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.app.CrashlyticsClient;
import com.valrevio.trainingpeaks.core.util.logging.Ln;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TPMobileModule_ProvideLoggerFactory implements Factory<Logger> {
  private final Provider<Ln> logcatLoggerProvider;

  private final Provider<CrashlyticsClient> crashlyticsClientProvider;

  public TPMobileModule_ProvideLoggerFactory(Provider<Ln> logcatLoggerProvider,
      Provider<CrashlyticsClient> crashlyticsClientProvider) {
    this.logcatLoggerProvider = logcatLoggerProvider;
    this.crashlyticsClientProvider = crashlyticsClientProvider;
  }

  @Override
  public Logger get() {
    // Logger depends on Ln, which has its own unscoped factory, so each get here may build a new
    // Ln unless that binding is scoped where it is wired.
    return provideLogger(logcatLoggerProvider.get(), crashlyticsClientProvider.get());
  }

  public static TPMobileModule_ProvideLoggerFactory create(Provider<Ln> logcatLoggerProvider,
      Provider<CrashlyticsClient> crashlyticsClientProvider) {
    return new TPMobileModule_ProvideLoggerFactory(logcatLoggerProvider, crashlyticsClientProvider);
  }

  public static Logger provideLogger(Ln logcatLogger, CrashlyticsClient crashlyticsClient) {
    return Preconditions.checkNotNullFromProvides(TPMobileModule.provideLogger(logcatLogger, crashlyticsClient));
  }
}
