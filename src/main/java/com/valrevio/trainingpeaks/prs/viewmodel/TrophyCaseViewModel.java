/*
 * Holds the data-bound state for a screen that lists personal records beside a chart of them, and
 * sends user actions to the navigator and handler objects given at construction. update() is the
 * entry point. It stores the configuration and picks a formatter for the key's sport. It then
 * rebuilds one row view model per record, builds a chart view model over the first 20 records and
 * sets the visibility flags. The chart callback links a chart point to its row by record equality,
 * then highlights and scrolls to that row. selectedPersonalRecordViewModel remembers the row
 * chosen from the chart between callbacks. Row taps and the config button are blocked while
 * showPremiumUpgrade is true, so update() must run before clicks act on current data.
 */
package com.valrevio.trainingpeaks.prs.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.valrevio.trainingpeaks.core.model.user.Athlete;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.app.analytics.AnalyticsEvent;
import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatterFactory;
import com.valrevio.trainingpeaks.dashboard.data.ComparableDoublesPoint;
import com.valrevio.trainingpeaks.prs.PersonalRecordClickListener;
import com.valrevio.trainingpeaks.prs.PersonalRecordLongClickHandler;
import com.valrevio.trainingpeaks.prs.TrophyCaseChartCallback;
import com.valrevio.trainingpeaks.prs.TrophyCaseRefreshHandler;
import com.valrevio.trainingpeaks.prs.TrophyCaseScrollHandler;
import com.valrevio.trainingpeaks.prs.model.PersonalRecord;
import com.valrevio.trainingpeaks.prs.model.PersonalRecordsKey;
import com.valrevio.trainingpeaks.prs.model.TrophyCaseConfiguration;
import com.valrevio.trainingpeaks.prs.navigators.PersonalRecordNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Passed as the click listener to every row view model built in update(), so taps and long taps on
 * rows come back here.
 */
public class TrophyCaseViewModel implements PersonalRecordClickListener {
    /**
     * Only set when update() gets a non-null key, so a later null key leaves the previous key in
     * place for onRefresh() and onClick().
     */
    public ObservableField<PersonalRecordsKey> personalRecordsKey = new ObservableField<>();

    public ObservableArrayList<PersonalRecordViewModel> personalRecordViewModels = new ObservableArrayList<>();
    public ObservableField<TrophyCaseChartViewModel> chartViewModel = new ObservableField<>();
    public ObservableBoolean isRefreshing = new ObservableBoolean(false);
    public ObservableBoolean isCoach = new ObservableBoolean(false);
    public ObservableBoolean showPremiumUpgrade = new ObservableBoolean(false);
    public final ObservableBoolean showEmptyPeaksView = new ObservableBoolean(false);
    public final ObservableBoolean showConfigPickerButton = new ObservableBoolean(false);
    public final ObservableField<ComparableDoublesPoint> selectedChartPoint = new ObservableField<>();

    private final PersonalRecordViewModelFactory personalRecordViewModelFactory;
    private final RangeStatsFormatterFactory rangeStatsFormatterFactory;
    private final Analytics analytics;
    private final TrophyCaseChartViewModelFactory chartViewModelFactory;
    private final PersonalRecordNavigator personalRecordNavigator;
    private final TrophyCaseOptionsViewModelFactory optionsViewModelFactory;
    private final PersonalRecordLongClickHandler longClickHandler;
    private final TrophyCaseRefreshHandler refreshHandler;
    private final TrophyCaseScrollHandler scrollHandler;
    private final TrophyCaseConfigClickHandler configClickHandler;
    /**
     * Replaced on every update() and may be null; a null configuration hides the picker button and
     * makes onClick() do nothing.
     */
    private TrophyCaseConfiguration configuration;
    /**
     * Only replaced when the key is non-null, so rows built for a null key reuse the previous
     * formatter, which is null before the first non-null key.
     */
    private RangeStatsFormatter rangeStatsFormatter;
    /**
     * Row highlighted from the chart; the chart callback clears it at the start of every call.
     */
    private PersonalRecordViewModel selectedPersonalRecordViewModel;

