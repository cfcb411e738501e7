/*
 * Shows one week's fitness, fatigue and form as rounded numbers, each with a trend direction. All
 * values are computed once in the constructor from the week's first day and the shown day. The
 * user is read once to set isPremium, which decides what the info screen shows. The navigator
 * handles the info and upgrade actions. stop() releases the user subscription.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedDateFormatter;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.dashboard.data.PMCTrio;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.joda.time.LocalDate;

/**
 * A week's fitness, fatigue and form as they stand on its last day, each with the way it went
 * since the week began. The data model sends trios to premium users only; others see the upgrade
 * text instead of the values.
 */
public class PerformanceMetricsViewModel {
    private final WeekSummaryNavigator weekSummaryNavigator;

    public final ObservableField<String> fitness = new ObservableField<>();
    public final ObservableField<String> fatigue = new ObservableField<>();
    public final ObservableField<String> form = new ObservableField<>();
    public final ObservableField<PmcTrendDirection> fitnessTrend = new ObservableField<>(PmcTrendDirection.Flat);
    public final ObservableField<PmcTrendDirection> fatigueTrend = new ObservableField<>(PmcTrendDirection.Flat);
    public final ObservableField<PmcTrendDirection> formTrend = new ObservableField<>(PmcTrendDirection.Flat);
    public final ObservableField<String> formattedDate = new ObservableField<>();
    public final ObservableBoolean isPremium = new ObservableBoolean(false);

    /**
     * This is the only subscription here. stop() disposes it.
     */
    private final Disposable userDisposable;

    @AssistedInject
    public PerformanceMetricsViewModel(final RxDataModel rxDataModel,
                                       final AppSettings appSettings,
                                       final WeekSummaryNavigator weekSummaryNavigator,
                                       final ActivityFeedDateFormatter activityFeedDateFormatter,
                                       @Assisted final WeekSummary summary) {
        this.weekSummaryNavigator = weekSummaryNavigator;
        // Adding six days to the start date gives the seventh day of the week.
        LocalDate lastDay = summary.getWeekStartDate().plusDays(6);
        // The current week stands as of today; a past week as of its Sunday.
        LocalDate shownDay = lastDay.isAfter(LocalDate.now()) ? LocalDate.now() : lastDay;
        // Trends compare the week's first day with the shown day, so a current week is measured
        // only up to today.
        PMCTrio start = summary.getDaySummary(summary.getWeekStartDate()).getPmcTrio();
        PMCTrio end = summary.getDaySummary(shownDay).getPmcTrio();
        // Math.round rounds halves upward, so 42.5 shows as 43 and -3.5 shows as -3.
        fitness.set(String.valueOf(Math.round(end.getCtl())));
        fatigue.set(String.valueOf(Math.round(end.getAtl())));
        form.set(String.valueOf(Math.round(end.getTsb())));
        // Each trend direction comes from the start value and the end value of the same metric.
        fitnessTrend.set(PmcTrendDirection.of(start.getCtl(), end.getCtl()));
        fatigueTrend.set(PmcTrendDirection.of(start.getAtl(), end.getAtl()));
        formTrend.set(PmcTrendDirection.of(start.getTsb(), end.getTsb()));
        formattedDate.set(activityFeedDateFormatter.formatMedium(shownDay));
        // take(1) reads the user once, so a later change to premium status is not reflected. On an
        // error, isPremium stays false.
        userDisposable = rxDataModel.getUser()
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> isPremium.set(user.isPremium()), error -> { });
    }

    public void showPerformanceMetricsInfo() {
        // Passes the premium state so the navigator can choose what to show.
        weekSummaryNavigator.showPerformanceMetricsInfo(isPremium.get());
    }

    public void upgradeToPremium() {
        weekSummaryNavigator.upgradeToPremium();
    }

    public void stop() {
        // Disposing matters only if the user has not arrived yet. After take(1) completes, this
        // does nothing.
        userDisposable.dispose();
    }
}
