/*
 * Renders a weekly training summary. setActivities folds the given days into a WeekSummary, which
 * sums each workout's actual and planned duration, distance, TSS, energy and elevation gain for
 * the whole week and again for swim, bike and run. A chain of setup methods then turns each total
 * into either a plain labelled value or a planned-versus-actual progress bar, depending on whether
 * a planned total exists. The fixed duration, distance and TSS blocks are looked up once in
 * onFinishInflate, so setActivities has to run after inflation. The rows and bars built on each
 * call go into summaryLayout and progressBarsLayout, which are emptied on every call before they
 * are refilled.
 */
package com.valrevio.trainingpeaks.activityfeed.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.activityfeed.model.ActivityType;
import com.valrevio.trainingpeaks.activityfeed.model.IBaseActivity;
import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory;
import com.valrevio.trainingpeaks.core.model.DayActivities;
import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType;
import com.valrevio.trainingpeaks.workout.model.SportType;
import com.valrevio.trainingpeaks.workout.model.Workout;

import java.util.List;

/**
 * The view fields are bound only in onFinishInflate, which runs when the view is inflated from
 * XML, so a view built with one of these constructors in code has null fields and setActivities
 * would fail.
 */
public class CalendarWeekSummaryView extends RelativeLayout {

    public CalendarWeekSummaryView(Context context) {
        super(context);
    }

    public CalendarWeekSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarWeekSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds the rows added by setupDistanceForSportType and setupOtherWeekTotals; cleared at the
     * start of each setActivities call.
     */
    private LinearLayout summaryLayout;
    /**
     * The duration, distance and TSS blocks reuse the same label and value child ids, so each pair
     * of TextViews is looked up inside its own block.
     */
    private View totalDurationView;
    private TextView durationTextView;
    private TextView durationValueTextView;
    private View totalDistanceView;
    private TextView distanceTextView;
    private TextView distanceValueTextView;
    private View totalTssView;
    private TextView tssTextView;
    private TextView tssValueTextView;
    /**
     * Shown in place of totalDurationView when the week has a planned duration above zero.
     */
    private View totalDurationProgressBarView;
    private TextView totalDurationActualTextView;
    private TextView totalDurationPlannedTextView;
    /**
     * Exactly one of the over and under bars is made visible for each update: under when actual is
     * at most planned, over when actual exceeds it.
     */
    private ProgressBar totalDurationProgressBarOver;
    private ProgressBar totalDurationProgressBarUnder;

    /**
     * Also used later to get per-sport distance formatters, so it has to be set before
     * setActivities runs.
     */
    private WorkoutFormatterFactory workoutFormatterFactory;

    // formatters
    private PropertyFormatter durationFormatter;
    /**
     * All four formatters are requested for SportType.Bike and reused for weekly totals that mix
     * every sport.
     */
    private PropertyFormatter tssFormatter;
    private PropertyFormatter energyFormatter;
    private PropertyFormatter elevationFormatter;

    /**
     * Receives the TSS bar and the per-sport duration and distance bars; emptied partway through
     * setActivities before they are added.
     */
    private LinearLayout progressBarsLayout;


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The formatters are created here once, not on each setActivities call.
        workoutFormatterFactory = WorkoutFormatterFactory.getInstance();

        durationFormatter = workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(SportType.Bike, WorkoutDataType.Duration);
        tssFormatter = workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(SportType.Bike, WorkoutDataType.TSS);
        energyFormatter = workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(SportType.Bike, WorkoutDataType.Energy);
        elevationFormatter = workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(SportType.Bike, WorkoutDataType.ElevationGain);

        // Ids are resolved after super.onFinishInflate so the inflated children exist.
        summaryLayout = (LinearLayout)findViewById(R.id.linear_layout_summary);
        totalDurationView = findViewById(R.id.layout_duration_summary);
        // Scoped to totalDurationView because the other summary blocks contain the same child ids.
        durationTextView = (TextView)totalDurationView.findViewById(R.id.text_view_summary_label);
        durationValueTextView = (TextView)totalDurationView.findViewById(R.id.text_view_summary_value);
        totalDistanceView = findViewById(R.id.layout_distance_summary);
        distanceTextView = (TextView)totalDistanceView.findViewById(R.id.text_view_summary_label);
        distanceValueTextView = (TextView)totalDistanceView.findViewById(R.id.text_view_summary_value);
        totalTssView = findViewById(R.id.layout_tss_summary);
        tssTextView = (TextView)totalTssView.findViewById(R.id.text_view_summary_label);
        tssValueTextView = (TextView)totalTssView.findViewById(R.id.text_view_summary_value);

