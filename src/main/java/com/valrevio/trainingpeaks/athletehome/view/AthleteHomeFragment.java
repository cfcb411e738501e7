/*
 * Home tab fragment that builds one AthleteHomeViewModel in onCreate from its injected parts, then
 * draws its fixed views and a Groupie list from it in onCreateView. Every observable it watches
 * goes through bind or an explicit list callback, and each records an undo in unbinders.
 * onDestroyView runs those undos, so these callbacks stop once the view is gone. The list holds,
 * in order, the special-offer section filled in onViewCreated, the chart's insights item, the
 * insight cards and the week snapshot group. onStart and onStop start and stop the view model.
 */
package com.valrevio.trainingpeaks.athletehome.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.athletehome.items.PerformanceInsightsItem;
import com.valrevio.trainingpeaks.athletehome.items.PerformanceInsightsV2Item;
import com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights.PerformanceInsightsViewModel;
import com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer.SpecialOfferBannerViewModel;
import com.valrevio.common.viewmodels.UpgradeExplanationSource;
import kotlin.Unit;
import com.valrevio.trainingpeaks.athletehome.items.WeekSnapshotsGroupItemFactory;
import com.valrevio.trainingpeaks.athletehome.viewmodel.AthleteHomeViewModel;
import com.valrevio.trainingpeaks.athletehome.viewmodel.events.FocusEventViewModel;
import com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PersonPhotoViewModel;
import com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PmcViewModelFactory;
import com.valrevio.trainingpeaks.athletehome.viewmodel.today.TodaysViewModel;
import com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.WeeklySnapshotViewModel;
import com.valrevio.common.models.features.athleteavailability.DayAthleteAvailability;
import com.valrevio.trainingpeaks.core.fragment.FragmentBase;
import com.valrevio.trainingpeaks.core.navigation.EventNavigator;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.rxdatamodel.bridging.athleteavailability.DefaultAthleteAvailabilityRxDataModelFactory;
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.databinding.ProfileImageBinding;
import com.valrevio.trainingpeaks.databinding.TodaysTrainingHeaderBinding;
import com.valrevio.trainingpeaks.main.MainActivityNavigator;
import com.valrevio.trainingpeaks.workout.model.Workout;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

/**
 * The main screen's home tab: the athlete's photo, name and date, the focus event, today's
 * training, and a list with the performance management chart's premium demarcation, the
 * performance-insight cards (fitness, form, fatigue over the past week) and the week snapshot,
 * under the special-offer banner when the banner's view model shows one (performance metrics and compliance). Pull to refresh reloads every section.
 */
public class AthleteHomeFragment extends FragmentBase {
    /**
     * Filled by the component call in injectSelf; onCreate reads them to build the view model.
     */
    @Inject RxDataModel rxDataModel;
    @Inject PersonPhotoViewModel personPhotoViewModel;
    @Inject PmcViewModelFactory pmcViewModelFactory;
    @Inject FocusEventViewModel focusEventViewModel;
    @Inject EventNavigator eventNavigator;
    @Inject WeeklySnapshotViewModel weeklySnapshotViewModel;
    @Inject TodaysViewModel todaysViewModel;
    @Inject WeekSnapshotsGroupItemFactory weekSnapshotsGroupItemFactory;
    @Inject PerformanceInsightsViewModel performanceInsightsViewModel;
    @Inject SpecialOfferBannerViewModel specialOfferBannerViewModel;
    @Inject DefaultAthleteAvailabilityRxDataModelFactory athleteAvailabilityRxDataModelFactory;
    @Inject MainActivityNavigator mainActivityNavigator;

    /**
     * Built once per fragment in onCreate, so it outlives view recreation; each onCreateView binds
     * the new views to it again.
     */
    private AthleteHomeViewModel viewModel;
    /**
     * Undo actions for every callback added while a view exists; onDestroyView runs and empties
     * the list, so old views are no longer updated.
     */
    private final List<Runnable> unbinders = new ArrayList<>();
    /**
     * Created with the fragment and added first to the adapter, so the banner sits at the top of
     * the list; onViewCreated hands it to SpecialOfferBanner to fill.
     */
    private final Section specialOffer = new Section();

