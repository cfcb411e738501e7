/*
 * Holds the bindable state of a workout search screen: it turns a SearchOptions and SearchResult
 * into display strings, filter flags and a list of item view models, and turns edited filter
 * strings back into a SearchOptions to submit. update() fills the observable fields, builds a
 * fresh SearchOptionsViewModel wired to updateViewModelHandler, and diffs the returned hits into
 * searchItemViewModels. When the options view model reports edits through that handler, the
 * strings are stored, parsed with the same formatters, and passed to submitSearchHandler while the
 * progress bar shows. updateAndGetSearchOptions() copies the stored strings back into the current
 * options view model before it is shown again.
 */
package com.valrevio.trainingpeaks.search.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType;
import com.valrevio.trainingpeaks.workout.model.SportType;
import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter;
import com.valrevio.tpapi.rest.search.Hit;
import com.valrevio.tpapi.rest.search.SearchResult;
import com.valrevio.trainingpeaks.core.DiffListMapper;
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory;
import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatterFactory;
import com.valrevio.trainingpeaks.search.model.SearchOptions;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SearchViewModel
{
    /**
     * Users who are not premium see at most this many hits; the remainder of the total is passed
     * to the upgrade view model.
     */
    private static final int MAX_BASIC_HITS = 3;

    /**
     * Set by update() and read when updateViewModelHandler builds a SearchOptions, so it is null
     * if the handler runs before the first update.
     */
    private Integer athleteId;

    private final RangeStatsFormatterFactory rangeStatsFormatterFactory;
    private final SearchOptionsViewModelFactory searchOptionsViewModelFactory;
    private SubmitSearchHandler submitSearchHandler;
    private final UpgradeUserHandler upgradeUserHandler;

    public final ObservableBoolean isPremium = new ObservableBoolean(false);
    public final ObservableBoolean showProgressBar = new ObservableBoolean(false);
    public final ObservableBoolean showEmptyView = new ObservableBoolean(true);
    public final ObservableInt count = new ObservableInt();
    public final ObservableField<String> distanceUnits = new ObservableField<>();
    public final ObservableField<String> elevationUnits = new ObservableField<>();
    public final ObservableField<SearchOptionsViewModel> searchOptionsViewModel = new ObservableField<>();
    /**
     * Passed to every mapper.update call alongside searchItemViewModels; nothing else in this
     * class writes it.
     */
    public final List<Hit> hitList = new ArrayList<>();
    public final ObservableArrayList<SearchItemViewModel> searchItemViewModels = new ObservableArrayList<>();
    /**
     * Both footer view models are replaced only by update() when a result is present, and stay
     * null until then.
     */
    public RefineSearchViewModel refineSearchViewModel;
    public SearchUpgradeViewModel searchUpgradeViewModel;

    public final ObservableField<String> searchPhrase = new ObservableField<>("");
    public final ObservableField<String> startDate = new ObservableField<>();
    public final ObservableField<String> endDate = new ObservableField<>();
    public final ObservableField<String> minDistance = new ObservableField<>();
    public final ObservableField<String> maxDistance = new ObservableField<>();
    public final ObservableField<String> minDuration = new ObservableField<>();
    public final ObservableField<String> maxDuration = new ObservableField<>();
    public final ObservableField<String> minTss = new ObservableField<>();
    public final ObservableField<String> maxTss = new ObservableField<>();
    public final ObservableField<String> minElGain = new ObservableField<>();
    public final ObservableField<String> maxElGain = new ObservableField<>();

    /**
     * These flags are set by both update() and updateViewModelHandler with slightly different
     * rules: update() checks only for null options, while the handler also treats empty numeric
     * strings as absent.
     */
    public final ObservableBoolean hasSearchPhrase = new ObservableBoolean(false);
    public final ObservableBoolean hasDateRange = new ObservableBoolean(false);
    public final ObservableBoolean hasDistance = new ObservableBoolean(false);
    public final ObservableBoolean hasDuration = new ObservableBoolean(false);
    public final ObservableBoolean hasTss = new ObservableBoolean(false);
    public final ObservableBoolean hasElevation = new ObservableBoolean(false);

    /**
     * All four come from the Bike sport type, and the same instance both prints options in
     * update() and parses edited strings in the handler, so a value goes out and back through one
     * formatter.
     */
    private PropertyFormatter<Number> distanceFormatter = null;
    private PropertyFormatter<Number> durationFormatter = null;
    private PropertyFormatter<Number> tssFormatter = null;
    private PropertyFormatter<Number> elevationFormatter = null;
    /**
     * Locale short date style, used to print dates in update() and to parse them in the handler,
     * so edited date strings must follow this pattern.
     */
    private final DateTimeFormatter dateFormatter = DateTimeFormat.shortDate();

    private DiffListMapper<Hit, SearchItemViewModel> mapper;

    /**
     * Built by Dagger assisted injection: the two handlers come from the caller through
     * SearchViewModelFactory, the rest from the graph.
     */
    @AssistedInject
    public SearchViewModel(WorkoutFormatterFactory workoutFormatterFactory,
                    SearchItemViewModelFactory searchItemViewModelFactory,
                    RangeStatsFormatterFactory rangeStatsFormatterFactory,
                    SearchOptionsViewModelFactory searchOptionsViewModelFactory,
                    @Assisted SubmitSearchHandler submitSearchHandler,
                    @Assisted UpgradeUserHandler upgradeUserHandler)
    {
        this.rangeStatsFormatterFactory = rangeStatsFormatterFactory;
        this.searchOptionsViewModelFactory = searchOptionsViewModelFactory;
        this.submitSearchHandler = submitSearchHandler;
        this.upgradeUserHandler = upgradeUserHandler;

        distanceFormatter  = workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(SportType.Bike, WorkoutDataType.Distance);
        durationFormatter  = workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(SportType.Bike, WorkoutDataType.Duration);
        tssFormatter       = workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(SportType.Bike, WorkoutDataType.TSS);
        elevationFormatter = workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(SportType.Bike, WorkoutDataType.Elevation);

        // Object::equals is the hit comparison, and the item factory reads searchPhrase at the
        // moment an item view model is created, so items created after a new phrase is stored
        // carry that phrase.
        mapper = new DiffListMapper<>(Object::equals, hit -> searchItemViewModelFactory.create(searchPhrase.get(), hit));
    }

    /**
     * user must be non-null; searchOptions and searchResult may be null. A null result shows the
     * empty view, sets count to 0, and leaves the item list and footer view models as they were.
     */
    public void update(User user, Integer athleteId, SearchOptions searchOptions, SearchResult searchResult)
    {
        // Clears the progress bar that the handler turns on after submitting a search.
        showProgressBar.set(false);
        showEmptyView.set(searchResult == null);

        this.athleteId = athleteId;
        isPremium.set(user.isPremium());
        // getTotalHits() is narrowed to int by the cast.
        count.set(searchResult != null ? (int) searchResult.getTotalHits(): 0);

        // Unit labels come from the user's settings for Bike, matching the Bike formatters built
        // in the constructor.
        RangeStatsFormatter rangeStatsFormatter = rangeStatsFormatterFactory.getRangeStatsFormatter(user, SportType.Bike);
        distanceUnits.set(rangeStatsFormatter.getDistanceUnitsString());
        elevationUnits.set(rangeStatsFormatter.getElevationUnitsString());

        if (searchOptions != null)
        {
            searchPhrase.set(searchOptions.getKeywordPhrase());
            hasSearchPhrase.set(searchOptions.getKeywordPhrase() != null && !searchOptions.getKeywordPhrase().isEmpty());

            hasDateRange.set(searchOptions.getStartDate() != null || searchOptions.getEndDate() != null);
            hasDistance.set(searchOptions.getMinDistance() != null || searchOptions.getMaxDistance() != null);
            hasDuration.set(searchOptions.getMinTotalTime() != null || searchOptions.getMaxTotalTime() != null);
            hasTss.set(searchOptions.getMinTss() != null || searchOptions.getMaxTss() != null);
            hasElevation.set(searchOptions.getMinElGain() != null || searchOptions.getMaxElGain() != null);

            // Each string is written only when its option is non-null; otherwise the field keeps
            // whatever it held before this call.
            if (searchOptions.getStartDate() != null)
                startDate.set(dateFormatter.print(searchOptions.getStartDate()));
            if (searchOptions.getEndDate() != null)
                endDate.set(dateFormatter.print(searchOptions.getEndDate()));

            if (searchOptions.getMinDistance() != null)
                minDistance.set(distanceFormatter.format(searchOptions.getMinDistance()));
            if (searchOptions.getMaxDistance() != null)
                maxDistance.set(distanceFormatter.format(searchOptions.getMaxDistance()));

            if (searchOptions.getMinTotalTime() != null)
                minDuration.set(durationFormatter.format(searchOptions.getMinTotalTime()));
            if (searchOptions.getMaxTotalTime() != null)
                maxDuration.set(durationFormatter.format(searchOptions.getMaxTotalTime()));

            if (searchOptions.getMinTss() != null)
                minTss.set(tssFormatter.format(searchOptions.getMinTss()));
            if (searchOptions.getMaxTss() != null)
                maxTss.set(tssFormatter.format(searchOptions.getMaxTss()));

            if (searchOptions.getMinElGain() != null)
                minElGain.set(elevationFormatter.format(searchOptions.getMinElGain()));
            if (searchOptions.getMaxElGain() != null)
                maxElGain.set(elevationFormatter.format(searchOptions.getMaxElGain()));
        }

        // A new options view model is made on every update, wired to updateViewModelHandler and
        // seeded from the strings just set, so edits made there come back through the handler.
        SearchOptionsViewModel searchOptionsViewModel = searchOptionsViewModelFactory.create(updateViewModelHandler, durationFormatter, distanceUnits.get(), elevationUnits.get());
        searchOptionsViewModel.update(searchPhrase.get(), startDate.get(), endDate.get(), minDistance.get(), maxDistance.get(),
                        minDuration.get(), maxDuration.get(), minTss.get(), maxTss.get(), minElGain.get(), maxElGain.get());
        this.searchOptionsViewModel.set(searchOptionsViewModel);

        if (searchResult != null)
        {
            if (!user.isPremium())
            {
                // Trims the hits to the first MAX_BASIC_HITS: 10 returned hits give subList(0, 3),
                // 2 give subList(0, 2), and an empty list is passed unchanged.
                mapper.update(hitList, !searchResult.getHits().isEmpty() ? searchResult.getHits().subList(0, Math.min(MAX_BASIC_HITS, searchResult.getHits().size())) :
                                searchResult.getHits(), searchItemViewModels);
                // Receives the count beyond the visible hits, computed from the total rather than
                // the returned list: a total of 25 gives 22.
                searchUpgradeViewModel = new SearchUpgradeViewModel(upgradeUserHandler, count.get() - MAX_BASIC_HITS);
            }
            else
            {
                mapper.update(hitList, searchResult.getHits(), searchItemViewModels);
                // Premium users see every returned hit; the refine view model gets the hits not in
                // this response, e.g. a total of 120 with 50 returned gives 70.
                refineSearchViewModel = new RefineSearchViewModel(count.get() - searchResult.getHits().size());
            }
        }
    }

    /**
     * Handler given to each options view model and called with its edited strings: it stores them,
     * recomputes the flags, parses them into a SearchOptions and submits it.
     */
    final UpdateViewModelHandler updateViewModelHandler = (searchPhrase, startDate, endDate, minDistance,
                    maxDistance, minDuration, maxDuration, minTss, maxTss, minElGain, maxElGain) ->
    {
        hasSearchPhrase.set(searchPhrase != null && !searchPhrase.isEmpty());
        // Dates count as present whenever they are non-null, while the numeric ranges below also
        // need a non-empty string.
        hasDateRange.set(startDate != null || endDate != null);
        hasDistance.set((minDistance != null && !minDistance.isEmpty()) || (maxDistance != null && !maxDistance.isEmpty()));
        hasDuration.set((minDuration != null && !minDuration.isEmpty()) || (maxDuration != null && !maxDuration.isEmpty()));
        hasTss.set((minTss != null && !minTss.isEmpty()) || (maxTss != null && !maxTss.isEmpty()));
        hasElevation.set((minElGain != null && !minElGain.isEmpty()) || (maxElGain != null && !maxElGain.isEmpty()));

        this.searchPhrase.set(searchPhrase);
        this.startDate.set(startDate);
        this.endDate.set(endDate);
        this.minDistance.set(minDistance);
        this.maxDistance.set(maxDistance);
        this.minDuration.set(minDuration);
        this.maxDuration.set(maxDuration);
        this.minTss.set(minTss);
        this.maxTss.set(maxTss);
        this.minElGain.set(minElGain);
        this.maxElGain.set(maxElGain);

        // Empty or null strings become null bounds. A parse failure in any field skips
        // the submit and leaves the progress bar off, while the stored strings and flags already
        // hold the edited values.
        try
        {
            SearchOptions searchOptions = new SearchOptions(athleteId, searchPhrase,
                            startDate != null && !startDate.isEmpty() ? dateFormatter.parseLocalDate(startDate) : null,
                            endDate != null && !endDate.isEmpty() ? dateFormatter.parseLocalDate(endDate) : null,
                            minDistance != null && !minDistance.isEmpty() ? distanceFormatter.parse(minDistance).doubleValue() : null,
                            maxDistance != null && !maxDistance.isEmpty() ? distanceFormatter.parse(maxDistance).doubleValue() : null,
                            minDuration != null && !minDuration.isEmpty() ? durationFormatter.parse(minDuration).doubleValue() : null,
                            maxDuration != null && !maxDuration.isEmpty() ? durationFormatter.parse(maxDuration).doubleValue() : null,
                            minTss != null && !minTss.isEmpty() ? tssFormatter.parse(minTss).doubleValue() : null,
                            maxTss != null && !maxTss.isEmpty() ? tssFormatter.parse(maxTss).doubleValue() : null,
                            minElGain != null && !minElGain.isEmpty() ? elevationFormatter.parse(minElGain).doubleValue() : null,
                            maxElGain != null && !maxElGain.isEmpty() ? elevationFormatter.parse(maxElGain).doubleValue() : null);
            this.submitSearchHandler.submitSearch(searchOptions);
            // Set only after submitSearch returns; the next update() clears it.
            showProgressBar.set(true);
        }
        catch (ParseException | IllegalArgumentException ignore)
        {

        }
    };

    /**
     * Copies the stored strings into the current options view model so values stored since it was
     * built show when it opens again; returns null before the first update().
     */
    public SearchOptionsViewModel updateAndGetSearchOptions()
    {
        SearchOptionsViewModel searchOptionsViewModel = this.searchOptionsViewModel.get();
        if (searchOptionsViewModel != null)
        {
            searchOptionsViewModel.searchPhrase.set(searchPhrase.get());
            searchOptionsViewModel.startDate.set(startDate.get());
            searchOptionsViewModel.endDate.set(endDate.get());
            searchOptionsViewModel.minDistance.set(minDistance.get());
            searchOptionsViewModel.maxDistance.set(maxDistance.get());
            searchOptionsViewModel.minDuration.set(minDuration.get());
            searchOptionsViewModel.maxDuration.set(maxDuration.get());
            searchOptionsViewModel.minTss.set(minTss.get());
            searchOptionsViewModel.maxTss.set(maxTss.get());
            searchOptionsViewModel.minElGain.set(minElGain.get());
            searchOptionsViewModel.maxElGain.set(maxElGain.get());
        }
        return searchOptionsViewModel;
    }
}
