/*
 * The main screen's charts tab. It shows the current athlete's dashboard charts from the reports
 * of the API: the fitness summary of the last four weeks (each sport's completed hours, from the
 * highest, and the total), each week's share of carbohydrates, fat and protein, and the
 * performance management chart's latest fitness, fatigue and form
 * (the chart's default constants: 42 days for fitness, 7 for fatigue, both from 0), and the workout
 * summary: each week's completed and planned hours.
 * The chart library is a stand-in that draws nothing, so each chart shows its points as text.
 */
package com.valrevio.trainingpeaks.dashboard.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory;
import com.valrevio.trainingpeaks.core.fragment.FragmentBase;
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.dashboard.data.DashboardDataStore;
import com.valrevio.trainingpeaks.dashboard.data.PMCTrio;
import com.valrevio.trainingpeaks.dashboard.data.adapters.FitnessSummaryDataAdapter;
import com.valrevio.trainingpeaks.dashboard.data.adapters.MacroNutrientDataAdapter;
import com.valrevio.trainingpeaks.dashboard.data.adapters.MacroNutrientDataAdapter.AdapterMode;
import com.valrevio.trainingpeaks.dashboard.data.adapters.WorkoutSummaryDataAdapter;
import com.valrevio.trainingpeaks.dashboard.data.model.NutritionSummary;
import com.valrevio.trainingpeaks.dashboard.settings.model.FitnessType;
import com.valrevio.trainingpeaks.dashboard.settings.model.SummaryDataType;
import com.valrevio.trainingpeaks.dashboard.settings.model.SummaryGroupBy;
import com.valrevio.trainingpeaks.settings.AppSettings;

import org.joda.time.LocalDate;

import java.text.DateFormat;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The three injected fields are package-private so DashboardContainerFragment_MembersInjector, in
 * the same package, can assign them. onStart reads all three, so injection must have run before
 * the fragment starts.
 */
public class DashboardContainerFragment extends FragmentBase {

    @Inject
    AppSettings appSettings;

    @Inject
    DashboardDataStore dashboardDataStore;

    @Inject
    WorkoutFormatterFactory workoutFormatterFactory;

    /**
     * Holds the four load subscriptions started in onStart. onStop clears it, which disposes them
     * but keeps the container usable, so the next onStart can add four new ones.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set in onCreateView from the inflated layout and written only from main-thread callbacks in
     * onStart.
     */
    private TextView fitnessSummaryView;

    private TextView nutritionView;

    private TextView pmcView;

    private TextView workoutSummaryView;

    /**
     * Takes no arguments and fills no bundle; the athlete is read from appSettings at every start
     * instead.
     */
    public static Fragment newInstance() {
        return new DashboardContainerFragment();
    }

