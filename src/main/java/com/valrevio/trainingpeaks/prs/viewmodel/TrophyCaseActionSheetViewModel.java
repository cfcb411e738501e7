/*
 * Builds the long-press sheet's row with the same row factory, always with its details shown. It
 * forwards the invalidate action to the long-click handler, for the record the sheet was made
 * with.
 */
package com.valrevio.trainingpeaks.prs.viewmodel;

import android.content.Context;

import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatter;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;
import com.valrevio.trainingpeaks.prs.PersonalRecordLongClickHandler;
import com.valrevio.trainingpeaks.prs.model.PersonalRecord;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

/**
 * The action sheet of a long-pressed personal record: the record's row, with its details, and
 * the action that invalidates the record.
 */
public class TrophyCaseActionSheetViewModel {
    /**
     * Exposed as a field so the sheet can bind the row.
     */
    public final PersonalRecordViewModel personalRecordViewModel;

    private final PersonalRecordLongClickHandler longClickHandler;
    private final PersonalRecord personalRecord;

    @AssistedInject
    public TrophyCaseActionSheetViewModel(@ForActivity final Context context,
                                          final PersonalRecordLongClickHandler longClickHandler,
                                          final PersonalRecordViewModelFactory prViewModelFactory,
                                          @Assisted final RangeStatsFormatter statsFormatter,
                                          @Assisted final PersonalRecord pr,
                                          @Assisted final int position) {
        this.longClickHandler = longClickHandler;
        this.personalRecord = pr;
        // isSelected is true, so the value and date show in the sheet whatever the athlete's
        // status. No click listener is given to this row.
        this.personalRecordViewModel = prViewModelFactory.create(statsFormatter, pr, position, null, true);
    }

    /**
     * Acts on the record passed in at creation, which is the same object the row holds.
     */
    public void invalidatePersonalRecord() {
        longClickHandler.invalidatePersonalRecord(personalRecord);
    }
}
