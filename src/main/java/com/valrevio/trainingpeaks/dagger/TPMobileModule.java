/*
 * Builds the app-wide singletons of the classic code, centred on one DefaultRxDataModel. The
 * calendar note and comments bridges and the three formatter factories are all built on that
 * model. The Logger sends every level to the Ln logcat logger, and it also forwards warnings and
 * errors to crash reporting. Segment, Mixpanel and the Tracker are created once, and the
 * AnalyticsProvider sends each event to Segment and then to Firebase.
 */
package com.valrevio.trainingpeaks.dagger;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.segment.analytics.Analytics;
import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.activityfeed.formatters.ComplianceCalculator;
import com.valrevio.trainingpeaks.core.app.CrashlyticsClient;
import com.valrevio.trainingpeaks.core.app.analytics.provider.AnalyticsProvider;
import com.valrevio.trainingpeaks.core.app.analytics.provider.FirebaseAnalyticsProvider;
import com.valrevio.trainingpeaks.core.app.analytics.provider.SegmentAnalyticsProvider;
import com.valrevio.trainingpeaks.core.converters.SportUnits;
import com.valrevio.trainingpeaks.core.formatters.NumberFormatterFactory;
import com.valrevio.trainingpeaks.core.formatters.metric.MetricFormatterFactory;
import com.valrevio.trainingpeaks.core.formatters.strength.StrengthWorkoutFormatterFactory;
import com.valrevio.trainingpeaks.core.formatters.workout.DurationHoursFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.TssUnitsFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory;
import com.valrevio.trainingpeaks.core.rxdatamodel.DefaultAthleteGoalListsRxDataModelFactory;
import com.valrevio.trainingpeaks.core.rxdatamodel.DefaultRxDataModel;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModelCache;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDiskCache;
import com.valrevio.trainingpeaks.core.rxdatamodel.bridging.athleteavailability.DefaultAthleteAvailabilityRxDataModelFactory;
import com.valrevio.trainingpeaks.core.rxdatamodel.repos.calendarnote.CalendarNoteRepoBridge;
import com.valrevio.trainingpeaks.core.rxdatamodel.repos.calendarnote.CommentsBridge;
import com.valrevio.trainingpeaks.core.util.logging.Ln;
import com.valrevio.trainingpeaks.feature.calendarnote.CalendarNoteRepositoryHandler;
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsRepositoryHandler;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * App-wide objects of the classic code: the data model, logging, analytics clients and the
 * workout formatters.
 */
@Module
@InstallIn(SingletonComponent.class)
public class TPMobileModule {

    /**
     * A single DefaultRxDataModel is shared by the repository bridges and formatter factories
     * below, so they all read through the same memory and disk caches.
     */
    @Provides
    @Singleton
    static RxDataModel provideRxDataModel(final AppSettings appSettings,
                                          final TpApiService tpApiService,
                                          final RxDataModelCache rxDataModelCache,
                                          final RxDiskCache rxDiskCache,
                                          final DefaultAthleteAvailabilityRxDataModelFactory defaultAthleteAvailabilityRxDataModelFactory,
                                          final DefaultAthleteGoalListsRxDataModelFactory defaultAthleteGoalListsRxDataModelFactory) {
        return new DefaultRxDataModel(appSettings, tpApiService, rxDataModelCache, rxDiskCache,
                defaultAthleteAvailabilityRxDataModelFactory, defaultAthleteGoalListsRxDataModelFactory);
    }

    /**
     * The binding is unscoped, so each injection gets a new bridge, but every bridge wraps the
     * same singleton model.
     */
    @Provides
    static CalendarNoteRepositoryHandler provideCalendarNoteRepositoryHandler(final RxDataModel model) {
        return new CalendarNoteRepoBridge(model);
    }

    /**
     * As with the calendar note bridge, each injection gets a new CommentsBridge over the shared
     * model.
     */
    @Provides
    static CommentsRepositoryHandler provideCommentsRepositoryHandler(final RxDataModel model) {
        return new CommentsBridge(model);
    }

