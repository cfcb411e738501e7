/*
 * Adds the graph child fragment once in onViewCreated, then combines the user stream with the
 * detail data stream for the view model's workout on the io scheduler and passes each pair to show
 * on the main thread. show gives the data to the graph and selects a range: the range already
 * chosen, or the entire workout. Choosing a range in the picker calls selectRange, which marks the
 * range on the graph and asks the data model for that time span's stats, writing them below the
 * button only while that range is still selected. Graph positions are built by index from the
 * detail data's time and distance offset lists. Every subscription is cleared in onDestroyView.
 */
package com.valrevio.trainingpeaks.workout.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.dialog.DialogManager;
import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatterFactory;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.dagger.WorkoutComponent;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;
import com.valrevio.trainingpeaks.workout.adapter.PeakSelectionAdapter;
import com.valrevio.trainingpeaks.workout.detaildata.SamplePosition;
import com.valrevio.trainingpeaks.workout.detaildata.SampleRange;
import com.valrevio.trainingpeaks.workout.detaildata.stats.PeakSelection;
import com.valrevio.trainingpeaks.workout.detaildata.stats.StatsRangeType;
import com.valrevio.trainingpeaks.workout.model.Workout;
import com.valrevio.trainingpeaks.workout.model.detaildata.TimeSpanRangeStats;
import com.valrevio.trainingpeaks.workout.model.detaildata.WorkoutDetailData;
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The analysis' graph page: loads the workout's detail data through the data model, hands it to
 * the data graph, and lets the user pick a range (the entire workout or a lap) whose stats it
 * shows below the range button.
 */
public class WorkoutDataFragment extends WorkoutFragment {
    private static final String GRAPH_TAG = "workoutDataGraph";
    private static final String RANGE_PICKER_TAG = "rangePicker";
    /** The picker's rows: 0 is the current selection, 1 the entire workout, then the laps. */
    private static final int ENTIRE_WORKOUT_POSITION = 1;

    @Inject @ForActivity Context context;
    @Inject LayoutInflater inflater;
    @Inject RangeStatsFormatterFactory rangeStatsFormatterFactory;
    @Inject RxDataModel rxDataModel;
    @Inject Logger logger;
    @Inject WorkoutViewModel viewModel;
    @Inject DialogManager dialogManager;

    /**
     * Cleared, not disposed, in onDestroyView; a cleared CompositeDisposable still accepts new
     * subscriptions when the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private TextView rangeStatsView;
    private User user;
    /**
     * Null until the first emission; showRangePicker does nothing until it is set.
     */
    private WorkoutDetailData detailData;
    /**
     * A field of the fragment, so it survives view recreation and show selects it again.
     */
    private PeakSelection selectedRange;
    /**
     * Starts on the entire workout row and then holds the row last picked, so the picker reopens
     * there.
     */
    private int selectedRangePosition = ENTIRE_WORKOUT_POSITION;

