package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valrevio.trainingpeaks.activityfeed.formatters.ComplianceCalculator;
import com.valrevio.trainingpeaks.activityfeed.formatters.ComplianceCategory;
import com.valrevio.trainingpeaks.activityfeed.formatters.ComplianceTrend;
import com.valrevio.trainingpeaks.activityfeed.formatters.WorkoutCompliance;
import com.valrevio.trainingpeaks.activityfeed.formatters.WorkoutComplianceFieldTrend;
import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory;
import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType;
import com.valrevio.trainingpeaks.core.models.ComplianceDimension;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForApplication;
import com.valrevio.trainingpeaks.workout.model.Workout;

import javax.inject.Inject;

/**
 * One workout's tile: title, sport icon, duration, distance and TSS (completed values once the
 * workout has them, planned ones before), and the compliance colour and trend of its primary
 * dimension. Built anew for each tile; update fills it from a workout.
 */
public class WorkoutTileViewModel {
    private final Context context;
    private final WorkoutFormatterFactory workoutFormatterFactory;
    private final ComplianceCalculator complianceCalculator;
    private final FeedLongClickHandler longClickHandler;

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Drawable> sportTypeDrawable = new ObservableField<>();
    public final ObservableInt sportTypeBackground = new ObservableInt();
    public final ObservableField<String> duration = new ObservableField<>();
    public final ObservableBoolean hasDuration = new ObservableBoolean();
    public final ObservableField<String> distance = new ObservableField<>();
    public final ObservableInt distanceUnits = new ObservableInt();
    public final ObservableBoolean hasDistance = new ObservableBoolean();
    public final ObservableField<String> tss = new ObservableField<>();
    public final ObservableField<String> tssUnits = new ObservableField<>();
    public final ObservableBoolean hasTss = new ObservableBoolean();
    public final ObservableBoolean hasStructure = new ObservableBoolean();
    public final ObservableBoolean showCompliance = new ObservableBoolean();
    public final ObservableField<ComplianceDimension> complianceDimension = new ObservableField<>();
    public final ObservableInt complianceColorRes = new ObservableInt();
    public final ObservableInt complianceFieldTrendRes = new ObservableInt();

    private Workout workout;
    private boolean clickable;
    private boolean longClickable;

    @Inject
    public WorkoutTileViewModel(@ForApplication Context context,
                                WorkoutFormatterFactory workoutFormatterFactory,
                                ComplianceCalculator complianceCalculator,
                                FeedLongClickHandler longClickHandler) {
        this.context = context;
        this.workoutFormatterFactory = workoutFormatterFactory;
        this.complianceCalculator = complianceCalculator;
        this.longClickHandler = longClickHandler;
    }

    /** Fills the tile; a tap opens the workout only if clickable, a long press its action sheet only if longClickable. */
    public void update(Workout workout, boolean clickable, boolean longClickable) {
        this.workout = workout;
        this.clickable = clickable;
        this.longClickable = longClickable;

        title.set(workout.getTitle());
        sportTypeDrawable.set(ContextCompat.getDrawable(context, workout.getSportType().getShortcutImage()));
        sportTypeBackground.set(workout.getSportType().getColor());

        boolean planned = complianceCalculator.showPlannedData(workout);
        Double durationValue = planned ? workout.getTotalTimePlanned() : workout.getTotalTime();
        Double distanceValue = planned ? workout.getDistancePlanned() : workout.getDistance();
        Double tssValue = planned ? workout.getTssPlanned() : workout.getTssActual();

        hasDuration.set(durationValue != null);
        duration.set(durationValue == null ? null : format(workout, WorkoutDataType.Duration, durationValue));
        hasDistance.set(distanceValue != null);
        PropertyFormatter distanceFormatter = workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(workout.getSportType(), WorkoutDataType.Distance);
        distanceUnits.set(distanceFormatter.getShortUnits());
        distance.set(distanceValue == null ? null : format(workout, WorkoutDataType.Distance, distanceValue));
        hasTss.set(tssValue != null);
        tss.set(tssValue == null ? null : String.valueOf(Math.round(tssValue)));
        tssUnits.set(context.getString(workout.getTssSource().getSourceStringRes()));
        hasStructure.set(workout.getStructure() != null);

        WorkoutCompliance compliance = complianceCalculator.calculateCompliance(workout);
        showCompliance.set(compliance.getComplianceCategory() != ComplianceCategory.None);
        complianceDimension.set(compliance.getComplianceDimension() == null ? null
                : ComplianceDimension.valueOf(compliance.getComplianceDimension().name().toUpperCase(java.util.Locale.ROOT)));
        complianceColorRes.set(colorOf(compliance.getComplianceCategory()));
        complianceFieldTrendRes.set(trendOf(compliance.getComplianceTrend()).getDrawableRes());
    }

    public Workout getWorkout() {
        return workout;
    }

    @SuppressWarnings("unchecked")
    private String format(Workout workout, WorkoutDataType workoutDataType, Double value) {
        return workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(workout.getSportType(), workoutDataType).format(value);
    }

    private static int colorOf(ComplianceCategory category) {
        switch (category) {
            case FullyCompliant: return R.color.compliance_color_green;
            case PartiallyCompliant: return R.color.compliance_color_yellow;
            case NotCompliant: return R.color.compliance_color_orange;
            case Skipped: return R.color.compliance_color_red;
            case Unplanned: return R.color.compliance_color_not_planned;
            default: return R.color.compliance_color_future;
        }
    }

    private static WorkoutComplianceFieldTrend trendOf(ComplianceTrend trend) {
        if (trend == null) return WorkoutComplianceFieldTrend.None;
        switch (trend) {
            case Over: return WorkoutComplianceFieldTrend.Over;
            case Under: return WorkoutComplianceFieldTrend.Under;
            default: return WorkoutComplianceFieldTrend.OnTarget;
        }
    }

    public void onClick() {
        if (!clickable || workout == null) return;
        // opens through WorkoutNavigator once the workout screen is in the build
    }

    public boolean onLongClick() {
        if (!longClickable || workout == null) return false;
        longClickHandler.showWorkoutActionSheet(this, workout);
        return true;
    }

    public void sportTypeClick() {
        onClick();
    }
}