    /**
     * Retrofit's converter reuses the injected Gson, so API bodies are parsed and written with the
     * same Gson configuration as the rest of the app.
     */
    @Provides
    @Singleton
    static Converter.Factory provideGsonConverter(final Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    /**
     * Ln is created once from its config and print strategy. The Logger below wraps this same
     * instance.
     */
    @Provides
    @Singleton
    static Ln provideLn(final Ln.BaseConfig config, final Ln.Print print) {
        return new Ln(config, print);
    }

    /**
     * Everything goes to logcat; warnings and errors also go to crash reporting, with the
     * throwable recorded when there is one.
     */
    @Provides
    @Singleton
    static Logger provideLogger(final Ln logcatLogger, final CrashlyticsClient crashlyticsClient) {
        // Verbose, debug and info calls go only to logcat. Warnings and errors are first logged to
        // logcat and then passed to report.
        return new Logger() {
            @Override public void v(String message, Object... args) { logcatLogger.v(message, args); }

            @Override public void v(Throwable throwable, String message, Object... args) { logcatLogger.v(throwable, message, args); }

            @Override public void d(String message, Object... args) { logcatLogger.d(message, args); }

            @Override public void d(Throwable throwable, String message, Object... args) { logcatLogger.d(throwable, message, args); }

            @Override public void i(String message, Object... args) { logcatLogger.i(message, args); }

            @Override public void i(Throwable throwable, String message, Object... args) { logcatLogger.i(throwable, message, args); }

            // The throwable is null, so report sends only the formatted message to crash reporting
            // and records no exception.
            @Override public void w(String message, Object... args) {
                logcatLogger.w(message, args);
                report(android.util.Log.WARN, null, message, args);
            }

            // The message is null and args is empty, so report records only the exception and
            // writes no log line.
            @Override public void w(Throwable throwable) {
                logcatLogger.w(throwable);
                report(android.util.Log.WARN, throwable, null);
            }

            @Override public void w(Throwable throwable, String message, Object... args) {
                logcatLogger.w(throwable, message, args);
                report(android.util.Log.WARN, throwable, message, args);
            }

            @Override public void e(String message, Object... args) {
                logcatLogger.e(message, args);
                report(android.util.Log.ERROR, null, message, args);
            }

            @Override public void e(Throwable throwable) {
                logcatLogger.e(throwable);
                report(android.util.Log.ERROR, throwable, null);
            }

            @Override public void e(Throwable throwable, String message, Object... args) {
                logcatLogger.e(throwable, message, args);
                report(android.util.Log.ERROR, throwable, message, args);
            }

            // Formats only when args is non-empty. For example, "%d laps" with args [3] logs "3
            // laps", while a message with no args is sent as it stands, so a literal % in it is
            // never parsed as a format specifier. The line is logged under the tag TPMobile.
            private void report(int priority, Throwable throwable, String message, Object... args) {
                if (message != null) {
                    crashlyticsClient.log(priority, "TPMobile", args.length > 0 ? String.format(message, args) : message);
                }
                // This check is separate from the message check, so a call with both a throwable
                // and a message produces a log line and a recorded exception.
                if (throwable != null) {
                    crashlyticsClient.recordException(throwable);
                }
            }
        };
    }

    /**
     * The token is read from string resources once, since the client is a singleton.
     */
    @Provides
    @Singleton
    static MixpanelAPI provideMixpanel(@ApplicationContext final Context context) {
        return MixpanelAPI.getInstance(context, context.getString(R.string.mixpanel_token), false);
    }

    /**
     * Developer mode is read only when the singleton is built, so switching it later does not
     * change Segment's log level until the process restarts.
     */
    @Provides
    @Singleton
    static Analytics provideSegment(@ApplicationContext final Context context, final AppSettings appSettings) {
        // Debug output only in developer mode.
        return new Analytics.Builder(context, context.getString(R.string.segment_write_key))
                .logLevel(appSettings.isDeveloperMode() ? Analytics.LogLevel.DEBUG : Analytics.LogLevel.NONE)
                .build();
    }

    @Provides
    @Singleton
    static Tracker provideTracker(@ApplicationContext final Context context) {
        return new Tracker();
    }

    /** Every event goes to Segment and to Firebase. */
    @Provides
    @Singleton
    static AnalyticsProvider provideAnalyticsProvider(final SegmentAnalyticsProvider segmentAnalyticsProvider,
                                                      final FirebaseAnalyticsProvider firebaseAnalyticsProvider) {
        // Events go to Segment first and then to Firebase. If Segment's track throws, Firebase
        // never receives the event.
        return event -> {
            segmentAnalyticsProvider.track(event);
            firebaseAnalyticsProvider.track(event);
        };
    }

    /**
     * This formatter factory is a singleton built on the shared data model and Logger, so every
     * workout screen formats values with the same instance.
     */
    @Provides
    @Singleton
    static WorkoutFormatterFactory provideWorkoutFormatterFactory(@ApplicationContext final Context context,
                                                                  final RxDataModel rxDataModel,
                                                                  final DurationHoursFormatter durationFormatter,
                                                                  final TssUnitsFormatter tssUnitsFormatter,
                                                                  final SportUnits sportUnits,
                                                                  final NumberFormatterFactory numberFormatterFactory,
                                                                  final ComplianceCalculator complianceCalculator,
                                                                  final Logger logger) {
        return new WorkoutFormatterFactory(context, rxDataModel, durationFormatter, tssUnitsFormatter, sportUnits,
                numberFormatterFactory, complianceCalculator, logger);
    }

    /**
     * The strength formatter factory is a singleton like the workout one and reads from the same
     * data model.
     */
    @Provides
    @Singleton
    static StrengthWorkoutFormatterFactory provideStrengthWorkoutFormatterFactory(@ApplicationContext final Context context,
                                                                                  final DurationHoursFormatter durationFormatter,
                                                                                  final NumberFormatterFactory numberFormatterFactory,
                                                                                  final RxDataModel rxDataModel,
                                                                                  final Logger logger) {
        return new StrengthWorkoutFormatterFactory(context, durationFormatter, numberFormatterFactory, rxDataModel, logger);
    }

    /**
     * The metric formatter factory is a singleton and takes only the context and the shared data
     * model.
     */
    @Provides
    @Singleton
    static MetricFormatterFactory provideMetricFormatterFactory(@ApplicationContext final Context context,
                                                                final RxDataModel rxDataModel) {
        return new MetricFormatterFactory(context, rxDataModel);
    }
}
