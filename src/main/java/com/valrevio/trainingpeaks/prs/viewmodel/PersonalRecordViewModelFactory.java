/*
 * Assisted factory for rows. The date formatter is injected; the caller supplies the stats
 * formatter, record, position, click listener and whether details show.
 */
package com.valrevio.trainingpeaks.prs.viewmodel;

import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatter;
import com.valrevio.trainingpeaks.prs.PersonalRecordClickListener;
import com.valrevio.trainingpeaks.prs.model.PersonalRecord;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PersonalRecordViewModelFactory {
    /**
     * With isSelected false, the row's value and date stay blank.
     */
    PersonalRecordViewModel create(RangeStatsFormatter statsFormatter, PersonalRecord pr, int position,
                                   PersonalRecordClickListener clickListener, boolean isSelected);
}
