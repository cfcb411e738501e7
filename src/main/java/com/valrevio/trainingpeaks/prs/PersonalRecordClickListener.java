package com.valrevio.trainingpeaks.prs;

import com.valrevio.trainingpeaks.prs.viewmodel.PersonalRecordViewModel;

/**
 * Told of taps and long presses on a personal record's row.
 */
public interface PersonalRecordClickListener {
    void onPersonalRecordClick(PersonalRecordViewModel personalRecordViewModel);

    void onPersonalRecordLongClick(PersonalRecordViewModel personalRecordViewModel);
}
