/*
 * Builds the Ln binding by fetching an Ln.BaseConfig and an Ln.Print and passing them, in that
 * order, to TPMobileModule.provideLn. A null return fails fast in checkNotNullFromProvides with
 * NullPointerException.
 */
package com.valrevio.trainingpeaks.dagger;

import com.valrevio.trainingpeaks.core.util.logging.Ln;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TPMobileModule_ProvideLnFactory implements Factory<Ln> {
  private final Provider<Ln.BaseConfig> configProvider;

  private final Provider<Ln.Print> printProvider;

  public TPMobileModule_ProvideLnFactory(Provider<Ln.BaseConfig> configProvider,
      Provider<Ln.Print> printProvider) {
    this.configProvider = configProvider;
    this.printProvider = printProvider;
  }

  @Override
  public Ln get() {
    // Each get resolves both inputs again, and the factory keeps no result between calls.
    return provideLn(configProvider.get(), printProvider.get());
  }

  public static TPMobileModule_ProvideLnFactory create(Provider<Ln.BaseConfig> configProvider,
      Provider<Ln.Print> printProvider) {
    return new TPMobileModule_ProvideLnFactory(configProvider, printProvider);
  }

  public static Ln provideLn(Ln.BaseConfig config, Ln.Print print) {
    return Preconditions.checkNotNullFromProvides(TPMobileModule.provideLn(config, print));
  }
}
