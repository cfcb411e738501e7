/*
 * Dagger members injector that fills an AddItemFragment's injected fields from five providers.
 * create builds it from those providers, and injectMembers then takes one instance from each and
 * assigns it. The scoped bus and analytics are handed to the base fragment's injector, while the
 * date formatter, time formatter and log are set through this class's own static helpers. Those
 * helpers can also be called alone to set a single field.
 */
package com.valrevio.trainingpeaks.additem;

import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedDateFormatter;
import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedTimeFormatter;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.fragment.FragmentBase_MembersInjector;
import com.valrevio.trainingpeaks.core.util.logging.ILog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddItemFragment_MembersInjector implements MembersInjector<AddItemFragment> {
    /**
     * The injector keeps providers rather than instances, so each injectMembers call asks them
     * again. Whether that yields a fresh object depends on how each binding is scoped.
     */
    private final Provider<ScopedBus> scopedBusProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<ActivityFeedDateFormatter> dateFormatterProvider;
    private final Provider<ActivityFeedTimeFormatter> timeFormatterProvider;
    private final Provider<ILog> logProvider;

    /**
     * The constructor is private, so callers obtain an injector only through create.
     */
    private AddItemFragment_MembersInjector(Provider<ScopedBus> scopedBusProvider,
                                            Provider<Analytics> analyticsProvider,
                                            Provider<ActivityFeedDateFormatter> dateFormatterProvider,
                                            Provider<ActivityFeedTimeFormatter> timeFormatterProvider,
                                            Provider<ILog> logProvider) {
        this.scopedBusProvider = scopedBusProvider;
        this.analyticsProvider = analyticsProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.timeFormatterProvider = timeFormatterProvider;
        this.logProvider = logProvider;
    }

    @Override
    public void injectMembers(AddItemFragment addItemFragment) {
        // Base-class fields are written first, then the fragment's own three, each with the value
        // the matching provider returns at that moment.
        FragmentBase_MembersInjector.injectScopedBus(addItemFragment, scopedBusProvider.get());
        FragmentBase_MembersInjector.injectAnalytics(addItemFragment, analyticsProvider.get());

        injectDateFormatter(addItemFragment, dateFormatterProvider.get());
        injectTimeFormatter(addItemFragment, timeFormatterProvider.get());
        injectLog(addItemFragment, logProvider.get());
    }

    public static MembersInjector<AddItemFragment> create(Provider<ScopedBus> scopedBusProvider,
                                                          Provider<Analytics> analyticsProvider,
                                                          Provider<ActivityFeedDateFormatter> dateFormatterProvider,
                                                          Provider<ActivityFeedTimeFormatter> timeFormatterProvider,
                                                          Provider<ILog> logProvider) {
        return new AddItemFragment_MembersInjector(scopedBusProvider, analyticsProvider, dateFormatterProvider,
                timeFormatterProvider, logProvider);
    }

    /**
     * The helper assigns the fragment's field directly with no check, so passing null leaves the
     * fragment holding null. Because it writes the field directly, the field must be visible from
     * this package.
     */
    public static void injectDateFormatter(AddItemFragment addItemFragment, ActivityFeedDateFormatter dateFormatter) {
        addItemFragment.dateFormatter = dateFormatter;
    }

    public static void injectTimeFormatter(AddItemFragment addItemFragment, ActivityFeedTimeFormatter timeFormatter) {
        addItemFragment.timeFormatter = timeFormatter;
    }

    public static void injectLog(AddItemFragment addItemFragment, ILog log) {
        addItemFragment.log = log;
    }
}
