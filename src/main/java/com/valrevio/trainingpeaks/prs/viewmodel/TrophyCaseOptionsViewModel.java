/*
 * Holds the filter's four selections as observable fields for binding, and its options as copies
 * of the configuration's set and maps. setSelections writes all four selections in order: sport,
 * time frame, class, then record type. Only the outer set and maps are copied; the inner sets stay
 * the caller's own objects.
 */
package com.valrevio.trainingpeaks.prs.viewmodel;

import androidx.databinding.ObservableField;

import com.valrevio.trainingpeaks.prs.model.PersonalRecordClassType;
import com.valrevio.trainingpeaks.prs.model.PersonalRecordType;
import com.valrevio.trainingpeaks.prs.model.SportTimeClassKey;
import com.valrevio.trainingpeaks.prs.model.SportTimeKey;
import com.valrevio.trainingpeaks.prs.model.TimeFrame;
import com.valrevio.trainingpeaks.workout.model.SportType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

/**
 * The trophy case filter: the options of the athlete's configuration and the selected sport, time
 * frame, record class and record type. Serializable, as the filter dialog keeps it in its
 * arguments (the options are kept in serializable copies).
 */
public class TrophyCaseOptionsViewModel implements Serializable {
    /**
     * The data binding library's ObservableField is Serializable, so these fields are kept along
     * with the rest of the object.
     */
    public final ObservableField<SportType> selectedSportType = new ObservableField<>();
    public final ObservableField<TimeFrame> selectedTimeFrame = new ObservableField<>();
    public final ObservableField<PersonalRecordClassType> selectedClassType = new ObservableField<>();
    public final ObservableField<PersonalRecordType> selectedRecordType = new ObservableField<>();

    /**
     * Declared as the concrete HashSet and HashMap, which are serializable, rather than as
     * interfaces whose implementations may not be.
     */
    private final HashSet<SportType> optionsSportTypes;
    private final HashMap<SportType, Set<TimeFrame>> optionsTimeFrames;
    private final HashMap<SportTimeKey, Set<PersonalRecordClassType>> optionsClassTypes;
    private final HashMap<SportTimeClassKey, Set<PersonalRecordType>> optionsRecordTypes;

    @AssistedInject
    public TrophyCaseOptionsViewModel(@Assisted final Set<SportType> optionsSportTypes,
                                      @Assisted final Map<SportType, Set<TimeFrame>> optionsTimeFrames,
                                      @Assisted final Map<SportTimeKey, Set<PersonalRecordClassType>> optionsClassTypes,
                                      @Assisted final Map<SportTimeClassKey, ? extends Set<PersonalRecordType>> optionsRecordTypes) {
        // Shallow copies: later changes to the caller's set or maps don't reach the options, but
        // the inner sets are shared.
        this.optionsSportTypes = new HashSet<>(optionsSportTypes);
        this.optionsTimeFrames = new HashMap<>(optionsTimeFrames);
        this.optionsClassTypes = new HashMap<>(optionsClassTypes);
        this.optionsRecordTypes = new HashMap<>(optionsRecordTypes);
    }

    /**
     * Each set call notifies its bound views in turn. The selections are not checked against the
     * options.
     */
    public void setSelections(final SportType sportType, final TimeFrame timeFrame,
                              final PersonalRecordClassType classType, final PersonalRecordType recordType) {
        selectedSportType.set(sportType);
        selectedTimeFrame.set(timeFrame);
        selectedClassType.set(classType);
        selectedRecordType.set(recordType);
    }
}
