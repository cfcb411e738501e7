package com.valrevio.trainingpeaks.prs.model;

/**
 * The measure a personal record is kept for: the best power, heart rate or speed held over a
 * duration, or the best time over a distance (the API's speed class on a distance record type).
 */
public enum PersonalRecordClassType {
    Power, HeartRate, Speed, Time
}
