/*
 * Creates chart view models through assisted injection. A default overload also attaches the
 * point-selection callback.
 */
package com.valrevio.trainingpeaks.prs.viewmodel;

import androidx.databinding.ObservableField;

import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.dashboard.data.ComparableDoublesPoint;
import com.valrevio.trainingpeaks.prs.TrophyCaseChartCallback;
import com.valrevio.trainingpeaks.prs.model.PersonalRecord;

import java.util.List;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TrophyCaseChartViewModelFactory {
    TrophyCaseChartViewModel create(User user, @Assisted("personalRecords") List<PersonalRecord> personalRecords,
                                    @Assisted("comparableRecords") List<PersonalRecord> comparableRecords,
                                    ObservableField<ComparableDoublesPoint> selectedPoint);

    /**
     * The trophy case also hands the chart the callback that a selected point's record index goes
     * to.
     */
    default TrophyCaseChartViewModel create(User user, List<PersonalRecord> personalRecords,
                                            List<PersonalRecord> comparableRecords,
                                            TrophyCaseChartCallback callback,
                                            ObservableField<ComparableDoublesPoint> selectedPoint) {
        // Creates the view model first and then sets the callback, because the assisted
        // constructor takes no callback. Until the callback is set, selectPoint updates only the
        // shared selected point.
        final TrophyCaseChartViewModel viewModel = create(user, personalRecords, comparableRecords, selectedPoint);
        viewModel.setCallback(callback);
        return viewModel;
    }
}
