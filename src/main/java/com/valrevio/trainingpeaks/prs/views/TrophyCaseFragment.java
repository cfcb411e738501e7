/*
 * Shows the personal-records trophy case as a chart above a one-column list built from the view
 * model's personalRecordViewModels. onCreate builds the view model and the adapter. onCreateView
 * binds the layout and starts the trophy case state controller, whose Loading and Loaded callbacks
 * push results into the view model. Filter changes go from the options dialog through the refresh
 * handler to the state controller, and come back through those same callbacks. The config click
 * handler opens that dialog and posts an analytics event, and a delayed coach-mark showcase is
 * queued each time the tab becomes visible.
 */
package com.valrevio.trainingpeaks.prs.views;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrevio.trainingpeaks.workout.model.SportType;
import com.valrevio.trainingpeaks.workout.view.groups.ObservableGroup;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.StateControllerEventHandler;
import com.valrevio.trainingpeaks.core.app.analytics.AnalyticsEvent;
import com.valrevio.trainingpeaks.core.util.datetime.SimpleDateFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatterFactory;
import com.valrevio.trainingpeaks.core.fragment.FragmentBase;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.state.StateManager;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.databinding.TrophyCasePrListBinding;
import com.valrevio.trainingpeaks.prs.PersonalRecordLongClickHandler;
import com.valrevio.trainingpeaks.prs.TrophyCaseRefreshHandler;
import com.valrevio.trainingpeaks.prs.TrophyCaseScrollHandler;
import com.valrevio.trainingpeaks.prs.model.PersonalRecordClassType;
import com.valrevio.trainingpeaks.prs.model.PersonalRecordType;
import com.valrevio.trainingpeaks.prs.model.PersonalRecordsKey;
import com.valrevio.trainingpeaks.prs.model.TimeFrame;
import com.valrevio.trainingpeaks.prs.navigators.PersonalRecordNavigator;
import com.valrevio.trainingpeaks.prs.state.TrophyCaseState;
import com.valrevio.trainingpeaks.prs.state.TrophyCaseStateChangeHandler;
import com.valrevio.trainingpeaks.prs.state.TrophyCaseStateController;
import com.valrevio.trainingpeaks.prs.viewmodel.PersonalRecordViewModelFactory;
import com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseChartViewModel;
import com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseChartViewModelFactory;
import com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseConfigClickHandler;
import com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseViewModel;
import com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseViewModelFactory;
import com.valrevio.trainingpeaks.prs.views.items.PersonalRecordItem;
import com.valrevio.trainingpeaks.settings.AppSettings;
import com.xwray.groupie.GroupAdapter;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

public class TrophyCaseFragment extends FragmentBase {

    /**
     * One span makes the grid behave as a plain vertical list. The same constant goes to both the
     * adapter and the GridLayoutManager, so the adapter's span lookup agrees with the layout.
     */
    private static final int SPAN_COUNT = 1;

    @Inject
    RxDataModel rxDataModel;
    @Inject
    StateManager stateManager;

    @Inject
    AppSettings appSettings;

    /**
     * Handle returned by startStateController. It is kept so the subscription can be stopped
     * before a restart in onCreateView and again in onDestroy.
     */
    private StateControllerEventHandler stateControllerEventHandler;
    private GroupAdapter groupAdapter;

    /**
     * Assigned in onCreateView, but the refresh handler calls it, so a refresh only works once the
     * view has been created.
     */
    private TrophyCaseStateController stateController;
    @Inject
    TrophyCaseViewModelFactory trophyCaseViewModelFactory;
    @Inject
    PersonalRecordViewModelFactory prViewModelFactory;
    @Inject
    SimpleDateFormatter simpleDateFormatter;
    @Inject
    TrophyCaseChartViewModelFactory chartViewModelFactory;
    @Inject
    PersonalRecordLongClickHandler longClickHandler;
    @Inject
    PersonalRecordNavigator personalRecordNavigator;
    @Inject
    RangeStatsFormatterFactory rangeStatsFormatterFactory;

    private RecyclerView recyclerView;
    private TrophyCaseChartView chartView;
    private TrophyCasePrListBinding binding;

    /**
     * Created once in onCreate and shared by the binding, the list group, the state callbacks and
     * all three handlers.
     */
    private TrophyCaseViewModel trophyCaseViewModel;