    @Override
    protected void injectSelf(@Nullable final WorkoutComponent workoutComponent) {
        // Without a workout component nothing is injected.
        if (workoutComponent != null) workoutComponent.inject(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_workout_data, container, false);
        rangeStatsView = view.findViewById(R.id.workout_data_range_stats);
        view.findViewById(R.id.workout_data_range_button).setOnClickListener(v -> showRangePicker());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tag check avoids a second graph after a restore; commitNow adds it at once, so
        // graph() can find it before any data arrives.
        if (getChildFragmentManager().findFragmentByTag(GRAPH_TAG) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.workout_data_graph_container, new WorkoutDataGraphFragment(), GRAPH_TAG)
                    .commitNow();
        }
        final Workout workout = viewModel.getWorkout();
        // combineLatest emits again whenever either stream emits, so show can run more than once.
        // Each run sets the data again and selects the range again.
        disposables.add(Observable.combineLatest(rxDataModel.getUser(),
                        rxDataModel.getWorkoutDetailData(workout.getAthleteId(), workout.getWorkoutId()), Pair::create)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userAndData -> show(userAndData.first, userAndData.second), error -> {
                    logger.w(error, "No detail data for workout %d", workout.getWorkoutId());
                    // Without detail data the stats line shows a message instead.
                    rangeStatsView.setText(R.string.no_detail_data);
                }));
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    private WorkoutDataGraphFragment graph() {
        return (WorkoutDataGraphFragment) getChildFragmentManager().findFragmentByTag(GRAPH_TAG);
    }

    private void show(final User user, final WorkoutDetailData detailData) {
        this.user = user;
        this.detailData = detailData;
        graph().setDetailData(detailData);
        // An empty time list would make entireWorkout call get(-1), so no range is selected then.
        if (!detailData.getTimeOffsets().isEmpty()) {
            selectRange(selectedRange != null ? selectedRange : entireWorkout());
        }
    }

    /** The sample at the index as a position of the graph (distance in whole meters, 0 without distance). */
    private SamplePosition position(final int index) {
        final List<Double> distances = detailData.getDistanceOffsets();
        // A workout without distance data has an empty list, which gives distance 0. A distance of
        // 1234.6 becomes 1235 meters.
        final Double distance = distances.isEmpty() ? null : distances.get(index);
        return new SamplePosition(detailData.getTimeOffsets().get(index), distance == null ? 0 : Math.round(distance));
    }

    /** The first sample at or after the time (milliseconds from the start), else the last one. */
    private SamplePosition positionAt(final long timeOffset) {
        final List<Long> times = detailData.getTimeOffsets();
        int index = 0;
        while (index < times.size() - 1 && times.get(index) < timeOffset) index++;
        return position(index);
    }

    private PeakSelection entireWorkout() {
        // Runs from the first sample to the last, so it needs at least one sample.
        return new PeakSelection(getString(R.string.entire_workout),
                new SampleRange(position(0), position(detailData.getTimeOffsets().size() - 1)));
    }

    /** The picker's rows: the entire workout, then each lap. */
    private List<PeakSelection> rangeRows() {
        final List<PeakSelection> rows = new ArrayList<>();
        rows.add(entireWorkout());
        final List<TimeSpanRangeStats> laps = detailData.getLaps();
        for (int i = 0; i < laps.size(); i++) {
            final TimeSpanRangeStats lap = laps.get(i);
            // Laps missing a begin or an end are skipped, but the name still uses i + 1, so a
            // skipped lap leaves a gap in the numbering.
            if (lap.getBegin() == null || lap.getEnd() == null) continue;
            final String name = lap.getName() != null ? lap.getName() : getString(R.string.lap, i + 1);
            rows.add(new PeakSelection(name, new SampleRange(positionAt(lap.getBegin()), positionAt(lap.getEnd()))));
        }
        return rows;
    }

    private void showRangePicker() {
        // The picker needs loaded, non-empty detail data.
        if (detailData == null || detailData.getTimeOffsets().isEmpty()) return;
        final Map<StatsRangeType, PeakSelectionAdapter> adapters = new EnumMap<>(StatsRangeType.class);
        // Only the Laps type gets an adapter; the current selection is passed in so the adapter
        // can show it.
        adapters.put(StatsRangeType.Laps, new PeakSelectionAdapter(context, selectedRange, rangeRows()));
        final RangePickerDialogFragment picker = RangePickerDialogFragment.newInstance(StatsRangeType.Laps,
                selectedRangePosition, user != null && user.isPremium());
        picker.setPeakAdaptersMap(adapters);
        picker.setEventHandler(new RangePickerDialogFragment.EventHandler() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onRangeSelected(final StatsRangeType statsRange, final int positionInRange, final PeakSelection selectedPeak) {
                // Stores the picked row so the next picker opens on it.
                selectedRangePosition = positionInRange;
                selectRange(selectedPeak);
                picker.dismiss();
            }
        });
        picker.show(getChildFragmentManager(), RANGE_PICKER_TAG);
    }

    /** Shows the range on the graph and its stats, as the server computes them, below the range button. */
    private void selectRange(final PeakSelection range) {
        // Set before the request, so replies for an earlier range can be told apart by identity.
        selectedRange = range;
        graph().setSelection(range.getRange());
        // The ordered range's begin and end time offsets bound the stats request.
        final SampleRange ordered = range.getRange().getOrderedRange();
        final Workout workout = viewModel.getWorkout();
        disposables.add(rxDataModel.getWorkoutStatsForRange(workout.getAthleteId(), workout.getWorkoutId(),
                        ordered.getBegin().getTimeOffset(), ordered.getEnd().getTimeOffset())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stats -> {
                    // A reply for a range that is no longer selected is dropped.
                    if (range == selectedRange) rangeStatsView.setText(rangeStatsText(range.getLabel(), stats, workout));
                }, error -> {
                    logger.w(error, "No stats for range %s", range.getLabel());
                    // A failed request clears the stats line only if its range is still selected.
                    if (range == selectedRange) rangeStatsView.setText(null);
                }));
    }

    private String rangeStatsText(final String label, final TimeSpanRangeStats stats, final Workout workout) {
        final RangeStatsFormatter formatter = rangeStatsFormatterFactory.getRangeStatsFormatter(user, workout.getSportType());
        // Elapsed time is rounded to whole seconds, and null gives 0. For 3725.4 s that is 3725,
        // written as "62:05"; minutes are not folded into hours.
        final long seconds = stats.getElapsedTime() != null ? Math.round(stats.getElapsedTime()) : 0;
        // Pace sports show average pace, and the rest show average speed, each with its units.
        final String speed = workout.getSportType().isPaceSport()
                ? formatter.formatPace(stats.getAverageSpeed()) + " " + formatter.getPaceUnitsString()
                : formatter.formatSpeed(stats.getAverageSpeed()) + " " + formatter.getSpeedUnitsString();
        return getString(R.string.range_stats, label,
                String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60),
                heartRate(formatter, stats.getAverageHeartRate()), heartRate(formatter, stats.getMaximumHeartRate()), speed);
    }

    private static String heartRate(final RangeStatsFormatter formatter, @Nullable final Double beatsPerMinute) {
        // A missing heart rate shows the formatter's empty value text; 151.6 bpm shows as 152.
        return beatsPerMinute == null ? formatter.getEmptyValueText() : formatter.formatHeartRate((int) Math.round(beatsPerMinute));
    }
}