    public static Fragment newInstance() {
        return new AthleteHomeFragment();
    }

    @Override
    protected void injectSelf(final ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chart's view model gets the basic tease text as its argument here.
        viewModel = new AthleteHomeViewModel(rxDataModel, personPhotoViewModel,
                pmcViewModelFactory.create(getString(R.string.pmc_basic_tease)),
                focusEventViewModel, weeklySnapshotViewModel, todaysViewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.athlete_home_fragment, container, false);
        // Inflated into the photo container and attached to it at once, bound to the same photo
        // view model that supplies the name and date.
        ProfileImageBinding.inflate(inflater, view.findViewById(R.id.athlete_home_photo), true)
                .setViewModel(viewModel.personPhotoViewModel);

        TextView name = view.findViewById(R.id.athlete_home_name);
        TextView date = view.findViewById(R.id.athlete_home_date);
        TextView focusEventName = view.findViewById(R.id.athlete_home_focus_event_name);
        TextView focusEventDate = view.findViewById(R.id.athlete_home_focus_event_date);
        TextView todaysWorkouts = view.findViewById(R.id.athlete_home_todays_workouts);
        SwipeRefreshLayout refresh = view.findViewById(R.id.athlete_home_refresh);
        FocusEventViewModel focusEvent = viewModel.focusEventViewModel;

        bind(viewModel.personPhotoViewModel.name, () -> name.setText(viewModel.personPhotoViewModel.name.get()));
        bind(viewModel.personPhotoViewModel.date, () -> date.setText(viewModel.personPhotoViewModel.date.get()));
        // Both focus-event texts are redrawn from the name callback: with no focus event, the name
        // shows the no_focus_event text and the date line is empty.
        bind(focusEvent.name, () -> {
            focusEventName.setText(focusEvent.hasFocusEvent.get() ? focusEvent.name.get() : getString(R.string.no_focus_event));
            // The date line is the focus_event_days string filled with the event date and the days
            // left.
            focusEventDate.setText(focusEvent.hasFocusEvent.get()
                    ? getString(R.string.focus_event_days, focusEvent.date.get(), focusEvent.daysUntilEvent.get()) : "");
        });
        // A change of hasFocusEvent alone would not refresh the texts, so it re-fires the
        // callbacks on name.
        bind(focusEvent.hasFocusEvent, () -> focusEvent.name.notifyChange());
        view.findViewById(R.id.athlete_home_focus_event).setOnClickListener(v -> eventNavigator.showUpcomingEvents());
        bind(viewModel.isRefreshing, () -> refresh.setRefreshing(viewModel.isRefreshing.get()));
        // A pull calls the view model's refresh; the spinner follows isRefreshing through the
        // binding above, not through this listener.
        refresh.setOnRefreshListener(viewModel::refresh);
        TodaysTrainingHeaderBinding todaysHeader = TodaysTrainingHeaderBinding.bind(view.findViewById(R.id.athlete_home_todays_training));
        todaysHeader.setViewModel(viewModel.todaysViewModel);
        todaysHeader.info.setOnClickListener(v -> showTodaysTrainingDialog());

        // Every kind of list change redraws the whole text from the current list rather than just
        // the changed range.
        ObservableList.OnListChangedCallback<ObservableList<Workout>> todaysCallback = new ObservableList.OnListChangedCallback<ObservableList<Workout>>() {
            @Override public void onChanged(ObservableList<Workout> sender) { showTodaysWorkouts(todaysWorkouts); }
            @Override public void onItemRangeChanged(ObservableList<Workout> sender, int start, int count) { showTodaysWorkouts(todaysWorkouts); }
            @Override public void onItemRangeInserted(ObservableList<Workout> sender, int start, int count) { showTodaysWorkouts(todaysWorkouts); }
            @Override public void onItemRangeMoved(ObservableList<Workout> sender, int from, int to, int count) { showTodaysWorkouts(todaysWorkouts); }
            @Override public void onItemRangeRemoved(ObservableList<Workout> sender, int start, int count) { showTodaysWorkouts(todaysWorkouts); }
        };
        viewModel.todaysViewModel.workouts.addOnListChangedCallback(todaysCallback);
        unbinders.add(() -> viewModel.todaysViewModel.workouts.removeOnListChangedCallback(todaysCallback));
        // Registering draws nothing, so the list as it is now is drawn once here.
        showTodaysWorkouts(todaysWorkouts);

        // Item order sets the list's order: offer banner, chart insights, insight cards, then week
        // snapshot.
        GroupAdapter adapter = new GroupAdapter();
        adapter.add(specialOffer);
        PerformanceInsightsItem performanceInsights = new PerformanceInsightsItem(viewModel.pmcViewModel);
        adapter.add(performanceInsights);
        // The demarcation's upgrade message is made once the user is known; its binding reads it
        // only when bound, so it is bound again then.
        bind(viewModel.pmcViewModel.showAthleteHomeAlert, performanceInsights::notifyChanged);
        // The click lambda is a Kotlin function type seen from Java, so it must return
        // Unit.INSTANCE.
        adapter.add(new PerformanceInsightsV2Item(performanceInsightsViewModel,
                () -> {
                    viewModel.pmcViewModel.showPmcExplanation(UpgradeExplanationSource.MainMenuBubble);
                    return Unit.INSTANCE;
                }));
        adapter.add(weekSnapshotsGroupItemFactory.create(viewModel.weeklySnapshotViewModel));
        RecyclerView list = view.findViewById(R.id.athlete_home_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        return view;
    }

    /**
     * Untitled workouts show their sport type's enum name, so a workout titled Tempo plus an
     * untitled one give two lines, Tempo and then that name; an empty list shows
     * no_workouts_today.
     */
    private void showTodaysWorkouts(final TextView text) {
        List<String> titles = new ArrayList<>();
        for (Workout workout : viewModel.todaysViewModel.workouts) {
            titles.add(workout.getTitle() == null ? workout.getSportType().name() : workout.getTitle());
        }
        text.setText(titles.isEmpty() ? getString(R.string.no_workouts_today) : String.join("\n", titles));
    }

    /** The dialog on planning today's training, with the athlete's availability of today from the data model. */
    private void showTodaysTrainingDialog() {
        LocalDate today = LocalDate.now();
        // Asks for availability over the interval from today to tomorrow. Each emission, handled
        // on the main thread, opens the dialog with today's feed items; an error is only logged.
        athleteAvailabilityRxDataModelFactory.create(new LocalDateInterval(today, today.plusDays(1)))
                .observeAthleteAvailabilityFeedItemsForDateRange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> mainActivityNavigator.showTodaysTrainingDialog(new DayAthleteAvailability(today, result.getFeedItems())),
                        logger::e);
    }

    /** Runs show now and whenever the observable changes, until the view goes. */
    private void bind(final Observable observable, final Runnable show) {
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(final Observable sender, final int propertyId) {
                show.run();
            }
        };
        observable.addOnPropertyChangedCallback(callback);
        unbinders.add(() -> observable.removeOnPropertyChangedCallback(callback));
        // show also runs once at bind time, so a view starts out filled without waiting for a
        // change.
        show.run();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has put specialOffer into the adapter, and passes the view's
        // lifecycle owner rather than the fragment.
        SpecialOfferBanner.show(getViewLifecycleOwner(), requireContext(), specialOfferBannerViewModel, specialOffer);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view model does its work only between onStart and onStop, while the fragment is
        // started.
        viewModel.start();
    }

    @Override
    public void onStop() {
        // Stopped before super.onStop, the reverse of onStart's order.
        viewModel.stop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Removes each callback from its observable, then clears the list, so the next view starts
        // with none and the old views can be released.
        for (Runnable unbind : unbinders) {
            unbind.run();
        }
        unbinders.clear();
        super.onDestroyView();
    }
}
