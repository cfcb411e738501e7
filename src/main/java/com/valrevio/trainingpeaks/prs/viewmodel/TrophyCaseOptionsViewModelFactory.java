/*
 * Assisted factory for the filter's options view model. Every argument comes from the caller,
 * matching the four parts of TrophyCaseConfiguration.
 */
package com.valrevio.trainingpeaks.prs.viewmodel;

import com.valrevio.trainingpeaks.prs.model.PersonalRecordClassType;
import com.valrevio.trainingpeaks.prs.model.PersonalRecordType;
import com.valrevio.trainingpeaks.prs.model.SportTimeClassKey;
import com.valrevio.trainingpeaks.prs.model.SportTimeKey;
import com.valrevio.trainingpeaks.prs.model.TimeFrame;
import com.valrevio.trainingpeaks.workout.model.SportType;

import java.util.Map;
import java.util.Set;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TrophyCaseOptionsViewModelFactory {
    /**
     * The record type map accepts any Set subtype as its values, as the constructor does, because
     * the constructor copies the map.
     */
    TrophyCaseOptionsViewModel create(Set<SportType> optionsSportTypes,
                                      Map<SportType, Set<TimeFrame>> optionsTimeFrames,
                                      Map<SportTimeKey, Set<PersonalRecordClassType>> optionsClassTypes,
                                      Map<SportTimeClassKey, ? extends Set<PersonalRecordType>> optionsRecordTypes);
}
