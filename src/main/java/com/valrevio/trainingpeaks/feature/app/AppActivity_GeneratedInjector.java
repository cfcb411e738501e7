/*
 * Declares the hook through which an AppActivity receives its injected members.
 */
package com.valrevio.trainingpeaks.feature.app;

public interface AppActivity_GeneratedInjector {
  void injectAppActivity(AppActivity appActivity);
}
