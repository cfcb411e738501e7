/*
 * Presents one personal record as a data-bound row: its rank, its value formatted by the record's
 * class, and its short date. The value and date are blank unless isSelected is set. Taps and long
 * presses go to the click listener, which receives this view model itself. isHighlighted is an
 * observable flag that the listener side can flip with toggleHighlight.
 */
package com.valrevio.trainingpeaks.prs.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatter;
import com.valrevio.trainingpeaks.core.util.datetime.SimpleDateFormatter;
import com.valrevio.trainingpeaks.prs.PersonalRecordClickListener;
import com.valrevio.trainingpeaks.prs.model.PersonalRecord;

import com.valrevio.trainingpeaks.core.common.Duration_ExtensionsKt;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

/**
 * One row of the trophy case: a personal record's rank, value and date. The row's value and date
 * are given only when the factory's isSelected is set (the trophy case passes whether the athlete
 * is premium); a tap or long press goes to the click listener.
 */
public class PersonalRecordViewModel {
    /**
     * Bound by the layout; it starts off and changes only through toggleHighlight.
     */
    public final ObservableBoolean isHighlighted = new ObservableBoolean(false);

    private final SimpleDateFormatter dateFormatter;
    private final RangeStatsFormatter statsFormatter;
    private final PersonalRecord personalRecord;
    private final int position;
    private final PersonalRecordClickListener clickListener;
    /**
     * Not the row's highlight: it decides whether the value and date are shown.
     */
    private final boolean isSelected;

    @AssistedInject
    public PersonalRecordViewModel(final SimpleDateFormatter dateFormatter,
                                   @Assisted final RangeStatsFormatter statsFormatter,
                                   @Assisted final PersonalRecord personalRecord,
                                   @Assisted final int position,
                                   @Assisted final PersonalRecordClickListener clickListener,
                                   @Assisted final boolean isSelected) {
        this.dateFormatter = dateFormatter;
        this.statsFormatter = statsFormatter;
        this.personalRecord = personalRecord;
        this.position = position;
        this.clickListener = clickListener;
        this.isSelected = isSelected;
    }

    public PersonalRecord getPersonalRecord() {
        return personalRecord;
    }

    public int getPositionValue() {
        return position;
    }

    public RangeStatsFormatter getRangeStatsFormatter() {
        return statsFormatter;
    }

    public void toggleHighlight() {
        isHighlighted.set(!isHighlighted.get());
    }

    public String getRank() {
        return String.valueOf(personalRecord.getRank());
    }

    /** The record's value in its class's units; the empty value text while details are locked. */
    public String getValue() {
        // A locked row or a missing formatter yields placeholder text. With no formatter at all,
        // that placeholder is the empty string, since there is nothing to ask for the empty value
        // text.
        if (!isSelected || statsFormatter == null) {
            return statsFormatter == null ? "" : statsFormatter.getEmptyValueText();
        }
        // Power and heart rate are rounded to whole numbers, so 247.6 becomes 248; speed keeps its
        // fraction.
        final double value = personalRecord.getValue();
        switch (personalRecord.getClassType()) {
            case Power:
                return statsFormatter.formatPower((int) Math.round(value));
            case HeartRate:
                return statsFormatter.formatHeartRate((int) Math.round(value));
            case Speed:
                return statsFormatter.formatSpeed(value);
            // Any other class is rounded to a whole long and formatted by formatToHHmmss, with its
            // flag off.
            default:
                return Duration_ExtensionsKt.formatToHHmmss(Math.round(value), false);
        }
    }

    public String getDate() {
        // Returns the empty string while the row is locked, so no date is shown.
        return isSelected ? dateFormatter.formatShortDate(personalRecord.getWorkoutDate()) : "";
    }

    /**
     * Passes this view model rather than the record, so the listener can reach the record,
     * position and formatter through the getters.
     */
    public void onClick() {
        clickListener.onPersonalRecordClick(this);
    }

    /**
     * Returning true marks the long press as consumed, so no click follows it.
     */
    public boolean onLongClick() {
        clickListener.onPersonalRecordLongClick(this);
        return true;
    }
}
