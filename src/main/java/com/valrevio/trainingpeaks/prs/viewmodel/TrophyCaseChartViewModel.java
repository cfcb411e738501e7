package com.valrevio.trainingpeaks.prs.viewmodel;

import androidx.databinding.ObservableField;

import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatterFactory;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.util.UIContext;
import com.valrevio.trainingpeaks.core.util.datetime.SimpleDateFormatter;
import com.valrevio.trainingpeaks.dashboard.data.ComparableDoublesPoint;
import com.valrevio.trainingpeaks.prs.TrophyCaseChartCallback;
import com.valrevio.trainingpeaks.prs.model.PersonalRecord;

import java.util.ArrayList;
import java.util.List;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

/**
 * The trophy case chart: one point per record, in the order of the date-sorted records it is
 * given (x: the workout's day, as days since the epoch; y: the record's value). Selecting a point
 * sets the shared selected point and tells the callback the record's index; clearing it tells
 * null. (The formatters, the user and the list-ordered copies are taken as the factory hands
 * them; the points need only the date-sorted records.)
 */
public class TrophyCaseChartViewModel {
    private final ObservableField<ComparableDoublesPoint> selectedPoint;
    private final List<ComparableDoublesPoint> points = new ArrayList<>();
    private TrophyCaseChartCallback callback;

    @AssistedInject
    public TrophyCaseChartViewModel(final SimpleDateFormatter simpleDateFormatter,
                                    final RangeStatsFormatterFactory rangeStatsFormatterFactory,
                                    final UIContext uiContext,
                                    @Assisted final User user,
                                    @Assisted("personalRecords") final List<PersonalRecord> personalRecords,
                                    @Assisted("comparableRecords") final List<PersonalRecord> comparableRecords,
                                    @Assisted final ObservableField<ComparableDoublesPoint> selectedPoint) {
        this.selectedPoint = selectedPoint;
        for (final PersonalRecord record : personalRecords) {
            points.add(new ComparableDoublesPoint(
                    record.getWorkoutDate().toDateTimeAtStartOfDay().getMillis() / 86_400_000d, record.getValue()));
        }
    }

    void setCallback(final TrophyCaseChartCallback callback) {
        this.callback = callback;
    }

    public List<ComparableDoublesPoint> getPoints() {
        return points;
    }

    /** Selects the point of the record at index, or clears the selection for null. */
    public void selectPoint(final Integer index) {
        selectedPoint.set(index == null ? null : points.get(index));
        if (callback != null) {
            callback.pointSelected(index);
        }
    }
}