    /**
     * Holds the pending showcase timers so that hiding the tab can cancel them before they fire.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static TrophyCaseFragment newInstance() {
        return new TrophyCaseFragment();
    }

    @Override
    protected void injectSelf(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        groupAdapter = new GroupAdapter();
        groupAdapter.setSpanCount(SPAN_COUNT);

        // The three handler fields are initialised when the instance is constructed, which is
        // before onCreate. They are therefore non-null here even though they are declared further
        // down.
        trophyCaseViewModel = trophyCaseViewModelFactory.create(
                trophyCaseRefreshHandler,
                trophyCaseScrollHandler,
                configClickHandler);

        // Starts with no chart point selected and the refresh indicator on, until the state
        // controller reports Loaded.
        trophyCaseViewModel.selectedChartPoint.set(null);
        trophyCaseViewModel.isRefreshing.set(true);

        // The adapter's only group is built from the view model's record list, with
        // PersonalRecordItem's constructor mapping each entry to a list item.
        groupAdapter.add(new ObservableGroup<>(trophyCaseViewModel.personalRecordViewModels, PersonalRecordItem::new));

        // After recreation the FragmentManager can restore a dialog shown earlier under this tag.
        // Its clickHandler is a plain field and is not restored, so it is reattached to this
        // instance's refresh handler. The tag must match the one used in configClickHandler.
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            TrophyCaseOptionsDialogFragment trophyCaseDialogFragment =
                    (TrophyCaseOptionsDialogFragment) fm.findFragmentByTag("trophyCaseDialogFragment");
            if (trophyCaseDialogFragment != null) {
                trophyCaseDialogFragment.setClickHandler(trophyCaseRefreshHandler);
            }
        } else {
            logger.w(new IllegalStateException("FragmentManager unexpectedly null in " +
                    "TrophyCaseFragment.onCreate(). Recovering by not setting " +
                    "TrophyCaseOptionsDialogFragment.clickHandler."));
        }
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TrophyCasePrListBinding.inflate(inflater);
        binding.setViewModel(trophyCaseViewModel);

        recyclerView = binding.recyclerView;
        chartView = binding.trophyCaseChartView;

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), SPAN_COUNT);
        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(groupAdapter);

        // getContext() is null when the fragment is not attached. In that case the divider is
        // skipped and a warning is logged instead of failing.
        Context context = getContext();
        if (context != null) {
            recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        } else {
            logger.w(new IllegalStateException("Context unexpectedly null in " +
                    "TrophyCaseFragment.onCreateView(). Recovering by skipping " +
                    "recyclerView.addItemDecoration."));
        }

        // The controller comes from the shared StateManager rather than being created here.
        stateController = stateManager.getTrophyCaseStateController();

        // onCreateView can run more than once for the same fragment instance. Stopping the earlier
        // handler first keeps two subscriptions from both delivering state callbacks.
        if (stateControllerEventHandler != null) {
            stopStateController(stateControllerEventHandler);
        }
        stateControllerEventHandler = startStateController(stateController, stateChangeCallback);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Ends the subscription started in onCreateView.
        stopStateController(stateControllerEventHandler);
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible, "ViewTabPeaks");
        if (visible) {
            // Each time the tab turns visible, a fresh timer is added. clear() disposes every
            // pending timer but leaves the container usable for the next time the tab is shown.
            compositeDisposable.add(showFancyShowcaseView());
        } else {
            compositeDisposable.clear();
        }
    }

    // Shows the coach marks once, after a short delay, when enough records are listed.
    private Disposable showFancyShowcaseView() {
        // The timer fires off the main thread. observeOn moves the check to the main thread
        // because it reads the view model and touches views and settings. Example: with 5 records,
        // no premium prompt and the setting still on, the showcase appears; with 4 records it does
        // not.
        return Completable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (trophyCaseViewModel != null
                            && trophyCaseViewModel.personalRecordViewModels.size() > 4
                            && !trophyCaseViewModel.showPremiumUpgrade.get()
                            && appSettings.getShowTrophyCaseCoachMarks()) {
                        // The setting is turned off before the activity check, so even when
                        // showing is skipped, the coach marks are not tried again.
                        appSettings.setShowTrophyCaseCoachMarks(false);
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            new FancyShowCaseView.Builder(activity)
                                    .focusOn(binding.focusableView)
                                    .customView(R.layout.trophy_case_showcase, null)
                                    .titleGravity(Gravity.CENTER)
                                    .focusShape(FocusShape.ROUNDED_RECTANGLE)
                                    .build()
                                    .show();
                        } else {
                            logger.w(new IllegalStateException("FragmentActivity unexpectedly null in " +
                                    "TrophyCaseFragment.showFancyShowcaseView(). " + " Recovering by " +
                                    "not showing FancyShowCaseView."));
                        }
                    }
                });
    }

    /**
     * Passed to startStateController. Each override calls super first, then updates the shared
     * view model.
     */
    final TrophyCaseStateChangeHandler stateChangeCallback = new TrophyCaseStateChangeHandler() {

        @Override
        public void onState(TrophyCaseState.Loading state) {
            super.onState(state);

            // A new load clears any selected chart point and shows the refresh indicator.
            trophyCaseViewModel.selectedChartPoint.set(null);
            trophyCaseViewModel.isRefreshing.set(true);
        }

        @Override
        public void onState(TrophyCaseState.Loaded state) {
            super.onState(state);

            trophyCaseViewModel.selectedChartPoint.set(null);
            // Turns the indicator off, then pushes the loaded user, athlete, key, records and
            // configuration into the view model in one update call.
            trophyCaseViewModel.isRefreshing.set(false);

            trophyCaseViewModel.update(
                    state.getUser(),
                    state.getAthlete(),
                    state.getPersonalRecordsKey(),
                    state.getPersonalRecords(),
                    state.getTrophyCaseConfiguration());

            // Read after update so the chart view model reflects the new records. The chart view
            // is given it explicitly and is left unchanged when it is null.
            TrophyCaseChartViewModel chartViewModel = trophyCaseViewModel.chartViewModel.get();
            if (chartViewModel != null) {
                chartView.setViewModel(chartViewModel);
            }
        }
    };

