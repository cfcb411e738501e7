/*
 * Mutable holder of the four parts of a personal-records key, each set through its own setter and
 * each null until then. Unlike PersonalRecordsKey, it can hold a partial key, so a reader must
 * check every getter for null before building a full key from it.
 */
package com.valrevio.trainingpeaks.prs.model;

import com.valrevio.trainingpeaks.workout.model.SportType;

/**
 * The parts of a personal-records key as read from a serialized key; a part that did not resolve
 * stays null.
 */
public class PersonalRecordsKeySerialized {
    private SportType sportType;
    private PersonalRecordClassType classType;
    private PersonalRecordType recordType;
    private TimeFrame timeFrame;

    public SportType getSportType() {
        return sportType;
    }

    public void setSportType(SportType sportType) {
        this.sportType = sportType;
    }

    public PersonalRecordClassType getClassType() {
        return classType;
    }

    public void setClassType(PersonalRecordClassType classType) {
        this.classType = classType;
    }

    public PersonalRecordType getRecordType() {
        return recordType;
    }

    public void setRecordType(PersonalRecordType recordType) {
        this.recordType = recordType;
    }

    public TimeFrame getTimeFrame() {
        return timeFrame;
    }

    public void setTimeFrame(TimeFrame timeFrame) {
        this.timeFrame = timeFrame;
    }
}
