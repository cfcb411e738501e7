/*
 * Assisted factory for the action sheet. The caller supplies the stats formatter, the record and
 * its position, and the long-click handler and row factory are injected.
 */
package com.valrevio.trainingpeaks.prs.viewmodel;

import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatter;
import com.valrevio.trainingpeaks.prs.model.PersonalRecord;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TrophyCaseActionSheetViewModelFactory {
    TrophyCaseActionSheetViewModel create(RangeStatsFormatter statsFormatter, PersonalRecord pr, int position);
}
