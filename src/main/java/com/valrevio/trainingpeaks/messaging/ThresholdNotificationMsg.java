/*
 * Message holding a threshold notification for an athlete's workout, with getters for the athlete
 * id and name, workout id, day and sport type.
 */
package com.valrevio.trainingpeaks.messaging;

import com.valrevio.trainingpeaks.workout.model.SportType;

class ThresholdNotificationMsg {

    private int athleteId;
    private String athleteName;
    private int workoutId;
    private String workoutDay;
    private String thresholdType;
    private String threshold;
    private String thresholdUnits;
    private SportType sportType;

    public int getAthleteId() { return athleteId;}
    public String getAthleteName() { return athleteName;}
    public int getWorkoutId() { return workoutId;}
    public String getWorkoutDay() { return workoutDay;}
    public SportType getSportType() { return sportType;}
}
