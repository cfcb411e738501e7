/*
 * Assigns a TrophyCaseFragment's injected fields from thirteen providers. Three of them fill
 * FragmentBase fields (scoped bus, analytics, logger) through FragmentBase_MembersInjector. The
 * other ten fill fields declared on TrophyCaseFragment itself, which are package-private so the
 * static setters here, in the same package, can assign them. The fragment reaches this through
 * activityComponent.inject(this) in injectSelf. onCreate reads the view model factory, and the
 * logger and analytics are used throughout, so injection has to be complete before onCreate runs.
 */
package com.valrevio.trainingpeaks.prs.views;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.util.datetime.SimpleDateFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatterFactory;
import com.valrevio.trainingpeaks.core.fragment.FragmentBase_MembersInjector;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.state.StateManager;
import com.valrevio.trainingpeaks.prs.PersonalRecordLongClickHandler;
import com.valrevio.trainingpeaks.prs.navigators.PersonalRecordNavigator;
import com.valrevio.trainingpeaks.prs.viewmodel.PersonalRecordViewModelFactory;
import com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseChartViewModelFactory;
import com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseViewModelFactory;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and asks each one for a value on every injectMembers call.
 */
public final class TrophyCaseFragment_MembersInjector implements MembersInjector<TrophyCaseFragment> {
    /**
     * Every provider is queried once per injectMembers call. A provider that returns new objects
     * therefore gives each fragment its own instance, while one that returns a shared object gives
     * them all the same one.
     */
    private final Provider<ScopedBus> scopedBusProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<AppSettings> appSettingsProvider;

    private final Provider<RxDataModel> rxDataModelProvider;

    private final Provider<StateManager> stateManagerProvider;

    private final Provider<TrophyCaseViewModelFactory> trophyCaseViewModelFactoryProvider;

    private final Provider<PersonalRecordViewModelFactory> prViewModelFactoryProvider;

    private final Provider<SimpleDateFormatter> simpleDateFormatterProvider;

    private final Provider<TrophyCaseChartViewModelFactory> chartViewModelFactoryProvider;

    private final Provider<PersonalRecordLongClickHandler> longClickHandlerProvider;

    private final Provider<PersonalRecordNavigator> personalRecordNavigatorProvider;

    private final Provider<RangeStatsFormatterFactory> rangeStatsFormatterFactoryProvider;

    /**
     * Stores the providers exactly as passed. Every parameter has a distinct Provider type, so
     * arguments passed in the wrong order fail to compile rather than being swapped silently.
     */
    public TrophyCaseFragment_MembersInjector(Provider<ScopedBus> scopedBusProvider,
                                              Provider<Analytics> analyticsProvider, Provider<Logger> loggerProvider,
                                              Provider<AppSettings> appSettingsProvider, Provider<RxDataModel> rxDataModelProvider,
                                              Provider<StateManager> stateManagerProvider,
                                              Provider<TrophyCaseViewModelFactory> trophyCaseViewModelFactoryProvider,
                                              Provider<PersonalRecordViewModelFactory> prViewModelFactoryProvider,
                                              Provider<SimpleDateFormatter> simpleDateFormatterProvider,
                                              Provider<TrophyCaseChartViewModelFactory> chartViewModelFactoryProvider,
                                              Provider<PersonalRecordLongClickHandler> longClickHandlerProvider,
                                              Provider<PersonalRecordNavigator> personalRecordNavigatorProvider,
                                              Provider<RangeStatsFormatterFactory> rangeStatsFormatterFactoryProvider) {
        this.scopedBusProvider = scopedBusProvider;
        this.analyticsProvider = analyticsProvider;
        this.loggerProvider = loggerProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.rxDataModelProvider = rxDataModelProvider;
        this.stateManagerProvider = stateManagerProvider;
        this.trophyCaseViewModelFactoryProvider = trophyCaseViewModelFactoryProvider;
        this.prViewModelFactoryProvider = prViewModelFactoryProvider;
        this.simpleDateFormatterProvider = simpleDateFormatterProvider;
        this.chartViewModelFactoryProvider = chartViewModelFactoryProvider;
        this.longClickHandlerProvider = longClickHandlerProvider;
        this.personalRecordNavigatorProvider = personalRecordNavigatorProvider;
        this.rangeStatsFormatterFactoryProvider = rangeStatsFormatterFactoryProvider;
    }