    /**
     * Passes this fragment to the activity component so the injected fields are filled before use.
     */
    @Override
    protected void injectSelf(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        View view = inflater.inflate(R.layout.dashboard_container_fragment, container, false);
        fitnessSummaryView = view.findViewById(R.id.fitness_summary_chart);
        nutritionView = view.findViewById(R.id.nutrition_chart);
        pmcView = view.findViewById(R.id.pmc_chart);
        workoutSummaryView = view.findViewById(R.id.workout_summary_chart);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The athlete id is read on each start, so switching the current athlete takes effect the
        // next time the tab starts.
        int athleteId = appSettings.getCurrentAthleteId();
        // With today as day 0, each four-week interval runs from day -27 to day 1, and the PMC
        // interval from day -89 to day 1, because every start is counted back from tomorrow.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // Each result is moved to the main thread because the callback writes into a TextView. A
        // failed load is only logged, and the view keeps its layout text.
        disposables.add(dashboardDataStore.getFitnessSummaryResult(athleteId, new LocalDateInterval(tomorrow.minusWeeks(4), tomorrow))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The adapter is rebuilt from each result with TotalTimeActual, so its points
                    // and its total are completed time.
                    FitnessSummaryDataAdapter adapter = new FitnessSummaryDataAdapter(requireContext(), workoutFormatterFactory, result, FitnessType.TotalTimeActual);
                    StringBuilder text = new StringBuilder(getString(R.string.dashboard_fitness_summary));
                    // One line per adapter point, showing only its x value.
                    for (int i = 0; i < adapter.size(); i++) {
                        text.append('\n').append(adapter.get(i).getX());
                    }
                    // The total uses TotalTimeActual's workout data type, Duration, with a null
                    // sport type, and comes after all the per-sport lines.
                    String total = workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(null, FitnessType.TotalTimeActual.getWorkoutDataType())
                            .format(adapter.getTotal());
                    fitnessSummaryView.setText(text.append('\n').append(getString(R.string.dashboard_total, total)));
                }, error -> logger.e(error, "The fitness summary failed to load")));
        disposables.add(dashboardDataStore.getNutritionSummary(athleteId, new LocalDateInterval(tomorrow.minusWeeks(4), tomorrow), SummaryGroupBy.Week)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<NutritionSummary> summaries) -> {
                    // Three adapters over the same summaries, one per macronutrient. The loop
                    // below reads fat and protein at the carbohydrate adapter's indexes, so all
                    // three must yield the same number of points.
                    MacroNutrientDataAdapter carbohydrates = new MacroNutrientDataAdapter(summaries, SummaryGroupBy.Week, AdapterMode.Carbohydrates, null);
                    MacroNutrientDataAdapter fat = new MacroNutrientDataAdapter(summaries, SummaryGroupBy.Week, AdapterMode.Fat, null);
                    MacroNutrientDataAdapter protein = new MacroNutrientDataAdapter(summaries, SummaryGroupBy.Week, AdapterMode.Protein, null);
                    StringBuilder text = new StringBuilder(getString(R.string.dashboard_macronutrients));
                    // Medium date style in the default locale. DateFormat.format accepts a Date or
                    // Number, so each point's x must be one of these.
                    DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
                    for (int i = 0; i < carbohydrates.size(); i++) {
                        text.append('\n').append(getString(R.string.dashboard_macronutrient_split,
                                dateFormat.format(carbohydrates.get(i).getX()), carbohydrates.get(i).getY(), fat.get(i).getY(), protein.get(i).getY()));
                    }
                    nutritionView.setText(text);
                }, error -> logger.e(error, "The nutrition summary failed to load")));
        // The arguments 42, 0, 7, 0 are the fitness and fatigue constants with their starting
        // values. The request spans 90 days, although only the newest trio is shown.
        disposables.add(dashboardDataStore.getPmcTrios(athleteId, new LocalDateInterval(tomorrow.minusDays(90), tomorrow), 42, 0, 7, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<PMCTrio> trios) -> {
                    // An empty list leaves pmcView as it was. Otherwise the last trio in the list
                    // is shown as today's values.
                    if (!trios.isEmpty()) {
                        PMCTrio today = trios.get(trios.size() - 1);
                        pmcView.setText(getString(R.string.dashboard_pmc, today.getCtl(), today.getAtl(), today.getTsb()));
                    }
                }, error -> logger.e(error, "The performance management chart failed to load")));
        disposables.add(dashboardDataStore.getWorkoutSummary(athleteId, new LocalDateInterval(tomorrow.minusWeeks(4), tomorrow), SummaryGroupBy.Week)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Two adapters on one result, for completed and for planned durations. The
                    // loop walks the actual adapter's size and reads planned at the same index, so
                    // both must have the same number of periods.
                    WorkoutSummaryDataAdapter actual = new WorkoutSummaryDataAdapter(result, SummaryDataType.Duration, SummaryGroupBy.Week, WorkoutSummaryDataAdapter.AdapterMode.ActualOnly, null);
                    WorkoutSummaryDataAdapter planned = new WorkoutSummaryDataAdapter(result, SummaryDataType.Duration, SummaryGroupBy.Week, WorkoutSummaryDataAdapter.AdapterMode.PlannedOnly, null);
                    // One formatter serves both columns, chosen for the Duration data type with no
                    // sport type.
                    PropertyFormatter hours = workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(null, SummaryDataType.Duration.getWorkoutDataType());
                    StringBuilder text = new StringBuilder(getString(R.string.dashboard_workout_summary));
                    DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
                    // Each line shows a period's start date, completed hours, then planned hours.
                    for (int i = 0; i < actual.size(); i++) {
                        text.append('\n').append(getString(R.string.dashboard_workout_summary_period,
                                dateFormat.format(actual.get(i).getX()), hours.format(actual.get(i).getY()), hours.format(planned.get(i).getY())));
                    }
                    workoutSummaryView.setText(text);
                }, error -> logger.e(error, "The workout summary failed to load")));
    }

    @Override
    public void onStop() {
        // Clearing before super.onStop disposes every pending load, so no callback writes to the
        // views after the fragment stops.
        disposables.clear();
        super.onStop();
    }
}
