/*
 * Builds everything the week snapshot card binds to from one WeekSummary, in a single constructor
 * pass: five compliance counters, the workout count and flags, and planned distance, time and TSS
 * formatted by the caller's formatters. The counter fields exist before the constructor body runs,
 * so the pie collection gets the live objects and sees the values set after it. The performance
 * metrics child is built from the same summary. Callers pair start with stop, and
 * showComplianceInfo passes the child's current premium flag to the navigator.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valrevio.trainingpeaks.activityfeed.formatters.ComplianceCategory;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.settings.AppSettings;
import com.valrevio.trainingpeaks.workout.model.Workout;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import org.joda.time.LocalDate;

/**
 * One week of the home tab's snapshot: its compliance counts by colour (with the pie that shows
 * them), its workouts, the planned totals and, through performanceMetricsViewModel, the week's
 * fitness, fatigue and form.
 */
public class WeekSnapshotViewModel {
    private final WeekSummaryNavigator navigator;

    public final PerformanceMetricsViewModel performanceMetricsViewModel;
    public final WeekSnapshotPieSegmentCollection pieSegmentCollection;
    public final int chartPosition;

    /**
     * Green is fully compliant, yellow partially compliant, orange not compliant and red skipped;
     * each is set once, from the summary's counts, in the constructor.
     */
    public final ObservableInt greenCount = new ObservableInt();
    public final ObservableInt yellowCount = new ObservableInt();
    public final ObservableInt orangeCount = new ObservableInt();
    public final ObservableInt redCount = new ObservableInt();
    public final ObservableInt unplannedCount = new ObservableInt();
    /**
     * Counts every workout of the week, planned or not.
     */
    public final ObservableInt workoutCount = new ObservableInt();
    /**
     * Counts workouts with at least one planned value: distance, time or TSS.
     */
    public final ObservableInt plannedCount = new ObservableInt();
    public final ObservableBoolean hasWorkouts = new ObservableBoolean();
    /** The week has not begun: its planned workouts are all it shows. */
    public final ObservableBoolean isFutureWeek = new ObservableBoolean();
    public final ObservableField<String> plannedDistance = new ObservableField<>();
    public final ObservableField<String> plannedTime = new ObservableField<>();
    public final ObservableField<String> plannedTss = new ObservableField<>();

    @AssistedInject
    public WeekSnapshotViewModel(final PerformanceMetricsViewModelFactory performanceMetricsViewModelFactory,
                                 final WeekSnapshotPieSegmentCollectionFactory weekSnapshotPieSegmentCollectionFactory,
                                 final WeekSummaryNavigator navigator,
                                 final Analytics analytics,
                                 final AppSettings appSettings,
                                 @Assisted final WeekSummary weekSummary,
                                 @Assisted final User user,
                                 @Assisted final int chartPosition,
                                 @Assisted("progressFormatter") final PropertyFormatter<Number> progressFormatter,
                                 @Assisted("plannedDistanceFormatter") final PropertyFormatter<Number> plannedDistanceFormatter,
                                 @Assisted("plannedTimeFormatter") final PropertyFormatter<Number> plannedTimeFormatter) {
        this.navigator = navigator;
        this.chartPosition = chartPosition;
        this.performanceMetricsViewModel = performanceMetricsViewModelFactory.create(weekSummary);
        // Receives the counter objects while they still hold zero; the real counts are set just
        // below.
        this.pieSegmentCollection = weekSnapshotPieSegmentCollectionFactory.create(
                greenCount, yellowCount, orangeCount, redCount, unplannedCount);

        greenCount.set(count(weekSummary, ComplianceCategory.FullyCompliant));
        yellowCount.set(count(weekSummary, ComplianceCategory.PartiallyCompliant));
        orangeCount.set(count(weekSummary, ComplianceCategory.NotCompliant));
        redCount.set(count(weekSummary, ComplianceCategory.Skipped));
        unplannedCount.set(count(weekSummary, ComplianceCategory.Unplanned));
        workoutCount.set(weekSummary.getWorkouts().size());
        hasWorkouts.set(!weekSummary.getWorkouts().isEmpty());
        // Compares the week's start with today on the device clock. isAfter is strict, so a week
        // starting today is not a future week.
        isFutureWeek.set(weekSummary.getWeekStartDate().isAfter(LocalDate.now()));

        double distance = 0;
        double time = 0;
        double tss = 0;
        int planned = 0;
        for (Workout workout : weekSummary.getWorkouts()) {
            // Any one planned value is enough. For example, a workout with only a planned time
            // adds 1 to planned, adds its time to time, and adds 0 to distance and TSS.
            boolean isPlanned = workout.getDistancePlanned() != null || workout.getTotalTimePlanned() != null
                    || workout.getTssPlanned() != null;
            planned += isPlanned ? 1 : 0;
            // Null planned values add zero, so each total sums only the values present; a week
            // with no workouts formats 0 for all three.
            distance += workout.getDistancePlanned() == null ? 0 : workout.getDistancePlanned();
            time += workout.getTotalTimePlanned() == null ? 0 : workout.getTotalTimePlanned();
            tss += workout.getTssPlanned() == null ? 0 : workout.getTssPlanned();
        }
        plannedCount.set(planned);
        plannedDistance.set(plannedDistanceFormatter.format(distance));
        plannedTime.set(plannedTimeFormatter.format(time));
        // TSS uses progressFormatter, the first of the three formatters the factory takes.
        plannedTss.set(progressFormatter.format(tss));
    }

    /**
     * The summary stores counts only for categories it has seen, so a missing key reads as zero.
     */
    private static int count(final WeekSummary weekSummary, final ComplianceCategory category) {
        Integer count = weekSummary.getComplianceCounts().get(category);
        return count == null ? 0 : count;
    }

    public void start() {
        pieSegmentCollection.start();
    }

    /**
     * Stops the pie and also the performance metrics child, which start leaves alone.
     */
    public void stop() {
        pieSegmentCollection.stop();
        performanceMetricsViewModel.stop();
    }

    /**
     * Reads the premium flag at tap time, so the navigator gets its current value.
     */
    public void showComplianceInfo() {
        navigator.showPerformanceMetricsInfo(performanceMetricsViewModel.isPremium.get());
    }
}
