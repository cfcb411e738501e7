/*
 * Produces OnBoardingViewModel objects whose only dependency is a TimedUserFlowEventTracker. The
 * private constructor stores the provider and is reached only through create. Every get() call
 * queries the provider again and passes the result to newInstance.
 */
package com.valrevio.trainingpeaks.onboarding.onboardingscreen;

import com.valrevio.trainingpeaks.core.app.analytics.commonevents.TimedUserFlowEventTracker;

import dagger.internal.Provider;

public final class OnBoardingViewModel_Factory {
  private final Provider<TimedUserFlowEventTracker> timedUserFlowEventTrackerProvider;

  private OnBoardingViewModel_Factory(
      Provider<TimedUserFlowEventTracker> timedUserFlowEventTrackerProvider) {
    this.timedUserFlowEventTrackerProvider = timedUserFlowEventTrackerProvider;
  }

  public OnBoardingViewModel get() {
    return newInstance(timedUserFlowEventTrackerProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<TimedUserFlowEventTracker> timedUserFlowEventTrackerProvider) {
    return new OnBoardingViewModel_Factory(timedUserFlowEventTrackerProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a tracker.
   */
  public static OnBoardingViewModel newInstance(
      TimedUserFlowEventTracker timedUserFlowEventTracker) {
    return new OnBoardingViewModel(timedUserFlowEventTracker);
  }
}