        totalDurationProgressBarView = findViewById(R.id.layout_total_duration_progress);
        // These two TextViews are looked up from this whole view, not scoped to
        // totalDurationProgressBarView, so the first view in the hierarchy with each id is the one
        // bound.
        totalDurationActualTextView = (TextView)findViewById(R.id.text_view_actual_value);
        totalDurationPlannedTextView = (TextView)findViewById(R.id.text_view_planned_value);
        totalDurationProgressBarOver = (ProgressBar)findViewById(R.id.progress_bar_total_duration_over);
        totalDurationProgressBarUnder = (ProgressBar)findViewById(R.id.progress_bar_total_duration_under);

        // Per-sport and TSS progress bars are added to this container dynamically.
        progressBarsLayout = (LinearLayout)findViewById(R.id.linear_layout_progress_bars);
    }

    /**
     * Rebuilds the whole panel from the given days. Totals are accumulated first, then the fixed
     * blocks are updated and the dynamic rows and bars are rebuilt. Row order inside summaryLayout
     * is per-sport distances (swim, bike, run), then work, then elevation gain. Bar order inside
     * progressBarsLayout is TSS, then swim, bike and run, with each sport's duration bar before
     * its distance bar.
     */
    public void setActivities(List<DayActivities> Days) {

        // Without this, rows from an earlier call would pile up, since every setup method that
        // writes to summaryLayout adds new views.
        summaryLayout.removeAllViews();

        // accumulate the data
        WeekSummary summaryTotals = new WeekSummary();
        // A new WeekSummary is made on each call, so no totals carry over from a previous week.
        for (DayActivities day : Days) {
            summaryTotals.updateTotals(day);
        }

        // setup the total duration - progress bar if needed
        setupTotalDurationSummary(summaryTotals);

        // the total distance is a combination of all activities
        if (summaryTotals.getDistancePlannedTotal() == null) {
            // The combined distance row appears only when no workout in the week had a planned
            // distance; a planned total of 0.0 still counts as present and hides the row.
            setupTotalDistanceSummary(summaryTotals);
            totalDistanceView.setVisibility(VISIBLE);
        }
        else {
            // When any distance is planned, distance appears only as per-sport progress bars built
            // in setupSportTypeProgressBars.
            totalDistanceView.setVisibility(GONE);
        }

        // now setup the distances for each sport type
        WeekSportTypeTotal swimTotals = summaryTotals.getSwimTotal();
        // Each of these is null when no workout of that sport was seen.
        WeekSportTypeTotal bikeTotals = summaryTotals.getBikeTotal();
        WeekSportTypeTotal runTotals = summaryTotals.getRunTotal();

        // A sport gets a plain distance row only when it has actual distance and no planned
        // distance; if a plan exists, setupSportTypeProgressBars shows a bar for it instead, so a
        // sport never has both.
        if ((swimTotals != null) && (swimTotals.getDistancePlanned() == null) && (swimTotals.getDistance() != null)) {
            setupDistanceForSportType(swimTotals, R.string.swim);
        }

        if ((bikeTotals != null) && (bikeTotals.getDistancePlanned() == null) && (bikeTotals.getDistance() != null)) {
            setupDistanceForSportType(bikeTotals, R.string.bike);
        }

        if ((runTotals != null) && (runTotals.getDistancePlanned() == null) && (runTotals.getDistance() != null)) {
            setupDistanceForSportType(runTotals, R.string.run);
        }

        // clear out any progress bar views and dynamically add them back the correct one
        progressBarsLayout.removeAllViews();

        // total tss
        setupTotalTssSummary(summaryTotals);

        // setup the progress bars for the sport types
        setupSportTypeProgressBars(summaryTotals);

        // setup anything else we want to show on the summary
        setupOtherWeekTotals(summaryTotals);
    }

    /**
     * Adds optional rows for total energy (labelled as work) and elevation gain. Each row is added
     * only when at least one workout reported that value, because the totals stay null otherwise.
     */
    private void setupOtherWeekTotals(WeekSummary summaryTotals) {
        // work
        if (summaryTotals.getEnergy() != null) {
            // A fresh row is inflated without a parent on every call and then appended to
            // summaryLayout.
            View summaryView = inflate(getContext(), R.layout.view_summary_item, null);

            TextView label = (TextView)summaryView.findViewById(R.id.text_view_summary_label);
            TextView valueTextView = (TextView)summaryView.findViewById(R.id.text_view_summary_value);
            label.setText(R.string.work);

            // The value is the formatted number, a space, and the formatter's short unit string
            // resource.
            String value = energyFormatter.format(summaryTotals.getEnergy()) + " ";
            value += getResources().getString(energyFormatter.getShortUnits());
            valueTextView.setText(value);

            summaryLayout.addView(summaryView);
        }

        // elevation gain
        if (summaryTotals.getElevationGain() != null) {
            View summaryView = inflate(getContext(), R.layout.view_summary_item, null);

            TextView label = (TextView)summaryView.findViewById(R.id.text_view_summary_label);
            TextView valueTextView = (TextView)summaryView.findViewById(R.id.text_view_summary_value);
            label.setText(R.string.el_gain);

            String value = elevationFormatter.format(summaryTotals.getElevationGain()) + " ";
            value += getResources().getString(elevationFormatter.getShortUnits());
            valueTextView.setText(value);

            summaryLayout.addView(summaryView);
        }
    }

    /**
     * A sport gets a duration bar when its planned time is non-null and a distance bar when its
     * planned distance is non-null, so a sport can show zero, one or two bars. A planned value of
     * 0.0 still produces a bar, and calculateProgress then returns 0.
     */
    private void setupSportTypeProgressBars(WeekSummary summaryTotals) {

        WeekSportTypeTotal swimTotals = summaryTotals.getSwimTotal();
        WeekSportTypeTotal bikeTotals = summaryTotals.getBikeTotal();
        WeekSportTypeTotal runTotals = summaryTotals.getRunTotal();

        // The localized sport name is resolved once and reused as the label prefix for both bars.
        if (swimTotals != null) {
            String swimString = getResources().getString(R.string.swim);
            if (swimTotals.getTotalTimePlanned() != null) {
                setupDurationProgressBar(swimTotals, swimString);
            }

            if (swimTotals.getDistancePlanned() != null) {
                setupDistanceProgressBar(swimTotals, swimString);
            }
        }

        if (bikeTotals != null) {
            String bikeString = getResources().getString(R.string.bike);
            if (bikeTotals.getTotalTimePlanned() != null) {
                setupDurationProgressBar(bikeTotals, bikeString);
            }

            if (bikeTotals.getDistancePlanned() != null) {
                setupDistanceProgressBar(bikeTotals, bikeString);
            }
        }

        if (runTotals != null) {
            String runString = getResources().getString(R.string.run);
            if (runTotals.getTotalTimePlanned() != null) {
                setupDurationProgressBar(runTotals, runString);
            }

            if (runTotals.getDistancePlanned() != null) {
                setupDistanceProgressBar(runTotals, runString);
            }
        }

    }

    /**
     * Builds one plain distance row for a sport, formatted with that sport's own distance
     * formatter rather than the shared Bike one. The caller guarantees getDistance() is non-null.
     */
    private void setupDistanceForSportType(WeekSportTypeTotal sportTypeTotal, int labelId) {
        View summaryView = inflate(getContext(), R.layout.view_summary_item, null);

        TextView label = (TextView)summaryView.findViewById(R.id.text_view_summary_label);
        TextView valueTextView = (TextView)summaryView.findViewById(R.id.text_view_summary_value);

        // Formatting depends on the sport type, so swim, bike and run distances can come out with
        // different units.
        PropertyFormatter labelFormatter = workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(
                sportTypeTotal.getSportType(), WorkoutDataType.Distance);

        label.setText(labelId);
        String value = labelFormatter.format(sportTypeTotal.getDistance()) + " ";
        value += getResources().getString(labelFormatter.getShortUnits());
        valueTextView.setText(value);

        summaryLayout.addView(summaryView);
    }

    /**
     * Builds a planned-versus-actual distance bar for one sport. Precondition:
     * getDistancePlanned() is non-null, since it is unboxed in the comparison below; the caller
     * checks this before calling.
     */
    private void setupDistanceProgressBar(WeekSportTypeTotal sportTypeTotal, String sportTypeName) {
        View progressView = null;
        String distanceString = getResources().getString(R.string.distance);

        // Only Swim, Bike and Run totals reach this method, because WeekSummary creates totals
        // only for those sports, so one of these cases always assigns progressView.
        switch (sportTypeTotal.getSportType()) {
            case Bike:
                progressView = inflate(getContext(), R.layout.view_bike_progress_bar_item, null);
                break;
            case Swim:
                progressView = inflate(getContext(), R.layout.view_swim_progress_bar_item, null);
                break;
            case Run:
                progressView = inflate(getContext(), R.layout.view_run_progress_bar_item, null);
                break;
        }

        TextView label = (TextView)progressView.findViewById(R.id.text_view_progress_bar_label);
        TextView plannedTextView = (TextView)progressView.findViewById(R.id.text_view_planned_value);
        TextView actualTextView = (TextView)progressView.findViewById(R.id.text_view_actual_value);
        ProgressBar overProgressBar = (ProgressBar)progressView.findViewById(R.id.progress_bar_total_duration_over);
        ProgressBar underProgressBar = (ProgressBar)progressView.findViewById(R.id.progress_bar_total_duration_under);

        Double plannedDistanceValue = sportTypeTotal.getDistancePlanned();
        // Missing actual distance is treated as 0.0, so the bar reads 0 % of plan.
        Double actualDistanceValue = (sportTypeTotal.getDistance() != null ? sportTypeTotal.getDistance() : 0.0);

        PropertyFormatter formatter = workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(
                sportTypeTotal.getSportType(), WorkoutDataType.Distance);

        // The planned value is shown without units and the actual value with them.
        label.setText(sportTypeName + " " + distanceString);
        plannedTextView.setText(formatter.format(plannedDistanceValue));
        String actualDistance = formatter.format(actualDistanceValue) + " ";
        actualDistance += getResources().getString(formatter.getShortUnits());
        actualTextView.setText(actualDistance);

        // Example: planned 40, actual 30 gives the under bar at 30*100/40 = 75. Planned 20, actual
        // 25 gives the over bar at 20*100/25 = 80, which is the share of the actual distance that
        // was planned.
        if ((sportTypeTotal.getDistance() == null) || (plannedDistanceValue >= actualDistanceValue)) {
            int progress = calculateProgress(actualDistanceValue, plannedDistanceValue);
            underProgressBar.setProgress(progress);
            overProgressBar.setVisibility(GONE);
            underProgressBar.setVisibility(VISIBLE);
        } else {
            // The arguments are swapped here so the result stays within 0 to 100 when actual
            // exceeds planned.
            int progress = calculateProgress(plannedDistanceValue, actualDistanceValue);
            overProgressBar.setProgress(progress);
            overProgressBar.setVisibility(VISIBLE);
            underProgressBar.setVisibility(GONE);
        }

        progressBarsLayout.addView(progressView);
    }

    /**
     * Same pattern as setupDistanceProgressBar, but for time, using the shared Bike duration
     * formatter. Precondition: getTotalTimePlanned() is non-null, which the caller checks.
     */
    private void setupDurationProgressBar(WeekSportTypeTotal sportTypeTotal, String sportTypeName) {
        View progressView = null;
        String durationString = getResources().getString(R.string.duration);

        switch (sportTypeTotal.getSportType()) {
            case Bike:
                progressView = inflate(getContext(), R.layout.view_bike_progress_bar_item, null);
                break;
            case Swim:
                progressView = inflate(getContext(), R.layout.view_swim_progress_bar_item, null);
                break;
            case Run:
                progressView = inflate(getContext(), R.layout.view_run_progress_bar_item, null);
                break;
        }

        TextView label = (TextView)progressView.findViewById(R.id.text_view_progress_bar_label);
        TextView plannedTextView = (TextView)progressView.findViewById(R.id.text_view_planned_value);
        TextView actualTextView = (TextView)progressView.findViewById(R.id.text_view_actual_value);
        ProgressBar overProgressBar = (ProgressBar)progressView.findViewById(R.id.progress_bar_total_duration_over);
        ProgressBar underProgressBar = (ProgressBar)progressView.findViewById(R.id.progress_bar_total_duration_under);

        Double plannedDurationValue = sportTypeTotal.getTotalTimePlanned();
        // The ternary gives 0.0 when no actual time was recorded, so the under branch below is
        // taken with progress 0.
        Double actualDurationValue = (sportTypeTotal.getTotalTime() != null ? sportTypeTotal.getTotalTime() : 0);

        label.setText(sportTypeName + " " + durationString);

        // drop the last three characters of the formatted durations
        String plannedStr = durationFormatter.format(plannedDurationValue);
        String actualStr = durationFormatter.format(actualDurationValue);

        // Both formatted strings must have at least three characters, or substring throws
        // StringIndexOutOfBoundsException.
        plannedTextView.setText(plannedStr.substring(0, plannedStr.length() - 3));
        actualTextView.setText(actualStr.substring(0, actualStr.length() - 3));

        // Example: planned 3600, actual 2700 gives the under bar at 75. Actual 4500 against
        // planned 3600 gives the over bar at 3600*100/4500 = 80.
        if ((sportTypeTotal.getTotalTime() == null) || (plannedDurationValue >= actualDurationValue)) {
            int progress = calculateProgress(actualDurationValue, plannedDurationValue);
            underProgressBar.setProgress(progress);
            overProgressBar.setVisibility(GONE);
            underProgressBar.setVisibility(VISIBLE);
        }
        else {
            int progress = calculateProgress(plannedDurationValue, (actualDurationValue != null ? actualDurationValue : 0));
            overProgressBar.setProgress(progress);
            overProgressBar.setVisibility(VISIBLE);
            underProgressBar.setVisibility(GONE);
        }

        progressBarsLayout.addView(progressView);
    }

    /**
     * Sets up the TSS total summary progress bar if there is a planned TSS value
     */
    private void setupTotalTssSummary(WeekSummary summaryTotals) {
        // The label is set on every call, even when the plain TSS block is hidden below.
        tssTextView.setText(getResources().getString(R.string.tss));

        // A week with no actual TSS is formatted as 0.
        double tssTotal = (summaryTotals.getTssTotal() != null ? summaryTotals.getTssTotal() : 0);
        String tssValueString = tssFormatter.format(tssTotal);

        // see if there is a planned value
        if ((summaryTotals.getTssPlannedTotal() != null) && (summaryTotals.getTssPlannedTotal() > 0)) {
            // hide the TSS view and add a TSS progress bar to the progress bars
            totalTssView.setVisibility(View.GONE);

            // The TSS bar layout uses progress_bar_over and progress_bar_under ids, unlike the
            // sport bar layouts, which use the total-duration ids.
            View view = inflate(getContext(), R.layout.view_tss_progress_bar_item, null);
            String tssPlannedValueString = tssFormatter.format(summaryTotals.getTssPlannedTotal());

            TextView labelTextView = (TextView)view.findViewById(R.id.text_view_progress_bar_label);
            TextView plannedTextView = (TextView)view.findViewById(R.id.text_view_planned_value);
            TextView actualTextView = (TextView)view.findViewById(R.id.text_view_actual_value);
            ProgressBar overProgressBar = (ProgressBar)view.findViewById(R.id.progress_bar_over);
            ProgressBar underProgressBar = (ProgressBar)view.findViewById(R.id.progress_bar_under);

            labelTextView.setText(getResources().getString(R.string.tss));
            plannedTextView.setText(tssPlannedValueString);
            actualTextView.setText(tssValueString);

            // Example: planned 300, actual 240 gives the under bar at 80. Actual 360 against the
            // same plan gives the over bar at 300*100/360 = 83, after integer truncation.
            if (summaryTotals.getTssPlannedTotal() >= tssTotal) {
                int progress = calculateProgress(tssTotal, summaryTotals.getTssPlannedTotal());
                underProgressBar.setProgress(progress);
                overProgressBar.setVisibility(GONE);
                underProgressBar.setVisibility(VISIBLE);
            }
            else {
                int progress = calculateProgress(summaryTotals.getTssPlannedTotal(), tssTotal);
                overProgressBar.setProgress(progress);
                overProgressBar.setVisibility(VISIBLE);
                underProgressBar.setVisibility(GONE);
            }

            progressBarsLayout.addView(view);
        }
        else {
            // just show the tss totals view
            totalTssView.setVisibility(View.VISIBLE);
            // Reached when the planned TSS is null or not above zero; the value is followed by the
            // TSS string as its unit.
            tssValueTextView.setText(tssValueString + " " + getResources().getString(R.string.tss));
        }
    }

    /**
     * Fills the combined distance block, using the Bike distance formatter for a total that mixes
     * all sports.
     */
    private void setupTotalDistanceSummary(WeekSummary summaryTotals) {

        PropertyFormatter formatter = workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(
                SportType.Bike, WorkoutDataType.Distance);

        distanceTextView.setText(getResources().getString(R.string.distance));
        String distanceString = formatter.format(summaryTotals.getDistanceTotal());
        // An empty formatted result is shown as "0" so the block never shows units alone.
        if (distanceString.isEmpty()) {
            distanceString = "0";
        }

        distanceValueTextView.setText(distanceString + " " + getResources().getString(formatter.getShortUnits()));
    }

    /**
     * Sets the planned / actual TotalDuration and progress bar for the summary view
     */
    private void setupTotalDurationSummary(WeekSummary summaryTotals) {

        // Unlike the distance block, this method always runs and chooses between the plain block
        // and the fixed progress group itself.
        durationTextView.setText(getResources().getString(R.string.duration));
        // A null total is treated as 0 for display; the progress calculation below still receives
        // the null value.
        double totalDuration = (summaryTotals.getTotalDuration() != null ? summaryTotals.getTotalDuration() : 0);
        String durationValueString = durationFormatter.format(totalDuration);

        // A planned duration that is null or 0 leads to the plain duration block, because a bar
        // against a zero plan would have no meaning.
        if ((summaryTotals.getTotalPlannedDuration() != null) && (summaryTotals.getTotalPlannedDuration() > 0)) {
            // hide the total duration view, show the progress bar
            totalDurationView.setVisibility(View.GONE);
            totalDurationProgressBarView.setVisibility(View.VISIBLE);

            // The same three-character trim as in setupDurationProgressBar; the plain block in the
            // else branch shows the untrimmed string.
            totalDurationActualTextView.setText(durationValueString.substring(0, durationValueString.length() - 3));
            String plannedDuration = durationFormatter.format(summaryTotals.getTotalPlannedDuration());
            totalDurationPlannedTextView.setText(plannedDuration.substring(0, plannedDuration.length() - 3));

            // When no actual duration exists, calculateProgress gets a null value and returns 0,
            // so the under bar is shown empty.
            if ((summaryTotals.getTotalDuration() == null) || (summaryTotals.getTotalPlannedDuration() >= summaryTotals.getTotalDuration())) {
                // show under progress bar - planned >= actual
                int progress = calculateProgress(summaryTotals.getTotalDuration(), summaryTotals.getTotalPlannedDuration());
                totalDurationProgressBarUnder.setProgress(progress);
                totalDurationProgressBarOver.setVisibility(GONE);
                totalDurationProgressBarUnder.setVisibility(VISIBLE);
            }
            else {
                // show over progress bar - actual > planned
                int progress = calculateProgress(summaryTotals.getTotalPlannedDuration(), summaryTotals.getTotalDuration());
                // The arguments are swapped so the over bar shows planned as a share of actual.
                totalDurationProgressBarOver.setProgress(progress);
                totalDurationProgressBarOver.setVisibility(VISIBLE);
                totalDurationProgressBarUnder.setVisibility(GONE);
            }
        }
        else {
            // show the no planned duration view and hide the progress bar
            totalDurationProgressBarView.setVisibility(View.GONE);
            // Both the progress group and the plain block are set on every call, so switching
            // weeks between planned and unplanned updates the visibility both ways.
            totalDurationView.setVisibility(View.VISIBLE);
            durationValueTextView.setText(durationValueString);
        }
    }

    /**
     * Returns value as an integer percentage of max, truncated toward zero, for example 2 of 3
     * gives 66. It returns 0 when either argument is null or max is not above zero, which also
     * avoids dividing by zero. Every caller passes the smaller number as value, so the result
     * stays within 0 to 100 for non-negative totals.
     */
    private int calculateProgress(Double value, Double max) {
        int result = 0;
        if (max == null || value == null) {
            return result;
        }

        if (max > 0) {
            // The multiplication is done in double before the cast, so small ratios are not lost
            // to integer division.
            result = (int) ((value * 100) / max);
        }
        return result;
    }

    /**
     * Per-sport running totals. Each field stays null until a workout of that sport supplies a
     * non-null value, and that null is how the view tells "nothing recorded" apart from zero.
     */
    private class WeekSportTypeTotal {
        private SportType sportType;

        private Double totalTime;
        private Double totalTimePlanned;

        private Double distance;
        private Double distancePlanned;

        /**
         * All values start as null, not 0.0, so checkedAdd can keep them null if no workout ever
         * supplies them.
         */
        public WeekSportTypeTotal(SportType type) {
            sportType = type;
            totalTime = null;
            totalTimePlanned = null;
            distance = null;
            distancePlanned = null;
        }

        public SportType getSportType() {
            return sportType;
        }

        public Double getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(Double totalTime) {
            this.totalTime = totalTime;
        }

        public Double getTotalTimePlanned() {
            return totalTimePlanned;
        }

        public void setTotalTimePlanned(Double totalTimePlanned) {
            this.totalTimePlanned = totalTimePlanned;
        }

        public Double getDistance() {
            return distance;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }

        public Double getDistancePlanned() {
            return distancePlanned;
        }

        public void setDistancePlanned(Double distancePlanned) {
            this.distancePlanned = distancePlanned;
        }
    }

    /**
     * Weekly accumulator filled by updateTotals, one day at a time. Every total stays null until
     * some workout supplies a value, and the view's choice between rows and bars depends on that.
     */
    private class WeekSummary {

        private Double distanceTotal;
        /**
         * Becomes non-null as soon as any workout has a planned distance, and setActivities then
         * hides the combined distance block.
         */
        private Double distancePlannedTotal;
        private Double tssTotal;
        private Double tssPlannedTotal;
        /**
         * Sums planned time across all sports; it is compared against totalDuration for the main
         * duration bar.
         */
        private Double totalPlannedDuration;
        private Double totalDuration;
        private Double elevationGain;
        private Double energy;

        // sport type totals
        private WeekSportTypeTotal bikeTotal;
        /**
         * Created lazily by updateTotals on the first workout of that sport; stays null if the
         * week has none.
         */
        private WeekSportTypeTotal runTotal;
        private WeekSportTypeTotal swimTotal;

        /**
         * Can be called once per day for the same instance, and the totals keep adding up across
         * calls.
         */
        public void updateTotals(DayActivities activities) {
            // Activities whose type is not Workout are skipped entirely and add to no total.
            for (IBaseActivity activity : activities) {

                // only workouts add to these totals
                if (activity.getActivityType() == ActivityType.Workout) {
                    // The cast depends on ActivityType.Workout identifying Workout instances.
                    Workout workout = (Workout)activity;

                    // Each field is updated through checkedAdd, so a workout missing a value
                    // leaves that total unchanged instead of resetting it.
                    distanceTotal = checkedAdd(distanceTotal, workout.getDistance());
                    distancePlannedTotal = checkedAdd(distancePlannedTotal, workout.getDistancePlanned());
                    tssTotal = checkedAdd(tssTotal, workout.getTssActual());
                    tssPlannedTotal = checkedAdd(tssPlannedTotal, workout.getTssPlanned());
                    energy = checkedAdd(energy, workout.getEnergy());
                    elevationGain = checkedAdd(elevationGain, workout.getElevationGain());

                    // get the duration stuff used by multiple sections
                    Double totalTime = workout.getTotalTime();
                    Double totalTimePlanned = workout.getTotalTimePlanned();
                    Double distance = workout.getDistance();
                    Double distancePlanned = workout.getDistancePlanned();

                    // Week-level duration totals include every workout, including sports that have
                    // no per-sport total below.
                    this.totalPlannedDuration = checkedAdd(this.totalPlannedDuration, totalTimePlanned);
                    this.totalDuration = checkedAdd(this.totalDuration, totalTime);

                    // check for sport specific totals
                    switch (workout.getSportType()) {
                        // Only Swim, Run and Bike get per-sport totals; any other sport type adds
                        // only to the week-level totals.
                        case Swim:
                            if (swimTotal == null) {
                                swimTotal = new WeekSportTypeTotal(SportType.Swim);
                            }
                            calculateTotals(swimTotal, totalTime, totalTimePlanned, distance, distancePlanned);
                            break;
                        case Run:
                            if (runTotal == null) {
                                runTotal = new WeekSportTypeTotal(SportType.Run);
                            }
                            calculateTotals(runTotal, totalTime, totalTimePlanned, distance, distancePlanned);
                            break;
                        case Bike:
                            if (bikeTotal == null) {
                                bikeTotal = new WeekSportTypeTotal(SportType.Bike);
                            }
                            calculateTotals(bikeTotal, totalTime, totalTimePlanned, distance, distancePlanned);
                            break;
                    }
                }

            }
        }

        /**
         * Adds one workout's time and distance values, actual and planned, into a sport's totals
         * using the same null rules as the week totals.
         */
        private void calculateTotals(WeekSportTypeTotal sportTypeTotal, Double totalTime, Double totalTimePlanned, Double distance, Double distancePlanned) {
            sportTypeTotal.setTotalTime(checkedAdd(sportTypeTotal.getTotalTime(), totalTime));
            sportTypeTotal.setTotalTimePlanned(checkedAdd(sportTypeTotal.getTotalTimePlanned(), totalTimePlanned));

            sportTypeTotal.setDistance(checkedAdd(sportTypeTotal.getDistance(), distance));
            sportTypeTotal.setDistancePlanned(checkedAdd(sportTypeTotal.getDistancePlanned(), distancePlanned));
        }

        /**
         * Null-aware addition. A null newValue returns original unchanged, which may itself be
         * null, and a null original counts as 0. For example, (null, null) gives null, (null, 5.0)
         * gives 5.0, and (3.0, 2.0) gives 5.0.
         */
        private Double checkedAdd(Double original, Double newValue) {

            if (newValue == null) {
                return original;
            }

            // The 0 branch is chosen only when original is null, so the conditional never unboxes
            // a null.
            Double checkedOriginal = (original == null ? 0 : original);
            return checkedOriginal + newValue;
        }

        private Double getDistanceTotal() {
            return distanceTotal;
        }

        private Double getDistancePlannedTotal() {
            return distancePlannedTotal;
        }

        private Double getTssTotal() {
            return tssTotal;
        }

        private Double getEnergy() { return energy; }

        private Double getTotalPlannedDuration() { return totalPlannedDuration; }

        private Double getTotalDuration() {
            return totalDuration;
        }

        public WeekSportTypeTotal getBikeTotal() {
            return bikeTotal;
        }

        public WeekSportTypeTotal getSwimTotal() {
            return swimTotal;
        }

        public WeekSportTypeTotal getRunTotal() {
            return runTotal;
        }

        public Double getElevationGain() {
            return elevationGain;
        }

        public Double getTssPlannedTotal() {
            return tssPlannedTotal;
        }
    }
}
