/*
 * Implements TrophyCaseOptionsViewModelFactory by forwarding four option collections to a
 * TrophyCaseOptionsViewModel_Factory. The sets of sport types, time frames per sport, class types
 * per sport/time key and record types per sport/time/class key pass through unchanged to become a
 * TrophyCaseOptionsViewModel.
 */
package com.valrevio.trainingpeaks.prs.viewmodel;

import com.valrevio.trainingpeaks.workout.model.SportType;
import com.valrevio.trainingpeaks.prs.model.PersonalRecordClassType;
import com.valrevio.trainingpeaks.prs.model.PersonalRecordType;
import com.valrevio.trainingpeaks.prs.model.SportTimeClassKey;
import com.valrevio.trainingpeaks.prs.model.SportTimeKey;
import com.valrevio.trainingpeaks.prs.model.TimeFrame;

import dagger.internal.InstanceFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class TrophyCaseOptionsViewModelFactory_Impl implements
    TrophyCaseOptionsViewModelFactory {
  private final TrophyCaseOptionsViewModel_Factory delegateFactory;

  TrophyCaseOptionsViewModelFactory_Impl(TrophyCaseOptionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The last parameter's wildcard value type accepts maps whose values are any Set subtype of
   * PersonalRecordType. The delegate's get declares the same wildcard, so the map passes through
   * without conversion.
   */
  @Override
  public TrophyCaseOptionsViewModel create(Set<SportType> optionsSportTypes,
      Map<SportType, Set<TimeFrame>> optionsTimeFrames,
      Map<SportTimeKey, Set<PersonalRecordClassType>> optionsClassTypes,
      Map<SportTimeClassKey, ? extends Set<PersonalRecordType>> optionsRecordTypes) {
    return delegateFactory.get(optionsSportTypes, optionsTimeFrames, optionsClassTypes, optionsRecordTypes);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every consumer receives the same adapter instance.
   */
  public static Provider<TrophyCaseOptionsViewModelFactory> create(
      TrophyCaseOptionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TrophyCaseOptionsViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TrophyCaseOptionsViewModelFactory> createFactoryProvider(
      TrophyCaseOptionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TrophyCaseOptionsViewModelFactory_Impl(delegateFactory));
  }
}
