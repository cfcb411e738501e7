/*
 * Holds the advanced search form as observable text fields: search phrase, date range, min/max
 * pairs for distance, duration, TSS and elevation gain, and the unit labels. update fills the form
 * from existing values, and the user then edits it through data binding and the date pickers.
 * submitSearch passes every field, still as text, to the UpdateViewModelHandler. Duration fields
 * are reformatted when they lose focus. Dates are stored as short-date strings written by
 * dateFormatter, which the pickers also parse back.
 */
package com.valrevio.trainingpeaks.search.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter;
import com.valrevio.trainingpeaks.core.editors.DateEditor;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import java.text.ParseException;

import javax.inject.Provider;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SearchOptionsViewModel {
    /**
     * Starts as an empty string; every other text field starts null.
     */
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

    public final ObservableField<String> distanceUnits = new ObservableField<>();
    public final ObservableField<String> elevationUnits = new ObservableField<>();
    /**
     * Track whether the matching date holds a value, so the clear control is shown only then.
     */
    public final ObservableBoolean clearStartDateIsVisible = new ObservableBoolean(false);
    public final ObservableBoolean clearEndDateIsVisible = new ObservableBoolean(false);

    /**
     * A locale-dependent short-date style used both to write and to parse the date fields. Joda's
     * parseLocalDate throws on a date string set elsewhere in another format.
     */
    private final DateTimeFormatter dateFormatter = DateTimeFormat.shortDate();
    /**
     * The view model asks this provider for a DateEditor each time a picker opens, rather than
     * keeping one.
     */
    private final Provider<DateEditor> dateEditorProvider;
    private final UpdateViewModelHandler updateViewModelHandler;
    private final PropertyFormatter<Number> durationFormatter;

    @AssistedInject
    public SearchOptionsViewModel(
        Provider<DateEditor> dateEditorProvider,
        @Assisted UpdateViewModelHandler updateViewModelHandler,
        @Assisted PropertyFormatter<Number> durationFormatter,
        @Assisted("distanceUnits") String distanceUnits,
        @Assisted("elevationUnits") String elevationUnits) {
        this.dateEditorProvider = dateEditorProvider;
        this.durationFormatter = durationFormatter;
        this.updateViewModelHandler = updateViewModelHandler;
        this.distanceUnits.set(distanceUnits);
        this.elevationUnits.set(elevationUnits);
    }

    public void update(String searchPhrase,
                       String startDate,
                       String endDate,
                       String minDistance,
                       String maxDistance,
                       String minDuration,
                       String maxDuration,
                       String minTss,
                       String maxTss,
                       String minElGain,
                       String maxElGain) {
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

        // Visibility follows null rather than emptiness, so an empty date string still shows the
        // clear control.
        clearStartDateIsVisible.set(startDate != null);
        clearEndDateIsVisible.set(endDate != null);
    }

    /**
     * Values are passed exactly as they sit in the fields, unparsed; a cleared date goes out as
     * null.
     */
    public void submitSearch() {
        updateViewModelHandler.submitSearch(searchPhrase.get(),
            startDate.get(),
            endDate.get(),
            minDistance.get(),
            maxDistance.get(),
            minDuration.get(),
            maxDuration.get(),
            minTss.get(),
            maxTss.get(),
            minElGain.get(),
            maxElGain.get());
    }

    /**
     * Runs only when focus is lost. It parses the typed text and writes back the formatter's own
     * rendering of the number; when parsing fails, the text stays as typed.
     */
    public void minDurationFocusChanged(boolean focused) {
        if (focused) {
            return;
        }

        try {
            Number number = durationFormatter.parse(minDuration.get());
            minDuration.set(durationFormatter.format(number));
        } catch (ParseException e) {
            // noop
        }
    }

    /**
     * Same normalization as minDurationFocusChanged, applied to maxDuration.
     */
    public void maxDurationFocusChanged(boolean focused) {
        if (focused) {
            return;
        }

        try {
            Number number = durationFormatter.parse(maxDuration.get());
            maxDuration.set(durationFormatter.format(number));
        } catch (ParseException e) {
            // noop
        }
    }

    /**
     * After clearing, the start picker falls back to its default of one year before today.
     */
    public void clearStartDate() {
        startDate.set(null);
        clearStartDateIsVisible.set(false);
    }

    public void clearEndDate() {
        endDate.set(null);
        clearEndDateIsVisible.set(false);
    }

    /**
     * Opens at the current start date or, when none is set, one year before today. The default is
     * printed and parsed with the same formatter that handles stored values.
     */
    public void showStartDatePicker() {
        dateEditorProvider.get()
            .onValueChange(date -> {
                // A picked date is stored as short-date text, and the clear control is shown.
                startDate.set(dateFormatter.print(date));
                clearStartDateIsVisible.set(true);
            })
            .edit(true, dateFormatter.parseLocalDate(startDate.get() != null ? startDate.get() : dateFormatter.print(LocalDate.now().minusYears(1))));
    }

    /**
     * Opens at the current end date or, when none is set, today.
     */
    public void showEndDatePicker() {
        dateEditorProvider.get()
            .onValueChange(date -> {
                endDate.set(dateFormatter.print(date));
                clearEndDateIsVisible.set(true);
            })
            .edit(true, dateFormatter.parseLocalDate(endDate.get() != null ? endDate.get() : dateFormatter.print(LocalDate.now())));
    }
}