    /**
     * Package-private; instances come from TrophyCaseViewModelFactory.create.
     */
    TrophyCaseViewModel(final PersonalRecordViewModelFactory personalRecordViewModelFactory,
                        final RangeStatsFormatterFactory rangeStatsFormatterFactory,
                        final Analytics analytics,
                        final TrophyCaseChartViewModelFactory chartViewModelFactory,
                        final PersonalRecordNavigator personalRecordNavigator,
                        final TrophyCaseOptionsViewModelFactory optionsViewModelFactory,
                        final PersonalRecordLongClickHandler longClickHandler,
                        final TrophyCaseRefreshHandler refreshHandler,
                        final TrophyCaseScrollHandler scrollHandler,
                        final TrophyCaseConfigClickHandler configClickHandler) {
        this.personalRecordViewModelFactory = personalRecordViewModelFactory;
        this.rangeStatsFormatterFactory = rangeStatsFormatterFactory;
        this.analytics = analytics;
        this.chartViewModelFactory = chartViewModelFactory;
        this.personalRecordNavigator = personalRecordNavigator;
        this.optionsViewModelFactory = optionsViewModelFactory;
        this.longClickHandler = longClickHandler;

        this.refreshHandler = refreshHandler;
        this.scrollHandler = scrollHandler;
        this.configClickHandler = configClickHandler;
    }

    /**
     * user, athlete and personalRecords are dereferenced without checks and must be non-null;
     * personalRecordsKey and configuration may be null.
     */
    public void update(final User user,
                       final Athlete athlete,
                       final PersonalRecordsKey personalRecordsKey,
                       final List<PersonalRecord> personalRecords,
                       final TrophyCaseConfiguration configuration) {
        this.configuration = configuration;
        if (personalRecordsKey != null) {
            this.rangeStatsFormatter = rangeStatsFormatterFactory.getRangeStatsFormatter(user, personalRecordsKey.getSportType());
            this.personalRecordsKey.set(personalRecordsKey);
        }

        // Cleared first so rows from the previous update() don't stay in the list; each new row
        // gets its index i in personalRecords, which the chart callback later uses as the scroll
        // position.
        personalRecordViewModels.clear();

        for (int i = 0; i < personalRecords.size(); ++i) {
            final PersonalRecord pr = personalRecords.get(i);
            personalRecordViewModels.add(personalRecordViewModelFactory.create(
                    this.rangeStatsFormatter, pr, i, this, athlete.isPremium()));
        }

        // A new chart view model and a new callback are built on every update().
        updateChartViewModel(user, personalRecords);

        isCoach.set(user.isCoach());
        // For example, 3 records and a non-premium athlete give true; 0 records give false
        // whatever the athlete's status.
        showPremiumUpgrade.set(personalRecords.size() > 0 && !athlete.isPremium());
        // The empty view depends only on a null key, not on an empty record list.
        showEmptyPeaksView.set(personalRecordsKey == null);
        showConfigPickerButton.set(configuration != null);
    }

