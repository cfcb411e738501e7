/*
 * Builds TrophyCaseOptionsViewModel objects from four call-time option collections, with no
 * injected dependencies. Because it has no state, a single shared instance is returned from create
 * through the InstanceHolder nested class.
 */
package com.valrevio.trainingpeaks.prs.viewmodel;

import com.valrevio.trainingpeaks.workout.model.SportType;
import com.valrevio.trainingpeaks.prs.model.PersonalRecordClassType;
import com.valrevio.trainingpeaks.prs.model.PersonalRecordType;
import com.valrevio.trainingpeaks.prs.model.SportTimeClassKey;
import com.valrevio.trainingpeaks.prs.model.SportTimeKey;
import com.valrevio.trainingpeaks.prs.model.TimeFrame;

import java.util.Map;
import java.util.Set;

public final class TrophyCaseOptionsViewModel_Factory {
  /**
   * Forwards straight to newInstance. There is nothing to resolve, so get and newInstance give
   * equivalent results.
   */
  public TrophyCaseOptionsViewModel get(Set<SportType> optionsSportTypes,
      Map<SportType, Set<TimeFrame>> optionsTimeFrames,
      Map<SportTimeKey, Set<PersonalRecordClassType>> optionsClassTypes,
      Map<SportTimeClassKey, ? extends Set<PersonalRecordType>> optionsRecordTypes) {
    return newInstance(optionsSportTypes, optionsTimeFrames, optionsClassTypes, optionsRecordTypes);
  }

  /**
   * Always returns the same instance rather than allocating a new factory.
   */
  public static TrophyCaseOptionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrophyCaseOptionsViewModel newInstance(Set<SportType> optionsSportTypes,
      Map<SportType, Set<TimeFrame>> optionsTimeFrames,
      Map<SportTimeKey, Set<PersonalRecordClassType>> optionsClassTypes,
      Map<SportTimeClassKey, ? extends Set<PersonalRecordType>> optionsRecordTypes) {
    return new TrophyCaseOptionsViewModel(optionsSportTypes, optionsTimeFrames, optionsClassTypes, optionsRecordTypes);
  }

  /**
   * The holder idiom: the JVM initializes InstanceHolder, and so creates INSTANCE, only on first
   * access from create, and class initialization runs once even under concurrent calls.
   */
  private static final class InstanceHolder {
    static final TrophyCaseOptionsViewModel_Factory INSTANCE = new TrophyCaseOptionsViewModel_Factory();
  }
}