    /**
     * Static factory taking the same thirteen providers in the same order as the constructor,
     * returned as the MembersInjector interface.
     */
    public static MembersInjector<TrophyCaseFragment> create(Provider<ScopedBus> scopedBusProvider,
                                                             Provider<Analytics> analyticsProvider, Provider<Logger> loggerProvider,
                                                             Provider<AppSettings> appSettingsProvider, Provider<RxDataModel> rxDataModelProvider,
                                                             Provider<StateManager> stateManagerProvider,
                                                             Provider<TrophyCaseViewModelFactory> trophyCaseViewModelFactoryProvider,
                                                             Provider<PersonalRecordViewModelFactory> prViewModelFactoryProvider,
                                                             Provider<SimpleDateFormatter> simpleDateFormatterProvider,
                                                             Provider<TrophyCaseChartViewModelFactory> chartViewModelFactoryProvider,
                                                             Provider<PersonalRecordLongClickHandler> longClickHandlerProvider,
                                                             Provider<PersonalRecordNavigator> personalRecordNavigatorProvider,
                                                             Provider<RangeStatsFormatterFactory> rangeStatsFormatterFactoryProvider) {
        // Constructs the injector directly; nothing is cached, so each create call yields a
        // separate injector holding the given providers.
        return new TrophyCaseFragment_MembersInjector(scopedBusProvider, analyticsProvider, loggerProvider, appSettingsProvider, rxDataModelProvider, stateManagerProvider, trophyCaseViewModelFactoryProvider, prViewModelFactoryProvider, simpleDateFormatterProvider, chartViewModelFactoryProvider, longClickHandlerProvider, personalRecordNavigatorProvider, rangeStatsFormatterFactoryProvider);
    }

    /**
     * Base-class fields are set first, then the fragment's own fields. Each provider's get() is
     * called exactly once per invocation, in the order below.
     */
    @Override
    public void injectMembers(TrophyCaseFragment instance) {
        // These three calls fill the scopedBus, analytics and logger fields that the fragment
        // inherits. The fragment relies on the logger and analytics for its warnings and events.
        FragmentBase_MembersInjector.injectScopedBus(instance, scopedBusProvider.get());
        FragmentBase_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        FragmentBase_MembersInjector.injectLogger(instance, loggerProvider.get());
        // From here on, each call assigns one field declared on TrophyCaseFragment. appSettings is
        // read when deciding whether to show the coach marks.
        injectAppSettings(instance, appSettingsProvider.get());
        injectRxDataModel(instance, rxDataModelProvider.get());
        // stateManager supplies the trophy case state controller in onCreateView.
        injectStateManager(instance, stateManagerProvider.get());
        // This factory is what onCreate uses to build the view model. If it is missing when
        // onCreate runs, that call fails.
        injectTrophyCaseViewModelFactory(instance, trophyCaseViewModelFactoryProvider.get());
        injectPrViewModelFactory(instance, prViewModelFactoryProvider.get());
        injectSimpleDateFormatter(instance, simpleDateFormatterProvider.get());
        injectChartViewModelFactory(instance, chartViewModelFactoryProvider.get());
        injectLongClickHandler(instance, longClickHandlerProvider.get());
        injectPersonalRecordNavigator(instance, personalRecordNavigatorProvider.get());
        injectRangeStatsFormatterFactory(instance, rangeStatsFormatterFactoryProvider.get());
    }

    /**
     * Each static setter writes one field directly, with no check, so whatever value is passed,
     * including null, is stored as is. Because they are public and static, a single field can be
     * set on an instance without running the whole injection.
     */
    public static void injectAppSettings(TrophyCaseFragment instance, AppSettings appSettings) {
        instance.appSettings = appSettings;
    }

    public static void injectRxDataModel(TrophyCaseFragment instance, RxDataModel rxDataModel) {
        instance.rxDataModel = rxDataModel;
    }

    public static void injectStateManager(TrophyCaseFragment instance, StateManager stateManager) {
        instance.stateManager = stateManager;
    }

    /**
     * Assigns the factory that onCreate calls to build the trophy case view model and wire in the
     * fragment's three handlers.
     */
    public static void injectTrophyCaseViewModelFactory(TrophyCaseFragment instance,
                                                        TrophyCaseViewModelFactory trophyCaseViewModelFactory) {
        instance.trophyCaseViewModelFactory = trophyCaseViewModelFactory;
    }

    public static void injectPrViewModelFactory(TrophyCaseFragment instance,
                                                PersonalRecordViewModelFactory prViewModelFactory) {
        instance.prViewModelFactory = prViewModelFactory;
    }

    public static void injectSimpleDateFormatter(TrophyCaseFragment instance,
                                                 SimpleDateFormatter simpleDateFormatter) {
        instance.simpleDateFormatter = simpleDateFormatter;
    }

    /**
     * Assigns the chart view model factory field. This is a plain assignment that reads no other
     * state.
     */
    public static void injectChartViewModelFactory(TrophyCaseFragment instance,
                                                   TrophyCaseChartViewModelFactory chartViewModelFactory) {
        instance.chartViewModelFactory = chartViewModelFactory;
    }

    public static void injectLongClickHandler(TrophyCaseFragment instance,
                                              PersonalRecordLongClickHandler longClickHandler) {
        instance.longClickHandler = longClickHandler;
    }

    public static void injectPersonalRecordNavigator(TrophyCaseFragment instance,
                                                     PersonalRecordNavigator personalRecordNavigator) {
        instance.personalRecordNavigator = personalRecordNavigator;
    }

    public static void injectRangeStatsFormatterFactory(TrophyCaseFragment instance,
                                                        RangeStatsFormatterFactory rangeStatsFormatterFactory) {
        instance.rangeStatsFormatterFactory = rangeStatsFormatterFactory;
    }
}