    /**
     * Takes at most the first 20 records, so 25 records give 20 in each list. Each record is
     * deep-copied twice, so the chart list and the list-order list are separate objects from the
     * originals and from each other.
     */
    private void updateChartViewModel(final User user, final List<PersonalRecord> personalRecords) {
        final List<PersonalRecord> chartPersonalRecords = new ArrayList<>();
        final List<PersonalRecord> listPersonalRecords = new ArrayList<>();
        // The chart shows at most the first 20 records
        for (int i = 0; i < 20 && i < personalRecords.size(); ++i) {
            final PersonalRecord personalRecord = personalRecords.get(i);
            chartPersonalRecords.add(personalRecord.deepCopy());
            listPersonalRecords.add(personalRecord.deepCopy());
        }
        // Only the chart copy is sorted, ascending by workout date, so the chart's dataIndex
        // counts in date order (0 is the earliest) while the second list keeps input order.
        Collections.sort(chartPersonalRecords, (pr1, pr2) -> pr1.getWorkoutDate().compareTo(pr2.getWorkoutDate()));

        // A null dataIndex only clears the current selection. Otherwise the earlier highlight is
        // removed before the new point is matched, so at most one row stays selected from the
        // chart.
        final TrophyCaseChartCallback callback = dataIndex -> {
            if (selectedPersonalRecordViewModel != null) {
                if (selectedPersonalRecordViewModel.isHighlighted.get()) {
                    selectedPersonalRecordViewModel.toggleHighlight();
                }
                selectedPersonalRecordViewModel = null;
            }
            if (dataIndex == null) {
                return;
            }
            final PersonalRecord selectedRecord = chartPersonalRecords.get(dataIndex);
            for (final PersonalRecordViewModel personalRecordViewModel : personalRecordViewModels) {
                // The chart list holds deep copies while rows hold the records from update(), so a
                // match relies on equals comparing values rather than identity.
                if (selectedRecord.equals(personalRecordViewModel.getPersonalRecord())) {
                    selectedPersonalRecordViewModel = personalRecordViewModel;
                    personalRecordViewModel.toggleHighlight();

                    // Scrolling and the analytics event happen only when the toggle leaves the row
                    // highlighted.
                    if (personalRecordViewModel.isHighlighted.get()) {
                        scrollHandler.smoothScrollToPosition(personalRecordViewModel.getPositionValue());
                        analytics.post(new AnalyticsEvent("SelectPeaksGraphPoint"));
                    }
                    // Stops at the first equal row, so duplicate records highlight only the
                    // earliest row in list order.
                    break;
                }
            }
        };
        // selectedChartPoint is shared with the chart view model, so clearAllHighlightedRows() can
        // reset the chart's selection.
        chartViewModel.set(chartViewModelFactory.create(user, chartPersonalRecords, listPersonalRecords,
                callback, selectedChartPoint));
    }

    public void upgradeToPremiumClick() {
        personalRecordNavigator.upgradeClick();
    }

    public void uploadData() {
        personalRecordNavigator.showUploadDataHelpPage();
    }

    @Override
    public void onPersonalRecordClick(final PersonalRecordViewModel personalRecordViewModel) {
        // While the upgrade prompt shows, a row tap does nothing; otherwise it opens the record
        // and clears all highlights.
        if (!showPremiumUpgrade.get()) {
            personalRecordNavigator.viewPersonalRecord(personalRecordViewModel.getPersonalRecord());
            clearAllHighlightedRows();
        }
    }

    @Override
    public void onPersonalRecordLongClick(final PersonalRecordViewModel personalRecordViewModel) {
        // Not gated by the premium flag, unlike a plain tap.
        longClickHandler.showActionSheet(personalRecordViewModel.getRangeStatsFormatter(),
                personalRecordViewModel.getPersonalRecord(), personalRecordViewModel.getPositionValue());
    }

    /**
     * selectedPersonalRecordViewModel is left set here; the next chart callback checks
     * isHighlighted before toggling, so it does not re-highlight that row.
     */
    private void clearAllHighlightedRows() {
        selectedChartPoint.set(null);
        for (final PersonalRecordViewModel personalRecordViewModel : personalRecordViewModels) {
            if (personalRecordViewModel.isHighlighted.get()) {
                personalRecordViewModel.toggleHighlight();
            }
        }
    }

    public void onRefresh() {
        // Uses the last non-null key, which is null if update() has never received one.
        refreshHandler.refreshTrophyCase(personalRecordsKey.get());
    }

    public void onClick(final View v) {
        // Builds an options view model from the configuration's maps, preselects the current key's
        // four values when a key exists, and hands it to the config click handler.
        if (!showPremiumUpgrade.get() && configuration != null) {
            final TrophyCaseOptionsViewModel optionsViewModel = optionsViewModelFactory
                    .create(configuration.getSportTypes(), configuration.getTimeFrameMap(),
                            configuration.getClassTypeMap(), configuration.getRecordTypeMap());

            final PersonalRecordsKey key = personalRecordsKey.get();
            if (key != null) {
                optionsViewModel.setSelections(key.getSportType(), key.getTimeFrame(), key.getClassType(),
                        key.getRecordType());
            }
            configClickHandler.onClick(optionsViewModel);
        }
    }

    /**
     * Same flag that blocks row taps and onClick(), exposed as a plain boolean.
     */
    public boolean showPremiumUpgradeOnTouch() {
        return showPremiumUpgrade.get();
    }
}
