/*
 * Supplies the Mixpanel analytics client for Dagger: each get() takes a Context from the provider
 * and calls TPMobileModule.provideMixpanel with it. A null result makes checkNotNull throw instead
 * of being injected, and create() builds a new factory on every call.
 */
package com.valrevio.trainingpeaks.dagger;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TPMobileModule_ProvideMixpanelFactory implements Factory<MixpanelAPI> {
  private final Provider<Context> contextProvider;

  public TPMobileModule_ProvideMixpanelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelAPI get() {
    return Preconditions.checkNotNull(TPMobileModule.provideMixpanel(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TPMobileModule_ProvideMixpanelFactory create(Provider<Context> contextProvider) {
    return new TPMobileModule_ProvideMixpanelFactory(contextProvider);
  }
}
