/*
 * Handles a long press on a personal record. showActionSheet builds a
 * TrophyCaseActionSheetViewModel for the record and shows a dialog titled with its value, whose
 * single item calls that view model's invalidatePersonalRecord. invalidatePersonalRecord here asks
 * the data model to delete the given record and only logs the outcome.
 */
package com.valrevio.trainingpeaks.prs;

import android.app.AlertDialog;
import android.content.Context;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatter;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;
import com.valrevio.trainingpeaks.prs.model.PersonalRecord;
import com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseActionSheetViewModel;
import com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseActionSheetViewModelFactory;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A long press on a personal record opens its action sheet, whose action invalidates the record:
 * the data model deletes it, and the trophy case and the workout get the server's answer.
 */
public class PersonalRecordLongClickHandler {
    private final Context context;
    /**
     * A provider, so a factory is fetched on each showActionSheet call and not at construction.
     */
    private final Provider<TrophyCaseActionSheetViewModelFactory> actionSheetViewModelFactory;
    private final RxDataModel rxDataModel;
    private final Logger logger;

    @Inject
    public PersonalRecordLongClickHandler(@ForActivity final Context context,
                                          final Provider<TrophyCaseActionSheetViewModelFactory> actionSheetViewModelFactory,
                                          final RxDataModel rxDataModel, final Logger logger) {
        this.context = context;
        this.actionSheetViewModelFactory = actionSheetViewModelFactory;
        this.rxDataModel = rxDataModel;
        this.logger = logger;
    }

    /**
     * statsFormatter and position are only passed on to the view model factory.
     */
    public void showActionSheet(final RangeStatsFormatter statsFormatter, final PersonalRecord personalRecord,
                                final int position) {
        final TrophyCaseActionSheetViewModel viewModel =
                actionSheetViewModelFactory.get().create(statsFormatter, personalRecord, position);
        // The dialog is built on the activity context injected under @ForActivity, which an
        // AlertDialog needs in order to show its window.
        new AlertDialog.Builder(context)
                .setTitle(viewModel.personalRecordViewModel.getValue())
                .setItems(new CharSequence[] {context.getString(R.string.invalidate_personal_record)},
                        (dialog, which) -> viewModel.invalidatePersonalRecord())
                .show();
    }

    public void invalidatePersonalRecord(final PersonalRecord personalRecord) {
        // Success and failure are only logged; nothing is shown to the user from here.
        rxDataModel.deletePersonalRecord(personalRecord)
                .subscribe(() -> logger.d("Personal record invalidated"),
                        error -> logger.e(error, "Invalidating the personal record failed"));
    }
}
