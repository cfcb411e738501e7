/*
 * Declares the single method through which a TPMobileApp instance receives its injected members.
 */
package com.valrevio.trainingpeaks.core.app;

/**
 * Injects {@link TPMobileApp}.
 */
public interface TPMobileApp_GeneratedInjector {
  void injectTPMobileApp(TPMobileApp tPMobileApp);
}