    /**
     * Both paths reset the chart selection and show the indicator; the later Loaded state turns
     * the indicator off. updateTrophyCaseWithKey first stores the new key in the view model, then
     * loads records for it. refreshTrophyCase keeps the current key and asks the controller to
     * refresh instead.
     */
    private final TrophyCaseRefreshHandler trophyCaseRefreshHandler =
            new TrophyCaseRefreshHandler() {

                @Override
                public void updateTrophyCaseWithKey(PersonalRecordsKey key) {
                    trophyCaseViewModel.personalRecordsKey.set(key);
                    trophyCaseViewModel.selectedChartPoint.set(null);
                    trophyCaseViewModel.isRefreshing.set(true);
                    stateController.getPersonalRecords(key);
                }

                @Override
                public void refreshTrophyCase(PersonalRecordsKey key) {
                    trophyCaseViewModel.selectedChartPoint.set(null);
                    trophyCaseViewModel.isRefreshing.set(true);
                    stateController.refreshPersonalRecords(key);
                }
            };

    private final TrophyCaseScrollHandler trophyCaseScrollHandler = new TrophyCaseScrollHandler() {
        @Override
        public void scrollToTop() {
            // Jumps straight to the first row without animation.
            recyclerView.scrollToPosition(0);
        }

        @Override
        public void smoothScrollToPosition(int position) {
            // Animated scroll, unlike scrollToTop.
            recyclerView.smoothScrollToPosition(position);
        }
    };

    /**
     * The refresh handler is set before the dialog is shown, so its Done button reaches this
     * fragment. If the FragmentManager is null, the dialog is built but not shown, and the
     * analytics event is still posted.
     */
    private final TrophyCaseConfigClickHandler configClickHandler = viewModel -> {

        FragmentManager fm = getFragmentManager();
        TrophyCaseOptionsDialogFragment trophyCaseDialogFragment =
                TrophyCaseOptionsDialogFragment.newInstance(viewModel);
        trophyCaseDialogFragment.setClickHandler(trophyCaseRefreshHandler);
        if (fm != null) {
            trophyCaseDialogFragment.show(fm, "trophyCaseDialogFragment");
        } else {
            logger.w(new IllegalStateException("FragmentManager unexpectedly null in " +
                    "TrophyCaseConfigClickHandler.onClick().  Recovering by not showing " +
                    "TrophyCaseOptionsDialogFragment."));
        }

        // Only non-null selections become event properties. For example, choosing just a sport and
        // a time frame gives a map with two keys. Sport, class and record types use the enum's
        // name(), while the time frame uses getName().
        Map<String, Object> eventProperties = new HashMap<>();
        SportType sportType = viewModel.selectedSportType.get();
        if (sportType != null) {
            eventProperties.put("sportType", sportType.name());
        }
        TimeFrame timeFrame = viewModel.selectedTimeFrame.get();
        if (timeFrame != null) {
            eventProperties.put("timeFrame", timeFrame.getName());
        }
        PersonalRecordClassType classType = viewModel.selectedClassType.get();
        if (classType != null) {
            eventProperties.put("classType", classType.name());
        }
        PersonalRecordType recordType = viewModel.selectedRecordType.get();
        if (recordType != null) {
            eventProperties.put("recordType", recordType.name());
        }

        analytics.post(new AnalyticsEvent("ChangePeakPerformancesFilter", eventProperties));
    };
}
